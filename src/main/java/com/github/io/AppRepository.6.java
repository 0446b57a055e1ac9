package com.github.io;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Help;
import com.telnono.lib.mpl.d.model.Iban;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.model.UpdateLog;

import java.util.ArrayList;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Every getColumnIndex call here assumes the column exists. The lint check for a possible -1 index
 * is silenced for the whole class, so a renamed column fails only at run time.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {


    private SQLiteDatabase database;


    public ArrayList<Transaction> getTransactionsByTypeId(int typeId) {

        ArrayList<Transaction> transactions = new ArrayList<>();

        // Newest first. typeId is an int, so the concatenated text is always a plain number.
        String query = "SELECT * FROM trans where type_id = " + typeId + " ORDER BY timestamp DESC";

        Cursor cursor = getDatabase().rawQuery(query, null);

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
            transaction.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            // Only the value 1 counts as confirmed. Any other stored value, including NULL read as
            // 0, is false.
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


    public void insertTopUp(PaymentItem item2) {
        String sql = "INSERT INTO topup(id,oid,pay_label,amount,pay_amount,typeid,subtitle) VALUES (?,?,?,?,?,?,? )";

        // Every value is bound as text through String.valueOf, so a null field is stored as the
        // four letters "null" rather than SQL NULL.
        getDatabase().execSQL(sql, new Object[]{String.valueOf(item2.id), String.valueOf(item2.operatorId),
                String.valueOf(item2.payLabel), String.valueOf(item2.amount), String.valueOf(item2.payAmount),
                String.valueOf(item2.typeId), String.valueOf(item2.subTitle)});
    }

    public void deleteInsuranceAddress(int id) {
        String sql = "DELETE from insuranceAddress where id = '" + id + "' ";
        getDatabase().execSQL(sql);
    }

    public String getGuildName(int guildCode) {

        String result = "";

        // Only the first matching row is used. An unknown code returns an empty string, never
        // null.
        String query = "SELECT guild_name FROM guild where guild_code = '" + String.valueOf(guildCode) + "' ";

        Cursor cursor = getDatabase().rawQuery(query, null);

        if (cursor.moveToNext()) {

            result = cursor.getString(cursor.getColumnIndex("guild_name"));
        }


        cursor.close();

        return result;
    }

    public ArrayList<Transaction> getTransactionsByType(String type) {

        ArrayList<Transaction> transactions = new ArrayList<>();

        String[] args;


        String query = "";

        // These two type values match as substrings through LIKE, so any stored type that contains
        // them is returned. Every other type must match exactly.
        if (type.equals("بیمه")) {

            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};

        } else if (type.equals("قبض")) {

            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};

        } else {
            query = "SELECT * FROM trans where type = ? ORDER BY timestamp DESC";
            args = new String[]{type};
        }

        Cursor cursor = getDatabase().rawQuery(query, args);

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
            transaction.ver = cursor.getInt(cursor.getColumnIndex("ver"));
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


    public void saveTrafficPlanNumberPlateChars(ArrayList<TrafficPlanNumberPlateChars> data) {

        // This replaces the whole table. A null or empty list therefore leaves it empty, and rows
        // not in data are lost.
        String sqlDeleteQuery = "DELETE FROM traffic_plan_number_plate_char_list";
        getDatabase().execSQL(sqlDeleteQuery);

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                String sql = "INSERT INTO traffic_plan_number_plate_char_list (char_id, char_text) VALUES (?, ?)";
                getDatabase().execSQL(sql, new Object[]{String.valueOf(data.get(i).char_id),
                        String.valueOf(data.get(i).char_text)});
            }
        }

    }


    public void deleteKahroba(int id) {

        String sqlDeleteQuery = "DELETE from kahroba where id='" + id + "' ";
        database.execSQL(sqlDeleteQuery);

    }


    public ArrayList<Help> getHelpByPageId(int help_page_id) {

        ArrayList<Help> helpArrayList = new ArrayList<>();

        String query = "SELECT * FROM help where help_page_id = '" + help_page_id + "' ";
        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {

            Help help = new Help();

            help.help_id = cursor.getInt(cursor.getColumnIndex("help_id"));
            help.help_page_id = cursor.getInt(cursor.getColumnIndex("help_page_id"));
            help.help_type = cursor.getInt(cursor.getColumnIndex("help_type"));
            help.icon = CursorHelper.getString(cursor, "icon");
            help.title = CursorHelper.getString(cursor, "title");
            help.text_1 = CursorHelper.getString(cursor, "text_1");
            help.text_2 = CursorHelper.getString(cursor, "text_2");

            helpArrayList.add(help);
        }

        cursor.close();

        return helpArrayList;
    }


    public ArrayList<Transaction> getUnverifiedTransactions() {

        ArrayList<Transaction> transactions = new ArrayList<>();

        // Ordered by id, not timestamp. title, comment and amount are not read here and keep the
        // Transaction defaults.
        String query = "SELECT * FROM trans where ver=" + 0 + " ORDER BY id DESC";

        Cursor cursor = getDatabase().rawQuery(query, null);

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
            transaction.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            transaction.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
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

    public void saveTrafficPlanTypes(ArrayList<TrafficPlanTypes> data) {

        // This replaces the whole table. A null or empty list leaves it empty.
        String sqlDeleteQuery = "DELETE FROM traffic_plan_types";
        getDatabase().execSQL(sqlDeleteQuery);

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                String sql = "INSERT INTO traffic_plan_types (type_title, type_id, amount) VALUES (?, ?, ?)";
                getDatabase().execSQL(sql, new Object[]{String.valueOf(data.get(i).type_title),
                        String.valueOf(data.get(i).type_id), String.valueOf(data.get(i).amount)});
            }
        }

    }


    public void clearMessages() {

        String sqlDeleteQuery = "delete from message ";

        getDatabase().execSQL(sqlDeleteQuery);
    }


    public ArrayList<Address> getInsuranceDeliveries() {

        ArrayList<Address> insuranceDeliveries = new ArrayList<>();
        String query = "SELECT * FROM insuranceDeliveries";

        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {


            // Arguments must follow the Address constructor's parameter order. Column names such
            // as reciverID are used as they stand in the schema.
            Address address = new Address(cursor.getString(cursor.getColumnIndex("telNumber")),
                    cursor.getInt(cursor.getColumnIndex("provinceID")),
                    cursor.getInt(cursor.getColumnIndex("cityID")),
                    cursor.getString(cursor.getColumnIndex("address")),
                    cursor.getString(cursor.getColumnIndex("postal")),
                    cursor.getString(cursor.getColumnIndex("city")),
                    cursor.getString(cursor.getColumnIndex("province")),
                    cursor.getString(cursor.getColumnIndex("reciverID")));


            insuranceDeliveries.add(address);
        }

        cursor.close();

        return insuranceDeliveries;
    }

    public int countTransactions() {

        int result = 0;

        // count(id) always returns exactly one row and skips rows whose id is NULL. The 0 default
        // covers only an absent row.
        String query = "SELECT count(id) from trans ";


        Cursor cursor = getDatabase().rawQuery(query, null);

        if (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }

        cursor.close();

        return result;
    }


    public void saveAlarm(Alarm alarm) {

        String alarm_id = findAlarmId(alarm);

        // findAlarmId returning "0" means no stored alarm, so a new row is inserted. Any other
        // value means an update.
        if (alarm_id.equals("0")) {

            /* insert new row */

            String sql = "INSERT INTO alarms"
                    + " (purchase_id, day_of_month, day_of_week, hour, repeat_mode, isEnable)"
                    + " VALUES"
                    + " (?, ?, ?, ?, ?, ?)";
            getDatabase().execSQL(sql, new Object[]{String.valueOf(alarm.purchase_id), String.valueOf(alarm.day_of_month),
                    String.valueOf(alarm.day_of_week), String.valueOf(alarm.hour), String.valueOf(alarm.repeat_mode),
                    String.valueOf(alarm.isEnable)});


        } else {

            /* Update Row */

            String updateSql = "update alarms set purchase_id = ?, day_of_month = ?, day_of_week = ? , hour = ? , repeat_mode = ? , isEnable = ?"
                    + " where purchase_id = ?";
            getDatabase().execSQL(updateSql, new Object[]{String.valueOf(alarm.purchase_id), String.valueOf(alarm.day_of_month),
                    String.valueOf(alarm.day_of_week), String.valueOf(alarm.hour), String.valueOf(alarm.repeat_mode),
                    String.valueOf(alarm.isEnable), String.valueOf(alarm.purchase_id)});

        }

    }

    public void deleteMessage(long id) {

        String sqlDeleteQuery = "delete from message where id = '" + id + "'";

        getDatabase().execSQL(sqlDeleteQuery);

    }


    public ArrayList<BankBins> getTransferBankBins() {

        ArrayList<BankBins> bankBins = new ArrayList<>();

        String query = "SELECT * FROM four_factor_bank_bins where is_transfer =1";

        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {


            BankBins bankBin = new BankBins();
            // id is read as text and parsed, so a null or non-numeric id throws
            // NumberFormatException and aborts the whole list.
            bankBin.id = Integer.valueOf(cursor.getString(cursor.getColumnIndex("id")));
            bankBin.number = cursor.getString(cursor.getColumnIndex("number"));
            bankBin.min_amount = cursor.getInt(cursor.getColumnIndex("min_amount"));
            bankBin.isOtpActive = cursor.getInt(cursor.getColumnIndex("is_otp")) == 1;
            bankBin.isTransferActive = cursor.getInt(cursor.getColumnIndex("is_transfer")) == 1;


            bankBins.add(bankBin);
        }

        cursor.close();

        return bankBins;
    }

    public boolean basketExists(String price, String name) {

        boolean result = false;
        // String.valueOf turns a null price or name into the text "null". The match is then made
        // against that text rather than against SQL NULL.
        String[] args = new String[]{String.valueOf(price), String.valueOf(name)};

        String query = "SELECT * FROM basket where price = ? AND name = ? ";


        Cursor cursor = getDatabase().rawQuery(query, args);

        if (cursor.moveToNext()) {

            result = true;
            cursor.close();
        } else {

            result = false;
            cursor.close();
        }


        return result;
    }

    public void clearMetro() {
        String sql = "delete from metro";
        getDatabase().execSQL(sql);
    }


    public Iban getIbanByNumber(String number, String destinationName) {

        String query = "SELECT * FROM ibans where is_destination = ?";


        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(destinationName)});

        Iban iban = new Iban();

        // Stored numbers are encoded, so the match is made on the decoded value in Java rather
        // than in SQL; only rows with the given is_destination are scanned, and the first match
        // wins.
        while (cursor.moveToNext()) {

            // number is overwritten on every row, so with no match the result keeps the last
            // decoded number while id, name, is_destination and position stay at their defaults.
            // With no rows at all it is a plain new Iban.
            iban.number = NumberCodec.decode(cursor.getString(cursor.getColumnIndex("number")));
            if (iban.number.equals(number)) {
                iban.id = cursor.getInt(cursor.getColumnIndex("id"));
                iban.name = cursor.getString(cursor.getColumnIndex("name"));
                iban.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));
                iban.position = cursor.getInt(cursor.getColumnIndex("position"));
                break;
            }
        }

        cursor.close();

        return iban;
    }


    public ArrayList<Bills> getUnpaidBills() {
        // Sorting by year, then month, then day puts the earliest due date first. Only rows with
        // both flags at 0 are included.
        String query = "SELECT * FROM bill_management where payed = 0 AND is_auotomatic=0 ORDER BY year , month , day ";
        ArrayList<Bills> bills = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {
            Bills bill = new Bills();

            bill.id = cursor.getInt(cursor.getColumnIndex("id"));
            bill.bill_id = cursor.getString(cursor.getColumnIndex("bill_id"));
            bill.payment_id = cursor.getString(cursor.getColumnIndex("payment_id"));
            bill.payed = cursor.getInt(cursor.getColumnIndex("payed"));
            bill.year = cursor.getInt(cursor.getColumnIndex("year"));
            bill.month = cursor.getInt(cursor.getColumnIndex("month"));
            bill.day = cursor.getInt(cursor.getColumnIndex("day"));
            bills.add(bill);
        }
        cursor.close();

        return bills;
    }

    public boolean billExists(String bill_id) {

        boolean result = false;

        String query = "SELECT * FROM bill_management where bill_id = ?";
        // A null bill_id is looked up as the text "null".
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(bill_id)});
        if (cursor.moveToNext()) {
            cursor.close();
            result = true;
        } else {
            cursor.close();
            result = false;
        }

        return result;
    }


    public void clearNewsList() {
        String sqlDeleteQuery = "DELETE FROM news_list";
        getDatabase().execSQL(sqlDeleteQuery);
    }


    public String getIbanName(String number) {

        String result = "";

        Iban iban = findIbanByNumber(number);


        // Returns an empty string when the IBAN found has an empty name.
        if (!iban.name.isEmpty()) {

            result = iban.name;
        } else {
            result = "";
        }

        return result;
    }

    public UpdateLog getUpdateLog() {

        String query = "SELECT * FROM update_log order by id asc";
        Cursor cursor = getDatabase().rawQuery(query, null);
        UpdateLog updateLog = new UpdateLog();
        // Every row overwrites the same object, so the row with the highest id is the one
        // returned. An empty table yields a fresh UpdateLog.
        while (cursor.moveToNext()) {

            updateLog.id = cursor.getInt(cursor.getColumnIndex("id"));
            updateLog.log = cursor.getString(cursor.getColumnIndex("log"));
            updateLog.seen = cursor.getString(cursor.getColumnIndex("seen"));
            updateLog.version_name = cursor.getString(cursor.getColumnIndex("version_name"));
        }
        cursor.close();
        return updateLog;
    }

    public boolean cardExists(String number, String destinationName) {
        boolean result = false;

        // The scan is linear over every card for that destination. number must equal the stored
        // card number exactly.
        ArrayList<Card> cards = getCardsByDestination(destinationName);

        if (cards.size() > 0) {
            for (Card card : cards) {
                if (card.number.equals(number)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }


    /* TRANSACTIONS TABLE */
    @Deprecated
    public void deleteTransaction(int id) {

        // This acts on the transactions table, while the readers in this class query trans.
        String sql = "delete from transactions where id = '" + id + "'";
        getDatabase().execSQL(sql);

    }


    public ArrayList<Iban> getIbansByDestination(String destinationName) {


        String[] args = new String[]{String.valueOf(destinationName)};

        // Results are in the order of the stored position column.
        String query = "SELECT * FROM ibans where is_destination = ? ORDER BY position ASC";

        Cursor cursor = getDatabase().rawQuery(query, args);

        ArrayList<Iban> accounts = new ArrayList<>();

        while (cursor.moveToNext()) {

            Iban iban = new Iban();
            iban.id = cursor.getInt(cursor.getColumnIndex("id"));
            iban.name = cursor.getString(cursor.getColumnIndex("name"));
            // The number column is stored encoded and is decoded here, once per row.
            iban.number = NumberCodec.decode(cursor.getString(cursor.getColumnIndex("number")));
            iban.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));
            iban.position = cursor.getInt(cursor.getColumnIndex("position"));


            accounts.add(iban);
        }

        cursor.close();

        return accounts;
    }

    public ArrayList<CharityItem2> getVipCharities() {

        // IsVIP holds the text 'true', not a number. GROUP BY gives one row per term_no, and
        // SQLite takes id, parent_id and title from any one row of that group, so which row is not
        // fixed.
        String sql = "SELECT * FROM charity_list where IsVIP = 'true' GROUP BY term_no";

        Cursor cursor = getDatabase().rawQuery(sql, null);

        ArrayList<CharityItem2> charityItems = new ArrayList<>();

        while (cursor.moveToNext()) {


            CharityItem2 charityItem = new CharityItem2();
            charityItem.id = cursor.getInt(cursor.getColumnIndex("id"));
            charityItem.termNo = cursor.getInt(cursor.getColumnIndex("term_no"));
            charityItem.parentId = cursor.getInt(cursor.getColumnIndex("parent_id"));
            charityItem.title = cursor.getString(cursor.getColumnIndex("title"));
            charityItem.isVip = cursor.getString(cursor.getColumnIndex("IsVIP"));
            charityItems.add(charityItem);

        }

        cursor.close();

        return charityItems;
    }


    public boolean ibanExists(String number, String destinationName) {
        boolean result = false;

        // The numbers compared here are already decoded by getIbansByDestination, so number must
        // be passed in plain form.
        ArrayList<Iban> ibans = getIbansByDestination(destinationName);

        if (ibans.size() > 0) {
            for (Iban iban : ibans) {
                if (iban.number.equals(number)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }


    public void deleteOtpCard(int id) {

        String sqlDeleteQuery = "DELETE from otpCards where id='" + id + "' ";
        getDatabase().execSQL(sqlDeleteQuery);
    }

}
