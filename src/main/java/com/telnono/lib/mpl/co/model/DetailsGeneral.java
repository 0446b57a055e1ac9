/*
 * Wraps one kind of detail row, and which kind depends on the constructor called. Each constructor
 * sets a single field and leaves the other five null. The has* methods report the kind by testing
 * that field for null, so a caller can branch on them before calling the matching getter.
 */
package com.telnono.lib.mpl.co.model;

import java.io.Serializable;

public class DetailsGeneral implements Serializable {
    private DetailsTop detailsTop = null;
    /**
     * addressTitle, addAddress and sendMethodTitle have no getters, so outside this class only
     * their null state, seen through the has* methods, can be read.
     */
    private Integer addressTitle = null;
    private Address address = null;
    private Boolean addAddress = null;
    private Float sendMethodTitle = null;
    private DetailsSendMethod sendMethod = null;

    public DetailsGeneral(DetailsTop detailsTop) {
        this.detailsTop = detailsTop;
    }

    public boolean hasAddAddress() {
        return addAddress != null;
    }

    public boolean hasAddress() {
        return address != null;
    }

    public boolean hasAddressTitle() {
        return addressTitle != null;
    }

    public boolean hasSendMethod() {
        return sendMethod != null;
    }

    public boolean hasSendMethodTitle() {
        return sendMethodTitle != null;
    }

    public boolean hasDetailsTop() {
        return detailsTop != null;
    }

    public Address getAddress() {
        return address;
    }

    public DetailsTop getDetailsTop() {
        return detailsTop;
    }

    public DetailsSendMethod getSendMethod() {
        return sendMethod;
    }

    /**
     * Overloads differ only in parameter type, so the argument's static type picks the row kind.
     * For example, new DetailsGeneral(3) boxes to Integer and gives an address-title row, while 3f
     * gives a send-method-title row.
     */
    public DetailsGeneral(Integer addressTitle) {
        this.addressTitle = addressTitle;
    }

    public DetailsGeneral(Address address) {
        this.address = address;
    }

    public DetailsGeneral(Float sendMethodTitle) {
        this.sendMethodTitle = sendMethodTitle;
    }

    public DetailsGeneral(Boolean addAddress) {
        this.addAddress = addAddress;
    }

    public DetailsGeneral(DetailsSendMethod sendMethod) {
        this.sendMethod = sendMethod;
    }
}
