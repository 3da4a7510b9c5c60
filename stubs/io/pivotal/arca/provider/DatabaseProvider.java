// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A content provider over one SQLite database whose tables and views are the registered
 * datasets. Each request goes to the dataset registered for its uri; cursors are set to be
 * notified on the request uri, and changes notify the request uri.
 */
public abstract class DatabaseProvider extends ContentProvider {

    private final UriMatcher mMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final List<Class<? extends Dataset>> mClasses = new ArrayList<>();
    private final Map<Class<? extends Dataset>, Dataset> mDatasets = new HashMap<>();
    private SQLiteOpenHelper mHelper;

    /** Serves authority/path (a "*" or "#" segment matches any value) with the dataset class. */
    protected final void registerDataset(String authority, String path, Class<? extends Dataset> dataset) {
        int code = mClasses.indexOf(dataset);
        if (code < 0) {
            code = mClasses.size();
            mClasses.add(dataset);
        }
        mMatcher.addURI(authority, path, code);
    }

    public DatabaseConfiguration onCreateDatabaseConfiguration() {
        return new DatabaseConfiguration.DefaultDatabaseConfiguration(getContext());
    }

    protected SQLiteDatabase getDatabase() {
        synchronized (this) {
            if (mHelper == null) {
                mHelper = new Helper(getContext(), onCreateDatabaseConfiguration());
            }
        }
        return mHelper.getWritableDatabase();
    }

    protected Dataset getDataset(Uri uri) {
        final int code = mMatcher.match(uri);
        if (code < 0) {
            throw new IllegalArgumentException("No dataset registered for uri: " + uri);
        }
        final SQLiteDatabase database = getDatabase();
        return datasetOf(mClasses.get(code), database);
    }

    private synchronized Dataset datasetOf(Class<? extends Dataset> type, SQLiteDatabase database) {
        Dataset dataset = mDatasets.get(type);
        if (dataset == null) {
            try {
                final java.lang.reflect.Constructor<? extends Dataset> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                dataset = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create dataset " + type.getName(), e);
            }
            mDatasets.put(type, dataset);
        }
        if (dataset instanceof SQLiteDataset) {
            final SQLiteDataset sqlite = (SQLiteDataset) dataset;
            sqlite.setContext(getContext());
            sqlite.setDatabase(database);
        }
        return dataset;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final Cursor cursor = getDataset(uri).query(uri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        final int code = mMatcher.match(uri);
        if (code < 0) {
            return null;
        }
        return ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + uri.getAuthority() + "." + mClasses.get(code).getSimpleName();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final Uri result = getDataset(uri).insert(uri, values);
        notifyChange(uri);
        return result;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        final int count = getDataset(uri).bulkInsert(uri, values);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int count = getDataset(uri).update(uri, values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final int count = getDataset(uri).delete(uri, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    /** Applies all operations in one transaction: all of them take effect or none. */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            final ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    private void notifyChange(Uri uri) {
        final Context context = getContext();
        if (context != null) {
            context.getContentResolver().notifyChange(uri, null);
        }
    }

    private final class Helper extends SQLiteOpenHelper {

        Helper(Context context, DatabaseConfiguration configuration) {
            super(context, configuration.getDatabaseName(), configuration.getCursorFactory(),
                    configuration.getDatabaseVersion(), configuration.getErrorHandler());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (Class<? extends Dataset> type : mClasses) {
                final Dataset dataset = datasetOf(type, db);
                if (dataset instanceof SQLiteDataset) {
                    ((SQLiteDataset) dataset).onCreate(db);
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (Class<? extends Dataset> type : mClasses) {
                final Dataset dataset = datasetOf(type, db);
                if (dataset instanceof SQLiteDataset) {
                    ((SQLiteDataset) dataset).onUpgrade(db, oldVersion, newVersion);
                }
            }
        }
    }
}
