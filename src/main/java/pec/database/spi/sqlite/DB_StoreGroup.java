package pec.database.spi.sqlite;

import o.DatabaseManager;

import pec.database.interfaces.StoreGroupDAO;

public class DB_StoreGroup implements StoreGroupDAO {
    @Override
    public String getGroupName(int storeId, int subCategoryId) {
        return DatabaseManager.getInstance().getGroupName(storeId, subCategoryId);
    }
}
