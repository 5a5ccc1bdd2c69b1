/*
 * Exposes the app database through a content provider that answers only queries; delete, update,
 * getType and insert each throw UnsupportedOperationException. Each query returns the cursor from
 * contentProviderDao().getAllCursor() on the shared TorleTraDatabase instance.
 */
package com.fennolin.torletra.utils.content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;

public final class CustomContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // No setup happens here; the database is reached through getInstance() inside each query
        // call.
        return false;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String selection, String[] selectionArgs, String string) {
        // The uri, projection, selection and sort arguments are ignored. The result is always
        // contentProviderDao().getAllCursor(), and the caller must close it.
        return TorleTraDatabase.Companion.getInstance().contentProviderDao().getAllCursor();
    }
}
