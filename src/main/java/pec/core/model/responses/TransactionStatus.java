/*
 * Gson-mapped status entry pairing a numeric id with a title and a separate Latin title read from
 * LatinTitle.
 */
package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransactionStatus implements Serializable {

	@SerializedName("Id")
	int id;

	@SerializedName("Title")
	String title;

	@SerializedName("LatinTitle")
	String latinTitle;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getLatinTitle() {
		return latinTitle;
	}
}
