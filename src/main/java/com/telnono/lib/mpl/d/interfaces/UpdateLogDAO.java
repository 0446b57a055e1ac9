/*
 * Declares saving a log text per version string, reading an UpdateLog, and marking the latest log
 * as seen.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.UpdateLog;

public interface UpdateLogDAO {

    void insertLog(String version, String log);
    UpdateLog getVersionLog();
    void updateSeenLatestLog();

}
