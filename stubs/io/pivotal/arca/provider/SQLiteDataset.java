// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * A table or view of the provider's database. Its name is {@link #getName()}: the
 * {@link DatasetName} of the class, else the class's simple name.
 */
public abstract class SQLiteDataset implements Dataset {

    private Context mContext;
    private SQLiteDatabase mDatabase;

    public String getName() {
        final DatasetName name = getClass().getAnnotation(DatasetName.class);
        return name != null ? name.value() : getClass().getSimpleName();
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setDatabase(SQLiteDatabase database) {
        mDatabase = database;
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onDrop(SQLiteDatabase db);

    /** Drops and creates the dataset again (its rows are lost). */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onDrop(db);
        onCreate(db);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return getDatabase().query(getName(), projection, selection, selectionArgs, null, null, sortOrder);
    }
}
