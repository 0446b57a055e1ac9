package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import pec.database.model.Transaction;

/**
 * Every method reads the database field directly, so it must be set to an open database before any
 * call, or each method throws a NullPointerException.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

    private SQLiteDatabase database;

    /**
     * Returns a new, empty Transaction rather than null when the table has no rows, so callers
     * must check its fields to tell "no transaction" apart. Unlike the list readers, this one does
     * not copy the timestamp column.
     */
    public Transaction getLastTransaction() {
        Transaction transaction = new Transaction();
        try {
            // Ties on timestamp leave the choice of row to SQLite, so two rows written with the
            // same timestamp can come back in either order.
            String query = "SELECT * FROM trans order by timestamp desc limit 1";
            Cursor cursor = database.rawQuery(query, null);
            // On a fresh cursor, moveToNext lands on the first row, so this reads the single row
            // allowed by the limit.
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
                // A stored value counts as confirmed only when it reads as the integer 1. Any
                // other value, including NULL, gives false.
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
     * This is true as soon as one row matches both invoice number and type; the loop returns on
     * its first pass.
     */
    public boolean isTransactionExist(String invoiceNumber, String type) {
        String query = "SELECT * FROM trans where invoice_number = ? and type = ?";
        // String.valueOf turns a null argument into the text "null", so a null invoice number or
        // type matches rows holding that literal text rather than SQL NULL.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(invoiceNumber), String.valueOf(type)});
        while (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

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
     * The result of this select is discarded, so only the update below changes anything.
     */
    public void updateTransactionOtherFieldsJson(Transaction transaction) {
        String query = "SELECT * FROM trans where invoice_number = ? and type = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(transaction.invoice_number), String.valueOf(transaction.type)});
        cursor.moveToNext();
        cursor.close();
        String updateQuery = "UPDATE trans SET other_fields_json=?" +
                " where invoice_number = ?" +
                " and type = ? ";
        // This updates every row sharing the invoice number and type, not just one. A null
        // other_fields_json is stored as the text "null", not as SQL NULL.
        database.execSQL(updateQuery, new Object[]{String.valueOf(transaction.other_fields_json),
                String.valueOf(transaction.invoice_number), String.valueOf(transaction.type)});
    }

    /**
     * Both values are written as quoted literals, so timestamp is stored with whatever type
     * affinity the column gives it. The timestamp-ordered queries depend on that value.
     */
    public void updateTransactionTimestampById(Transaction transaction) {
        String updateQuery = "UPDATE trans SET timestamp='" + transaction.timestamp + "'" +
                "where id = '" + transaction.id + "' ";
        database.execSQL(updateQuery);
    }

    public void updateTransaction(Transaction transaction) {
        // This updates every row with the given trans_id. confirmed is written as 1 or 0, which
        // matches how the readers test it.
        String updateQuery = "UPDATE trans SET " +
                "status='" + transaction.status + "'," +
                " other_fields_json=?," +
                " confirmed='" + (transaction.isConfirmed ? 1 : 0) + "'" +
                " where trans_id = ? ";
        database.execSQL(updateQuery, new Object[]{String.valueOf(transaction.other_fields_json),
                String.valueOf(transaction.trans_id)});
    }

    /**
     * This changes only type_id and ver. A row given a ver other than 0 no longer appears in
     * getTransactionsByVersion.
     */
    public void updateTransactionServiceById(Transaction transaction) {
        String updateQuery = "UPDATE trans SET " +
                "type_id='" + transaction.type_id + "'," +
                " ver='" + transaction.ver + "'" +
                " where id = '" + transaction.id + "' ";
        database.execSQL(updateQuery);
    }

    /**
     * Returns only rows whose ver is 0, newest id first. The list is empty, not null, when none
     * match.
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
     * Any status other than 0 counts as unsuccessful. Only rows whose date text equals today's
     * string are counted.
     */
    public boolean hasUnSuccessTransToday() {
        boolean result = false;
        try {
            PersianCalendar pdt = new PersianCalendar();
            // One is added to the month value from ajt before formatting. Month and day are not
            // zero-padded. String.format uses the default locale for its digits, so stored dates
            // must use the same digits and the same unpadded form to match.
            String today = String.format("%d/%d/%d", pdt.getPersianYear(), pdt.getPersianMonth() + 1, pdt.getPersianDay());
            String query = "SELECT count(id) from trans where status != 0 and date = '" + today + "' ";
            Cursor cursor = database.rawQuery(query, null);
            // A count query always returns one row. The check only guards the read, and a count of
            // 0 gives false.
            if (cursor.moveToNext()) {
                int sum = cursor.getInt(0);
                result = sum > 0;
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure is reported as false, the same answer as having no unsuccessful
            // transactions.
            return false;
        }
        return result;
    }

    /**
     * Returns every row, newest timestamp first. On an empty table the list is empty, not null.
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

    public ArrayList<Transaction> getTransactionsByDate(long start, long end) {
        // Both bounds are inclusive, so a row stamped exactly at start or end is included. start
        // and end must use the same units as the stored timestamp column.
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
     * type must not be null, because type.equals is called on it before any query runs.
     */
    public ArrayList<Transaction> getTransactionsByType(String type) {
        String query = "";
        String[] args;
        // insurance and bill types are matched by substring
        if (type.equals("\u0628\u06cc\u0645\u0647")) {
            // Wrapping the value in % on both sides matches it anywhere in the stored type, so
            // longer type names containing it are also returned.
            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};
        } else if (type.equals("\u0642\u0628\u0636")) {
            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};
        } else {
            // All other types need an exact, case-sensitive match on the whole stored value.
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
}
