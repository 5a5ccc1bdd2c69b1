/*
 * Declares storage for download records: one insert, single or list lookups by video or download
 * id, and deletes by either id.
 */
package app.database.dao;

import app.model.ItemStats;

import java.util.List;

public interface VideoDownloadDao {
    void insert(ItemStats itemStats);

    ItemStats getByVideoId(long videoId);

    ItemStats getByDownloadId(long downloadId);

    List<ItemStats> getAllByVideoId(long videoId);

    void deleteByVideoId(long videoId);

    void deleteByDownloadId(long downloadId);
}
