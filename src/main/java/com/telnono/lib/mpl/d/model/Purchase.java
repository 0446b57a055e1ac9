package com.telnono.lib.mpl.d.model;

public class Purchase {
    /**
     * id is a string here, unlike most model ids.
     */
    public String id;
    public String name;
    public String key;
    public String data;
    public int type_id;
}
