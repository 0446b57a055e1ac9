/*
 * Serializable response model that adds to BaseModel the IssueData JSON object, deserialized by
 * Gson into issueData, and a plain message field.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.responses.IssueResponse;

import java.io.Serializable;

public class IssueResult extends BaseModel implements Serializable {

    @SerializedName("IssueData")
    IssueResponse issueData;

    public String message;

    public IssueResponse getIssueData() {
        return issueData;
    }
}
