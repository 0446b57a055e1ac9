/*
 * Exposes an id and a title string through getters; nothing in the class assigns them.
 */
package com.telnono.lib.mpl.co.model.responses;

public class FireMeterFee {
    private  String  id;

    private  String  title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
