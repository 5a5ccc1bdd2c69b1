/*
 * Declares inserts, updates, deletes and reads of ItemDetail rows, including status and
 * retry-count changes by id, and status changes and lookups by product type.
 */
package app.database.dao;

import app.model.ItemDetail;

import java.util.List;

public interface DataUsageDao {

    void insert(ItemDetail usage);

    void update(ItemDetail usage);

    void updateStatus(String status, int id);

    void deleteById(int id);

    void updateRetryCount(String retryCount, int id);

    List<ItemDetail> getUsagesByProductType(String productType);

    void updateAllStatus(String productType);

    void updateStatusByProductType(String productType, String newStatus);

    List<ItemDetail> getAll();
}
