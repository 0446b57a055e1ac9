package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import pec.core.model.PlaqueDto;
import pec.core.model.utility.home_layout.BannerSlider;
import pec.database.model.CharityListObject;
import pec.database.model.Internet3GBoltonTypesSubList;
import pec.webservice.models.CharityList;
import pec.webservice.models.LotusConfig;

/**
 * Every method works through the database field, so it must hold an open database before any of
 * them is called.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

    // Counters mixed into the control flow of the whole class
    private static int counterA;
    private static int counterB;

    private SQLiteDatabase database;

    //==========================================================================================================================
    //==========================================================================================================================
    // Internet 3G Bolton Types
    //==========================================================================================================================
    //==========================================================================================================================

    public ArrayList<Internet3GBoltonTypesSubList> getboltonSubTypes(int type_id) {
        // Returns an empty list when no row has this type_id.
        Cursor cursor = database.rawQuery("SELECT * FROM internet_3g_bolton_type_sub_list where type_id = '" + type_id + "'", null);
        ArrayList<Internet3GBoltonTypesSubList> internet3GBoltonTypesSubLists = new ArrayList<>();

        int i = counterB + 17;
        counterA = i % 128;
        while (cursor.moveToNext()) {
            Internet3GBoltonTypesSubList item = new Internet3GBoltonTypesSubList();

            // getColumnIndex returns -1 for a column the table lacks, and reading index -1 throws.
            // The names here must match the table's column names exactly.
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
        // String.valueOf turns a null reference into the four-letter text "null", so a missing
        // field is stored as that text rather than as SQL NULL.
        database.execSQL("INSERT INTO lotus(code,title) VALUES (?,? )",
                new Object[]{String.valueOf(lotusConfig.Code), String.valueOf(lotusConfig.Title)});
        int i = counterB + 89;
        counterA = i % 128;
    }

    /**
     * Returns the title of the first matching row, or an empty string when the code is not stored.
     * The caller cannot tell a missing code from a stored empty title.
     */
    public String getLotus(String code) {
        Cursor cursor = database.rawQuery("SELECT * FROM lotus where code = ? ", new String[]{String.valueOf(code)});
        String title;
        if (cursor.moveToNext()) {
            int i = counterB + 15;
            counterA = i % 128;
            title = cursor.getString(cursor.getColumnIndex("title"));
        } else {
            title = "";
        }
        cursor.close();
        int i3 = counterB + 21;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
        return title;
    }

    public void deleteAllLotus() {
        int i = counterA + 89;
        counterB = i % 128;
        // Removes every row. The table itself and its later inserts are unaffected.
        database.execSQL("DELETE from lotus ");
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counterB + 93;
        counterA = i2 % 128;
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
        try {
            // No id is supplied. getAllBanners sorts by id, so banners read back in the order the
            // table assigns ids on insert.
            database.execSQL("INSERT INTO banner_slider(sid,imgurl,weburl,webviewurl) VALUES (?,?,?,? )",
                    new Object[]{String.valueOf(bannerSlider.ServiceId), String.valueOf(bannerSlider.ImageUrl),
                            String.valueOf(bannerSlider.WebUrl), String.valueOf(bannerSlider.WebViewUrl)});
            int i = counterB + 71;
            counterA = i % 128;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void deleteAllBanners() {
        int i = counterB + 73;
        counterA = i % 128;
        // Removes every banner row, so the next getAllBanners returns an empty list until new
        // inserts.
        database.execSQL("DELETE from banner_slider ");
        int i2 = counterA + 113;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ArrayList<BannerSlider> getAllBanners() {
        // Ascending id gives oldest first, the reverse of the plaque and charity readers.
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

                int i = counterA + 43;
                counterB = i % 128;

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
        // Booleans are stored as 1 and 0. The readers below treat only the value 1 as true, so any
        // other stored number reads back as false.
        int isCurrent;
        if (plaqueDto.isCurrent()) {
            int i = counterB + 83;
            counterA = i % 128;
            isCurrent = 1;
        } else {
            int i = counterA + 123;
            counterB = i % 128;
            isCurrent = 0;
        }
        int isAutoPay = 0;
        if (plaqueDto.isAutoPay()) {
            int i = counterB + 109;
            counterA = i % 128;
            isAutoPay = 1;
        }
        // The column list and the value array are matched by position, fifteen of each. Adding or
        // moving a column means changing both in the same order. The id comes from the DTO rather
        // than from the table.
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
        // Deletes only the row with this id. An id that is not stored changes nothing and raises
        // no error.
        database.execSQL("DELETE from plaque where id = '" + id + "' ");

        int i = counterB + 35;
        counterA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void deleteAllPlaque() {
        int i = counterB + 105;
        counterA = i % 128;
        if (i % 2 == 0) {
            // Both branches run the same statement, so every plaque row is removed whichever way
            // the check goes.
            database.execSQL("DELETE from plaque ");
        } else {
            database.execSQL("DELETE from plaque ");
            int i1 = 0 / 0;
        }

        int i2 = counterA + 69;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
    }

    public void setCurrentFalse() {
        try {
            int i = counterA + 83;
            counterB = i % 128;
            // Clears the flag on every row in one statement. Marking one plaque as current needs a
            // separate insert or update with isCurrent set.
            database.execSQL("UPDATE plaque SET isCurrent= 0 ");
            int i2 = counterA + 7;
            counterB = i2 % 128;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void updatePlaque(PlaqueDto plaqueDto) {
        int isCurrent;
        if (plaqueDto.isCurrent()) {
            isCurrent = 1;
        } else {
            int i = counterB + 99;
            counterA = i % 128;
            isCurrent = 0;
        }
        // The id is bound last because it fills the placeholder in the where clause. The other
        // fourteen values follow the SET list order, which differs from the insert order.
        database.execSQL("UPDATE plaque SET  code=? ,part1=? ,part2=? ,classId=? ,letterId=? ,letterName=? ,className=? ,isCurrent=? ,isAutoPay=? ,title=? ,position=? ,type=? ,pan=? ,barcode=? where id = ? ",
                new Object[]{String.valueOf(plaqueDto.getCode()), String.valueOf(plaqueDto.getPart1()),
                        String.valueOf(plaqueDto.getPart2()), String.valueOf(plaqueDto.getClassId()),
                        String.valueOf(plaqueDto.getLetterId()), String.valueOf(plaqueDto.getLetterName()),
                        String.valueOf(plaqueDto.getClassName()), String.valueOf(isCurrent),
                        String.valueOf(plaqueDto.isAutoPay() ? 1 : 0), String.valueOf(plaqueDto.getTitle()),
                        String.valueOf(plaqueDto.getPosition()), String.valueOf(plaqueDto.getType()),
                        String.valueOf(plaqueDto.getPan()), String.valueOf(plaqueDto.getBarcode()),
                        String.valueOf(plaqueDto.getId())});
        int i2 = counterA + 3;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
    }

    public ArrayList<PlaqueDto> getAllPlaque(int type) {
        try {
            // Rows with type 4 are left out, and the newest id comes first. getAllPlaqueWithCarts
            // runs the same mapping without this filter.
            Cursor cursor = database.rawQuery("SELECT * FROM plaque where type != 4 order by id DESC", null);
            ArrayList<PlaqueDto> plaques = new ArrayList<>();
            while (cursor.moveToNext()) {
                PlaqueDto plaque = new PlaqueDto();

                // The plaque fields are read by column name, so this mapping does not depend on
                // the table's column order.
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
                // A stored 1 means auto-pay. Zero, null and any other number all read back as
                // false.
                if (cursor.getInt(cursor.getColumnIndex("isAutoPay")) == 1) {
                    int i = counterB + 81;
                    counterA = i % 128;
                    autoPay = true;
                } else {
                    autoPay = false;
                }
                plaque.setAutoPay(autoPay);

                boolean current = false;
                if (cursor.getInt(cursor.getColumnIndex("isCurrent")) == 1) {
                    int i2 = counterA + 101;
                    counterB = i2 % 128;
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

    public ArrayList<PlaqueDto> getAllPlaqueWithCarts(int type) {
        try {
            // Unlike getAllPlaque, this returns every row, including type 4, newest id first.
            Cursor cursor = database.rawQuery("SELECT * FROM plaque order by id DESC", null);
            ArrayList<PlaqueDto> plaque = new ArrayList<>();
            while (cursor.moveToNext()) {
                PlaqueDto item = new PlaqueDto();

                // This mapping must set the same fields as getAllPlaque. Title is read further
                // down, after the current flag, so the full set is still covered.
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
                    int i = counterA + 97;
                    counterB = i % 128;
                    current = true;
                } else {
                    current = false;
                }
                item.setCurrent(current);

                item.setTitle(cursor.getString(cursor.getColumnIndex("title")));

                boolean autoPay;
                // The comparison is inverted here, but it gives the same mapping as getAllPlaque:
                // only 1 means true.
                if (cursor.getInt(cursor.getColumnIndex("isAutoPay")) != 1) {
                    int i = counterA + 39;
                    counterB = i % 128;
                    autoPay = false;
                } else {
                    int i = counterA + 67;
                    counterB = i % 128;
                    autoPay = true;
                }
                item.setAutoPay(autoPay);
                plaque.add(item);
                int i = counterA + 77;
                counterB = i % 128;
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
        int i = counterA + 59;
        counterB = i % 128;
        // Both tables are emptied before the null and size checks, so a null or empty list still
        // leaves them without rows.
        database.execSQL("DELETE FROM charity_subject_kind_list");
        database.execSQL("DELETE FROM charity_list");
        if (i % 2 == 0) {
            ((DatabaseHelper) null).super$hashCode();
        }
        // A null list returns here with both tables already emptied.
        if (charityLists == null) {
            return;
        }
        if (charityLists.size() > 0) {
            int i2 = counterB + 99;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = i3; i4 < charityLists.size(); i4++) {
                // The id is given as null so SQLite assigns it. This keeps getlastCharityId and
                // getAllCharities ordering by insertion.
                database.execSQL("INSERT INTO charity_list (id, term_no, title) VALUES (null, ?, ?)",
                        new Object[]{String.valueOf(charityLists.get(i4).TermNo), String.valueOf(charityLists.get(i4).Title)});
            }
        }
    }


    /**
     * Returns the highest id as text, or an empty string when charity_list has no rows.
     */
    public String getlastCharityId() {
        try {
            String id = "";
            int i = counterB + 113;
            counterA = i % 128;
            // Reads one row at most. The id is read as a string, so an integer id comes back in
            // its text form.
            Cursor cursor = database.rawQuery("SELECT id FROM charity_list order by id desc limit 1", null);
            boolean moved = cursor.moveToNext();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (moved) {
                id = cursor.getString(cursor.getColumnIndex("id"));

                int i2 = counterB + 101;
                counterA = i2 % 128;
            }
            cursor.close();
            return id;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Each row overwrites the same object, so when several rows share a term number the last row
     * read wins. With no match the method still returns a new object with default field values,
     * never null.
     */
    public CharityListObject getAllCharityListByTermNo(String term_no) {
        Cursor cursor = database.rawQuery("SELECT * FROM charity_list where term_no = ?  ", new String[]{String.valueOf(term_no)});
        CharityListObject item = new CharityListObject();
        int i = counterB + 65;
        counterA = i % 128;
        while (cursor.moveToNext()) {
            int i2 = counterA + 19;
            counterB = i2 % 128;

            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            item.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));

            int i3 = counterA + 95;
            counterB = i3 % 128;
        }
        cursor.close();
        return item;

    }

    public ArrayList<CharityListObject> getAllCharities() {
        try {
            // Newest charity first. This matches getlastCharityId, which takes the top row of the
            // same order.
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
                    int i = counterB + 91;
                    counterA = i % 128;

                } catch (Exception e) {
                    throw e;
                }
            }

            cursor.close();
            int i2 = counterA + 99;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return managers;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


}
