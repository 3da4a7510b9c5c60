package com.belmenia.android.presenters;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.contracts.PizzaShipAreaPoiContract;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the pizza-enabled points of interest for one deck and shows them sorted.
 */
public class PizzaShipAreaPoiPresenter implements PizzaShipAreaPoiContract.Presenter {

    @NonNull
    private PizzaShipAreaPoiContract.View view;

    @NonNull
    private DeckItem deckItem;

    @NonNull
    private CompositeDisposable compositeDisposable;

    public PizzaShipAreaPoiPresenter(@NonNull PizzaShipAreaPoiContract.View view, @NonNull DeckItem deckItem) {
        this.view = view;
        this.deckItem = deckItem;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void detach() {
        view = null;
        compositeDisposable.dispose();
        compositeDisposable = null;
    }

    @Override
    public void loadPois() {
        view.showLoadingSpinner();

        // The query runs on the io scheduler; the cursor is handled on the main thread.
        Disposable disposable = GetDataCallable.getUriObservable(
                                                    UriBuilderUtils.getPoiPizzaEnabledUri(deckItem.getDeckId()),
                                                                        null)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new PizzaPoiSuccessConsumer(this), new PizzaPoiErrorConsumer(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onLoadFail() {
        view.hideLoadingSpinner();
    }

    @Override
    public void updateViews(List<PoiItem> poiList) {
        view.setPois(poiList);
        view.hideLoadingSpinner();
    }

    @Override
    public void onStart() {
        view.setTitle(deckItem.getDeckName());
        view.showParentFragmentShipMapPin();
    }

    @Override
    public void onStop() {
        view.hideParentFragmentShipMapPin();
    }

    /**
     * An inner class, so it also keeps the enclosing presenter alive while the subscription lives.
     */
    private class PizzaPoiSuccessConsumer implements Consumer<Cursor> {

        @NonNull
        PizzaShipAreaPoiContract.Presenter presenter;

        PizzaPoiSuccessConsumer(@NonNull PizzaShipAreaPoiContract.Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull Cursor cursor) throws Exception {
            List<PoiItem> poiItemList = new ArrayList<>();

            if (cursor.getCount() > 0) {
                // Resets to before the first row so moveToNext visits every row, whatever the
                // cursor's current position.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    poiItemList.add(PoiItem.cursorToItem(cursor));
                }
            } else {
                // With no rows the failure path runs, but an empty list is still shown below.
                presenter.onLoadFail();
            }

            // Closed after reading and before updating views, since the list no longer needs the
            // cursor.
            cursor.close();

            // Sorted by PoiItem's natural ordering before display.
            Collections.sort(poiItemList);
            presenter.updateViews(poiItemList);
        }
    }

    private class PizzaPoiErrorConsumer implements Consumer<Throwable> {

        @NonNull
        PizzaShipAreaPoiContract.Presenter presenter;

        public PizzaPoiErrorConsumer(@NonNull PizzaShipAreaPoiContract.Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
            presenter.onLoadFail();
        }
    }
}
