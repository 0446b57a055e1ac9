/*
 * Declares logging a version string, reading back an UpdateLog, and marking the latest log as seen
 * or not seen.
 */
package pec.database.interfaces;

import pec.database.model.UpdateLog;

public interface UpdateLogDAO {
    void insertLog(String version);

    UpdateLog getVersionLog();

    void updateLog();

    void updateSeenLatestLog();

    void updateNotSeenLatestLog();
}
