/*
 * Returns a new SQLiteQueryBuilder on every call, so callers never share builder state such as
 * tables or projection maps.
 */
package com.github.io;

import android.database.sqlite.SQLiteQueryBuilder;

import androidx.annotation.NonNull;

/**
 * سازنده SQLiteQueryBuilder.
 */
public class QueryBuilderFactory {

    /**
     * ایجاد یک نمونه جدید.
     */
    @NonNull
    public static SQLiteQueryBuilder createQueryBuilder() {
        return new SQLiteQueryBuilder();
    }

}
