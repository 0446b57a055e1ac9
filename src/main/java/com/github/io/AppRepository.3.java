package com.github.io;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import com.telnono.lib.mpl.co.model.BasketItem;
import com.telnono.lib.mpl.co.model.Product;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.CardKahroba;
import com.telnono.lib.mpl.d.model.Internet3gBoltonTypes;
import com.telnono.lib.mpl.d.model.MessageInbox;
import com.telnono.lib.mpl.d.model.NewsList;
import com.telnono.lib.mpl.d.model.Phone;
import com.telnono.lib.mpl.d.model.Profile;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Every read looks columns up by name with getColumnIndex, which lint flags because it can return
 * -1. A column name that does not match the schema therefore fails at read time, not at compile
 * time.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {

    private static Context appContext;
    private SQLiteDatabase database;

    /* ---------- Profile ---------- */

    public ArrayList<Profile> getProfiles() {
        // All profiles are returned in table order. An empty table gives an empty list, never
        // null.
        Cursor cursor = this.getDatabase().rawQuery("SELECT * FROM profile", null);
        ArrayList<Profile> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            result.add(new Profile(
                    cursor.getString(cursor.getColumnIndex("nationalCode")),
                    cursor.getInt(cursor.getColumnIndex("addressID")),
                    cursor.getString(cursor.getColumnIndex("email")),
                    cursor.getString(cursor.getColumnIndex("mobile")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("birthdate"))));
        }
        cursor.close();
        return result;
    }

    /* ---------- Purchase ---------- */

    public ArrayList<Purchase> getPurchasesByType(int type_id) {
        // Rows come back highest id first.
        String sql = "SELECT * FROM purchase where type_id = '" + type_id + "' ORDER BY id DESC";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<Purchase> temp = new ArrayList<>();
        while (cursor.moveToNext()) {
            Purchase p = new Purchase();
            p.id = cursor.getString(cursor.getColumnIndex("id"));
            p.name = cursor.getString(cursor.getColumnIndex("name"));
            p.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            p.data = cursor.getString(cursor.getColumnIndex("data"));
            p.key = cursor.getString(cursor.getColumnIndex("key"));
            temp.add(p);
        }
        cursor.close();
        return temp;
    }

    public Purchase getPurchaseById(int id) {
        String sql = "SELECT * FROM purchase where id = '" + String.valueOf(id) + "' ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        Purchase p = new Purchase();
        // With no matching row this returns an empty Purchase with default fields, never null. If
        // several rows match, the last one read wins.
        while (cursor.moveToNext()) {
            p.id = cursor.getString(cursor.getColumnIndex("id"));
            p.name = cursor.getString(cursor.getColumnIndex("name"));
            p.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            p.data = cursor.getString(cursor.getColumnIndex("data"));
            p.key = cursor.getString(cursor.getColumnIndex("key"));
        }
        cursor.close();
        return p;
    }

    public int countPurchases() {
        String sql = "SELECT count(id) from purchase";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        // count always returns one row, so the 0 fallback applies only if the cursor comes back
        // empty.
        int result = cursor.moveToNext() ? cursor.getInt(0) : 0;
        cursor.close();
        return result;
    }

    /* ---------- Alarm ---------- */

    public Alarm getAlarmByPurchase(Purchase purchase) {
        String sql = "SELECT * FROM alarms where purchase_id = '" + purchase.id + "'";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        // Same as getPurchaseById: no match gives an empty Alarm, and several matches keep the
        // last row.
        Alarm a = new Alarm();
        while (cursor.moveToNext()) {
            a.id = cursor.getInt(cursor.getColumnIndex("id"));
            a.purchase_id = cursor.getString(cursor.getColumnIndex("purchase_id"));
            a.day_of_month = cursor.getString(cursor.getColumnIndex("day_of_month"));
            a.day_of_week = cursor.getString(cursor.getColumnIndex("day_of_week"));
            a.hour = cursor.getString(cursor.getColumnIndex("hour"));
            a.repeat_mode = cursor.getString(cursor.getColumnIndex("repeat_mode"));
            a.isEnable = cursor.getString(cursor.getColumnIndex("isEnable"));
        }
        cursor.close();
        return a;
    }

    /* ---------- Card ---------- */

    public void updateCard(Card card) {
        card.ver = 1;
        String key = new Sec().getCA("com.telnono.lib.mpl");
        AesDecryptor decryptor = new AesDecryptor(key);
        // The Card passed in is changed in place. After this call card.ver is 1 and card.number
        // holds the encrypted text, not the number the caller supplied, so calling twice with the
        // same object encrypts the number twice.
        String encryptedNumber = decryptor.encrypt(card.number);
        card.number = encryptedNumber;
        String sql = "UPDATE parsiCards SET name = ?, number = ?" +
                ", expy = ?" +
                ", expm = ?" +
                " , is_destination = ?" +
                " , isActive = ?" +
                " , phone = ?" +
                " , status = ?" +
                " where id = ? ";
        // Every value is bound through String.valueOf, so a null field is stored as the text
        // "null" rather than SQL NULL. isActive is stored as "1" or "0".
        this.getDatabase().execSQL(sql, new Object[]{String.valueOf(card.name), String.valueOf(card.number),
                String.valueOf(card.ExpY), String.valueOf(card.ExpM), String.valueOf(card.is_destination),
                String.valueOf(card.isActive ? 1 : 0), String.valueOf(card.phone), String.valueOf(card.status),
                String.valueOf(card.id)});
    }

    public void updateCardName(String number, String name, boolean isDestination) {
        // The destination flag is matched and stored as the text "true" or "false", and the change
        // is written through cardDao, not through the SQL in this class.
        Card card = getCard(number, String.valueOf(isDestination));
        card.name = name;
        card.is_destination = String.valueOf(isDestination);
        AppDatabase.getInstance(appContext).cardDao.update(card);
    }

    public void clearParsiCards() {
        this.getDatabase().execSQL("DELETE FROM parsiCards");
    }

    /* ---------- Bills ---------- */

    public ArrayList<Bills> getAutomaticBills() {
        // Only rows that are both unpaid and flagged automatic are returned.
        String sql = "SELECT * FROM bill_management where payed = 0 AND is_auotomatic=1 ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<Bills> temp = new ArrayList<>();
        while (cursor.moveToNext()) {
            Bills b = new Bills();
            b.id = cursor.getInt(cursor.getColumnIndex("id"));
            b.bill_id = cursor.getString(cursor.getColumnIndex("bill_id"));
            b.payment_id = cursor.getString(cursor.getColumnIndex("payment_id"));
            b.payed = cursor.getInt(cursor.getColumnIndex("payed"));
            temp.add(b);
        }
        cursor.close();
        return temp;
    }

    /* ---------- Inbox ---------- */

    public long insertMessageAndGetId(MessageInbox inbox) throws Exception {
        String sql = "INSERT INTO message (title,token,message_content,message_type,is_read,url,target_id,entity_id,institute_id,price,popup,img,popup_btn_pos,popup_btn_neg,params,date) VALUES " +
                "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )";
        this.getDatabase().execSQL(sql, new Object[]{String.valueOf(inbox.title), String.valueOf(inbox.token),
                String.valueOf(inbox.message_content), String.valueOf(inbox.message_type),
                String.valueOf(inbox.is_read ? 1 : 0), String.valueOf(inbox.url), String.valueOf(inbox.target_id),
                String.valueOf(inbox.entity_id), String.valueOf(inbox.institute_id), String.valueOf(inbox.price),
                String.valueOf(inbox.popup), String.valueOf(inbox.img), String.valueOf(inbox.popup_btn_pos),
                String.valueOf(inbox.popup_btn_neg), String.valueOf(inbox.params), String.valueOf(inbox.date)});
        // The new id is taken as the highest id in the table right after the insert. This holds
        // only if no other insert into message runs between the two statements. -1 is returned
        // only when no row is found.
        String query = "SELECT * FROM message order by id desc limit 1";
        Cursor cursor = this.getDatabase().rawQuery(query, null);

        long id = -1;
        while (cursor.moveToNext()) {
            id = cursor.getInt(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return id;
    }

    @Deprecated
    public long insertMessageValues(MessageInbox inbox) throws Exception {
        ContentValues values = new ContentValues();
        values.put("title", inbox.title);
        values.put("token", inbox.token);
        values.put("message_content", inbox.message_content);
        values.put("message_type", inbox.message_type);
        values.put("is_read", inbox.is_read ? 1 : 0);
        values.put("url", inbox.url);
        values.put("target_id", inbox.target_id);
        values.put("entity_id", inbox.entity_id);
        values.put("institute_id", inbox.institute_id);
        values.put("price", inbox.price);
        values.put("date", inbox.date);
        values.put("popup", inbox.popup);
        values.put("img", inbox.img);
        values.put("popup_btn_pos", inbox.popup_btn_pos);
        values.put("popup_btn_neg", inbox.popup_btn_neg);
        // insert returns the new row id, or -1 if the row could not be written. Unlike
        // insertMessageAndGetId, this does not write params.
        long id = this.getDatabase().insert("message", null, values);
        return id;
    }

    public void updateMessageRead(MessageInbox inbox, boolean value) {
        try {
            // is_read is written as the quoted text '1' or '0'. A SQLException is only printed, so
            // the caller is not told when the update fails.
            String sql = "UPDATE message SET is_read='" + (value ? 1 : 0) + "' where id = '" + inbox.id + "' ";
            this.getDatabase().execSQL(sql);
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
    }

    public void markAllMessagesRead() {
        // There is no WHERE clause, so every message is marked read.
        String sql = "UPDATE message SET is_read='1' ";
        this.getDatabase().execSQL(sql);
    }

    /* ---------- Kahroba ---------- */

    public void clearKahroba() {
        String sql = "DELETE FROM kahroba";
        this.database.execSQL(sql);
    }

    public void insertKahroba(CardKahroba kahroba) {
        kahroba.ver = 1;
        String key = new Sec().getCA("com.telnono.lib.mpl");
        AesDecryptor decryptor = new AesDecryptor(key);
        // As in updateCard, the CardKahroba is changed in place, and number holds the encrypted
        // text from here on.
        String encryptedNumber = decryptor.encrypt(kahroba.number);
        kahroba.number = encryptedNumber;
        // the new card goes after the highest stored position
        String query = "SELECT MAX(position) from kahroba  ";
        Cursor cursor = this.database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            kahroba.position = cursor.getInt(0) + 1;
        }
        // Only the literal text "null" is cleared here. The name must not be a Java null, or the
        // equals call throws before anything is written.
        if (kahroba.name.equals("null")) {
            kahroba.name = "";
        }
        String sql = "INSERT INTO kahroba (name,number,logo,expy,expm,cvv,position,tokenUniqueReference,panUniqueReference,iranianPaymentAccountReference,status,replenishment_req,alias) VALUES " +
                "(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        this.database.execSQL(sql, new Object[]{String.valueOf(kahroba.name),
                String.valueOf(BankCardUtils.stripSeparators(kahroba.number)), String.valueOf(kahroba.logo),
                String.valueOf(kahroba.ExpY), String.valueOf(kahroba.ExpM), String.valueOf(kahroba.C),
                String.valueOf(kahroba.position), String.valueOf(kahroba.tokenUniqueReference),
                String.valueOf(kahroba.panUniqueReference), String.valueOf(kahroba.iranianPaymentAccountReference),
                String.valueOf(kahroba.status), String.valueOf(kahroba.replenishment_req),
                String.valueOf(kahroba.alias)});
        cursor.close();
    }

    public void clearKahrobaTrans() {
        String sql = "DELETE FROM kahroba_trans";
        this.database.execSQL(sql);
    }

    /* ---------- App Records ---------- */

    public void insertLotus(ApiRecord record) {
        String ins = "INSERT INTO lotus(code,title) VALUES " +
                "(?,? )";
        this.getDatabase().execSQL(ins, new Object[]{String.valueOf(record.code), String.valueOf(record.title)});
    }

    public void clearLotus() {
        String ins = "DELETE from lotus ";
        this.getDatabase().execSQL(ins);
    }

    /* ---------- Plaque ---------- */

    public void clearPlaques() {
        String ins = "DELETE from plaque ";
        this.getDatabase().execSQL(ins);
    }

    /* ---------- News ---------- */

    public void insertNewsList(ArrayList<NewsList> newsLists) {
        // A null or empty list inserts nothing and leaves existing rows untouched.
        if (newsLists != null && newsLists.size() > 0) {
            for (int i = 0; i < newsLists.size(); i++) {
                String sql = "INSERT INTO news_list (id, title, messageContent, moreLink, createDate, messageDateTime, messageExpDateTime) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?)";
                // id is bound as is rather than through String.valueOf, so it keeps its own type.
                // The other fields become text.
                this.getDatabase().execSQL(sql, new Object[]{newsLists.get(i).id, String.valueOf(newsLists.get(i).title),
                        String.valueOf(newsLists.get(i).messageContent), String.valueOf(newsLists.get(i).moreLink),
                        String.valueOf(newsLists.get(i).createDate), String.valueOf(newsLists.get(i).messageDateTime),
                        String.valueOf(newsLists.get(i).messageExpDateTime)});
            }
        }
    }

    /* ---------- Phones ---------- */

    public void clearPhones() {
        String sql_remove = "delete from phone ";
        this.getDatabase().execSQL(sql_remove);
    }

    public void updatePhoneUsage(Phone phone) {
        // Rows are matched by number. If no row matches, nothing changes and no row is inserted.
        String sql = "UPDATE phone SET usage = ? where number = ? ";
        this.getDatabase().execSQL(sql, new Object[]{String.valueOf(phone.usage), String.valueOf(phone.number)});
    }

    /* ---------- Update Log ---------- */

    public void replaceUpdateLog(String description, String versionName) {
        // The delete and the insert are separate statements, so update_log holds exactly one row
        // afterwards. If the insert fails, the table is left empty.
        this.getDatabase().execSQL("DELETE from update_log");
        // seen is stored as the text 'false', not as 0, so readers must compare against that text.
        this.getDatabase().execSQL("INSERT INTO update_log (version_name,log,seen) VALUES " +
                "(?,?,'false' )", new Object[]{String.valueOf(versionName), String.valueOf(description)});
    }

    public void resetUpdateLogSeen() {
        // Uses the same text 'false' that replaceUpdateLog writes.
        this.getDatabase().execSQL("UPDATE update_log SET seen='false'");
    }

    /* ---------- Internet 3g Bolton Types ---------- */

    public void replaceInternet3gBoltonTypes(ArrayList<Internet3gBoltonTypes> internet3gBoltonTypes) {
        // Both tables are cleared even when the new list is null or empty, which leaves them
        // empty.
        this.getDatabase().execSQL("DELETE FROM internet_3g_bolton_type_list");
        this.getDatabase().execSQL("DELETE FROM internet_3g_bolton_type_sub_list");
        if (internet3gBoltonTypes != null && internet3gBoltonTypes.size() > 0) {
            for (int i = 0; i < internet3gBoltonTypes.size(); i++) {
                this.getDatabase().execSQL("INSERT INTO internet_3g_bolton_type_list " +
                        "(id, title, category_id) " +
                        "VALUES (?, ?, ?)", new Object[]{String.valueOf(internet3gBoltonTypes.get(i).id),
                        String.valueOf(internet3gBoltonTypes.get(i).title),
                        String.valueOf(internet3gBoltonTypes.get(i).category_id)});
            }
        }
    }

    /* ---------- Qr Types ---------- */

    public ArrayList<QrType> getQrTypes() {
        String sql = "SELECT * FROM qr_types ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<QrType> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            QrType d = new QrType();
            d.id = cursor.getInt(cursor.getColumnIndex("id"));
            d.title = cursor.getString(cursor.getColumnIndex("title"));
            d.url = cursor.getString(cursor.getColumnIndex("url"));
            result.add(d);
        }
        cursor.close();
        return result;
    }

    public int countQrTypes() {
        String sql = "SELECT count(id) from qr_types";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        int result = 0;
        // count yields a single row, so the loop runs once and result ends as that count.
        while (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    /* ---------- Basket Item ---------- */

    public BasketItem getBasketItemByPurchaseId(int purchase_id) {
        String sql = "SELECT * FROM basket where purchase_id = '" + purchase_id + "' ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        BasketItem result = null;
        // Unlike the other single-row lookups, this returns null when no row matches, and it reads
        // only the first match.
        if (cursor.moveToNext()) {
            Product product = new Product();
            // The product id comes from the pocketID column, the same value that is passed again
            // as the pocketID argument below.
            product.setProductID(cursor.getInt(cursor.getColumnIndex("pocketID")));
            product.setProductName(cursor.getString(cursor.getColumnIndex("productName")));
            result = new BasketItem(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("pocket")),
                    cursor.getString(cursor.getColumnIndex("price")), cursor.getString(cursor.getColumnIndex("total")), cursor.getString(cursor.getColumnIndex("cardImage")),
                    cursor.getInt(cursor.getColumnIndex("basketItemID")), cursor.getInt(cursor.getColumnIndex("pocketID")), product, cursor.getInt(cursor.getColumnIndex("Quantity")), cursor.getString(cursor.getColumnIndex("pocketImage")));
        }
        cursor.close();
        return result;
    }

    public ArrayList<BasketItem> getBasketItems() {
        String sql = "SELECT * FROM basket";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<BasketItem> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            Product product = new Product();
            product.setProductID(cursor.getInt(cursor.getColumnIndex("pocketID")));
            product.setProductName(cursor.getString(cursor.getColumnIndex("productName")));
            result.add(new BasketItem(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("pocket")),
                    cursor.getString(cursor.getColumnIndex("price")), cursor.getString(cursor.getColumnIndex("total")), cursor.getString(cursor.getColumnIndex("cardImage")),
                    cursor.getInt(cursor.getColumnIndex("basketItemID")), cursor.getInt(cursor.getColumnIndex("pocketID")), product, cursor.getInt(cursor.getColumnIndex("Quantity")), cursor.getString(cursor.getColumnIndex("pocketImage"))));
        }
        cursor.close();
        return result;
    }

    /* ---------- Services ---------- */

    public ArrayList<Service> getAllServices() {
        String sql = "SELECT * FROM service ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<Service> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            Service s = new Service();
            s.Id = cursor.getInt(cursor.getColumnIndex("id"));
            s.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            s.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            s.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            s.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            s.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            s.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            s.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            s.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            s.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            // These flags are stored as integers. Only exactly 1 counts as true, and any other
            // value, including NULL read as 0, counts as false.
            s.IsDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            s.IsTsm = cursor.getInt(cursor.getColumnIndex("is_tsm")) == 1;
            s.IsTransaction = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            s.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            s.NeedPlaque = cursor.getInt(cursor.getColumnIndex("needPlaque")) == 1;
            s.IsSearchable = cursor.getInt(cursor.getColumnIndex("is_searchable")) == 1;
            s.layout = cursor.getString(cursor.getColumnIndex("layout"));
            result.add(s);
        }
        cursor.close();
        return result;
    }

    public Service getServiceById(int id) {
        String sql = "SELECT * FROM service where id=" + id;
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        // No match gives an empty Service, never null. Unlike getAllServices, the fields are
        // filled in a different order, but the same columns are read.
        Service s = new Service();
        while (cursor.moveToNext()) {
            s.Id = cursor.getInt(cursor.getColumnIndex("id"));
            s.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            s.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            s.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            s.layout = cursor.getString(cursor.getColumnIndex("layout"));
            s.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            s.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            s.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            s.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            s.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            s.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            s.IsDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            s.IsTsm = cursor.getInt(cursor.getColumnIndex("is_tsm")) == 1;
            s.IsTransaction = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            s.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            s.NeedPlaque = cursor.getInt(cursor.getColumnIndex("needPlaque")) == 1;
            s.IsSearchable = cursor.getInt(cursor.getColumnIndex("is_searchable")) == 1;
        }
        cursor.close();
        return s;
    }

    public ArrayList<Service> searchServices(String title) {
        String str = "SELECT * FROM service where is_searchable = 1 and is_trans = 1 and title LIKE ? ";
        // The title is wrapped in % for a substring match, so % or _ inside it act as wildcards. A
        // null title searches for the text "null". Only rows with both is_searchable and is_trans
        // equal to 1 are returned.
        Cursor cursor = this.getDatabase().rawQuery(str, new String[]{"%" + title + "%"});
        ArrayList<Service> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            Service s = new Service();
            s.Id = cursor.getInt(cursor.getColumnIndex("id"));
            s.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            s.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            s.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            s.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            s.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            s.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            s.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            s.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            s.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            s.IsDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            s.IsTsm = cursor.getInt(cursor.getColumnIndex("is_tsm")) == 1;
            s.IsTransaction = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            s.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            s.NeedPlaque = cursor.getInt(cursor.getColumnIndex("needPlaque")) == 1;
            s.IsSearchable = cursor.getInt(cursor.getColumnIndex("is_searchable")) == 1;
            s.layout = cursor.getString(cursor.getColumnIndex("layout"));
            result.add(s);
        }
        cursor.close();
        return result;
    }

}
