package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

/**
 * Shows a web page from the given URL in a dialog with a close button.
 */
public class PixelsTnCDialog extends DialogFragment implements View.OnClickListener{

    private static class Args{
        static final String URL = "URL";
    }

    public static PixelsTnCDialog newInstance(String url){
        PixelsTnCDialog dialog = new PixelsTnCDialog();
        Bundle bundle = new Bundle();
        bundle.putString(Args.URL, url);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pixels_tnc, container, false);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.close_button), this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebView webView = (WebView) view.findViewById(R.id.pixels_tnc_dialog_webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        // getArguments() is non-null only when the dialog is created through newInstance.
        String url = getArguments().getString(Args.URL);
        InstrumentationCallbacks.loadUrlCalled(webView);
        webView.loadUrl(url);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        // Must run before the content view is set, which is why it is done while creating the
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.close_button){
            dismiss();
        }
    }
}
