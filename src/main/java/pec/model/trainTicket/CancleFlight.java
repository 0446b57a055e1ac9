/*
 * Describes one passenger ticket on a flight: flight and invoice identifiers, booking codes,
 * ticket number and the passenger's contact details. Each of these is bound by @SerializedName to
 * a capitalised JSON key, so Gson can read it from a response or write it back. Alongside these
 * mapped fields it keeps a selection flag with no key of its own, which callers set through
 * setSelected and read through isSelected. The accessors only read and write fields, with no
 * checks or conversion.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class CancleFlight {

    /**
     * As a primitive int this stays 0 when the FlightId key is absent from the JSON, so a real 0
     * cannot be told apart from a missing value; invoiceNumber and passengerId behave the same
     * way.
     */
    @SerializedName("FlightId")
    private int flightId;

    @SerializedName("InvoiceNumber")
    private int invoiceNumber;

    /**
     * Declared as the Boolean wrapper, so it stays null rather than false when DomesticFlight is
     * missing, and unboxing getDomesticFlight() into a boolean would then throw
     * NullPointerException; returnFlight behaves the same way.
     */
    @SerializedName("DomesticFlight")
    private Boolean domesticFlight;

    @SerializedName("ReturnFlight")
    private Boolean returnFlight;

    @SerializedName("FNPPNRCode")
    private String fNPPNRCode;

    @SerializedName("PNRCode")
    private String pNRCode;

    @SerializedName("ETicketNumber")
    private String eTicketNumber;

    @SerializedName("PassengerId")
    private int passengerId;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LatinFirstName")
    private String latinFirstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("LatinLastName")
    private String latinLastName;

    @SerializedName("Email")
    private String email;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    /**
     * The JSON key comes from the annotation, not from this capitalised field name, which code
     * elsewhere reaches only through getPassengertype and setPassengertype.
     */
    @SerializedName("PassengerType")
    private String Passengertype;

    private boolean isSelected;

    public int getFlightId() {
        return flightId;
    }

    public void setFlightId(int flightId) {
        this.flightId = flightId;
    }

    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Boolean getDomesticFlight() {
        return domesticFlight;
    }

    public void setDomesticFlight(Boolean domesticFlight) {
        this.domesticFlight = domesticFlight;
    }

    public Boolean getReturnFlight() {
        return returnFlight;
    }

    public void setReturnFlight(Boolean returnFlight) {
        this.returnFlight = returnFlight;
    }

    public String getfNPPNRCode() {
        return fNPPNRCode;
    }

    public void setfNPPNRCode(String fNPPNRCode) {
        this.fNPPNRCode = fNPPNRCode;
    }

    public String getpNRCode() {
        return pNRCode;
    }

    public void setpNRCode(String pNRCode) {
        this.pNRCode = pNRCode;
    }

    public String geteTicketNumber() {
        return eTicketNumber;
    }

    public void seteTicketNumber(String eTicketNumber) {
        this.eTicketNumber = eTicketNumber;
    }

    public int getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(int passengerId) {
        this.passengerId = passengerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLatinFirstName() {
        return latinFirstName;
    }

    public void setLatinFirstName(String latinFirstName) {
        this.latinFirstName = latinFirstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLatinLastName() {
        return latinLastName;
    }

    public void setLatinLastName(String latinLastName) {
        this.latinLastName = latinLastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPassengertype() {
        return Passengertype;
    }

    /**
     * Assigns without this because the field name differs from the parameter in the case of its
     * first letter.
     */
    public void setPassengertype(String passengertype) {
        Passengertype = passengertype;
    }

    /**
     * Joins the mapped fields into one line of name=value pairs; the passenger type and the
     * selection flag are not included.
     */
    @Override
    public String toString() {
        return "CancleFlight{" +
                "flightId=" + flightId +
                ", invoiceNumber=" + invoiceNumber +
                ", domesticFlight=" + domesticFlight +
                ", returnFlight=" + returnFlight +
                ", fNPPNRCode='" + fNPPNRCode + '\'' +
                ", pNRCode='" + pNRCode + '\'' +
                ", eTicketNumber='" + eTicketNumber + '\'' +
                ", passengerId=" + passengerId +
                ", firstName='" + firstName + '\'' +
                ", latinFirstName=" + latinFirstName +
                ", lastName='" + lastName + '\'' +
                ", latinLastName='" + latinLastName + '\'' +
                ", email='" + email + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                '}';
    }
}
