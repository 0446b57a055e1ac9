/*
 * Gson-mapped response with a status code, a description and a nested token result; the result
 * holds a trace, a requestor id, a next session key and an encrypted payload of iv and encrypted
 * data, each bound to the JSON key named in its annotation.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse7 implements Serializable {
   @SerializedName("status")
   public int status;
   @SerializedName("description")
   public String description;
   @SerializedName("result")
   public TokenResult result;

   private class EncryptedPayload implements Serializable {
      @SerializedName("iv")
      public String iv;
      @SerializedName("encryptedData")
      public String encryptedData;
   }

   public class TokenResult implements Serializable {
      @SerializedName("trace")
      public String trace;
      @SerializedName("tokenRequestorId")
      public String tokenRequestorId;
      @SerializedName("nextSessionKey")
      public String nextSessionKey;
      @SerializedName("encSukSet")
      public EncryptedPayload sukSet;
   }
}
