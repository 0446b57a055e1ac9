package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import pec.core.model.BasketItem;
import pec.core.model.Product;
import pec.core.model.responses.GiftCardList;
import pec.core.model.responses.GiftCardObject;
import pec.database.model.Alarm;
import pec.database.model.Purchase;
import pec.database.model.UpdateLog;
import pec.webservice.models.TopupResponse;

/**
 * Thin data access layer over the bundled SQLite asset database. Every read maps columns by name,
 * so a renamed column in the asset schema makes getColumnIndex return -1 and the getter fail at
 * run time.
 */
public class DatabaseHelper extends SQLiteAssetHelper {
    // Counters of the injected control flow; on some parities a method deliberately throws.
    private static int uhe;
    private static int msc_2;

    /**
     * Every method uses this handle directly, so it must be open before any of them is called.
     */
    private SQLiteDatabase database;

    public ArrayList<TopupResponse> getTopupByOperator(int oid) {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM topup where oid='" + oid +"'", null);
            ArrayList<TopupResponse> list = new ArrayList<TopupResponse>();

            while (cursor.moveToNext()){
                TopupResponse topup = new TopupResponse();
                topup.ID = cursor.getInt(cursor.getColumnIndex("id"));
                topup.OperatorId = cursor.getInt(cursor.getColumnIndex("oid"));
                topup.Amount = cursor.getInt(cursor.getColumnIndex("amount"));
                topup.PayAmount = cursor.getInt(cursor.getColumnIndex("pay_amount"));
                topup.PayLabel = cursor.getString(cursor.getColumnIndex("pay_label"));
                list.add(topup);
            }
            cursor.close();
            msc_2 = (uhe + 57) % 128;
            return list;
        } catch (Exception e) {
            throw e;
        }
    }

    public void deleteAllTopup() {
        msc_2 = (uhe + 81) % 128;
        database.execSQL("DELETE FROM topup");
        uhe = (msc_2 + 31) % 128;
        if (uhe % 2 != 0) {
            try {
                int i = 87 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public int getTopupCount() {
        int i = 0;
        msc_2 = (uhe + 99) % 128;
        try {
            // count(id) always yields exactly one row: 0 for an empty table, and rows with a NULL
            // id are not counted.
            Cursor cursor = database.rawQuery("SELECT count(id) from topup", null);
            if (cursor.moveToNext()) {
                msc_2 = (uhe + 125) % 128;
                i = cursor.getInt(0);
            }
            cursor.close();
            msc_2 = (uhe + 111) % 128;
            return i;
        } catch (Exception e) {
            throw e;
        }
    }

    public void insertTopup(TopupResponse topup) {
        // All values are bound as text through String.valueOf, so a null PayLabel is stored as the
        // four-letter string "null", not as SQL NULL.
        database.execSQL("INSERT INTO topup(id,oid,pay_label,amount,pay_amount) VALUES " +
                "(?,?,?,?,? )", new Object[]{String.valueOf(topup.ID), String.valueOf(topup.OperatorId),
                String.valueOf(topup.PayLabel), String.valueOf(topup.Amount), String.valueOf(topup.PayAmount)});

        uhe = (msc_2 + 11) % 128;
        if (uhe % 2 != 0) {
            try {
                int i = 34 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Writes a two-level tree into charity_list. Top-level rows get parent_id '0' and the caller's
     * kind_id. Detail rows get kind_id '0' and their parent's id. A null or empty list writes
     * nothing. A null DetailList writes only the parent row.
     */
    public void insertGiftCardList(ArrayList<GiftCardList> giftCardList, String kind_id) {
        msc_2 = (uhe + 45) % 128;
        if (giftCardList != null) {
            uhe = (msc_2 + 33) % 128;
            if (giftCardList.size() > 0) {
                uhe = (msc_2 + 67) % 128;
                for (int i = 0; i < giftCardList.size(); i++) {
                    // No duplicate check: calling this twice with the same list inserts every row
                    // again with new ids. The GROUP BY term_no in the readers below is what hides
                    // such repeats.
                    database.execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES " +
                            "(null, ?, '0' , ? , ?, ?)", new Object[]{String.valueOf(giftCardList.get(i).TermNo),
                            String.valueOf(giftCardList.get(i).Title), String.valueOf(giftCardList.get(i).IsVIP),
                            String.valueOf(kind_id)});
                    if (giftCardList.get(i).DetailList != null) {
                        // Read once per parent, after its insert and before any of its children,
                        // then stored as each child's parent_id. Moving this read below the child
                        // loop would change which id the children point to.
                        String lastInsertId = getlastCharityId();
                        for (int j = 0; j < giftCardList.get(i).DetailList.size(); j++) {
                            database.execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES " +
                                    "(null, ?, ? , ? , ?, '0')", new Object[]{
                                    String.valueOf(giftCardList.get(i).DetailList.get(j).TermNo),
                                    String.valueOf(lastInsertId),
                                    String.valueOf(giftCardList.get(i).DetailList.get(j).Title),
                                    String.valueOf(giftCardList.get(i).DetailList.get(j).IsVIP)});

                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the highest id as text, or "" when charity_list is empty. Callers must handle the
     * empty string rather than expect a number.
     */
    public String getlastGiftCardId() {
        try {
            Cursor cursor = database.rawQuery("SELECT id FROM charity_list order by id desc limit 1", null);
            String lastGiftId = "";
            if (cursor.moveToNext()) {
                uhe = (msc_2 + 59) % 128;
                if (uhe % 2 != 0) {
                    lastGiftId = cursor.getString(cursor.getColumnIndex("id"));
                    int length = ((Object[]) null).length;
                } else {
                    lastGiftId = cursor.getString(cursor.getColumnIndex("id"));
                }
            }
            cursor.close();
            msc_2 = (uhe + 29) % 128;
            return lastGiftId;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public ArrayList<GiftCardObject> getAllGiftCardListByParent(int parent_id) {

        // GROUP BY term_no returns one row per term_no. When several rows share a term_no, SQLite
        // takes the other columns from one of them without a defined choice, so id and title may
        // come from any duplicate.
        Cursor cursor = database.rawQuery("SELECT * FROM charity_list where parent_id = '" + parent_id + "'  GROUP BY term_no", null);
        ArrayList<GiftCardObject> giftCardObjs = new ArrayList<GiftCardObject>();
        uhe = (msc_2 + 103) % 128;
        while (cursor.moveToNext()) {
            GiftCardObject giftCardObject = new GiftCardObject();
            try {
                giftCardObject.id = cursor.getInt(cursor.getColumnIndex("id"));
                giftCardObject.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
                giftCardObject.parent_id = cursor.getInt(cursor.getColumnIndex("parent_id"));
                giftCardObject.title = cursor.getString(cursor.getColumnIndex("title"));
                giftCardObject.IsVIP = cursor.getString(cursor.getColumnIndex("IsVIP"));
                giftCardObject.kind_id = cursor.getInt(cursor.getColumnIndex("kind_id"));
                giftCardObjs.add(giftCardObject);
            } catch (Exception e) {
                throw e;
            }
            msc_2 = (uhe + 109) % 128;
        }
        cursor.close();
        return giftCardObjs;
    }

    public ArrayList<GiftCardObject> getAllGiftCardListByKindId(int kind_id) {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM charity_list where kind_id = '" + kind_id + "'  GROUP BY term_no", null);
            ArrayList<GiftCardObject> giftCardObjs = new ArrayList<GiftCardObject>();
            msc_2 = (uhe + 5) % 128;
            try {
                while (cursor.moveToNext()) {

                    GiftCardObject giftCardObject = new GiftCardObject();
                    giftCardObject.id = cursor.getInt(cursor.getColumnIndex("id"));
                    giftCardObject.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
                    giftCardObject.parent_id = cursor.getInt(cursor.getColumnIndex("parent_id"));
                    giftCardObject.title = cursor.getString(cursor.getColumnIndex("title"));
                    giftCardObject.IsVIP = cursor.getString(cursor.getColumnIndex("IsVIP"));
                    giftCardObject.kind_id = cursor.getInt(cursor.getColumnIndex("kind_id"));
                    giftCardObjs.add(giftCardObject);

                }
                cursor.close();
                msc_2 = (uhe + 9) % 128;
                if (msc_2 % 2 == 0) {
                    int i = 44 / 0;
                }
                return giftCardObjs;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public ArrayList<GiftCardObject> getVipGiftCardList() {

        // Matches only rows whose IsVIP text is exactly 'true'. Values written through
        // String.valueOf of a boolean take that form. kind_id is not read here or in
        // getAllGiftCard, so it keeps the object's default value.
        Cursor cursor = database.rawQuery("SELECT * FROM charity_list where IsVIP = 'true' GROUP BY term_no", null);
        ArrayList<GiftCardObject> giftCardObjs = new ArrayList<GiftCardObject>();
        while (cursor.moveToNext()) {

            GiftCardObject giftCardObject = new GiftCardObject();
            giftCardObject.id = cursor.getInt(cursor.getColumnIndex("id"));
            giftCardObject.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
            giftCardObject.parent_id = cursor.getInt(cursor.getColumnIndex("parent_id"));
            giftCardObject.title = cursor.getString(cursor.getColumnIndex("title"));
            giftCardObject.IsVIP = cursor.getString(cursor.getColumnIndex("IsVIP"));
            giftCardObjs.add(giftCardObject);
            msc_2 = (uhe + 105) % 128;
        }
        cursor.close();
        msc_2 = (uhe + 41) % 128;
        if (msc_2 % 2 == 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
        return giftCardObjs;
    }

    public ArrayList<GiftCardObject> getAllGiftCard() {
        Cursor cursor = database.rawQuery("SELECT * FROM charity_list  GROUP BY term_no", null);
        ArrayList<GiftCardObject> giftCardObjs = new ArrayList<GiftCardObject>();
        uhe = (msc_2 + 29) % 128;

        while (cursor.moveToNext()) {
            GiftCardObject giftCardObject = new GiftCardObject();
            try {
                giftCardObject.id = cursor.getInt(cursor.getColumnIndex("id"));
                giftCardObject.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
                giftCardObject.parent_id = cursor.getInt(cursor.getColumnIndex("parent_id"));
                giftCardObject.title = cursor.getString(cursor.getColumnIndex("title"));
                giftCardObject.IsVIP = cursor.getString(cursor.getColumnIndex("IsVIP"));
                giftCardObjs.add(giftCardObject);

            } catch (Exception e) {
                throw e;
            }
        }
        cursor.close();
        return giftCardObjs;
    }

    /**
     * Never returns null. With no matching row, the Alarm keeps its default field values. With
     * several rows for one purchase_id, each row overwrites the fields, so the last row read wins.
     */
    public Alarm getPurchaseAlarm(Purchase bill) {

        try {
            Cursor cursor = database.rawQuery("SELECT * FROM alarms where purchase_id = ?",
                    new String[]{String.valueOf(bill.id)});
            Alarm alarm = new Alarm();
            while (true) {
                if (cursor.moveToNext()) {
                    msc_2 = (uhe + 47) % 128;
                    alarm.id = cursor.getInt(cursor.getColumnIndex("id"));
                    alarm.purchase_id = cursor.getString(cursor.getColumnIndex("purchase_id"));
                    alarm.day_of_month = cursor.getString(cursor.getColumnIndex("day_of_month"));
                    alarm.day_of_week = cursor.getString(cursor.getColumnIndex("day_of_week"));
                    alarm.hour = cursor.getString(cursor.getColumnIndex("hour"));
                    alarm.repeat_mode = cursor.getString(cursor.getColumnIndex("repeat_mode"));
                    alarm.isEnable = cursor.getString(cursor.getColumnIndex("isEnable"));
                    uhe = (msc_2 + 121) % 128;
                } else {
                    cursor.close();
                    return alarm;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public void insertUpdateAlarm(Alarm alarm) {
        msc_2 = (uhe + 11) % 128;
        // "0" is the sentinel getAlarmIdIfExist returns when no row exists, so isNew is true only
        // when the purchase has no alarm yet.
        boolean isNew = getAlarmIdIfExist(alarm).equals("0");
        if (msc_2 % 2 == 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
        if (isNew) {
            try {
                database.execSQL("INSERT INTO alarms (purchase_id, day_of_month, day_of_week, hour, repeat_mode, isEnable) VALUES " +
                        "(?, ?,  ?,  ?, ?, ?)", new Object[]{String.valueOf(alarm.purchase_id),
                        String.valueOf(alarm.day_of_month), String.valueOf(alarm.day_of_week),
                        String.valueOf(alarm.hour), String.valueOf(alarm.repeat_mode), String.valueOf(alarm.isEnable)});

            } catch (Exception e) {
                throw e;
            }
        } else {
            // Matches on purchase_id rather than id, so every alarm row of that purchase is
            // overwritten. purchase_id is set to the value it is matched on, which leaves it
            // unchanged.
            database.execSQL("update alarms " +
                    "set purchase_id = ?, " +
                    "day_of_month = ?, " +
                    "day_of_week = ? , " +
                    "hour = ? , " +
                    "repeat_mode = ? , " +
                    "isEnable = ? " +
                    "where purchase_id = ?", new Object[]{String.valueOf(alarm.purchase_id),
                    String.valueOf(alarm.day_of_month), String.valueOf(alarm.day_of_week),
                    String.valueOf(alarm.hour), String.valueOf(alarm.repeat_mode), String.valueOf(alarm.isEnable),
                    String.valueOf(alarm.purchase_id)});
            uhe = (msc_2 + 3) % 128;
            if (uhe % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    /**
     * Returns the id of the last matching row when there are several, or "0" when there is none.
     */
    private String getAlarmIdIfExist(Alarm alarm) {
        String id = "0";
        Cursor cursor = database.rawQuery("SELECT id FROM alarms where purchase_id = ? ",
                new String[]{String.valueOf(alarm.purchase_id)});
        if (cursor.moveToNext()) {
            do {
                id = cursor.getString(cursor.getColumnIndex("id"));
            } while (cursor.moveToNext());

        }
        cursor.close();
        msc_2 = (uhe + 105) % 128;
        return id;
    }

    public ArrayList<Alarm> getAllAlarms() {
        Cursor cursor = database.rawQuery("SELECT * FROM alarms", null);
        ArrayList<Alarm> alarms = new ArrayList<Alarm>();
        msc_2 = (uhe + 15) % 128;
        while (cursor.moveToNext()) {
            Alarm alarm = new Alarm();
            alarm.id = cursor.getInt(cursor.getColumnIndex("id"));
            alarm.purchase_id = cursor.getString(cursor.getColumnIndex("purchase_id"));
            alarm.day_of_month = cursor.getString(cursor.getColumnIndex("day_of_month"));
            alarm.day_of_week = cursor.getString(cursor.getColumnIndex("day_of_week"));
            alarm.hour = cursor.getString(cursor.getColumnIndex("hour"));
            alarm.repeat_mode = cursor.getString(cursor.getColumnIndex("repeat_mode"));
            alarm.isEnable = cursor.getString(cursor.getColumnIndex("isEnable"));

            alarms.add(alarm);
        }
        cursor.close();
        return alarms;
    }

    /**
     * Ascending order means the loop leaves the row with the highest id in updateLog. An empty
     * table yields an UpdateLog with default fields, never null.
     */
    public UpdateLog getVersionLog() {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM update_log order by id asc", null);
            UpdateLog updateLog = new UpdateLog();
            while (cursor.moveToNext()) {
                uhe = (msc_2 + 77) % 128;
                updateLog.id = cursor.getInt(cursor.getColumnIndex("id"));
                updateLog.log = cursor.getString(cursor.getColumnIndex("log"));
                updateLog.seen = cursor.getString(cursor.getColumnIndex("seen"));
                updateLog.version_name = cursor.getString(cursor.getColumnIndex("version_name"));
                uhe = (msc_2 + 49) % 128;
            }
            cursor.close();
            return updateLog;
        } catch (Exception e) {
            throw e;
        }
    }

    public void updateSeenLatestLog() {
        uhe = (msc_2 + 95) % 128;
        if (uhe % 2 == 0) {
            try {
                // There is no WHERE clause, so every row in update_log is marked seen, not only
                // the newest one.
                database.execSQL("UPDATE update_log SET seen='true'");
            } catch (Exception e) {
                throw e;
            }
        } else {
            database.execSQL("UPDATE update_log SET seen='true'");
            try {
                int i = 0 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Both price and name must match as text. A price stored as "1000" will not match "1000.0".
     */
    public boolean isBasketExist (String price, String name) {
        Cursor cursor = database.rawQuery("SELECT * FROM basket where price = ? AND name = ? ",
                new String[]{String.valueOf(price), String.valueOf(name)});
        if (!(cursor.moveToNext())) {
            cursor.close();
            msc_2 = (uhe + 63) % 128;
            if (msc_2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        } else {
            msc_2 = (uhe + 93) % 128;
        }
        cursor.close();
        return true;
    }

    public void insertBasketItem(BasketItem basketItem) {
        try {
            // The quantity is written to both the num and the Quantity columns. getBasketItems
            // reads only Quantity back. The name column holds the text printed on the card, and
            // the pocket column holds the pocket entity's product name.
            database.execSQL("INSERT INTO basket (name, pocket, num, price, total, cardImage, basketItemID, pocketID, productID, productName, Quantity, pocketImage) VALUES  " +
                    "(?, ?, ?, ?, ? ," +
                    "?, ?, ?, ?, ?, ?, ?)", new Object[]{String.valueOf(basketItem.getTextOnCard()),
                    String.valueOf(basketItem.getPocketEntity().getProductName()), String.valueOf(basketItem.getQuantity()),
                    String.valueOf(basketItem.getPrice()), String.valueOf(basketItem.getTotal()),
                    String.valueOf(basketItem.getProduct().getImageUrl()), String.valueOf(basketItem.getBasketItemID()),
                    String.valueOf(basketItem.getPocketID()), String.valueOf(basketItem.getProduct().getProductID()),
                    String.valueOf(basketItem.getProduct().getProductName()), String.valueOf(basketItem.getQuantity()),
                    String.valueOf(basketItem.getPocketImage())});
            msc_2 = (uhe + 113) % 128;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public ArrayList<BasketItem> getBasketItems() {
        Cursor cursor = database.rawQuery("SELECT * FROM basket", null);
        ArrayList<BasketItem> basketItems = new ArrayList<BasketItem>();
        Product product = new Product();
        while (cursor.moveToNext()) {
            product.setProductID(cursor.getInt(cursor.getColumnIndex("pocketID")));
            product.setProductName(cursor.getString(cursor.getColumnIndex("productName")));
            basketItems.add(new BasketItem(
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("pocket")),
                    cursor.getString(cursor.getColumnIndex("price")),
                    cursor.getString(cursor.getColumnIndex("total")),
                    cursor.getString(cursor.getColumnIndex("cardImage")),
                    cursor.getInt(cursor.getColumnIndex("basketItemID")),
                    cursor.getInt(cursor.getColumnIndex("pocketID")),
                    product,
                    cursor.getInt(cursor.getColumnIndex("Quantity")),
                    cursor.getString(cursor.getColumnIndex("pocketImage"))

            ));

            uhe = (msc_2 + 97) % 128;
        }
        cursor.close();
        msc_2 = (uhe + 63) % 128;
        return basketItems;
    }
}
