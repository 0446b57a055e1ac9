package com.telnono.lib.mpl.fr.pr.data;

/**
 * A province of the profile form: its name and id (kept in the profile as Gson JSON).
 */
public class Province {
    private String name;
    private String id;

    public Province(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
