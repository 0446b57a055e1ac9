/*
 * Charge price option with an id, price text and a selection flag.
 */
package pec.core.model.old.structure;

public class StructChargePrice {
    public int id;
    public String price;
    public boolean selected;
}
