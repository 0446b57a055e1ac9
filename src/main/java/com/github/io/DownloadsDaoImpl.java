/*
 * Implements the downloads DAO by forwarding each call to the AppRepository singleton; it holds no
 * state of its own.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.DownloadsDAO;
import com.telnono.lib.mpl.d.model.DownloadFile;

import java.util.ArrayList;

/**
 * Every call forwards to the shared AppRepository instance (table downloads).
 */
public class DownloadsDaoImpl implements DownloadsDAO {

    @Override
    public void insert(DownloadFile downloadFile) {
        AppRepository.getInstance().insertDownload(downloadFile);
    }

    @Override
    public void delete(DownloadFile downloadFile) {
        // Only the record's id is passed on, so deletion matches by id whatever the other fields
        // hold.
        AppRepository.getInstance().deleteDownload(downloadFile.id);
    }

    @Override
    public ArrayList<DownloadFile> getAllDownloads() {
        return AppRepository.getInstance().getDownloads();
    }
}
