package com.github.io;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.model.tempInsuranceAddress;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.CardKahroba;
import com.telnono.lib.mpl.d.model.Internet3GBoltonTypesSubList;
import com.telnono.lib.mpl.d.model.Internet3gBoltonTypes;
import com.telnono.lib.mpl.d.model.KahrobaTransactionData;
import com.telnono.lib.mpl.d.model.MessageInbox;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;
import java.util.Calendar;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Range lint is suppressed because getColumnIndex returns -1 for an absent column; every getter
 * here assumes the named column exists, and a -1 index is not accepted by the cursor getters.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {
    /**
     * Volatile so that once one thread assigns the instance, other threads see the assigned
     * reference.
     */
    private static volatile AppRepository instance;
    private SQLiteDatabase database;               //         open db

    /**
     * Only rows with typeid 2 for the given operator are returned. Any exception yields an empty
     * list, so a failed query looks the same as no rows.
     */
    public ArrayList<PaymentItem> getTopUpsByOid(int OID) {
        try {
            Cursor cursor = getDatabase().rawQuery("SELECT * FROM topup where oid='" + OID + "' " + "and typeid = 2", null);
            ArrayList<PaymentItem> topupDataList = new ArrayList<>();
            while (cursor.moveToNext()) {
                PaymentItem topupData = new PaymentItem();
                topupData.id = cursor.getInt(cursor.getColumnIndex("id"));
                topupData.operatorId = cursor.getInt(cursor.getColumnIndex("oid"));
                topupData.amount = cursor.getInt(cursor.getColumnIndex("amount"));
                topupData.payAmount = cursor.getInt(cursor.getColumnIndex("pay_amount"));
                topupData.payLabel = cursor.getString(cursor.getColumnIndex("pay_label"));
                topupData.typeId = cursor.getInt(cursor.getColumnIndex("typeid"));
                topupData.subTitle = cursor.getString(cursor.getColumnIndex("subtitle"));
                topupDataList.add(topupData);
            }
            cursor.close();
            return topupDataList;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    /**
     * The given number is compared with decoded card numbers, so it must be in decoded form to
     * match. The comparison is exact and case-sensitive.
     */
    public boolean hasKahrobaNumber(String number) {
        ArrayList<CardKahroba> kahrobas = getAllKahrobas();

        if (kahrobas.size() > 0) {
            for (CardKahroba item : kahrobas) {
                if (item.number.equals(number))
                    return true;
            }
        }

        return false;
    }

    public void deleteParsiCard(int i) {
        getDatabase().execSQL("DELETE from parsiCards where id='" + i + "' ");

    }

    /**
     * Returns null when no row has this id. Unlike getInsuranceAddresses, the id is not copied
     * onto the returned object.
     */
    public tempInsuranceAddress getInsuranceAddress(int id) {
        String insuranceQu = "SELECT * FROM insuranceAddress where id = '" + id + "' ";
        Cursor cursor = getDatabase().rawQuery(insuranceQu, null);
        tempInsuranceAddress tempInsuranceAddress = null;
        if (cursor.moveToNext()) {
            tempInsuranceAddress = new tempInsuranceAddress(cursor.getString(cursor.getColumnIndex("city")), cursor.getString(cursor.getColumnIndex("province")), cursor.getInt(cursor.getColumnIndex("cityID")), cursor.getInt(cursor.getColumnIndex("provinceID")), cursor.getString(cursor.getColumnIndex("postal")), cursor.getString(cursor.getColumnIndex("address")), cursor.getString(cursor.getColumnIndex("telNumber")), cursor.getString(cursor.getColumnIndex("telPrefix")));
        }
        cursor.close();
        return tempInsuranceAddress;
    }

    public ArrayList<Internet3GBoltonTypesSubList> getBoltonSubLists(int typeId) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM internet_3g_bolton_type_sub_list where type_id = '"
                + typeId + "'", null);
        ArrayList<Internet3GBoltonTypesSubList> internet3GBoltonTypesSubLists = new ArrayList<>();
        while (cursor.moveToNext()) {
            Internet3GBoltonTypesSubList subList = new Internet3GBoltonTypesSubList();
            subList.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            subList.bolton_id = cursor.getInt(cursor.getColumnIndex("bolton_id"));
            subList.amount = cursor.getString(cursor.getColumnIndex("amount"));
            subList.title = cursor.getString(cursor.getColumnIndex("title"));
            internet3GBoltonTypesSubLists.add(subList);
        }
        cursor.close();
        return internet3GBoltonTypesSubLists;
    }

    /**
     * The message id column is matched against the given timestamp. True if at least one row
     * exists.
     */
    public boolean hasMessage(long timestamp) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where id = '"
                + timestamp + "'", null);

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public void deletePhone(String phone) {
        // String.valueOf turns a null phone into the text "null", so a null argument only matches
        // a row stored with that text.
        getDatabase().execSQL("delete from phone where number = ?", new Object[]{String.valueOf(phone)});
    }

    public ArrayList<tempInsuranceAddress> getInsuranceAddresses() {
        String insuranceQu = "SELECT * FROM insuranceAddress";
        Cursor cursor = getDatabase().rawQuery(insuranceQu, null);
        ArrayList<tempInsuranceAddress> addresses = new ArrayList<>();
        while (cursor.moveToNext()) {
            tempInsuranceAddress tempInsuranceAddress = new tempInsuranceAddress(cursor.getString(cursor.getColumnIndex("city")), cursor.getString(cursor.getColumnIndex("province")), cursor.getInt(cursor.getColumnIndex("cityID")), cursor.getInt(cursor.getColumnIndex("provinceID")), cursor.getString(cursor.getColumnIndex("postal")), cursor.getString(cursor.getColumnIndex("address")), cursor.getString(cursor.getColumnIndex("telNumber")), cursor.getString(cursor.getColumnIndex("telPrefix")));
            tempInsuranceAddress.setID(cursor.getInt(cursor.getColumnIndex("id")));
            addresses.add(tempInsuranceAddress);
        }
        cursor.close();
        return addresses;
    }

    /**
     * Each type row triggers one extra query for its sub list. types.id must be read before
     * getBoltonSubLists is called, because that call uses it.
     */
    public ArrayList<Internet3gBoltonTypes> getBoltonTypes(int id) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM internet_3g_bolton_type_list where category_id = " + id, null);
        ArrayList<Internet3gBoltonTypes> boltonTypesArrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Internet3gBoltonTypes types = new Internet3gBoltonTypes();
            types.id = cursor.getInt(cursor.getColumnIndex("id"));
            types.category_id = cursor.getInt(cursor.getColumnIndex("category_id"));
            types.title = cursor.getString(cursor.getColumnIndex("title"));
            types.subList = getBoltonSubLists(types.id);
            boltonTypesArrayList.add(types);
        }
        cursor.close();
        return boltonTypesArrayList;
    }

    /**
     * Only cards returned for the given network are checked, and the card number must match
     * exactly.
     */
    public boolean hasCard(String cardNumber, String network) {
        ArrayList<Card> cards = getParsiCardsByDestination(network);

        if (cards.size() > 0) {
            for (Card item : cards) {
                if (item.number.equals(cardNumber))
                    return true;
            }
        }

        return false;
    }

    public void deletePlaque(int PlaqueId) {
        getDatabase().execSQL("DELETE from plaque where id = '" + PlaqueId + "' ");

    }

    /**
     * Always returns a CardKahroba. When no row matches, it is an empty one with default fields.
     * When several rows match, the last one read wins. This reads through the database field
     * rather than getDatabase(), so that field must already be set.
     */
    public CardKahroba getKahrobaById(String id) {
        @SuppressLint("Recycle") Cursor cursor = database.rawQuery(
                "SELECT * FROM kahroba where " +
                        " id=? "
                , new String[]{String.valueOf(id)});
        CardKahroba course = new CardKahroba();
        while (cursor.moveToNext()) {
            course.id = cursor.getInt(cursor.getColumnIndex("id"));
            course.name = cursor.getString(cursor.getColumnIndex("name"));
            // The stored number is passed through CardNumberCodec.decode, so callers always
            // receive the decoded form.
            course.number = CardNumberCodec.decode(cursor.getString(cursor.getColumnIndex("number")));
            course.logo = cursor.getString(cursor.getColumnIndex("logo"));
            course.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            course.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            course.alias = cursor.getString(cursor.getColumnIndex("alias"));
            course.tokenUniqueReference = cursor.getString(cursor.getColumnIndex("tokenUniqueReference"));
            course.panUniqueReference = cursor.getString(cursor.getColumnIndex("panUniqueReference"));
            course.status = cursor.getString(cursor.getColumnIndex("status"));
            course.iranianPaymentAccountReference = cursor.getString(cursor.getColumnIndex("iranianPaymentAccountReference"));
            course.position = cursor.getInt(cursor.getColumnIndex("position"));
            course.C = cursor.getString(cursor.getColumnIndex("cvv"));
            // Boolean.parseBoolean is true only for the text "true" in any letter case. A null or
            // any other value gives false.
            course.replenishment_req = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("replenishment_req")));
        }
        cursor.close();
        return course;
    }

    /**
     * Returns the highest id as text, or an empty string when charity_list has no rows.
     */
    public String getLatestCharityId() {
        Cursor cursor = getDatabase().rawQuery("SELECT id FROM charity_list order by id desc limit 1", null);
        String id = "";
        while (cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return id;
    }

    public boolean hasBillPayment(String paymentId) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM bill_management where payment_id = ?", new String[]{String.valueOf(paymentId)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * The purchase row is deleted first and its alarms second. Each statement runs on its own.
     */
    public void deletePurchase(String id) {
        getDatabase().execSQL("DELETE from purchase where id=? ", new Object[]{String.valueOf(id)});
        getDatabase().execSQL("DELETE from alarms where purchase_id=? ", new Object[]{String.valueOf(id)});

    }

    /**
     * Same mapping and empty-object rule as getKahrobaById, keyed by tokenUniqueReference instead.
     */
    public CardKahroba getKahrobaByToken(String token) {
        Cursor cursor = database.rawQuery("SELECT * FROM kahroba where " +
                " tokenUniqueReference=? ", new String[]{String.valueOf(token)});
        CardKahroba course = new CardKahroba();
        while (cursor.moveToNext()) {
            course.id = cursor.getInt(cursor.getColumnIndex("id"));
            course.name = cursor.getString(cursor.getColumnIndex("name"));
            course.number = CardNumberCodec.decode(cursor.getString(cursor.getColumnIndex("number")));
            course.logo = cursor.getString(cursor.getColumnIndex("logo"));
            course.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            course.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            course.alias = cursor.getString(cursor.getColumnIndex("alias"));
            course.tokenUniqueReference = cursor.getString(cursor.getColumnIndex("tokenUniqueReference"));
            course.panUniqueReference = cursor.getString(cursor.getColumnIndex("panUniqueReference"));
            course.status = cursor.getString(cursor.getColumnIndex("status"));
            course.iranianPaymentAccountReference = cursor.getString(cursor.getColumnIndex("iranianPaymentAccountReference"));
            course.position = cursor.getInt(cursor.getColumnIndex("position"));
            course.C = cursor.getString(cursor.getColumnIndex("cvv"));
            course.replenishment_req = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("replenishment_req")));
        }
        cursor.close();
        return course;
    }

    /**
     * Same query and empty-string result as getLatestCharityId.
     */
    public String getLastCharityItemId() {
        Cursor cursor = getDatabase().rawQuery("SELECT id FROM charity_list order by id desc limit 1", null);
        String id = "";
        while (cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return id;
    }

    public boolean hasPhone(String phone) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM phone where number = ?",
                new String[]{String.valueOf(phone)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public void deleteTrans(int transId) {
        getDatabase().execSQL("delete from trans where id = '" + transId + "'");
    }

    /**
     * Rows come back in no set order. This reads through the database field, which must already be
     * set.
     */
    public ArrayList<KahrobaTransactionData> getKahrobaTransactions() {
        Cursor cursor = database.rawQuery("SELECT * FROM kahroba_trans ", null);
        ArrayList<KahrobaTransactionData> transList = new ArrayList<>();
        while (cursor.moveToNext()) {
            KahrobaTransactionData trans = new KahrobaTransactionData();
            trans.id = cursor.getInt(cursor.getColumnIndex("id"));
            trans.date = cursor.getString(cursor.getColumnIndex("date"));
            trans.amount = cursor.getString(cursor.getColumnIndex("amount"));
            trans.card = cursor.getString(cursor.getColumnIndex("card"));
            trans.network = cursor.getString(cursor.getColumnIndex("network"));
            transList.add(trans);
        }
        cursor.close();
        return transList;
    }

    /**
     * True only if some trans row has a non-zero status and a date text equal to today's Persian
     * date. Any exception, including a failed query, yields false.
     */
    public boolean hasTransactionToday() {
        try {
            PersianCalendar persianCalendar = new PersianCalendar();
            // The date is built with no zero padding, and one is added to getMonth(). For example,
            // year 1402, getMonth() 6 and day 9 give "1402/7/9". Stored dates must use this exact
            // text form to match.
            String date = String.format("%d/%d/%d", persianCalendar.getYear(), persianCalendar.getMonth() + 1, persianCalendar.getDay());
            int num = 0;
            Cursor cursor = getDatabase().rawQuery("SELECT count(id) from trans where status != 0 and date = '" + date + "' ", null);
            while (cursor.moveToNext()) {
                num = cursor.getInt(0);
            }
            cursor.close();
            if (num > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean hasPurchase(String key) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM purchase where key = ?",
                new String[]{String.valueOf(key)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Rows are matched by the old bill id passed as id, and bill_id itself may be rewritten.
     * payment_id is set twice from the same value, so the bind array must keep its seven values in
     * this exact order.
     */
    @Deprecated
    public void updateBill(Bills bills, String id) {
        getDatabase().execSQL("UPDATE " + "bill_management" + " SET " +
                "bill_id" + "=?" +
                ",payment_id" + " = ?" +
                "," + "payment_id" + " = ?" +
                ",year" + " = ?" +
                ",month" + " = ?" +
                ",day" + " = ?" +
                " where bill_id" + " = ? ", new Object[]{
                String.valueOf(bills.bill_id),
                String.valueOf(bills.payment_id),
                String.valueOf(bills.payment_id),
                String.valueOf(bills.year),
                String.valueOf(bills.month),
                String.valueOf(bills.day),
                String.valueOf(id)});
    }

    /**
     * Cards come back ordered by position ascending, with numbers already decoded.
     */
    public ArrayList<CardKahroba> getAllKahrobas() {
        Cursor cursor = database.rawQuery("SELECT * FROM kahroba ORDER BY position ASC", null);
        ArrayList<CardKahroba> coursList = new ArrayList<>();
        while (cursor.moveToNext()) {
            CardKahroba course = new CardKahroba();
            course.id = cursor.getInt(cursor.getColumnIndex("id"));
            course.name = cursor.getString(cursor.getColumnIndex("name"));
            course.number = CardNumberCodec.decode(cursor.getString(cursor.getColumnIndex("number")));
            course.logo = cursor.getString(cursor.getColumnIndex("logo"));
            course.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            course.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            course.alias = cursor.getString(cursor.getColumnIndex("alias"));
            course.tokenUniqueReference = cursor.getString(cursor.getColumnIndex("tokenUniqueReference"));
            course.panUniqueReference = cursor.getString(cursor.getColumnIndex("panUniqueReference"));
            course.status = cursor.getString(cursor.getColumnIndex("status"));
            course.iranianPaymentAccountReference = cursor.getString(cursor.getColumnIndex("iranianPaymentAccountReference"));
            course.position = cursor.getInt(cursor.getColumnIndex("position"));
            course.C = cursor.getString(cursor.getColumnIndex("cvv"));
            course.replenishment_req = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("replenishment_req")));

            coursList.add(course);
        }
        cursor.close();
        return coursList;
    }

    /**
     * Only rows whose confirmed column equals the text 'true' count, so the column must hold that
     * text rather than 1.
     */
    public boolean hasConfirmedTrans(String trackId) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans where trans_id = ?"
                + " and confirmed = 'true'", new String[]{String.valueOf(trackId)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public ArrayList<Address> getAddresses() {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM address", null);
        ArrayList<Address> addresses = new ArrayList<>();
        while (cursor.moveToNext()) {
            addresses.add(new Address(
                    cursor.getString(cursor.getColumnIndex("firstName")),
                    cursor.getString(cursor.getColumnIndex("lastName")),
                    cursor.getString(cursor.getColumnIndex("mobile")),
                    cursor.getString(cursor.getColumnIndex("address")),
                    cursor.getString(cursor.getColumnIndex("telNumber")),
                    cursor.getInt(cursor.getColumnIndex("provinceID")),
                    cursor.getInt(cursor.getColumnIndex("cityID")),
                    cursor.getString(cursor.getColumnIndex("postalCode")),
                    cursor.getString(cursor.getColumnIndex("description")),
                    cursor.getString(cursor.getColumnIndex("reciverID")),
                    cursor.getString(cursor.getColumnIndex("telPrefix"))
            ));
        }
        cursor.close();
        return addresses;
    }

    /**
     * Returns the unread message with the lowest id dated within the last three days. When nothing
     * matches, it returns an empty MessageInbox rather than null.
     */
    public MessageInbox getRecentUnreadMessage() {
        Calendar date = Calendar.getInstance();
        // Steps back three calendar days, so month and year boundaries roll over correctly. For
        // example, the 2nd of a month becomes a date in the previous month.
        date.add(Calendar.DAY_OF_MONTH, -3);
        long lastDate = date.getTimeInMillis();

        // The date column is compared as epoch milliseconds, so it must be stored in the same unit
        // as getTimeInMillis().
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where is_read = 0 and date >" + lastDate + " ORDER BY id ASC LIMIT 1", null);
        MessageInbox item = new MessageInbox();
        while (cursor.moveToNext()) {
            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            // is_read is stored as an integer, and only 1 counts as read.
            item.is_read = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            item.token = cursor.getString(cursor.getColumnIndex("token"));
            item.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            item.date = cursor.getLong(cursor.getColumnIndex("date"));
            item.url = cursor.getString(cursor.getColumnIndex("url"));
            item.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            item.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            item.price = cursor.getString(cursor.getColumnIndex("price"));
            item.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));
            item.popup = cursor.getString(cursor.getColumnIndex("popup"));
            item.popup_btn_pos = cursor.getString(cursor.getColumnIndex("popup_btn_pos"));
            item.popup_btn_neg = cursor.getString(cursor.getColumnIndex("popup_btn_neg"));
            item.img = cursor.getString(cursor.getColumnIndex("img"));
            item.params = cursor.getString(cursor.getColumnIndex("params"));
        }
        cursor.close();
        return item;
    }

    /**
     * The bind array follows the column list in this statement, not the constructor order used in
     * getAddresses. Every value is bound as text, and a null field is stored as the text "null".
     */
    public void insertAddress(Address address) {
        getDatabase().execSQL("INSERT INTO address (firstName, lastName, mobile, telNumber, provinceID, cityID, address, postalCode, description, reciverID, telPrefix) VALUES  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{String.valueOf(address.getFirstName()), String.valueOf(address.getLastName()), String.valueOf(address.getMobile()), String.valueOf(address.getTelNumberValue()), String.valueOf(address.getProvinceID()), String.valueOf(address.getCityID()), String.valueOf(address.getAddress()), String.valueOf(address.getPostalCode()), String.valueOf(address.getDescription()), String.valueOf(address.getReceiverID()), String.valueOf(address.getTelPrefix())});
    }

    /**
     * Both the invoice number and the type must match the same row.
     */
    public boolean hasTransaction(String invoice, String type) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans where invoice_number = ?"
                + " and type = ?", new String[]{String.valueOf(invoice), String.valueOf(type)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Returns the row with the newest timestamp. When trans is empty, it returns an empty
     * Transaction rather than null.
     */
    public Transaction getLatestTransaction() {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans order by timestamp desc limit 1", null);
        Transaction item = new Transaction();
        while (cursor.moveToNext()) {
            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            item.type = cursor.getString(cursor.getColumnIndex("type"));
            item.price = cursor.getString(cursor.getColumnIndex("price"));
            item.date = cursor.getString(cursor.getColumnIndex("date"));
            item.time = cursor.getString(cursor.getColumnIndex("time"));
            item.invoice_number = cursor.getString(cursor.getColumnIndex("invoice_number"));
            item.trace_number = cursor.getString(cursor.getColumnIndex("trace_number"));
            item.point = cursor.getString(cursor.getColumnIndex("point"));
            item.status = cursor.getInt(cursor.getColumnIndex("status"));
            item.other_fields_json = cursor.getString(cursor.getColumnIndex("other_fields_json"));
            item.card_number = cursor.getString(cursor.getColumnIndex("card_number"));
            item.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            item.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            // Here confirmed is read as an integer, where only 1 counts as confirmed.
            item.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            item.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            item.comment = cursor.getString(cursor.getColumnIndex("comment"));
            item.amount = cursor.getDouble(cursor.getColumnIndex("amount"));
            item.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
            item.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
            item.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
            item.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));
            item.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
            item.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));
        }
        cursor.close();
        return item;
    }

}
