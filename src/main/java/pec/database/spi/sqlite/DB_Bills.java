/*
 * Maps BillsDAO onto DatabaseHelper.getInstance(), covering two record types: Bills, with its
 * payment and date fields, and BillingItem, the saved billing entries. Each method forwards its
 * arguments unchanged and returns the helper's result as is. Existence checks go by payment id or
 * bill id strings, while deletes take int ids.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.BillsDAO;
import pec.database.model.BillingItem;
import pec.database.model.Bills;

public class DB_Bills implements BillsDAO {

    @Override
    public ArrayList<Bills> getUnpayed() {
        return DatabaseHelper.getInstance().getUnPayBills();
    }

    @Override
    public ArrayList<Bills> getAutomaticBills() {
        return DatabaseHelper.getInstance().getAutomaticBills();
    }

    @Override
    public int count() {
        return DatabaseHelper.getInstance().getBillsCount();
    }

    @Override
    public boolean isPayIdExist(String paymentId) {
        return DatabaseHelper.getInstance().isPayIdExist(paymentId);
    }

    @Override
    public void delete(int id) {
        DatabaseHelper.getInstance().deleteBill(id);
    }

    @Override
    public void insert(Bills bill) {
        DatabaseHelper.getInstance().insertBill(bill);
    }

    /**
     * Overload for BillingItem. Both insert methods call a helper method named insertBill, and
     * Java picks the helper overload from the argument's static type.
     */
    @Override
    public void insert(BillingItem mItem) {
        DatabaseHelper.getInstance().insertBill(mItem);
    }

    @Override
    public boolean isBillExist(String bill_id) {
        return DatabaseHelper.getInstance().isBillExist(bill_id);
    }

    /**
     * target_billId is passed separately from the bill object, so the helper gets both the new
     * values and the id given here.
     */
    @Override
    public void edit(Bills bill, String target_billId) {
        DatabaseHelper.getInstance().editBill(bill, target_billId);
    }

    @Override
    public ArrayList<BillingItem> getBillItems() {
        return DatabaseHelper.getInstance().getBillItems();
    }

    /**
     * Only the helper decides which BillingItem fields this writes; this class passes the whole
     * item.
     */
    @Override
    public void updateBillingItemPosition(BillingItem mItem) {
        DatabaseHelper.getInstance().updateBillingItemPosition(mItem);

    }

    @Override
    public void updateBillingItem(BillingItem mItem) {
        DatabaseHelper.getInstance().updateBillingItem(mItem);

    }

    @Override
    public void deleteBillingItem(int item_id) {
        DatabaseHelper.getInstance().deleteBillingItem(item_id);

    }


}
