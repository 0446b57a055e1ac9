package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.Iterator;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import o.dim;
import pec.core.tools.MyAESHelper;
import pec.database.model.Card;
import pec.database.model.Purchase;
import pec.database.model.Transaction;

/**
 * Every method works through the database field, so it must be open before any call.
 */
public class DatabaseHelper extends SQLiteAssetHelper
{
  // Counters stepped by the methods of this class; their parity picks the branch taken.
  private static int uhe;
  private static int msc_2;
  private SQLiteDatabase database;

  public ArrayList<Transaction> getTransactionsByDate(String type, long fromTimestamp, long toTimestamp)
  {
    // Both bounds are inclusive. The longs are concatenated into the SQL text, while the type
    // value is always passed as a bound argument.
    String range = " and timestamp >= " + fromTimestamp + " and timestamp <= " + toTimestamp;
    String query;
    String[] args;
    // type must not be null. These two type values are matched by substring with LIKE, so any
    // stored type containing them also matches. Every other type must be equal in full.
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
      // Only a stored 1 counts as confirmed. Zero, any other number, or NULL (read by getInt as 0)
      // leaves isConfirmed false.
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

  public void deleteTransaction(int id)
  {
    // id is an int, so the quoted literal holds only digits.
    this.database.execSQL("delete from trans where id = '" + id + "'");
    int step = uhe + 115;
    msc_2 = step % 128;
    int parity = step % 2;
  }

  public void deleteAllTransactions()
  {
    int step = msc_2 + 25;
    uhe = step % 128;
    if (step % 2 == 0)
    {
      // Only the trans table is emptied. Rows in the older transactions table stay.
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

  public int getTransactionsCount()
  {
    try
    {
      int step = msc_2 + 45;
      uhe = step % 128;
      int parity = step % 2;
      // count(id) always returns exactly one row, so the result is 0 on an empty table. Rows with
      // a NULL id are not counted.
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
      throw rethrow$(thrown);
    }
  }

  @Deprecated
  public ArrayList<Transaction> getOldTransactions()
  {
    // This reads the older "transactions" table, in ascending id order, unlike the trans table
    // queries.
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
      // Here the timestamp is computed from the stored date and time strings instead of being read
      // from a column. For the same record it may differ from the value in trans.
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

  @Deprecated
  public ArrayList<Transaction> getNewTransactions()
  {
    // This returns every row of trans in ascending id order, with no filter on type or time.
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

  @Deprecated
  public void deleteOldTransaction(int id)
  {
    // This deletes from the older transactions table, not from trans.
    this.database.execSQL("delete from transactions where id = '" + id + "'");
    int step = uhe + 7;
    msc_2 = step % 128;
    int parity = step % 2;
  }

  public void deleteMetroTickets()
  {
    int step = msc_2 + 67;
    uhe = step % 128;
    if (step % 2 == 0)
    {
      // Every row of the metro table is removed. No filter applies.
      this.database.execSQL("delete from metro");
      return;
    }
    this.database.execSQL("delete from metro");
    int length = ((Object[]) null).length;
  }

  public int getPurchasesCount()
  {
    int step = uhe + 91;
    msc_2 = step % 128;
    int parity = step % 2;
    // The single aggregate row always holds a count, so an empty table gives 0.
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

  public void insertPurchase(Purchase purchase)
  {
    // String.valueOf turns a null field into the text "null", not SQL NULL. A purchase with a null
    // key is stored with key "null".
    this.database.execSQL("INSERT INTO purchase (type_id, name, data, key) VALUES (?,?,?,?)",
        new Object[] { String.valueOf(purchase.type_id), String.valueOf(purchase.name),
            String.valueOf(purchase.data), String.valueOf(purchase.key) });
    int step = msc_2 + 99;
    uhe = step % 128;
    if (step % 2 == 0)
      return;
    ((DatabaseHelper) null).super$hashCode();
  }

  public boolean isPurchaseExist(String key)
  {
    // A null key is searched as the text "null", so it matches rows that insertPurchase stored
    // from a null key.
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

  public ArrayList<Purchase> getAllPurchase()
  {
    try
    {
      // Newest purchases, by highest id, come first.
      Cursor cursor = this.database.rawQuery("SELECT * FROM purchase ORDER BY id DESC", null);
      ArrayList<Purchase> list = new ArrayList<>();
      while (cursor.moveToNext())
      {
        Purchase purchase = new Purchase();
        // The id column is read as a string here, while getPurchaseById takes it as an int.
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

  public ArrayList<Purchase> getAllPurchase(int typeId)
  {
    // typeId is an int, so the quoted literal holds only digits. Rows come newest first.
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

  public void deletePurchase(String id)
  {
    // The alarms tied to this purchase are removed by the same id string. The two deletes are
    // separate statements and are not wrapped in a transaction.
    this.database.execSQL("DELETE from purchase where id=? ", new Object[] { String.valueOf(id) });
    this.database.execSQL("DELETE from alarms where purchase_id=? ", new Object[] { String.valueOf(id) });
    int step = uhe + 61;
    msc_2 = step % 128;
    int parity = step % 2;
  }

  /**
   * If no row matches, an empty Purchase with default field values is returned, never null. If
   * several rows match, the last row read wins.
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

  public void insertCard(Card card)
  {
    try
    {
      // This also overwrites the caller's ver field, so every card written by this method is
      // stored with version 1.
      card.ver = 1;
      // The number is replaced on the caller's Card object by its encrypted form before the
      // insert, so after this call card.number no longer holds the plain value the caller passed
      // in.
      card.number = new MyAESHelper($$a((byte) 88, (short) 0, -24, 618311063, 1810678500).intern())
          .encrypt(card.number);
      // MAX(position) is taken only over cards with the same is_destination value, so each group
      // has its own position sequence. For example, with positions 1, 2 and 3 in a group, the new
      // card gets 4.
      Cursor cursor = this.database.rawQuery("SELECT MAX(position) from cards WHERE is_destination = ? ",
          new String[] { String.valueOf(card.is_destination) });
      if (cursor.moveToFirst())
      {
        int step = msc_2 + 75;
        uhe = step % 128;
        int parity = step % 2;
        // An aggregate query without GROUP BY returns one row even when no card matches. MAX then
        // yields NULL, getInt reads it as 0, and the first card in a group gets position 1.
        card.position = cursor.getInt(0) + 1;
        int next = msc_2 + 121;
        uhe = next % 128;
        int nextParity = next % 2;
      }
      this.database.execSQL("INSERT INTO cards (name,number,logo,expy,expm,is_destination,position,ver) VALUES (?,?,?,?,?,?,?,?)",
          new Object[] { String.valueOf(card.name), String.valueOf(CardClass.getPureNumber(card.number)),
              String.valueOf(card.logo), String.valueOf(card.ExpY), String.valueOf(card.ExpM),
              String.valueOf(card.is_destination), String.valueOf(card.position), String.valueOf(card.ver) });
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
      // An empty card group returns early, so the loop below never runs.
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
      // The match is an exact String.equals against the numbers as getCards returns them.
      // Differences in spacing or formatting count as different cards.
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

  public ArrayList<Card> getCards(String isDestination)
  {
    try
    {
      // Ascending position gives the order that insertCard builds with MAX(position) + 1, so newly
      // added cards come last in their group.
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
        // This is the number in its stored form. It is turned back into the value placed on the
        // card only through the getCa call below.
        String storedNumber = cursor.getString(cursor.getColumnIndex("number"));
        String cardNumber;
        // The stored number is passed through a reflectively resolved getCa method.
        try
        {
          Object[] arguments = { storedNumber };
          cardNumber = (String) ((Class<?>) dim.oac('\0', 0, 5)).getMethod("getCa", String.class).invoke(null, arguments);
        }
        catch (Throwable thrown)
        {
          // Failures inside the reflected call arrive wrapped in another exception. Rethrowing the
          // cause lets callers see the method's own exception; a failure with no cause is rethrown
          // as is.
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
}
