package pec.core.model;

import java.util.ArrayList;

import o.rz;

public class KaspianBillDetails {

    @rz(value = "CardStatements")
    ArrayList<KaspianBill> kaspianBillArrayList;

    public KaspianBillDetails() {
    }

    /**
     * Returns null, not an empty list, when the field was never filled.
     */
    public ArrayList<KaspianBill> getKaspianBillArrayList() {
        return kaspianBillArrayList;
    }
}
