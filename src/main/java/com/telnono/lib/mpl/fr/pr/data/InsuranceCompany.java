package com.telnono.lib.mpl.fr.pr.data;

/**
 * An insurance company of the profile's car insurance fields; its text form is its name.
 */
public class InsuranceCompany {
    private String name;
    private String id;

    public InsuranceCompany(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return getName();
    }
}
