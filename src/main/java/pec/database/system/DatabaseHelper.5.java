package pec.database.system;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import pec.core.model.old.CardClass;
import o.dim;
import pec.core.tools.MyAESHelper;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Phone;
import pec.database.model.Service;

/**
 * Holds card, phone and service rows; every method works on the database field and opens no
 * connection of its own.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

	private static int uhe;
	private static int msc_2;
	private SQLiteDatabase database;

	/**
	 * This method is used to insert card.
	 *
	 * @param objCard card to store; its number is encrypted before it is written
	 */
	public void insertParsiCard(Card objCard) {

		// The version is set to 1 on every insert, whatever value the card arrived with.
		objCard.ver = 1;
		// ENCRYPTING CARD NUMBER
		String aesKey = $$a((byte) 88, (short) 0,
				-24, 618311063,
				1810678500).intern();
		MyAESHelper aes = new MyAESHelper(aesKey);
		// The caller's card object is changed here, so it holds the encrypted number after the
		// call returns.
		objCard.number = aes.encrypt(objCard.number);

		try {
			this.database.execSQL(
					"INSERT INTO parsiCards (name,number,logo, is_destination, isActive, phone, status,ver) VALUES (?,?,?,?,?,?,?,?)",
					new Object[]{
							String.valueOf(objCard.name),
							String.valueOf(CardClass.getPureNumber(objCard.number)),
							String.valueOf(objCard.logo),
							String.valueOf(objCard.is_destination),
							String.valueOf(objCard.isActive ? 1 : 0),
							String.valueOf(objCard.phone),
							String.valueOf(objCard.status),
							String.valueOf(objCard.ver)});
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This function is used to indicate whether a card with the given number
	 * exists among the stored cards of the given type.
	 */
	public boolean isParsiCardExist(String cardNo, String isDestination) {
		boolean result = false;
		ArrayList<Card> myParsiCards;
		myParsiCards = getParsiCards(isDestination);

		if (myParsiCards.size() > 0) {
			for (Card myParsiCard : myParsiCards) {
				// Stored numbers come back decrypted from getParsiCards, so cardNo must be the
				// plain number; an empty list gives false.
				if (myParsiCard.number.equals(cardNo)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	public ArrayList<Card> getParsiCards(String is_destination) {
		SQLiteDatabase db = this.database;
		String s = "SELECT * FROM parsiCards where is_destination = ?";
		// is_destination is matched as text, so callers must pass the same string form that was
		// stored, e.g. "true" or "false" from String.valueOf(boolean).
		Cursor c = db.rawQuery(s, new String[]{String.valueOf(is_destination)});
		ArrayList<Card> thecard = new ArrayList<>();
		while (true) {
			if(c.moveToNext()) {
				Card card2 = new Card();
				card2.id = c.getInt(c.getColumnIndex("id"));
				card2.ver = c.getInt(c.getColumnIndex("ver"));
				card2.name = c.getString(c.getColumnIndex("name"));
				String number;
				try {
					// the stored number is decrypted through a reflectively loaded helper
					number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
							.invoke(null, new Object[]{c.getString(c.getColumnIndex("number"))});
				} catch (Throwable e) {
					// The cause is rethrown so callers see the helper's own exception; one row
					// that fails to decrypt ends the whole read.
					Throwable cause = e.getCause();
					throw rethrow$(cause != null ? cause : e);
				}
				card2.number = number;
				card2.logo = c.getString(c.getColumnIndex("logo"));
				card2.is_destination = c.getString(c.getColumnIndex("is_destination"));
				boolean active = (c.getInt(c.getColumnIndex("isActive")) != 0);
				if (active) {
					card2.isActive = true;
				} else {
					card2.isActive = false;
				}
				card2.phone = c.getString(c.getColumnIndex("phone"));
				card2.status = c.getString(c.getColumnIndex("status"));
				card2.ExpY = c.getString(c.getColumnIndex("expy"));
				card2.ExpM = c.getString(c.getColumnIndex("expm"));
				thecard.add(card2);
				continue;
			}
			break;
		}
		c.close();
		return thecard;


	}

	/**
	 * This method is used to get ParsiCard by number.
	 */

	private Card getParsiCardByNumber(String cardNum) {
		// With no match the returned card keeps its default fields, but number holds the last
		// row's decrypted value, or stays unchanged when the table is empty.
		Card ParsiCard = new Card();
		String selectQuery = "SELECT * FROM parsiCards ";

		// Every row is read because numbers are compared only after decryption, so the match
		// cannot be done in SQL.
		Cursor c = database.rawQuery(selectQuery, null);
		while (c.moveToNext()) {
			String number;
			try {
				number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
						.invoke(null, new Object[]{c.getString(c.getColumnIndex("number"))});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrow$(cause != null ? cause : e);
			}
			ParsiCard.number = number;
			if (ParsiCard.number.equals(cardNum)) {
				ParsiCard.id = c.getInt(c.getColumnIndex("id"));
				ParsiCard.name = c.getString(c.getColumnIndex("name"));
				ParsiCard.logo = c.getString(c.getColumnIndex("logo"));
				ParsiCard.is_destination = c.getString(c
						.getColumnIndex("is_destination"));
				ParsiCard.isActive = ((c.getInt(c.getColumnIndex("isActive")) == 0) ? false
						: true);
				ParsiCard.phone = c.getString(c.getColumnIndex("phone"));
				ParsiCard.status = c.getString(c.getColumnIndex("status"));
				ParsiCard.ExpY = c.getString(c.getColumnIndex("expy"));
				ParsiCard.ExpM = c.getString(c.getColumnIndex("expm"));
				ParsiCard.ver = c.getInt(c.getColumnIndex("ver"));
				break;
			}
		}
		c.close();
		return ParsiCard;
	}

	/**
	 * This method is used to get ParsiCard by number and type.
	 */

	public Card getParsiCardByNumber(String cardNum, String isDestination) {
		// Same lookup as the single-argument version but limited to one destination type, with the
		// same no-match result.
		Card ParsiCard = new Card();
		String selectQuery = "SELECT * FROM parsiCards where is_destination = ?";

		Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(isDestination)});
		while (c.moveToNext()) {
			String number;
			try {
				number = (String) ((Class) dim.oac('\0', 0, 5)).getMethod("getCa", String.class)
						.invoke(null, new Object[]{c.getString(c.getColumnIndex("number"))});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrow$(cause != null ? cause : e);
			}
			ParsiCard.number = number;
			if (ParsiCard.number.equals(cardNum)) {
				ParsiCard.id = c.getInt(c.getColumnIndex("id"));
				ParsiCard.name = c.getString(c.getColumnIndex("name"));
				ParsiCard.logo = c.getString(c.getColumnIndex("logo"));
				ParsiCard.is_destination = c.getString(c
						.getColumnIndex("is_destination"));
				ParsiCard.isActive = ((c.getInt(c.getColumnIndex("isActive")) == 0) ? false
						: true);
				ParsiCard.phone = c.getString(c.getColumnIndex("phone"));
				ParsiCard.status = c.getString(c.getColumnIndex("status"));
				ParsiCard.ExpY = c.getString(c.getColumnIndex("expy"));
				ParsiCard.ExpM = c.getString(c.getColumnIndex("expm"));
				ParsiCard.ver = c.getInt(c.getColumnIndex("ver"));
				break;
			}
		}
		c.close();
		return ParsiCard;
	}

	/**
	 * This method is used to delete ParsiCard .
	 *
	 */

	public void deleteParsiCard(int id) {
		String deleteQuery = "DELETE from parsiCards where id='" + id + "' ";
		try {
			database.execSQL(deleteQuery);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method is used to edit ParsiCard.
	 * @param objCard card to update; its number is encrypted before it is written
     */
	public void updateParsiCard(Card objCard) {
		// The version is set on the object only; the UPDATE below writes neither ver nor logo.
		objCard.ver = 1;
		// ENCRYPTING CARD NUMBER
		String aesKey = $$a((byte) 88, (short) 0,
				-24, 618311063,
				1810678500).intern();
		MyAESHelper aes = new MyAESHelper(aesKey);
		// As with insert, the caller's card now holds the encrypted number.
		objCard.number = aes.encrypt(objCard.number);

		database.execSQL("UPDATE parsiCards SET name= ?, number = ?, expy = ?, expm = ? , is_destination = ? , isActive = ? , phone = ? , status = ? where id = ? ",
				new Object[]{
						String.valueOf(objCard.name),
						String.valueOf(objCard.number),
						String.valueOf(objCard.ExpY),
						String.valueOf(objCard.ExpM),
						String.valueOf(objCard.is_destination),
						String.valueOf(objCard.isActive ? 1 : 0),
						String.valueOf(objCard.phone),
						String.valueOf(objCard.status),
						String.valueOf(objCard.id)});
	}

	public void updateParsiCardNameByCardNumber(String cardNum,
			String newCardName, boolean isDestination) {

		// The boolean is turned into "true" or "false", so it only matches rows whose
		// is_destination was stored in that form.
		Card ParsiCard = getParsiCardByNumber(cardNum, String.valueOf(isDestination));
		ParsiCard.name = newCardName;
		ParsiCard.is_destination = String.valueOf(isDestination);
		Dao.getInstance().ParsiCard.update(ParsiCard);
	}

	public String getParsiCardName(String cardNum) {
		Card ParsiCard = getParsiCardByNumber(cardNum);
		// A card with no match still passes through here, so the result rests on Card's default
		// name.
		if (!ParsiCard.name.isEmpty()) {
			return ParsiCard.name;
		} else {
			return "";
		}

	}

	/**
	 * This method is used to delete all parsi cards.
	 *
	 */

	public void deleteAllParsiCards() {
		database.execSQL("DELETE FROM parsiCards");
	}


	/**
	 * This method is used to insert phone number to database.
     */
	public void insertPhone(Phone objPhone) {
		database.execSQL(
				"INSERT INTO phone(number,usage) VALUES (?,?)",
				new Object[]{
						String.valueOf(objPhone.number),
						String.valueOf(objPhone.usage)});
	}


	/**
	 * This method is used to set the usage count of a stored phone number.
     */

	public void updatePhone(Phone objPhone) {
		database.execSQL("UPDATE phone SET usage= ? where number = ? ",
				new Object[]{
						String.valueOf(objPhone.usage),
						String.valueOf(objPhone.number)});
	}


	/**
	 * This method is used to delete a stored phone number.
     */
	public void deletePhone(String number) {
		database.execSQL("delete from phone where number = ?", new Object[]{String.valueOf(number)});
	}

	/**
	 * This method is used to get phone usage count.
     */
	public int getPhoneUsage(Phone objPhone) {
		// Stays 0 when the number is not stored.
		int phoneuse = 0;
		String selectQuery = "SELECT usage from phone where number = ?";
		Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(objPhone.number)});

		while (c.moveToNext()) {
			// If several rows share the number, the last one read wins.
			phoneuse = c.getInt(0);
		}

		try {
			c.close();
		} catch (Exception e) {
			throw e;
		}
		return phoneuse;
	}


	/**
	 * This method is used to indicate whether phone number exist in database or not.
     */
	public boolean isPhoneExist(String number) {
		String selectQuery = "SELECT * FROM phone where number = ?";

		Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(number)});
		// Only checks that at least one row exists; duplicates are not detected.
		if (c.moveToNext()) {
			c.close();
			return true;
		}

		c.close();
		return false;
	}

	/**
	 * This method is used to get the stored phones, ordered by usage count descending.
     */

	public ArrayList<Phone> getPhones() {


		// Rows with equal usage come back in no defined order.
		String selectQuery = "SELECT * FROM phone ORDER BY usage DESC";
		Cursor c = database.rawQuery(selectQuery, null);
		ArrayList<Phone> lstPhones = new ArrayList<Phone>();

		while (c.moveToNext()) {
			Phone objPhone = new Phone();
			objPhone.id = c.getInt(c.getColumnIndex("id"));
			objPhone.number = c.getString(c.getColumnIndex("number"));
			objPhone.usage = c.getInt(c.getColumnIndex("usage"));
			lstPhones.add(objPhone);
		}
		c.close();
		return lstPhones;
	}

	/**
	 * This method is used to store services in database.
     */

	public void insertService(Service objService) {
		try {
			database.execSQL(
					"INSERT INTO service (id,title,tel,color,weburl,imageurl,versionid,service_key,is_disable,is_trans,nc,orderid,paytype,comment) VALUES (?,?,?,?,?,?,?,' ',?,?,?,?,?,? )",
					new Object[]{
							String.valueOf(objService.Id),
							String.valueOf(objService.getOriginalTitle()),
							String.valueOf(objService.Tel),
							String.valueOf(objService.ColorId),
							String.valueOf(objService.WebUrl),
							String.valueOf(objService.ImageUrl),
							String.valueOf(objService.VersionId),
							String.valueOf(objService.IsDisable ? 1 : 0),
							String.valueOf(objService.IsTransaction ? 1 : 0),
							String.valueOf(objService.NeedNationalCode ? 1 : 0),
							String.valueOf(objService.OrderId),
							String.valueOf(objService.PayType),
							String.valueOf(objService.Comment)});
		} catch (Exception e) {
			throw e;
		}

		// Each child is a separate statement with no transaction, so a failure partway leaves the
		// service row with only some of its children.
		for (int i = 0; i < objService.Children.size(); i++) {
			database.execSQL(
					"INSERT INTO service_child (sid,cid) VALUES (?,? )",
					new Object[]{
							String.valueOf(objService.Id),
							String.valueOf(objService.Children.get(i))});
		}
	}

	/**
	 * This method is used to delete services from database.
	 */

	public void deleteAllServices() {
		try {
			// The service rows are cleared first; if that fails, service_child is left untouched.
			database.execSQL("delete from service ");
			database.execSQL("delete from service_child");
		} catch (Exception e) {
			throw e;
		}
	}
}
