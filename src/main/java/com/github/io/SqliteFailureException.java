package com.github.io;

import android.database.sqlite.SQLiteException;

/**
 * Package-private, so code outside com.github.io can only catch it as SQLiteException.
 */
class SqliteFailureException extends SQLiteException {
    public SqliteFailureException() {
        // Calls the constructor of the parent class (SQLiteException) with no arguments
        super();
    }

    public SqliteFailureException(String errorMessage) {
        // Calls the constructor of the parent class (SQLiteException) with a custom error message
        super(errorMessage);
    }
}
