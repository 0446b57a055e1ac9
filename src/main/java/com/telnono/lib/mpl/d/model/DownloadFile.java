package com.telnono.lib.mpl.d.model;

/**
 * A file the app saved (for example a receipt PDF): a row of the downloads table.
 */
public class DownloadFile {

    public int id;
    public String uri;
    public String mime;
    public String filename;
    public String date;

    public void setId(int id) {
        this.id = id;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
