/*
 * Gson-mapped record with an id, amount and title, read from the JSON keys named in each
 * annotation.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoltonDto implements Serializable {

	//region Attributes

	@SerializedName("BoltonID")
	public int boltonId;

	/**
	 * The amount is kept as the raw string from JSON, not parsed into a number.
	 */
	@SerializedName("Amount")
	public String amount;

	@SerializedName("Title")
	public String title;

	//endregion

}
