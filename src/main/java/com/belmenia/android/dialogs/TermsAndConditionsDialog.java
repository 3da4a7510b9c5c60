package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.utils.EventBusUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class TermsAndConditionsDialog extends CarnivalDialogFragment implements HasAndroidInjector {

  public static final String FRAGMENT_TAG = TermsAndConditionsDialog.class.getSimpleName();

  public static class Arguments {
    public static final String ENDPOINT = "endpoint";
  }

  @Inject DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
  @Inject DialogAnalyticsInteractor dialogAnalyticsInteractor;

  private String termsAndConditionsEndpoint;
  private boolean mIsViewMode;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return dispatchingAndroidInjector;
  }

  @Override public void onAttach(Context context) {
    // Injection must happen before super.onAttach so the injected fields exist by the time any
    // lifecycle method uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public void onResume() {
    super.onResume();
    // Logged on every resume, so returning to the dialog records another screen view.
    dialogAnalyticsInteractor.loadScreenViewEventDialogTermsAndConditions(TermsAndConditionsDialog.class);
  }

  /**
   * Get configured dialog for displaying terms and conditions web page.
   */
  public static TermsAndConditionsDialog newInstance(boolean isViewMode, String tncUrl) {
    TermsAndConditionsDialog fragment = new TermsAndConditionsDialog();
    Bundle args = new Bundle();
    args.putString(Arguments.ENDPOINT, tncUrl);
    fragment.setArguments(args);
    // View mode is held only in a field, not in the arguments, so it resets to false if the
    // fragment is recreated.
    fragment.setIsViewMode(isViewMode);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing argument defaults to an empty string, which dismisses the dialog. The value is
    // kept and the page loaded below comes from it.
    termsAndConditionsEndpoint = getArguments().getString(Arguments.ENDPOINT, "");
    if (TextUtils.isEmpty(termsAndConditionsEndpoint)) {
      dismiss();
    }
  }

  @Override @NonNull public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    //hide title
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
    return layoutInflater.inflate(R.layout.dialog_terms_and_conditions, container, false);
  }

  @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ConfigurationWrapper configurationWrapper = EventBusUtils.getConfigurationWrapper();

    //Show the progress bar
    view.findViewById(R.id.pbTNC).setVisibility(View.VISIBLE);

    final WebView webview = (WebView) view.findViewById(R.id.tnc_webview);

    // Loads the endpoint argument; without one, the configured page, or about:blank when the
    // configuration has no value.
    final String url = !TextUtils.isEmpty(termsAndConditionsEndpoint) ? termsAndConditionsEndpoint
        : configurationWrapper.get(ConfigType.ConfigKey.TermsConditionsChat).getValue("about:blank");

    // Instrumentation hook is called before loadUrl so the load is recorded.
    InstrumentationCallbacks.loadUrlCalled(webview);
    webview.loadUrl(url);

    // The client is set after loadUrl is started; onPageFinished hides the progress bar and shows
    // the web view.
    webview.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView loadedView, String url) {
        InstrumentationCallbacks.onPageFinishedCalled(this, loadedView, url);
        super.onPageFinished(loadedView, url);

        //Hide the progress bar
        view.findViewById(R.id.pbTNC).setVisibility(View.GONE);
        webview.setVisibility(View.VISIBLE);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels every navigation, so links on the page do nothing and the view
        // stays on the first page.
        return true;
      }
    });

    //Disabling horizontal scroll bar
    webview.setHorizontalScrollBarEnabled(false);

    //Disabling zoom
    webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webview.setHorizontalScrollBarEnabled(false);
    webview.setOnTouchListener(new View.OnTouchListener() {
      public float mDownX;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Consume multi-finger gestures so the page can't be zoomed
        if (event.getPointerCount() > 1) {
          // Returning true consumes the event, so pinch zoom never reaches the web view.
          return true;
        }
        // handle single touch panning
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            mDownX = event.getX();
            break;
          case MotionEvent.ACTION_CANCEL:
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_MOVE:
            // Pins the x coordinate to where the finger went down, so drags only scroll
            // vertically; e.g. down at x=120 then moving to x=180 is reported as x=120.
            event.setLocation(mDownX, event.getY());
            break;
          default:
            return false;
        }

        // Returning false lets the web view still handle the adjusted event, so vertical scrolling
        // keeps working.
        return false;
      }
    });

    //If the dialog is opened to view the terms and conditions, the close button will be hidden, in other cases, the button's behaviour will be dismissing the dialog.
    Button closeButton = (Button) view.findViewById(R.id.btnClose);
    // In view mode there is no close button, so the dialog closes only by other means such as back
    // or an outside touch.
    if (mIsViewMode) {
      closeButton.setVisibility(View.GONE);
    } else {
      InstrumentationCallbacks.setOnClickListenerCalled(closeButton, new View.OnClickListener() {
        @Override public void onClick(View v) {
          TermsAndConditionsDialog.this.dismiss();
        }
      });
      closeButton.setVisibility(View.VISIBLE);
    }

  }

  public void setIsViewMode(boolean isViewMode) {
    this.mIsViewMode = isViewMode;
  }

}
