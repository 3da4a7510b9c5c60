/*
 * The constructor looks up the error text, loading spinner and web view once and hands them to
 * WebviewComponentLayoutBinding. Every binding hook here is a no-op.
 */
package com.belmenia.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * The binding of webview_component_layout as the data binding compiler writes it: the layout has
 * no variables and no expressions, so there is nothing to bind beyond the three views.
 */
public class WebviewComponentLayoutBindingImpl extends WebviewComponentLayoutBinding {

    public WebviewComponentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.webview_component_error_message),
                (FullscreenLoadingSpinner) root.findViewById(R.id.webview_component_loading_spinner),
                (WebView) root.findViewById(R.id.wv_component));
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings finds no work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that this layout knows no variable id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change needs a rebind.
        return false;
    }
}
