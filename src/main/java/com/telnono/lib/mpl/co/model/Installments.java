/*
 * Pairs an installment label with a price string. The constructor and the setter assign only the
 * label. Nothing in this class assigns installmentPrice, so its getter returns null unless the
 * field is set reflectively.
 */
package com.telnono.lib.mpl.co.model;

public class Installments{

    private String installmentText;
    private String installmentPrice;

    public Installments(String installmentText){
        this.installmentText = installmentText;
    }

    public String getInstallmentPrice() {
        return installmentPrice;
    }

    public String getInstallmentText() {
        return installmentText;
    }

    public void setInstallmentText(String installmentText) {
        this.installmentText = installmentText;
    }
}
