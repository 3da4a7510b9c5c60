package com.belmenia.android.presenters;

import androidx.annotation.NonNull;

import com.belmenia.android.contracts.PizzaShipAreaDeckContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.repository.MapItemRepository;
import com.belmenia.android.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Loads the pizza deck list and shows it; subscriptions are disposed on detach.
 */
public class PizzaShipAreaDeckPresenter implements PizzaShipAreaDeckContract.Presenter {

    private static final String TAG = StringUtils.getFormattedTag(PizzaShipAreaDeckPresenter.class.getSimpleName());

    @NonNull
    PizzaShipAreaDeckContract.View view;

    @NonNull
    private CompositeDisposable compositeDisposable;

    public PizzaShipAreaDeckPresenter(@NonNull PizzaShipAreaDeckContract.View view) {
        this.view = view;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void loadData() {
        view.showLoadingSpinner();

        // No subscribeOn is set, so the work runs on whatever scheduler getPizzaDeckList uses;
        // only delivery is moved to the main thread.
        Disposable disposable = new MapItemRepository().getPizzaDeckList()
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new PizzaDeckSuccessConsumer(this), new PizzaDeckErrorConsumer(this));

        compositeDisposable.add(disposable);
    }

    @Override
    public void detach() {
        view = null;
        compositeDisposable.dispose();
        // Once detached, loadData fails because compositeDisposable is null.
        compositeDisposable = null;
    }

    @Override
    public void onLoadFail() {
        view.hideLoadingSpinner();
        ShieldedExceptions.Log.e(TAG, "Error fetching decks from database.");
    }

    @Override
    public void updateViews(@NonNull List<DeckItem> deckList) {
        view.onDataLoaded(deckList);
        view.hideLoadingSpinner();
    }

    @Override
    public void onStart() {
        view.setTitle();
        view.clearParentFragmentDeckItem();
    }

    /**
     * Static so the consumer does not capture the presenter as an outer instance.
     */
    private static class PizzaDeckSuccessConsumer implements Consumer<List<DeckItem>> {

        @NonNull
        private PizzaShipAreaDeckContract.Presenter presenter;

        PizzaDeckSuccessConsumer(@NonNull PizzaShipAreaDeckContract.Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull List<DeckItem> deckItemList) throws Exception {
            // An empty list triggers the failure path and is still passed to updateViews, so the
            // view gets an empty list and the spinner is hidden twice.
            if (deckItemList.isEmpty()) {
                presenter.onLoadFail();
            }

            presenter.updateViews(deckItemList);
        }
    }

    private static class PizzaDeckErrorConsumer implements Consumer<Throwable> {

        @NonNull
        private PizzaShipAreaDeckContract.Presenter presenter;

        PizzaDeckErrorConsumer(@NonNull PizzaShipAreaDeckContract.Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
            presenter.onLoadFail();
        }
    }
}
