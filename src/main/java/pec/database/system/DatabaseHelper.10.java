package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import pec.core.model.Address;
import pec.core.model.BasketItem;
import pec.core.model.Product;
import pec.core.model.tempInsuranceAddress;
import pec.database.model.Profile;

/**
 * Thin wrapper over an asset-shipped SQLite database. Every method goes through the database
 * field, so that field must hold an open database before any call is made.
 */
public class DatabaseHelper extends SQLiteAssetHelper {


    private SQLiteDatabase database;
    private static int seedA = 0;
    private static int seedB = 0;

    //region SQL-Basket

    public void updateBasketItem(BasketItem item) {

        // All values are bound through String.valueOf, so SQLite receives text, and a null getter
        // result is stored as the text "null" rather than SQL NULL. The row is matched by
        // basketItemID; if no row matches, nothing changes and no error is raised.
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

    public void updateQuantity(int basketItemID, int quantity, int price) {

        // The total is computed in int arithmetic: a price of 25000 and a quantity of 3 store
        // 75000. A product above 2,147,483,647 wraps to a negative value before it is stored.
        database.execSQL("UPDATE basket SET Quantity = ?, total = ? " + "where basketItemID = ? ",
                new Object[]{String.valueOf(quantity), String.valueOf(price * quantity), String.valueOf(basketItemID)});
    }

    public BasketItem getBasketItem(int basketItemID) {
        // Only the first row returned is read. When nothing matches, the method returns null.
        Cursor cursor = database.rawQuery("SELECT * FROM basket where purchase_id = ? ",
                new String[]{String.valueOf(basketItemID)});

        BasketItem basketItem = null;
        if (cursor.moveToNext()) {

            Product product = new Product();
            // The product's ID comes from the pocketID column, the same column passed to
            // BasketItem as pocketID below.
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
        // The cursor is closed whether or not a row was found.
        cursor.close();
        return basketItem;
    }

    public void deleteBasketItem(int basketItemID) {

        // A basketItemID that matches no row deletes nothing and raises no error.
        database.execSQL("DELETE from basket where basketItemID = ? ", new Object[]{String.valueOf(basketItemID)});
    }

    public void deleteAllBasketItems() {

        // Only the rows are removed; the table itself stays.
        database.execSQL("DELETE from basket");
    }

    //endregion

    //region SQL-Address

    public void insertAddress(Address address) {

        // The column is spelled reciverID in this schema, and every query in this class uses that
        // spelling, so renaming it means changing all of them.
        database.execSQL("INSERT INTO address (firstName, lastName, mobile, telNumber, provinceID, cityID, address, postalCode, description, reciverID, telPrefix) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{String.valueOf(address.getFirstName()), String.valueOf(address.getLastName()),
                        String.valueOf(address.getMobile()), String.valueOf(address.getTelNumber()),
                        String.valueOf(address.getProvinceID()), String.valueOf(address.getCityID()),
                        String.valueOf(address.getAddress()), String.valueOf(address.getPostalCode()),
                        String.valueOf(address.getDescription()), String.valueOf(address.getReceiverID()),
                        String.valueOf(address.getTelPrefix())});
    }

    public ArrayList<Address> getAddresses() {

        // There is no ORDER BY, so rows come back in whatever order SQLite yields. An empty table
        // gives an empty list, never null.
        Cursor cursor = database.rawQuery("SELECT * FROM address", null);

        ArrayList<Address> AddressesList = new ArrayList<>();
        while (cursor.moveToNext()) {

            // The constructor takes address before telNumber, which is not the column order used
            // by insertAddress, so keep the arguments in this order.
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

        // The row is keyed by reciverID, which is not in the SET list, so an update never changes
        // the receiver id. Every row sharing that id is updated.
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

    public void deleteAddressItem(long addressItemID) {

        // The long is bound as text and compared against reciverID.
        database.execSQL("DELETE from address where reciverID = ?", new Object[]{String.valueOf(addressItemID)});
    }

    public void deleteAllAddresses() {
        database.execSQL("DELETE from address");
    }

    //endregion

    //region IDAddresses

    public void insertIDAddress(Address address) {

        // This table stores the postal code in a column named postal and keeps city and province
        // names alongside their IDs.
        database.execSQL("INSERT INTO insuranceDeliveries (reciverID, postal, address, city, cityID, province, provinceID, telNumber) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{String.valueOf(address.getReceiverID()),
                        String.valueOf(address.getPostalCode()), String.valueOf(address.getAddress()),
                        String.valueOf(address.getCity()), String.valueOf(address.getCityID()),
                        String.valueOf(address.getProvince()), String.valueOf(address.getProvinceID()),
                        String.valueOf(address.getTelNumber())});

    }

    public ArrayList<Address> getIDAddresses() {

        Cursor cursor = database.rawQuery("SELECT * FROM insuranceDeliveries", null);

        ArrayList<Address> IDAddressesList = new ArrayList<>();
        while (cursor.moveToNext()) {

            // This Address overload takes telNumber first and reciverID last. The argument order
            // must match that signature, not the column order.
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

    public void updateIDAddressItem(Address address) {

        // reciverID is only the key here, so the receiver id of a delivery address cannot change
        // through this method.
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

        // The name column is filled from getNameCompact and birthdate from getBirthday, the same
        // pairing that updateProfileItem uses.
        database.execSQL("INSERT INTO profile (nationalCode, addressID, email, mobile, name, birthdate) VALUES " +
                "( ? , ? , ? , ? , ? , ?)",
                new Object[]{String.valueOf(profile.getNationalCode()), String.valueOf(profile.getAddressID()),
                        String.valueOf(profile.getEmail()), String.valueOf(profile.getMobile()),
                        String.valueOf(profile.getNameCompact()), String.valueOf(profile.getBirthday())});
    }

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
     * Only the first profile with this national code is returned; null if there is none.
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

    public void updateProfileItem(Profile profile) {

        // nationalCode is both set and used as the key with the same value, so this method cannot
        // change a profile's national code. Changing it takes a delete and an insert.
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

        // id is not in the insert list, so the table has to supply it. getInsuranceAddresses reads
        // it back from the id column.
        database.execSQL("INSERT INTO insuranceAddress (cityID, provinceID, city, province, postal, address, telNumber, telPrefix) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{String.valueOf(insuranceAddress.getCityID()), String.valueOf(insuranceAddress.getProvinceID()),
                        String.valueOf(insuranceAddress.getCity()), String.valueOf(insuranceAddress.getProvince()),
                        String.valueOf(insuranceAddress.getPostal()), String.valueOf(insuranceAddress.getAddress()),
                        String.valueOf(insuranceAddress.getTelNumber()), String.valueOf(insuranceAddress.getTelPrefix())});
    }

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

            // The constructor has no id parameter, so the ID is set after construction.
            tempInsuranceAddress.setID(cursor.getInt(cursor.getColumnIndex("id")));
            addressesList.add(tempInsuranceAddress);
        }

        cursor.close();
        return addressesList;
    }

    public tempInsuranceAddress getInsuranceAddressItem(int id) {

        Cursor cursor = database.rawQuery("SELECT * FROM insuranceAddress where id = ? ",
                new String[]{String.valueOf(id)});

        tempInsuranceAddress tempInsuranceAddress = null;
        if (cursor.moveToNext()) {

            // Unlike the list query, this does not set the ID on the result; the caller already
            // holds it as the argument.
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

    public void deleteInsuranceAddressItem(int id) {

        database.execSQL("DELETE from insuranceAddress where id = ? ", new Object[]{String.valueOf(id)});
    }

    public void deleteAllInsuranceAddresses() {

        database.execSQL("DELETE from insuranceAddress");
    }

    //endregion

    //region update-log

    public void updateLog() {
        // Each call inserts a new row with no check for an existing one, so calling it twice
        // leaves two entries. seen is stored as the text 'false', the same value
        // updateNotSeenLatestLog writes.
        database.execSQL("insert into update_log (version_name, log, seen) values (\"4.6.2\", \"\u2022 \u0627\u0641\u0632\u0648\u062f\u0646 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u06a9 \u067e\u0627\u0631\u0633\u06cc\u0627\u0646 \n\u2022 \u0627\u0645\u06a9\u0627\u0646 \u062c\u0633\u062a\u062c\u0648\u06cc \u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f \n\u2022 \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \", \"false\")");
    }

    public void updateNotSeenLatestLog(){
        // With no WHERE clause, this marks every row in update_log as unseen, not only the newest.
        database.execSQL("UPDATE update_log SET seen='false'");
    }

    //endregion

}
