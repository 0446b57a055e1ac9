/*
 * Gson model that fills issueListData from the IssueListData JSON field; V1 maps under its own
 * name.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IssueListResponse extends BaseModel implements Serializable {

    @SerializedName("IssueListData")
    private RefCodeResponse issueListData;
    public String V1;

    public RefCodeResponse getIssueListData() {
        return issueListData;
    }
}
