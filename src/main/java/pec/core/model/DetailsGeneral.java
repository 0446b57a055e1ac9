/*
 * Single-kind row wrapper where each constructor sets exactly one field and leaves the rest null.
 * The check methods report which kind a row is by testing that field for null.
 */
package pec.core.model;

import java.io.Serializable;

public class DetailsGeneral implements Serializable {

    private DetailsTop detailsTop = null;
    /**
     * Only the presence of addressTitle, addAddress and sendMethodTitle is ever checked; none of
     * them has a getter.
     */
    private Integer addressTitle = null;
    private Address address = null;
    private Boolean addAddress = null;
    private Float sendMethodTitle = null;
    private DetailsSendMethod sendMethod = null;

    /**
     * The overload is chosen by argument type: true selects the Boolean one, 5 boxes only to
     * Integer and 2f only to Float. A bare null literal matches several overloads and does not
     * compile.
     */
    public DetailsGeneral(Boolean aa) {
        addAddress = aa;
    }

    public DetailsGeneral(Float sendMethodTitle) {
        this.sendMethodTitle = sendMethodTitle;
    }

    public DetailsGeneral(Integer addressTitle) {
        this.addressTitle = addressTitle;
    }

    public DetailsGeneral(Address address) {
        this.address = address;
    }

    public DetailsGeneral(DetailsSendMethod sendMethod) {
        this.sendMethod = sendMethod;
    }

    public DetailsGeneral(DetailsTop detailsTop) {
        this.detailsTop = detailsTop;
    }

    public Address getAddress() {
        return address;
    }

    public DetailsSendMethod getSendMethod() {
        return sendMethod;
    }

    public DetailsTop getDetailsTop() {
        return detailsTop;
    }

    public boolean checkTop() {
        return !(this.detailsTop == null);

    }

    public boolean checkAddressTitle() {
        return !(this.addressTitle == null);
    }

    public boolean checkAddress() {
        return !(this.address == null);
    }

    public boolean checkAddAddress() {
        return !(this.addAddress == null);
    }

    public boolean checkSendMethod() {
        return !(this.sendMethod == null);
    }

    public boolean checkSendMethodTitle() {
        return !(this.sendMethodTitle == null);
    }

}
