package net.zetetic.database;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * STAND-IN for SQLCipher for Android's net.zetetic.database.DatabaseErrorHandler (the library's
 * native part cannot load on this host; see sqlcipher/SQLiteDatabase.java).
 */
public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase dbObj);
}
