/*
 * Starts the presenter, then reads the configuration on an IO thread and passes the two food
 * delivery flags to the presenter on the main thread. A failed read reaches the presenter as a
 * load failure instead. The presenter answers through the view methods below, which either close
 * the activity with a toast or open the next screen and finish. The subscription, the presenter
 * and the binding live only as long as the view, and all are released in onDestroyView.
 */
package com.belmenia.android.ui.pizzabannerflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.PizzaWhereToDeliverActivity;
import com.belmenia.android.databinding.FragmentPizzaBannerFlowBinding;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.ui.pizzabannerflow.presenter.PizzaBannerFlowFragmentPresenter;
import com.belmenia.android.ui.pizzabannerflow.presenter.PizzaBannerFlowPresenter;
import com.belmenia.android.ui.pizzabannerflow.presenter.PizzaBannerFlowView;
import com.belmenia.android.utils.EventBusUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the ship's configuration off the main thread and lets the presenter decide: with food
 * delivery turned off the guest is told so, otherwise the delivery location choice opens in place of
 * this screen.
 */
public class PizzaBannerFlowFragment extends Fragment implements PizzaBannerFlowView {

    private PizzaBannerFlowPresenter presenter;
    private FragmentPizzaBannerFlowBinding binding;
    /**
     * Null until onViewCreated. It is held only so it can be disposed with the view.
     */
    @Nullable
    private Disposable loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPizzaBannerFlowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each view, and it is paired with detach in onDestroyView.
        presenter = new PizzaBannerFlowFragmentPresenter(this);
        presenter.requestData();
        // If getConfigurationWrapper throws or returns null, RxJava signals an error, and the
        // presenter gets onLoadFailed.
        loading = Single.fromCallable(EventBusUtils::getConfigurationWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfigurationLoaded, error -> presenter.onLoadFailed());
    }

    private void onConfigurationLoaded(@NonNull ConfigurationWrapper configuration) {
        presenter.onLoadSuccess(
                configuration.get(ConfigType.ConfigKey.PizzaOrderEnabled).getValueAsBoolean(false),
                configuration.get(ConfigType.ConfigKey.PizzaEnabled).getValueAsBoolean(false));
    }

    @Override
    public void onDestroyView() {
        // Disposed first, so a configuration that arrives later can no longer reach the presenter
        // after detach.
        if (loading != null) {
            loading.dispose();
        }
        presenter.detach();
        // Cleared so the binding does not outlive its view. After this,
        // setLoadingSpinnerVisibility does nothing.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onApiError() {
        setLoadingSpinnerVisibility(false);
        close(R.string.pizza_order_default_api_error);
    }

    @Override
    public void onPizzaFeatureDisable() {
        setLoadingSpinnerVisibility(false);
        close(R.string.pizza_feature_disabled_message);
    }

    private void close(int messageResId) {
        // Once the fragment has no activity, neither the toast nor the finish happens.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), messageResId, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    @Override
    public void startPizzaWhereToDeliverActivity() {
        if (getActivity() != null) {
            // The next screen is started before this activity finishes, so the flow carries on
            // there.
            PizzaWhereToDeliverActivity.startActivityForwardingResult(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void setLoadingSpinnerVisibility(boolean isVisible) {
        if (binding != null) {
            binding.loaderPizzaBannerFlow.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
