/*
 * Wraps a string-to-integer map under the JSON key mChildMap; the constructor stores the map and
 * the getter returns that same map, without copying it.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class HashListBean {

    @SerializedName("mChildMap")
    private HashMap<String, Integer> mChildMap;


    public HashListBean(HashMap<String, Integer> mChildMap) {
        this.mChildMap = mChildMap;
    }


    public HashMap<String, Integer> getHashMap() {
        return mChildMap;
    }
}
