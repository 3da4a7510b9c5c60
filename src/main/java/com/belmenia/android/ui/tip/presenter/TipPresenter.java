package com.belmenia.android.ui.tip.presenter;

import androidx.annotation.NonNull;

import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.ui.tip.data.TipRequest;
import com.belmenia.android.ui.tip.data.TipResponse;
import com.belmenia.android.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs network calls on the io scheduler and delivers results on the main thread; subscriptions
 * are never disposed, so callbacks can reach the view after it closes.
 */
public class TipPresenter implements ITipPresenter {

    private static final String TAG = StringUtils.getFormattedTag(TipPresenter.class.getSimpleName());

    @NonNull
    private CarnivalRetrofitClient retrofitClient;

    @NonNull
    private ITipView view;

    @NonNull
    private DeliveryAnalyticsInteractor analyticsInteractor;

    public TipPresenter(@NonNull ITipView view, DeliveryAnalyticsInteractor deliveryAnalyticsInteractor) {
        this.view = view;
        this.analyticsInteractor = deliveryAnalyticsInteractor;
        // Shared client instance; the true flag is passed to getInstance as shown.
        retrofitClient = CarnivalRetrofitClient.getInstance(true);
    }

    @Override
    public void postTip(@NonNull TipRequest tipRequest) {
        // Spinner is shown before subscribing, and each success or error path hides it again.
        view.showLoadingSpinner();
        // Static nested consumers hold the presenter explicitly, rather than relying on an
        // implicit outer-class reference.
        TipResponseSuccessConsumer tipResponseSuccessConsumer = new TipResponseSuccessConsumer(this);
        TipResponseErrorConsumer tipResponseErrorConsumer = new TipResponseErrorConsumer(this);

        retrofitClient.postTip(tipRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tipResponseSuccessConsumer, tipResponseErrorConsumer);
    }

    @Override
    public void onTipError() {
        view.hideLoadingSpinner();
        view.loadErrorMessage();
    }

    @Override
    public void onTipSuccess(@NonNull TipResponse tipResponse) {
        view.hideLoadingSpinner();
        view.successTip();
    }

    @Override
    public void retrieveOrderStatus() {
        view.showLoadingSpinner();
        PizzaOrderPreviewResponseConsumer pizzaOrderPreviewResponseConsumer = new PizzaOrderPreviewResponseConsumer(this);
        PizzaOrderPreviewErrorConsumer pizzaOrderPreviewErrorConsumer = new PizzaOrderPreviewErrorConsumer(this);

        // null is passed as the order argument to the status request.
        retrofitClient.getPizzaOrderStatus(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pizzaOrderPreviewResponseConsumer, pizzaOrderPreviewErrorConsumer);
    }

    @Override
    public void onOrderStausSuccess(@NonNull PizzaOrderPreviewResponse pizzaOrderPreviewResponse) {
        view.hideLoadingSpinner();
        view.getOrderStatusResponse(pizzaOrderPreviewResponse);
    }

    @Override
    public void onOrderStatusFailed() {
        view.hideLoadingSpinner();
        view.loadErrorMessage();
    }

    /**
     * Consumers below only forward to presenter callbacks so the Rx chain stays thin.
     */
    private static class TipResponseSuccessConsumer implements Consumer<TipResponse> {

        @NonNull
        private TipPresenter presenter;

        TipResponseSuccessConsumer(@NonNull TipPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull TipResponse tipResponse) throws Exception {
            presenter.onTipSuccess(tipResponse);
        }
    }

    private static class TipResponseErrorConsumer implements Consumer<Throwable> {

        @NonNull
        private TipPresenter presenter;

        TipResponseErrorConsumer(@NonNull TipPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            // A failed tip post is routed to onOrderStatusFailed, which hides the spinner and
            // shows the same error as onTipError.
            ShieldedExceptions.Log.e(TAG, throwable.getMessage());
            presenter.onOrderStatusFailed();
        }
    }

    private static class PizzaOrderPreviewResponseConsumer implements Consumer<PizzaOrderPreviewResponse> {

        @NonNull
        private TipPresenter presenter;

        PizzaOrderPreviewResponseConsumer(@NonNull TipPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull PizzaOrderPreviewResponse pizzaOrderPreviewResponse) throws Exception {
            presenter.onOrderStausSuccess(pizzaOrderPreviewResponse);
        }
    }

    private static class PizzaOrderPreviewErrorConsumer implements Consumer<Throwable> {

        @NonNull
        private TipPresenter presenter;

        PizzaOrderPreviewErrorConsumer(@NonNull TipPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            // Logs only the message text; throwable.getMessage() can be null.
            ShieldedExceptions.Log.e(TAG, throwable.getMessage());
            presenter.onOrderStatusFailed();
        }
    }

    @Override
    public <T> void loadFoodOrderTipTakeOver(Class<T> aClass) {
        // Reports getClass(), which is TipPresenter, not aClass.
        analyticsInteractor.loadFoodOrderTipTakeOver(getClass());
    }
}
