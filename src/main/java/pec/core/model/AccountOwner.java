/*
 * First and last name that Gson fills from the JSON keys FirstName and LastName; there are no
 * setters.
 */
package pec.core.model;

import com.google.gson.annotations.SerializedName;

public class AccountOwner {

	@SerializedName("FirstName")
	 String FirstName;

 
    @SerializedName("LastName")
	 String LastName;
 
    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }
}
