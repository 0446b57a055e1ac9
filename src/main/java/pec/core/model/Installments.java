/*
 * Installment row whose title accessors read and write installmentText.
 */
package pec.core.model;

public class Installments {
    public String installmentPrice, installmentText;

    public Installments(String title) {
        this.installmentText = title;
    }

    public String getTitle() {
        return installmentText;
    }

    public void setTitle(String title) {
        this.installmentText = title;
    }

    /**
     * No setter or constructor fills installmentPrice, so it stays null unless the public field is
     * assigned.
     */
    public String getPrice() {
        return this.installmentPrice;
    }

    public Installments() {
    }
}
