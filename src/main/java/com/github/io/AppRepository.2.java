package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Handler;
import android.os.Looper;

import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.tempInsuranceAddress;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.CardKahroba;
import com.telnono.lib.mpl.d.model.GeoPoint;
import com.telnono.lib.mpl.d.model.Iban;
import com.telnono.lib.mpl.d.model.Phone;
import com.telnono.lib.mpl.d.model.Profile;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Lint flags getColumnIndex results passed straight to getters because the index can be -1. Every
 * column read by name in this class must exist in its table, or the getter fails at run time.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {

    private static volatile AppRepository instance;
    private SQLiteDatabase database;
    private static Context appContext;
    private static final Object instanceLock = new Object();

    /**
     * One worker thread, so queued tasks run one at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so callbacks can update UI.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Requires init() first, and throws otherwise. The first successful call creates the instance
     * and opens the encrypted database with a key from Sec. Open failures are only logged, so the
     * returned instance can hold a null database.
     */
    public static synchronized AppRepository getInstance() {
        if (instance == null) {
            if (appContext == null) {
                LogHelper.saveLog(appContext, "113_NOT_INITIALIZED");
                throw new IllegalStateException("DatabaseHelper not initialized. Call DatabaseHelper.init() in your Application class first.");
            }

            // Double-checked locking for thread safety
            synchronized (instanceLock) {
                // This check only passes while instance is still null. Once an instance is set,
                // later calls skip the open, even if the open below failed.
                if (instance == null) {
                    instance = new AppRepository(appContext);
                    try {

                        Sec sec = new Sec();
                        String key = sec.getDb("com.telnono.lib.mpl");

                        // A null result or an exception leaves instance set but database unset.
                        // Callers see that through getDatabase returning null.
                        instance.database = instance.wrapDatabase(key);
                        if (instance.database == null) {
                            LogHelper.saveLog(appContext, "113_NULL_DATABASE");
                        }
                    }catch (Exception e){
                        LogHelper.saveLog(appContext, "113_EXCEPTION");
                    }
                }
            }

        }
        return instance;
    }

    /**
     * Call once from the Application class before any getInstance call. The native sqlcipher
     * library must be loaded before a database is opened. Only the application context is kept, so
     * no Activity is held by the static field.
     */
    public static void init(Context context) {
        System.loadLibrary("sqlcipher");
        appContext = context.getApplicationContext();
    }

    // --- Profile ---
    public Profile getProfile(String nationalCode) {
        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM profile where nationalCode = ? ", new String[]{String.valueOf(nationalCode)});
        Profile record = null;
        if (data.moveToNext()) {
            record = new Profile(
                    data.getString(data.getColumnIndex("nationalCode")),
                    data.getInt(data.getColumnIndex("addressID")),
                    data.getString(data.getColumnIndex("email")),
                    data.getString(data.getColumnIndex("mobile")),
                    data.getString(data.getColumnIndex("name")),
                    data.getString(data.getColumnIndex("birthdate"))
            );
        }
        data.close();
        return record;
    }


    //region PHONE **********************************************************************************
    public void runAsync(SyncCallback callback) {
        executor.execute(() -> {
            try {
                insertHelpPages();

                // CALL ON SUCCESS
                if(callback != null) {
                    mainHandler.post(() -> callback.onSuccess());
                }
            } catch (Exception e) {
                // CALL ON ERROR
                if(callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    public ArrayList<Phone> getPhones(){

        SQLiteDatabase db = getDatabase();
        // Most-used numbers come first.
        Cursor data = db.rawQuery("SELECT * FROM phone ORDER BY usage DESC", null);
        ArrayList<Phone> records = new ArrayList<Phone>();

        while (data.moveToNext()){
            Phone record = new Phone();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.number = data.getString(data.getColumnIndex("number"));
            record.usage = data.getInt(data.getColumnIndex("usage"));
            records.add(record);
        }
        data.close();
        return records;

    }
    /**
     * Returns 0 when the number has no row. With duplicates, the usage of the last row read is
     * returned.
     */
    public int getPhoneUsage(Phone p){

        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT usage from phone where number = ?", new String[]{String.valueOf(p.number)});

        int usage = 0;

        while(data.moveToNext()){
            usage = data.getInt(0);
        }
        data.close();

        return usage;
    }
    /**
     * Every value goes through String.valueOf, so a null field is stored as the text "null" rather
     * than SQL NULL.
     */
    public void insertInsuranceDelivery(Address address)
    {
        String QUERY = "INSERT INTO insuranceDeliveries " +
                "(reciverID, postal, address, city, cityID, province, provinceID, telNumber) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)";

        getDatabase().execSQL(QUERY, new Object[]{
                String.valueOf(address.getReceiverID()), String.valueOf(address.getPostalCode()),
                String.valueOf(address.getAddress()), String.valueOf(address.getCity()),
                String.valueOf(address.getCityID()), String.valueOf(address.getProvince()),
                String.valueOf(address.getProvinceID()), String.valueOf(address.getTelNumberValue())});
    }

    public void clearInsuranceDeliveries() {
        String QUERY = "DELETE from insuranceDeliveries";
        getDatabase().execSQL(QUERY);
    }

    public void clearInsuranceAddress() {
        String QUERY = "DELETE from insuranceAddress";
        getDatabase().execSQL(QUERY);
    }

    /**
     * Same text conversion as insertInsuranceDelivery: null fields become the text "null".
     */
    public void insertInsuranceAddress(tempInsuranceAddress address)
    {
        String QUERY = "INSERT INTO insuranceAddress" +
                " (cityID, provinceID, city, province, postal, address, telNumber, telPrefix) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)";

        getDatabase().execSQL(QUERY, new Object[]{
                String.valueOf(address.getCityID()), String.valueOf(address.getProvinceID()),
                String.valueOf(address.getCity()), String.valueOf(address.getProvince()),
                String.valueOf(address.getPostal()), String.valueOf(address.getAddress()),
                String.valueOf(address.getTelNumber()), String.valueOf(address.getTelPrefix())});
    }

    //endregion

    private String findAlarmId(Alarm alarm){

        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT id FROM alarms where purchase_id = ? ", new String[]{String.valueOf(alarm.purchase_id)});
        String cid;

        // The id of the last matching row wins
        if (data.moveToNext())
        {
            do
            {
                cid = data.getString(data.getColumnIndex("id"));
            }
            while (data.moveToNext());
        }
        else
        {
            cid = "0";
        }

        data.close();

        return cid;

    }

    //region CARD ***********************************************************************************
    private Card findCard(String cardNumber){

        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM cards ", null);
        Card card = new Card();

        while (data.moveToNext())
        {
            card.number = NumberCodec.decode(data.getString(data.getColumnIndex("number")));

            if (card.number.equals(cardNumber))
            {
                card.id = data.getInt(data.getColumnIndex("id"));
                card.name = data.getString(data.getColumnIndex("name"));
                card.logo = data.getString(data.getColumnIndex("logo"));
                card.is_destination = data.getString(data.getColumnIndex("is_destination"));
                card.ExpY = data.getString(data.getColumnIndex("expy"));
                card.ExpM = data.getString(data.getColumnIndex("expm"));
                card.alias = data.getString(data.getColumnIndex("alias"));
                card.position = data.getInt(data.getColumnIndex("position"));
                card.ver = data.getInt(data.getColumnIndex("ver"));
                // Only a stored 1 means true. Any other value reads as false.
                card.tsm = data.getInt(data.getColumnIndex("tsm")) == 1;

                break;
            }
        }
        data.close();

        return card;

    }
    public void clearCards() {
        String QUERY = "DELETE FROM cards";
        getDatabase().execSQL(QUERY);
    }
    //endregion

    //region ibans **********************************************************************************
    private Iban findIban(String ibanNumber){

        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM ibans ", null);
        Iban iban = new Iban();

        while (data.moveToNext())
        {
            iban.number = NumberCodec.decode(data.getString(data.getColumnIndex("number")));

            if (iban.number.equals(ibanNumber))
            {
                iban.id = data.getInt(data.getColumnIndex("id"));
                iban.name = data.getString(data.getColumnIndex("name"));
                iban.is_destination = data.getString(data.getColumnIndex("is_destination"));
                iban.position = data.getInt(data.getColumnIndex("position"));
                break;
            }
        }
        data.close();

        return iban;

    }
    public void clearIbans() {
        String QUERY = "DELETE FROM ibans";
        getDatabase().execSQL(QUERY);
    }

    //endregion

    //region Helper *********************************************************************************
    private void ensureConfiguration(String key){
        SQLiteDatabase db = getDatabase();
        // The count column is read back by the name "count (*)" below. Changing the spacing or
        // alias in this query breaks the getColumnIndex lookup.
        Cursor countCursor = db.rawQuery("SELECT count (*) FROM configuration WHERE name = ?", new String[]{String.valueOf(key)});
        if (countCursor.moveToNext())
        {
            String result = countCursor.getString(countCursor.getColumnIndex("count (*)"));
            Integer value = Integer.valueOf(result);
            if (value == 1)
            {
                countCursor.close();
                return;
            }
            String insert = "INSERT INTO configuration (name, value) VALUES  (?, '')";
            db.execSQL(insert, new Object[]{String.valueOf(key)});
        }
        countCursor.close();
    }
    /**
     * Falls back to getInstance when the handle is missing or closed, then returns whatever
     * this.database holds at that point.
     */
    private SQLiteDatabase getDatabase(){
        if (database == null || !database.isOpen()) {
            getInstance();
        }
        return this.database;
    }
    //endregion


    // --- Card ---

    private Card findParsiCard(String parsiCardNumber) {
        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM parsiCards ", null);
        Card card = new Card();

        while (data.moveToNext())
        {
            card.number = NumberCodec.decode(data.getString(data.getColumnIndex("number")));

            if (card.number.equals(parsiCardNumber))
            {
                card.id = data.getInt(data.getColumnIndex("id"));
                card.name = data.getString(data.getColumnIndex("name"));
                card.logo = data.getString(data.getColumnIndex("logo"));
                card.is_destination = data.getString(data.getColumnIndex("is_destination"));

                // Zero means inactive. Any non-zero value reads as active.
                if (data.getInt(data.getColumnIndex("isActive")) == 0) {
                    card.isActive = false;
                } else {
                    card.isActive = true;
                }

                card.phone = data.getString(data.getColumnIndex("phone"));
                card.status = data.getString(data.getColumnIndex("status"));
                card.ExpY = data.getString(data.getColumnIndex("expy"));
                card.ExpM = data.getString(data.getColumnIndex("expm"));
                card.ver = data.getInt(data.getColumnIndex("ver"));

                break;
            }
        }
        data.close();

        return card;

    }
    /**
     * Unlike the other card readers, numbers here stay in their stored, encoded form. Rows with
     * the same stored number are collapsed, and the first one read is kept.
     */
    @Deprecated
    public ArrayList<Card> getUnverifiedCards() {

        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM parsiCards where ver = 0", null);
        ArrayList<Card> records = new ArrayList<Card>();

        while (data.moveToNext()) {
            boolean isAdd = true;
            Card record = new Card();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.name = data.getString(data.getColumnIndex("name"));
            record.number = data.getString(data.getColumnIndex("number"));
            record.logo = data.getString(data.getColumnIndex("logo"));
            record.is_destination = data.getString(data.getColumnIndex("is_destination"));

            if (data.getInt(data.getColumnIndex("isActive")) == 0) {
                record.isActive = false;
            } else {
                record.isActive = true;
            }

            record.phone = data.getString(data.getColumnIndex("phone"));
            record.status = data.getString(data.getColumnIndex("status"));
            record.ExpY = data.getString(data.getColumnIndex("expy"));
            record.ExpM = data.getString(data.getColumnIndex("expm"));
            record.ver = data.getInt(data.getColumnIndex("ver"));

            // Skip cards whose number is already in the list
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).number.equals(record.number)) {
                    isAdd = false;
                    break;
                }
            }

            if (isAdd) {
                records.add(record);
            }
        }
        data.close();

        return records;

    }
    public ArrayList<Card> getParsiCardsByDestination(String destinationType) {

        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM parsiCards where is_destination = ?", new String[]{String.valueOf(destinationType)});
        ArrayList<Card> records = new ArrayList<Card>();

        while (data.moveToNext()) {
            Card record = new Card();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.ver = data.getInt(data.getColumnIndex("ver"));
            record.name = data.getString(data.getColumnIndex("name"));
            // Numbers are decoded here, so the returned list holds plain card numbers.
            record.number = NumberCodec.decode(data.getString(data.getColumnIndex("number")));
            record.logo = data.getString(data.getColumnIndex("logo"));
            record.is_destination = data.getString(data.getColumnIndex("is_destination"));

            if (data.getInt(data.getColumnIndex("isActive")) == 0) {
                record.isActive = false;
            } else {
                record.isActive = true;
            }

            record.phone = data.getString(data.getColumnIndex("phone"));
            record.status = data.getString(data.getColumnIndex("status"));
            record.ExpY = data.getString(data.getColumnIndex("expy"));
            record.ExpM = data.getString(data.getColumnIndex("expm"));

            records.add(record);
        }
        data.close();

        return records;

    }

    /**
     * Returns the raw data column of every pa row, in table order.
     */
    public ArrayList<String> getPaData(){
        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM pa", null);
        ArrayList<String> records = new ArrayList<String>();

        while (data.moveToNext()){
            String s = data.getString(data.getColumnIndex("data"));
            records.add(s);
        }
        data.close();

        return records;

    }

    //region KAHROBA *******************************************************************************

    public ArrayList<CardKahroba> getKahrobaCards(){
        // Reads the database field directly, without going through getDatabase.
        Cursor data = database.rawQuery("SELECT * FROM kahroba ", null);
        ArrayList<CardKahroba> records = new ArrayList<CardKahroba>();

        while (data.moveToNext())
        {
            CardKahroba record = new CardKahroba();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.name = data.getString(data.getColumnIndex("name"));
            record.number = NumberCodec.decode(data.getString(data.getColumnIndex("number")));
            record.logo = data.getString(data.getColumnIndex("logo"));
            record.ExpY = data.getString(data.getColumnIndex("expy"));
            record.ExpM = data.getString(data.getColumnIndex("expm"));
            record.position = data.getInt(data.getColumnIndex("position"));
            record.cvv = data.getString(data.getColumnIndex("cvv"));
            record.alias = data.getString(data.getColumnIndex("alias"));
            record.tokenUniqueReference = data.getString(data.getColumnIndex("tokenUniqueReference"));
            record.panUniqueReference = data.getString(data.getColumnIndex("panUniqueReference"));
            record.status = data.getString(data.getColumnIndex("status"));
            record.iranianPaymentAccountReference = data.getString(data.getColumnIndex("iranianPaymentAccountReference"));
            // The flag is stored as text. Boolean.parseBoolean gives true only for "true" in any
            // letter case; anything else, including null, reads as false.
            record.replenishment_req = Boolean.parseBoolean(data.getString(data.getColumnIndex("replenishment_req")));
            records.add(record);
        }

        data.close();

        return records;
    }

    public void updateKahrobaReplenishment(CardKahroba kahroba){
        // The boolean is written as its text form "true" or "false". That matches what
        // getKahrobaCards parses back.
        String QUERY = "UPDATE kahroba SET replenishment_req='" + kahroba.replenishment_req + "' where id = '" + kahroba.id + "' ";
        database.execSQL(QUERY);
    }
    //endregion

    public void clearBasket() {
        String QUERY = "DELETE from basket";
        getDatabase().execSQL(QUERY);
    }

    public void clearBillItems() {
        String QUERY = "DELETE from bill_item ";
        getDatabase().execSQL(QUERY);
    }
    public ArrayList<PlaqueDto> getAllPlaques(int type) {

        SQLiteDatabase db = getDatabase();
        // Newest rows first, ordered by descending id.
        Cursor data = db.rawQuery("SELECT * FROM plaque order by id DESC", null);
        ArrayList<PlaqueDto> records = new ArrayList<PlaqueDto>();

        while (data.moveToNext()) {
            PlaqueDto plakDto = new PlaqueDto();
            plakDto.setId(data.getInt(data.getColumnIndex("id")));
            plakDto.setCode(data.getInt(data.getColumnIndex("code")));
            plakDto.setPart1(data.getInt(data.getColumnIndex("part1")));
            plakDto.setPart2(data.getInt(data.getColumnIndex("part2")));
            plakDto.setClassId(data.getInt(data.getColumnIndex("classId")));
            plakDto.setPosition(data.getInt(data.getColumnIndex("position")));
            plakDto.setLetterId(data.getInt(data.getColumnIndex("letterId")));
            plakDto.setLetterName(data.getString(data.getColumnIndex("letterName")));
            plakDto.setClassName(data.getString(data.getColumnIndex("className")));
            plakDto.setType(data.getInt(data.getColumnIndex("type")));
            plakDto.setPan(data.getString(data.getColumnIndex("pan")));
            plakDto.setBarcode(data.getString(data.getColumnIndex("barcode")));
            // isCurrent and isAutoPay are true only for a stored 1.
            plakDto.setCurrent(data.getInt(data.getColumnIndex("isCurrent")) == 1);
            plakDto.setTitle(data.getString(data.getColumnIndex("title")));
            plakDto.setNc(data.getString(data.getColumnIndex("nc")));
            plakDto.setVin(data.getString(data.getColumnIndex("vin")));
            plakDto.setAutoPay(data.getInt(data.getColumnIndex("isAutoPay")) == 1);

            records.add(plakDto);
        }
        data.close();

        return records;

    }

    public ArrayList<PlaqueDto> getPlaques(int type) {

        SQLiteDatabase db = getDatabase();
        // Rows with type 4 are left out. getAllPlaques returns every type.
        Cursor data = db.rawQuery("SELECT * FROM plaque where type != 4 order by id DESC", null);
        ArrayList<PlaqueDto> records = new ArrayList<PlaqueDto>();

        while (data.moveToNext()) {
            PlaqueDto plakDto = new PlaqueDto();
            plakDto.setId(data.getInt(data.getColumnIndex("id")));
            plakDto.setCode(data.getInt(data.getColumnIndex("code")));
            plakDto.setPart1(data.getInt(data.getColumnIndex("part1")));
            plakDto.setPart2(data.getInt(data.getColumnIndex("part2")));
            plakDto.setClassId(data.getInt(data.getColumnIndex("classId")));
            plakDto.setPosition(data.getInt(data.getColumnIndex("position")));
            plakDto.setLetterId(data.getInt(data.getColumnIndex("letterId")));
            plakDto.setLetterName(data.getString(data.getColumnIndex("letterName")));
            plakDto.setClassName(data.getString(data.getColumnIndex("className")));
            plakDto.setType(data.getInt(data.getColumnIndex("type")));
            plakDto.setPan(data.getString(data.getColumnIndex("pan")));
            plakDto.setBarcode(data.getString(data.getColumnIndex("barcode")));
            plakDto.setTitle(data.getString(data.getColumnIndex("title")));
            plakDto.setNc(data.getString(data.getColumnIndex("nc")));
            plakDto.setVin(data.getString(data.getColumnIndex("vin")));
            plakDto.setAutoPay(data.getInt(data.getColumnIndex("isAutoPay")) == 1);
            plakDto.setCurrent(data.getInt(data.getColumnIndex("isCurrent")) == 1);
            records.add(plakDto);
        }
        data.close();

        return records;

    }

    public ArrayList<Purchase> getPurchases() {
        SQLiteDatabase db = getDatabase();
        // Newest purchases first, ordered by descending id.
        Cursor data = db.rawQuery("SELECT * FROM purchase ORDER BY id DESC", null);
        ArrayList<Purchase> records = new ArrayList<Purchase>();

        while (data.moveToNext()) {
            Purchase record = new Purchase();
            record.id = data.getString(data.getColumnIndex("id"));
            record.name = data.getString(data.getColumnIndex("name"));
            record.type_id = data.getInt(data.getColumnIndex("type_id"));
            record.data = data.getString(data.getColumnIndex("data"));
            record.key = data.getString(data.getColumnIndex("key"));
            records.add(record);
        }
        data.close();

        return records;
    }

    /**
     * Looks up the IBAN by number and by the destination flag written as "true" or "false". The
     * change is saved through the iban DAO, not through SQL in this class.
     */
    public void updateIbanName(String number, String name, boolean isDestationIMR) {
        Iban iban = getIbanByNumber(number, String.valueOf(isDestationIMR));

        iban.name = name;
        iban.is_destination = String.valueOf(isDestationIMR);
        DaoRegistry.getInstance(appContext).ibanDao.update(iban);
    }

    /**
     * The number goes through AesDecryptor.process before the update, and the caller's object is
     * changed in place. The row is matched by id only.
     */
    public void updateIban(Iban iban){
        Sec sec = new Sec();
        String key = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor aes = new AesDecryptor(key);
        iban.number = aes.process(iban.number);

        if (iban.name.equals("null")){
            iban.name = "";
        }

        String QUERY = "UPDATE ibans SET name=?, number = ? , is_destination = ? , position = ? where id = ? ";
        getDatabase().execSQL(QUERY, new Object[]{String.valueOf(iban.name), String.valueOf(iban.number),
                String.valueOf(iban.is_destination), String.valueOf(iban.position), String.valueOf(iban.id)});
    }

    /**
     * Before storing, the number goes through AesDecryptor.process and then
     * BankCardUtils.normalize. The caller's Iban object is changed in place.
     */
    public void insertIban(Iban iban){
        Sec sec = new Sec();
        String key = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor aes = new AesDecryptor(key);
        iban.number = aes.process(iban.number);
        // Find Maximum Value
        SQLiteDatabase db = getDatabase();
        // The new entry gets the next position within its destination group. For example, existing
        // positions 1, 2 and 5 give 6. An empty group yields a NULL maximum, which getInt reads as
        // 0, so the first entry gets position 1.
        String MAX_POSITION_QUERY = "SELECT MAX(position) from ibans WHERE is_destination = ? ";
        Cursor data = db.rawQuery(MAX_POSITION_QUERY, new String[]{String.valueOf(iban.is_destination)});
        if (data.moveToFirst())
        {
            iban.position = data.getInt(0) + 1;
        }

        // The literal text "null" is stored as an empty name. Without this it would show up as a
        // name.
        if (iban.name.equals("null")){
            iban.name = "";
        }

        String QUERY = "INSERT INTO ibans (name,number,is_destination,position) VALUES (?,?,?,?)";

        getDatabase().execSQL(QUERY, new Object[]{String.valueOf(iban.name),
                String.valueOf(BankCardUtils.normalize(iban.number)), String.valueOf(iban.is_destination),
                String.valueOf(iban.position)});

        // The max-position cursor stays open until after the insert.
        data.close();
    }

    public ArrayList<GeoPoint> getGeoPoints() {

        SQLiteDatabase db = getDatabase();
        Cursor data = db.rawQuery("SELECT * FROM geo_points", null);
        ArrayList<GeoPoint> records = new ArrayList<GeoPoint>();

        while (data.moveToNext()) {
            GeoPoint record = new GeoPoint();
            record.title = data.getString(data.getColumnIndex("title"));
            record.latitude = data.getString(data.getColumnIndex("latitude"));
            record.longitude = data.getString(data.getColumnIndex("longitude"));
            record.guild = data.getInt(data.getColumnIndex("guild"));
            record.group = data.getInt(data.getColumnIndex("group"));
            records.add(record);
        }
        data.close();

        return records;

    }

    public void noop(){
    }

    /**
     * Stores is_read as '1'. A SQLException is printed and swallowed, so the caller cannot tell
     * the update failed. Other runtime exceptions still propagate.
     */
    public void markMessageRead(int message_id)
    {
        String QUERY = "UPDATE message SET is_read='1' where id = '" + message_id + "' ";

        try
        {
            getDatabase().execSQL(QUERY);
        }
        catch (SQLException u)
        {
            u.printStackTrace();
        }
    }

}
