package com.belmenia.android.presenters;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.contracts.PizzaTakeoverContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.rx.DatabaseErrorConsumer;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the cheapest pizza price in a takeover screen, or closes it when the table has too few
 * items.
 */
public class PizzaTakeoverFragmentPresenter implements PizzaTakeoverContract.PizzaTakeoverPresenter
{
    private static final String TAG = StringUtils.getFormattedTag(PizzaTakeoverFragmentPresenter.class.getSimpleName());
    private static int MINIMUM_PIZZA_LIST_SIZE = 2;
    @NonNull
    private PizzaTakeoverContract.PizzaTakeoverView view;
    @NonNull private String title;
    @NonNull private CompositeDisposable compositeDisposable;

    public PizzaTakeoverFragmentPresenter(@NonNull PizzaTakeoverContract.PizzaTakeoverView view, @NonNull String title)
    {
        this.view = view;
        this.title = title;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void detach()
    {
        // dispose, not clear: once detached, later subscriptions added here are disposed at once.
        compositeDisposable.dispose();
    }

    @Override
    public void loadData()
    {
        // The spinner is hidden only in onLoadSuccess; on failure the activity is closed instead.
        view.showLoadingSpinner();
        PizzaTakeoverConsumer takeoverConsumer = new PizzaTakeoverConsumer(this);
        DatabaseErrorConsumer databaseErrorConsumer = new DatabaseErrorConsumer(CarnivalContentProvider.Uris.PIZZA_TABLE.toString());

        Disposable disposable = GetDataCallable.getUriSingle(UriBuilderUtils.getCheapestFoodPizzaUri(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(takeoverConsumer, databaseErrorConsumer);
        compositeDisposable.add(disposable);
    }

    @Override
    public void onLoadFailed()
    {
        ShieldedExceptions.Log.e(TAG, "Could not load enough pizza items from DB to show takeover");
        view.closeActivity();
    }

    @Override
    public void onLoadSuccess(float price)
    {
        String formattedTitle = getFormattedTitle();
        String formattedPriceString = getFormattedPriceString(price);
        view.showTakeoverUI(formattedTitle, formattedPriceString);
        view.hideLoadingSpinner();
    }

    @Override
    public void onCancelButtonClick()
    {
        view.closeActivity();
    }

    @Override
    public void onContinueButtonClick()
    {
        view.goToNextScreen();
    }

    @NonNull
    public String getFormattedTitle()
    {
        // Puts a line break after each '.', '!' and '?', then uppercases; "Hungry? Try it!"
        // becomes "HUNGRY?\n TRY IT!\n".
        return title.replace(".", ".\n").replace("!", "!\n").replace("?", "?\n").toUpperCase();
    }

    @NonNull
    public String getFormattedPriceString(float price)
    {
        // Whole prices print without decimals, e.g. 5.0 becomes "$5"; others use the two decimal
        // resource format.
        if (price % 1.0f == 0)
        {
            return String.format("$%d", (int)price);
        } else
        {
            return String.format(CarnivalApplication.getContext().getString(R.string.two_decimal_format), price);
        }
    }

    private class PizzaTakeoverConsumer implements Consumer<Cursor>
    {
        @NonNull
        PizzaTakeoverContract.PizzaTakeoverPresenter presenter;

        public PizzaTakeoverConsumer(@NonNull PizzaTakeoverContract.PizzaTakeoverPresenter presenter)
        {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull Cursor cursor) throws Exception
        {
            // Fewer than MINIMUM_PIZZA_LIST_SIZE rows fails the load even if one row exists; that
            // cursor is not closed here.
            if (cursor.getCount() < MINIMUM_PIZZA_LIST_SIZE)
            {
                presenter.onLoadFailed();
            } else
            {
                cursor.moveToFirst();
                // The first row is taken as the cheapest, so this relies on the cheapest-pizza uri
                // returning rows in price order.
                PizzaItem cheapestPizza = new PizzaItem(cursor);
                cursor.close();      // cursor no longer needed
                float price = cheapestPizza.getPrice();
                presenter.onLoadSuccess(price);
            }
        }
    }
}
