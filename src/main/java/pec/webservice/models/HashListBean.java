/*
 * Wraps a String-to-Integer map under the JSON key "mChildMap". The getter hands back the same map
 * reference it was given.
 */
package pec.webservice.models;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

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
