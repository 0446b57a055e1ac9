/*
 * Holds one account statement entry that Gson maps from capitalised JSON keys; strings default to
 * empty and debit and credit to 0, so fields absent from the JSON keep those values.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatementSegment implements Serializable {
    @SerializedName("RRN")
    public String rrn="";
    @SerializedName("DocumentDate")
    public String documentDate="";
    @SerializedName("Description")
    public String description="";
    @SerializedName("AgentName")
    public String agentName="";
    @SerializedName("SegmentTitle")
    public String segmentTitle="";
    @SerializedName("RialDebit")
    public long rialDebit=0;
    @SerializedName("RialCredit")
    public long rialCredit=0;
    @SerializedName("SegmentCode")
    public int segmentCode;
}
