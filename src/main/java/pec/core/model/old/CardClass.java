/*
 * Holds a simple card record and a set of static helpers for bank card numbers. The helpers
 * normalize a number with getPureNumber, find its issuer by matching its first six digits against
 * string-array resources and the logo tables, mask it for display, validate its check digit and
 * pick a background color from its prefix. The save and filter helpers go through the Dao
 * singleton. The save helpers normalize the number before looking it up, and the allowed-bin
 * helpers compare normalized numbers against bin lists read from the database on each call.
 */
package pec.core.model.old;

import android.content.Context;
import android.graphics.Color;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.tools.Logger;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.BankBins;
import pec.database.model.ValidCardTransferBankBins;

public class CardClass {
	/**
	 * Drawable resource ids indexed by position in R.array.prefix_card_numbers_1, so entry i is
	 * the logo for the i-th prefix in that array. Inserting or reordering entries here without
	 * changing that array in the same way shifts every later logo. Repeated entries let several
	 * prefixes share one logo.
	 */
	private static int[] bank_logos = {
			R.drawable.bank_ansar,
			R.drawable.bank_ayande,
			R.drawable.bank_dey,
			R.drawable.bank_dey,
			R.drawable.bank_eghtesad_novin,
			R.drawable.bank_etebarie_tosee,
			R.drawable.bank_gardeshgari,
			R.drawable.bank_ghavamin,
			R.drawable.bank_hekmat,
			R.drawable.bank_iran_zamin,
			R.drawable.bank_karafarin,
			R.drawable.bank_keshavarzi,
			R.drawable.bank_keshavarzi,
			R.drawable.bank_maskan,
			R.drawable.mer_iran,
			R.drawable.bank_meli_iran,
			R.drawable.bank_meli_iran,
			R.drawable.bank_mellat,
			R.drawable.bank_parsian,

			R.drawable.bank_parsian,
			R.drawable.bank_parsian,
			R.drawable.bank_pasargad,
			R.drawable.bank_pasargad,
			R.drawable.bank_post_nabk,
			R.drawable.bank_refah,
			R.drawable.bank_saderat,
			R.drawable.bank_saman,
			R.drawable.bank_sanaat_o_maadan,
			R.drawable.bank_sarmaye,
			R.drawable.bank_sepah,
			R.drawable.bank_shahr,
			R.drawable.bank_sina,
			R.drawable.bank_ayande,
			R.drawable.bank_tejarat,
			R.drawable.bank_tosee_saderat,
			R.drawable.bank_tosee_saderat,
			R.drawable.bank_shahr,
			R.drawable.bank_tejarat,
			R.drawable.bank_toose_taavon,
			R.drawable.bank_resalat,
			R.drawable.kosar,
			R.drawable.default_bank2,
			R.drawable.default_bank2,
			R.drawable.bank_mehr,
			R.drawable.bank_saman,
			R.drawable.bank_shahr,
			R.drawable.bank_sepah,
			R.drawable.melal,
			R.drawable.tosee,
			R.drawable.noor,
	};
	/**
	 * Light logo variants, indexed exactly like bank_logos. Both tables must keep the same order
	 * and length so getBnakLogo and getBnakLogoWhite pick matching logos for a given prefix.
	 */
	private static int[] bank_logos_white = {
			R.drawable.bank_ansar_white,
			R.drawable.bank_ayande_white,
			R.drawable.bank_dey_white,
			R.drawable.bank_dey_white,
			R.drawable.bank_eghtesad_novin_white,
			R.drawable.bank_etebarie_tosee_white,
			R.drawable.bank_gardeshgari_white,
			R.drawable.bank_ghavamin_white,
			R.drawable.bank_hekmat_white,
			R.drawable.bank_iran_zamin_white,
			R.drawable.bank_karafarin_white,
			R.drawable.bank_keshavarzi_white,
			R.drawable.bank_keshavarzi_white,
			R.drawable.bank_maskan_white,
			R.drawable.bank_mehriran_white,
			R.drawable.bank_meli_iran_white,
			R.drawable.bank_meli_iran_white,
			R.drawable.bank_mellat_white,
			R.drawable.bank_parsian_white,

			R.drawable.bank_parsian_white,
			R.drawable.bank_parsian_white,
			R.drawable.bank_pasargad_white,
			R.drawable.bank_pasargad_white,
			R.drawable.bank_post_nabk_white,
			R.drawable.bank_refah_white,
			R.drawable.bank_saderat_white,
			R.drawable.bank_saman_white,
			R.drawable.bank_sanaat_o_maadan_white,
			R.drawable.bank_sarmaye_white,
			R.drawable.bank_sepah_white,
			R.drawable.bank_shahr_white,
			R.drawable.bank_sina_white,
			R.drawable.bank_ayande_white,
			R.drawable.bank_tejarat_white,
			R.drawable.bank_tosee_saderat_white,
			R.drawable.bank_tosee_saderat_white,
			R.drawable.bank_shahr_white,
			R.drawable.bank_tejarat_white,
			R.drawable.bank_toose_taavon_white,
			R.drawable.bank_resalat_white,
			R.drawable.bank_kosar_whie,
			R.drawable.default_bank2,
			R.drawable.default_bank2,
			R.drawable.bank_mehr_white,
			R.drawable.bank_saman_white,
			R.drawable.bank_shahr_white,
			R.drawable.bank_sepah_white,
			R.drawable.melal_white,
			R.drawable.tosee_white,
			R.drawable.noor_white,
	};
	public int id;
	public String name;
	public String cardNumber;
	public int logo;
	public boolean isDefault;

	/**
	 * Sets only name, number and logo, so id stays 0 and isDefault stays false until a caller
	 * assigns them.
	 */
	public CardClass(String nam, String numbr, int loog) {
		name = nam;
		cardNumber = numbr;
		logo = loog;
	}

	/**
	 * Looks up the issuer name by finding the card's six-digit prefix in prefix_card_numbers_1 and
	 * returning the entry at the same index in banks_1. The loop runs over banks_1 and indexes the
	 * prefix array, so the two resources must be parallel.
	 */
	public static String getBankName(Context context, String carNumber) {
		String bankName = "";
		String[] bankPrefix = context.getResources().getStringArray(R.array.banks_1);
		String[] bankBins = context.getResources().getStringArray(R.array.prefix_card_numbers_1);
		// No separators are stripped here, so the number must begin with its six prefix digits and
		// have at least six characters, or substring throws.
		carNumber = carNumber.substring(0, 6);
		for (int i = 0; i < bankPrefix.length; i++) {
			if (bankBins[i].equals(carNumber)) {
				bankName = bankPrefix[i];
				return bankName;
			}
		}
		// When no prefix matches, the resource use is recorded and the generic new_bank string is
		// returned instead of an empty name.
		ResourceTracker.track(R.string.new_bank, "pec.core.model.old.CardClass");
		bankName = context.getString(R.string.new_bank);
		return bankName;

	}

	/**
	 * Strips separators, takes the first six digits and returns the logo at the matching index of
	 * bank_logos, or default_bank2 when nothing matches. The stripped number must still have six
	 * characters, or substring throws.
	 */
	public static int getBnakLogo(Context context, String bankBins) {
		int bankLogoInt = R.drawable.default_bank2;

		String[] banks_bins = context.getResources().getStringArray(R.array.prefix_card_numbers_1);
		bankBins = getPureNumber(bankBins);
		bankBins = bankBins.substring(0, 6);
		for (int i = 0; i < banks_bins.length; i++) {
			if (banks_bins[i].equals(bankBins)) {
				// A match whose logo is ic_launcher is skipped and the search continues, so a
				// later duplicate prefix or the default logo wins.
				if (bank_logos[i] != R.drawable.ic_launcher) {
					bankLogoInt = bank_logos[i];
					return bankLogoInt;
				}
			}
		}

		return bankLogoInt;
	}

	/**
	 * Same lookup as getBnakLogo but reads bank_logos_white, falling back to the same
	 * default_bank2 drawable.
	 */
	public static int getBnakLogoWhite(Context context, String bankBins) {
		int bankLogoInt = R.drawable.default_bank2;

		String[] banks_bins = context.getResources().getStringArray(R.array.prefix_card_numbers_1);
		bankBins = getPureNumber(bankBins);
		bankBins = bankBins.substring(0, 6);
		for (int i = 0; i < banks_bins.length; i++) {
			if (banks_bins[i].equals(bankBins)) {
				if (bank_logos_white[i] != R.drawable.ic_launcher) {
					bankLogoInt = bank_logos_white[i];
					return bankLogoInt;
				}
			}
		}

		return bankLogoInt;
	}

	// Luhn check over the first 16 digits of the card number
	public static boolean PanCalCheckDigit2(String number) {
		// Non-digits are removed first, so "1111-2222-3333-4444" is checked as sixteen plain
		// digits. Fewer than sixteen digits, or sixteen zeros, fail at once.
		number = number.replaceAll("[^0-9]+", "");
		if (number.length() < 16)
			return false;
		if (number.matches("0{16}")) {
			return false;
		}
		String[] temp = number.split("");
		int total = 0;
		// Positions 1, 3, … 15 are doubled and reduced by 9 when over 9; for example 7 becomes 14
		// and then 5. The card passes when the total is a multiple of 10, and any digits after the
		// sixteenth are ignored.
		for (int i = 1; i < 17; i++) {
			Integer digit = Integer.valueOf(temp[i - 1]);

			if ((i % 2) == 1) {
				digit = (digit << 1);
			}
			if (digit > 9) {
				digit = digit - 9;
			}
			total = total + digit;
		}
		return ((total % 10) == 0);
	}

	public static String getBankEndGroupNumber(String incareNumber) {
		String bankNumberEndGroup = "";
		try {
			// Returns digits 13 to 16 of the normalized number, e.g. "1111-2222-3333-4444" gives
			// "4444". Any failure, such as fewer than sixteen characters, leaves the empty string.
			bankNumberEndGroup = getPureNumber(incareNumber).substring(12, 16);
		} catch (Exception ignored) {
		}
		return bankNumberEndGroup;
	}

	/**
	 * Removes spaces, colons, commas, question marks, periods, hyphens and asterisks but keeps
	 * every other character. Null or empty input gives "" rather than throwing.
	 */
	public static String getPureNumber(String carNumber) {
		if (carNumber != null && !carNumber.equals("")) {
			return carNumber.replace("   ", "").replace("  ", "").replace(" ", "").replace(":", "").replace(",", "").replace("?", "").replace(".", "").replace("-", "").replace("?", "").replace("*", "");
		} else {
			return "";
		}

	}

	public static String showCardNumber(String carNumber) {
		String returnMe = "";

		// Only an exact sixteen-character string is masked, so a hyphenated nineteen-character
		// number or a null-free short one returns "". For example, "1111222233334444" becomes
		// "****-****-****-4444".
		if (carNumber.length() == 16) {
			returnMe = "****-****-****-" + carNumber.substring(12, 16);
		}

		return returnMe;
	}

	public static String showHesabNumber(String hesabNumber) {
		// Returns an empty string for any input.
		return "";
	}

	public static String showCardNumberWithoutStartingMask(String carNumber) {

		String returnMe = "";
		// Keeps the first six and last four characters, e.g. "1111222233334444" becomes
		// "111122**-****-4444". Any length other than sixteen gives "".
		if (carNumber.length() == 16) {
			returnMe = carNumber.substring(0, 6) + "**-****-" + carNumber.substring(12, 16);
		}

		return returnMe;
	}

	/**
	 * Walks the prefix chain top to bottom and uses the first prefix that matches the raw string,
	 * with a neutral default color when none does. s must not be null, and leading separators stop
	 * every prefix from matching.
	 */
	public static int getCardBackColor(String s) {
		int color = Color.parseColor("#c8c8c8");
		if (s.startsWith("627381")) {
			color = Color.parseColor("#a71d22");
		} else if (s.startsWith("000000")) {
			color = Color.parseColor("#492631");
		} else if (s.startsWith("502937")) {
			color = Color.parseColor("#008a9f");
		} else if (s.startsWith("502938")) {
			color = Color.parseColor("#008a9f");
		} else if (s.startsWith("627412")) {
			color = Color.parseColor("#5c2e91");
		} else if (s.startsWith("628157")) {
			color = Color.parseColor("#891f1a");
		} else if (s.startsWith("505416")) {
			color = Color.parseColor("#b01116");
		} else if (s.startsWith("000000")) {
			color = Color.parseColor("#0e8a42");
		} else if (s.startsWith("636949")) {
			color = Color.parseColor("#0058a1");
		} else if (s.startsWith("505785")) {
			color = Color.parseColor("#490fa2");
		} else if (s.startsWith("627488")) {
			color = Color.parseColor("#1e8e1e");
		} else if (s.startsWith("603770")) {
			color = Color.parseColor("#1b450f");
		} else if (s.startsWith("639217")) {
			color = Color.parseColor("#1b450f");
		} else if (s.startsWith("628023")) {
			color = Color.parseColor("#ff0100");
		} else if (s.startsWith("606373")) {
			color = Color.parseColor("#00a650");
		} else if (s.startsWith("170019")) {
			color = Color.parseColor("#c77f08");
		} else if (s.startsWith("603799")) {
			color = Color.parseColor("#c77f08");
		} else if (s.startsWith("610433")) {
			color = Color.parseColor("#d12236");
		} else if (s.startsWith("622106")) {
			color = Color.parseColor("#a10f1f");
		} else if (s.startsWith("639194")) {
			color = Color.parseColor("#a10f1f");
		} else if (s.startsWith("627884")) {
			color = Color.parseColor("#a10f1f");
		} else if (s.startsWith("502229")) {
			color = Color.parseColor("#ffbf10");
		} else if (s.startsWith("639347")) {
			color = Color.parseColor("#ffbf10");
		} else if (s.startsWith("627760")) {
			color = Color.parseColor("#008840");
		} else if (s.startsWith("589463")) {
			color = Color.parseColor("#1e7a00");
		} else if (s.startsWith("603769")) {
			color = Color.parseColor("#29166f");
		} else if (s.startsWith("621986")) {
			color = Color.parseColor("#004a8e");
		} else if (s.startsWith("627961")) {
			color = Color.parseColor("#183883");
		} else if (s.startsWith("639607")) {
			color = Color.parseColor("#224d6d");
		} else if (s.startsWith("589210")) {
			color = Color.parseColor("#0093dd");
		} else if (s.startsWith("502806")) {
			color = Color.parseColor("#dd0000");
		} else if (s.startsWith("639346")) {
			color = Color.parseColor("#17479c");
		} else if (s.startsWith("636214")) {
			color = Color.parseColor("#4a2632");
		} else if (s.startsWith("627353")) {
			color = Color.parseColor("#2e428d");
		} else if (s.startsWith("627353")) {
			color = Color.parseColor("#0b8a93");
		} else if (s.startsWith("207177")) {
			color = Color.parseColor("#056c13");
		} else if (s.startsWith("627648")) {
			color = Color.parseColor("#056c13");
		} else if (s.startsWith("504706")) {
			color = Color.parseColor("#dd0000");
		} else if (s.startsWith("504172")) {
			color = Color.parseColor("#009aae");
		} else if (s.startsWith("505801")) {
			color = Color.parseColor("#802b68");
		} else if (s.startsWith("639370")) {
			color = Color.parseColor("#00a652");
		}

		return color;
	}

	/**
	 * Inserts the card when no row with the same normalized number and destination flag exists,
	 * otherwise updates that row. The flag is stored as the string "true" or "false" and is part
	 * of the lookup, so one number can be saved once as a source card and once as a destination
	 * card.
	 */
	public static void checkSaveCard(Context context, final Card item, boolean isDestination) {
		item.is_destination = String.valueOf(isDestination);
		item.number = getPureNumber(item.number);
		// The number is normalized before this check so a formatted and an unformatted copy of one
		// card resolve to the same row.
		if (!Dao.getInstance().Card.isCardExist(item.number, String.valueOf(isDestination))) {

			// Destination cards keep the caller's name, while source cards are renamed from their
			// prefix by getBankName.
			if (isDestination) {
				Dao.getInstance().Card.insert(item);
			} else {
				item.name = getBankName(context, item.number);
				Dao.getInstance().Card.insert(item);
			}

		} else {
			if (isDestination) {
				Logger.e("TAG", "checkSaveCard: " + item.name);
				Card tempCard = Dao.getInstance().Card.getCardByNumber(item.number, isDestination);
				// Copying the stored id makes the update target the existing row instead of
				// leaving the incoming id.
				item.id = tempCard.id;
			} else {
				Card tempCard = Dao.getInstance().Card.getCardByNumber(item.number, isDestination);
				item.id = tempCard.id;
				item.name = getBankName(context, item.number);
				// For source cards, a stored non-empty expiry year replaces the incoming expiry
				// year and month, so a save without expiry data does not wipe it.
				if (tempCard.ExpY != null && !tempCard.ExpY.equals("")) {
					item.ExpY = tempCard.ExpY;
					item.ExpM = tempCard.ExpM;
				}
			}
			Dao.getInstance().Card.update(item);
		}
	}

	/**
	 * Works like checkSaveCard but always renames from the prefix, also for destination cards, and
	 * on an existing row clears the stored expiry.
	 */
	public static void checkSaveCardAndRemove(Context context, final Card item, boolean isDestination) {
		item.is_destination = String.valueOf(isDestination);
		item.number = getPureNumber(item.number);
		if (!Dao.getInstance().Card.isCardExist(item.number, String.valueOf(isDestination))) {
			item.name = getBankName(context, item.number);
			Dao.getInstance().Card.insert(item);
		} else {
			Card tempCard = Dao.getInstance().Card.getCardByNumber(item.number, isDestination);
			item.id = tempCard.id;
			item.name = getBankName(context, item.number);
			// Clearing both fields here is what removes the saved expiry from the updated row.
			item.ExpY = "";
			item.ExpM = "";
			Dao.getInstance().Card.update(item);
		}
	}

	/**
	 * True when the normalized number starts with any bin from FourFactorBankBins. A null or empty
	 * bin list gives false.
	 */
	public static boolean isInvoicePayment(String number) {
		ArrayList<BankBins> bins = Dao.getInstance().FourFactorBankBins.getBins();
		if (bins != null && bins.size() > 0) {
			for (BankBins bin : bins) {
				if (getPureNumber(number.replace("-", "")).startsWith(bin.number)) {
					return true;
				}
			}
		}
		return false;
	}

	public static ArrayList<Card> getAlowedList() {
		ArrayList<Card> allowedCards = new ArrayList<>();
		ArrayList<Card> list = Dao.getInstance().Card.getCards(false);

		ArrayList<ValidCardTransferBankBins> allowedbanks = CardClass.getAllowedbanksArray();
		if (allowedbanks != null && allowedbanks.size() > 0) {
			for (Card item : list) {
				for (ValidCardTransferBankBins bin : allowedbanks) {
					// A card matching more than one bin is added once for each match. A null or
					// empty bin list returns an empty list, not null.
					if (getPureNumber(item.number.replace("-", "")).startsWith(bin.number)) {
						allowedCards.add(item);
					}
				}
			}

		}
		return allowedCards;
	}

	/**
	 * True when the normalized card number starts with any allowed transfer bin. A null or empty
	 * bin list gives false.
	 */
	public static boolean isAllowedBin(String bayCard) {
		ArrayList<ValidCardTransferBankBins> allowedbanks = CardClass.getAllowedbanksArray();
		if (allowedbanks != null && allowedbanks.size() > 0) {
			for (ValidCardTransferBankBins bin : allowedbanks) {
				if (getPureNumber(bayCard.replace("-", "")).startsWith(bin.number)) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Reads the bins from the database on every call; nothing is cached.
	 */
	public static ArrayList<ValidCardTransferBankBins> getAllowedbanksArray() {
		return Dao.getInstance().ValidCardTransferBankBins.getBins();
	}

	/**
	 * Builds labels of the form "<digits from the thirteenth on>-<name>", e.g. "4444-Test" for
	 * "1111222233334444". Null or empty input returns null rather than an empty list, and a
	 * normalized number shorter than twelve characters makes substring throw.
	 */
	public static ArrayList<String> getCardLastNumbers(ArrayList<Card> cards) {

		if (cards != null && cards.size() > 0) {
			ArrayList<String> res = new ArrayList<>();
			for (int i = 0; i < cards.size(); i++) {
				res.add(getPureNumber(cards.get(i).number).substring(12) + "-" + cards.get(i).name);
			}
			return res;
		} else {
			return null;
		}

	}

	/**
	 * Joins id, name, card number and default flag with "->", e.g.
	 * "0->name->1111222233334444->false".
	 */
	@Override
	public String toString() {
		return id + "->" + name + "->" + cardNumber + "->" + isDefault;
	}

}
