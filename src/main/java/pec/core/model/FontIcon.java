package pec.core.model;

import o.rz;

/**
 * There is no constructor or setter; the private fields change only through reflection.
 */
public class FontIcon {

    @rz("Address")
    private String address;

    @rz("Version")
    private float version;

    @rz("Update")
    private String dateUpdated;

    public String getAddress() {
        return address;
    }

    public float getVersion() {
        return version;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }
}
