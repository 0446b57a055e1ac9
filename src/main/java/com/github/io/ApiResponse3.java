/*
 * Gson-mapped response with an integer status, a description string and a nested TokenResult of
 * four strings. Each field is filled from the JSON key named in its @SerializedName, not from the
 * Java field name.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse3 implements Serializable {

  @SerializedName("status")
  public int status;

  @SerializedName("result")
  public TokenResult result;

  @SerializedName("description")
  public String description;

  /**
   * TokenResult is a non-static inner class, so each instance is tied to an enclosing
   * ApiResponse3.
   */
  public class TokenResult implements Serializable {

    @SerializedName("trace")
    public String trace;

    @SerializedName("tokenRequestorId")
    public String tokenRequestorId;

    @SerializedName("dataValidUntilTimestamp")
    public String dataValidUntilTimestamp;

    @SerializedName("nextSessionKey")
    public String nextSessionKey;
  }
}
