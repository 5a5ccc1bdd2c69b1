/*
 * Declares the read and write operations on stored ItemInfo rows: fetch one row, walk all rows by
 * cursor, update, delete and insert.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.ItemInfo;

public interface
ContentProviderDao {


    ItemInfo getFirst();

    Cursor getAllCursor();

    void update(ItemInfo contentProviderModel);

    void delete(ItemInfo contentProviderModel);

    void insert(ItemInfo contentProviderModel);
}
