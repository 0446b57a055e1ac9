/*
 * Public-field pairing of an id with a phone number string.
 */
package pec.core.model.old.structure;

public class StructPhone {
    public int id;
    public String number;
}
