/*
 * Declares storage for two record kinds, Bills and BillingItem, with an insert overload for each,
 * bulk insert and position updates of billing items, and reads of automatic, unpaid or per-billing
 * lists.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Bills;

import java.util.ArrayList;

public interface BillsDAO {

    ArrayList<Bills> getAutomaticBills();
    void insert(Bills bill);
    /**
     * Overload resolution picks this form for a BillingItem argument and the other insert for a
     * Bills argument.
     */
    void insert(BillingItem bill);
    void insertBulk(ArrayList<BillingItem> bills);
    void edit(Bills bill, String payId);
    void delete(int id);
    void deleteAll();
    ArrayList<Bills> getUnpayed();
    int count();
    boolean isBillExist(String paidBillId);
    boolean isPayIdExist(String payId);
    void updateBillingItem(BillingItem item);
    void deleteBillingItem(int id);
    ArrayList<BillingItem> getBillItems();
    /**
     * Narrows billing items to one billingId, while the no-argument overload takes no filter.
     */
    ArrayList<BillingItem> getBillItems(int billingId);
    void updateBillingItemPosition(BillingItem item);

}
