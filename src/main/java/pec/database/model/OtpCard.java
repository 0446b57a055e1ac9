package pec.database.model;

import java.io.Serializable;

/**
 * Serializable, so adding or renaming fields changes its serialized form.
 */
public class OtpCard implements Serializable {
    public int id;
    public String number; // Card number
    public String comment; // Card nick name
    public String token;
}
