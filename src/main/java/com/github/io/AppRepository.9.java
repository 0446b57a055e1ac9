package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;
import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.CharityListObject;
import com.telnono.lib.mpl.d.model.DownloadFile;
import com.telnono.lib.mpl.d.model.GeoPoint;
import com.telnono.lib.mpl.d.model.NewsList;
import com.telnono.lib.mpl.d.model.OtpCard;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * getColumnIndex returns -1 for a missing column, and the cursor getters then throw. Every column
 * read below must exist in its table.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {
    private static Context appContext;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ArrayList<CharityListObject> getCharityList() {
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list order by id desc", null);
        ArrayList<CharityListObject> arrayList = new ArrayList<CharityListObject>();
        while (query.moveToNext()) {
            CharityListObject p = new CharityListObject();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.term_no = query.getInt(query.getColumnIndex("term_no"));
            p.title = query.getString(query.getColumnIndex("title"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public ArrayList<NewsList> getActiveNews() {
        String expire = String.valueOf(System.currentTimeMillis());
        // messageExpDateTime is compared with the current epoch milliseconds. For example,
        // 1700000000000 >= 1699999999999 keeps the row. A row expiring in this very millisecond is
        // still active.
        String query = "SELECT * FROM news_list WHERE messageExpDateTime >= " + expire;
        Cursor cursor = getDatabase().rawQuery(query, null);
        ArrayList<NewsList> list = new ArrayList<>();

        while (cursor.moveToNext()) {
            NewsList item = new NewsList();
            item.id = cursor.getString(cursor.getColumnIndex("id"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            item.messageContent = cursor.getString(cursor.getColumnIndex("messageContent"));
            item.moreLink = cursor.getString(cursor.getColumnIndex("moreLink"));
            item.createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            item.messageDateTime = cursor.getString(cursor.getColumnIndex("messageDateTime"));
            item.messageExpDateTime = cursor.getString(cursor.getColumnIndex("messageExpDateTime"));
            list.add(item);
        }

        cursor.close();
        return list;
    }

    public void saveCharityList(ArrayList<TermInfo> arrayList) {
        // Both tables are emptied before the null or empty check. Passing null or an empty list
        // therefore clears the charity data.
        getDatabase().execSQL("DELETE FROM charity_subject_kind_list");
        getDatabase().execSQL("DELETE FROM charity_list");
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                getDatabase().execSQL("INSERT INTO charity_list (id, term_no, title) VALUES (null, ?, ?)",
                        new Object[]{String.valueOf(arrayList.get(i).termNo), String.valueOf(arrayList.get(i).title)});
            }
        }
    }

    public void updateBillItem(BillingItem billingItem) {
        // Every bound value passes through String.valueOf, so a null field is written as the text
        // "null". autopay is inlined as '1' or '0'.
        getDatabase().execSQL(
                "UPDATE bill_item SET " +
                        " name=? " +
                        " ,shenaseh=? " +
                        " ,sh_gaz=? " +
                        " ,phone=? " +
                        " ,type=? " +
                        " ,position=? " +
                        " ,server_id=? " +
                        " ,n_code=? " +
                        " ,isActive=? " +
                        " ,billtypeid=? " +
                        " ,autopay='" + (billingItem.isAutoPay ? 1 : 0) + "' " +
                        " where id = ? ",
                new Object[]{
                        String.valueOf(billingItem.name),
                        String.valueOf(billingItem.shenaseh),
                        String.valueOf(billingItem.sh_gaz),
                        String.valueOf(billingItem.phone),
                        String.valueOf(billingItem.type),
                        String.valueOf(billingItem.position),
                        String.valueOf(billingItem.server_id),
                        String.valueOf(billingItem.n_code),
                        String.valueOf(billingItem.isActive),
                        String.valueOf(billingItem.billTypeId),
                        String.valueOf(billingItem.id)});
    }

    /**
     * All records are written inside one database transaction, and setTransactionSuccessful runs
     * only after the loop finishes. Any exception from a single record, including a null list,
     * rolls back every insert from this call. The exception is printed and not rethrown, so the
     * caller cannot tell a full save from none.
     */
    public void saveTransactions(ArrayList<TransactionRecord> list) {
        getDatabase().beginTransaction();
        try {

            for (TransactionRecord ca : list) {
                Transaction trn = new Transaction();
                Calendar cal = DateUtil.parseCalendar(ca.getDateTime());
                trn.date = DateUtils.formatPersianDate(cal.getTimeInMillis());
                trn.time = DateUtils.formatTime(cal.getTimeInMillis());
                trn.status = ca.getStatus();
                // The service lookup goes through DaoRegistry with the static appContext, so that
                // context must be set before this runs.
                trn.type = DaoRegistry.getInstance(appContext).serviceDao.getService(ca.getTypeId()).getOriginalTitle();
                trn.type_id = ca.getTypeId();
                trn.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(ca.getAdditionalData());
                trn.timestamp = cal.getTimeInMillis();
                // Version 2 marks rows built by this path, with the timestamp taken from the
                // parsed date. The deprecated getTransactions rebuilds timestamps from the date
                // and time text instead.
                trn.ver = 2;
                trn.trans_id = ca.getTransId();
                trn.isConfirmed = ca.isConfirmed();
                trn.title = ca.getTitle();
                trn.comment = ca.getComment();
                trn.amount = ca.getAmount();
                insertTransaction(trn);

            }
            getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getDatabase().endTransaction();
        }
    }

    /**
     * If no row matches, an empty CharityListObject is returned instead of null. If several rows
     * match, the last one read wins.
     */
    public CharityListObject getCharityByTermNo(String termNo) {
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list where term_no = ?  ", new String[]{String.valueOf(termNo)});
        CharityListObject p = new CharityListObject();
        while (query.moveToNext()) {
            p.id = query.getInt(query.getColumnIndex("id"));
            p.term_no = query.getInt(query.getColumnIndex("term_no"));
            p.title = query.getString(query.getColumnIndex("title"));
        }
        query.close();
        return p;
    }

    @Deprecated
    public ArrayList<Transaction> getTransactions() {
        Cursor query = getDatabase().rawQuery("SELECT * FROM transactions ORDER BY id ASC", null);
        ArrayList<Transaction> arrayList = new ArrayList<Transaction>();
        while (query.moveToNext()) {
            Transaction p = new Transaction();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.type = query.getString(query.getColumnIndex("type"));
            p.price = query.getString(query.getColumnIndex("price"));
            p.date = query.getString(query.getColumnIndex("date"));
            p.time = query.getString(query.getColumnIndex("time"));
            p.invoice_number = query.getString(query.getColumnIndex("invoice_number"));
            p.trace_number = query.getString(query.getColumnIndex("trace_number"));
            p.point = query.getString(query.getColumnIndex("point"));
            p.status = query.getInt(query.getColumnIndex("status"));
            p.other_fields_json = query.getString(query.getColumnIndex("other_fields_json"));
            p.card_number = query.getString(query.getColumnIndex("card_number"));
            // timestamp is not a stored column. It is rebuilt from the date and time strings of
            // each row.
            long j = DateUtils.getDateTimeMillis(p.date, p.time);
            p.timestamp = j;
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void updateBillPosition(BillingItem billingItem) {
        getDatabase().execSQL("UPDATE bill_item SET position=? where id = ? ",
                new Object[]{String.valueOf(billingItem.position), String.valueOf(billingItem.id)});

    }

    /**
     * This returns true as soon as one row with the exact data value exists. Duplicates do not
     * change the result.
     */
    public boolean hasPaData(String data) {
        Cursor query = getDatabase().rawQuery("SELECT * FROM pa where data =?", new String[]{String.valueOf(data)});
        if (query.moveToNext()) {
            query.close();
            return true;
        }
        query.close();
        return false;
    }

    public ArrayList<DownloadFile> getDownloads() {
        Cursor query = getDatabase().rawQuery("SELECT * FROM downloads ORDER BY id DESC", null);
        ArrayList<DownloadFile> arrayList = new ArrayList<DownloadFile>();
        while (query.moveToNext()) {
            DownloadFile p = new DownloadFile();
            p.setId(query.getInt(query.getColumnIndex("id")));
            p.setUri(query.getString(query.getColumnIndex("uri")));
            p.setMime(query.getString(query.getColumnIndex("mime")));
            p.setFilename(query.getString(query.getColumnIndex("filename")));
            p.setDate(query.getString(query.getColumnIndex("date")));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public ArrayList<BankBins> getOtpBankBins() {
        Cursor query = getDatabase().rawQuery("SELECT * FROM four_factor_bank_bins where is_otp =1", null);
        ArrayList<BankBins> arrayList = new ArrayList<BankBins>();
        while (query.moveToNext()) {
            BankBins p = new BankBins();
            // id is read as text and parsed. A non-numeric value throws NumberFormatException and
            // ends the whole read.
            p.id = Integer.valueOf(query.getString(query.getColumnIndex("id")));
            p.number = query.getString(query.getColumnIndex("number"));
            p.min_amount = query.getInt(query.getColumnIndex("min_amount"));
            // Only rows with is_otp = 1 are selected, so isOtpActive is always true here.
            p.isOtpActive = query.getInt(query.getColumnIndex("is_otp")) == 1 ? true : false;
            p.isTransferActive = query.getInt(query.getColumnIndex("is_transfer")) == 1 ? true : false;
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void insertDownload(DownloadFile downloadFile) {
        getDatabase().execSQL("" +
                        "INSERT INTO " +
                        "downloads (uri,mime,filename,date) " +
                        "VALUES (?,?,?,?)",
                new Object[]{
                        String.valueOf(downloadFile.uri),
                        String.valueOf(downloadFile.mime),
                        String.valueOf(downloadFile.filename),
                        String.valueOf(downloadFile.date)});

    }

    /**
     * This mutates the caller's Card. Its ver becomes 1 and its number is replaced by the
     * encrypted value, so the object no longer holds the plain number after the call.
     */
    public void updateCard2(Card card) {
        card.ver = 1;
        Sec sec = new Sec();
        String CA = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor aes = new AesDecryptor(CA);
        card.number = aes.encrypt(card.number);

        // String.valueOf on a null name yields the text "null". Such a name is stored as an empty
        // string instead.
        if (card.name.equals("null"))
            card.name = "";
        getDatabase().execSQL(
                "UPDATE cards SET " +
                        "name=?" +
                        ", number = ?" +
                        ", expy = ?" +
                        ", expm = ?" +
                        " , is_destination = ?" +
                        " , position = ?" +
                        " , ver = ?" +
                        " , alias = ?" +
                        " , tsm = '" + (card.tsm ? 1 : 0) +
                        "' where id = ? ",
                new Object[]{
                        String.valueOf(card.name),
                        String.valueOf(card.number),
                        String.valueOf(card.ExpY),
                        String.valueOf(card.ExpM),
                        String.valueOf(card.is_destination),
                        String.valueOf(card.position),
                        String.valueOf(card.ver),
                        String.valueOf(card.alias),
                        String.valueOf(card.id)});
    }

    public ArrayList<FavoriteItem> getFavorites(int parentId) {
        Cursor query = getDatabase().rawQuery("SELECT * FROM favorites_list where parentId='" + parentId + "' ", null);
        ArrayList<FavoriteItem> arrayList = new ArrayList<FavoriteItem>();
        while (query.moveToNext()) {
            FavoriteItem p = new FavoriteItem<>();
            p.setId(query.getInt(query.getColumnIndex("id")));
            p.setName(query.getString(query.getColumnIndex("name")));
            p.setItemId(query.getInt(query.getColumnIndex("itemId")));
            p.setParentId(query.getInt(query.getColumnIndex("parentId")));
            // Any nonzero fav value counts as a favorite.
            int fav = query.getInt(query.getColumnIndex("fav"));
            if (fav == 0)
                p.setFavorite(false);
            else
                p.setFavorite(true);

            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public ArrayList<OtpCard> getOtpCards() {
        Cursor query = getDatabase().rawQuery("SELECT * FROM otpCards ORDER BY id DESC", null);
        ArrayList<OtpCard> arrayList = new ArrayList<OtpCard>();
        while (query.moveToNext()) {
            OtpCard p = new OtpCard();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.number = query.getString(query.getColumnIndex("number"));
            p.comment = query.getString(query.getColumnIndex("comment"));
            p.token = query.getString(query.getColumnIndex("token"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void insertFavorite(FavoriteItem favoriteItem) {
        getDatabase().execSQL("" +
                        "INSERT INTO " +
                        "favorites_list (name,itemId,parentId,fav) " +
                        "VALUES (?,?,?,'" +
                        (favoriteItem.isFavorite() ? 1 : 0) + "')",
                new Object[]{
                        String.valueOf(favoriteItem.getName()),
                        String.valueOf(favoriteItem.getItemId()),
                        String.valueOf(favoriteItem.getParentId())});

    }

    public void renameCard(String cardNumber, String name, boolean isDestination) {
        // isDestination is passed and stored as the text "true" or "false", matching how
        // is_destination is compared.
        Card card = findCard(cardNumber, String.valueOf(isDestination));
        card.name = name;
        card.is_destination = String.valueOf(isDestination);
        DaoRegistry.getInstance(appContext).cardDao.update(card);

    }

    public void deleteAddressesByReceiver(long receiverId) {
        // The column name is spelled reciverID in the schema, and the queries must keep that
        // spelling.
        getDatabase().execSQL("DELETE from address where reciverID = '" + String.valueOf(receiverId) + "'");
    }

    public ArrayList<CharityItem2> getCharityGroups() {
        // GROUP BY term_no returns one row per term number. SQLite fills the other columns from
        // one row of each group, so id and title may come from any duplicate.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list  GROUP BY term_no", null);
        ArrayList<CharityItem2> arrayList = new ArrayList<CharityItem2>();
        while (query.moveToNext()) {
            CharityItem2 p = new CharityItem2();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.termNo = query.getInt(query.getColumnIndex("term_no"));
            p.parentId = query.getInt(query.getColumnIndex("parent_id"));
            p.title = query.getString(query.getColumnIndex("title"));
            p.isVip = query.getString(query.getColumnIndex("IsVIP"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void saveBankBins(ArrayList<BankBins> arrayList) {
        // Unlike saveCharityList, the old bins are deleted only when a non-empty list arrives.
        // Null or empty input leaves the stored bins as they were.
        if (arrayList != null && arrayList.size() > 0) {
            getDatabase().execSQL("DELETE FROM four_factor_bank_bins");

            for (int i = 0; i < arrayList.size(); i++) {
                getDatabase().execSQL("" +
                                "INSERT INTO four_factor_bank_bins (id," +
                                " number, min_amount, is_transfer, is_otp) VALUES (" +
                                arrayList.get(i).id + ", ?, ?, '" +
                                (arrayList.get(i).isTransferActive ? 1 : 0) + "', '" +
                                (arrayList.get(i).isOtpActive ? 1 : 0) + "')",
                        new Object[]{
                                String.valueOf(arrayList.get(i).number),
                                String.valueOf(arrayList.get(i).min_amount)});
            }
        }
    }

    public void updateConfiguration(String configName, String value) {
        // An UPDATE that matches no row changes nothing. ensureConfiguration is called for this
        // name first.
        ensureConfiguration(configName);
        getDatabase().execSQL("UPDATE configuration SET value = ? where name = ?",
                new Object[]{String.valueOf(value), String.valueOf(configName)});
    }

    public void deleteAllAddresses() {
        getDatabase().execSQL("DELETE from address");
    }

    public ArrayList<CharityItem2> getCharityByKind(int kindId) {
        // Children and top-level rows share the kind filter only where kind_id was set. Rows saved
        // as children carry kind_id '0'.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list where kind_id = '" + kindId + "'  GROUP BY term_no", null);
        ArrayList<CharityItem2> arrayList = new ArrayList<CharityItem2>();
        while (query.moveToNext()) {
            CharityItem2 p = new CharityItem2();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.termNo = query.getInt(query.getColumnIndex("term_no"));
            p.parentId = query.getInt(query.getColumnIndex("parent_id"));
            p.title = query.getString(query.getColumnIndex("title"));
            p.isVip = query.getString(query.getColumnIndex("IsVIP"));
            p.kindId = query.getInt(query.getColumnIndex("kind_id"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public Card getCard(String pan, String is_destination) {
        Cursor query = getDatabase().rawQuery("SELECT * FROM parsiCards where is_destination = ?", new String[]{String.valueOf(is_destination)});
        Card p = new Card();
        while (query.moveToNext()) {
            // stored numbers are encoded; the decoded value is compared with the given number
            String temp = StringUtils.decode(query.getString(query.getColumnIndex("number")));
            p.number = temp;
            if (p.number.equals(pan)) {
                p.id = query.getInt(query.getColumnIndex("id"));
                p.name = query.getString(query.getColumnIndex("name"));
                p.logo = query.getString(query.getColumnIndex("logo"));
                p.is_destination = query.getString(query.getColumnIndex("is_destination"));
                // Any nonzero isActive value counts as active.
                int isActive = query.getInt(query.getColumnIndex("isActive"));
                if (isActive == 0) {
                    p.isActive = false;
                } else {
                    p.isActive = true;
                }
                p.phone = query.getString(query.getColumnIndex("phone"));
                p.status = query.getString(query.getColumnIndex("status"));
                p.ExpY = query.getString(query.getColumnIndex("expy"));
                p.ExpM = query.getString(query.getColumnIndex("expm"));
                p.ver = query.getInt(query.getColumnIndex("ver"));
                // The first row whose decoded number equals pan fills the result, and break stops
                // the scan there. When no row matches, id and the other fields keep their
                // defaults.
                break;
            }
        }
        query.close();
        return p;
    }

    public void saveGeoPoints(ArrayList<GeoPoint> geoPoints) {
        for (int i = 0; i < geoPoints.size(); i++) {
            // The values are bound as text in list order. An empty list inserts nothing.
            getDatabase().execSQL("INSERT INTO geo_points (title, latitude, longitude, guild, group) VALUES (?,?,?,?,? )",
                    new Object[]{
                            String.valueOf(geoPoints.get(i).title),
                            String.valueOf(geoPoints.get(i).latitude),
                            String.valueOf(geoPoints.get(i).longitude),
                            String.valueOf(geoPoints.get(i).guild),
                            String.valueOf(geoPoints.get(i).group)});
        }
    }

    /**
     * The single-thread executor runs updates in submission order, so the last value submitted for
     * a name is the one stored. Both callbacks are posted to the main looper, and a null callback
     * is allowed.
     */
    public void updateConfigurationAsync(String configName, String configValue, SyncCallback callback) {
        executor.execute(() -> {
            try {
                updateConfiguration(configName, configValue);
                if (callback != null) mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                if (callback != null) mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public void clearBannerSlider() {
        getDatabase().execSQL("DELETE from banner_slider ");
    }

    public ArrayList<CharityItem2> getCharityByParent(int parentId) {
        // Rows saved as top-level entries by saveCharityTree have parent_id '0', so passing 0
        // lists them.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list where parent_id = '" + parentId + "'  GROUP BY term_no", null);
        ArrayList<CharityItem2> arrayList = new ArrayList<CharityItem2>();
        while (query.moveToNext()) {
            CharityItem2 p = new CharityItem2();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.termNo = query.getInt(query.getColumnIndex("term_no"));
            p.parentId = query.getInt(query.getColumnIndex("parent_id"));
            p.title = query.getString(query.getColumnIndex("title"));
            p.isVip = query.getString(query.getColumnIndex("IsVIP"));
            p.kindId = query.getInt(query.getColumnIndex("kind_id"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public String getCardName2(String cardNumber) {
        Card card = findParsiCard(cardNumber);
        // An empty name and a missing name both return "".
        if (!card.name.isEmpty()) {
            return card.name;
        } else {
            return "";
        }

    }

    public void saveCharityTree(ArrayList<TermPlan> arrayList, String kindId) {
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                // Top-level rows get parent_id '0' and the given kindId. Child rows below get
                // kind_id '0' and the parent's id. Existing rows are kept, so calling this twice
                // stores the tree twice.
                getDatabase().execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES (null, ?, '0' , ? , ?, ?)",
                        new Object[]{
                                String.valueOf(arrayList.get(i).termNo),
                                String.valueOf(arrayList.get(i).title),
                                String.valueOf(arrayList.get(i).isVip),
                                String.valueOf(kindId)});
                if (arrayList.get(i).detailList != null) {
                    // children point to the row just inserted
                    String id = getLatestCharityId();
                    for (int j = 0; j < arrayList.get(i).detailList.size(); j++) {
                        getDatabase().execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES (null, ?, ? , ? , ?, '0')",
                                new Object[]{
                                        String.valueOf(arrayList.get(i).detailList.get(j).termNo),
                                        String.valueOf(id),
                                        String.valueOf(arrayList.get(i).detailList.get(j).title),
                                        String.valueOf(arrayList.get(i).detailList.get(j).isVip)});
                    }
                }
            }
        }
    }

    public void updateInsuranceAddress(Address address) {
        // Every insuranceDeliveries row with this receiver id is updated, not just one.
        getDatabase().execSQL("UPDATE insuranceDeliveries SET address = ? , telNumber = ?, provinceID = ? , cityID = ?, province = ? , city = ? , postal = ? where reciverID = ?",
                new Object[]{
                        String.valueOf(address.getAddress()),
                        String.valueOf(address.getTelNumberValue()),
                        String.valueOf(address.getProvinceID()),
                        String.valueOf(address.getCityID()),
                        String.valueOf(address.getProvince()),
                        String.valueOf(address.getCity()),
                        String.valueOf(address.getPostalCode()),
                        String.valueOf(address.getReceiverID())});
    }
}
