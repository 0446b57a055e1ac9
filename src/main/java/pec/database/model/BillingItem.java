/*
 * Serializable billing entry whose position, server_id, n_code and sh_gaz start as 0 or empty
 * instead of null.
 */
package pec.database.model;

import java.io.Serializable;

public class BillingItem implements Serializable {
    public int id;
    public int type;
    public Integer position = 0;
    public String server_id = "";
    public String name;
    public String shenaseh;
    public String n_code ="";
    public String sh_gaz ="";
    public String phone;
    public boolean isActive;
}
