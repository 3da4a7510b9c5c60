// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.threading;

/** Names a unit of work: two identifiers are equal when their data are equal. */
public class Identifier<T> {

    private final T mData;

    public Identifier(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        final Object data = ((Identifier<?>) other).mData;
        return mData == null ? data == null : mData.equals(data);
    }

    @Override
    public int hashCode() {
        return mData == null ? 0 : mData.hashCode();
    }

    @Override
    public String toString() {
        return "Identifier[" + mData + "]";
    }
}
