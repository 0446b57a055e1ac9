/*
 * A Serializable record whose fields Gson fills from capitalized JSON keys such as Amount,
 * PayLabel and TypeId, as set by the SerializedName annotations.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentItem implements Serializable {
   @SerializedName("Amount")
   public int amount;
   @SerializedName("ID")
   public int id;
   @SerializedName("OperatorId")
   public int operatorId;
   @SerializedName("PayAmount")
   public int payAmount;
   @SerializedName("PayLabel")
   public String payLabel;
   @SerializedName("SubTitle")
   public String subTitle;
   @SerializedName("TypeId")
   public int typeId;
}
