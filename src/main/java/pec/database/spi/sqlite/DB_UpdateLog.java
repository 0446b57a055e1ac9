/*
 * Update log store that reads the version log, inserts a log for an SDK version string, and sets
 * seen or not-seen state, each through DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.UpdateLogDAO;
import pec.database.model.UpdateLog;

public class DB_UpdateLog implements UpdateLogDAO {
    @Override
    public UpdateLog getVersionLog() {
        return DatabaseHelper.getInstance().getVersionLog();
    }

    @Override
    public void updateSeenLatestLog() {
        DatabaseHelper.getInstance().updateSeenLatestLog();
    }

    @Override
    public void updateLog() {
        DatabaseHelper.getInstance().updateLog();
    }

    @Override
    public void updateNotSeenLatestLog() {
        DatabaseHelper.getInstance().updateNotSeenLatestLog();
    }

    /**
     * sdkVersion is passed as given, with no format check here.
     */
    @Override
    public void insertLog(String sdkVersion) {
        DatabaseHelper.getInstance().insertLog(sdkVersion);
    }
}
