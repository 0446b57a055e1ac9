/*
 * Phone number accessors; each one returns null or false and keeps no state.
 */
package pec.fragment.profile.data;

public class PhoneNumber {

    public String getNumber() {
        return null;
    }

    public String getId() {
        return null;
    }

    public boolean isIsDefault() {
        return false;
    }

}
