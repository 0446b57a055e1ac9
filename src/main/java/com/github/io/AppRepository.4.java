package com.github.io;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.OtpCard;
import com.telnono.lib.mpl.d.model.Phone;
import com.telnono.lib.mpl.d.model.Profile;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

/**
 * Lint's "Range" check is suppressed because every read passes getColumnIndex straight into a
 * getter. getColumnIndex returns -1 for an unknown column, so each column name used here must
 * exist in its table.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {


    /**
     * Parameters bind by position. The 16 SET values come first, and h() comes last to fill "where
     * id = ?". Keep this array in step with the SET list when a column is added or moved.
     */
    public void updatePlaque(PlaqueDto plaqueModel) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "UPDATE plaque SET " +
                " code=? " +
                ",part1=? " +
                ",part2=? " +
                ",classId=? " +
                ",letterId=? " +
                ",letterName=? " +
                ",className=? " +
                ",isCurrent=? " +
                ",isAutoPay=? " +
                ",title=? " +
                ",nc=? " +
                ",vin=? " +
                ",position=? " +
                ",type=? " +
                ",pan=? " +
                ",barcode=? " +
                "where id = ? " +
                "";
        // Booleans are written as the text 1 or 0. String.valueOf turns a null reference into the
        // text "null" rather than SQL NULL.
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(plaqueModel.g()),
                String.valueOf(plaqueModel.m()),
                String.valueOf(plaqueModel.n()),
                String.valueOf(plaqueModel.c()),
                String.valueOf(plaqueModel.i()),
                String.valueOf(plaqueModel.j()),
                String.valueOf(plaqueModel.f()),
                String.valueOf(plaqueModel.w() ? 1 : 0),
                String.valueOf(plaqueModel.v() ? 1 : 0),
                String.valueOf(plaqueModel.p()),
                String.valueOf(plaqueModel.k()),
                String.valueOf(plaqueModel.u()),
                String.valueOf(plaqueModel.o()),
                String.valueOf(plaqueModel.s()),
                String.valueOf(plaqueModel.l()),
                String.valueOf(plaqueModel.b()),
                String.valueOf(plaqueModel.h())});
    }

    public void clearQrTypes() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "DELETE FROM qr_types";
        sqLiteDatabase.execSQL(query);
    }

    /**
     * Rows are returned in ascending position order, and an empty table gives an empty list.
     * isActive is kept as the text 'true', so the filter compares text and the field is read back
     * with parseBoolean. autopay is kept as an integer, where only 1 means true.
     */
    public ArrayList<BillingItem> getActiveBillItems() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM bill_item where isActive = 'true'  order by position ASC";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<BillingItem> list = new ArrayList<>();
        while (data.moveToNext()) {
            BillingItem billingItemModel = new BillingItem();
            billingItemModel.id = data.getInt(data.getColumnIndex("id"));
            billingItemModel.name = data.getString(data.getColumnIndex("name"));
            billingItemModel.shenaseh = data.getString(data.getColumnIndex("shenaseh"));
            billingItemModel.sh_gaz = data.getString(data.getColumnIndex("sh_gaz"));
            billingItemModel.phone = data.getString(data.getColumnIndex("phone"));
            billingItemModel.type = data.getInt(data.getColumnIndex("type"));
            billingItemModel.position = data.getInt(data.getColumnIndex("position"));
            billingItemModel.billTypeId = data.getInt(data.getColumnIndex("billtypeid"));
            billingItemModel.server_id = (data.getString(data.getColumnIndex("server_id")));
            billingItemModel.n_code = (data.getString(data.getColumnIndex("n_code")));
            billingItemModel.isAutoPay = (data.getInt(data.getColumnIndex("autopay")) == 1);
            // parseBoolean returns false for null or for any text other than "true" in any letter
            // case.
            billingItemModel.isActive = (Boolean.parseBoolean(data.getString(data.getColumnIndex("isActive"))));

            list.add(billingItemModel);
        }
        data.close();
        return list;
    }

    /**
     * The keywords are wrapped in % on both sides, so the match is a substring match. An empty
     * string matches every service with is_trans = 1. A % or _ inside the keywords also acts as a
     * wildcard. SQLite's LIKE ignores case only for ASCII letters.
     */
    public ArrayList<Service> searchTransServices(String keywords) {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM service where is_trans = 1 and title LIKE ? ";
        Cursor data = sqLiteDatabase.rawQuery(query, new String[]{"%" + keywords + "%"});
        ArrayList<Service> list = new ArrayList<>();
        while (data.moveToNext()) {
            Service serviceModel = new Service();
            serviceModel.Id = data.getInt(data.getColumnIndex("id"));
            serviceModel.Tel = data.getString(data.getColumnIndex("tel"));
            serviceModel.setTitle(data.getString(data.getColumnIndex("title")));
            serviceModel.Comment = data.getString(data.getColumnIndex("comment"));
            serviceModel.ColorId = data.getInt(data.getColumnIndex("color"));
            serviceModel.WebUrl = data.getString(data.getColumnIndex("weburl"));
            serviceModel.ImageUrl = data.getString(data.getColumnIndex("imageurl"));
            serviceModel.VersionId = data.getInt(data.getColumnIndex("versionid"));
            serviceModel.OrderId = data.getInt(data.getColumnIndex("orderid"));
            serviceModel.PayType = data.getInt(data.getColumnIndex("paytype"));
            serviceModel.IsDisable = data.getInt(data.getColumnIndex("is_disable")) == 1;
            serviceModel.IsTsm = data.getInt(data.getColumnIndex("is_tsm")) == 1;
            serviceModel.IsTransaction = data.getInt(data.getColumnIndex("is_trans")) == 1;
            serviceModel.NeedNationalCode = data.getInt(data.getColumnIndex("nc")) == 1;
            serviceModel.NeedPlaque = data.getInt(data.getColumnIndex("needPlaque")) == 1;
            serviceModel.IsSearchable = data.getInt(data.getColumnIndex("is_searchable")) == 1;
            serviceModel.layout = data.getString(data.getColumnIndex("layout"));

            list.add(serviceModel);
        }
        data.close();
        return list;
    }

    public void insertOtpCard(OtpCard card) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "INSERT INTO otpCards (number,token, comment) " +
                "VALUES (?,?,?)";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(card.number), String.valueOf(card.token), String.valueOf(card.comment)});
    }

    /**
     * The new national code is used both to set the column and to find the row. A profile whose
     * national code changes therefore matches no row and stays unchanged.
     */
    public  void updateProfile(Profile profile) {
        String query = "UPDATE profile SET nationalCode = ?, " +
                "addressID = ?, " +
                "email = ?, " +
                "mobile = ?, " +
                "name = ?, " +
                "birthdate = ? where nationalCode = ?";
        getDatabase().execSQL(query, new Object[]{
                String.valueOf(profile.getNationalCode()),
                String.valueOf(profile.getAddressID()),
                String.valueOf(profile.getEmail()),
                String.valueOf(profile.getMobile()),
                String.valueOf(profile.getNameCompact()),
                String.valueOf(profile.getBirthday()),
                String.valueOf(profile.getNationalCode())});
    }

    /**
     * service_child holds links between service ids, so it is emptied together with service. This
     * keeps links from pointing at removed services.
     */
    public void clearServices() {
        getDatabase().execSQL("delete from service ");
        getDatabase().execSQL("delete from service_child");
    }


    /**
     * Same row mapping as getActiveBillItems, narrowed to one billtypeid. The result is still
     * ordered by position.
     */
    public ArrayList<BillingItem> getBillItemsByType(int typeId) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM bill_item where isActive = 'true' and billtypeid = " + typeId + " order by position ASC";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<BillingItem> list = new ArrayList<>();
        while (data.moveToNext()) {
            BillingItem billingItemModel = new BillingItem();
            billingItemModel.id = data.getInt(data.getColumnIndex("id"));
            billingItemModel.name = data.getString(data.getColumnIndex("name"));
            billingItemModel.shenaseh = data.getString(data.getColumnIndex("shenaseh"));
            billingItemModel.sh_gaz = data.getString(data.getColumnIndex("sh_gaz"));
            billingItemModel.phone = data.getString(data.getColumnIndex("phone"));
            billingItemModel.type = data.getInt(data.getColumnIndex("type"));
            billingItemModel.position = data.getInt(data.getColumnIndex("position"));
            billingItemModel.billTypeId = data.getInt(data.getColumnIndex("billtypeid"));
            billingItemModel.server_id = (data.getString(data.getColumnIndex("server_id")));
            billingItemModel.n_code = (data.getString(data.getColumnIndex("n_code")));
            billingItemModel.isAutoPay = (data.getInt(data.getColumnIndex("autopay")) == 1);
            billingItemModel.isActive = (Boolean.parseBoolean(data.getString(data.getColumnIndex("isActive"))));

            list.add(billingItemModel);
        }
        data.close();
        return list;
    }

    /**
     * The children are the services whose id appears as cid for the given sid, ordered by orderid.
     * Because IN is used, a cid listed twice still gives one row. A sid with no links gives an
     * empty list.
     */
    public ArrayList<Service> getChildServices(int sid) {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM service where id IN (SELECT cid FROM service_child where sid=" + sid + ") ORDER BY orderid ASC";
        Cursor data = sqLiteDatabase.rawQuery(query, null);

        ArrayList<Service> list = new ArrayList<>();

        while (data.moveToNext()) {
            Service serviceModel = new Service();
            serviceModel.Id = data.getInt(data.getColumnIndex("id"));
            serviceModel.Tel = data.getString(data.getColumnIndex("tel"));
            serviceModel.setTitle(data.getString(data.getColumnIndex("title")));
            serviceModel.Comment = data.getString(data.getColumnIndex("comment"));
            serviceModel.ColorId = data.getInt(data.getColumnIndex("color"));
            serviceModel.WebUrl = data.getString(data.getColumnIndex("weburl"));
            serviceModel.ImageUrl = data.getString(data.getColumnIndex("imageurl"));
            serviceModel.VersionId = data.getInt(data.getColumnIndex("versionid"));
            serviceModel.OrderId = data.getInt(data.getColumnIndex("orderid"));
            serviceModel.PayType = data.getInt(data.getColumnIndex("paytype"));
            serviceModel.IsDisable = data.getInt(data.getColumnIndex("is_disable")) == 1;
            serviceModel.IsTsm = data.getInt(data.getColumnIndex("is_tsm")) == 1;
            serviceModel.IsTransaction = data.getInt(data.getColumnIndex("is_trans")) == 1;
            serviceModel.NeedNationalCode = data.getInt(data.getColumnIndex("nc")) == 1;
            serviceModel.NeedPlaque = data.getInt(data.getColumnIndex("needPlaque")) == 1;
            serviceModel.IsSearchable = data.getInt(data.getColumnIndex("is_searchable")) == 1;
            serviceModel.layout = data.getString(data.getColumnIndex("layout"));

            list.add(serviceModel);
        }
        data.close();
        return list;
    }

    public void insertPa(String key) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "INSERT INTO pa (data) VALUES ( ?)";
        sqLiteDatabase.execSQL(query, new Object[]{String.valueOf(key)});
    }

    /**
     * total is computed in Java int arithmetic as price * quantity. For example, price 2500 and
     * quantity 3 store total 7500. A product above Integer.MAX_VALUE wraps around before it is
     * written. Both values are written as quoted text.
     */
    public void updateBasket(int basketitemid, int quantity, int price) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "UPDATE basket SET Quantity ='" + quantity + "', total = '" + price * quantity + "' where basketItemID = '" + basketitemid + "' ";
        sqLiteDatabase.execSQL(query);
    }

    public void clearTopups() {
        getDatabase().execSQL("DELETE FROM topup");
    }

    /**
     * count() always returns one row, so the moveToNext guard only covers an empty cursor, which
     * reads as 0.
     */
    public int countUnpaidBills() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT count(id) from bill_management where payed = 0 and is_auotomatic=0";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        int count = 0;
        if (data.moveToNext()) {
            count = data.getInt(0);
        }
        data.close();
        return count;

    }

    /**
     * Only rows with typeid 1 for the given oid are read. Any exception yields an empty list, so a
     * failure looks the same to the caller as having no top-ups.
     */
    public ArrayList<PaymentItem> getTopups(int oid) {
        try {

            SQLiteDatabase sqLiteDatabase = getDatabase();
            String query = "SELECT * FROM topup where oid='" + oid + "' and typeid = 1";
            Cursor data = sqLiteDatabase.rawQuery(query, null);
            ArrayList<PaymentItem> list = new ArrayList<>();
            while (data.moveToNext()) {
                PaymentItem PaymentItemModel = new PaymentItem();

                PaymentItemModel.id = data.getInt(data.getColumnIndex("id"));
                PaymentItemModel.oid = data.getInt(data.getColumnIndex("oid"));
                PaymentItemModel.amount = data.getInt(data.getColumnIndex("amount"));
                PaymentItemModel.payAmount = data.getInt(data.getColumnIndex("pay_amount"));
                PaymentItemModel.payLabel = data.getString(data.getColumnIndex("pay_label"));
                PaymentItemModel.typeId = data.getInt(data.getColumnIndex("typeid"));
                PaymentItemModel.subtitle = data.getString(data.getColumnIndex("subtitle"));


                list.add(PaymentItemModel);
            }
            data.close();
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    /**
     * This method changes the Card it is given. ver is forced to 1, and number is replaced by its
     * encrypted form before the insert. After the call, the caller's card.number holds the
     * encrypted value.
     */
    public void insertCard(Card card) {

        card.ver = 1;
        Sec sec = new Sec();
        // The encryption key comes from Sec.getCA with this library's package name. Anything that
        // later decrypts the stored number needs the same key.
        String key = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor cryptor = new AesDecryptor(key);
        card.number = cryptor.encrypt(card.number);


        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "INSERT INTO parsiCards (name,number,logo, is_destination, isActive, phone, status,ver) " +
                "VALUES (?,?,?,?,?,?,?,?)";

        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(card.name),
                String.valueOf(CardNumberUtils.cleanCardNumber(card.number)),
                String.valueOf(card.logo),
                String.valueOf(card.is_destination),
                String.valueOf(card.isActive ? 1 : 0),
                String.valueOf(card.phone),
                String.valueOf(card.status),
                String.valueOf(card.ver)});
    }


    /**
     * There is no where clause, so every update_log row is marked seen. seen is stored as the text
     * 'true'.
     */
    public void markUpdateLogSeen() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "UPDATE update_log SET " +
                "seen='true'";
        sqLiteDatabase.execSQL(query);


    }

    public void clearTrans() {
        getDatabase().execSQL("delete from trans ");
    }


    /**
     * Returns min_amount from the first row whose number equals cardNo, or 0 when no row matches.
     * The cursor is closed before either return.
     */
    public int getBankMinAmount(String cardNo) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM four_factor_bank_bins where number = ?";
        Cursor data = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(cardNo)});
        while (data.moveToNext()) {
            int min = data.getInt(data.getColumnIndex("min_amount"));
            // The cursor is closed inside the loop because the method returns from the first row.
            data.close();
            return min;
        }
        data.close();
        return 0;
    }

    public int countTopups() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT count(id) from topup";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        int count = 0;
        if (data.moveToNext()) {
            count = data.getInt(0);
        }
        data.close();
        return count;

    }

    public void insertPhone(Phone phone) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "INSERT INTO phone(number,usage) VALUES (?,?)";
        sqLiteDatabase.execSQL(query, new Object[]{String.valueOf(phone.number), String.valueOf(phone.usage)});
    }

    public void updateServiceLayout(Service serviceModel) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "UPDATE service SET layout=? where id = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{String.valueOf(serviceModel.layout), String.valueOf(serviceModel.Id)});

    }

    public void deleteBasketItem(int basketitemid) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "DELETE from basket where basketItemID = '" + basketitemid + "' ";
        sqLiteDatabase.execSQL(query);
    }

    public ArrayList<TrafficPlanNumberPlateChars> getTrafficPlanNumberPlateChars() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM traffic_plan_number_plate_char_list";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<TrafficPlanNumberPlateChars> list = new ArrayList<>();
        while (data.moveToNext()) {
            TrafficPlanNumberPlateChars T = new TrafficPlanNumberPlateChars();
            T.id = data.getInt(data.getColumnIndex("id"));
            T.char_id = data.getString(data.getColumnIndex("char_id"));
            T.char_text = data.getString(data.getColumnIndex("char_text"));
            list.add(T);
        }
        data.close();
        return list;
    }

    /**
     * Every value binds by position against the column list above, which starts with id from h().
     * This order differs from updatePlaque's SET order, so each array has to follow its own
     * statement. Any failure is printed and swallowed, so the caller gets no sign that the insert
     * did not happen.
     */
    public void insertPlaque(PlaqueDto plaque) {
        try {
            SQLiteDatabase sqLiteDatabase = getDatabase();
            String query = "INSERT INTO plaque(id,code,part1,part2,classId,letterId,letterName,className,type,pan,isCurrent,barcode,title,nc,vin,isAutoPay,position) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )";
            sqLiteDatabase.execSQL(query, new Object[]{
                    String.valueOf(plaque.h()),
                    String.valueOf(plaque.g()),
                    String.valueOf(plaque.m()),
                    String.valueOf(plaque.n()),
                    String.valueOf(plaque.c()),
                    String.valueOf(plaque.i()),
                    String.valueOf(plaque.j()),
                    String.valueOf(plaque.f()),
                    String.valueOf(plaque.s()),
                    String.valueOf(plaque.l()),
                    String.valueOf(plaque.w() ? 1 : 0),
                    String.valueOf(plaque.b()),
                    String.valueOf(plaque.p()),
                    String.valueOf(plaque.k()),
                    String.valueOf(plaque.u()),
                    String.valueOf(plaque.v() ? 1 : 0),
                    String.valueOf(plaque.o())});

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The row is matched by trans_id, not by the row id used in updateTransTypeVersion. confirmed
     * is written as the text 1 or 0.
     */
    public void updateTransStatus(Transaction model) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "UPDATE trans SET " +
                "status=?, " +
                "other_fields_json=?, " +
                "confirmed=? " +
                "where trans_id = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(model.status),
                String.valueOf(model.other_fields_json),
                String.valueOf(model.isConfirmed ? 1 : 0),
                String.valueOf(model.trans_id)});
    }

    public void deleteBillManagement(int bm_id) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "DELETE from bill_management where id = '" + bm_id + "' ";
        sqLiteDatabase.execSQL(query);
    }

    /**
     * This never returns null. Only rows whose is_destination equals tsm are scanned, and the
     * stored number is normalized before it is compared with number. The caller must therefore
     * pass number in that same normalized form. On a match, the card fields are filled from that
     * row. Without a match, id and the other fields keep the values from new Card().
     */
    public Card findCard(String number, String tsm) {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM cards where is_destination = ?";
        Cursor data = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(tsm)});
        String formatted;
        Card cardModel = new Card();
        while (data.moveToNext()) {

            formatted = TextNormalizer.normalize(data.getString(data.getColumnIndex("number")));
            // the number of every row read is kept, also when no row matches
            cardModel.number = formatted;
            // The first matching row wins, and later rows with the same normalized number are not
            // read.
            if (formatted.equals(number)) {
                cardModel.id = data.getInt(data.getColumnIndex("id"));
                cardModel.name = data.getString(data.getColumnIndex("name"));
                cardModel.logo = data.getString(data.getColumnIndex("logo"));
                cardModel.is_destination = data.getString(data.getColumnIndex("is_destination"));
                cardModel.ExpY = data.getString(data.getColumnIndex("expy"));
                cardModel.ExpM = data.getString(data.getColumnIndex("expm"));
                cardModel.alias = data.getString(data.getColumnIndex("alias"));
                cardModel.position = data.getInt(data.getColumnIndex("position"));
                cardModel.ver = data.getInt(data.getColumnIndex("ver"));
                cardModel.tsm = data.getInt(data.getColumnIndex("tsm")) == 1;


                break;
            }

        }
        data.close();
        return cardModel;
    }

    public ArrayList<TrafficPlanTypes> getTrafficPlanTypes() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM traffic_plan_types";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<TrafficPlanTypes> list = new ArrayList<>();
        while (data.moveToNext()) {
            TrafficPlanTypes types = new TrafficPlanTypes();
            types.id = data.getInt(data.getColumnIndex("id"));
            types.type_title = data.getString(data.getColumnIndex("type_title"));
            types.type_id = data.getString(data.getColumnIndex("type_id"));
            types.amount = data.getString(data.getColumnIndex("amount"));
            list.add(types);
        }
        data.close();
        return list;
    }

    public void insertProfile(Profile profile) {
        String query = "INSERT INTO profile (nationalCode, addressID, email, mobile, name, birthdate) VALUES ( ? , ? , ? , ? , ? , ?)";
        getDatabase().execSQL(query, new Object[]{
                String.valueOf(profile.getNationalCode()),
                String.valueOf(profile.getAddressID()),
                String.valueOf(profile.getEmail()),
                String.valueOf(profile.getMobile()),
                String.valueOf(profile.getNameCompact()),
                String.valueOf(profile.getBirthday())});
    }

    /**
     * The update below runs whether or not the lookup found a row. It changes every row sharing
     * this invoice_number and type, and it changes nothing when none exist.
     */
    public void updateTransJson(Transaction transaction) {
        SQLiteDatabase sqLiteDatabase = getDatabase();


        String f = "SELECT * FROM trans where invoice_number = ?and type = ?";
        Cursor d = sqLiteDatabase.rawQuery(f, new String[]{
                String.valueOf(transaction.invoice_number), String.valueOf(transaction.type)});
        if (d.moveToNext()) {
            d.close();
        } else
            d.close();
        String query = "UPDATE trans SET " +
                "other_fields_json=?" +
                "where invoice_number = ?and type = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(transaction.other_fields_json),
                String.valueOf(transaction.invoice_number),
                String.valueOf(transaction.type)});
    }

    public void deleteBillItem(int item_id) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "DELETE from bill_item where id = '" + item_id + "' ";
        sqLiteDatabase.execSQL(query);
    }

    /**
     * Returns the card's name when it is non-empty, and the empty string otherwise.
     */
    public String getCardName(String number) {
        Card card = findCardByNumber(number);
        if (!card.name.isEmpty())
            return card.name;
        else
            return "";
    }

    /**
     * All services with is_trans = 1, with no ORDER BY, so the row order is whatever SQLite
     * returns.
     */
    public ArrayList<Service> getTransServices() {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM service where is_trans = 1 ";
        Cursor data = sqLiteDatabase.rawQuery(query, null);

        ArrayList<Service> list = new ArrayList<>();

        while (data.moveToNext()) {
            Service serviceModel = new Service();
            serviceModel.Id = data.getInt(data.getColumnIndex("id"));
            serviceModel.Tel = data.getString(data.getColumnIndex("tel"));
            serviceModel.setTitle(data.getString(data.getColumnIndex("title")));
            serviceModel.Comment = data.getString(data.getColumnIndex("comment"));
            serviceModel.ColorId = data.getInt(data.getColumnIndex("color"));
            serviceModel.WebUrl = data.getString(data.getColumnIndex("weburl"));
            serviceModel.ImageUrl = data.getString(data.getColumnIndex("imageurl"));
            serviceModel.VersionId = data.getInt(data.getColumnIndex("versionid"));
            serviceModel.OrderId = data.getInt(data.getColumnIndex("orderid"));
            serviceModel.PayType = data.getInt(data.getColumnIndex("paytype"));
            serviceModel.IsDisable = data.getInt(data.getColumnIndex("is_disable")) == 1;
            serviceModel.IsTsm = data.getInt(data.getColumnIndex("is_tsm")) == 1;
            serviceModel.IsTransaction = data.getInt(data.getColumnIndex("is_trans")) == 1;
            serviceModel.NeedNationalCode = data.getInt(data.getColumnIndex("nc")) == 1;
            serviceModel.NeedPlaque = data.getInt(data.getColumnIndex("needPlaque")) == 1;
            serviceModel.IsSearchable = data.getInt(data.getColumnIndex("is_searchable")) == 1;
            serviceModel.layout = data.getString(data.getColumnIndex("layout"));

            list.add(serviceModel);
        }
        data.close();
        return list;


    }

    public void insertPurchase(Purchase purchase) {
        String query = "INSERT INTO purchase (type_id, name, data, key) VALUES (?,?,?,?)";
        getDatabase().execSQL(query, new Object[]{
                String.valueOf(purchase.type_id),
                String.valueOf(purchase.name),
                String.valueOf(purchase.data),
                String.valueOf(purchase.key)});
    }

    /**
     * The row is matched by the row id, unlike updateTransStatus, which uses trans_id.
     */
    public void updateTransTypeVersion(Transaction transaction) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "UPDATE trans SET " +
                "type_id=?, " +
                "ver=? " +
                "where id = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(transaction.type_id),
                String.valueOf(transaction.ver),
                String.valueOf(transaction.id)});
    }

    /**
     * Removes the row with this id from cards. An id that is not present deletes nothing.
     */
    public void deleteCard(int id) {
        getDatabase().execSQL("DELETE from cards where id='" + id + "' ");
    }
}
