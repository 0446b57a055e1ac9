/*
 * Carries a vehicle plate and its toll data. One constructor builds a plate entry from its number
 * and city id. The other builds a toll result from the toll city, price and plate number, and
 * leaves plaqueCityId null. Both start with isCurrent false, and setCurrent later flags an entry.
 */
package pec.core.model;

public class TollDto {

    public TollDto(String plaqueNumber, String plaqueCityId) {
        this.plaqueNumber = plaqueNumber;
        this.plaqueCityId = plaqueCityId;
        // Repeats the field initializer's false. The three-argument constructor relies on the
        // initializer alone.
        this.isCurrent = false;
    }

    public TollDto(String tollCity, String tollPrice, String plaqueNumber) {
        this.tollCity = tollCity;
        this.tollPrice = tollPrice;
        this.plaqueNumber = plaqueNumber;
    }

    private boolean isCurrent = false;

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    private String plaqueNumber;
    private String plaqueCityId;

    private String tollCity;
    /**
     * Kept as the text received; nothing in this class parses or checks it.
     */
    private String tollPrice;

    public String getPlaqueNumber() {
        return plaqueNumber;
    }

    public void setPlaqueNumber(String plaqueNumber) {
        this.plaqueNumber = plaqueNumber;
    }

    public String getPlaqueCityId() {
        return plaqueCityId;
    }

    public void setPlaqueCityId(String plaqueCityId) {
        this.plaqueCityId = plaqueCityId;
    }

    public String getTollCity() {
        return tollCity;
    }

    public void setTollCity(String tollCity) {
        this.tollCity = tollCity;
    }

    public String getTollPrice() {
        return tollPrice;
    }

    public void setTollPrice(String tollPrice) {
        this.tollPrice = tollPrice;
    }

}
