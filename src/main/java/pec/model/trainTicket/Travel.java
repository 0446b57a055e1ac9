/*
 * Holds two mirrored sets of values, went and returned (the date field is spelled retunedDate),
 * each with an int token, a String date and a Wagon. As a Serializable class, it can be serialized
 * only while any Wagon it holds is serializable.
 */
package pec.model.trainTicket;

import java.io.Serializable;

public class Travel implements Serializable {

    private int wentToken;
    private int returnedToken;
    private String wentDate;
    private String retunedDate;
    private Wagon wentWagon;
    private Wagon returnedWagon;

    public Wagon getWentWagon() {
        return wentWagon;
    }

    public void setWentWagon(Wagon wentWagon) {
        this.wentWagon = wentWagon;
    }

    public Wagon getReturnedWagon() {
        return returnedWagon;
    }

    public void setReturnedWagon(Wagon returnedWagon) {
        this.returnedWagon = returnedWagon;
    }

    /**
     * Sets only the two wagons; the tokens stay 0 and both dates stay null until their setters
     * run.
     */
    public Travel(Wagon wentWagon, Wagon returnedWagon) {
        this.wentWagon = wentWagon;
        this.returnedWagon = returnedWagon;
    }

    public int getWentToken() {
        return wentToken;
    }

    public void setWentToken(int wentToken) {
        this.wentToken = wentToken;
    }

    public int getReturnedToken() {
        return returnedToken;
    }

    public void setReturnedToken(int returnedToken) {
        this.returnedToken = returnedToken;
    }

    public String getWentDate() {
        return wentDate;
    }

    public void setWentDate(String wentDate) {
        this.wentDate = wentDate;
    }

    public String getRetunedDate() {
        return retunedDate;
    }

    public void setRetunedDate(String retunedDate) {
        this.retunedDate = retunedDate;
    }

    /**
     * Leaves every field at its default, with null wagons and dates and 0 tokens.
     */
    public Travel() {
    }
}
