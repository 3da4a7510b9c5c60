/*
 * Maps the app's one data-binding layout to its binding class, and that layout's root tag back to
 * its layout id. Any other id or tag gets null or 0, which tells the caller this mapper does not
 * know it.
 */
package com.belmenia.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmenia.android.databinding.WebviewComponentLayoutBindingImpl;

/**
 * The app's data-binding layouts (only webview_component_layout), in the form the data binding
 * compiler writes this mapper: DataBindingUtil finds it by name and asks it for the binding of an
 * inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_WEBVIEW_COMPONENT_LAYOUT = "layout/webview_component_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.webview_component_layout) {
            return new WebviewComponentLayoutBindingImpl(component, view);
        }
        return null;
    }

    /** No data-binding layout of the app has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag must be exactly the one the layout's root view carries; any other string,
        // including null, maps to 0.
        return TAG_WEBVIEW_COMPONENT_LAYOUT.equals(tag) ? R.layout.webview_component_layout : 0;
    }

    /** The layouts declare no variables. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
