package com.belmenia.android.rx.mappers;

import io.reactivex.functions.BiFunction;

/**
 * Zip-style combiner that ignores both counts and always yields the value given at construction,
 * so a pair of insert/delete results collapses to one fixed result.
 */
public class IgnoreDeletionsBiFunction<T> implements BiFunction<Integer, Integer, T> {

    private T returnValue;

    public IgnoreDeletionsBiFunction(T returnValue) {
        this.returnValue = returnValue;
    }

    @Override
    public T apply(Integer insertions, Integer deletions) throws Exception {
        return returnValue;
    }
}
