/*
 * Carries one challenge key, which Gson maps to the JSON field ChallengeKey.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChallengeRequest implements Serializable
{
   @SerializedName("ChallengeKey")
   public String challengeKey;

}
