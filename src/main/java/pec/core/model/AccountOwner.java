package pec.core.model;

import o.rz;

/**
 * Holds an owner's names with getters only; the package-private fields can still be set from
 * within pec.core.model.
 */
public class AccountOwner {

	@rz("FirstName")
	 String FirstName;

 
    @rz("LastName")
	 String LastName;
 
    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }
}
