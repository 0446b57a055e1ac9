/*
 * Declares one lookup of a group name from an id and a storeId.
 */
package pec.database.interfaces;

public interface StoreGroupDAO {
    String getGroupName(int id, int storeId);
}
