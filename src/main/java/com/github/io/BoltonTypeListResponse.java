/*
 * Gson response model whose only field receives the "BoltonTypelist" JSON array as categories.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BoltonTypeListResponse implements Serializable {

    @SerializedName("BoltonTypelist")
    public ArrayList<BoltonCategory> boltonTypes;
}
