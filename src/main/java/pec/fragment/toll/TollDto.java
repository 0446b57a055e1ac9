/*
 * Plain holder for toll display data, with one constructor for each of two uses: the first records
 * a plaque number and a plaque city id, and the second records a toll city, a price and a plaque
 * number. The current flag starts false in both and changes only through setCurrent.
 */
package pec.fragment.toll;

public class TollDto {

    private boolean current = false;

    private String plaqueNumber;
    private String plaqueCityId;
    private String tollCity;
    private String tollPrice;

    public TollDto(String plaqueNumber, String plaqueCityId) {
        this.plaqueNumber = plaqueNumber;
        this.plaqueCityId = plaqueCityId;
        this.current = false;
    }

    /**
     * Leaves plaqueCityId null, just as the other constructor leaves tollCity and tollPrice null.
     */
    public TollDto(String tollCity, String tollPrice, String plaqueNumber) {
        this.tollCity = tollCity;
        this.tollPrice = tollPrice;
        this.plaqueNumber = plaqueNumber;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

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
