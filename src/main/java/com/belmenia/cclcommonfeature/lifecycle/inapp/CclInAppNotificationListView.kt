package com.belmenia.cclcommonfeature.lifecycle.inapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.InAppNotificationListAdapter
import com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.presenter.InAppNotificationListPresenter
import com.belmenia.cclcommonfeature.lifecycle.inapp.callback.CclInAppNotificationListViewCallback
import com.belmenia.cclcommonfeature.lifecycle.inapp.model.InAppNotificationItem

internal class CclInAppNotificationListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {


    /**
     * The presenter starts with no callback, so clicks do nothing until setCallback is called; the
     * adapter keeps this same instance, which is why swapping the callback takes effect without
     * rebinding.
     */
    private var presenter: InAppNotificationListPresenter = InAppNotificationListPresenter(null)
    private var listAdapter =
        InAppNotificationListAdapter(
            presenter
        )

    init {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = listAdapter
    }

    internal fun setCallback(callbackList: CclInAppNotificationListViewCallback) {
        presenter.callBack = callbackList
    }


    internal fun setData(data: List<InAppNotificationItem>) {
        listAdapter.updateData(data)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A height of Integer.MAX_VALUE shr 2 with AT_MOST lets the list measure every row at full
        // size instead of scrolling inside its parent; the shift keeps the size within the bits a
        // MeasureSpec can hold.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST))

        // The measured height is written back to the layout params so the parent lays the list out
        // at its full content height.
        val lp = layoutParams
        lp.height = measuredHeight
    }

}
