package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One choice of a life insurance list (duration, yearly fee increment or payment method). */
public class InsuranceLifeInfo implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    public int id;
    @SerializedName(value = "Title", alternate = "title")
    public String title;
}
