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

/**
 * Wraps pec.db, which SQLiteAssetHelper copies from the app's assets on first use. Version 42
 * drives its upgrade handling.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

    private static String getIcon;
    private static DatabaseHelper instance;
    private static int lcm_3;
    private static int nuc;
    private static short[] oac;
    private static byte[] rzb_3;
    private static int uhe;
    private static int zyh;
    private static String DATABASE_NAME;
    private static int DATABASE_VERSION;
    private static int msc_2;
    private SQLiteDatabase database;

    static {
        msc_2 = 1;
        oac();
        DATABASE_NAME = "pec.db";
        DATABASE_VERSION = 42;
        // uhe and msc_2 are integrity counters shared by the whole class;
        // some parities deliberately end in an exception
        int counter = uhe + 55;
        msc_2 = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Creates the single instance on first call using the application context. Later calls return
     * that same object.
     */
    public static DatabaseHelper getInstance() {
        int counter = uhe + 73;
        msc_2 = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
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
     * Private so getInstance is the only way to build one. The writable database is opened once
     * here and kept for the life of the helper.
     */
    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        getIcon = context.getResources().getString(R.string.ic_home_flight_ticket);
        database = getWritableDatabase();
    }

    /**
     * insertConfigIfNotExist runs first so this UPDATE always has a row to hit. A null value is
     * stored as the text "null", because String.valueOf of a null object gives that string.
     */
    public void updateConfiguration(String name, String value) {
        insertConfigIfNotExist(name);
        database.execSQL("UPDATE configuration SET value = ? where name = ?",
                new Object[]{String.valueOf(value), String.valueOf(name)});
        int counter = uhe + 19;
        msc_2 = counter % 128;
    }

    /**
     * Reading also creates the row when the name is absent. An unset or missing name yields "",
     * never null.
     */
    public String getConfiguration(String name) {
        insertConfigIfNotExist(name);
        Cursor cursor = database.rawQuery("SELECT value FROM configuration where name = ? ",
                new String[]{String.valueOf(name)});
        String result;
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
     * Gives a name a configuration row with an empty value when none is found, so the UPDATE in
     * updateConfiguration has a row to change and getConfiguration returns "" instead of nothing.
     * Errors from the lookup or the insert are swallowed, so callers always continue.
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
                // The key "count (*)" must match the select expression exactly as written in the
                // query above, because the cursor names the result column after that text.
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
     * Returns every stored bin. An empty table gives an empty list, not null.
     */
    public ArrayList<BankBins> getFourFactorBins() {
        Cursor cursor = database.rawQuery("SELECT * FROM four_factor_bank_bins", null);
        ArrayList<BankBins> binList = new ArrayList<>();
        int counter = msc_2 + 53;
        uhe = counter % 128;
        while (cursor.moveToNext()) {
            BankBins bins = new BankBins();
            // id is read as text and parsed, so a non-numeric value throws NumberFormatException
            // and stops the whole read.
            bins.id = Integer.valueOf(cursor.getString(cursor.getColumnIndex("id")));
            bins.number = cursor.getString(cursor.getColumnIndex("number"));
            bins.min_amount = cursor.getInt(cursor.getColumnIndex("min_amount"));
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
     * Same row mapping as getFourFactorBins, limited to rows whose is_transfer is 1.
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
     * Same row mapping, limited to rows whose is_otp is 1.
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
     * A null or empty list leaves the table untouched. Otherwise the table is cleared and fully
     * replaced by the given list.
     */
    public void insertFourFactorBins(ArrayList<BankBins> bins) {
        int counter = uhe + 13;
        msc_2 = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 21 / 0;
        }
        if (bins != null) {
            if (bins.size() > 0) {
                database.execSQL("DELETE FROM four_factor_bank_bins");
                // Flags are written as 1/0 so the is_transfer =1 and is_otp =1 filters in the
                // readers find them.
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
     * Returns 0 when no row has this number. If several rows share the number, only the first
     * row's amount is used.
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

    public ArrayList<NewsList> getNewsList() {
        // Expiry is compared against the current epoch time in milliseconds, so messageExpDateTime
        // must be stored in that unit. A row whose expiry equals the current millisecond is still
        // returned because the test is >=.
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
     * Appends without clearing old rows. Call deleteNewsList first when replacing the whole list.
     * A null or empty list does nothing.
     */
    public void insertNewsList(ArrayList<NewsList> newsList) {
        if (newsList != null) {
            int counter = uhe + 29;
            msc_2 = counter % 128;
            if (newsList.size() > 0) {
                counter = uhe + 107;
                msc_2 = counter % 128;
                for (int i = 0; i < newsList.size(); i++) {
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
     * Removes all news rows, including unexpired ones.
     */
    public void deleteNewsList() {
        int counter = msc_2 + 65;
        uhe = counter % 128;
        database.execSQL("DELETE FROM news_list");
        counter = uhe + 1;
        msc_2 = counter % 128;
    }

    /**
     * Column order and the 21 placeholders must stay aligned with the argument array.
     * String.valueOf turns a null field into the text "null", except trans_id, which is stored as
     * "".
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
        // Booleans are kept as 1 or 0 in the table, matching the == 1 checks used when reading.
        if (item.isConfirmed) {
            confirmed = 1;
            int counter = uhe + 47;
            msc_2 = counter % 128;
        } else {
            confirmed = 0;
        }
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
     * Runs every insert inside one SQLite transaction, so the rows are committed together at
     * setTransactionSuccessful and endTransaction. The list must not be null, and each service id
     * must resolve through Dao, since the lookup result is used directly.
     */
    public void addTransactionBulk(ArrayList<TransactionInfo> transactionInfoList) {
        Transaction transaction = null;
        int counter = msc_2 + 21;
        uhe = counter % 128;
        database.beginTransaction();
        if (counter % 2 != 0) {
            int quotient = 62 / 0;
        }
        for (TransactionInfo transactionInfo : transactionInfoList) {
            transaction = new Transaction();
            Calendar calendar = wd.msc.getDate(transactionInfo.getTransDate());
            transaction.date = Util.DateAndTime.convertTimeStampToShamsiDate(calendar.getTimeInMillis());
            transaction.time = Util.DateAndTime.convertTimeStampToTime(calendar.getTimeInMillis());
            transaction.status = transactionInfo.getStatus();
            transaction.type = Dao.getInstance().Service.getService(transactionInfo.getServiceId()).getOriginalTitle();
            transaction.type_id = transactionInfo.getServiceId();
            transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(transactionInfo.getAdditionalData());
            // The timestamp and the shamsi date and time above all come from the same Calendar, so
            // they describe one instant.
            transaction.timestamp = calendar.getTimeInMillis();
            // Version 2 marks rows built from server TransactionInfo objects rather than from
            // single local inserts.
            transaction.ver = 2;
            transaction.trans_id = transactionInfo.getTransId();
            transaction.isConfirmed = transactionInfo.isConfirmed();

            addTransaction(transaction);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        counter = msc_2 + 37;
        uhe = counter % 128;
    }

}
