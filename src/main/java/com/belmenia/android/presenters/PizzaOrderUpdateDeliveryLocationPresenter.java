package com.belmenia.android.presenters;

import androidx.annotation.NonNull;

import com.belmenia.android.contracts.PizzaOrderUpdateDeliveryLocationContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderUpdateDeliveryLocationRequest;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderUpdateDeliveryLocationResponse;
import com.belmenia.android.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts a delivery location update and reports success or failure to the view; requests still in
 * flight are disposed on detach.
 */
public class PizzaOrderUpdateDeliveryLocationPresenter implements PizzaOrderUpdateDeliveryLocationContract.Presenter {

    private static final String TAG = StringUtils.getFormattedTag(PizzaOrderUpdateDeliveryLocationPresenter.class.getSimpleName());

    @NonNull
    protected PizzaOrderUpdateDeliveryLocationContract.View view;

    @NonNull
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected PizzaOrderUpdateDeliveryLocationPresenter(@NonNull PizzaOrderUpdateDeliveryLocationContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // After detach this presenter cannot issue another request, because compositeDisposable is
        // null.
        view = null;
        compositeDisposable.dispose();
        compositeDisposable = null;
    }

    @Override
    public void updateDeliveryLocation(@NonNull PizzaOrderUpdateDeliveryLocationRequest updateDeliveryLocationRequest) {
        // Every outcome path hides this spinner again through onDeliveryLocationUpdated or
        // onDeliveryLocationFail.
        view.showLoadingSpinner();

        // The network call runs on the io scheduler; results arrive on the main thread so view
        // calls are made from the UI thread.
        Disposable disposable = CarnivalRetrofitClient.getInstance().postUpdatedOrderDeliveryLocation(updateDeliveryLocationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateDeliveryLocationResponseSuccessConsumer(this),
                        new UpdateDeliveryLocationResponseErrorConsumer(this));

        // Tracked so detach cancels the request before a result reaches a null view.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDeliveryLocationUpdated() {
        view.hideLoadingSpinner();
        view.onDeliveryLocationUpdated();
    }

    @Override
    public void onDeliveryLocationFail(boolean validationFailedFromServer) {
        view.hideLoadingSpinner();
        view.onDeliveryLocationUpdateFail(validationFailedFromServer);
    }

    /**
     * A static class keeps a reference to the presenter only, not to an enclosing instance.
     */
    private static class UpdateDeliveryLocationResponseSuccessConsumer implements Consumer<PizzaOrderUpdateDeliveryLocationResponse> {

        @NonNull
        private PizzaOrderUpdateDeliveryLocationPresenter presenter;

        UpdateDeliveryLocationResponseSuccessConsumer(@NonNull PizzaOrderUpdateDeliveryLocationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull PizzaOrderUpdateDeliveryLocationResponse pizzaOrderUpdateDeliveryLocationResponse) throws Exception {
            if (pizzaOrderUpdateDeliveryLocationResponse.isLocationUpdated()) {
                presenter.onDeliveryLocationUpdated();
            } else {
                // true means the server answered but did not update the location, as opposed to a
                // transport error.
                presenter.onDeliveryLocationFail(true);
            }
        }
    }

    private static class UpdateDeliveryLocationResponseErrorConsumer implements Consumer<Throwable> {

        @NonNull
        private PizzaOrderUpdateDeliveryLocationPresenter presenter;

        UpdateDeliveryLocationResponseErrorConsumer(@NonNull PizzaOrderUpdateDeliveryLocationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            ShieldedExceptions.Log.e(TAG, throwable.getMessage());
            // false marks a request error rather than a server-side rejection.
            presenter.onDeliveryLocationFail(false);
        }
    }
}
