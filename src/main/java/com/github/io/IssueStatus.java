/*
 * Gson-mapped status record: the JSON keys IssueStatusId and IssueStatusTitle fill statusId and
 * statusTitle.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IssueStatus implements Serializable {

    @SerializedName("IssueStatusId")
    public int statusId;
    @SerializedName("IssueStatusTitle")
    public String statusTitle;

}
