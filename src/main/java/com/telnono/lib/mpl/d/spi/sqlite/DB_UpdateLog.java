package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.UpdateLogDAO;
import com.telnono.lib.mpl.d.model.UpdateLog;

/**
 * Update-log store over the AppDatabase singleton. The seen state of the latest log is set through
 * two separate calls.
 */
public class DB_UpdateLog implements UpdateLogDAO {
    @Override
    public UpdateLog getVersionLog() {
        return AppRepository.getInstance().getUpdateLog();
    }

    @Override
    public void insertLog(String version, String log) {
        // Callers pass the version comment first and the version name second, the order
        // replaceUpdateLog takes (description, versionName).
        AppRepository.getInstance().replaceUpdateLog(version, log);
    }

    public void updateLog() {
        // Only obtains the database instance; nothing is updated.
        AppRepository.getInstance();
    }

    public void updateNotSeenLatestLog() {
        AppRepository.getInstance().resetUpdateLogSeen();
    }

    @Override
    public void updateSeenLatestLog() {
        AppRepository.getInstance().markUpdateLogSeen();
    }

}
