package testsupport;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.CursorWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Robolectric's DownloadManager, whose cursor answers getInt only for the status: here it gives the sizes
 * (total, bytes so far) through getInt too, as the platform's cursor does.
 */
@Implements(DownloadManager.class)
public class SizedDownloadManager extends ShadowDownloadManager {

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        Cursor cursor = super.query(query);
        int status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
        return new CursorWrapper(cursor) {
            @Override
            public int getInt(int column) {
                return column == status ? super.getInt(column) : (int) super.getLong(column);
            }
        };
    }
}
