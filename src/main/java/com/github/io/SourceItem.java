/*
 * Holds a Gson-mapped source entry with a comment, an available balance, an ownership flag, a
 * value and a family name.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceItem implements Serializable {
    /**
     * The string fields start as "" so a newly constructed instance returns empty text, not null.
     */
    @SerializedName("Comment")
    private String comment = "";
    @SerializedName("AvailableBalance")
    private long availableBalance;
    @SerializedName("isMyCard")
    private boolean myCard;
    @SerializedName("Value")
    private String value = "";
    @SerializedName("Family")
    private String family = "";

    public long getAvailableBalance() {
        return this.availableBalance;
    }

    public String getComment() {
        return this.comment;
    }

    public String getFamily() {
        return this.family;
    }

    public boolean isMyCard() {
        return this.myCard;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Only comment, myCard and value can be set; family and availableBalance have getters only.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMyCard(boolean myCard) {
        this.myCard = myCard;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
