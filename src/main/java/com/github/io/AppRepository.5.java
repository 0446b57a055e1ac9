package com.github.io;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Range is suppressed because getColumnIndex returns -1 for a missing column. Every column named
 * in the readers below must exist in its table, or the matching getter fails.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {

    private static volatile AppRepository instance;
    /**
     * One worker thread runs the async operations one at a time, in submission order, so database
     * work queued here never overlaps with itself.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here so that results and errors always arrive on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ArrayList<Card> getCardsByDestination(String isDestination) {
        String selectQuery = "SELECT * FROM cards where is_destination = ? ORDER BY position ASC";
        // String.valueOf turns a null argument into the text "null", which then matches only rows
        // whose is_destination holds that text. Rows are returned in ascending position order.
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, new String[]{String.valueOf(isDestination)});
        ArrayList<Card> cards = new ArrayList<>();
        while (c.moveToNext()) {
            Card model = new Card();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.name = c.getString(c.getColumnIndex("name"));
            // Only number passes through StringUtils.decode. All other columns are copied as
            // stored.
            model.number = StringUtils.decode(c.getString(c.getColumnIndex("number")));
            model.logo = c.getString(c.getColumnIndex("logo"));
            model.ExpY = c.getString(c.getColumnIndex("expy"));
            model.ExpM = c.getString(c.getColumnIndex("expm"));
            model.alias = c.getString(c.getColumnIndex("alias"));
            model.is_destination = c.getString(c.getColumnIndex("is_destination"));
            model.position = c.getInt(c.getColumnIndex("position"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            // Only the stored value 1 maps to true. Any other value, including 0, maps to false.
            model.tsm = c.getInt(c.getColumnIndex("tsm")) == 1;
            cards.add(model);
        }
        c.close();
        return cards;
    }



    public ArrayList<Transaction> getAllTransactions() {

        // Rows are returned newest first, by timestamp.
        String selectQuery = "SELECT * FROM trans ORDER BY timestamp DESC";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, null);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            // confirmed is true only for the stored value 1.
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    public void insertQrType(QrType card) {
        // String.valueOf stores a null field as the text "null".
        String sql = "INSERT INTO qr_types(id,url,title) VALUES (?,?,? )";
        getDatabase().execSQL(sql, new Object[]{
                String.valueOf(card.id),
                String.valueOf(card.url),
                String.valueOf(card.title)});
    }

    public void updateTransactionTimestamp(Transaction trans) {
        String sql = "UPDATE trans SET timestamp='" + trans.timestamp + "'" +
                "where id = '" + trans.id + "' ";
        getDatabase().execSQL(sql);
    }
    public void clearConfiguration() {
        // Removes every configuration row. getConfigValue afterwards returns "" for any name
        // without a row.
        String sql = "DELETE from configuration ";
        getDatabase().execSQL(sql);
    }

    public String getConfigValue(String name) {

        ensureConfiguration(name);
        String selectQuery = "SELECT value FROM configuration where name = ? ";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, new String[]{String.valueOf(name)});
        // An empty string is returned when no row has this name. A row whose value is NULL returns
        // null instead.
        String value = "";
        if (c.moveToNext()) {
            value = c.getString(c.getColumnIndex("value"));
        }

        c.close();
        return value;
    }

    public ArrayList<Transaction> getTransactionsByTypeAndRange(int type, long timestampMin, long timestampMax, String searchWord) {

        // Both bounds are inclusive. If timestampMin is greater than timestampMax, the result is
        // an empty list. This fragment carries ORDER BY, so it must be appended last, after any
        // text filter.
        String searchCommand = " and timestamp >= " + timestampMin + " and timestamp <= " + timestampMax + " ORDER BY timestamp DESC";
        String selectQuery = "SELECT * FROM trans where type_id = " + type + " ";
        String[] args = null;
        // searchWord must be non-null. An empty string drops the text filter, and args stays null
        // to match a query with no placeholders.
        if (!searchWord.isEmpty()) {
            selectQuery += "and (title LIKE ? or comment LIKE ?)";
            // The term is wrapped as a substring match, for example "ab" becomes "%ab%". Any % or
            // _ inside searchWord also acts as a wildcard. The two values bind to title and
            // comment in that order.
            args = new String[]{"%" + searchWord + "%", "%" + searchWord + "%"};
        }
        selectQuery += searchCommand;
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, args);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    public void insertService(Service service) {
        // There are 18 columns but only 17 placeholders. service_key is always written as the
        // literal single space, so the argument array skips it, and arguments must stay in column
        // order. Each boolean is stored as 1 or 0.
        String sql = "INSERT INTO service (id,title,tel,color,weburl,imageurl,versionid,service_key,is_disable,is_tsm,is_trans,nc,orderid,paytype,needPlaque,is_searchable,layout,comment) VALUES (?,?,?,?,?,?,?,' ',?,?,?,?,?,?,?,?,?,? )";
        getDatabase().execSQL(sql, new Object[]{
                String.valueOf(service.Id),
                String.valueOf(service.getOriginalTitle()),
                String.valueOf(service.Tel),
                String.valueOf(service.ColorId),
                String.valueOf(service.WebUrl),
                String.valueOf(service.ImageUrl),
                String.valueOf(service.VersionId),
                String.valueOf(service.IsDisable ? 1 : 0),
                String.valueOf(service.IsTsm ? 1 : 0),
                String.valueOf(service.IsTransaction ? 1 : 0),
                String.valueOf(service.NeedNationalCode ? 1 : 0),
                String.valueOf(service.OrderId),
                String.valueOf(service.PayType),
                String.valueOf(service.NeedPlaque ? 1 : 0),
                String.valueOf(service.IsSearchable ? 1 : 0),
                String.valueOf(service.layout),
                String.valueOf(service.Comment)});
        // One service_child row is written per child id, with sid set to the parent's Id. Outside
        // a transaction, each row commits separately. Children must be non-null.
        for (int i = 0; i < service.Children.size(); i++) {
            String child = "INSERT INTO service_child (sid,cid) VALUES (?,? )";
            getDatabase().execSQL(child, new Object[]{
                    String.valueOf(service.Id),
                    String.valueOf(service.Children.get(i))});
        }
    }

    public void deleteFavorite(FavoriteItem deletedFav) {
        // Deletes only rows where both itemId and parentId match.
        String sql = "DELETE from favorites_list where " +
                "itemId=?" +
                " and parentId=?" +
                " ";
        getDatabase().execSQL(sql, new Object[]{
                String.valueOf(deletedFav.getItemId()),
                String.valueOf(deletedFav.getParentId())});
    }

    // ===== متدهای Async =====

    public void getConfigValueAsync(String key, final ResultCallback7<String> callback) {
        // callback must be non-null. Unlike insertServicesAsync, there is no null check here.
        executor.execute(() -> {
            try {
                String value = getConfigValue(key);
                mainHandler.post(() -> callback.onResult(value));
            } catch (Exception e) {
                // Any exception from the read is delivered through onError on the main thread.
                // onResult is then not called.
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public ArrayList<Transaction> getTransactionsInRange(long timestampMin, long timestampMax, String searchWord) {
        // This fragment has no leading "and" because it may directly follow "where". With a search
        // word the query becomes "... where (title LIKE ? or comment LIKE ?) and timestamp >=
        // ...".
        String searchCommand = "timestamp >= " + timestampMin + " and timestamp <= " + timestampMax + " ORDER BY timestamp DESC";
        String selectQuery = "SELECT * FROM trans where ";
        String[] args = null;
        if (!searchWord.isEmpty()) {
            selectQuery += "(title LIKE ? or comment LIKE ?) and ";
            args = new String[]{"%" + searchWord + "%", "%" + searchWord + "%"};
        }
        selectQuery += searchCommand;
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, args);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    public void insertServices(ArrayList<Service> services) {
        try {
            // The transaction is opened only when SDK_INT is above M. On M and lower, each INSERT
            // below commits on its own, so a failure part-way leaves the earlier services in the
            // table.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                getDatabase().beginTransaction();
            }
            for (Service service : services) {
                // Same column and argument layout as insertService: service_key is fixed to a
                // space, and there are 17 bound values.
                String sql = "INSERT INTO service (id,title,tel,color,weburl,imageurl,versionid,service_key,is_disable,is_tsm,is_trans,nc,orderid,paytype,needPlaque,is_searchable,layout,comment) VALUES (?,?,?,?,?,?,?,' ',?,?,?,?,?,?,?,?,?,? )";
                getDatabase().execSQL(sql, new Object[]{
                        String.valueOf(service.Id),
                        String.valueOf(service.getOriginalTitle()),
                        String.valueOf(service.Tel),
                        String.valueOf(service.ColorId),
                        String.valueOf(service.WebUrl),
                        String.valueOf(service.ImageUrl),
                        String.valueOf(service.VersionId),
                        String.valueOf(service.IsDisable ? 1 : 0),
                        String.valueOf(service.IsTsm ? 1 : 0),
                        String.valueOf(service.IsTransaction ? 1 : 0),
                        String.valueOf(service.NeedNationalCode ? 1 : 0),
                        String.valueOf(service.OrderId),
                        String.valueOf(service.PayType),
                        String.valueOf(service.NeedPlaque ? 1 : 0),
                        String.valueOf(service.IsSearchable ? 1 : 0),
                        String.valueOf(service.layout),
                        String.valueOf(service.Comment)});
                for (int i = 0; i < service.Children.size(); i++) {
                    String child = "INSERT INTO service_child (sid,cid) VALUES (?,? )";
                    getDatabase().execSQL(child, new Object[]{
                            String.valueOf(service.Id),
                            String.valueOf(service.Children.get(i))});
                }
            }
            // This is reached only if every insert succeeded. This version check and the ones
            // before and after must stay identical, so that each beginTransaction is paired with
            // exactly one endTransaction.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                getDatabase().setTransactionSuccessful();
            }
        } catch (Exception ex) {
            // The exception is printed and not rethrown. When a transaction is open,
            // endTransaction then rolls back every service from this call, and the caller still
            // sees a normal return.
            ex.printStackTrace();
        } finally {
            // The transaction ends in finally so that it is closed on both the success path and
            // the failure path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                getDatabase().endTransaction();
            }
        }
    }

    public void deleteInsuranceDelivery(long startLong) {
        String sql = "DELETE from insuranceDeliveries where " +
                "reciverID = '" + String.valueOf(startLong) + "'";
        getDatabase().execSQL(sql);
    }

    public ArrayList<BankBins> getBankBins() {
        String selectQuery = "SELECT * FROM four_factor_bank_bins";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, null);
        ArrayList<BankBins> objects = new ArrayList<>();
        while (c.moveToNext()) {
            BankBins model = new BankBins();
            // id is read as text and parsed. A non-numeric or NULL id throws NumberFormatException
            // and aborts the whole read.
            model.id = Integer.valueOf(c.getString(c.getColumnIndex("id")));
            model.number = c.getString(c.getColumnIndex("number"));
            model.min_amount = c.getInt(c.getColumnIndex("min_amount"));
            model.isOtpActive = c.getInt(c.getColumnIndex("is_otp")) == 1;
            model.isTransferActive = c.getInt(c.getColumnIndex("is_transfer")) == 1;
            objects.add(model);
        }
        c.close();
        return objects;
    }

    public ArrayList<Transaction> getTransactionsByTypeAndText(String type, long timestampMin, long timestampMax, String searchWord) {

        String searchCommand = " and timestamp >= " + timestampMin + " and timestamp <= " + timestampMax + " ORDER BY timestamp DESC";

        // type is matched as a substring of the type column, not as an exact value.
        String selectQuery = "SELECT * FROM trans where type LIKE ? ";
        String[] args = new String[]{"%" + type + "%"};
        if (!searchWord.isEmpty()) {
            selectQuery += "and (title LIKE ? or comment LIKE ?)";
            // The array is rebuilt rather than extended, because the type placeholder comes first
            // and the two text placeholders follow it.
            args = new String[]{"%" + type + "%", "%" + searchWord + "%", "%" + searchWord + "%"};
        }
        selectQuery += searchCommand;
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, args);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    /**
     * callback may be null, in which case the work still runs and nothing is reported.
     */
    public void insertServicesAsync(ArrayList<Service> services, final SyncCallback callback) {
        executor.execute(() -> {
            try {
                insertServices(services);
                // insertServices catches its own exceptions, so onSuccess is posted here even when
                // its batch was rolled back.
                if (callback != null) mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                if (callback != null) mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public void deleteIban(int id) {
        String sql = "DELETE from ibans where " +
                "id='" + id + "' " +
                "";
        getDatabase().execSQL(sql);
    }

    public String getStoreGroupName(int groupId, int guildId) {
        // Returns an empty string when no group matches both the guild and the group id.
        String selectQuery = "SELECT group_name FROM store_group where guild_id = '" + guildId + "' and group_id = '" + groupId + "' ";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, null);
        String name = "";
        if (c.moveToNext()) {
            name = c.getString(c.getColumnIndex("group_name"));
        }
        c.close();
        return name;
    }

}
