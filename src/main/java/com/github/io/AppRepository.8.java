package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.model.BasketItem;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.MessageInbox;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * getColumnIndex returns -1 for a column name that is not in the result. The lint check for that
 * is silenced here, so every name read below must match the schema exactly.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {
    private static Context appContext;

    // Binds every value as text, the same way the quoted SQL literals used to store them (null becomes "null").
    private static String[] asTextArgs(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    public void insertBannerSlide(ServiceInfo s) {
        getDatabase().execSQL("INSERT INTO banner_slider(sid,imgurl,weburl,parent,webviewurl) VALUES (?,?,?,?,? )",
                asTextArgs(s.serviceId, s.imageUrl, s.webUrl, s.parentServiceId, s.webViewUrl));
    }

    public void deleteProfileByNationalCode(String s) {
        // Only profiles whose nationalCode equals the given text are removed. A null argument
        // becomes the text "null" rather than matching NULL.
        getDatabase().execSQL("DELETE from profile where nationalCode = ? ", asTextArgs(s));
    }

    public ArrayList<Alarm> getAlarms() {
        // Alarm fields other than id are read as strings, including isEnable. A cursor that fails
        // mid-loop is left open.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM alarms", null);
        ArrayList<Alarm> ns = new ArrayList<>();
        while (cursor.moveToNext()) {
            Alarm n = new Alarm();

            n.id = cursor.getInt(cursor.getColumnIndex("id"));
            n.purchase_id = cursor.getString(cursor.getColumnIndex("purchase_id"));
            n.day_of_month = cursor.getString(cursor.getColumnIndex("day_of_month"));
            n.day_of_week = cursor.getString(cursor.getColumnIndex("day_of_week"));
            n.hour = cursor.getString(cursor.getColumnIndex("hour"));
            n.repeat_mode = cursor.getString(cursor.getColumnIndex("repeat_mode"));
            n.isEnable = cursor.getString(cursor.getColumnIndex("isEnable"));

            ns.add(n);
        }
        cursor.close();

        return ns;
    }
    public String getLotusTitleByCode(String code){
        String answer = "";
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM lotus where code = ? ", asTextArgs(code));

        // Only the first matching row is used, and an unknown code yields an empty string.
        if (cursor.moveToNext()) {
            answer = cursor.getString(cursor.getColumnIndex("title"));
        }
        cursor.close();

        return answer;
    }
    public void insertBasketItem(BasketItem basketItem) {

        // The quantity is written to both num and Quantity, and the pocket name comes from the
        // pocket entity, which must be present.
        getDatabase().execSQL("INSERT INTO basket (name, pocket, num, price, total, cardImage, basketItemID, pocketID, productID, productName, Quantity, pocketImage) VALUES " +
                " (?, ?, ?, ?, ? ," +
                "?, ?, ?, ?, ?, ?, ?)",
                asTextArgs(basketItem.getTextOnCard(), basketItem.getPocketEntity().getName(), basketItem.getQuantity(), basketItem.getPrice(), basketItem.getTotal(),
                        basketItem.getProduct().getCardImage(), basketItem.getBasketItemID(), basketItem.getPocketID(), basketItem.getProduct().getProductId(), basketItem.getProduct().getProductName(), basketItem.getQuantity(), basketItem.getPocketImage()));


    }

    public void deleteProfiles() {
        // This removes every profile row, not just one.
        getDatabase().execSQL("DELETE from profile");
    }


    public ArrayList<ServiceInfo> getBannerSlides() {


        // Slides come back ordered by id. sid and parent are read as integers, even though they
        // were bound as text on insert.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM banner_slider order by id ASC", null);
        ArrayList<ServiceInfo> services = new ArrayList<ServiceInfo>();
        while (cursor.moveToNext()) {
            ServiceInfo serviceInfo = new ServiceInfo();

            serviceInfo.serviceId = cursor.getInt(cursor.getColumnIndex("sid"));
            serviceInfo.imageUrl = cursor.getString(cursor.getColumnIndex("imgurl"));
            serviceInfo.webUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            serviceInfo.webViewUrl = cursor.getString(cursor.getColumnIndex("webviewurl"));


            serviceInfo.parentServiceId = cursor.getInt(cursor.getColumnIndex("parent"));

            services.add(serviceInfo);
        }
        cursor.close();
        return services;

    }





    public MessageInbox getMessageById(int message_id) {
        // If no row matches, an empty MessageInbox with default field values is returned rather
        // than null. If several rows match, the fields of the last one win.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where id = " + message_id, null);
        MessageInbox messageInbox = new MessageInbox();
        while (cursor.moveToNext()) {


            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            messageInbox.is_read = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));

            messageInbox.popup = cursor.getString(cursor.getColumnIndex("popup"));
            messageInbox.popup_btn_pos = cursor.getString(cursor.getColumnIndex("popup_btn_pos"));
            messageInbox.popup_btn_neg = cursor.getString(cursor.getColumnIndex("popup_btn_neg"));


            messageInbox.img = cursor.getString(cursor.getColumnIndex("img"));

            messageInbox.params = cursor.getString(cursor.getColumnIndex("params"));


        }
        cursor.close();
        return messageInbox;
    }

    public void insertBillItem(BillingItem billingItem) {
        billingItem.position = 0;
        // The argument order must follow the column list: eleven columns, eleven values, with
        // autopay stored as 1 or 0.
        getDatabase().execSQL("INSERT INTO bill_item(name,shenaseh,phone,type,position,isActive,server_id,n_code,sh_gaz,billtypeid,autopay) VALUES (?,?,?,?,?,?,?,?,?,?,? )",
                asTextArgs(billingItem.name, billingItem.shenaseh, billingItem.phone, billingItem.type, billingItem.position, billingItem.isActive, billingItem.server_id, billingItem.n_code, billingItem.sh_gaz, billingItem.billTypeId, (billingItem.isAutoPay ? 1 : 0)));
        // The new row goes in at position 0 and then every row, the new one included, shifts up by
        // one. The newest bill therefore ends at 1 and the others keep their order below it: rows
        // at 1 and 2 become 2 and 3. This pair of statements is not in a transaction here, so a
        // failure between them leaves the new row at 0.
        getDatabase().execSQL("UPDATE bill_item SET position = position+1");
    }

    public void insertKahrobaTransaction(String date, String amount, String card, String network) {
        try {
            getDatabase().execSQL("INSERT INTO kahroba_trans (date, amount, card, network) VALUES (?,?,?,? )",
                    asTextArgs(date, amount, card, network));

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }


    public ArrayList<ServiceInfo> getBannerSlidesByParent(int parentId) {
        // parentId is an int, so concatenating it cannot change the query shape. Only slides with
        // that parent are returned, ordered by id.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM banner_slider where parent =" + parentId + " order by id ASC", null);
        ArrayList<ServiceInfo> services = new ArrayList<ServiceInfo>();
        while (cursor.moveToNext()) {
            ServiceInfo serviceInfo = new ServiceInfo();

            serviceInfo.serviceId = cursor.getInt(cursor.getColumnIndex("sid"));
            serviceInfo.imageUrl = cursor.getString(cursor.getColumnIndex("imgurl"));
            serviceInfo.webUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            serviceInfo.webViewUrl = cursor.getString(cursor.getColumnIndex("webviewurl"));

            serviceInfo.parentServiceId = cursor.getInt(cursor.getColumnIndex("parent"));

            services.add(serviceInfo);
        }
        cursor.close();
        return services;

    }



    public int getUnreadMessageCount() {
        try {
            // count(id) skips rows whose id is NULL. Any failure, including a missing table, reads
            // as zero unread.
            Cursor cursor = getDatabase().rawQuery("SELECT count(id) from message where is_read = 0  ", null);
            int count = 0;
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }

            cursor.close();
            return count;
        } catch (Exception ignored) {

        }
        return 0;
    }

    public void insertBillManagement(Bills bills) {
        getDatabase().execSQL("INSERT INTO bill_management(bill_id,payment_id,payed,year,month,day,is_auotomatic) VALUES (?,?,?,?,?,?,? )",
                asTextArgs(bills.bill_id, bills.payment_id, bills.payed, bills.year, bills.month, bills.day, bills.isAutomatic));
    }









    public void clearCurrentPlaque() {
        // This clears the current flag on every plaque, so at most the one set afterwards is
        // current.
        getDatabase().execSQL("UPDATE plaque SET isCurrent= 0 ");

    }




    @Deprecated
    public ArrayList<Card> getLegacyCards() {
        // Only rows with ver 0 are read, and their numbers are returned as stored, without the
        // decoding done in getCardsByDestination2.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM cards where ver = 0", null);
        ArrayList<Card> cardList = new ArrayList<Card>();
        while (cursor.moveToNext()) {
            Card card = new Card();

            card.id = cursor.getInt(cursor.getColumnIndex("id"));
            card.name = cursor.getString(cursor.getColumnIndex("name"));
            card.number = cursor.getString(cursor.getColumnIndex("number"));
            card.logo = cursor.getString(cursor.getColumnIndex("logo"));
            card.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));

            card.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            card.ExpM = cursor.getString(cursor.getColumnIndex("expm"));

            card.position = cursor.getInt(cursor.getColumnIndex("position"));
            card.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            card.tsm = cursor.getInt(cursor.getColumnIndex("tsm")) == 1;



            cardList.add(card);
        }
        cursor.close();
        return cardList;
    }

    public ArrayList<MessageInbox> getRecentMessages() {
        // The cutoff is 30 days before now in epoch milliseconds, so the date column must hold
        // millisecond timestamps. Messages dated exactly at the cutoff are excluded, and the
        // newest come first.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        long time = calendar.getTimeInMillis();

        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where date >" + time + " ORDER BY date DESC", null);
        ArrayList<MessageInbox> messageInboxes = new ArrayList<MessageInbox>();
        while (cursor.moveToNext()) {
            MessageInbox messageInbox = new MessageInbox();
            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            messageInbox.is_read = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));

            messageInbox.popup = cursor.getString(cursor.getColumnIndex("popup"));
            messageInbox.popup_btn_pos = cursor.getString(cursor.getColumnIndex("popup_btn_pos"));
            messageInbox.popup_btn_neg = cursor.getString(cursor.getColumnIndex("popup_btn_neg"));


            messageInbox.img = cursor.getString(cursor.getColumnIndex("img"));

            messageInbox.params = cursor.getString(cursor.getColumnIndex("params"));
            messageInboxes.add(messageInbox);
        }
        cursor.close();
        return messageInboxes;
    }

    public void insertBillItems(ArrayList<BillingItem> billingItems) {
        getDatabase().beginTransaction();
        try {
            for (BillingItem billingItem : billingItems) {
                billingItem.position = 0;
                getDatabase().execSQL("INSERT INTO bill_item(name,shenaseh,phone,type,position,isActive,server_id,n_code,sh_gaz,billtypeid,autopay) VALUES (?,?,?,?,?,?,?,?,?,?,? )",
                        asTextArgs(billingItem.name, billingItem.shenaseh, billingItem.phone, billingItem.type, billingItem.position, billingItem.isActive, billingItem.server_id, billingItem.n_code, billingItem.sh_gaz, billingItem.billTypeId, (billingItem.isAutoPay ? 1 : 0)));
                // The same insert-then-shift is repeated per item. Every item lands at 1 and
                // pushes the earlier ones down, so the last item in the list ends up first.
                getDatabase().execSQL("UPDATE bill_item SET position = position+1");
            }
            getDatabase().setTransactionSuccessful();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {

            getDatabase().endTransaction();
        }
    }

    public void updateAddress(Address address) {
        // The row is matched on the receiver id, so every column listed is overwritten, including
        // with "null" text for absent values.
        getDatabase().execSQL("UPDATE address SET firstName = ?, " +
                "lastName = ?, mobile = ? , " +
                "address = ? , telNumber = ?, " +
                "provinceID = ? , cityID = ? , " +
                "postalCode = ? , description = ? , " +
                "telPrefix = ? where reciverID = ?",
                asTextArgs(address.getFirstName(), address.getLastName(), address.getMobile(), address.getAddress(), address.getTelNumber(),
                        address.getProvinceID(), address.getCityID(), address.getPostalCode(), address.getDescription(), address.getTelPrefix(),
                        address.getReceiverID()));
    }

    public ArrayList<Card> getCardsByDestination2(String destination) {
        // Cards from the cards table come first, in position order, with numbers decoded before
        // they are compared below.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM cards where is_destination = ? ORDER BY position ASC", asTextArgs(destination));
        ArrayList<Card> cardList = new ArrayList<Card>();
        while (cursor.moveToNext()) {
            Card card = new Card();

            card.id = cursor.getInt(cursor.getColumnIndex("id"));
            card.name = cursor.getString(cursor.getColumnIndex("name"));
            card.number = StringUtils.decodeCardNumber(cursor.getString(cursor.getColumnIndex("number")));
            card.logo = cursor.getString(cursor.getColumnIndex("logo"));
            card.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));

            card.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            card.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            card.alias = cursor.getString(cursor.getColumnIndex("alias"));

            card.position = cursor.getInt(cursor.getColumnIndex("position"));
            card.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            card.tsm = cursor.getInt(cursor.getColumnIndex("tsm")) == 1;



            cardList.add(card);
        }
        cursor.close();
        // Rows from parsiCards are appended in no set order and carry isActive, phone and status,
        // which the first table does not. Position and alias keep their defaults.
        Cursor cursor2 = getDatabase().rawQuery("SELECT * FROM parsiCards where is_destination = ?", asTextArgs(destination));
        while (cursor2.moveToNext()) {
            Card card = new Card();

            card.id = cursor2.getInt(cursor2.getColumnIndex("id"));
            card.name = cursor2.getString(cursor2.getColumnIndex("name"));
            card.number = StringUtils.decodeCardNumber(cursor2.getString(cursor2.getColumnIndex("number")));
            card.logo = cursor2.getString(cursor2.getColumnIndex("logo"));
            card.is_destination = cursor2.getString(cursor2.getColumnIndex("is_destination"));

            // Any nonzero isActive value counts as active.
            if (cursor2.getInt(cursor2.getColumnIndex("isActive")) == 0) {
                card.isActive = false;
            } else {
                card.isActive = true;
            }

            card.phone = cursor2.getString(cursor2.getColumnIndex("phone"));
            card.status = cursor2.getString(cursor2.getColumnIndex("status"));

            card.ExpY = cursor2.getString(cursor2.getColumnIndex("expy"));
            card.ExpM = cursor2.getString(cursor2.getColumnIndex("expm"));

            card.ver = cursor2.getInt(cursor2.getColumnIndex("ver"));

            // skip cards whose number is already in the list
            boolean doubleCard = false;
            // The comparison runs against the whole list built so far, so a parsiCards row is
            // dropped if its decoded number matches a cards row or an earlier parsiCards row.
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).number.equals(card.number)) {
                    doubleCard = true;
                    break;
                } else doubleCard = false;
            }
            if (!doubleCard)
                cardList.add(card);
        }
        cursor2.close();
        return cardList;
    }


    @Deprecated
    public ArrayList<Transaction> getLegacyTransactions() {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans ORDER BY id ASC", null);
        ArrayList<Transaction> transactions = new ArrayList<Transaction>();
        while (cursor.moveToNext()) {
            Transaction transaction = new Transaction();
            transaction.id = cursor.getInt(cursor.getColumnIndex("id"));

            transaction.type = cursor.getString(cursor.getColumnIndex("type"));

            transaction.price = cursor.getString(cursor.getColumnIndex("price"));
            transaction.date = cursor.getString(cursor.getColumnIndex("date"));
            transaction.time = cursor.getString(cursor.getColumnIndex("time"));
            transaction.invoice_number = cursor.getString(cursor.getColumnIndex("invoice_number"));
            transaction.trace_number = cursor.getString(cursor.getColumnIndex("trace_number"));
            transaction.point = cursor.getString(cursor.getColumnIndex("point"));
            transaction.status = cursor.getInt(cursor.getColumnIndex("status"));
            transaction.other_fields_json = cursor.getString(cursor.getColumnIndex("other_fields_json"));
            transaction.card_number = cursor.getString(cursor.getColumnIndex("card_number"));
            transaction.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            transaction.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            transaction.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
            transaction.title = cursor.getString(cursor.getColumnIndex("title"));
            transaction.comment = cursor.getString(cursor.getColumnIndex("comment"));
            transaction.amount = cursor.getDouble(cursor.getColumnIndex("amount"));

            transaction.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
            transaction.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
            transaction.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
            transaction.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));


            transaction.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
            transaction.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));


            transactions.add(transaction);
        }
        cursor.close();
        return transactions;
    }



    /**
     * The incoming number is decrypted with the key from Sec and then stored through
     * BankCardUtils.encodeCardNumber, so the cards table holds the encoded form, not the
     * ciphertext. The ver is forced to 1, which keeps these rows out of getLegacyCards.
     */
    public void insertCard2(Card card) {
        card.ver = 1;

        String key = new Sec().getCA("com.telnono.lib.mpl");
        AesDecryptor decryptor  = new AesDecryptor(key);
        card.number =  decryptor.decrypt(card.number);


        // MAX over no matching rows still returns one row holding NULL, which getInt reads as 0.
        // The first card for a destination therefore gets position 1, and later ones get max + 1,
        // e.g. 3 after positions 1..3 become 4.
        Cursor cursor = getDatabase().rawQuery("SELECT MAX(position) from cards WHERE is_destination = ? ", asTextArgs(card.is_destination));

        if (cursor.moveToFirst()) {
            card.position = cursor.getInt(0) + 1;
        }
        // A name that arrived as the text "null" is stored as empty, matching what asTextArgs
        // would otherwise write for a missing value.
        if(card.name.equals("null")){card.name = "";}
        getDatabase().execSQL("INSERT INTO cards (name,number,logo,expy,expm,is_destination,position,ver,alias,tsm) VALUES (?,?,?,?,?,?,?,?,?,?)",
                asTextArgs(card.name, BankCardUtils.encodeCardNumber(card.number), card.logo, card.ExpY, card.ExpM, card.is_destination, card.position, card.ver, card.alias, (card.tsm ? 1 : 0)));
        cursor.close();
    }

    public void updateBasketItem(BasketItem basketItem) {
        // Quantity is assigned twice with the same value. The row is matched on basketItemID,
        // bound as text.
        getDatabase().execSQL("UPDATE basket SET name = ?, " +
                "pocket = ?, Quantity = ? , " +
                "price = ? , " +
                "total = ?, cardImage = ? , " +
                "Quantity = ? , " +
                "pocketImage = ? , pocketID = ? where basketItemID = ?",
                asTextArgs(basketItem.getTextOnCard(), basketItem.getPocketEntity().getName(), basketItem.getQuantity(), basketItem.getPrice(),
                        basketItem.getTotal(), basketItem.getProduct().getCardImage(), basketItem.getQuantity(),
                        basketItem.getPocketImage(), basketItem.getPocketID(), basketItem.getBasketItemID()));


    }



    public void insertTransaction(Transaction transaction) {

        try {


            getDatabase().execSQL("INSERT INTO trans (type, card_number, price, date, time, invoice_number, trace_number, point, status,timestamp,other_fields_json,metro_expire_date," +
                    "metro_expire_time,metro_fava_rrn,metro_quantity,elite_car_tag,elite_fava_rrn,type_id,trans_id,confirmed,title,comment,amount,ver) VALUES (?,?,?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?,?,? )",
                    asTextArgs(transaction.type, transaction.card_number, transaction.price, transaction.date, transaction.time, transaction.invoice_number, transaction.trace_number, transaction.point, transaction.status, transaction.timestamp, transaction.other_fields_json, transaction.metroExpireDate,
                            transaction.metroExpireTime, transaction.metroFavaRRN, transaction.metroQuantity, transaction.eliteCarTag, transaction.eliteFabaRNN, transaction.type_id, (transaction.trans_id == null ? "" : transaction.trans_id), (transaction.isConfirmed ? 1 : 0), transaction.title, transaction.comment, transaction.amount, transaction.ver));


        } catch (SQLException e) {
            e.printStackTrace();
        }

    }



}
