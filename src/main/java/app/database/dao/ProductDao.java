/*
 * Declares fetching the first UserProfile2 and updating, deleting or inserting one.
 */
package app.database.dao;

import app.model.UserProfile2;

public interface ProductDao {

    UserProfile2 getFirst();

    void update(UserProfile2 product);

    void delete(UserProfile2 product);

    void insert(UserProfile2 product);

}
