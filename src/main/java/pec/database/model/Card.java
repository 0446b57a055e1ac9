/*
 * Serializable card record. The string fields name, logo, ExpY, ExpM, C and P start empty, while
 * number, status, phone and is_destination start null.
 */
package pec.database.model;

import java.io.Serializable;

public class Card implements Serializable {
    public int id;
    public String name = "";
    public String logo = "";
    public String number;
    public String status;
    public Integer ver;
    public boolean isActive;
    public String phone;

    public String is_destination;

    public String ExpY = ""; // Year
    public String ExpM = ""; // Month
    public String C = "";
    public String P = "";

    /**
     * Boxed position defaults to 0, so unboxing it on a new object does not throw.
     */
    public Integer position = 0;

    /**
     * Starts false until a caller sets it.
     */
    public boolean tsm = false;
}
