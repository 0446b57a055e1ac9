/*
 * Callback that receives a chosen sort order together with an SQL string.
 */
package com.github.io;

    public interface ResultCallback8 {
        void onResult(AppConstants5.SortOrder filter, String sqlToReturn);
    }
