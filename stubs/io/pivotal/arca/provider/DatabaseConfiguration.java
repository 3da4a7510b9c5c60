// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

/** How a {@link DatabaseProvider} opens its database. */
public interface DatabaseConfiguration {

    String getDatabaseName();

    int getDatabaseVersion();

    SQLiteDatabase.CursorFactory getCursorFactory();

    DatabaseErrorHandler getErrorHandler();

    /** A database named after the application's package, version 1, default factory and handler. */
    class DefaultDatabaseConfiguration implements DatabaseConfiguration {

        private final Context mContext;

        public DefaultDatabaseConfiguration(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        @Override
        public String getDatabaseName() {
            return mContext.getPackageName() + ".db";
        }

        @Override
        public int getDatabaseVersion() {
            return 1;
        }

        @Override
        public SQLiteDatabase.CursorFactory getCursorFactory() {
            return null;
        }

        @Override
        public DatabaseErrorHandler getErrorHandler() {
            return new DefaultDatabaseErrorHandler();
        }
    }
}
