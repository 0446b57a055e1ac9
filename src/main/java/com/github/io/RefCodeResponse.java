/*
 * Gson model holding the string list under JSON key ref_code. The getter returns that same list,
 * which is null when the key is absent.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RefCodeResponse implements Serializable {

        @SerializedName(value = "ref_code")
        private ArrayList<String> refCodes;

    public ArrayList<String> getRefCodes() {
        return refCodes;
    }
}
