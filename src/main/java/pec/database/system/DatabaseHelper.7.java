package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import pec.core.tools.Util;
import pec.database.model.BillingItem;
import pec.database.model.Bills;
import pec.database.model.Help;
import pec.database.model.Internet3gBoltonTypes;
import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.model.TrafficPlanTypes;

/**
 * Every method uses the database field, which must hold an open database before any method is
 * called. Each query method closes its cursor after the last row is read.
 */
public class DatabaseHelper extends SQLiteAssetHelper {
    private SQLiteDatabase database;

//region BILLS

    public ArrayList<Bills> getUnPayBills() {
        // Returns only unpaid, non-automatic bills, oldest date first. Year sorts before month and
        // month before day, so for example 1402/1/30 comes before 1402/2/1.
        Cursor cursor = database.rawQuery("SELECT * FROM bill_management where payed = 0 AND is_auotomatic=0 ORDER BY year , month , day ", null);
        ArrayList<Bills> billArrayList = new ArrayList<Bills>();
        while (cursor.moveToNext()) {
            Bills bill = new Bills();
            bill.id = cursor.getInt(cursor.getColumnIndex("id"));
            bill.bill_id = cursor.getString(cursor.getColumnIndex("bill_id"));
            bill.payment_id = cursor.getString(cursor.getColumnIndex("payment_id"));
            bill.payed = cursor.getInt(cursor.getColumnIndex("payed"));
            bill.year = cursor.getInt(cursor.getColumnIndex("year"));
            bill.month = cursor.getInt(cursor.getColumnIndex("month"));
            bill.day = cursor.getInt(cursor.getColumnIndex("day"));

            billArrayList.add(bill);
        }
        cursor.close();
        return billArrayList;
    }

    public ArrayList<Bills> getAutomaticBills() {
        // Year, month and day are not read for automatic bills, so those fields keep the defaults
        // of a new Bills.
        Cursor cursor = database.rawQuery("SELECT * FROM bill_management where payed = 0 AND is_auotomatic=1 ", null);
        ArrayList<Bills> billArrayList = new ArrayList<Bills>();
        while (cursor.moveToNext()) {
            Bills bill = new Bills();
            bill.id = cursor.getInt(cursor.getColumnIndex("id"));
            bill.bill_id = cursor.getString(cursor.getColumnIndex("bill_id"));
            bill.payment_id = cursor.getString(cursor.getColumnIndex("payment_id"));
            bill.payed = cursor.getInt(cursor.getColumnIndex("payed"));

            billArrayList.add(bill);
        }
        cursor.close();
        return billArrayList;
    }

    public int getBillsCount() {
        // This uses the same filter as getUnPayBills, so the count equals that list's size. Change
        // both together.
        Cursor cursor = database.rawQuery("SELECT count(id) from bill_management where payed = 0 and is_auotomatic=0", null);
        int billCount = 0;
        if (cursor.moveToNext()) {
            billCount = cursor.getInt(0);
        }
        cursor.close();
        return billCount;
    }

    public boolean isPayIdExist(String payId) {

        // This is true if at least one bill row has this payment id. Duplicates are not counted.
        Cursor cursor = database.rawQuery("SELECT * FROM bill_management where payment_id = ?", new String[]{String.valueOf(payId)});
        boolean findThis;
        if (!cursor.moveToNext()) {
            findThis = false;
        } else {
            findThis = true;
        }

        cursor.close();
        return findThis;

    }

    public void deleteBill(int id) {
        database.execSQL("DELETE from bill_management where id = '" + id + "' ");
    }

    public void insertBill(Bills bill) {
        database.execSQL("INSERT INTO bill_management(bill_id," +
                "payment_id," +
                "payed," +
                "year," +
                "month," +
                "day," +
                "is_auotomatic) " +
                "VALUES (?,?,?,?,?,?,? )",
                new Object[]{String.valueOf(bill.bill_id), String.valueOf(bill.payment_id), String.valueOf(bill.payed),
                        String.valueOf(bill.year),
                        String.valueOf(bill.month),
                        String.valueOf(bill.day),
                        String.valueOf(bill.isAutomatic)});
    }

//endregion BILLS

//region BILLING_ITEMS

    public void insertBill(BillingItem item) {
        // The new item is stored at position 0 and then every row, the new one included, is
        // shifted up by one. So it ends at position 1, ahead of all existing items. For example,
        // existing positions 1, 2, 3 become 2, 3, 4 and the new item takes 1.
        item.position = 0;
        database.execSQL("INSERT INTO bill_item(name," +
                "shenaseh," +
                "phone," +
                "type," +
                "position," +
                "isActive," +
                "server_id," +
                "n_code," +
                "sh_gaz" +
                ") " +
                "VALUES (?,?,?,?,?,?,?,?,? )",
                new Object[]{String.valueOf(item.name), String.valueOf(item.shenaseh), String.valueOf(item.phone),
                        String.valueOf(item.type),
                        String.valueOf(item.position),
                        String.valueOf(item.isActive),
                        String.valueOf(item.server_id),
                        String.valueOf(item.n_code),
                        String.valueOf(item.sh_gaz)});
        // This runs after the insert and touches every row in bill_item. Moving it before the
        // insert would leave the new item at 0 while the others shift.
        database.execSQL("UPDATE bill_item SET position = position+1");
    }

    public ArrayList<BillingItem> getBillItems() {
        // isActive is written as String.valueOf of the item's flag, so it is stored as the text
        // 'true' or 'false' and filtered here as text. Ascending position puts the most recently
        // inserted item first.
        Cursor cursor = database.rawQuery("SELECT * FROM bill_item where isActive = 'true'  order by position ASC", null);
        ArrayList<BillingItem> billArrayList = new ArrayList<BillingItem>();
        while (cursor.moveToNext()) {
            BillingItem bill = new BillingItem();
            bill.id = cursor.getInt(cursor.getColumnIndex("id"));
            bill.name = cursor.getString(cursor.getColumnIndex("name"));
            bill.shenaseh = cursor.getString(cursor.getColumnIndex("shenaseh"));
            bill.sh_gaz = cursor.getString(cursor.getColumnIndex("sh_gaz"));
            bill.phone = cursor.getString(cursor.getColumnIndex("phone"));
            bill.type = cursor.getInt(cursor.getColumnIndex("type"));
            bill.position = cursor.getInt(cursor.getColumnIndex("position"));
            bill.server_id = cursor.getString(cursor.getColumnIndex("server_id"));
            bill.n_code = cursor.getString(cursor.getColumnIndex("n_code"));
            // This reads back the 'true' text written by insertBill and updateBillingItem. Any
            // other stored text parses as false.
            bill.isActive = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isActive")));

            billArrayList.add(bill);
        }
        cursor.close();

        return billArrayList;

    }

    public void updateBillingItemPosition(BillingItem item) {
        // Only the position column of the row with this id changes. The other columns keep their
        // stored values.
        database.execSQL("UPDATE bill_item SET position='" + item.position + "' where id = '" + item.id + "' ");

    }

    public void updateBillingItem(BillingItem item) {
        database.execSQL("UPDATE bill_item SET " +
                " name=? " +
                ",shenaseh=? " +
                ",sh_gaz=? " +
                ",phone=? " +
                ",type=? " +
                ",position=? " +
                ",server_id=? " +
                ",n_code=? " +
                ",isActive=? " +
                "where id = ? ",
                new Object[]{String.valueOf(item.name),
                        String.valueOf(item.shenaseh),
                        String.valueOf(item.sh_gaz),
                        String.valueOf(item.phone),
                        String.valueOf(item.type),
                        String.valueOf(item.position),
                        String.valueOf(item.server_id),
                        String.valueOf(item.n_code),
                        String.valueOf(item.isActive),
                        String.valueOf(item.id)});

    }

    public void deleteBillingItem(int id) {
        // This removes one billing item by id. The positions of the remaining items are not
        // renumbered, so gaps can appear in the ordering.
        database.execSQL("DELETE from bill_item where id = '" + id + "' ");
    }
//endregion BILLING_ITEMS

    public boolean isBillExist(String billId) {

        // This is true if at least one row has this bill id. The cursor is closed on both branches
        // before returning.
        Cursor cursor = database.rawQuery("SELECT * FROM bill_management where bill_id = ?", new String[]{String.valueOf(billId)});
        if (!cursor.moveToNext()) {
            cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }

    }

    public void editBill(Bills bills, String bill_id) {
        // Rows are matched on the bill_id passed in, not on bills.bill_id, so the bill id itself
        // can be changed. Every row with the old id is updated. The payed and is_auotomatic
        // columns are not touched.
        database.execSQL("UPDATE bill_management SET " +
                "bill_id=?," +
                "payment_id = ?," +
                "payment_id = ?," +
                "year = ?," +
                "month = ?," +
                "day = ? " +
                "where bill_id = ? ",
                new Object[]{String.valueOf(bills.bill_id),
                        String.valueOf(bills.payment_id),
                        String.valueOf(bills.payment_id),
                        String.valueOf(bills.year),
                        String.valueOf(bills.month),
                        String.valueOf(bills.day),
                        String.valueOf(bill_id)});
    }


//region HELP

    public ArrayList<Help> getHelp(int help_page_id) {
        Cursor cursor = database.rawQuery("SELECT * FROM help where help_page_id = '" + help_page_id + "' ", null);
        ArrayList<Help> helpList = new ArrayList<Help>();
        while (cursor.moveToNext()) {
            Help helpPage = new Help();
            helpPage.help_id = cursor.getInt(cursor.getColumnIndex("help_id"));
            helpPage.help_page_id = cursor.getInt(cursor.getColumnIndex("help_page_id"));
            helpPage.help_type = cursor.getInt(cursor.getColumnIndex("help_type"));
            helpPage.icon = Util.Convert.cursorToString(cursor, "icon");
            helpPage.title = Util.Convert.cursorToString(cursor, "title");
            helpPage.text_1 = Util.Convert.cursorToString(cursor, "text_1");
            helpPage.text_2 = Util.Convert.cursorToString(cursor, "text_2");

            helpList.add(helpPage);
        }
        cursor.close();
        return helpList;
    }

//endregion HELP

//region GUILD
    public String getGuildName(int guild_code) {
        Cursor cursor = database.rawQuery("SELECT guild_name FROM guild where guild_code = '" + String.valueOf(guild_code) + "' ", null);
        // An empty string is returned when no guild has this code. If several match, the first row
        // returned is used.
        String guildName = "";
        if (cursor.moveToNext()) {

        guildName = cursor.getString(cursor.getColumnIndex("guild_name"));}

        cursor.close();
        return guildName;
    }

    public String getGroupName(int group_id, int guild_id) {
        // An empty string is returned when no group matches both guild_id and group_id.
        String groupName = "";
        Cursor cursor = database.rawQuery("SELECT group_name FROM store_group where guild_id = '" + guild_id + "' and group_id = '" + group_id + "' ", null);
        if (cursor.moveToNext()) {
            groupName = cursor.getString(cursor.getColumnIndex("group_name"));
        }
        cursor.close();
        return groupName;
    }

//endregion GUILD


//region traffic

public ArrayList<TrafficPlanTypes> getTrafficPlanTypes() {
    Cursor cursor = database.rawQuery("SELECT * FROM traffic_plan_types", null);
    ArrayList<TrafficPlanTypes> arrayList = new ArrayList<TrafficPlanTypes>();
    while (cursor.moveToNext()) {
        TrafficPlanTypes model = new TrafficPlanTypes();
        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.type_title = cursor.getString(cursor.getColumnIndex("type_title"));
        model.type_id = cursor.getString(cursor.getColumnIndex("type_id"));
        model.amount = cursor.getString(cursor.getColumnIndex("amount"));
        arrayList.add(model);
    }
    cursor.close();
    return arrayList;
}
    public void insertTrafficPlanTypes(ArrayList<TrafficPlanTypes> arrayList) {
        // The existing rows are always cleared first. A null or empty list therefore leaves the
        // table empty and does not keep the old rows.
        database.execSQL("DELETE FROM traffic_plan_types");
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                database.execSQL("INSERT INTO traffic_plan_types (type_title, type_id, amount) " +
                        "VALUES (?, ?, ?)",
                        new Object[]{String.valueOf(arrayList.get(i).type_title),
                                String.valueOf(arrayList.get(i).type_id),
                                String.valueOf(arrayList.get(i).amount)});
            }
        }
    }

    public ArrayList<TrafficPlanNumberPlateChars> getTrafficPlanNumberPlates() {
        Cursor cursor = database.rawQuery("SELECT * FROM traffic_plan_number_plate_char_list", null);
        ArrayList<TrafficPlanNumberPlateChars> arrayList = new ArrayList<TrafficPlanNumberPlateChars>();
        while (cursor.moveToNext()) {
            TrafficPlanNumberPlateChars model = new TrafficPlanNumberPlateChars();
            model.id = cursor.getInt(cursor.getColumnIndex("id"));
            model.char_id = cursor.getString(cursor.getColumnIndex("char_id"));
            model.char_text = cursor.getString(cursor.getColumnIndex("char_text"));
            arrayList.add(model);
        }
        cursor.close();
        return arrayList;
    }

    public void insertTrafficPlanNumberPlates(ArrayList<TrafficPlanNumberPlateChars> arrayList) {
        // Same replace-all rule as the plan types: the table is emptied even when the list is null
        // or empty.
        database.execSQL("DELETE FROM traffic_plan_number_plate_char_list");
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                database.execSQL("INSERT INTO traffic_plan_number_plate_char_list (char_id, char_text) " +
                        "VALUES (?, ?)",
                        new Object[]{String.valueOf(arrayList.get(i).char_id),
                                String.valueOf(arrayList.get(i).char_text)});
            }
        }
    }

//endregion traffic

//region internet3G

    public void insertInternet3GBoltonTypes(ArrayList<Internet3gBoltonTypes> arrayList) {
        database.execSQL("DELETE FROM internet_3g_bolton_type_list");
        // Both the type list and the sub-list table are cleared. The loop below refills only
        // internet_3g_bolton_type_list.
        database.execSQL("DELETE FROM internet_3g_bolton_type_sub_list");
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                // The ids are stored as given rather than generated, so the model.id read back in
                // getboltonTypes equals the caller's ids.
                database.execSQL("INSERT INTO internet_3g_bolton_type_list (id, title, category_id) " +
                        "VALUES (?, ?, ?)",
                        new Object[]{String.valueOf(arrayList.get(i).id),
                                String.valueOf(arrayList.get(i).title),
                                String.valueOf(arrayList.get(i).category_id)});
            }
        }
    }

    public ArrayList<Internet3gBoltonTypes> getboltonTypes(int category_id) {
        Cursor cursor = database.rawQuery("SELECT * FROM internet_3g_bolton_type_list where category_id = " + String.valueOf(category_id), null);
        ArrayList<Internet3gBoltonTypes> arrayList = new ArrayList<Internet3gBoltonTypes>();
        while (cursor.moveToNext()) {
            Internet3gBoltonTypes model = new Internet3gBoltonTypes();
            model.id = cursor.getInt(cursor.getColumnIndex("id"));
            model.category_id = cursor.getInt(cursor.getColumnIndex("category_id"));
            model.title = cursor.getString(cursor.getColumnIndex("title"));
            // This runs one further lookup per row while this cursor is still open, so N types
            // cost N + 1 reads.
            model.subList = getboltonSubTypes(model.id);
            arrayList.add(model);
        }
        cursor.close();
        return arrayList;
    }
}
