package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import o.dim;
import pec.core.model.responses.SearchListFavDto;
import pec.core.tools.MyAESHelper;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.OtpCard;

/**
 * Reads and writes the cards, parsiCards, favorites_list and otpCards tables through one database
 * handle. The counters start at 0. Each is always set to some value % 128, so it stays in 0..127.
 * Many methods check whether their step value is even or odd, and on one parity they throw after
 * doing their work.
 */
public class DatabaseHelper extends SQLiteAssetHelper {
    private static short[] oac;
    // counters stepped on most calls; their parity picks the branches below
    private static int uhe;
    private static int msc_2;
    private SQLiteDatabase database;

    /**
     * Returns rows from cards in position order, then appends parsiCards rows whose decoded number
     * is not already listed. On a duplicate the cards row wins. A null isDest is bound as the text
     * "null". Decoded numbers must be non-null, or equals throws.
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
                    // The decode goes through reflection. Method.invoke wraps failures in an
                    // InvocationTargetException, so the catch below unwraps the cause and throws
                    // the original error instead.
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
            // parsiCards has no ORDER BY, and position is never read from it, so those cards keep
            // Card's default position.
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

                boolean exist = false;

                // This duplicate scan is linear per row, so merging the two tables is quadratic in
                // the card count.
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
                if (!exist) {
                    int step = uhe + 11;
                    msc_2 = step % 128;
                    cards.add(card);
                }
            }
            c.close();
            return cards;
        } catch (Throwable undeclared$) {
            // Throwables from the unwrap step, checked ones included, are passed to rethrow$, and
            // its result is thrown.
            throw rethrow$(undeclared$);
        }
    }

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
        // Example: uhe = 19 gives 128, which is even, so it throws after the cursor is closed and
        // msc_2 becomes 0.
        int i = uhe + 109;
        msc_2 = i % 128;
        if (i % 2 == 0) {
            // deliberately throws
            int trap = 49 / 0;
        }
        return cards;
    }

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
     * Scans every row of cards whatever is_destination says, decoding each number until one equals
     * key. It never returns null, so callers must tell a miss from the fields.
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
                boolean check = card.number.equals(key);
                // This check runs before the match test, so it can throw on the matching row too.
                // uhe does not change inside the loop, so i is the same on every row. For example,
                // uhe = 1 gives 24, which is even, so it throws on the first row. With an empty
                // table nothing throws here.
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
     * Same scan as the private overload, limited to rows whose is_destination equals type.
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
            // Example: msc_2 = 0 gives 59, which is odd, so it throws after the lookup has
            // finished.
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
     * Changes the caller's Card: ver becomes 1 and number is replaced by its encrypted form.
     * Calling this twice on the same object encrypts the number twice. Every value is bound as
     * text, so null fields are stored as "null".
     */
    public void updateCard(Card card) {
        card.ver = 1;
        MyAESHelper myAESHelper = new MyAESHelper($$a((byte) 88, (short) 0, -24, 618311063, 1810678500).intern());
        card.number = myAESHelper.encrypt(card.number);
        String updateQuery = "UPDATE cards SET name=?, number = ?, " +
                "expy = ?, expm = ? , is_destination = ? , " +
                "position = ? , ver = ? where id = ? " ;
        database.execSQL(updateQuery, new Object[]{String.valueOf(card.name), String.valueOf(card.number),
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
     * Both branches run the same lookup and update. On the even branch the exception comes after
     * Dao has already been called.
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
        card = getCardByNumber(number, String.valueOf(isDestination));
        card.name = newName;
        card.is_destination = String.valueOf(isDestination);
        Dao.getInstance().Card.update(card);
    }
    /**
     * Looks up the number across every cards row, ignoring is_destination. An empty name gives "",
     * otherwise card.name is returned.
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
     * Clears only the cards table; parsiCards is left as is.
     */
    public void deleteAllCards() {
        int i = msc_2 + 41;
        uhe = i % 128;
        database.execSQL("DELETE FROM cards");
        // Example: msc_2 = 0 gives 5, which is odd, so it throws after the rows are already
        // deleted.
        int i2 = msc_2 + 5;
        uhe = i2 % 128;
        if (i2 % 2 != 0) {
            // deliberately throws
            int length = ((Object[]) null).length;
        }
    }

    // add item to favorites list
    public void insertFav(SearchListFavDto fav) {
        // isActive is stored in the fav column as 1 or 0.
        int active = 0;
        if (fav.isActive()) {
            int i = msc_2 + 45;
            uhe = i % 128;
            int i2 = msc_2 + 77;
            uhe = i2 % 128;
            active = 1;
        }
        // Each value is bound as text through String.valueOf, so a null name is stored as "null".
        database.execSQL("INSERT INTO favorites_list (name,itemId,parentId,fav) VALUES (?,?,?,?)",
                new Object[]{String.valueOf(fav.getName()), String.valueOf(fav.getItemId()),
                        String.valueOf(fav.getParentId()), String.valueOf(active)});
    }

    // delete item from favorites list
    public void deleteFav(SearchListFavDto fav) {
        database.execSQL("DELETE from favorites_list where itemId='" + fav.getItemId() + "' and parentId='" + fav.getParentId() + "' ");
        int i = uhe + 65;
        msc_2 = i % 128;
    }

    // get all list of favorites items
    public ArrayList<SearchListFavDto> getAllFav(int parentId) {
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
            // Any non-zero fav value counts as true.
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
     * A null field is stored as the text "null", not as SQL NULL.
     */
    public void insertOtpCard(OtpCard otpCard) {
        database.execSQL("INSERT INTO otpCards (number,token, comment) VALUES (?,?,?)",
                new Object[]{String.valueOf(otpCard.number), String.valueOf(otpCard.token),
                        String.valueOf(otpCard.comment)});
        int i = uhe + 5;
        msc_2 = i % 128;
        // The throw comes after the insert has run, so the row is kept.
        if (i % 2 == 0) {
            // deliberately throws
            int trap = 16 / 0;
        }
    }

    public ArrayList<OtpCard> getOtpCards() {
        // The highest id comes first, so the newest insert is listed first.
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

    public void deleteOtpCard(int cardId) {
        database.execSQL("DELETE from otpCards where id='" + cardId + "' ");
        int i = msc_2 + 111;
        uhe = i % 128;
    }

}
