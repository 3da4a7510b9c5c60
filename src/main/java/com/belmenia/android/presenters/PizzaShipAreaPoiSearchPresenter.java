package com.belmenia.android.presenters;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.contracts.PizzaShipAreaPoiSearchContract;
import com.belmenia.android.datasets.views.PoiListView;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.PoiCategoryItem;
import com.belmenia.android.models.PoiItemBase;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents POI search results for one deck, or for all decks when no deck is given, as a flat list
 * of category headers and POI rows.
 */
public class PizzaShipAreaPoiSearchPresenter implements PizzaShipAreaPoiSearchContract.Presenter {
	@NonNull
	private PizzaShipAreaPoiSearchContract.View view;
	@Nullable
	private String deckItemId;
	@NonNull
	private CompositeDisposable compositeDisposable;

	public PizzaShipAreaPoiSearchPresenter(@NonNull PizzaShipAreaPoiSearchContract.View view, @Nullable DeckItem deckItem) {
		this.view = view;
		// Only the deck id is kept, and it stays null when no deck item is passed, so the URI
		// builder gets no deck filter.
		this.deckItemId = deckItem == null ? null : deckItem.getDeckId();
		this.compositeDisposable = new CompositeDisposable();
	}

	@Override
	public void detach() {
		// After detach the view and the disposable set are null, so any later loadPois or view
		// callback on this presenter would throw.
		view = null;
		// Disposing cancels in-flight searches so their consumers never reach the cleared view.
		compositeDisposable.dispose();
		compositeDisposable = null;
	}

	@Override
	public void loadPois(@NonNull String search) {
		PizzaPoiSearchSuccessConsumer successConsumer = new PizzaPoiSearchSuccessConsumer(this);
		PizzaPoiSearchErrorConsumer errorConsumer = new PizzaPoiSearchErrorConsumer(this);

		//noinspection ConstantConditions
		Disposable poiSearchDisposable = GetDataCallable.getUriObservable(
				UriBuilderUtils.getPoiPizzaEnabledNameLikeUriSortByCategory(search, deckItemId), null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(successConsumer, errorConsumer);

		//noinspection ConstantConditions
		compositeDisposable.add(poiSearchDisposable);
	}

	@Override
	public void onLoadFail() {
		view.showEmptyState();
	}

	@Override
	public void updateViews(@NonNull List<PoiItemBase> items) {
		if (items.isEmpty()) {
			view.showEmptyState();
		} else {
			view.setPois(items);
		}
	}

	@Override
	public void onStart() {
		view.setTitle("");
	}

	private class PizzaPoiSearchSuccessConsumer implements Consumer<Cursor> {
		@NonNull
		PizzaShipAreaPoiSearchContract.Presenter presenter;

		PizzaPoiSearchSuccessConsumer(@NonNull PizzaShipAreaPoiSearchContract.Presenter presenter) {
			this.presenter = presenter;
		}

		@Override
		public void accept(@NonNull Cursor cursor) throws Exception {
			List<PoiItemBase> pois = new ArrayList<>();
			if (cursor.getCount() > 0) {
				// Rewinding to before the first row makes the loop read every row even if the
				// cursor was moved earlier.
				cursor.moveToPosition(-1);
				String category = null;
				while (cursor.moveToNext()) {
					String parsedCategory = PoiListView.getCategory(cursor);
					// Rows arrive sorted by category, so a header is added only when the category
					// changes; rows with a null category get no header and stay under the previous
					// one.
					if (parsedCategory != null && !parsedCategory.equals(category)) {
						category = parsedCategory;
						pois.add(new PoiCategoryItem(category));
					}
					pois.add(PoiListView.readPoiItem(cursor));
				}
			}
			// The cursor is closed here before the list is handed on, so no later reader may use
			// it.
			cursor.close();
			presenter.updateViews(pois);
		}
	}

	/**
	 * Any query error is shown as the empty state, the same as a search with no hits.
	 */
	private class PizzaPoiSearchErrorConsumer implements Consumer<Throwable> {
		@NonNull
		PizzaShipAreaPoiSearchContract.Presenter presenter;

		PizzaPoiSearchErrorConsumer(@NonNull PizzaShipAreaPoiSearchContract.Presenter presenter) {
			this.presenter = presenter;
		}

		@Override
		public void accept(@NonNull Throwable e) throws Exception {
			presenter.onLoadFail();
		}
	}
}
