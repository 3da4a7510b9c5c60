package com.belmenia.cclstyle.lifecycle.toolbar.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import dagger.android.support.AndroidSupportInjection

/**
 * Abstract class that can be extended on all fragments that you want to add a toolbar.
 * Useful when control the click on the back press diffent that the common behavior.
 */
abstract class CclToolbarFragment : Fragment() {
  private val EMPTY_TEXT = ""

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so injected members are set before any attach-time
    // code uses them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  /**
   * Use this method to set the toolbar title.
   */
  abstract fun getToolbarTitle(): String

  /**
   * Use this method to override the product feature title group id when it is necessary
   * to get the title for the toolbar.
   *
   * @return The product feature title group id. If not override it will be empty.
   */
  open fun getProductFeatureTitleGroupId(): String {
    // Empty unless overridden. The value is passed to the activity together with getToolbarTitle
    // and the key.
    return EMPTY_TEXT
  }

  /**
   * Use this method to override the product feature title key when it is necessary
   * to get the title for the toolbar.
   *
   * @return The product feature title key id. If not override it will be empty.
   */
  open fun getProductFeatureTitleKey(): String {
    return EMPTY_TEXT
  }

  protected fun setToolbarTitle(title: String) {
    // Sets the given text without a group id or key. This does nothing when the fragment is
    // detached or hosted by another activity type.
    if (activity != null && activity is CclToolbarActivity) {
      (activity as CclToolbarActivity?)?.setToolbarTitle(title)
    }
  }

  /**
   * Use this method to define if the back press needs to be controlled here or if the
   * default behavior should prevail.
   *
   * @return Whether the back button should be controlled here or by the current view
   */
  abstract fun onBackPressed(): Boolean

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Because onViewCreated runs on each view creation, the title is reapplied whenever the view
    // is rebuilt, for example on a back-stack return.
    setToolbarTitle()
  }

  private fun setToolbarTitle() {
    // The three getters are only called when the host is a CclToolbarActivity.
    if (activity != null && activity is CclToolbarActivity) {
      (activity as CclToolbarActivity?)?.setToolbarTitle(
        getToolbarTitle(),
        getProductFeatureTitleGroupId(),
        getProductFeatureTitleKey(),
      )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
