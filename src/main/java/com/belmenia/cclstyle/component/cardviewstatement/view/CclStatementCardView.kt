package com.belmenia.cclstyle.component.cardviewstatement.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belmenia.cclstyle.component.cardviewstatement.adapter.StatementCardAdapter
import com.belmenia.cclstyle.component.cardviewstatement.callback.CclStatementButtonCallback
import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.component.cardviewstatement.presenter.StatementCardAdapterPresenter
import com.belmenia.cclstyle.component.cardviewstatement.presenter.StatementCardAdapterPresenterImpl
import com.belmenia.cclstyle.component.cardviewstatement.presenter.StatementCardComponentPresenter
import com.belmenia.cclstyle.component.cardviewstatement.presenter.StatementCardComponentPresenterImpl
import com.belmenia.cclstyle.databinding.CclStatementCardViewBinding
import com.belmenia.cclstyle.theme.ThemeModel
import com.belmenia.cclstyle.theme.view.ThemeView

/**
 * Card view that lists statement items and forwards theme changes and button callbacks to the
 * adapter presenter.
 */
public class CclStatementCardView : ConstraintLayout {

    private val attrs: AttributeSet?
    var binding: CclStatementCardViewBinding
    private val themeView: ThemeView
    private val customView: StatementCardView
    private var presenter: StatementCardComponentPresenter
    private lateinit var adapterPresenter: StatementCardAdapterPresenter
    private lateinit var statementAdapter: StatementCardAdapter


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : super(context, attrs, defStyle) {
        this.attrs = attrs
        binding =
            CclStatementCardViewBinding.inflate(LayoutInflater.from(context), this, true)

        // The theme callback touches adapterPresenter, so initColorTheme must run only after
        // adapterPresenter is assigned below.
        themeView = object : ThemeView(context, attrs) {
            override fun applyColorTheme(themeModel: ThemeModel) {
                binding.container.background =
                    ContextCompat.getDrawable(context, themeModel.backgroundDrawable)
                adapterPresenter.themeModel = themeModel
            }
        }

        // Bridges the presenter to the view; the adapter it calls is created a few lines later, so
        // nothing here should call setupData before the constructor finishes.
        customView = object : StatementCardView() {
            override fun setStatementList(list: List<StatementCardItem>) {
                statementAdapter.updateData(list)
            }
        }
        presenter = StatementCardComponentPresenterImpl(customView)
        // Assigned before the adapter, which receives this same instance, so theme and callback
        // settings reach the rows it draws.
        adapterPresenter = StatementCardAdapterPresenterImpl()
        statementAdapter = StatementCardAdapter(adapterPresenter)
        binding.statementCardRecyclerView.adapter = statementAdapter
        // Runs last because applying a theme reaches adapterPresenter, which would otherwise still
        // be uninitialized.
        themeView.initColorTheme()
    }

    fun applyTheme(themeModel: ThemeModel) {
        themeView.applyColorThemeToView(themeModel)
    }

    public fun setData(list: List<StatementCardItem>) {
        presenter.setupData(list)
    }

    public fun setButtonCallback(callback: CclStatementButtonCallback) {
        adapterPresenter.callback = callback
    }
}
