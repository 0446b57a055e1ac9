package o;

import pec.fragment.profile.data.Asset;

/**
 * An insurance company of the user's car (body or third-party insurance): its name and id. The
 * name is what toString gives, as the profile stores it.
 */
public class InsuranceCompany extends Asset<InsuranceCompany> {

    public InsuranceCompany(String name, String id) {
        super(name, id);
    }

    @Override
    public String toString() {
        return getName();
    }
}
