/*
 * One-method callback that receives a new price as a string.
 */
package pec.fragment.interfaces;

public interface TravelInsurancePriceAdded {
    void setNewPrice(String price);
}
