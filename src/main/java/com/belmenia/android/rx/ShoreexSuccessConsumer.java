package com.belmenia.android.rx;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.contracts.ShoreexContract;

import io.reactivex.functions.Consumer;

/**
 * Passes the Cursor to the Shoreex presenter and closes it afterwards.
 */
public class ShoreexSuccessConsumer implements Consumer<Cursor> {

	@NonNull private ShoreexContract.IShoreexFragmentPresenter presenter;

	public ShoreexSuccessConsumer(@NonNull ShoreexContract.IShoreexFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Cursor cursor) throws Exception {
		presenter.onReceiveData(cursor);
		// The cursor is closed right after onReceiveData, so the presenter must copy what it needs
		// before returning.
		cursor.close();
	}
}
