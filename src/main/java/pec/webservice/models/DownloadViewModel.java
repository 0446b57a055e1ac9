/*
 * Holds the URL that the server returns for a download.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DownloadViewModel implements Serializable {
    @SerializedName("DownloadUrl")
    public String DownloadUrl;
}
