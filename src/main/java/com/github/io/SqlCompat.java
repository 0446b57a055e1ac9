/*
 * Placeholder helpers for SupportSQLiteDatabase: isAvailable reports false for any database, and
 * execSql never runs SQL.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlCompat {

    public static boolean isAvailable(final SupportSQLiteDatabase db) {
        return false;
    }

    public static void execSql(final SupportSQLiteDatabase db,
                               @NotNull final String sql,
                               @SuppressLint("ArrayReturn") @Nullable final Object[] params) {
        // A null sql throws NullPointerException here first; every other call ends in
        // UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(sql, "sql");
        throw new UnsupportedOperationException();
    }
}
