/*
 * Gson model of a category with a title, two integer ids and its list of BoltonDto entries; each
 * SerializedName gives the JSON key for its field.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BoltonCategory implements Serializable {

	@SerializedName("Title")
	public String title;

	@SerializedName("CategoryID")
	public int categoryId;

	@SerializedName("ID")
	public int id;

	@SerializedName("BoltonList")
	public ArrayList<BoltonDto> boltonList;

}
