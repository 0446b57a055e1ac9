package pec.core.model;

import java.io.Serializable;

/**
 * A city district picked in InsuranceChooseDistrictDialog and kept on a tempInsuranceAddress.
 */
public class District implements Serializable {
    private String district;
    private int id;

    public District(String district, int id) {
        this.district = district;
        this.id = id;
    }

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }
}
