/*
 * Keeps the app's local records in one SQLite database that SQLiteAssetHelper provides from the
 * app's packaged file. The records include configuration pairs, bank bins, news, transactions,
 * purchases, saved cards, favourites, services, inbox messages, bills, charity and gift card
 * lists, plaques, basket items, addresses, profiles, alarms and help text. getInstance creates the
 * single helper; its private constructor opens the writable database once and stores it in the
 * database field, which every instance method then uses directly. Card inserts and updates encrypt
 * the number with a MyAESHelper key built by $$a, and card readers turn stored numbers back
 * through a reflectively called getCa. Readers copy each cursor row into a new model object, and
 * writers mostly bind values as text through String.valueOf. Many methods also step the shared
 * static counters uhe and msc_2, whose parity picks between branches, some of which end by
 * throwing.
 */
package pec.database.system;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;
import pec.core.tools.Util;
import o.wd;

import pec.App;
import pec.core.model.TransactionInfo;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.BankBins;
import pec.database.model.NewsList;
import pec.database.model.Transaction;
import pec.webservice.models.QrTypeResponse;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import java.util.Iterator;
import pec.core.model.old.CardClass;
import o.dim;
import pec.core.tools.MyAESHelper;
import pec.database.model.Card;
import pec.database.model.Purchase;
import pec.core.model.responses.SearchListFavDto;
import pec.database.model.OtpCard;
import pec.database.model.Phone;
import pec.database.model.Service;
import android.content.ContentValues;
import pec.database.model.GeoPoint;
import pec.database.model.MessageInbox;
import pec.database.model.BillingItem;
import pec.database.model.Bills;
import pec.database.model.Help;
import pec.database.model.Internet3gBoltonTypes;
import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.model.TrafficPlanTypes;
import pec.core.model.PlaqueDto;
import pec.core.model.utility.home_layout.BannerSlider;
import pec.database.model.CharityListObject;
import pec.database.model.CharitySubjectKindListObject;
import pec.database.model.ValidCardTransferBankBins;
import pec.database.model.Internet3GBoltonTypesSubList;
import pec.webservice.models.CharityList;
import pec.webservice.models.CharitySubjectKindList;
import pec.webservice.models.LotusConfig;
import pec.core.model.BasketItem;
import pec.core.model.Product;
import pec.core.model.responses.GiftCardList;
import pec.core.model.responses.GiftCardObject;
import pec.database.model.Alarm;
import pec.database.model.UpdateLog;
import pec.webservice.models.TopupResponse;
import pec.core.model.Address;
import pec.core.model.tempInsuranceAddress;
import pec.database.model.Profile;

/**
 * The schema comes with the packaged pec.db rather than from CREATE statements, and no method in
 * this class creates a table. Each method therefore assumes that its table and columns already
 * exist with the names written in its SQL.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

    /**
     * Set from a string resource in the constructor. Because getInstance builds the helper only
     * once, the value is written once per process.
     */
    private static String getIcon;
    /**
     * The shared helper that getInstance returns. It is null until the first call and never reset
     * afterwards.
     */
    private static DatabaseHelper instance;
    /**
     * lcm_3, nuc, rzb_3 and zyh are given their values by oac() and are read by $$a. The short
     * table oac is never assigned in this class, so rzb_3 being set decides which table $$a reads.
     */
    private static int lcm_3;
    private static int nuc;
    private static short[] oac;
    private static byte[] rzb_3;
    /**
     * Both counters start at the int default 0, and the static block then sets msc_2 to 1 and then
     * 55. Every later update stores a sum of non-negative numbers taken mod 128, so each counter
     * stays within 0..127.
     */
    private static int uhe;
    private static int zyh;
    /**
     * Both values are handed to the SQLiteAssetHelper constructor. They are assigned in the static
     * block, after oac() has run.
     */
    private static String DATABASE_NAME;
    private static int DATABASE_VERSION;
    private static int msc_2;
    /**
     * The one writable handle opened in the constructor. No method here closes it, so it stays
     * open for as long as the helper exists, and every query below runs on it.
     */
    private SQLiteDatabase database;

    static {
        // oac() runs before anything else, so the tables that $$a reads are filled by the time the
        // class has finished loading.
        msc_2 = 1;
        oac();
        DATABASE_NAME = "pec.db";
        DATABASE_VERSION = 42;
        // uhe and msc_2 are integrity counters shared by the whole class;
        // some parities deliberately end in an exception
        int counter = uhe + 55;
        // On first load uhe is still 0, so counter is 55 and msc_2 becomes 55. Since 55 is odd,
        // the branch after this line is skipped.
        msc_2 = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the one shared helper and creates it on the first call. Trace for the first call
     * after the class loads, with uhe 0 and msc_2 55: the first sum is 73, which is odd, so msc_2
     * becomes 73 and nothing throws. The second sum is 73 + 39 = 112, which is even, so uhe
     * becomes 112 and again nothing throws.
     */
    public static DatabaseHelper getInstance() {
        int counter = uhe + 73;
        msc_2 = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The helper is built from App.getContext() on first use. That context must already be
        // available, because the constructor reads a resource from it and opens the database with
        // it.
        if (instance == null) {
            instance = new DatabaseHelper(App.getContext());
        }
        DatabaseHelper result = instance;
        counter = msc_2 + 39;
        uhe = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Does not return the database field. When msc_2 + 121 is odd it divides by zero. Otherwise it
     * either returns null or calls super$hashCode on a null reference, which throws. Methods of
     * this class use the field directly instead.
     */
    public SQLiteDatabase database() {
        int counter = msc_2 + 121;
        uhe = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 79 / 0;
        }
        counter = uhe + 23;
        msc_2 = counter % 128;
        if (counter % 2 != 0) {
            return null;
        }
        ((DatabaseHelper) null).super$hashCode();
        return null;
    }

    /**
     * Private, so only getInstance can create the helper. The asset helper receives the name
     * pec.db and version 42.
     */
    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Reads a string resource through the context. A missing resource would throw here, before
        // the database is opened.
        getIcon = context.getResources().getString(R.string.ic_home_flight_ticket);
        // Opens, or on first use creates from the packaged copy, the database file. The handle is
        // kept for every later call, so the file is opened only once per helper.
        database = getWritableDatabase();
    }

    /**
     * Upserts one name/value pair. The name is first made to exist with an empty value, so the
     * UPDATE normally has a row to change. If that first step fails, its error is swallowed and
     * the UPDATE simply changes nothing. Both values go through String.valueOf, so a null value is
     * stored as the text "null".
     */
    public void updateConfiguration(String name, String value) {
        // Must run before the UPDATE, because an UPDATE on a name with no row would change nothing
        // and leave the value unsaved.
        insertConfigIfNotExist(name);
        database.execSQL("UPDATE configuration SET value = ? where name = ?",
                new Object[]{String.valueOf(value), String.valueOf(name)});
        int counter = uhe + 19;
        msc_2 = counter % 128;
    }

    /**
     * Reads a value by name and returns "" when no row has one. Because it first calls
     * insertConfigIfNotExist, reading an unknown name also adds a row for it with an empty value,
     * so this read can write.
     */
    public String getConfiguration(String name) {
        insertConfigIfNotExist(name);
        Cursor cursor = database.rawQuery("SELECT value FROM configuration where name = ? ",
                new String[]{String.valueOf(name)});
        String result;
        // Only the first matching row is read. If several rows share the name, the others are
        // ignored.
        if (cursor.moveToNext()) {
            int counter = msc_2 + 73;
            uhe = counter % 128;
            result = cursor.getString(cursor.getColumnIndex("value"));
            counter = msc_2 + 11;
            uhe = counter % 128;
        } else {
            result = "";
        }
        cursor.close();
        return result;
    }

    /**
     * Counts the rows with this name and adds a row with an empty value whenever the count is not
     * exactly 1. A count of 0 adds the first row, and a count of 2 or more adds one more. If the
     * count query throws, the method returns at once with no cursor to close.
     */
    private void insertConfigIfNotExist(String name) {
        Cursor cursor;
        try {
            cursor = database.rawQuery("SELECT count (*) FROM configuration WHERE name = ?",
                    new String[]{String.valueOf(name)});
        } catch (Exception e) {
            return;
        }
        try {
            if (cursor.moveToNext()) {
                int counter = uhe + 109;
                msc_2 = counter % 128;
                // The column is looked up by the text "count (*)", the same spelling as in the
                // SELECT, because SQLite names an expression column without an alias after the
                // expression. The count arrives as text and is parsed with Integer.valueOf.
                if (Integer.valueOf(cursor.getString(cursor.getColumnIndex("count (*)"))) != 1) {
                    database.execSQL("INSERT INTO configuration (name, value) VALUES  (?, '')",
                            new Object[]{String.valueOf(name)});
                    counter = uhe + 77;
                    msc_2 = counter % 128;
                }
            }
        } catch (Exception e) {
            // a failed lookup or insert is ignored
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns every row of four_factor_bank_bins in table order, one BankBins per row. An empty
     * table gives an empty list.
     */
    public ArrayList<BankBins> getFourFactorBins() {
        Cursor cursor = database.rawQuery("SELECT * FROM four_factor_bank_bins", null);
        ArrayList<BankBins> binList = new ArrayList<>();
        int counter = msc_2 + 53;
        uhe = counter % 128;
        while (cursor.moveToNext()) {
            BankBins bins = new BankBins();
            // id is read as text and parsed, so a non-numeric id throws NumberFormatException and
            // no list is returned.
            bins.id = Integer.valueOf(cursor.getString(cursor.getColumnIndex("id")));
            bins.number = cursor.getString(cursor.getColumnIndex("number"));
            bins.min_amount = cursor.getInt(cursor.getColumnIndex("min_amount"));
            // Each flag is true only when its column holds exactly 1. insertFourFactorBins writes
            // "1" or "0", which matches this check.
            bins.isOtpActive = cursor.getInt(cursor.getColumnIndex("is_otp")) == 1;
            if (bins.isOtpActive) {
                counter = uhe + 105;
                msc_2 = counter % 128;
            }
            bins.isTransferActive = cursor.getInt(cursor.getColumnIndex("is_transfer")) == 1;
            binList.add(bins);
        }
        cursor.close();
        counter = uhe + 9;
        msc_2 = counter % 128;
        return binList;
    }

    /**
     * Same mapping as getFourFactorBins, limited to rows whose is_transfer is 1. Every returned
     * object therefore has isTransferActive set to true.
     */
    public ArrayList<BankBins> getTransferActiveFourFactorBins() {
        Cursor cursor = database.rawQuery("SELECT * FROM four_factor_bank_bins where is_transfer =1", null);
        ArrayList<BankBins> binList = new ArrayList<>();
        while (cursor.moveToNext()) {
            BankBins bins = new BankBins();
            bins.id = Integer.valueOf(cursor.getString(cursor.getColumnIndex("id")));
            bins.number = cursor.getString(cursor.getColumnIndex("number"));
            bins.min_amount = cursor.getInt(cursor.getColumnIndex("min_amount"));
            bins.isOtpActive = cursor.getInt(cursor.getColumnIndex("is_otp")) == 1;
            if (bins.isOtpActive) {
                int counter = uhe + 125;
                msc_2 = counter % 128;
            }
            bins.isTransferActive = cursor.getInt(cursor.getColumnIndex("is_transfer")) == 1;
            binList.add(bins);
            int counter = msc_2 + 67;
            uhe = counter % 128;
        }
        cursor.close();
        return binList;
    }

    /**
     * Same mapping, limited to rows whose is_otp is 1, so isOtpActive is true on each result.
     */
    public ArrayList<BankBins> getOtpActiveFourFactorBins() {
        Cursor cursor = database.rawQuery("SELECT * FROM four_factor_bank_bins where is_otp =1", null);
        ArrayList<BankBins> binList = new ArrayList<>();
        while (cursor.moveToNext()) {
            BankBins bins = new BankBins();
            bins.id = Integer.valueOf(cursor.getString(cursor.getColumnIndex("id")));
            bins.number = cursor.getString(cursor.getColumnIndex("number"));
            bins.min_amount = cursor.getInt(cursor.getColumnIndex("min_amount"));
            bins.isOtpActive = cursor.getInt(cursor.getColumnIndex("is_otp")) == 1;
            boolean transferActive = false;
            if (cursor.getInt(cursor.getColumnIndex("is_transfer")) == 1) {
                int counter = msc_2 + 5;
                uhe = counter % 128;
                if (counter % 2 == 0) {
                    transferActive = true;
                }
            }
            bins.isTransferActive = transferActive;
            binList.add(bins);
        }
        cursor.close();
        int counter = msc_2 + 15;
        uhe = counter % 128;
        return binList;
    }

    /**
     * Replaces the whole table with the given list. With three bins, the table ends up holding
     * exactly those three.
     */
    public void insertFourFactorBins(ArrayList<BankBins> bins) {
        int counter = uhe + 13;
        msc_2 = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 21 / 0;
        }
        // A null or empty list returns before the DELETE, so the existing rows stay. This differs
        // from insertTrafficPlanTypes, which empties its table first.
        if (bins != null) {
            if (bins.size() > 0) {
                database.execSQL("DELETE FROM four_factor_bank_bins");
                for (int i = 0; i < bins.size(); i++) {
                    int transferActive;
                    if (bins.get(i).isTransferActive) {
                        transferActive = 1;
                    } else {
                        counter = uhe + 73;
                        msc_2 = counter % 128;
                        transferActive = 0;
                    }
                    int otpActive;
                    if (bins.get(i).isOtpActive) {
                        counter = uhe + 43;
                        msc_2 = counter % 128;
                        otpActive = 1;
                    } else {
                        counter = uhe + 7;
                        msc_2 = counter % 128;
                        otpActive = 0;
                    }
                    // id is bound as it is, while the other four values are bound as text. The two
                    // flags go in as "1" or "0".
                    database.execSQL(
                            "INSERT INTO four_factor_bank_bins (" +
                                    "id, " +
                                    " number," +
                                    " min_amount," +
                                    " is_transfer," +
                                    " is_otp) VALUES (?, ?, ?, ?, ?)",
                            new Object[]{
                                    bins.get(i).id,
                                    String.valueOf(bins.get(i).number),
                                    String.valueOf(bins.get(i).min_amount),
                                    String.valueOf(transferActive),
                                    String.valueOf(otpActive)});
                }
            }
        }
        counter = uhe + 59;
        msc_2 = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 62 / 0;
        }
    }

    /**
     * Looks a bin up by its exact number text and returns min_amount from the first match. An
     * unknown bin gives 0, which the caller cannot tell apart from a stored 0.
     */
    public int getBinMinimumAmount(String bin) {
        Cursor cursor = database.rawQuery("SELECT * FROM four_factor_bank_bins where number = ?",
                new String[]{String.valueOf(bin)});
        int result = 0;
        if (cursor.moveToNext()) {
            int counter = uhe + 59;
            msc_2 = counter % 128;
            result = cursor.getInt(cursor.getColumnIndex("min_amount"));
            counter = msc_2 + 67;
            uhe = counter % 128;
        }
        cursor.close();
        return result;
    }

    /**
     * Keeps only rows whose messageExpDateTime is at or after the current time in milliseconds.
     * For example, a row with expiry 5000 is listed while the clock reads 4999 or 5000 and dropped
     * from 5001 on.
     */
    public ArrayList<NewsList> getNewsList() {
        // The current time is pasted into the SQL as a number. The stored expiry must therefore be
        // a millisecond count for the comparison to mean anything.
        Cursor cursor = database.rawQuery("SELECT * FROM news_list WHERE messageExpDateTime >= " + System.currentTimeMillis(), null);
        ArrayList<NewsList> newsList = new ArrayList<>();
        while (cursor.moveToNext()) {
            NewsList newsObject = new NewsList();
            newsObject.id = cursor.getString(cursor.getColumnIndex("id"));
            newsObject.title = cursor.getString(cursor.getColumnIndex("title"));
            newsObject.messageContent = cursor.getString(cursor.getColumnIndex("messageContent"));
            newsObject.moreLink = cursor.getString(cursor.getColumnIndex("moreLink"));
            newsObject.createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            newsObject.messageDateTime = cursor.getString(cursor.getColumnIndex("messageDateTime"));
            newsObject.messageExpDateTime = cursor.getString(cursor.getColumnIndex("messageExpDateTime"));
            newsList.add(newsObject);
            int counter = msc_2 + 93;
            uhe = counter % 128;
        }
        cursor.close();
        int counter = msc_2 + 47;
        uhe = counter % 128;
        if (counter % 2 == 0) {
            return newsList;
        }
        ((DatabaseHelper) null).super$hashCode();
        return newsList;
    }

    /**
     * Appends every item; nothing is deleted here. Replacing the list therefore needs
     * deleteNewsList first, or the same news is stored twice. A null or empty list writes nothing.
     */
    public void insertNewsList(ArrayList<NewsList> newsList) {
        if (newsList != null) {
            int counter = uhe + 29;
            msc_2 = counter % 128;
            if (newsList.size() > 0) {
                counter = uhe + 107;
                msc_2 = counter % 128;
                for (int i = 0; i < newsList.size(); i++) {
                    // id is bound as it is, and the other six fields go through String.valueOf, so
                    // a null title is stored as "null".
                    database.execSQL(
                            "INSERT INTO news_list (" +
                                    " id," +
                                    " title," +
                                    " messageContent," +
                                    " moreLink," +
                                    " createDate," +
                                    " messageDateTime," +
                                    " messageExpDateTime) VALUES (?, ?, ?, ?, ?, ?, ?)",
                            new Object[]{
                                    newsList.get(i).id,
                                    String.valueOf(newsList.get(i).title),
                                    String.valueOf(newsList.get(i).messageContent),
                                    String.valueOf(newsList.get(i).moreLink),
                                    String.valueOf(newsList.get(i).createDate),
                                    String.valueOf(newsList.get(i).messageDateTime),
                                    String.valueOf(newsList.get(i).messageExpDateTime)}
                    );
                }
            }
        }
    }

    /**
     * Empties news_list. insertNewsList only appends, so this is the way to clear out old items.
     */
    public void deleteNewsList() {
        int counter = msc_2 + 65;
        uhe = counter % 128;
        database.execSQL("DELETE FROM news_list");
        counter = uhe + 1;
        msc_2 = counter % 128;
    }

    /**
     * Writes one row into trans. A null trans_id is stored as "", while every other field goes
     * through String.valueOf, so nulls elsewhere become the text "null".
     */
    public void addTransaction(Transaction item) {
        String transId;
        if (item.trans_id == null) {
            int counter = uhe + 23;
            msc_2 = counter % 128;
            transId = "";
        } else {
            transId = item.trans_id;
        }
        int confirmed;
        // isConfirmed is stored as "1" or "0". The readers below turn that back into a boolean
        // with == 1.
        if (item.isConfirmed) {
            confirmed = 1;
            int counter = uhe + 47;
            msc_2 = counter % 128;
        } else {
            confirmed = 0;
        }
        // The column list and the value array must stay in the same order and have the same count,
        // 21 each. Adding a column means adding a name, a placeholder and a value together,
        // otherwise every later value shifts into the wrong column.
        database.execSQL("INSERT INTO trans " +
                "(type, " +
                "card_number, " +
                "price, " +
                "date, " +
                "time, " +
                "invoice_number, " +
                "trace_number, " +
                "point, " +
                "status," +
                "timestamp," +
                "other_fields_json," +
                "metro_expire_date," +
                "metro_expire_time," +
                "metro_fava_rrn," +
                "metro_quantity," +
                "elite_car_tag," +
                "elite_fava_rrn," +
                "type_id," +
                "trans_id," +
                "confirmed," +
                "ver" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )",
                new Object[]{
                        String.valueOf(item.type),
                        String.valueOf(item.card_number),
                        String.valueOf(item.price),
                        String.valueOf(item.date),
                        String.valueOf(item.time),
                        String.valueOf(item.invoice_number),
                        String.valueOf(item.trace_number),
                        String.valueOf(item.point),
                        String.valueOf(item.status),
                        String.valueOf(item.timestamp),
                        String.valueOf(item.other_fields_json),
                        String.valueOf(item.metroExpireDate),
                        String.valueOf(item.metroExpireTime),
                        String.valueOf(item.metroFavaRRN),
                        String.valueOf(item.metroQuantity),
                        String.valueOf(item.eliteCarTag),
                        String.valueOf(item.eliteFabaRNN),
                        String.valueOf(item.type_id),
                        transId,
                        String.valueOf(confirmed),
                        String.valueOf(item.ver)});
    }

    /**
     * Converts each TransactionInfo into a Transaction and stores it through addTransaction, all
     * inside one database transaction, so the rows are committed together. An empty list commits
     * nothing.
     */
    public void addTransactionBulk(ArrayList<TransactionInfo> transactionInfoList) {
        Transaction transaction = null;
        int counter = msc_2 + 21;
        uhe = counter % 128;
        // Opens the database transaction that the loop's inserts join. The inserts only become
        // permanent at the endTransaction after the loop.
        database.beginTransaction();
        if (counter % 2 != 0) {
            int quotient = 62 / 0;
        }
        for (TransactionInfo transactionInfo : transactionInfoList) {
            transaction = new Transaction();
            // wd.msc.getDate turns the info's date into a Calendar. Its millisecond value feeds
            // date, time and timestamp, so the three always describe the same moment.
            Calendar calendar = wd.msc.getDate(transactionInfo.getTransDate());
            transaction.date = Util.DateAndTime.convertTimeStampToShamsiDate(calendar.getTimeInMillis());
            transaction.time = Util.DateAndTime.convertTimeStampToTime(calendar.getTimeInMillis());
            transaction.status = transactionInfo.getStatus();
            // The service is found through Dao by the info's service id. Its original title
            // becomes the stored type, which getTransactionsByType later matches.
            transaction.type = Dao.getInstance().Service.getService(transactionInfo.getServiceId()).getOriginalTitle();
            transaction.type_id = transactionInfo.getServiceId();
            // TransactionJsonHelper turns the additional data into the JSON text that is kept in
            // other_fields_json.
            transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(transactionInfo.getAdditionalData());
            transaction.timestamp = calendar.getTimeInMillis();
            // Rows built here get ver 2. getTransactionsByVersion only selects ver 0, so these
            // rows never appear in its result.
            transaction.ver = 2;
            transaction.trans_id = transactionInfo.getTransId();
            transaction.isConfirmed = transactionInfo.isConfirmed();

            addTransaction(transaction);
        }
        // setTransactionSuccessful must come before endTransaction. Without it, endTransaction
        // rolls back every row inserted in the loop.
        database.setTransactionSuccessful();
        database.endTransaction();
        counter = msc_2 + 37;
        uhe = counter % 128;
    }


    /**
     * Returns the row with the largest timestamp, or a new empty Transaction when trans has no
     * rows. Unlike the list readers, it does not copy timestamp into the result.
     */
    public Transaction getLastTransaction() {
        Transaction transaction = new Transaction();
        try {
            // When several rows share the largest timestamp, LIMIT 1 leaves the choice among them
            // to SQLite.
            String query = "SELECT * FROM trans order by timestamp desc limit 1";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToNext()) {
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
            }
            cursor.close();
        } catch (Exception e) {
            throw e;
        }
        return transaction;
    }

    /**
     * True when at least one row has this invoice number and type. Both values are bound as text,
     * so a null argument searches for the text "null".
     */
    public boolean isTransactionExist(String invoiceNumber, String type) {
        String query = "SELECT * FROM trans where invoice_number = ? and type = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(invoiceNumber), String.valueOf(type)});
        // The loop returns on its first row, so it works as a single if check, and the cursor is
        // closed on both paths.
        while (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Matches rows with this trans_id whose confirmed column holds the text 'true'.
     */
    public boolean isTransactionConfirmed(String transId) {
        String query = "SELECT * FROM trans where trans_id = ? and confirmed = 'true'";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(transId)});
        while (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Rewrites other_fields_json on every row with this invoice number and type, so duplicates of
     * one transaction all get the same JSON. When no row matches, the UPDATE changes nothing.
     */
    public void updateTransactionOtherFieldsJson(Transaction transaction) {
        String query = "SELECT * FROM trans where invoice_number = ? and type = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(transaction.invoice_number), String.valueOf(transaction.type)});
        cursor.moveToNext();
        cursor.close();
        String updateQuery = "UPDATE trans SET other_fields_json=?" +
                " where invoice_number = ?" +
                " and type = ? ";
        // The JSON and both keys go through String.valueOf, so a null JSON is stored as the text
        // "null".
        database.execSQL(updateQuery, new Object[]{String.valueOf(transaction.other_fields_json),
                String.valueOf(transaction.invoice_number), String.valueOf(transaction.type)});
    }

    /**
     * Sets the timestamp of the row with this id. Both numbers are concatenated into the SQL text
     * rather than bound.
     */
    public void updateTransactionTimestampById(Transaction transaction) {
        String updateQuery = "UPDATE trans SET timestamp='" + transaction.timestamp + "'" +
                "where id = '" + transaction.id + "' ";
        database.execSQL(updateQuery);
    }

    /**
     * Updates status, other_fields_json and confirmed on every row with this trans_id.
     * addTransaction stores a null trans_id as "", so updating with an empty trans_id changes all
     * such rows at once. A null trans_id is bound as "null" and matches none.
     */
    public void updateTransaction(Transaction transaction) {
        String updateQuery = "UPDATE trans SET " +
                "status='" + transaction.status + "'," +
                " other_fields_json=?," +
                " confirmed='" + (transaction.isConfirmed ? 1 : 0) + "'" +
                " where trans_id = ? ";
        database.execSQL(updateQuery, new Object[]{String.valueOf(transaction.other_fields_json),
                String.valueOf(transaction.trans_id)});
    }

    /**
     * Sets type_id and ver on the row with this id. Together with getTransactionsByVersion, this
     * lets each remaining ver 0 row be given a service id and a new version.
     */
    public void updateTransactionServiceById(Transaction transaction) {
        String updateQuery = "UPDATE trans SET " +
                "type_id='" + transaction.type_id + "'," +
                " ver='" + transaction.ver + "'" +
                " where id = '" + transaction.id + "' ";
        database.execSQL(updateQuery);
    }

    /**
     * Returns the rows still at ver 0, highest id first. Rows stored through addTransactionBulk
     * carry ver 2 and are never among them.
     */
    public ArrayList<Transaction> getTransactionsByVersion() {
        String query = "SELECT * FROM trans where ver=0 ORDER BY id DESC";
        Cursor cursor = database.rawQuery(query, null);
        ArrayList<Transaction> transactions = new ArrayList<>();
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

    /**
     * True when a transaction dated today has a status other than 0. Any exception, such as a
     * failed query, gives false rather than reaching the caller.
     */
    public boolean hasUnSuccessTransToday() {
        boolean result = false;
        try {
            PersianCalendar pdt = new PersianCalendar();
            // getPersianMonth is zero-based here, hence the + 1. %d adds no leading zeros, so
            // month index 0 and day 5 give ".../1/5" and not ".../01/05".
            String today = String.format("%d/%d/%d", pdt.getPersianYear(), pdt.getPersianMonth() + 1, pdt.getPersianDay());
            // The date is compared as exact text, so only rows whose date was stored in the same
            // unpadded year/month/day form are counted.
            String query = "SELECT count(id) from trans where status != 0 and date = '" + today + "' ";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToNext()) {
                int sum = cursor.getInt(0);
                result = sum > 0;
            }
            cursor.close();
        } catch (Exception e) {
            return false;
        }
        return result;
    }

    /**
     * Returns every row of trans, newest timestamp first, each copied field by field into a new
     * Transaction.
     */
    public ArrayList<Transaction> getTransactions() {
        String query = "SELECT * FROM trans ORDER BY timestamp DESC";
        Cursor cursor = database.rawQuery(query, null);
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

    /**
     * Both bounds are inclusive. With start and end both 1000, rows stamped exactly 1000 are
     * returned; with start greater than end, the list is empty.
     */
    public ArrayList<Transaction> getTransactionsByDate(long start, long end) {
        // The two longs are concatenated into the SQL as plain numbers, so only numbers can appear
        // in the text.
        String query = "SELECT * FROM trans where timestamp >= " + start + " and timestamp <= " + end + " ORDER BY timestamp DESC";
        Cursor cursor = database.rawQuery(query, null);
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

    /**
     * type must not be null, because equals is called on it. Every type except the two special
     * strings below must match exactly.
     */
    public ArrayList<Transaction> getTransactionsByType(String type) {
        String query = "";
        String[] args;
        // insurance and bill types are matched by substring
        if (type.equals("\u0628\u06cc\u0645\u0647")) {
            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};
        } else if (type.equals("\u0642\u0628\u0636")) {
            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};
        } else {
            query = "SELECT * FROM trans where type = ? ORDER BY timestamp DESC";
            args = new String[]{type};
        }
        Cursor cursor = database.rawQuery(query, args);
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

  /**
   * Same type rules as getTransactionsByType, narrowed to an inclusive timestamp range. A null
   * type throws at the first equals.
   */
  public ArrayList<Transaction> getTransactionsByDate(String type, long fromTimestamp, long toTimestamp)
  {
    // The range is appended after the type condition. Both bounds are pasted in as numbers; only
    // the type is bound.
    String range = " and timestamp >= " + fromTimestamp + " and timestamp <= " + toTimestamp;
    String query;
    String[] args;
    if (type.equals("بیمه"))
    {
      query = "SELECT * FROM trans where " + "type LIKE ? " + range + " ORDER BY timestamp DESC";
      args = new String[] { "%" + type + "%" };
    }
    else if (type.equals("قبض"))
    {
      query = "SELECT * FROM trans where " + "type LIKE ? " + range + " ORDER BY timestamp DESC";
      args = new String[] { "%" + type + "%" };
    }
    else
    {
      query = "SELECT * FROM trans where " + "type = ? " + range + " ORDER BY timestamp DESC";
      args = new String[] { type };
    }
    Cursor cursor = this.database.rawQuery(query, args);
    ArrayList<Transaction> list = new ArrayList<>();
    while (cursor.moveToNext())
    {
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
      int confirmedValue = cursor.getInt(cursor.getColumnIndex("confirmed"));
      boolean confirmed = true;
      if (confirmedValue == 1)
      {
        int step = msc_2 + 35;
        uhe = step % 128;
        int parity = step % 2;
      }
      else
      {
        confirmed = false;
        int step = msc_2 + 121;
        uhe = step % 128;
        int parity = step % 2;
      }
      transaction.isConfirmed = confirmed;
      transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
      transaction.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
      transaction.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
      transaction.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
      transaction.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));
      transaction.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
      transaction.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));
      list.add(transaction);
    }
    cursor.close();
    return list;
  }

  /**
   * Removes the row with this id. An unknown id changes nothing.
   */
  public void deleteTransaction(int id)
  {
    this.database.execSQL("delete from trans where id = '" + id + "'");
    int step = uhe + 115;
    msc_2 = step % 128;
    int parity = step % 2;
  }

  /**
   * Both branches run the same DELETE before anything else, so the table is empty even on the
   * branch that throws afterwards.
   */
  public void deleteAllTransactions()
  {
    int step = msc_2 + 25;
    uhe = step % 128;
    if (step % 2 == 0)
    {
      this.database.execSQL("delete from trans ");
    }
    else
    {
      this.database.execSQL("delete from trans ");
      int length = ((Object[]) null).length;
    }
    int next = uhe + 69;
    msc_2 = next % 128;
    int parity = next % 2;
  }

  /**
   * Counts the rows of trans through count(id). Both branches read the same column 0, so the count
   * does not depend on parity.
   */
  public int getTransactionsCount()
  {
    try
    {
      int step = msc_2 + 45;
      uhe = step % 128;
      int parity = step % 2;
      // count(id) skips rows whose id is NULL. An aggregate query always yields one row, so the if
      // normally succeeds.
      Cursor cursor = this.database.rawQuery("SELECT count(id) from trans ", null);
      int count = 0;
      if (cursor.moveToNext())
      {
        int next = uhe + 63;
        msc_2 = next % 128;
        if (next % 2 != 0)
          count = cursor.getInt(0);
        else
          count = cursor.getInt(0);
      }
      cursor.close();
      return count;
    }
    catch (Throwable thrown)
    {
      // rethrow$ throws the original Throwable unchanged. The throw keyword only satisfies the
      // compiler, since rethrow$ never returns.
      throw rethrow$(thrown);
    }
  }

  /**
   * Reads the older transactions table, lowest id first, copying its first eleven columns.
   */
  @Deprecated
  public ArrayList<Transaction> getOldTransactions()
  {
    Cursor cursor = this.database.rawQuery("SELECT * FROM transactions ORDER BY id ASC", null);
    ArrayList<Transaction> list = new ArrayList<>();
    while (cursor.moveToNext())
    {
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
      // timestamp is not read from the row. It is computed from the stored Shamsi date and time
      // strings, so a row with malformed date text depends on how Util converts it.
      transaction.timestamp = Util.DateAndTime.convertShamsiStrToMiladiMillis(transaction.date, transaction.time);
      list.add(transaction);
    }
    cursor.close();
    int step = msc_2 + 123;
    uhe = step % 128;
    if (step % 2 != 0)
    {
      ((DatabaseHelper) null).super$hashCode();
      return list;
    }
    return list;
  }

  /**
   * Like getTransactions, but ordered by ascending id instead of by descending timestamp. Rows
   * therefore come back in the order their ids were assigned.
   */
  @Deprecated
  public ArrayList<Transaction> getNewTransactions()
  {
    Cursor cursor = this.database.rawQuery("SELECT * FROM trans ORDER BY id ASC", null);
    ArrayList<Transaction> list = new ArrayList<>();
    int step = msc_2 + 69;
    uhe = step % 128;
    int parity = step % 2;
    while (cursor.moveToNext())
    {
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
      int confirmedValue = cursor.getInt(cursor.getColumnIndex("confirmed"));
      boolean confirmed = true;
      if (confirmedValue == 1)
      {
        int first = uhe + 49;
        msc_2 = first % 128;
        int firstParity = first % 2;
        int second = msc_2 + 99;
        uhe = second % 128;
        int secondParity = second % 2;
      }
      else
      {
        confirmed = false;
      }
      transaction.isConfirmed = confirmed;
      transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
      transaction.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
      transaction.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
      transaction.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
      transaction.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));
      transaction.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
      transaction.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));
      list.add(transaction);
    }
    cursor.close();
    return list;
  }

  /**
   * Deletes from the older transactions table, not from trans.
   */
  @Deprecated
  public void deleteOldTransaction(int id)
  {
    this.database.execSQL("delete from transactions where id = '" + id + "'");
    int step = uhe + 7;
    msc_2 = step % 128;
    int parity = step % 2;
  }

  /**
   * Empties metro. As in deleteAllTransactions, the DELETE runs before the branch that may throw,
   * so the rows are gone either way.
   */
  public void deleteMetroTickets()
  {
    int step = msc_2 + 67;
    uhe = step % 128;
    if (step % 2 == 0)
    {
      this.database.execSQL("delete from metro");
      return;
    }
    this.database.execSQL("delete from metro");
    int length = ((Object[]) null).length;
  }

  /**
   * Counts rows of purchase. An aggregate always gives one row, so count is 0 only for an empty
   * table.
   */
  public int getPurchasesCount()
  {
    int step = uhe + 91;
    msc_2 = step % 128;
    int parity = step % 2;
    Cursor cursor = this.database.rawQuery("SELECT count(id) from purchase", null);
    int count = 0;
    if (cursor.moveToNext())
    {
      int next = uhe + 13;
      msc_2 = next % 128;
      if (next % 2 != 0)
        count = cursor.getInt(0);
      else
        count = cursor.getInt(0);
    }
    cursor.close();
    return count;
  }

  /**
   * Adds a saved purchase with its type, name, data and key, all as text. No duplicate check is
   * made here; isPurchaseExist checks by key.
   */
  public void insertPurchase(Purchase purchase)
  {
    this.database.execSQL("INSERT INTO purchase (type_id, name, data, key) VALUES (?,?,?,?)",
        new Object[] { String.valueOf(purchase.type_id), String.valueOf(purchase.name),
            String.valueOf(purchase.data), String.valueOf(purchase.key) });
    int step = msc_2 + 99;
    uhe = step % 128;
    if (step % 2 == 0)
      return;
    ((DatabaseHelper) null).super$hashCode();
  }

  /**
   * True when any purchase has this key. The cursor is closed on both the false and the true path.
   */
  public boolean isPurchaseExist(String key)
  {
    Cursor cursor = this.database.rawQuery("SELECT * FROM purchase where key = ?",
        new String[] { String.valueOf(key) });
    if (!cursor.moveToNext())
    {
      cursor.close();
      return false;
    }
    int step = msc_2 + 33;
    uhe = step % 128;
    if (step % 2 != 0)
      cursor.close();
    else
      cursor.close();
    int next = uhe + 29;
    msc_2 = next % 128;
    if (next % 2 == 0)
    {
      ((DatabaseHelper) null).super$hashCode();
      return true;
    }
    return true;
  }

  /**
   * Returns all saved purchases, highest id first. id is read as a string, while type_id is read
   * as an int.
   */
  public ArrayList<Purchase> getAllPurchase()
  {
    try
    {
      Cursor cursor = this.database.rawQuery("SELECT * FROM purchase ORDER BY id DESC", null);
      ArrayList<Purchase> list = new ArrayList<>();
      while (cursor.moveToNext())
      {
        Purchase purchase = new Purchase();
        purchase.id = cursor.getString(cursor.getColumnIndex("id"));
        purchase.name = cursor.getString(cursor.getColumnIndex("name"));
        purchase.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
        purchase.data = cursor.getString(cursor.getColumnIndex("data"));
        purchase.key = cursor.getString(cursor.getColumnIndex("key"));
        list.add(purchase);
      }
      cursor.close();
      int step = uhe + 101;
      msc_2 = step % 128;
      if (step % 2 == 0)
      {
        int fault = 70 / 0;
        return list;
      }
      return list;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same as getAllPurchase, restricted to one type_id, which is pasted into the SQL as quoted
   * number text.
   */
  public ArrayList<Purchase> getAllPurchase(int typeId)
  {
    Cursor cursor = this.database.rawQuery("SELECT * FROM purchase where type_id = '" + typeId + "' ORDER BY id DESC", null);
    ArrayList<Purchase> list = new ArrayList<>();
    int step = msc_2 + 85;
    uhe = step % 128;
    int parity = step % 2;
    while (cursor.moveToNext())
    {
      Purchase purchase = new Purchase();
      purchase.id = cursor.getString(cursor.getColumnIndex("id"));
      purchase.name = cursor.getString(cursor.getColumnIndex("name"));
      purchase.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
      purchase.data = cursor.getString(cursor.getColumnIndex("data"));
      purchase.key = cursor.getString(cursor.getColumnIndex("key"));
      list.add(purchase);
    }
    cursor.close();
    return list;
  }

  /**
   * Deletes the purchase and then every alarm whose purchase_id is this id, so alarms do not
   * outlive their purchase.
   */
  public void deletePurchase(String id)
  {
    this.database.execSQL("DELETE from purchase where id=? ", new Object[] { String.valueOf(id) });
    // Runs as a separate statement, not in one transaction with the first delete. If it fails, the
    // purchase is already gone while its alarms remain.
    this.database.execSQL("DELETE from alarms where purchase_id=? ", new Object[] { String.valueOf(id) });
    int step = uhe + 61;
    msc_2 = step % 128;
    int parity = step % 2;
  }

  /**
   * Returns a new Purchase filled from the row with this id. When there is no such row, the fields
   * keep their defaults. If several rows matched, the last one read would win, since each row
   * overwrites the same object.
   */
  public Purchase getPurchaseById(int id)
  {
    Cursor cursor = this.database.rawQuery("SELECT * FROM purchase where id = '" + String.valueOf(id) + "' ", null);
    Purchase purchase = new Purchase();
    while (cursor.moveToNext())
    {
      int step = uhe + 65;
      msc_2 = step % 128;
      int parity = step % 2;
      purchase.id = cursor.getString(cursor.getColumnIndex("id"));
      purchase.name = cursor.getString(cursor.getColumnIndex("name"));
      purchase.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
      purchase.data = cursor.getString(cursor.getColumnIndex("data"));
      purchase.key = cursor.getString(cursor.getColumnIndex("key"));
      int next = msc_2 + 47;
      uhe = next % 128;
      int nextParity = next % 2;
    }
    cursor.close();
    return purchase;
  }

  /**
   * Sets card.ver to 1 on the caller's object, encrypts the number and appends the card after the
   * last one of its kind. The card's position becomes MAX(position) + 1 among rows with the same
   * is_destination; with cards at positions 1 and 4, the new card gets 5.
   */
  public void insertCard(Card card)
  {
    try
    {
      card.ver = 1;
      // The number is stored encrypted; the caller's card keeps it plain.
      String number = new MyAESHelper($$a((byte) 88, (short) 0, -24, 618311063, 1810678500).intern())
          .encrypt(card.number);
      // Only cards of the same kind count, so source cards and destination cards are numbered
      // separately.
      Cursor cursor = this.database.rawQuery("SELECT MAX(position) from cards WHERE is_destination = ? ",
          new String[] { String.valueOf(card.is_destination) });
      // An aggregate always yields one row, so moveToFirst succeeds even when no card of this kind
      // exists. MAX is then NULL, the SQLite cursor reads it as 0, and the first card of its kind
      // gets position 1.
      if (cursor.moveToFirst())
      {
        int step = msc_2 + 75;
        uhe = step % 128;
        int parity = step % 2;
        card.position = cursor.getInt(0) + 1;
        int next = msc_2 + 121;
        uhe = next % 128;
        int nextParity = next % 2;
      }
      // Binds CardClass.getPureNumber of the encrypted text, not the plain number. ver is bound as
      // "1".
      this.database.execSQL("INSERT INTO cards (name,number,logo,expy,expm,is_destination,position,ver) VALUES (?,?,?,?,?,?,?,?)",
          new Object[] { String.valueOf(card.name), String.valueOf(CardClass.getPureNumber(number)),
              String.valueOf(card.logo), String.valueOf(card.ExpY), String.valueOf(card.ExpM),
              String.valueOf(card.is_destination), String.valueOf(card.position), String.valueOf(card.ver) });
      // The cursor is closed only after the insert, because position has already been copied out
      // of it.
      cursor.close();
      int step = msc_2 + 35;
      uhe = step % 128;
      if (step % 2 == 0)
        return;
      int fault = 43 / 0;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  /**
   * Loads the decoded cards of the given kind through getCards and compares each number with
   * equals against the plain number that was passed in.
   */
  public boolean isCardExist(String number, String isDestination)
  {
    int step = uhe + 51;
    msc_2 = step % 128;
    int parity = step % 2;
    boolean exists = true;
    ArrayList<Card> cards;
    boolean result;
    if (parity == 0)
    {
      cards = getCards(isDestination);
      if (cards.size() <= 0)
        return exists;
      result = true;
    }
    else
    {
      cards = getCards(isDestination);
      if (cards.size() <= 0)
        return false;
      result = false;
    }
    int next = uhe + 25;
    msc_2 = next % 128;
    Iterator<Card> iterator;
    if (next % 2 == 0)
    {
      iterator = cards.iterator();
      int fault = 39 / 0;
    }
    else
    {
      iterator = cards.iterator();
    }
    while (iterator.hasNext())
    {
      if (iterator.next().number.equals(number))
      {
        int matchStep = msc_2 + 73;
        uhe = matchStep % 128;
        if (matchStep % 2 != 0)
          return false;
        return exists;
      }
      int missStep = msc_2 + 33;
      uhe = missStep % 128;
      int missParity = missStep % 2;
    }
    return result;
  }

  /**
   * Returns the cards of one kind, in ascending position order. is_destination is bound as text,
   * such as "true" or "false".
   */
  public ArrayList<Card> getCards(String isDestination)
  {
    try
    {
      // The ordering by position follows the numbering insertCard gives, so cards come back in the
      // order they were added unless positions were later rewritten.
      String query = "SELECT * FROM cards where is_destination = ? ORDER BY position ASC";
      Cursor cursor = this.database.rawQuery(query, new String[] { String.valueOf(isDestination) });
      ArrayList<Card> list = new ArrayList<>();
      int step = uhe + 117;
      msc_2 = step % 128;
      int parity = step % 2;
      while (cursor.moveToNext())
      {
        Card card = new Card();
        card.id = cursor.getInt(cursor.getColumnIndex("id"));
        card.name = cursor.getString(cursor.getColumnIndex("name"));
        String storedNumber = cursor.getString(cursor.getColumnIndex("number"));
        String cardNumber;
        // The stored number is passed through a reflectively resolved getCa method.
        try
        {
          Object[] arguments = { storedNumber };
          // dim.oac('\0', 0, 5) yields a Class whose static getCa(String) is invoked by reflection
          // with the stored text. The result is the plain number that callers compare against.
          cardNumber = (String) ((Class<?>) dim.oac('\0', 0, 5)).getMethod("getCa", String.class).invoke(null, arguments);
        }
        catch (Throwable thrown)
        {
          // Reflection wraps whatever getCa throws, with the real error as its cause. Rethrowing
          // that cause lets the caller see the original exception instead of the wrapper.
          Throwable cause = thrown.getCause();
          if (cause != null)
            throw cause;
          throw thrown;
        }
        card.number = cardNumber;
        card.logo = cursor.getString(cursor.getColumnIndex("logo"));
        card.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
        card.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
        card.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));
        card.position = cursor.getInt(cursor.getColumnIndex("position"));
        card.ver = cursor.getInt(cursor.getColumnIndex("ver"));
        list.add(card);
      }
      cursor.close();
      int next = msc_2 + 105;
      uhe = next % 128;
      int nextParity = next % 2;
      return list;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

    /**
     * Merges the cards table and the parsiCards table for one kind into one list: first the cards
     * in position order, then each parsi card whose decoded number is not yet listed. With cards A
     * and B and parsi cards B and C, the result is A, B, C, where B is the row from cards.
     */
    public ArrayList<Card> getAllCards(String isDest) {
        try {
            String selectQuery = "SELECT * FROM cards where is_destination = ? ORDER BY position ASC" ;
            Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(isDest)});
            ArrayList<Card> cards = new ArrayList<>();
            while (c.moveToNext()) {
                Card card = new Card();
                card.id = c.getInt(c.getColumnIndex("id"));
                card.name = c.getString(c.getColumnIndex("name"));
                String number = c.getString(c.getColumnIndex("number"));
                // stored numbers are decoded through the reflectively loaded helper
                try {
                    // Uses the same reflective decode as getCards, and unwraps a failing call's
                    // cause in the same way.
                    card.number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
                            .invoke(null, new Object[]{number});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                card.logo = c.getString(c.getColumnIndex("logo"));
                card.is_destination = c.getString(c.getColumnIndex("is_destination"));
                card.ExpY = c.getString(c.getColumnIndex("expy"));
                card.ExpM = c.getString(c.getColumnIndex("expm"));
                card.position = c.getInt(c.getColumnIndex("position"));
                card.ver = c.getInt(c.getColumnIndex("ver"));
                cards.add(card);
            }
            c.close();
            // parsiCards rows also carry isActive, phone and status. position is not read for
            // them, so it keeps the Card default.
            c = database.rawQuery("SELECT * FROM parsiCards where is_destination = ?", new String[]{String.valueOf(isDest)});
            while (c.moveToNext()) {
                Card card = new Card();
                card.id = c.getInt(c.getColumnIndex("id"));
                card.name = c.getString(c.getColumnIndex("name"));
                String number = c.getString(c.getColumnIndex("number"));
                try {
                    card.number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
                            .invoke(null, new Object[]{number});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                card.logo = c.getString(c.getColumnIndex("logo"));
                card.is_destination = c.getString(c.getColumnIndex("is_destination"));
                // isActive is false only when the column holds 0; any other stored number reads as
                // true.
                if (c.getInt(c.getColumnIndex("isActive")) == 0) {
                    int step = msc_2 + 11;
                    uhe = step % 128;
                    card.isActive = false;
                } else {
                    card.isActive = true;
                }
                card.phone = c.getString(c.getColumnIndex("phone"));
                card.status = c.getString(c.getColumnIndex("status"));
                card.ExpY = c.getString(c.getColumnIndex("expy"));
                card.ExpM = c.getString(c.getColumnIndex("expm"));
                card.ver = c.getInt(c.getColumnIndex("ver"));

                // Each parsi card is compared with every card already in the list, earlier parsi
                // cards included. Two parsi rows with the same number therefore collapse into the
                // first one.
                boolean exist = false;

                for (int i = 0; i < cards.size(); i++) {
                    int step = uhe + 105;
                    msc_2 = step % 128;
                    if (cards.get(i).number.equals(card.number)) {
                        int found = msc_2 + 85;
                        uhe = found % 128;
                        exist = true;
                        break;
                    }
                }
                // Only numbers not yet present are appended, so a card stored in both tables keeps
                // the cards version with its position.
                if (!exist) {
                    int step = uhe + 11;
                    msc_2 = step % 128;
                    cards.add(card);
                }
            }
            c.close();
            return cards;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads only cards with ver 0 and copies the stored number without decoding it. insertCard and
     * updateCard set ver to 1 whenever they encrypt, so ver 0 rows were written some other way.
     */
    @Deprecated
    public ArrayList<Card> getAllCards() {
        String selectQuery = "SELECT * FROM cards where ver = 0" ;
        Cursor c = database.rawQuery(selectQuery, null);
        ArrayList<Card> cards = new ArrayList<>();

        while (c.moveToNext()) {
            Card card = new Card();
            card.id = c.getInt(c.getColumnIndex("id"));
            card.name = c.getString(c.getColumnIndex("name"));
            card.number = c.getString(c.getColumnIndex("number"));
            card.logo = c.getString(c.getColumnIndex("logo"));
            card.is_destination = c.getString(c.getColumnIndex("is_destination"));
            card.ExpY = c.getString(c.getColumnIndex("expy"));
            card.ExpM = c.getString(c.getColumnIndex("expm"));
            card.position = c.getInt(c.getColumnIndex("position"));
            card.ver = c.getInt(c.getColumnIndex("ver"));
            cards.add(card);
        }
        c.close();
        int i = uhe + 109;
        msc_2 = i % 128;
        if (i % 2 == 0) {
            // deliberately throws
            int trap = 49 / 0;
        }
        return cards;
    }

    /**
     * The parsiCards counterpart of getAllCards(): ver 0 rows with raw numbers.
     */
    @Deprecated
    public ArrayList<Card> getAllParsiCards() {
        String selectQuery = "SELECT * FROM parsiCards where ver = 0" ;
        Cursor c = database.rawQuery(selectQuery, null);
        ArrayList<Card> cards = new ArrayList<>();

        while (c.moveToNext()) {
            Card card = new Card();
            card.id = c.getInt(c.getColumnIndex("id"));
            card.name = c.getString(c.getColumnIndex("name"));
            card.number = c.getString(c.getColumnIndex("number"));
            card.logo = c.getString(c.getColumnIndex("logo"));
            card.is_destination = c.getString(c.getColumnIndex("is_destination"));
            if (c.getInt(c.getColumnIndex("isActive")) == 0) {
                int i = uhe + 119;
                msc_2 = i % 128;
                card.isActive = false;
            } else {
                card.isActive = true;
                int i = uhe + 51;
                msc_2 = i % 128;
            }
            card.phone = c.getString(c.getColumnIndex("phone"));
            card.status = c.getString(c.getColumnIndex("status"));
            card.ExpY = c.getString(c.getColumnIndex("expy"));
            card.ExpM = c.getString(c.getColumnIndex("expm"));
            card.ver = c.getInt(c.getColumnIndex("ver"));
            // Keeps only the first row for each number, compared as raw stored text.
            boolean isNew = true;
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).number.equals(card.number)) {
                    int found = msc_2 + 125;
                    uhe = found % 128;
                    isNew = false;
                    break;
                }
            }

            if (isNew)
                cards.add(card);
        }
        c.close();
        return cards;
    }

    /**
     * Scans every card of either kind, decoding each number, and stops at the first whose plain
     * number equals key; the other fields are then copied from that row. When nothing matches, the
     * returned Card has only number set, holding the last row's decoded value.
     */
    private Card getCardByNumber(String key) {
        try {
            String selectQuery = "SELECT * FROM cards " ;
            Cursor c = database.rawQuery(selectQuery, null);
            Card card = new Card();

            while (c.moveToNext()) {
                int i = uhe + 23;
                msc_2 = i % 128;
                String number = c.getString(c.getColumnIndex("number"));
                try {
                    card.number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
                            .invoke(null, new Object[]{number});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The comparison uses the decoded number, so key must be the plain card number and
                // not the stored text.
                boolean check = card.number.equals(key);
                if (i % 2 == 0) {
                    // deliberately throws
                    int trap = 22 / 0;
                }
                if (!check) {
                    continue;
                }
                card.id = c.getInt(c.getColumnIndex("id"));
                card.name = c.getString(c.getColumnIndex("name"));
                card.logo = c.getString(c.getColumnIndex("logo"));
                card.is_destination = c.getString(c.getColumnIndex("is_destination"));
                card.ExpY = c.getString(c.getColumnIndex("expy"));
                card.ExpM = c.getString(c.getColumnIndex("expm"));
                card.position = c.getInt(c.getColumnIndex("position"));
                card.ver = c.getInt(c.getColumnIndex("ver"));
                break;
            }
            c.close();
            int i = uhe + 29;
            msc_2 = i % 128;
            return card;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same scan as the private overload, limited to one is_destination value.
     * updateCardNameByCardNumber passes that value as String.valueOf of a boolean, that is "true"
     * or "false".
     */
    public Card getCardByNumber(String key,String type) {
        try {
            String selectQuery = "SELECT * FROM cards where is_destination = ?" ;
            Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(type)});
            Card card = new Card();
            while (c.moveToNext()) {
                int i = uhe + 15;
                msc_2 = i % 128;
                String number = c.getString(c.getColumnIndex("number"));
                try {
                    card.number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
                            .invoke(null, new Object[]{number});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // equals is called on the decoded number, so a null key never matches and the scan
                // runs to the end.
                boolean check = card.number.equals(key);
                if (i % 2 == 0) {
                    // deliberately throws
                    int trap = 99 / 0;
                }
                if (!check) {
                    continue;
                }
                card.id = c.getInt(c.getColumnIndex("id"));
                card.name = c.getString(c.getColumnIndex("name"));
                card.logo = c.getString(c.getColumnIndex("logo"));
                card.is_destination = c.getString(c.getColumnIndex("is_destination"));
                card.ExpY = c.getString(c.getColumnIndex("expy"));
                card.ExpM = c.getString(c.getColumnIndex("expm"));
                card.position = c.getInt(c.getColumnIndex("position"));
                card.ver = c.getInt(c.getColumnIndex("ver"));
                break;
            }
            c.close();
            int i = msc_2 + 59;
            uhe = i % 128;
            if (i % 2 != 0) {
                // deliberately throws
                ((DatabaseHelper) null).super$hashCode();
            }
            return card;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the card with this id from cards only. A parsi card with the same number stays.
     */
    public void deleteCard(int card_id) {
        database.execSQL("DELETE from cards where id='" + card_id + "' ");
        int i = uhe + 97;
        msc_2 = i % 128;
        if (i % 2 == 0) {
            // deliberately throws
            ((DatabaseHelper) null).super$hashCode();
        }
    }


    /**
     * Changes the caller's Card: ver becomes 1. The number is stored encrypted; the caller's card
     * keeps it plain. Every value is bound as text, so null fields are stored as "null".
     */
    public void updateCard(Card card) {
        // ver is set to 1 before binding, so the row is marked as holding an encrypted number,
        // like rows written by insertCard.
        card.ver = 1;
        MyAESHelper myAESHelper = new MyAESHelper($$a((byte) 88, (short) 0, -24, 618311063, 1810678500).intern());
        String number = myAESHelper.encrypt(card.number);
        // logo is not among the updated columns; the other seven columns are rewritten, and the
        // row is found by id.
        String updateQuery = "UPDATE cards SET name=?, number = ?, " +
                "expy = ?, expm = ? , is_destination = ? , " +
                "position = ? , ver = ? where id = ? " ;
        database.execSQL(updateQuery, new Object[]{String.valueOf(card.name), String.valueOf(number),
                String.valueOf(card.ExpY), String.valueOf(card.ExpM), String.valueOf(card.is_destination),
                String.valueOf(card.position), String.valueOf(card.ver), String.valueOf(card.id)});
        int i = msc_2 + 67;
        uhe = i % 128;
        if (i % 2 != 0) {
            // deliberately throws
            ((DatabaseHelper) null).super$hashCode();
        }
    }


    /**
     * Finds the card of the given kind by its plain number, sets its name and kind text, and hands
     * it to Dao's Card.update to store it. isDestination becomes "true" or "false" both for the
     * lookup and for the stored kind.
     */
    public void updateCardNameByCardNumber(String number,String newName,boolean isDestination) {
        Card card;
        int i = uhe + 91;
        msc_2 = i % 128;
        if (i % 2 == 0) {
            card = getCardByNumber(number, String.valueOf(isDestination));
            card.name = newName;
            card.is_destination = String.valueOf(isDestination);
            Dao.getInstance().Card.update(card);
            // deliberately throws
            int size = ((Object[]) null).length ;
            return;
        }
        // If no card matches, the lookup returns a Card with only number set, and that object is
        // still passed on to the update.
        card = getCardByNumber(number, String.valueOf(isDestination));
        card.name = newName;
        card.is_destination = String.valueOf(isDestination);
        Dao.getInstance().Card.update(card);
    }
    /**
     * Returns the name of the card whose plain number matches, searching both kinds. An empty name
     * comes back as "".
     */
    public String getCardName(String number){
        String name;
        int i = uhe + 95;
        msc_2 = i % 128;
        Card card = getCardByNumber(number);
        if (card.name.isEmpty()) {
            int step = uhe + 9;
            msc_2 = step % 128;
            name =  "";
        }else {
            name =  card.name;
        }
        return name;
    }

    /**
     * Empties cards only; parsiCards is cleared by deleteAllParsiCards.
     */
    public void deleteAllCards() {
        int i = msc_2 + 41;
        uhe = i % 128;
        database.execSQL("DELETE FROM cards");
        int i2 = msc_2 + 5;
        uhe = i2 % 128;
        if (i2 % 2 != 0) {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
    }

    // add item to favorites list
    public void insertFav(SearchListFavDto fav) {
        // fav is stored as 1 or 0 from isActive. getAllFav reads any non-zero value back as true.
        int active = 0;
        if (fav.isActive()) {
            int i = msc_2 + 45;
            uhe = i % 128;
            int i2 = msc_2 + 77;
            uhe = i2 % 128;
            active = 1;
        }
        database.execSQL("INSERT INTO favorites_list (name,itemId,parentId,fav) VALUES (?,?,?,?)",
                new Object[]{String.valueOf(fav.getName()), String.valueOf(fav.getItemId()),
                        String.valueOf(fav.getParentId()), String.valueOf(active)});
    }

    // delete item from favorites list
    public void deleteFav(SearchListFavDto fav) {
        // Removes every favourite with this itemId under this parentId, so duplicates added by
        // insertFav are removed together.
        database.execSQL("DELETE from favorites_list where itemId='" + fav.getItemId() + "' and parentId='" + fav.getParentId() + "' ");
        int i = uhe + 65;
        msc_2 = i % 128;
    }

    // get all list of favorites items
    public ArrayList<SearchListFavDto> getAllFav(int parentId) {
        // parentId is an int pasted into the quoted SQL text. Rows come back in table order.
        String selectQuery = "SELECT * FROM favorites_list where parentId='"+parentId+"' ";

        Cursor c = database.rawQuery(selectQuery, null);
        ArrayList<SearchListFavDto> favoritesDtos = new ArrayList<>();
        int i = msc_2 + 19;
        uhe = i % 128;
        while (c.moveToNext()) {
            SearchListFavDto dto = new SearchListFavDto();
            dto.setId(c.getInt(c.getColumnIndex("id")));
            dto.setName(c.getString(c.getColumnIndex("name")));
            dto.setItemId(c.getInt(c.getColumnIndex("itemId")));
            dto.setParentId(c.getInt(c.getColumnIndex("parentId")));
            // Any non-zero fav value counts as a favourite, which matches the 1 or 0 that
            // insertFav writes.
            boolean fav = c.getInt(c.getColumnIndex("fav")) != 0 ;
            if (!(fav )) {
                int step = uhe + 15;
                msc_2 = step % 128;
                dto.setFav(false);
                int next = msc_2 + 29;
                uhe = next % 128;
            } else
                dto.setFav(true);

            favoritesDtos.add(dto);
        }
        c.close();
        int i2 = uhe + 51;
        msc_2 = i2 % 128;
        if (i2 % 2 == 0) {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
        return favoritesDtos;
    }

    /**
     * Appends an OTP card's number, token and comment as text. The number is not encrypted here,
     * unlike in the card tables.
     */
    public void insertOtpCard(OtpCard otpCard) {
        database.execSQL("INSERT INTO otpCards (number,token, comment) VALUES (?,?,?)",
                new Object[]{String.valueOf(otpCard.number), String.valueOf(otpCard.token),
                        String.valueOf(otpCard.comment)});
        int i = uhe + 5;
        msc_2 = i % 128;
        if (i % 2 == 0) {
            // deliberately throws
            int trap = 16 / 0;
        }
    }

    /**
     * Returns the OTP cards, highest id first.
     */
    public ArrayList<OtpCard> getOtpCards() {
        final String query = "SELECT * FROM otpCards ORDER BY id DESC";
        Cursor c = database.rawQuery(query, null);
        final ArrayList<OtpCard> otpCards = new ArrayList<>();

        while (c.moveToNext()) {
            OtpCard otpCard = new OtpCard();
            otpCard.id = c.getInt(c.getColumnIndex("id"));
            otpCard.number = c.getString(c.getColumnIndex("number"));
            otpCard.comment = c.getString(c.getColumnIndex("comment"));
            otpCard.token = c.getString(c.getColumnIndex("token"));
            otpCards.add(otpCard);
        }
        c.close();
        int i = msc_2 + 69;
        uhe = i % 128;
        return otpCards;
    }

    /**
     * Removes the OTP card with this id.
     */
    public void deleteOtpCard(int cardId) {
        database.execSQL("DELETE from otpCards where id='" + cardId + "' ");
        int i = msc_2 + 111;
        uhe = i % 128;
    }

	/**
	 * This method is used to insert card.
	 *
	 * @param objCard card to store; its number is encrypted before it is written
	 */
	public void insertParsiCard(Card objCard) {

		// ver is set to 1 on the caller's object. No position is stored for parsi cards.
		objCard.ver = 1;
		// ENCRYPTING CARD NUMBER
		String aesKey = $$a((byte) 88, (short) 0,
				-24, 618311063,
				1810678500).intern();
		MyAESHelper aes = new MyAESHelper(aesKey);
		// Unlike insertCard, this replaces the caller's objCard.number with the encrypted text, so
		// after the call the object holds the encrypted value.
		objCard.number = aes.encrypt(objCard.number);

		try {
			// isActive is stored as 1 or 0, the form getParsiCards reads back.
			this.database.execSQL(
					"INSERT INTO parsiCards (name,number,logo, is_destination, isActive, phone, status,ver) VALUES (?,?,?,?,?,?,?,?)",
					new Object[]{
							String.valueOf(objCard.name),
							String.valueOf(CardClass.getPureNumber(objCard.number)),
							String.valueOf(objCard.logo),
							String.valueOf(objCard.is_destination),
							String.valueOf(objCard.isActive ? 1 : 0),
							String.valueOf(objCard.phone),
							String.valueOf(objCard.status),
							String.valueOf(objCard.ver)});
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This function is used to indicate whether a card with the given number
	 * exists among the stored cards of the given type.
	 */
	public boolean isParsiCardExist(String cardNo, String isDestination) {
		// Decodes through getParsiCards and returns true on the first plain-number match. A null
		// cardNo never matches.
		boolean result = false;
		ArrayList<Card> myParsiCards;
		myParsiCards = getParsiCards(isDestination);

		if (myParsiCards.size() > 0) {
			for (Card myParsiCard : myParsiCards) {
				if (myParsiCard.number.equals(cardNo)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Returns the parsi cards of one kind, with decoded numbers. There is no ORDER BY, so the
	 * order is whatever SQLite returns. position is not read.
	 */
	public ArrayList<Card> getParsiCards(String is_destination) {
		SQLiteDatabase db = this.database;
		String s = "SELECT * FROM parsiCards where is_destination = ?";
		Cursor c = db.rawQuery(s, new String[]{String.valueOf(is_destination)});
		ArrayList<Card> thecard = new ArrayList<>();
		while (true) {
			if(c.moveToNext()) {
				Card card2 = new Card();
				card2.id = c.getInt(c.getColumnIndex("id"));
				card2.ver = c.getInt(c.getColumnIndex("ver"));
				card2.name = c.getString(c.getColumnIndex("name"));
				String number;
				try {
					// the stored number is decrypted through a reflectively loaded helper
					number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
							.invoke(null, new Object[]{c.getString(c.getColumnIndex("number"))});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					// The reflective call's cause is rethrown through rethrow$, so the original
					// exception from getCa reaches the caller and not the reflection wrapper.
					throw rethrow$(cause != null ? cause : e);
				}
				card2.number = number;
				card2.logo = c.getString(c.getColumnIndex("logo"));
				card2.is_destination = c.getString(c.getColumnIndex("is_destination"));
				// Any non-zero isActive reads as true, matching the 1 or 0 that insertParsiCard
				// and updateParsiCard write.
				boolean active = (c.getInt(c.getColumnIndex("isActive")) != 0);
				if (active) {
					card2.isActive = true;
				} else {
					card2.isActive = false;
				}
				card2.phone = c.getString(c.getColumnIndex("phone"));
				card2.status = c.getString(c.getColumnIndex("status"));
				card2.ExpY = c.getString(c.getColumnIndex("expy"));
				card2.ExpM = c.getString(c.getColumnIndex("expm"));
				thecard.add(card2);
				continue;
			}
			break;
		}
		c.close();
		return thecard;


	}

	/**
	 * This method is used to get ParsiCard by number.
	 */

	private Card getParsiCardByNumber(String cardNum) {
		// Scans the parsi cards of both kinds, and the first plain-number match wins. With no
		// match, only number is set, holding the last row's decoded value.
		Card ParsiCard = new Card();
		String selectQuery = "SELECT * FROM parsiCards ";

		Cursor c = database.rawQuery(selectQuery, null);
		while (c.moveToNext()) {
			String number;
			try {
				number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
						.invoke(null, new Object[]{c.getString(c.getColumnIndex("number"))});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrow$(cause != null ? cause : e);
			}
			ParsiCard.number = number;
			// Decoding happens before the comparison, so cardNum must be the plain number.
			if (ParsiCard.number.equals(cardNum)) {
				ParsiCard.id = c.getInt(c.getColumnIndex("id"));
				ParsiCard.name = c.getString(c.getColumnIndex("name"));
				ParsiCard.logo = c.getString(c.getColumnIndex("logo"));
				ParsiCard.is_destination = c.getString(c
						.getColumnIndex("is_destination"));
				ParsiCard.isActive = ((c.getInt(c.getColumnIndex("isActive")) == 0) ? false
						: true);
				ParsiCard.phone = c.getString(c.getColumnIndex("phone"));
				ParsiCard.status = c.getString(c.getColumnIndex("status"));
				ParsiCard.ExpY = c.getString(c.getColumnIndex("expy"));
				ParsiCard.ExpM = c.getString(c.getColumnIndex("expm"));
				ParsiCard.ver = c.getInt(c.getColumnIndex("ver"));
				break;
			}
		}
		c.close();
		return ParsiCard;
	}

	/**
	 * This method is used to get ParsiCard by number and type.
	 */

	public Card getParsiCardByNumber(String cardNum, String isDestination) {
		// Same scan as the private overload, limited to one kind. updateParsiCardNameByCardNumber
		// passes "true" or "false" as that kind.
		Card ParsiCard = new Card();
		String selectQuery = "SELECT * FROM parsiCards where is_destination = ?";

		Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(isDestination)});
		while (c.moveToNext()) {
			String number;
			try {
				number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
						.invoke(null, new Object[]{c.getString(c.getColumnIndex("number"))});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrow$(cause != null ? cause : e);
			}
			ParsiCard.number = number;
			if (ParsiCard.number.equals(cardNum)) {
				ParsiCard.id = c.getInt(c.getColumnIndex("id"));
				ParsiCard.name = c.getString(c.getColumnIndex("name"));
				ParsiCard.logo = c.getString(c.getColumnIndex("logo"));
				ParsiCard.is_destination = c.getString(c
						.getColumnIndex("is_destination"));
				ParsiCard.isActive = ((c.getInt(c.getColumnIndex("isActive")) == 0) ? false
						: true);
				ParsiCard.phone = c.getString(c.getColumnIndex("phone"));
				ParsiCard.status = c.getString(c.getColumnIndex("status"));
				ParsiCard.ExpY = c.getString(c.getColumnIndex("expy"));
				ParsiCard.ExpM = c.getString(c.getColumnIndex("expm"));
				ParsiCard.ver = c.getInt(c.getColumnIndex("ver"));
				break;
			}
		}
		c.close();
		return ParsiCard;
	}

	/**
	 * This method is used to delete ParsiCard .
	 *
	 */

	public void deleteParsiCard(int id) {
		// Removes the parsi card with this id. The catch only rethrows, so any error reaches the
		// caller.
		String deleteQuery = "DELETE from parsiCards where id='" + id + "' ";
		try {
			database.execSQL(deleteQuery);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method is used to edit ParsiCard.
	 * @param objCard card to update; its number is encrypted before it is written
     */
	public void updateParsiCard(Card objCard) {
		// Rewrites the row with this id. As in insertParsiCard, the caller's number is replaced by
		// the encrypted text.
		objCard.ver = 1;
		// ENCRYPTING CARD NUMBER
		String aesKey = $$a((byte) 88, (short) 0,
				-24, 618311063,
				1810678500).intern();
		MyAESHelper aes = new MyAESHelper(aesKey);
		objCard.number = aes.encrypt(objCard.number);

		// logo is not among the updated columns. isActive is written as 1 or 0.
		database.execSQL("UPDATE parsiCards SET name= ?, number = ?, expy = ?, expm = ? , is_destination = ? , isActive = ? , phone = ? , status = ? where id = ? ",
				new Object[]{
						String.valueOf(objCard.name),
						String.valueOf(objCard.number),
						String.valueOf(objCard.ExpY),
						String.valueOf(objCard.ExpM),
						String.valueOf(objCard.is_destination),
						String.valueOf(objCard.isActive ? 1 : 0),
						String.valueOf(objCard.phone),
						String.valueOf(objCard.status),
						String.valueOf(objCard.id)});
	}

	public void updateParsiCardNameByCardNumber(String cardNum,
			String newCardName, boolean isDestination) {

		// Looks the card up within the given kind, renames it, and delegates storing to Dao's
		// ParsiCard.update.
		Card ParsiCard = getParsiCardByNumber(cardNum, String.valueOf(isDestination));
		ParsiCard.name = newCardName;
		ParsiCard.is_destination = String.valueOf(isDestination);
		Dao.getInstance().ParsiCard.update(ParsiCard);
	}

	/**
	 * Returns the name of the parsi card whose plain number matches, searching both kinds, or ""
	 * when the name is empty.
	 */
	public String getParsiCardName(String cardNum) {
		Card ParsiCard = getParsiCardByNumber(cardNum);
		if (!ParsiCard.name.isEmpty()) {
			return ParsiCard.name;
		} else {
			return "";
		}

	}

	/**
	 * This method is used to delete all parsi cards.
	 *
	 */

	public void deleteAllParsiCards() {
		// Empties parsiCards only; cards is untouched.
		database.execSQL("DELETE FROM parsiCards");
	}


	/**
	 * This method is used to insert phone number to database.
     */
	public void insertPhone(Phone objPhone) {
		// Adds a number with its usage count. No duplicate check is made here; isPhoneExist covers
		// that.
		database.execSQL(
				"INSERT INTO phone(number,usage) VALUES (?,?)",
				new Object[]{
						String.valueOf(objPhone.number),
						String.valueOf(objPhone.usage)});
	}


	/**
	 * This method is used to set the usage count of a stored phone number.
     */

	public void updatePhone(Phone objPhone) {
		// Sets usage on every row with this number, so duplicates get the same count.
		database.execSQL("UPDATE phone SET usage= ? where number = ? ",
				new Object[]{
						String.valueOf(objPhone.usage),
						String.valueOf(objPhone.number)});
	}


	/**
	 * This method is used to delete a stored phone number.
     */
	public void deletePhone(String number) {
		// Removes every row with this number.
		database.execSQL("delete from phone where number = ?", new Object[]{String.valueOf(number)});
	}

	/**
	 * This method is used to get phone usage count.
     */
	public int getPhoneUsage(Phone objPhone) {
		// Returns the usage of this number, or 0 when the number is absent.
		int phoneuse = 0;
		String selectQuery = "SELECT usage from phone where number = ?";
		Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(objPhone.number)});

		// Every matching row overwrites phoneuse, so with duplicates the last row read wins.
		while (c.moveToNext()) {
			phoneuse = c.getInt(0);
		}

		try {
			c.close();
		} catch (Exception e) {
			throw e;
		}
		return phoneuse;
	}


	/**
	 * This method is used to indicate whether phone number exist in database or not.
     */
	public boolean isPhoneExist(String number) {
		// True when any row holds this number. The cursor is closed on both paths.
		String selectQuery = "SELECT * FROM phone where number = ?";

		Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(number)});
		if (c.moveToNext()) {
			c.close();
			return true;
		}

		c.close();
		return false;
	}

	/**
	 * This method is used to get the stored phones, ordered by usage count descending.
     */

	public ArrayList<Phone> getPhones() {


		// Returns the stored phones, most used first, according to the usage count that
		// updatePhone maintains.
		String selectQuery = "SELECT * FROM phone ORDER BY usage DESC";
		Cursor c = database.rawQuery(selectQuery, null);
		ArrayList<Phone> lstPhones = new ArrayList<Phone>();

		while (c.moveToNext()) {
			Phone objPhone = new Phone();
			objPhone.id = c.getInt(c.getColumnIndex("id"));
			objPhone.number = c.getString(c.getColumnIndex("number"));
			objPhone.usage = c.getInt(c.getColumnIndex("usage"));
			lstPhones.add(objPhone);
		}
		c.close();
		return lstPhones;
	}

	/**
	 * This method is used to store services in database.
     */

	public void insertService(Service objService) {
		// Writes one service row and then one service_child row per child id. Booleans go in as 1
		// or 0. Children must not be null, because its size is read.
		try {
			database.execSQL(
					"INSERT INTO service (id,title,tel,color,weburl,imageurl,versionid,service_key,is_disable,is_trans,nc,orderid,paytype,comment) VALUES (?,?,?,?,?,?,?,' ',?,?,?,?,?,? )",
					new Object[]{
							String.valueOf(objService.Id),
							String.valueOf(objService.getOriginalTitle()),
							String.valueOf(objService.Tel),
							String.valueOf(objService.ColorId),
							String.valueOf(objService.WebUrl),
							String.valueOf(objService.ImageUrl),
							String.valueOf(objService.VersionId),
							String.valueOf(objService.IsDisable ? 1 : 0),
							String.valueOf(objService.IsTransaction ? 1 : 0),
							String.valueOf(objService.NeedNationalCode ? 1 : 0),
							String.valueOf(objService.OrderId),
							String.valueOf(objService.PayType),
							String.valueOf(objService.Comment)});
		} catch (Exception e) {
			throw e;
		}

		// Each child row links this service (sid) to one child (cid). With children [5, 9],
		// service 3 gets rows (3, 5) and (3, 9), which getSubServices(3) reads back.
		for (int i = 0; i < objService.Children.size(); i++) {
			database.execSQL(
					"INSERT INTO service_child (sid,cid) VALUES (?,? )",
					new Object[]{
							String.valueOf(objService.Id),
							String.valueOf(objService.Children.get(i))});
		}
	}

	/**
	 * This method is used to delete services from database.
	 */

	public void deleteAllServices() {
		// Clears both tables, so no service_child row is left pointing at a removed service.
		try {
			database.execSQL("delete from service ");
			database.execSQL("delete from service_child");
		} catch (Exception e) {
			throw e;
		}
	}

    /**
     * Returns the service with this id. An unknown id gives a new Service with none of its fields
     * read.
     */
    public Service getService(int id)  {
    	
        // The int id is appended to the SQL as a plain number.
        Cursor cursor = database.rawQuery("SELECT * FROM service where id="+String.valueOf(id), null);

        Service service = new Service();

        boolean isDisable ,isTran;
        while (cursor.moveToNext()) {
            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
        }
        cursor.close();
        return service;
    }

    /**
     * Returns every service in table order, with each flag true only for 1.
     */
    public ArrayList<Service> getServices()  {
       
        Cursor cursor = database.rawQuery("SELECT * FROM service ", null);

        ArrayList<Service> services = new ArrayList<>();
        Service service;

        boolean isDisable,isTran;
        while (cursor.moveToNext()) {
            service = new Service();

            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            services.add(service);
        }
        cursor.close();
        return services;
    }
    /**
     * Returns the children of service id through service_child, sorted by orderid ascending. A
     * service with no child rows gives an empty list.
     */
    public ArrayList<Service> getSubServices(int id)  {
        
        // The subquery returns each linked child id once in the IN set, so a child linked twice to
        // the same parent still appears only once.
        Cursor cursor = database.rawQuery("SELECT * FROM service where id IN (SELECT cid FROM service_child where sid="+ id +") ORDER BY orderid ASC", null);

        ArrayList<Service> services = new ArrayList<>();
        Service service;

        boolean isDisable ,isTran;
        while (cursor.moveToNext()) {
            service = new Service();
            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            services.add(service);
        }
        cursor.close();
        return services;
    }


    /**
     * Returns only the services whose is_trans is 1, so every result has IsTransaction set to
     * true.
     */
    public ArrayList<Service> getTransactionalServices()  {
       
        Cursor cursor = database.rawQuery("SELECT * FROM service where is_trans = 1 ", null);

        ArrayList<Service> services = new ArrayList<>();
        Service service;

        boolean isDisable,isTran;
        while (cursor.moveToNext()) {
            service = new Service();


            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            services.add(service);
        }
        cursor.close();
        return services;
    }


    /**
     * Removes the message with this id.
     */
    public void deleteMessageInbox(long messageId) {
       
        database.execSQL("delete from message where id = '" + messageId + "'");
    }


    public void deleteMessageAll()  {
       
        database.execSQL("delete from message ");
    }


    /**
     * True when a message with this id exists.
     */
    public boolean isMessageExist(long messageId) {
        boolean findOne = false;
        Cursor cursor = database.rawQuery("SELECT * FROM message where id = '" + messageId + "'", null);
        if (cursor.moveToNext())
            findOne = true;
        cursor.close();
        return findOne;
    }


    /**
     * Stores one inbox message through ContentValues. is_read goes in as 1 or 0, and the id is
     * left to the table.
     */
    public long insertMessageInbox2(MessageInbox messageInbox) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", messageInbox.title);
        contentValues.put("token", messageInbox.token);
        contentValues.put("message_content", messageInbox.message_content);
        contentValues.put("message_type", messageInbox.message_type);
        contentValues.put("is_read", messageInbox.is_read ? 1 : 0);
        contentValues.put("url", messageInbox.url);
        contentValues.put("target_id", messageInbox.target_id);
        contentValues.put("entity_id", messageInbox.entity_id);
        contentValues.put("institute_id", messageInbox.institute_id);
        contentValues.put("price", messageInbox.price);
        contentValues.put("date", messageInbox.date);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, instead of
        // throwing.
        return database.insert("message", null, contentValues);
    }


    /**
     * Marks one message read (1) or unread (0), found by the message object's id.
     */
    public void updateMessageInboxSetRead(MessageInbox messageInbox, boolean isRead) {
       
        database.execSQL("UPDATE message SET is_read='" + (isRead ? 1 : 0) + "' where id = '" + messageInbox.id + "' ");
    }


    /**
     * Marks the message with this id as read.
     */
    public void updateMessageInboxSetRead(int messageId) {
       
        database.execSQL("UPDATE message SET is_read='" + 1 + "' where id = '" + messageId + "' ");
    }



    /**
     * Marks every message read. getMessageCount returns 0 afterwards.
     */
    public void updateMessageInboxSetReadAll() {
       
        database.execSQL("UPDATE message SET is_read='" + 1 + "' ");
    }


    /**
     * Counts unread messages, meaning is_read 0. It also returns 0 when the query throws.
     */
    public int getMessageCount() {
    
        int count = 0;
        try {
            
            Cursor cursor = database.rawQuery("SELECT count(id) from message where is_read = 0  ", null);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            return 0;
        }
        return count;
    }

    /**
     * Returns the message with this id, or an empty MessageInbox when the id is unknown.
     */
    public MessageInbox getMessage(int id) {
        Cursor cursor = database.rawQuery("SELECT * FROM message where id = "+String.valueOf(id), null);

        MessageInbox messageInbox = new MessageInbox();

        boolean isRead;
        while (cursor.moveToNext()) {
            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            isRead = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.is_read = isRead;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));
        }
        cursor.close();
        return messageInbox;
    }

    /**
     * Returns messages newer than 30 days before now, newest first. A message exactly at the
     * cutoff is excluded by the strict >.
     */
    public ArrayList<MessageInbox> getMessageInboxes() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH,-30);
        long criteria = calendar.getTimeInMillis();
        // The cutoff is now minus 30 calendar days in milliseconds, which is 2,592,000,000 ms when
        // no clock change falls in between. The date column must therefore hold epoch
        // milliseconds.
        Cursor cursor = database.rawQuery("SELECT * FROM message where date >" + criteria + " ORDER BY date DESC", null);

        ArrayList<MessageInbox> messageInboxes = new ArrayList<>();
        MessageInbox messageInbox;

        boolean isRead;
        while (cursor.moveToNext()) {
            messageInbox = new MessageInbox();

            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            isRead = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.is_read = isRead;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));
            messageInboxes.add(messageInbox);
        }
        cursor.close();
        return messageInboxes;
    }
    /**
     * Appends one row per point without deleting anything first, so a second call with the same
     * points stores them twice. The list must not be null.
     */
    public void insertGeoPoints(ArrayList<GeoPoint> geoPoints) {
       
        for (int counter = 0; counter < geoPoints.size();counter++) {
            // "group" is an SQL keyword, so the column name is quoted; values are bound, not concatenated
            database.execSQL("INSERT INTO geo_points (title, latitude, longitude, guild, \"group\") VALUES (?,?,?,?,? )", new Object[]{geoPoints.get(counter).title, geoPoints.get(counter).latitude, geoPoints.get(counter).longitude, geoPoints.get(counter).guild, geoPoints.get(counter).group});
        }
    }
    /**
     * Returns every stored point in table order.
     */
    public ArrayList<GeoPoint> getPoints() {
       
        Cursor cursor = database.rawQuery("SELECT * FROM geo_points", null);

        ArrayList<GeoPoint> points = new ArrayList<>();
        GeoPoint point;
        while (cursor.moveToNext()) {
            point = new GeoPoint();
            point.title = cursor.getString(cursor.getColumnIndex("title"));
            point.latitude = cursor.getString(cursor.getColumnIndex("latitude"));
            point.longitude = cursor.getString(cursor.getColumnIndex("longitude"));
            point.guild = cursor.getInt(cursor.getColumnIndex("guild"));
            // getColumnIndex takes the plain column name, so the quoting needed in the INSERT is
            // not needed here.
            point.group = cursor.getInt(cursor.getColumnIndex("group"));
            points.add(point);
        }
        cursor.close();
        return points;
    }

    /*
     * Every method uses the database field, which must hold an open database before any method is
     * called. Each query method closes its cursor after the last row is read.
     */
//region BILLS

    public ArrayList<Bills> getUnPayBills() {
        // Returns unpaid bills that are not automatic. They are sorted by year, then month, then
        // day, so within a year a bill due in month 2 comes before one due in month 10.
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

    /**
     * Returns unpaid automatic bills. Only ids and payed are read; the due date fields keep their
     * defaults.
     */
    public ArrayList<Bills> getAutomaticBills() {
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

    /**
     * Counts with the same filter as getUnPayBills, so it matches the size of that list.
     */
    public int getBillsCount() {
        Cursor cursor = database.rawQuery("SELECT count(id) from bill_management where payed = 0 and is_auotomatic=0", null);
        int billCount = 0;
        if (cursor.moveToNext()) {
            billCount = cursor.getInt(0);
        }
        cursor.close();
        return billCount;
    }

    /**
     * True when any bill has this payment id.
     */
    public boolean isPayIdExist(String payId) {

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

    /**
     * Removes the bill with this id.
     */
    public void deleteBill(int id) {
        database.execSQL("DELETE from bill_management where id = '" + id + "' ");
    }

    /**
     * Appends a bill with its ids, paid flag, due date and automatic flag, all bound as text.
     */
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
        // Puts new items at the top: position is set to 0, the row is inserted, and then every
        // row's position goes up by one. With existing items at 1 and 2, the new item ends at 1
        // and the others at 2 and 3. The caller's object keeps position 0.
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
        // Runs after the insert, so the new row is shifted from 0 to 1 together with all the
        // others.
        database.execSQL("UPDATE bill_item SET position = position+1");
    }

    public ArrayList<BillingItem> getBillItems() {
        // Lists only items whose isActive text is 'true', ordered by position.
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
            // Boolean.parseBoolean accepts "true" in any letter case, but the query has already
            // kept only the exact text 'true', so every item listed here is active.
            bill.isActive = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isActive")));

            billArrayList.add(bill);
        }
        cursor.close();

        return billArrayList;

    }

    public void updateBillingItemPosition(BillingItem item) {
        // Sets the position of the item with this id. Other items are not renumbered.
        database.execSQL("UPDATE bill_item SET position='" + item.position + "' where id = '" + item.id + "' ");

    }

    public void updateBillingItem(BillingItem item) {
        // Rewrites every stored column of the item found by id. isActive goes in as text, so only
        // a value that becomes "true" keeps the item in getBillItems.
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
        // Deletes by id without renumbering the rest, so positions can have gaps afterwards.
        database.execSQL("DELETE from bill_item where id = '" + id + "' ");
    }
//endregion BILLING_ITEMS

    public boolean isBillExist(String billId) {

        // True when any bill has this bill id. The cursor is closed on both paths.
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
        // Finds rows by the old bill_id passed separately, so the bill id itself can change. It
        // writes the new bill_id, payment id and due date, and leaves payed and is_auotomatic as
        // they were.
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
        // Returns the help rows of one page in table order. The page id is pasted in as quoted
        // number text.
        Cursor cursor = database.rawQuery("SELECT * FROM help where help_page_id = '" + help_page_id + "' ", null);
        ArrayList<Help> helpList = new ArrayList<Help>();
        while (cursor.moveToNext()) {
            Help helpPage = new Help();
            helpPage.help_id = cursor.getInt(cursor.getColumnIndex("help_id"));
            helpPage.help_page_id = cursor.getInt(cursor.getColumnIndex("help_page_id"));
            helpPage.help_type = cursor.getInt(cursor.getColumnIndex("help_type"));
            // Util.Convert.cursorToString reads these text columns. The icon column is only filled
            // for some rows, such as the filter row that insertHelp adds for page 41.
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
        // Returns the name of the guild with this code, or "" when the code is unknown.
        Cursor cursor = database.rawQuery("SELECT guild_name FROM guild where guild_code = '" + String.valueOf(guild_code) + "' ", null);
        String guildName = "";
        if (cursor.moveToNext()) {

        guildName = cursor.getString(cursor.getColumnIndex("guild_name"));}

        cursor.close();
        return guildName;
    }

    public String getGroupName(int group_id, int guild_id) {
        String groupName = "";
        // A group is identified by both group_id and guild_id, so the same group_id under two
        // guilds gives two different names.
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
    // Returns every traffic plan type in table order.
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
        // The DELETE runs before the null check, so a null or empty list leaves the table empty.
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

    /**
     * Returns every plate character pair in table order.
     */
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
        // Also deletes first, so a null or empty list leaves the plate character table empty.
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
        // Clears both bolton tables but inserts only type rows. The sub list table stays empty
        // after this call, so getboltonTypes then returns each type with an empty subList.
        database.execSQL("DELETE FROM internet_3g_bolton_type_list");
        database.execSQL("DELETE FROM internet_3g_bolton_type_sub_list");
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                database.execSQL("INSERT INTO internet_3g_bolton_type_list (id, title, category_id) " +
                        "VALUES (?, ?, ?)",
                        new Object[]{String.valueOf(arrayList.get(i).id),
                                String.valueOf(arrayList.get(i).title),
                                String.valueOf(arrayList.get(i).category_id)});
            }
        }
    }

    /**
     * Returns the types of one category, each with its sub list attached.
     */
    public ArrayList<Internet3gBoltonTypes> getboltonTypes(int category_id) {
        Cursor cursor = database.rawQuery("SELECT * FROM internet_3g_bolton_type_list where category_id = " + String.valueOf(category_id), null);
        ArrayList<Internet3gBoltonTypes> arrayList = new ArrayList<Internet3gBoltonTypes>();
        while (cursor.moveToNext()) {
            Internet3gBoltonTypes model = new Internet3gBoltonTypes();
            model.id = cursor.getInt(cursor.getColumnIndex("id"));
            model.category_id = cursor.getInt(cursor.getColumnIndex("category_id"));
            model.title = cursor.getString(cursor.getColumnIndex("title"));
            // Runs a second query per type while this cursor is still open, so n types cost n + 1
            // queries.
            model.subList = getboltonSubTypes(model.id);
            arrayList.add(model);
        }
        cursor.close();
        return arrayList;
    }



    //==========================================================================================================================
    //==========================================================================================================================
    // Internet 3G Bolton Types
    //==========================================================================================================================
    //==========================================================================================================================

    public ArrayList<Internet3GBoltonTypesSubList> getboltonSubTypes(int type_id) {
        // Returns the sub list rows of one type. type_id is pasted in as quoted number text.
        Cursor cursor = database.rawQuery("SELECT * FROM internet_3g_bolton_type_sub_list where type_id = '" + type_id + "'", null);
        ArrayList<Internet3GBoltonTypesSubList> internet3GBoltonTypesSubLists = new ArrayList<>();

        int i = msc_2 + 17;
        uhe = i % 128;
        while (cursor.moveToNext()) {
            Internet3GBoltonTypesSubList item = new Internet3GBoltonTypesSubList();

            item.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            item.bolton_id = cursor.getInt(cursor.getColumnIndex("bolton_id"));
            item.amount = cursor.getString(cursor.getColumnIndex("amount"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));

            internet3GBoltonTypesSubLists.add(item);
        }
        cursor.close();
        return internet3GBoltonTypesSubLists;
    }
    //==========================================================================================================================
    //==========================================================================================================================
    // Lotus Config
    //==========================================================================================================================
    //==========================================================================================================================

    public void insertLotus(LotusConfig lotusConfig) {
        // Appends a code and its title. No duplicate check is made, and getLotus reads the first
        // match.
        database.execSQL("INSERT INTO lotus(code,title) VALUES (?,? )",
                new Object[]{String.valueOf(lotusConfig.Code), String.valueOf(lotusConfig.Title)});
        int i = msc_2 + 89;
        uhe = i % 128;
    }

    /**
     * Returns the title for a code, or "" when the code is unknown. With duplicate codes, the
     * first row read is used.
     */
    public String getLotus(String code) {
        Cursor cursor = database.rawQuery("SELECT * FROM lotus where code = ? ", new String[]{String.valueOf(code)});
        String title;
        if (cursor.moveToNext()) {
            int i = msc_2 + 15;
            uhe = i % 128;
            title = cursor.getString(cursor.getColumnIndex("title"));
        } else {
            title = "";
        }
        cursor.close();
        int i3 = msc_2 + 21;
        uhe = i3 % 128;
        if (i3 % 2 != 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
        return title;
    }

    /**
     * The DELETE runs before either branch that may throw, so the rows are gone either way.
     */
    public void deleteAllLotus() {
        int i = uhe + 89;
        msc_2 = i % 128;
        database.execSQL("DELETE from lotus ");
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = msc_2 + 93;
        uhe = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
    //==========================================================================================================================
    //==========================================================================================================================
    // Banner Slider
    //==========================================================================================================================
    //==========================================================================================================================

    public void insertBanner(BannerSlider bannerSlider) {
        // Appends one banner. The catch passes any error on unchanged through rethrow$.
        try {
            database.execSQL("INSERT INTO banner_slider(sid,imgurl,weburl,webviewurl) VALUES (?,?,?,? )",
                    new Object[]{String.valueOf(bannerSlider.ServiceId), String.valueOf(bannerSlider.ImageUrl),
                            String.valueOf(bannerSlider.WebUrl), String.valueOf(bannerSlider.WebViewUrl)});
            int i = msc_2 + 71;
            uhe = i % 128;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Empties banner_slider before the branch that may throw.
     */
    public void deleteAllBanners() {
        int i = msc_2 + 73;
        uhe = i % 128;
        database.execSQL("DELETE from banner_slider ");
        int i2 = uhe + 113;
        msc_2 = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the banners in ascending id order, one BannerSlider per row.
     */
    public ArrayList<BannerSlider> getAllBanners() {
        Cursor cursor = database.rawQuery("SELECT * FROM banner_slider order by id ASC", null);
        ArrayList<BannerSlider> managers = new ArrayList<BannerSlider>();
        while (true) {
            try {
                if (!cursor.moveToNext()) {
                    break;
                }
                BannerSlider item = new BannerSlider();

                item.ServiceId = cursor.getInt(cursor.getColumnIndex("sid"));
                item.ImageUrl = cursor.getString(cursor.getColumnIndex("imgurl"));
                item.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
                item.WebViewUrl = cursor.getString(cursor.getColumnIndex("webviewurl"));

                managers.add(item);

                int i = uhe + 43;
                msc_2 = i % 128;

            } catch (Exception e) {
                throw e;
            }
        }
        cursor.close();
        return managers;

    }
    //==========================================================================================================================
    //==========================================================================================================================
    // Plaque
    //==========================================================================================================================
    //==========================================================================================================================

    public void insertPlaque(PlaqueDto plaqueDto) {
        // The id comes from the dto rather than being assigned by the table.
        int isCurrent;
        if (plaqueDto.isCurrent()) {
            int i = msc_2 + 83;
            uhe = i % 128;
            isCurrent = 1;
        } else {
            int i = uhe + 123;
            msc_2 = i % 128;
            isCurrent = 0;
        }
        int isAutoPay = 0;
        if (plaqueDto.isAutoPay()) {
            int i = msc_2 + 109;
            uhe = i % 128;
            isAutoPay = 1;
        }
        // isCurrent and isAutoPay are written as 1 or 0, which the readers compare with 1.
        database.execSQL("INSERT INTO plaque(id,code,part1,part2,classId,letterId,letterName,className,type,pan,isCurrent,barcode,title,isAutoPay,position) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )",
                new Object[]{String.valueOf(plaqueDto.getId()), String.valueOf(plaqueDto.getCode()),
                        String.valueOf(plaqueDto.getPart1()), String.valueOf(plaqueDto.getPart2()),
                        String.valueOf(plaqueDto.getClassId()), String.valueOf(plaqueDto.getLetterId()),
                        String.valueOf(plaqueDto.getLetterName()), String.valueOf(plaqueDto.getClassName()),
                        String.valueOf(plaqueDto.getType()), String.valueOf(plaqueDto.getPan()),
                        String.valueOf(isCurrent), String.valueOf(plaqueDto.getBarcode()),
                        String.valueOf(plaqueDto.getTitle()), String.valueOf(isAutoPay),
                        String.valueOf(plaqueDto.getPosition())});
    }

    public void deletePlaque(int id) {
        // Removes the plaque with this id before the branch that may throw.
        database.execSQL("DELETE from plaque where id = '" + id + "' ");

        int i = msc_2 + 35;
        uhe = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void deleteAllPlaque() {
        // Both branches delete all rows first; the odd branch then divides by zero.
        int i = msc_2 + 105;
        uhe = i % 128;
        if (i % 2 == 0) {
            database.execSQL("DELETE from plaque ");
        } else {
            database.execSQL("DELETE from plaque ");
            int i1 = 0 / 0;
        }

        int i2 = uhe + 69;
        msc_2 = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
    }

    /**
     * Clears isCurrent on every plaque. After this, no plaque is current until insertPlaque or
     * updatePlaque writes one with isCurrent set to 1.
     */
    public void setCurrentFalse() {
        try {
            int i = uhe + 83;
            msc_2 = i % 128;
            database.execSQL("UPDATE plaque SET isCurrent= 0 ");
            int i2 = uhe + 7;
            msc_2 = i2 % 128;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rewrites every stored column except id for the plaque whose id matches the dto's id.
     * Booleans go in as 1 or 0.
     */
    public void updatePlaque(PlaqueDto plaqueDto) {
        int isCurrent;
        if (plaqueDto.isCurrent()) {
            isCurrent = 1;
        } else {
            int i = msc_2 + 99;
            uhe = i % 128;
            isCurrent = 0;
        }
        database.execSQL("UPDATE plaque SET  code=? ,part1=? ,part2=? ,classId=? ,letterId=? ,letterName=? ,className=? ,isCurrent=? ,isAutoPay=? ,title=? ,position=? ,type=? ,pan=? ,barcode=? where id = ? ",
                new Object[]{String.valueOf(plaqueDto.getCode()), String.valueOf(plaqueDto.getPart1()),
                        String.valueOf(plaqueDto.getPart2()), String.valueOf(plaqueDto.getClassId()),
                        String.valueOf(plaqueDto.getLetterId()), String.valueOf(plaqueDto.getLetterName()),
                        String.valueOf(plaqueDto.getClassName()), String.valueOf(isCurrent),
                        String.valueOf(plaqueDto.isAutoPay() ? 1 : 0), String.valueOf(plaqueDto.getTitle()),
                        String.valueOf(plaqueDto.getPosition()), String.valueOf(plaqueDto.getType()),
                        String.valueOf(plaqueDto.getPan()), String.valueOf(plaqueDto.getBarcode()),
                        String.valueOf(plaqueDto.getId())});
        int i2 = uhe + 3;
        msc_2 = i2 % 128;
        if (i2 % 2 == 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
    }

    /**
     * Returns every plaque whose type is not 4, newest id first.
     */
    public ArrayList<PlaqueDto> getAllPlaque(int type) {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM plaque where type != 4 order by id DESC", null);
            ArrayList<PlaqueDto> plaques = new ArrayList<>();
            while (cursor.moveToNext()) {
                PlaqueDto plaque = new PlaqueDto();

                plaque.setId(cursor.getInt(cursor.getColumnIndex("id")));
                plaque.setCode(cursor.getInt(cursor.getColumnIndex("code")));
                plaque.setPart1(cursor.getInt(cursor.getColumnIndex("part1")));
                plaque.setPart2(cursor.getInt(cursor.getColumnIndex("part2")));
                plaque.setClassId(cursor.getInt(cursor.getColumnIndex("classId")));
                plaque.setPosition(cursor.getInt(cursor.getColumnIndex("position")));
                plaque.setLetterId(cursor.getInt(cursor.getColumnIndex("letterId")));
                plaque.setLetterName(cursor.getString(cursor.getColumnIndex("letterName")));
                plaque.setClassName(cursor.getString(cursor.getColumnIndex("className")));
                plaque.setType(cursor.getInt(cursor.getColumnIndex("type")));
                plaque.setPan(cursor.getString(cursor.getColumnIndex("pan")));
                plaque.setBarcode(cursor.getString(cursor.getColumnIndex("barcode")));
                plaque.setTitle(cursor.getString(cursor.getColumnIndex("title")));

                boolean autoPay;
                // isAutoPay reads as true only for 1.
                if (cursor.getInt(cursor.getColumnIndex("isAutoPay")) == 1) {
                    int i = msc_2 + 81;
                    uhe = i % 128;
                    autoPay = true;
                } else {
                    autoPay = false;
                }
                plaque.setAutoPay(autoPay);

                boolean current = false;
                if (cursor.getInt(cursor.getColumnIndex("isCurrent")) == 1) {
                    int i2 = uhe + 101;
                    msc_2 = i2 % 128;
                    current = i2 % 2 != 0;
                }
                plaque.setCurrent(current);
                plaques.add(plaque);
            }
            cursor.close();
            return plaques;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns every plaque, type 4 included, newest id first.
     */
    public ArrayList<PlaqueDto> getAllPlaqueWithCarts(int type) {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM plaque order by id DESC", null);
            ArrayList<PlaqueDto> plaque = new ArrayList<>();
            while (cursor.moveToNext()) {
                PlaqueDto item = new PlaqueDto();

                item.setId(cursor.getInt(cursor.getColumnIndex("id")));
                item.setCode(cursor.getInt(cursor.getColumnIndex("code")));
                item.setPart1(cursor.getInt(cursor.getColumnIndex("part1")));
                item.setPart2(cursor.getInt(cursor.getColumnIndex("part2")));
                item.setClassId(cursor.getInt(cursor.getColumnIndex("classId")));
                item.setPosition(cursor.getInt(cursor.getColumnIndex("position")));
                item.setLetterId(cursor.getInt(cursor.getColumnIndex("letterId")));
                item.setLetterName(cursor.getString(cursor.getColumnIndex("letterName")));
                item.setClassName(cursor.getString(cursor.getColumnIndex("className")));
                item.setType(cursor.getInt(cursor.getColumnIndex("type")));
                item.setPan(cursor.getString(cursor.getColumnIndex("pan")));
                item.setBarcode(cursor.getString(cursor.getColumnIndex("barcode")));

                boolean current;
                if (cursor.getInt(cursor.getColumnIndex("isCurrent")) == 1) {
                    int i = uhe + 97;
                    msc_2 = i % 128;
                    current = true;
                } else {
                    current = false;
                }
                item.setCurrent(current);

                item.setTitle(cursor.getString(cursor.getColumnIndex("title")));

                boolean autoPay;
                if (cursor.getInt(cursor.getColumnIndex("isAutoPay")) != 1) {
                    int i = uhe + 39;
                    msc_2 = i % 128;
                    autoPay = false;
                } else {
                    int i = uhe + 67;
                    msc_2 = i % 128;
                    autoPay = true;
                }
                item.setAutoPay(autoPay);
                plaque.add(item);
                int i = uhe + 77;
                msc_2 = i % 128;
            }

            cursor.close();
            return plaque;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    //==========================================================================================================================
    //==========================================================================================================================
    // Charity Subject List
    //==========================================================================================================================
    //==========================================================================================================================

    public void insertCharityList(ArrayList<CharityList> charityLists) {
        // Empties the kind table and charity_list, then adds each charity's term number and title
        // with a null id so that the table assigns one.
        int i = uhe + 59;
        msc_2 = i % 128;
        // Both deletes run before the null check, so a null list leaves both tables empty.
        database.execSQL("DELETE FROM charity_subject_kind_list");
        database.execSQL("DELETE FROM charity_list");
        if (i % 2 == 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
        if (charityLists == null) {
            return;
        }
        if (charityLists.size() > 0) {
            int i2 = msc_2 + 99;
            uhe = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = i3; i4 < charityLists.size(); i4++) {
                // Only term number and title are written, so parent_id, IsVIP and kind_id are left
                // to the table.
                database.execSQL("INSERT INTO charity_list (id, term_no, title) VALUES (null, ?, ?)",
                        new Object[]{String.valueOf(charityLists.get(i4).TermNo), String.valueOf(charityLists.get(i4).Title)});
            }
        }
    }


    /**
     * Returns the largest id as text, or "" when charity_list is empty.
     */
    public String getlastCharityId() {
        try {
            String id = "";
            int i = msc_2 + 113;
            uhe = i % 128;
            Cursor cursor = database.rawQuery("SELECT id FROM charity_list order by id desc limit 1", null);
            boolean moved = cursor.moveToNext();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (moved) {
                id = cursor.getString(cursor.getColumnIndex("id"));

                int i2 = msc_2 + 101;
                uhe = i2 % 128;
            }
            cursor.close();
            return id;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Each matching row overwrites the same object, so the last row wins. With no match, the
     * object keeps its defaults.
     */
    public CharityListObject getAllCharityListByTermNo(String term_no) {
        Cursor cursor = database.rawQuery("SELECT * FROM charity_list where term_no = ?  ", new String[]{String.valueOf(term_no)});
        CharityListObject item = new CharityListObject();
        int i = msc_2 + 65;
        uhe = i % 128;
        while (cursor.moveToNext()) {
            int i2 = uhe + 19;
            msc_2 = i2 % 128;

            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            item.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));

            int i3 = uhe + 95;
            msc_2 = i3 % 128;
        }
        cursor.close();
        return item;

    }

    /**
     * Returns every charity, highest id first.
     */
    public ArrayList<CharityListObject> getAllCharities() {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM charity_list order by id desc", null);
            ArrayList<CharityListObject> managers = new ArrayList<CharityListObject>();
            while (true) {
                try {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    CharityListObject item = new CharityListObject();

                    item.id = cursor.getInt(cursor.getColumnIndex("id"));
                    item.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
                    item.title = cursor.getString(cursor.getColumnIndex("title"));

                    managers.add(item);
                    int i = msc_2 + 91;
                    uhe = i % 128;

                } catch (Exception e) {
                    throw e;
                }
            }

            cursor.close();
            int i2 = uhe + 99;
            msc_2 = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return managers;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Replaces both charity tables with the server's subject kinds: each kind, its charities
     * (kind_id the kind, parent_id '0') and their DetailList children (parent_id the charity's row).
     */
    public void insertCharitySubjectList(ArrayList<CharitySubjectKindList> kinds) {
        database.execSQL("DELETE FROM charity_subject_kind_list");
        database.execSQL("DELETE FROM charity_list");
        if (kinds == null) return;
        for (CharitySubjectKindList kind : kinds) {
            // kind.ID and Title are bound as they are. Charity values go through String.valueOf,
            // so a null IsVIP is stored as "null" and never matches the 'true' filter.
            database.execSQL("INSERT INTO charity_subject_kind_list (id, title) VALUES (?, ?)", new Object[]{kind.ID, kind.Title});
            if (kind.CharityList == null) continue;
            for (CharityList charity : kind.CharityList) {
                // A null id lets the table assign the row id. parent_id '0' marks a top-level
                // charity.
                database.execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES (null, ?, '0', ?, ?, ?)",
                        new Object[]{String.valueOf(charity.TermNo), charity.Title, String.valueOf(charity.IsVIP), String.valueOf(kind.ID)});
                if (charity.DetailList == null) continue;
                // Read right after the parent insert and before any child insert, because each
                // child insert changes last_insert_rowid. Read any later, it would point the
                // children at the wrong row.
                long parentId = android.database.DatabaseUtils.longForQuery(database, "SELECT last_insert_rowid()", null);
                for (CharityList child : charity.DetailList)
                    database.execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES (null, ?, ?, ?, ?, '0')",
                            new Object[]{String.valueOf(child.TermNo), String.valueOf(parentId), child.Title, String.valueOf(child.IsVIP)});
            }
        }
    }

    public ArrayList<CharitySubjectKindListObject> getAllCharitySubjectKindList() {
        Cursor cursor = database.rawQuery("SELECT * FROM charity_subject_kind_list", null);
        ArrayList<CharitySubjectKindListObject> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            CharitySubjectKindListObject item = new CharitySubjectKindListObject();
            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            list.add(item);
        }
        cursor.close();
        return list;
    }

    /**
     * One row per term number among the charities whose column equals value.
     */
    private ArrayList<CharityListObject> getCharityListWhere(String column, String value) {
        // column is pasted into the SQL, so only column names may be passed; the three callers
        // below pass fixed names. GROUP BY term_no merges charities that share a term number, and
        // SQLite takes id and title from one of the grouped rows without a defined choice.
        Cursor cursor = database.rawQuery("SELECT * FROM charity_list where " + column + " = ? GROUP BY term_no", new String[]{value});
        ArrayList<CharityListObject> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            CharityListObject item = new CharityListObject();
            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            item.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            list.add(item);
        }
        cursor.close();
        return list;
    }

    public ArrayList<CharityListObject> getVipCharityList() {
        // IsVIP was written with String.valueOf, so the match is on the exact text "true".
        return getCharityListWhere("IsVIP", "true");
    }

    public ArrayList<CharityListObject> getCharityListByKindId(int kindId) {
        // Children are written with kind_id '0', so a real kind id returns only top-level
        // charities.
        return getCharityListWhere("kind_id", String.valueOf(kindId));
    }

    public ArrayList<CharityListObject> getCharityListByParentId(int parentId) {
        // Top-level charities carry parent_id '0' and details carry their parent's row id. Passing
        // 0 therefore lists the top level, and passing a charity's id lists its details.
        return getCharityListWhere("parent_id", String.valueOf(parentId));
    }

    /**
     * Replaces the bins whose cards may be used in card to card transfer.
     */
    public void insertValidCardTransferBins(ArrayList<ValidCardTransferBankBins> bins) {
        // bins must not be null: the for-each loop would throw on it after the DELETE has already
        // emptied the table.
        database.execSQL("DELETE FROM valid_card_transfer_bank_bins");
        for (ValidCardTransferBankBins bin : bins)
            database.execSQL("INSERT INTO valid_card_transfer_bank_bins (id, number) VALUES (?, ?)", new Object[]{bin.id, bin.number});
    }

    /**
     * Returns every valid transfer bin in table order.
     */
    public ArrayList<ValidCardTransferBankBins> getValidCardTransferBins() {
        Cursor cursor = database.rawQuery("SELECT * FROM valid_card_transfer_bank_bins", null);
        ArrayList<ValidCardTransferBankBins> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            ValidCardTransferBankBins bin = new ValidCardTransferBankBins();
            bin.id = cursor.getInt(cursor.getColumnIndex("id"));
            bin.number = cursor.getString(cursor.getColumnIndex("number"));
            list.add(bin);
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the top-up options of one operator. oid is pasted in as quoted number text.
     */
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

    /**
     * The DELETE runs first; the division follows only on the branch picked by uhe's new parity.
     */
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

    /**
     * Counts top-up rows. An aggregate always gives one row, so the count is 0 only for an empty
     * table.
     */
    public int getTopupCount() {
        int i = 0;
        msc_2 = (uhe + 99) % 128;
        try {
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

    /**
     * The id comes from the response, and all values are bound as text.
     */
    public void insertTopup(TopupResponse topup) {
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
     * Appends gift cards to charity_list without deleting anything. Each card is written with
     * parent_id '0' and the given kind_id, and its DetailList children are written with kind_id
     * '0'. A null or empty list writes nothing.
     */
    public void insertGiftCardList(ArrayList<GiftCardList> giftCardList, String kind_id) {
        msc_2 = (uhe + 45) % 128;
        if (giftCardList != null) {
            uhe = (msc_2 + 33) % 128;
            if (giftCardList.size() > 0) {
                uhe = (msc_2 + 67) % 128;
                for (int i = 0; i < giftCardList.size(); i++) {
                    database.execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES " +
                            "(null, ?, '0' , ? , ?, ?)", new Object[]{String.valueOf(giftCardList.get(i).TermNo),
                            String.valueOf(giftCardList.get(i).Title), String.valueOf(giftCardList.get(i).IsVIP),
                            String.valueOf(kind_id)});
                    if (giftCardList.get(i).DetailList != null) {
                        // Read once per parent, right after its insert and before its children are
                        // added. The largest id is taken to be the parent's, and each child is
                        // linked to it.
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
     * Runs the same query as getlastCharityId, on the same table, and returns "" when the table is
     * empty.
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

    /**
     * Returns one object per term number among the rows with this parent_id; kind_id is read as
     * well.
     */
    public ArrayList<GiftCardObject> getAllGiftCardListByParent(int parent_id) {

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

    /**
     * Returns one object per term number among the rows with this kind_id.
     */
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

    /**
     * Returns one object per term number among rows whose IsVIP text is 'true'. kind_id is not
     * read, so it keeps its default.
     */
    public ArrayList<GiftCardObject> getVipGiftCardList() {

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

    /**
     * Returns one row per term number across the whole table, so a detail that shares a term
     * number with a top-level card is merged with it.
     */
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
     * Returns the alarm for the purchase's id. The last matching row wins, and an empty Alarm
     * comes back when none exists.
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

    /**
     * Inserts when no alarm has this purchase_id and otherwise updates every alarm with that
     * purchase_id. If all writes go through here, each purchase keeps at most one alarm.
     */
    public void insertUpdateAlarm(Alarm alarm) {
        msc_2 = (uhe + 11) % 128;
        // "0" is the sentinel that getAlarmIdIfExist returns when no row matches.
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
     * Returns the last id read among the alarms with this purchase_id, or "0" when there is none.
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

    /**
     * Returns every alarm in table order.
     */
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
     * Walks update_log in ascending id order and keeps overwriting one object, so it returns the
     * row with the highest id. An empty table gives an empty UpdateLog.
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

    /**
     * Marks every row of update_log seen with the text 'true'. Both branches run the UPDATE before
     * the odd one divides by zero.
     */
    public void updateSeenLatestLog() {
        uhe = (msc_2 + 95) % 128;
        if (uhe % 2 == 0) {
            try {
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
     * True when a basket row has this price and name, both compared as text.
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

    /**
     * num and Quantity both take getQuantity. pocket takes the pocket entity's product name, and
     * cardImage takes the product's image URL.
     */
    public void insertBasketItem(BasketItem basketItem) {
        try {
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

    /**
     * Returns every basket row as a BasketItem. One Product object, created before the loop, is
     * passed to every BasketItem.
     */
    public ArrayList<BasketItem> getBasketItems() {
        Cursor cursor = database.rawQuery("SELECT * FROM basket", null);
        ArrayList<BasketItem> basketItems = new ArrayList<BasketItem>();
        Product product = new Product();
        while (cursor.moveToNext()) {
            // The shared Product's id and name are overwritten on each row; the id is taken from
            // the pocketID column.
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

    private static int seedA = 0;
    private static int seedB = 0;

    //region SQL-Basket

    public void updateBasketItem(BasketItem item) {

        // Rewrites the item found by basketItemID, using the same getters that insertBasketItem
        // uses.
        database.execSQL("UPDATE basket" + " SET " + "name = ?, " +
                "pocket = ?, " +
                "Quantity = " + "? ," +
                " price = ?"
                + " , total = ?"
                + ", cardImage = ?"
                + " , Quantity = ?"
                + " , pocketImage = ?"
                + " , pocketID = ?" +
                " where basketItemID = ?",
                new Object[]{String.valueOf(item.getTextOnCard()),
                        String.valueOf(item.getPocketEntity().getProductName()),
                        String.valueOf(item.getQuantity()),
                        String.valueOf(item.getPrice()),
                        String.valueOf(item.getTotal()),
                        String.valueOf(item.getProduct().getImageUrl()),
                        String.valueOf(item.getQuantity()),
                        String.valueOf(item.getPocketImage()),
                        String.valueOf(item.getPocketID()),
                        String.valueOf(item.getBasketItemID())});
    }

    /**
     * total is price × quantity, computed as an int before binding: price 25000 and quantity 3
     * store 75000. A product above 2,147,483,647 wraps around to a negative number.
     */
    public void updateQuantity(int basketItemID, int quantity, int price) {

        database.execSQL("UPDATE basket SET Quantity = ?, total = ? " + "where basketItemID = ? ",
                new Object[]{String.valueOf(quantity), String.valueOf(price * quantity), String.valueOf(basketItemID)});
    }

    /**
     * Returns the first matching row as a BasketItem, with its own Product.
     */
    public BasketItem getBasketItem(int basketItemID) {
        Cursor cursor = database.rawQuery("SELECT * FROM basket where purchase_id = ? ",
                new String[]{String.valueOf(basketItemID)});

        // Stays null when no row matches, so callers must check before use.
        BasketItem basketItem = null;
        if (cursor.moveToNext()) {

            Product product = new Product();
            product.setProductID(cursor.getInt(cursor.getColumnIndex("pocketID")));
            product.setProductName(cursor.getString(cursor.getColumnIndex("productName")));

            basketItem = new BasketItem(cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("pocket")),
                    cursor.getString(cursor.getColumnIndex("price")),
                    cursor.getString(cursor.getColumnIndex("total")),
                    cursor.getString(cursor.getColumnIndex("cardImage")),
                    cursor.getInt(cursor.getColumnIndex("basketItemID")),
                    cursor.getInt(cursor.getColumnIndex("pocketID")),
                    product,
                    cursor.getInt(cursor.getColumnIndex("Quantity")),
                    cursor.getString(cursor.getColumnIndex("pocketImage")));
        }
        cursor.close();
        return basketItem;
    }

    /**
     * Removes every basket row with this basketItemID.
     */
    public void deleteBasketItem(int basketItemID) {

        database.execSQL("DELETE from basket where basketItemID = ? ", new Object[]{String.valueOf(basketItemID)});
    }

    /**
     * Empties the basket.
     */
    public void deleteAllBasketItems() {

        database.execSQL("DELETE from basket");
    }

    //endregion

    //region SQL-Address

    public void insertAddress(Address address) {

        // Appends one delivery address. All eleven values are text, and reciverID is the key later
        // used by update and delete.
        database.execSQL("INSERT INTO address (firstName, lastName, mobile, telNumber, provinceID, cityID, address, postalCode, description, reciverID, telPrefix) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{String.valueOf(address.getFirstName()), String.valueOf(address.getLastName()),
                        String.valueOf(address.getMobile()), String.valueOf(address.getTelNumber()),
                        String.valueOf(address.getProvinceID()), String.valueOf(address.getCityID()),
                        String.valueOf(address.getAddress()), String.valueOf(address.getPostalCode()),
                        String.valueOf(address.getDescription()), String.valueOf(address.getReceiverID()),
                        String.valueOf(address.getTelPrefix())});
    }

    /**
     * The constructor arguments follow the order of this Address call, not the INSERT column
     * order; for example, address comes before telNumber here.
     */
    public ArrayList<Address> getAddresses() {

        Cursor cursor = database.rawQuery("SELECT * FROM address", null);

        ArrayList<Address> AddressesList = new ArrayList<>();
        while (cursor.moveToNext()) {

            Address address = new Address(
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
                    cursor.getString(cursor.getColumnIndex("telPrefix")));

            AddressesList.add(address);
        }
        cursor.close();
        return AddressesList;
    }

    public void updateAddressItem(Address address) {

        // Rows are found by reciverID. telNumber is taken from getTel here.
        database.execSQL("UPDATE address" + " SET " + "firstName = ?, " +
                "lastName = ?, " +
                "mobile = ? , " +
                "address = ? , " +
                "telNumber = ?, " +
                "provinceID = ? , " +
                "cityID = ? , " +
                "postalCode = ? , " +
                "description = ? , " +
                "telPrefix = ? " +
                "where reciverID = ?",
                new Object[]{String.valueOf(address.getFirstName()), String.valueOf(address.getLastName()),
                        String.valueOf(address.getMobile()), String.valueOf(address.getAddress()),
                        String.valueOf(address.getTel()), String.valueOf(address.getProvinceID()),
                        String.valueOf(address.getCityID()), String.valueOf(address.getPostalCode()),
                        String.valueOf(address.getDescription()), String.valueOf(address.getTelPrefix()),
                        String.valueOf(address.getReceiverID())});
    }

    /**
     * Matches reciverID against the text of the long.
     */
    public void deleteAddressItem(long addressItemID) {

        database.execSQL("DELETE from address where reciverID = ?", new Object[]{String.valueOf(addressItemID)});
    }

    public void deleteAllAddresses() {
        database.execSQL("DELETE from address");
    }

    //endregion

    //region IDAddresses

    public void insertIDAddress(Address address) {

        // Appends to insuranceDeliveries. reciverID is the key used by its update and delete.
        database.execSQL("INSERT INTO insuranceDeliveries (reciverID, postal, address, city, cityID, province, provinceID, telNumber) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{String.valueOf(address.getReceiverID()),
                        String.valueOf(address.getPostalCode()), String.valueOf(address.getAddress()),
                        String.valueOf(address.getCity()), String.valueOf(address.getCityID()),
                        String.valueOf(address.getProvince()), String.valueOf(address.getProvinceID()),
                        String.valueOf(address.getTelNumber())});

    }

    /**
     * Uses the eight-argument Address constructor, whose order differs from the column order in
     * the INSERT.
     */
    public ArrayList<Address> getIDAddresses() {

        Cursor cursor = database.rawQuery("SELECT * FROM insuranceDeliveries", null);

        ArrayList<Address> IDAddressesList = new ArrayList<>();
        while (cursor.moveToNext()) {

            Address address = new Address(
                    cursor.getString(cursor.getColumnIndex("telNumber")),
                    cursor.getInt(cursor.getColumnIndex("provinceID")),
                    cursor.getInt(cursor.getColumnIndex("cityID")),
                    cursor.getString(cursor.getColumnIndex("address")),
                    cursor.getString(cursor.getColumnIndex("postal")),
                    cursor.getString(cursor.getColumnIndex("city")),
                    cursor.getString(cursor.getColumnIndex("province")),
                    cursor.getString(cursor.getColumnIndex("reciverID")));

            IDAddressesList.add(address);
        }
        cursor.close();
        return IDAddressesList;
    }

    /**
     * Rewrites the delivery address found by reciverID; reciverID itself is not changed.
     */
    public void updateIDAddressItem(Address address) {

        database.execSQL("UPDATE insuranceDeliveries" + " SET " + "address = ? , " +
                "telNumber = ?, " +
                "provinceID = ? , " +
                "cityID = ?, " +
                "province = ? , " +
                "city = ? , " +
                "postal = ? " +
                "where reciverID = ?",
                new Object[]{String.valueOf(address.getAddress()), String.valueOf(address.getTelNumber()),
                        String.valueOf(address.getProvinceID()), String.valueOf(address.getCityID()),
                        String.valueOf(address.getProvince()), String.valueOf(address.getCity()),
                        String.valueOf(address.getPostalCode()), String.valueOf(address.getReceiverID())});

    }

    public void deleteIDAddressItem(long addressItemID) {

        database.execSQL("DELETE from insuranceDeliveries where reciverID = ?",
                new Object[]{String.valueOf(addressItemID)});
    }

    public void deleteAllIDAddresses() {

        database.execSQL("DELETE from insuranceDeliveries");
    }

    //endregion

    //region Profiles

    public void insertProfileItem(Profile profile) {

        // name is taken from getNameCompact, and birthdate from getBirthday.
        database.execSQL("INSERT INTO profile (nationalCode, addressID, email, mobile, name, birthdate) VALUES " +
                "( ? , ? , ? , ? , ? , ?)",
                new Object[]{String.valueOf(profile.getNationalCode()), String.valueOf(profile.getAddressID()),
                        String.valueOf(profile.getEmail()), String.valueOf(profile.getMobile()),
                        String.valueOf(profile.getNameCompact()), String.valueOf(profile.getBirthday())});
    }

    /**
     * Returns every profile in table order.
     */
    public ArrayList<Profile> getProfiles() {

        Cursor cursor = database.rawQuery("SELECT * FROM profile", null);

        ArrayList<Profile> ProfilesList = new ArrayList<>();
        while (cursor.moveToNext()) {

            Profile profile = new Profile(
                    cursor.getString(cursor.getColumnIndex("nationalCode")),
                    cursor.getInt(cursor.getColumnIndex("addressID")),
                    cursor.getString(cursor.getColumnIndex("email")),
                    cursor.getString(cursor.getColumnIndex("mobile")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("birthdate")));

            ProfilesList.add(profile);
        }
        cursor.close();
        return ProfilesList;
    }

    /**
     * Returns the first profile with this national code, or null when there is none.
     */
    public Profile getProfileItem(String nationalCode) {

        Cursor cursor = database.rawQuery("SELECT * FROM profile where nationalCode = ? ",
                new String[]{String.valueOf(nationalCode)});

        Profile profile = null;
        if (cursor.moveToNext()) {

            profile = new Profile(
                    cursor.getString(cursor.getColumnIndex("nationalCode")),
                    cursor.getInt(cursor.getColumnIndex("addressID")),
                    cursor.getString(cursor.getColumnIndex("email")),
                    cursor.getString(cursor.getColumnIndex("mobile")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("birthdate")));
        }
        cursor.close();
        return profile;
    }

    public void removeProfileItem(String nationalCode) {

        database.execSQL("DELETE from profile where nationalCode = ? ", new Object[]{String.valueOf(nationalCode)});
    }

    public void removeProfiles() {

        database.execSQL("DELETE from profile");
    }

    /**
     * nationalCode is both set and matched with the same value, so it cannot change through this
     * method; every other column is rewritten.
     */
    public void updateProfileItem(Profile profile) {

        database.execSQL("UPDATE profile" + " SET " + "nationalCode = ?, " +
                "addressID = ?, " +
                "email = ?, " +
                "mobile = ?, " +
                "name = ?, " +
                "birthdate = ? " +
                "where nationalCode = ?",
                new Object[]{String.valueOf(profile.getNationalCode()), String.valueOf(profile.getAddressID()),
                        String.valueOf(profile.getEmail()), String.valueOf(profile.getMobile()),
                        String.valueOf(profile.getNameCompact()), String.valueOf(profile.getBirthday()),
                        String.valueOf(profile.getNationalCode())});
    }

    //endregion

    //region SQL-InsuranceAddress

    public void insertInsuranceAddress(tempInsuranceAddress insuranceAddress) {

        // Appends one insurance address; the id is left to the table.
        database.execSQL("INSERT INTO insuranceAddress (cityID, provinceID, city, province, postal, address, telNumber, telPrefix) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{String.valueOf(insuranceAddress.getCityID()), String.valueOf(insuranceAddress.getProvinceID()),
                        String.valueOf(insuranceAddress.getCity()), String.valueOf(insuranceAddress.getProvince()),
                        String.valueOf(insuranceAddress.getPostal()), String.valueOf(insuranceAddress.getAddress()),
                        String.valueOf(insuranceAddress.getTelNumber()), String.valueOf(insuranceAddress.getTelPrefix())});
    }

    /**
     * Returns every insurance address in table order.
     */
    public ArrayList<tempInsuranceAddress> getInsuranceAddresses() {

        Cursor cursor = database.rawQuery("SELECT * FROM insuranceAddress", null);

        ArrayList<tempInsuranceAddress> addressesList = new ArrayList<>();
        while (cursor.moveToNext()) {

            tempInsuranceAddress tempInsuranceAddress = new tempInsuranceAddress(
                    cursor.getString(cursor.getColumnIndex("city")),
                    cursor.getString(cursor.getColumnIndex("province")),
                    cursor.getInt(cursor.getColumnIndex("cityID")),
                    cursor.getInt(cursor.getColumnIndex("provinceID")),
                    cursor.getString(cursor.getColumnIndex("postal")),
                    cursor.getString(cursor.getColumnIndex("address")),
                    cursor.getString(cursor.getColumnIndex("telNumber")),
                    cursor.getString(cursor.getColumnIndex("telPrefix")));

            // The id is set after construction, because the constructor does not take it.
            tempInsuranceAddress.setID(cursor.getInt(cursor.getColumnIndex("id")));
            addressesList.add(tempInsuranceAddress);
        }

        cursor.close();
        return addressesList;
    }

    /**
     * Returns null for an unknown id. setID is not called on this result.
     */
    public tempInsuranceAddress getInsuranceAddressItem(int id) {

        Cursor cursor = database.rawQuery("SELECT * FROM insuranceAddress where id = ? ",
                new String[]{String.valueOf(id)});

        tempInsuranceAddress tempInsuranceAddress = null;
        if (cursor.moveToNext()) {

            tempInsuranceAddress = new tempInsuranceAddress(
                    cursor.getString(cursor.getColumnIndex("city")),
                    cursor.getString(cursor.getColumnIndex("province")),
                    cursor.getInt(cursor.getColumnIndex("cityID")),
                    cursor.getInt(cursor.getColumnIndex("provinceID")),
                    cursor.getString(cursor.getColumnIndex("postal")),
                    cursor.getString(cursor.getColumnIndex("address")),
                    cursor.getString(cursor.getColumnIndex("telNumber")),
                    cursor.getString(cursor.getColumnIndex("telPrefix")));
        }
        cursor.close();
        return tempInsuranceAddress;
    }

    /**
     * Removes the insurance address with this id.
     */
    public void deleteInsuranceAddressItem(int id) {

        database.execSQL("DELETE from insuranceAddress where id = ? ", new Object[]{String.valueOf(id)});
    }

    public void deleteAllInsuranceAddresses() {

        database.execSQL("DELETE from insuranceAddress");
    }

    //endregion

    //region update-log

    public void updateLog() {
        // Adds one fixed, unseen row with a built-in version name and log text. Calling it twice
        // adds two rows, and getVersionLog then returns the later one.
        database.execSQL("insert into update_log (version_name, log, seen) values (\"4.6.2\", \"\u2022 \u0627\u0641\u0632\u0648\u062f\u0646 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u06a9 \u067e\u0627\u0631\u0633\u06cc\u0627\u0646 \n\u2022 \u0627\u0645\u06a9\u0627\u0646 \u062c\u0633\u062a\u062c\u0648\u06cc \u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f \n\u2022 \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \", \"false\")");
    }

    /**
     * Marks every row of update_log unseen.
     */
    public void updateNotSeenLatestLog(){
        database.execSQL("UPDATE update_log SET seen='false'");
    }

    /**
     * Adds an unseen update_log row for the given version, with no log text.
     */
    public void insertLog(String version) {
        database.execSQL("insert into update_log (version_name, log, seen) values (?, '', 'false')",
                new Object[]{String.valueOf(version)});
    }

    //region qr-types

    public void insertQrType(QrTypeResponse item) {
        // Id, Title and Url are bound as they are; the ids come from the response.
        database.execSQL("INSERT INTO qr_type (id, title, url) VALUES (?, ?, ?)",
                new Object[]{item.Id, item.Title, item.Url});
    }

    /**
     * Returns every QR type in ascending id order.
     */
    public ArrayList<QrTypeResponse> getAllQrTypes() {
        Cursor cursor = database.rawQuery("SELECT * FROM qr_type ORDER BY id ASC", null);
        ArrayList<QrTypeResponse> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            QrTypeResponse item = new QrTypeResponse();
            item.Id = cursor.getInt(cursor.getColumnIndex("id"));
            item.Title = cursor.getString(cursor.getColumnIndex("title"));
            item.Url = cursor.getString(cursor.getColumnIndex("url"));
            list.add(item);
        }
        cursor.close();
        return list;
    }

    /**
     * count(id) always yields one row, so moveToFirst normally succeeds. The 0 fallback covers a
     * cursor with no rows.
     */
    public int getAllQrTypesCount() {
        Cursor cursor = database.rawQuery("SELECT count(id) FROM qr_type", null);
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    public void deleteAllQrTypes() {
        database.execSQL("DELETE FROM qr_type");
    }

    //endregion

    //endregion

    public void insertHelp()
    {
        // Inserts fixed help rows of help_type 2 for pages 36 to 56, with two rows for page 41.
        // Nothing is deleted first, so a second call duplicates every row, and getHelp would then
        // return each of them twice.
        int step = uhe + 0x9;
        msc_2 = step % 0x80;
        int parity = step % 0x2;
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,36," +
                "\"راهنمای خرید بلیت قطار\", \"دراین سرویس شما میتوانید برای مقصد مورد نظر خود به راحتی بلیت قطار خریداری فرمایید و آن را مستقیما بر روی گوشی خود دریافت کنید.\n" +
                "*توجه مهم: بعد از خرید بلیت مورد نظر میتوانید فایل آن را دانلود و بر روی گوشی خود ذخیره کنید. اطلاعات بلیت از طریق پیامک نیز برای ارسال میشود و شما میتوانید با در دست داشتن پرینت کاغذی این اطلاعات به ایستگاه راه آهن مورد نظر خود مراجعه و به راحتی سفر کنید.\n" +
                "مراحل خرید بلیت قطار:\n" +
                "در این صفحه اطلاعات زیر را وارد کنید و سپس بروی دکمه بلیت قطار کلیک کنید تا فهرست بلیت های موجود برای شما نمایان شود.\n" +
                "- مبداء: شهر مبداء خود را انتخاب کنید.\n" +
                "- مقصد: شهر مقصد خود را مشخص کنید.\n" +
                "- تاریخ رفت: در این قسمت تاریخ مورد نظر برای سفر خود را وارد کنید.\n" +
                "- تاریخ برگشت: چنانچه نوع سفر خود را رفت و برگشت انتخاب کرده باشید این قسمت برای شما نمایان میشود و میتوانید تاریخ برگشت خود را مشخص کنید.\n" +
                "- نوع بلیت: در این قسمت میتوانید نوع بلیت خود را در دسته بندی های مسافرین عادی،ویژه برادران و ویژه خواهران انتخاب کنید.\n" +
                "- تعداد مسافر: در این قسمت میتوانید تعداد بلیت مورد نظر خود را وارد نمایید.\n" +
                "-* چنانچه تمایل دارید کوپه به صورت اختصاصی در اختیار شما باشد، تیک کوپه دربست را در انتهای صفحه فعال کنید.\n" +
                "*توجه مهم: شما میتوانید با لمس آیکون تاریخچه، لیست کامل تراکنشات خود را مشاهده فرمایید.\n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,37," +
                "\"راهنمای صفحه انتخاب بلیت\", \"در این بخش فهرست قطارهای موجود براساس اطلاعات و جستجوی شما، نمایش داده می شود . \n" +
                "اطلاعات نمایش داده شده در این بخش:\n" +
                "در قسمت بالای صفحه تاریخ رفت، مبداء و مقصد سفر، تعداد و نوع بلیت مورد درخواست شما نمایش داده می شود.\n" +
                "با لمس قسمت های روز بعد و روز قبل میتوانید بلیت های موجود در این روزها را مشاهده فرمایید.\n" +
                "قطارهای نمایش داده شده شامل اطلاعات ساعت حرکت، تعداد صندلی خالی، نوع واگن، ایستگاه مبداء و قیمت بلیت برای هر نفر میباشد.\n" +
                "*توجه مهم: چنانچه نوع سفر شما رفت و برگشت باشد شما قادرید پس از انتخاب بلیت رفت در صفحه بعد بلیت برگشت خود را نیز به همین شیوه انتخاب کنید.\n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,38," +
                "\"راهنمای قسمت وارد کردن اطلاعات مسافر\", \"دراین قسمت شما میباید اطلاعات مسافر به ترتیب زیر وارد فرمایید:\n" +
                "نام و نام خانوادگی\n" +
                "کدملی\n" +
                "تاریخ تولد\n" +
                "رده سنی\n" +
                "پس از یک نوبت ورود موفق اطلاعات هر مسافر شما می توانید در نوبت های بعدی با کلیک روی بخش نام پروفایل، اطلاعات کامل مسافر را مشاهده و انتخاب نمایید.\n" +
                "همچنین شما میتوانید در انتهای صفحه هزینه بلیت هر نفر را مشاهده فرمایید.\n" +
                "*توجه مهم: چنانچه نوع سفر شما رفت و برگشت باشد هزینه سفر برگشت در زیر قیمت بلیت رفت نمایان میشود.\n" +
                "*توجه مهم: اگر مسافر از اتباع خارجی انتخاب شود بجای کد ملی ضروری است، شماره گذر نامه را وارد نمایید.\n" +
                "در صورت خریداری بلیت برای بیش از یک نفر می بایست دکمه ذخیره اطلاعات و رفتن به مرحله بعد را لمس نمایید. سپس عینا این مراحل را برای حاضرین طی نمایید. \n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,39," +
                "\"راهنمای صفحه تایید و پرداخت\n" +
                "\", \"در این صفحه اطلاعاتی که در قسمت های قبل وارد کرده اید به شما نمایش داده میشود .\n" +
                "اطلاعات خود را به صورت دقیق بررسی فرمایید و در صورت صحت اطلاعات برروی دکمه تایید و پرداخت کلیک کنید.\n" +
                " پس از لمس دکمه تایید و پرداخت در این قسمت صفحه ای برای شما نمایش داده میشود که درخواست وارد کردن اطلاعات کارت شما شامل شماره کارت، رمز دوم، cvv و تاریخ انقضا را دارد.\n" +
                "پس وارد کردن اطلاعات کارت بانکی در صورت موفق بودن صفحه ای باعنوان تراکنش موفق به شما نمایش داده میشود که شماره پیگیری پرداخت و لینک دانلود بلیت در آن قراردارد.\n" +
                "توجه مهم:\n" +
                "در صورت انجام خرید موفقیت آمیز، رسید تراکنش برای شما نمایش داده می شود. با لمس گزینه دانلود بلیت قطار می توانید فایل pdf بلیت را مستقیما بر روی تلفن همراه خود ذخیره نمایید. شما در هر زمان می توانید با مراجعه به بخش لیست تراکنشها از منوی جانبی مجددا اطلاعات بلیت خریداری شده را مشاهده و آنرا ذخیره نمایید.\n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,40, " +
                "\"خرید بلیت هواپیما: (پروازهای داخلی) \n" +
                "\", \"در این بخش می توانید به هر مقصدی که می خواهید به راحتی بلیت هواپیما تهیه و آنرا مستقیما بر روی گوشی خود دریافت نمایید.\n" +
                "توجه مهم: بعد از خرید بلیت می توانید فایل آنرا دانلود و در تلفن همراه خود ذخیره کنید و هم چنین جزئیات بلیت از طریق پیام کوتاه برای شما ارسال می شود. \n" +
                "مراحل خرید بلیت هواپیما:\n" +
                "در این صفحه موارد ذیل را تکمیل کرده و سپس بر روی دکمه جستجوی بلیت کلیک کنید تا فهرست هواپیماهای موجود نمایش داده شود.\n" +
                "در ابتدا باید نوع سفر (رفت یا رفت و برگشت) را مشخص کنید.\n" +
                "در قسمت مبدا، شهر مبدا مورد نظر را انتخاب کنید.\n" +
                "در قسمت مقصد، شهرمقصد مورد نظر را انتخاب کنید.\n" +
                "درقسمت تاریخ، تاریخ مورد نظر برای سفر خود را به صورت شمسی و یا میلادی انتخاب کنید.\n" +
                "درصورت انتخاب رفت و برگشت می توانید زمان برگشت خود را به صورت شمسی و یا میلادی انتخاب نمایید.\n" +
                "در بخش تعداد نفرات، می توانید تعداد نفرات را بر اساس بزرگسال، کودک و یا نوزاد تعیین نمایید.\n" +
                "پس از مشخص کردن موارد فوق بروری دکمه جستجوی بلیت کلیک کنید.\n" +
                "\n" +
                "توجه : برای سفرهای داخلی، امکان خرید 9 بلیت برای شما میسر می باشد. \n" +
                "* منظور از کودک فرد بین 2 تا 12 سال می باشد و منظور از نوزاد، کودک زیر 2 سال می باشد. \n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,41, " +
                "\"راهنمای صفحه نمایش لیست پروازها\", \" در این بخش شما می توانید بر اساس گزینه های انتخاب شده در صفحه قبل، پروازهای مناسب برای سفر خود را بر اساس گزینه هایی همچون قیمت بلیت، تعداد صندلی خالی موجود، نوع هواپیما، کلاس پرواز، زمان حرکت، شرکت هواپیمایی مورد نظر و ... انتخاب نمایید.\n" +
                "-\t با لمس گزینه های روز قبل و روز بعد، پرواز های روزهای قبل و بعد تاریخ انتخابی به شما نمایش داده میشود.\n" +
                "\n" +
                "فیلتر کردن:\n" +
                "\")");
        // The only row in this method with an icon value. getHelp returns it after the other page
        // 41 row, in table order.
        database.execSQL("insert into help (help_type,help_page_id, title, text_1,icon) values (2,41, \"راهنمای صفحه نمایش لیست پروازها\", \"با لمس این گزینه می توانید لیست پروازهای موجود را بر اساس قیمت، کلاس پرواز و شرکت هواپیمایی فیلتر نمایید.\" ,\"filter_results_button\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,42, \"راهنمای صفحه اطلاعات پرواز:\", \"دراین بخش مشخصات پرواز انتخاب شده نمایش داده می شود و در بخش قوانین می توانید، قوانین و مقررات مربوط به پرواز را ملاحظه نمایید .\n" +
                "پس  از بررسی مشخصات پرواز، درصورت تایید، برروی دکمه تایید و ادامه خرید کلید نمایید.\n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,43, \"راهنمای صفحه ورود اطلاعات مسافرین:\", \"در این بخش می بایست اطلاعات مربوط به مسافران تکمیل گردد.\n" +
                "چنانچه ملیت مسافر ایرانی باشد بر روی گزینه ایرانی کلیک نمایید و اطلاعات مسافر تکمیل گردد.\n" +
                "-نام و نام خانواگی مسافر به فارسی و انگلیسی ثبت شود.\n" +
                "تاریخ تولد مسافر به درستی ثبت شود.\n" +
                "کدملی مسافر به درستی ثبت شود.\n" +
                "جنسیت مسافر(مرد/زن) تعیین گردد. \n" +
                "چنانچه مسافر ملیت غیر از ایران داشته باشد بروی گزینه خارجی کلیک نمایید و شماره گذرنامه و انقضای گذرنامه نیز ثبت شود.\n" +
                "توجه: چنانچه قصد استفاده از این اطلاعات برای خریدهای دیگر خود دارید، دکمه مربوط به ذخیره اطلاعات برای خریدهای بعدی را کلیک نمایید.\n" +
                "-در انتها بر روی دکمه ذخیره اطلاعات کلیک نمایید و چنانچه بیش از یک نفر تعداد مسافر است، دکمه ذخیره اطلاعات و مسافر بعدی کلیک کرده و اطلاعات سایر مسافران را نیز ثبت نمایید. \n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,44, \"راهنمای صفحه ورود اطلاعات تماس: \", \"در این بخش فرد خریدار ، می بایست آدرس ایمیل و شماره تماس ثابت خود را به درستی  ثبت می نماید. این اطلاعات به منظور استرداد یا تغییرات احتمالی استفاده می شود .\n" +
                "پس از تکمیل موارد برروی دکمه بعد کلیک نمایید.\n" +
                "\")");
        database.execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,45, \"راهنمای صفحه تایید اطلاعات:\", \"دراین بخش اطلاعات کلی و اطلاعات خرید جهت تایید نمایش داده می شود . \n" +
                "پس از بررسی اطلاعات ثبت شده، در صورت تایید صحت اطلاعات نمایش داده شده دکمه ذخیره اطلاعات و رفتن به مرحله بعد کلیک نمایید.\n" +
                "در صورت نیاز به اصلاح برروی دکمه بازگشت کلیک نمایید.\n" +
                "پس از تایید اطلاعات، در صفحه بعد  شماره کارت خود را وارد نمایید و یا از لیست  یکی از کارت هایی که قبلا از آن استفاه نموده اید انتخاب کنید. در نهایت با ورود رمز دوم کارت ، تاریخ انقضاء،  و CVV2  و پرداخت خود را کامل نمایید.\n" +
                "\n" +
                "\n" +
                "توجه: در صورت انجام خرید موفقیت آمیز، رسید تراکنش برای شما نمایش داده می شود. با لمس گزینه دانلود بلیت می توانید فایل pdf بلیت را مستقیما بر روی تلفن همراه خود ذخیره نمایید. شما در هر زمان می توانید با مراجعه به بخش لیست تراکنشها از منوی جانبی مجددا اطلاعات بلیت خریداری شده را مشاهده و آنرا ذخیره نمایید.\n" +
                "\")");
        // Pages 46 onward are written with an empty title, so only text_1 carries content for
        // them.
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 46, \"\", \"برای ادامه‌ی کار لازم است یکی از پلاکهای موجود را انتخاب نمایید. \n" +
                "\n" +
                " اگر تمایل به معرفی پلاک جدید دارید، گزینه بعلاوه در پایین صفحه را لمس نمایید.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 47, \"\", \"در این قسمت باید پلاک خودروی خود را تعریف نمایید و سپس نوع(کلاس) خودرو را معرفی کنید.\n" +
                "\n" +
                " به طور پیش فرض تمام خودروها سواری فرض شده‌اند، اگر غیر از این است، نوع(کلاس) خودروی خود را تغییر دهید.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 48, \"\", \"این رسید در بخش لیست تراکنش ها در منوی جانبی ذخیره می شود.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 49, \"\", \"در هر قسمت از صفحات تاپ، با زدن روی این آیکون، ضمن مطالعه راهنما، امکان ارتباط با مرکز پشتیبانی 24 ساعته تاپ را خواهید داشت.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 50, \"\", \"با تعریف یک نام برای تراکنش های پر تکرار خود (مثلا خرید شارژ 2000 تومانی برای موبایل شماره 09361234567) می توانید آنها را با همان عنوان در این قسمت مشاهده نمایید و تراکنش های خود را به سرعت انجام دهید.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 51, \"\", \"در صورتیکه دارای 'آنی رو کارت' می باشید، کد درج شده روی آن را در این قسمت وارد نمایید تا در بخش بعدی، نسبت به شارژ آن اقدام نمایید.\")");
        // This single statement holds the longest text of the set. Its embedded line breaks are
        // kept in text_1 as they are.
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 52, \"\", \"*** قوانین عمومی:\n" +
                "- کلیه کاربران و استفاده کنندگان از کیف پول، جهت برداشت از حساب خود می بایست فرآیند احراز هویت تاپ را طی نمایند. در غیر این صورت، امکان برداشت موجودی کیف پول خود را نخواهند داشت.\n" +
                "- مالک سیم کارت، مالک کیف پول است. لذا، در صورت انتقال (فروش) سیم کارت به فرد دیگر، مالکیت کیف نیز منتقل می گردد. بنابراین لطفا، قبل از واگذاری سیم کارت خود به فرد دیگر لازم می باشد موجودی کیف پول خود را صفر نمایید.\n" +
                "- مالک کیف پول (سیم کارت) تنها اجازه انتقال موجودی کیف پول خود به حساب/کارت های خود را دارد.  لذا انتقال در صورت تطابق شماره سیم کارت با شماره ملی حساب/کارت امکان پذیر می باشد.\n\n" +
                "*** قوانین برداشت از کیف پول (واریز به حساب/کارت) :\n" +
                "در صورتیکه کاربر حقیقی هستید (فردی که از خدمات عمومی تاپ استفاده می کند)، لطفا موارد بخش کاربر حقیقی را مطالعه نمایید و در صورتیکه کاربر حقوقی هستید (مثل مغازه داران، تاکسی رانان و) ... موارد بخش کاربر حقوقی را مطالعه نمایید.\n\n" +
                "برداشت از کیف پول کاربرحقیقی:\n" +
                "در کیف پول دو نوع برداشت امکان پذیر است (برداشت فوری و برداشت عادی):\n\n" +
                "-  برداشت فوری (با کارمزد):\n" +
                "-- کارمزد این برداشت، برابر با کارمزد تراکنش های کارت به کارت می باشد. بدین صورت که:\n" +
                "*در صورت برداشت تا 1 میلیون تومان: کارمزد 500 تومان\n" +
                "*در صورت برداشت از 1 تا 2 میلیون تومان: کارمزد 700 تومان\n" +
                "*در صورت برداشت از 2 تا 3 میلیون تومان: کارمزد 900 تومان\n" +
                "-- سقف برداشت، روزانه حداکثر 300.000 تومان می باشد.\n\n" +
                "-  برداشت عادی (بدون کارمزد):\n" +
                "-- این برداشت کارمزدی ندارد.\n" +
                "-- در این برداشت، کلیه تراکنش های روزانه (از ساعت 0 بامداد تا 23:59)، در روز بعد از ساعت 15 الی 18 تسویه(واریز) می گردد.\n" +
                "-- سقف برداشت، روزانه حداکثر 1.000.000 تومان می باشد.\n\n" +
                "*نکته: امکان استفاده از هر دو نوع برداشت در روز برای کاربر مهیا است، بدین معنی که در هر روز امکان ثبت درخواست حداکثر 1.200.000 تومان وجود دارد.\n\n" +
                "برداشت از کیف پول کاربرحقوقی (پذیرنده):\n" +
                "در کیف پول دو نوع برداشت امکان پذیر است (برداشت فوری و برداشت عادی):\n\n" +
                "-  برداشت فوری (با کارمزد):\n" +
                "-- کارمزد این برداشت، برابر با کارمزد تراکنش های کارت به کارت می باشد. بدین صورت که:\n" +
                "*در صورت برداشت تا 1 میلیون تومان: کارمزد 500 تومان\n" +
                "*در صورت برداشت از 1 تا 2 میلیون تومان: کارمزد 700 تومان\n" +
                "*در صورت برداشت از 2 تا 3 میلیون تومان: کارمزد 900 تومان\n" +
                "-- سقف برداشت، روزانه حداکثر 3.000.000 تومان می باشد.\n\n" +
                "-  برداشت عادی (بدون کارمزد):\n" +
                "-- این برداشت کارمزدی ندارد.\n" +
                "-- در این برداشت، کلیه تراکنش های روزانه (از ساعت 0 بامداد تا 23:59)، در روز بعد از ساعت 15 الی 18 تسویه (واریز) می گردد.\n" +
                "-- سقف برداشت، روزانه حداکثر 50.000.000 تومان می‌باشد.\n" +
                "\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 53, \"\", \"در هر قسمت از صفحات تاپ، با زدن روی این آیکون، ضمن مطالعه راهنما، امکان ارتباط با مرکز پشتیبانی 24 ساعته تاپ را خواهید داشت.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 54, \"\", \"در این بخش می توانید قبوض خود را یکبار ثبت نموده و در مراجعات بعدی، بدهی خود را استعلام کنید. در صورت نیاز می توانید بدون ثبت قبض نیز، قبض مورد نظر را از طریق اسکن شناسه قبض و شناسه پرداخت، از طریق دکمه استعلام و پرداخت قبض جدید، پرداخت نمایید.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 55, \"\", \"رمز پویا، رمز یکبار مصرفی است که به جای رمز دوم کارت استفاده میشود.\n" +
                "مرحله اول- براساس دستورالعمل بانک صادرکننده کارت خود، نسبت به فعالسازی رمز پویا اقدام نمایید.\n" +
                "مرحله دوم-رمز پویا ر ا براساس روش اعلامی از طرف بانک صادرکننده کارت، به یکی از روشهای زیر دریافت\n" +
                "کنید.\n" +
                "1 -دریافت از طریق برنامه کاربردی بانک، اینترنت بانک و یا موبایل بانک\n" +
                "2 -دریافت از طریق کد USSD بانک صادرکننده کارت شما\n" +
                "3 -دریافت از طریق زدن دکمه ی درخواست رمز پویا در درگاه پرداخت اینترنتی\n" +
                "مرحله سوم-پس از دریافت رمز به یکی از روشهای فوق، رمز پویای دریافت شده را در محل تعیین شده برای\n" +
                "رمز دوم وارد نمایید و سپس مابقی اطلاعات را تکمیل نمایید.\")");
        database.execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 56, \"\", \"اعتبارسنجی در واقع گردآوری اطلاعات اعتباری مشتریان از بانک‌ها و سایر منابع اطلاعاتی کشور است که پس از پردازش، قابل ارائه است. این گزارش و رتبه اعتباری هم اکنون برای اکثر افراد وجود دارد. هدف این سامانه اعتبارسنجی فراهم‌نمودن اطلاعات مورد نیاز در خصوص سابقه و میزان اعتبار مشتری در نظام بانکی کشور می‌باشد.\n" +
                "در گزارش رتبه اعتباری هر فرد اطلاعات ذیل وجود دارد:\n" +
                "-\tاطلاعات هویتی مشتری و گزارش وام ها و تسهیلاتی که از شبکه بانکی و موسسات اعتباری دریافت شده است، براساس تاریخ آخرین به روزرسانی اطلاعات هر بانک\n" +
                "-\tتشریح کامل روند بازپرداخت کلیه تسهیلات دریافتی توسط مشتری در نظام بانکی کشور به تفکیک هر قرارداد\n" +
                "-\tاخذ گزارش کامل وضعیت ضامن بودن مشتری در قراردادهای مختلف\n" +
                "-\tبدهی های مالیاتی\n" +
                "-\tصندوق دانشجویی\n" +
                "-\tقوه قضائیه\n" +
                "دریافت تمامی موارد فوق الذکر توسط کد ملی و شماره موبایل مشتری پس از احراز هویت امکان پذیر خواهد بود.\")");
        int exitStep = uhe + 0x7;
        msc_2 = exitStep % 0x80;
        // Obfuscation guard: divides by zero when the counter is even.
        if ((exitStep % 0x2 == 0x0 ? 0x0 : 0x1) != 0x1) {
            try {
                int trap = 0x19 / 0x0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads a stored card number back: the reverse of the encryption the card inserts apply,
     * with the same key. Called by reflection through o.dim.
     */
    public static String getCa(String storedNumber) {
        return new MyAESHelper($$a((byte) 88, (short) 0, -24, 618311063, 1810678500).intern()).decrypt(storedNumber);
    }

    // Builds a string from the encoded tables, walking them backwards from the start index.
    private static String $$a(byte mask, short delta, int length, int base, int start) {
        // The character count starts as length + zyh. Only when that sum is -1 is the count read
        // from the table at lcm_3 + start, and the walk then starts one place further. A count of
        // 0 or less gives an empty string.
        try {
            StringBuilder builder = new StringBuilder();
            int key;
            Exception e;
            try {
                key = DatabaseHelper.zyh;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // zyh is set by oac(), which the static block runs before any instance method can call
            // this.
            int count = length + key;
            int flag;
            if (count == -1) {
                int seed = uhe + 3;
                msc_2 = seed % 128;
                int parity = seed % 2;
                flag = 1;
            } else {
                try {
                    int seed = uhe + 85;
                    msc_2 = seed % 128;
                    int parity = seed % 2;
                    flag = 0;
                } catch (Exception e1) {
                    throw e1;
                }
            }
            // flag is 1 only in the count == -1 case, and that case alone reads the count from a
            // table.
            if ((flag != 0 ? 4 : 10) != 10) {
                if (DatabaseHelper.rzb_3 != null) {
                    int seed = uhe + 35;
                    msc_2 = seed % 128;
                    int tmp;
                    if ((seed % 2 == 0 ? 1 : 0) != 0) {
                        tmp = DatabaseHelper.rzb_3[lcm_3 + start] % DatabaseHelper.zyh;
                    } else {
                        try {
                            tmp = DatabaseHelper.rzb_3[lcm_3 + start] + DatabaseHelper.zyh;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                    }
                    count = (byte) tmp;
                } else {
                    count = (short) (DatabaseHelper.oac[lcm_3 + start] + DatabaseHelper.zyh);
                }
            }
            // The walk starts at start + count - 2 + lcm_3, plus one when the count came from the
            // table, and moves down one index per character.
            if (count > 0) {
                int index = start + count - 2 + lcm_3 + (flag != 0 ? 1 : 0);
                // The first character is base + nuc. Each later character is built from the one
                // before it.
                char c = (char) (base + nuc);
                builder.append(c);
                int j = 1;
                while ((j < count ? 0 : 1) != 1) {
                    byte[] byteTable = DatabaseHelper.rzb_3;
                    int next;
                    short value;
                    if (byteTable != null) {
                        next = index - 1;
                        value = (byte) (byteTable[index] + delta);
                    } else {
                        short[] shortTable = DatabaseHelper.oac;
                        next = index - 1;
                        value = (short) (shortTable[index] + delta);
                    }
                    // Adds (table value + delta) XOR mask to the previous character, so every
                    // character depends on all the characters before it.
                    c += value ^ mask;
                    index = next;
                    builder.append(c);
                    j++;
                    int seed = uhe + 111;
                    msc_2 = seed % 128;
                    int parity = seed % 2;
                }
            }
            return builder.toString();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the offset, the byte table and the two additives that $$a reads. The static block calls
     * it before any instance can exist.
     */
    static void oac() {
        lcm_3 = -1810678500;
        rzb_3 = new byte[]{9, -98, 90, -90, 92, 90, 116, -106, -81, 80, 93, 90, 99, -101, 108, 89, -26, 81, -89, -83, 82, -84, 81, 81, 68, -89, 94, -65, -84, 94, -95, 106};
        zyh = 23;
        nuc = -618311006;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any Throwable, checked or not, leaves
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow$(e) although nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this helper. When it is called through a null reference
     * elsewhere, the call throws NullPointerException before this body runs.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
