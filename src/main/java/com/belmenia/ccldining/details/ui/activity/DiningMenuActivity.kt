package com.belmenia.ccldining.details.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.belmenia.ccldining.R
import com.belmenia.cclstyle.component.pdf.callback.CclPdfViewCallback
import com.belmenia.cclstyle.component.pdf.model.PdfData
import com.belmenia.cclstyle.component.pdf.view.CclPdfView

/**
 * This Activity takes the title and list of menus.
 * This will then call the CCLPdfView component and display them.
 */
class DiningMenuActivity : AppCompatActivity(), CclPdfViewCallback {

    private var title: String = ""
    private var menus: List<String> = emptyList()

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MENU_LIST = "EXTRA_MENU_LIST"

        @JvmStatic
        fun startActivity(context: Context?, title: String, menus: List<String>) {
            val intent = Intent(context, DiningMenuActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            // The list is copied into an ArrayList because the intent extra only accepts that
            // type.
            intent.putStringArrayListExtra(EXTRA_MENU_LIST, ArrayList(menus))
            context?.startActivity(intent)
            // The slide-in animation is only applied when the caller is an activity; other
            // contexts open without it.
            if (context is AppCompatActivity)
                context.overridePendingTransition(R.anim.ccl_slide_in_bottom, R.anim.ccl_stay_anim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ccl_activity_dining_menu)
        // Missing extras leave title and menus empty, which makes setupPdfView close the screen.
        intent?.extras?.let { extras ->
            title = extras.getString(EXTRA_TITLE,"")
            menus = extras.getStringArrayList(EXTRA_MENU_LIST)?: emptyList()
        }
        setupPdfView()
    }

    private fun setupPdfView() {
        // Both a title and at least one menu are required; otherwise the activity finishes at
        // once.
        if(title.isNotEmpty() && menus.isNotEmpty()) {
            val data = PdfData(title, menus)
            findViewById<CclPdfView>(R.id.dining_menu_pdf_view).run {
                setData(data)
                setCallback(this@DiningMenuActivity)
            }
        }else finish()
    }

    override fun onCloseButtonClick() {
       finish()
    }

    /**
     * Every exit path goes through here, so the slide-out animation always pairs with the slide-in
     * from startActivity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.ccl_stay_anim, R.anim.ccl_slide_out_bottom)
    }
}
