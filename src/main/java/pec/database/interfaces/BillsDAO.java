/*
 * Declares storage for two record kinds through an overloaded insert, Bills and BillingItem. Bills
 * are checked by bill id or pay id, edited with a transaction id, counted, and listed as unpaid or
 * automatic. Items are listed, updated, repositioned and deleted by int id.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.BillingItem;
import pec.database.model.Bills;

public interface BillsDAO {

    void insert(Bills bill);

    void insert(BillingItem item);

    void edit(Bills bill, String idTrans);

    boolean isBillExist(String billId);

    boolean isPayIdExist(String payId);

    void delete(int id);

    void deleteBillingItem(int id);

    int count();

    ArrayList<Bills> getUnpayed();

    ArrayList<Bills> getAutomaticBills();

    ArrayList<BillingItem> getBillItems();

    void updateBillingItem(BillingItem item);
    void updateBillingItemPosition(BillingItem item);
}
