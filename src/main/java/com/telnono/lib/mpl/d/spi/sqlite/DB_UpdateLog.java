package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.UpdateLogDAO;
import com.telnono.lib.mpl.d.model.UpdateLog;

/**
 * Update-log store over the AppDatabase singleton. The seen state of the latest log is set through
 * two separate calls.
 */
public class DB_UpdateLog implements UpdateLogDAO {
    @Override
    public UpdateLog getVersionLog() {
        return AppDatabase.getInstance().getVersionLog();
    }

    @Override
    public void insertLog(String version, String log) {
        // The version comes before the log text; both are Strings, so swapped arguments still
        // compile.
        AppDatabase.getInstance().insertUpdateLog(version,log);
    }

    @Override
    public void updateLog() {
        // Only obtains the database instance; nothing is updated.
        AppDatabase.getInstance();
    }

    @Override
    public void updateNotSeenLatestLog() {
        AppDatabase.getInstance().updateNotSeenLatestLog();
    }

    @Override
    public void updateSeenLatestLog() {
        AppDatabase.getInstance().updateSeenLatestLog();
    }

}
