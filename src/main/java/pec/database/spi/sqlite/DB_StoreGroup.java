/*
 * Looks up a store group name by store id and subcategory id, passing both ints unchanged to
 * DatabaseHelper.getInstance().getGroupName.
 */
package pec.database.spi.sqlite;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.StoreGroupDAO;

public class DB_StoreGroup implements StoreGroupDAO {
    @Override
    public String getGroupName(int storeId, int subCategoryId) {
        return DatabaseHelper.getInstance().getGroupName(storeId, subCategoryId);
    }
}
