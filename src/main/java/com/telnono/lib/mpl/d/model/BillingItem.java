/*
 * Serializable public-field record of one saved billing entry: ids, name, phone, type codes,
 * several string identifiers, and active and auto-pay flags. The position and the server_id,
 * n_code and sh_gaz identifiers start at zero or empty, so they never read as null before they are
 * set.
 */
package com.telnono.lib.mpl.d.model;

import java.io.Serializable;

public class BillingItem implements Serializable {
    public int id;
    public String name;
    public String phone;
    public int type;
    public int billTypeId;
    public Integer position = 0;
    public String server_id = "";
    public String n_code = "";
    public String sh_gaz = "";
    public String shenaseh;
    public boolean isActive;
    public boolean isAutoPay = false;

    public BillingItem() {
    }
}
