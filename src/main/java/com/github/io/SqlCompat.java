package com.github.io;

import android.annotation.SuppressLint;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlCompat {

    /**
     * Always false. execSql checks sql for null and then always throws
     * UnsupportedOperationException.
     */
    public static boolean isAvailable(final SupportSQLiteDatabase db) {
        return false;
    }

    public static void execSql(final SupportSQLiteDatabase db,
                               @NotNull final String sql,
                               @SuppressLint("ArrayReturn") @NullableAnnotation final Object[] params) {
        Intrinsics2.checkNotNullParameter(sql, "sql");
        throw new UnsupportedOperationException();
    }
}
