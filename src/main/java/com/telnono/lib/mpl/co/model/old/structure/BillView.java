/*
 * Two-field Gson model whose BillId and PayId keys bind to same-named public string fields.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillView implements Serializable {
    @SerializedName("BillId")
    public String BillId;
    @SerializedName("PayId")
    public String PayId;
}
