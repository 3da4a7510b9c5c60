// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A query of a content uri: projection, where clause with its arguments and sort order. */
public class Query extends Request<Cursor> implements Parcelable {

    private String[] mProjection;
    private String mWhereClause;
    private String[] mWhereArgs;
    private String mSortOrder;

    public Query(Uri uri) {
        this(uri, DEFAULT_LOADER_ID);
    }

    public Query(Uri uri, int loaderId) {
        super(uri, loaderId);
    }

    protected Query(Parcel in) {
        super((Uri) in.readParcelable(Uri.class.getClassLoader()), in.readInt());
        setForceUpdate(in.readInt() != 0);
        mProjection = in.createStringArray();
        mWhereClause = in.readString();
        mWhereArgs = in.createStringArray();
        mSortOrder = in.readString();
    }

    public void setProjection(String[] projection) {
        mProjection = projection;
    }

    public String[] getProjection() {
        return mProjection;
    }

    public void setWhere(String whereClause, String... whereArgs) {
        mWhereClause = whereClause;
        mWhereArgs = whereArgs;
    }

    public String getWhereClause() {
        return mWhereClause;
    }

    public String[] getWhereArgs() {
        return mWhereArgs;
    }

    public void setSortOrder(String sortOrder) {
        mSortOrder = sortOrder;
    }

    public String getSortOrder() {
        return mSortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getUri(), flags);
        dest.writeInt(getLoaderId());
        dest.writeInt(shouldForceUpdate() ? 1 : 0);
        dest.writeStringArray(mProjection);
        dest.writeString(mWhereClause);
        dest.writeStringArray(mWhereArgs);
        dest.writeString(mSortOrder);
    }

    public static final Creator<Query> CREATOR = new Creator<Query>() {
        @Override
        public Query createFromParcel(Parcel in) {
            return new Query(in);
        }

        @Override
        public Query[] newArray(int size) {
            return new Query[size];
        }
    };
}
