/*
 * Holds one charity subject kind as Gson maps it from the JSON keys ID, Title and CharityList;
 * Serializable so instances can be serialized whole.
 */
package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CharitySubjectKindList implements Serializable {

	@SerializedName("ID")
	public int ID;

	@SerializedName("Title")
	public String Title;

        @SerializedName("CharityList")
	public ArrayList<CharityList> CharityList;

       


}
