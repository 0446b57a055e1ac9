package pec.database.spi.sqlite;

import o.DatabaseManager;

import pec.database.interfaces.UpdateLogDAO;
import pec.database.model.UpdateLog;

/**
 * Holds no state; reading the version log and changing its seen flags all forward to
 * DatabaseManager.
 */
public class DB_UpdateLog implements UpdateLogDAO {
    @Override
    public UpdateLog getVersionLog() {
        return DatabaseManager.getInstance().getVersionLog();
    }

    @Override
    public void updateSeenLatestLog() {
        DatabaseManager.getInstance().updateSeenLatestLog();
    }

    @Override
    public void updateLog() {
        DatabaseManager.getInstance().updateLog();
    }

    @Override
    public void updateNotSeenLatestLog() {
        DatabaseManager.getInstance().updateNotSeenLatestLog();
    }

    /**
     * sdkVersion is passed through as given, with no format check here.
     */
    @Override
    public void insertLog(String sdkVersion) {
        DatabaseManager.getInstance().insertLog(sdkVersion);
    }
}
