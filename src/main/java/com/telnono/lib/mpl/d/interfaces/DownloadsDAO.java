/*
 * Declares storage for DownloadFile records: insert, delete by passing the record itself, and read
 * all.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.DownloadFile;

import java.util.ArrayList;

public interface DownloadsDAO {

    void insert(DownloadFile downloadFile);
    void delete(DownloadFile downloadFile);
    ArrayList<DownloadFile> getAllDownloads();

}
