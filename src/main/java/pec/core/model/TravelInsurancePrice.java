/*
 * Holds a travel insurance price as unparsed text in a package-visible field.
 */
package pec.core.model;

public class TravelInsurancePrice {

    String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
