package com.belmenia.android.ui.pizzabannerflow.presenter;

import androidx.annotation.NonNull;

import com.belmenia.android.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class PizzaBannerFlowFragmentPresenter implements PizzaBannerFlowPresenter {

    @NonNull
    private PizzaBannerFlowView view;

    @NonNull
    private CompositeDisposable compositeDisposable;

    private static final String TAG = StringUtils.getFormattedTag(PizzaBannerFlowFragmentPresenter.class.getSimpleName());

    /**
     * Routes any Throwable to the presenter's onLoadFailed, so every error ends in the view's
     * onApiError.
     */
    private class PizzaAttributesOnErrorConsumer implements Consumer<Throwable> {
        @NonNull
        PizzaBannerFlowPresenter presenter;

        private PizzaAttributesOnErrorConsumer(@NonNull PizzaBannerFlowPresenter newPresenter) {
            this.presenter = newPresenter;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            presenter.onLoadFailed();
        }
    }

    public PizzaBannerFlowFragmentPresenter(@NonNull final PizzaBannerFlowView newView) {
        this.view = newView;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void detach() {
        // Disposing makes the container reject later additions, so a detached presenter cannot be
        // reused.
        compositeDisposable.dispose();
    }

    @Override
    public void requestData() {
        view.setLoadingSpinnerVisibility(true);
    }

    /**
     * Only the feature flag decides the route; isPizzaAvailable is not read here.
     */
    @Override
    public void onLoadSuccess(boolean isPizzaAvailable, boolean isFeatureEnabled) {
        if (!isFeatureEnabled) {
            view.onPizzaFeatureDisable();
        } else {
            view.startPizzaWhereToDeliverActivity();
        }
    }

    @Override
    public void onLoadFailed() {
        view.onApiError();
    }
}
