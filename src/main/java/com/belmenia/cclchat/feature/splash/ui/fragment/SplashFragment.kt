/*
 * Dialog that loads the chat product feature and the user's chat profile, then builds the splash
 * from them or closes. onAttach injects the fields before anything uses them. onViewCreated starts
 * the load in the view lifecycle scope and passes the helper's result to showData, which fills the
 * image, the content rows, the terms line and the action button.
 */
package com.belmenia.cclchat.feature.splash.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclchat.R
import com.belmenia.cclchat.feature.selectguests.ui.activity.SelectGuestsActivity
import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelper
import com.belmenia.cclchat.feature.splash.model.SplashData
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclcore.manager.repository.callback.ChatRepository
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Chat introduction shown as a dialog: what chat offers, its price and duration, and a button that
 * goes on to choosing the guests who get it. Closes itself when the guest has no chat profile.
 */
class SplashFragment : DialogFragment() {

    @Inject
    internal lateinit var helper: ChatSplashInteractorHelper

    @Inject
    lateinit var pfManager: ProductFeatureManager

    @Inject
    lateinit var repository: ChatRepository

    @Inject
    lateinit var picasso: Picasso

    /**
     * Injection comes before super.onAttach, so the injected fields are set before the rest of the
     * lifecycle runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ccl_chat_splash_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button works at once, even while the data is still loading.
        view.findViewById<View>(R.id.chat_splash_close_button).setOnClickListener { dismiss() }
        // Cancelled in onDestroyView, so showData never runs against a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Loads the product feature before the helper reads it.
            pfManager.loadProductFeature()
            // The profile entity may be null; the helper decides from it and the product feature
            // whether there is anything to show.
            val data = helper.getUserChatProfileData(pfManager, repository.getUserChatProfile().entity)
            // A null result closes the dialog without showing anything.
            if (data == null) dismiss() else showData(view, data)
        }
    }

    private fun showData(view: View, data: SplashData) {
        val image = view.findViewById<ImageView>(R.id.chat_splash_image)
        // With an empty url the default drawable is set directly. Otherwise Picasso loads the url
        // and shows that drawable as the placeholder.
        if (data.image.url.isNotEmpty()) {
            picasso.load(data.image.url).placeholder(data.image.defaultResource).into(image)
        } else {
            image.setImageResource(data.image.defaultResource)
        }

        val container = view.findViewById<LinearLayout>(R.id.chat_splash_content_container)
        // Cleared first, so showing data again does not add duplicate rows.
        container.removeAllViews()
        data.content.forEach { container.addView(createContentView(it)) }

        view.findViewById<TextView>(R.id.chat_splash_terms_text).apply {
            val terms = data.termsAndConditions
            // Null terms or isVisible false both hide the line.
            visibility = if (terms?.isVisible == true) View.VISIBLE else View.GONE
            // Null terms give an empty text rather than a null one.
            text = terms?.fullString.orEmpty()
        }

        view.findViewById<Button>(R.id.chat_splash_action_button).apply {
            text = data.action.label
            // A disabled button keeps its click listener but delivers no clicks.
            isEnabled = data.action.enabled
            setOnClickListener {
                // Starts the next screen before dismissing, while the fragment can still give a
                // context.
                SelectGuestsActivity.startActivity(requireContext())
                dismiss()
            }
        }
    }

    private fun createContentView(content: SplashData.Content): TextView {
        // Titles use their own layout and every other type uses the text layout. With no parent,
        // the root's layout params are not applied, and addView gives default ones.
        val textView = layoutInflater.inflate(
            if (content is SplashData.Content.Title) R.layout.ccl_chat_splash_title_item
            else R.layout.ccl_chat_splash_text_item,
            null,
            false
        ) as TextView
        // Sets the text and, for the attribute rows only, an icon.
        when (content) {
            is SplashData.Content.Title -> textView.text = content.text
            is SplashData.Content.Description -> textView.text = content.text
            is SplashData.Content.Attribute -> {
                // The icon goes at the start side, so it flips in right-to-left layouts.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(content.iconResource, 0, 0, 0)
                // label and description fill the format string in that order.
                textView.text = getString(
                    R.string.ccl_chat_splash_attribute_text,
                    content.label,
                    content.description
                )
            }
            is SplashData.Content.AttributeWithValue -> {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(content.iconResource, 0, 0, 0)
                // label, value and description fill the format string in that order.
                textView.text = getString(
                    R.string.ccl_chat_splash_attribute_with_value_text,
                    content.label,
                    content.value,
                    content.description
                )
            }
        }
        return textView
    }

    companion object {
        /**
         * Takes no arguments, so nothing needs saving in a Bundle.
         */
        @JvmStatic
        fun newInstance() = SplashFragment()
    }
}
