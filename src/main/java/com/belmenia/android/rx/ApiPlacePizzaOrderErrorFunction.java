package com.belmenia.android.rx;

import com.belmenia.android.exceptions.ApiPlacePizzaOrderErrorResponseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;

import java.util.List;

public class ApiPlacePizzaOrderErrorFunction<T> implements Function<Throwable, SingleSource<T>> {

	@Override public SingleSource<T> apply(Throwable throwable) throws Exception {

		// An HttpException inside a composite error takes precedence, so the HTTP response reaches
		// the wrapped exception. The first match is used.
		if (throwable instanceof CompositeException) {

			List<Throwable> causes = ((CompositeException) throwable).getExceptions();
			for(Throwable t : causes) {
				if (t instanceof HttpException) {
					return Single.error(new ApiPlacePizzaOrderErrorResponseException((HttpException) t));
				}
			}
		}

		if (throwable instanceof HttpException) {
			return Single.error(new ApiPlacePizzaOrderErrorResponseException((HttpException) throwable));
		}

		// Any other error is still converted, so subscribers only ever see
		// ApiPlacePizzaOrderErrorResponseException.
		return Single.error(new ApiPlacePizzaOrderErrorResponseException());
	}
}
