/*
 * Normalises, checks, stores and displays payment card and IBAN numbers, and also serves as a
 * small value holder for one card's number, expiry and flags. Most static helpers first pass the
 * number through stripSeparators, then compare its leading characters against prefix tables. The
 * prefix tables are string-array resources, the rows stored through DaoRegistry's card and IBAN
 * DAOs, or the bin lists from its bin DAO. The static bankIcons array is the only shared state; it
 * is filled once in the static initializer and read by both icon lookups with the same index as
 * their resource arrays. The save methods read any stored row first, so that the later update
 * keeps its id and selected fields.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Color;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

public class BankCardUtils {
    // Bank logos, indexed in step with the card prefix and IBAN bank code arrays
    static private int[] bankIcons;

    /**
     * Set by the constructor, along with expiry and year.
     */
    public String number;
    public String expiry;
    public int year;
    /**
     * Never assigned in this class; it stays false unless a caller sets it, and is read only by
     * toString.
     */
    public boolean enabled;
    /**
     * Never assigned in this class; it stays 0 unless a caller sets it, and is read only by
     * toString.
     */
    public int kind;

    static {

        // Each local holds a drawable id. Several locals point at the same drawable, so different
        // prefixes can show the same logo.
        int ic_bank_ayande = R.drawable.bank_ayande;
        int ic_bank_dey = R.drawable.bank_dey;
        int ic_bank_eghtesad_novin = R.drawable.bank_eghtesad_novin;
        int ic_bank_etebarie_tosee = R.drawable.bank_etebarie_tosee;
        int ic_bank_gardeshgari = R.drawable.bank_gardeshgari;
        int ic_bank_ghavamin = R.drawable.bank_ghavamin;
        int ic_bank_hekmat = R.drawable.bank_hekmat;
        int ic_bank_iran_zamin = R.drawable.bank_iran_zamin;
        int ic_bank_karafarin = R.drawable.bank_karafarin;
        int ic_bank_keshavarzi = R.drawable.bank_keshavarzi;
        int ic_bank_maskan = R.drawable.bank_maskan;
        int ic_bank_mehr_eghtesad = R.drawable.mer_iran;
        int ic_bank_meli = R.drawable.bank_meli_iran;
        int ic_bank_mellat = R.drawable.bank_mellat;
        int ic_bank_parsian = R.drawable.bank_parsian;
        int ic_bank_pasargad = R.drawable.bank_pasargad;
        int ic_bank_post_bank = R.drawable.bank_post_nabk;
        int ic_bank_saderat = R.drawable.bank_saderat;
        int ic_bank_saman = R.drawable.bank_saman;
        int ic_bank_sanat_o_madan = R.drawable.bank_sanaat_o_maadan;
        int ic_bank_sarmaye = R.drawable.bank_sarmaye;
        int ic_bank_sepah = R.drawable.bank_sepah;
        int ic_bank_shahr = R.drawable.bank_shahr;
        int ic_bank_sina = R.drawable.bank_sina;
        int ic_bank_tejarat = R.drawable.bank_tejarat;
        int ic_bank_tosee_saderat = R.drawable.bank_tosee_saderat;
        int ic_bank_toose_taavon = R.drawable.bank_toose_taavon;
        int ic_bank_resalat = R.drawable.bank_resalat;
        int ic_bank_kosar =R.drawable.kosar;
        int ic_bank_mosco_co =R.drawable.default_bank2;
        int ic_bank_hekmat_iran =R.drawable.default_bank2;
        int ic_bank_mehr = R.drawable.bank_mehr;
        int ic_bank_melal = R.drawable.melal;
        int ic_bank_tosee = R.drawable.tosee;
        int ic_bank_noor = R.drawable.noor;
        int ic_bank_venz = R.drawable.venz;
        int ic_bank_cbi =  R.drawable.bank_cbi;
        int ic_bank_refah = R.drawable.bank_refah;
        int ic_bank_melal_qom = R.drawable.bank_mehr;
        int ic_bank_ansar = R.drawable.bank_ansar;
        int ic_bank_gardeshgari1 = R.drawable.bank_gardeshgari;
        int ic_bank_ansar_qoshchin = R.drawable.bank_ansar;
        int ic_bank_resalat_nejad = R.drawable.bank_resalat;
        int ic_bank_present =  R.drawable.bank_parsian;
        int ic_bank_pasargad_tadvin = R.drawable.bank_pasargad;
        int ic_bank_ghavamin_ahr = R.drawable.bank_ghavamin;
        int ic_bank_karafarin_qom = R.drawable.bank_karafarin;
        int ic_bank_eghtesad_novin_gorgan = R.drawable.bank_eghtesad_novin;
        int ic_bank_saman_charmahal = R.drawable.bank_saman;
        int ic_bank_pasargad_kerman = R.drawable.bank_pasargad;
        int ic_bank_sarmaye_golestan = R.drawable.bank_sarmaye;
        int ic_bank_sina_yazd = R.drawable.bank_sina;
        int ic_bank_shahr_yazd = R.drawable.bank_shahr;
        int ic_bank_ayande_yazd = R.drawable.bank_ayande;
        int ic_bank_gardeshgari_shomal = R.drawable.bank_gardeshgari;
        int ic_bank_hekmat_mianeh = R.drawable.bank_hekmat;
        int ic_bank_iran_zamin_esfahan = R.drawable.bank_iran_zamin;
        int ic_bank_melal_esfahan = R.drawable.melal;
        int ic_bank_mehr_golestan = R.drawable.bank_mehr;
        int ic_bank_khavar_mianeh = R.drawable.khavar_mianeh_light;


        // Position in this array is the whole mapping, so inserting or removing an entry shifts
        // every later icon. Some locals appear more than once in a row, which lets consecutive
        // prefixes of one bank share a logo.
        bankIcons = new int[]{
                ic_bank_ayande, ic_bank_dey, ic_bank_dey, ic_bank_eghtesad_novin, ic_bank_etebarie_tosee, ic_bank_gardeshgari, ic_bank_ghavamin, ic_bank_hekmat, ic_bank_iran_zamin, ic_bank_karafarin, ic_bank_keshavarzi, ic_bank_keshavarzi, ic_bank_maskan, ic_bank_mehr_eghtesad, ic_bank_meli, ic_bank_meli, ic_bank_mellat, ic_bank_parsian, ic_bank_parsian, ic_bank_present, ic_bank_pasargad, ic_bank_pasargad, ic_bank_post_bank, ic_bank_saderat, ic_bank_saman, ic_bank_sanat_o_madan, ic_bank_sarmaye, ic_bank_sepah, ic_bank_shahr, ic_bank_sina, ic_bank_ayande, ic_bank_tejarat, ic_bank_tosee_saderat, ic_bank_tosee_saderat, ic_bank_shahr, ic_bank_tejarat, ic_bank_toose_taavon, ic_bank_resalat, ic_bank_kosar, ic_bank_mosco_co, ic_bank_hekmat_iran, ic_bank_mehr, ic_bank_saman, ic_bank_shahr, ic_bank_sepah, ic_bank_melal, ic_bank_tosee, ic_bank_noor, ic_bank_venz, ic_bank_cbi, ic_bank_refah, ic_bank_melal_qom, ic_bank_ansar, ic_bank_gardeshgari1, ic_bank_ansar_qoshchin, ic_bank_resalat_nejad, ic_bank_present, ic_bank_pasargad_tadvin, ic_bank_ghavamin_ahr, ic_bank_karafarin_qom, ic_bank_eghtesad_novin_gorgan, ic_bank_saman_charmahal, ic_bank_pasargad_kerman, ic_bank_sarmaye_golestan, ic_bank_sina_yazd, ic_bank_shahr_yazd, ic_bank_ayande_yazd, ic_bank_gardeshgari_shomal, ic_bank_hekmat_mianeh, ic_bank_iran_zamin_esfahan, ic_bank_melal_esfahan, ic_bank_mehr_golestan, ic_bank_khavar_mianeh};
    }

    /**
     * Leaves enabled as false and kind as 0.
     */
    public BankCardUtils(String number, String expiry, int year) {
        this.number = number;
        this.expiry = expiry;
        this.year = year;
    }


    /**
     * Accepts any separators, because everything that is not a digit is dropped first. Only the
     * first sixteen digits take part in the checksum, and any digits after them are ignored.
     */
    public static boolean isValidLuhn(String CardNumberString) {
        String valString = CardNumberString.replaceAll("[^0-9]+", "");
        // Fewer than sixteen digits can never pass, which also stops the later loops from reading
        // unfilled slots of al.
        if (valString.length() < 16) {
            return false;
        }

        if (valString.matches("0{16}")) {
            return false;
        }

        int sum = 0;
        int calc;
        // Slot 0 is a placeholder. Slots 1 to 16 receive the digits, so k in the next loop matches
        // the digit's 1-based position.
        String al[] = new String[17];

        al[0] = "";
        int j = 0, i = 0;

        // Splits the digits into one-character strings. j runs one ahead of i and the loop stops
        // once j reaches the digit count or 16.
        for (; j < Math.min(valString.length(), 16); i++) {
            j = i + 1;
            al[j] = valString.substring(i, j);
        }

        // Doubles digits at odd positions, counting from the first digit, and subtracts 9 from any
        // product above 9. For example, 4111111111111111 gives 8 from the first digit, 2 from each
        // of the seven other odd positions and 1 from each of the eight even positions, for a
        // total of 30, so it is valid.
        for (int k = 1; k < 17; k++) {
            calc = Integer.valueOf(al[k]);

            if (k % 2 == 1) {
                calc = calc * 2;
            }

            if (calc > 9) {
                calc = calc - 9;
            }

            sum = sum + calc;
        }

        if (sum % 10 == 0) {
            return true;
        }

        return false;

    }

    /**
     * card.name must not be null, because isEmpty is called on it. The number is stripped before
     * the lookup, so a formatted and a plain form of one number find the same row. Source and
     * destination copies of a number are kept as separate rows, keyed by the "true"/"false"
     * string.
     */
    public static void saveOrUpdateCard(Context context, Card card, boolean destination) {

        card.is_destination = String.valueOf(destination);
        card.number = stripSeparators(card.number);

        boolean isExist = DaoRegistry.getInstance(context).cardDao.isCardExist(card.number, String.valueOf(destination));
        if (!isExist) {
            if (destination) {
                DaoRegistry.getInstance(context).cardDao.insert(card);
            } else {
                // New source cards with no name are named after the bank found from the number's
                // prefix. New destination cards are inserted exactly as given.
                if (card.name.isEmpty())
                    card.name = BankCardUtils.getBankName(context, card.number);
                DaoRegistry.getInstance(context).cardDao.insert(card);
            }
        } else {
            if (destination) {
                Card toCardFromClient = DaoRegistry.getInstance(context).cardDao.getCardByNumber(card.number, true);
                // Copying the stored id makes the update below overwrite the existing row instead
                // of depending on the incoming object's id.
                card.id = toCardFromClient.id;
                // For destinations, a stored non-empty name wins over the incoming one.
                if (toCardFromClient.name != null && toCardFromClient.name.length() > 0)
                    card.name = toCardFromClient.name;
            } else {
                Card fromCardFromClient = DaoRegistry.getInstance(context).cardDao.getCardByNumber(card.number, false);
                card.id = fromCardFromClient.id;
                if (card.name.isEmpty())
                    card.name = BankCardUtils.getBankName(context, card.number);
                // A stored expiry replaces the incoming one whenever the stored year is non-empty,
                // so a later save without expiry keeps it.
                if (fromCardFromClient.ExpY != null && !fromCardFromClient.ExpY.equals("")) {
                    card.ExpY = fromCardFromClient.ExpY;
                    card.ExpM = fromCardFromClient.ExpM;
                }
                // Once a stored card has tsm set, it stays set. An incoming false never clears it.
                if (fromCardFromClient.tsm)
                    card.tsm = true;
            }
            DaoRegistry.getInstance(context).cardDao.update(card);
        }
    }

    /**
     * Unlike saveOrUpdateCard, this always overwrites the name with the bank name and does nothing
     * at all when the number already exists for that role.
     */
    public static void insertCardIfMissing(Context context, Card card, boolean destination) {
        card.is_destination = String.valueOf(destination);
        card.number = stripSeparators(card.number);
        if (!DaoRegistry.getInstance(context).cardDao.isCardExist(card.number, String.valueOf(destination))) {
            card.name = BankCardUtils.getBankName(context, card.number);
            DaoRegistry.getInstance(context).cardDao.insert(card);
        }
    }

    /**
     * Follows the same steps as saveOrUpdateCard, but on the IBAN DAO. Source IBANs are always
     * stored with an empty name, whether new or existing.
     */
    public static void saveOrUpdateIban(Context context, Iban Iban, boolean destination) {

        Iban.is_destination = String.valueOf(destination);
        Iban.number = stripSeparators(Iban.number);
        boolean isExist = DaoRegistry.getInstance(context).ibanDao.isCardExist(Iban.number, String.valueOf(destination));
        if (!isExist) {
            if (destination) {
                DaoRegistry.getInstance(context).ibanDao.insert(Iban);
            } else {
                Iban.name = "";
                DaoRegistry.getInstance(context).ibanDao.insert(Iban);
            }
        } else {
            if (destination) {
                Iban toCardFromClient = DaoRegistry.getInstance(context).ibanDao.getCardByNumber(Iban.number, true);
                Iban.id = toCardFromClient.id;
                // As with cards, a stored non-empty destination name replaces the incoming one.
                if (toCardFromClient.name != null && toCardFromClient.name.length() > 0)
                    Iban.name = toCardFromClient.name;
            } else {
                Iban fromCardFromClient = DaoRegistry.getInstance(context).ibanDao.getCardByNumber(Iban.number, false);
                Iban.id = fromCardFromClient.id;
                Iban.name = "";
            }
            DaoRegistry.getInstance(context).ibanDao.update(Iban);
        }
    }

    /**
     * Delegates to the bin DAO; the result is the list used by matchesTransferBin and
     * getCardsMatchingBins.
     */
    public static ArrayList<BankBins> getTransferActiveBins(Context context) {
        return DaoRegistry.getInstance(context).fourFactorBankBinsDao.getTransferActiveFourFactorBins();
    }

    public static ArrayList<BankBins> getOtpActiveBins(Context context) {
        return DaoRegistry.getInstance(context).fourFactorBankBinsDao.getOtpActiveFourFactorBins();
    }

    /**
     * Returns the stored source cards whose stripped number starts with any transfer-active bin. A
     * null or empty bin list gives an empty list, not null. The inner loop does not stop at the
     * first hit, so a card matching two bins appears twice.
     */
    public static ArrayList<Card> getCardsMatchingBins(Context context){
        ArrayList<Card> list = new ArrayList<>();
        ArrayList<Card> cards =  DaoRegistry.getInstance(context).cardDao.getCards(false);
        ArrayList<BankBins> bankBins =  BankCardUtils.getTransferActiveBins(context);
        if(bankBins !=null && bankBins.size()>0){
            for(Card card : cards){
                for(BankBins bins : bankBins){
                    if(BankCardUtils.stripSeparators(card.number.replace("-","")).startsWith(bins.number)){
                        list.add(card);
                    }
                }
            }
        }
       return list;
    }

    /**
     * Returns the characters at positions 12 to 15 of the stripped number, which are the last four
     * only for sixteen-digit numbers. Null, empty or shorter input throws inside the try and
     * yields "".
     */
    public static String getCardLastFour(String cardNumber) {
        try {
            cardNumber = BankCardUtils.stripSeparators(cardNumber);
            return cardNumber.substring(12, 16);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Uses the first six characters exactly as passed, without stripping, so callers must remove
     * separators first. The bank name comes from banks_1 at the index where prefix_card_numbers_1
     * equals that prefix. Any exception, including a number shorter than six characters, falls
     * through to the new_bank string.
     */
    public static String getBankName(Context context, String cardNumber) {
        try {

            String[] banks = context.getResources().getStringArray(R.array.banks_1);
            String[] numbers = context.getResources().getStringArray(R.array.prefix_card_numbers_1);

            String BIN = cardNumber.substring(0, 6);

            for (int i = 0; i < banks.length; i++) {
                if (numbers[i].equals(BIN))
                    return banks[i];
            }
        } catch (Exception e) {
        }

        return context.getString(R.string.new_bank);
    }

    /**
     * The six-character prefix is taken after stripping. If the number is too short, the exception
     * is swallowed and BIN stays "".
     */
    public static int getBankIcon(Context context, String cardNumber) {
        String[] numbers = context.getResources().getStringArray(R.array.prefix_card_numbers_1);
        String BIN = "";
        try {
            BIN = BankCardUtils.stripSeparators(cardNumber).substring(0, 6);
        } catch (Exception e) {
        }
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i].equals(BIN)) {
                // A match whose icon is ic_launcher is skipped and the search moves on to later
                // matching entries. If nothing usable is found, bank_blank is returned.
                if (bankIcons[i] != R.drawable.ic_launcher)
                    return bankIcons[i];
            }
        }
        return R.drawable.bank_blank;

    }

    /**
     * Checks prefixes in order and returns the first hit, so when a prefix appears twice only the
     * earlier colour can ever be returned. The number is not stripped, so a form with a dash after
     * the fourth digit matches no six-digit prefix and gets the default colour.
     */
    public static int getCardColor(String cardNumber) {
        if (cardNumber.startsWith("627381"))
            return Color.parseColor("#a71d22");

        if (cardNumber.startsWith("000000"))
            return Color.parseColor("#492631");

        if (cardNumber.startsWith("502937"))
            return Color.parseColor("#008a9f");

        if (cardNumber.startsWith("502938"))
            return Color.parseColor("#008a9f");

        if (cardNumber.startsWith("627412"))
            return Color.parseColor("#5c2e91");

        if (cardNumber.startsWith("628157"))
            return Color.parseColor("#891f1a");

        if (cardNumber.startsWith("505416"))
            return Color.parseColor("#b01116");

        if (cardNumber.startsWith("000000"))
            return Color.parseColor("#0e8a42");

        if (cardNumber.startsWith("636949"))
            return Color.parseColor("#0058a1");

        if (cardNumber.startsWith("505785"))
            return Color.parseColor("#490fa2");

        if (cardNumber.startsWith("627488"))
            return Color.parseColor("#1e8e1e");

        if (cardNumber.startsWith("603770"))
            return Color.parseColor("#1b450f");

        if (cardNumber.startsWith("639217"))
            return Color.parseColor("#1b450f");

        if (cardNumber.startsWith("628023"))
            return Color.parseColor("#ff0100");

        if (cardNumber.startsWith("606373"))
            return Color.parseColor("#00a650");

        if (cardNumber.startsWith("170019"))
            return Color.parseColor("#c77f08");

        if (cardNumber.startsWith("603799"))
            return Color.parseColor("#c77f08");

        if (cardNumber.startsWith("610433"))
            return Color.parseColor("#d12236");

        if (cardNumber.startsWith("622106"))
            return Color.parseColor("#a10f1f");

        if (cardNumber.startsWith("639194"))
            return Color.parseColor("#a10f1f");

        if (cardNumber.startsWith("627884"))
            return Color.parseColor("#a10f1f");

        if (cardNumber.startsWith("502229"))
            return Color.parseColor("#ffbf10");

        if (cardNumber.startsWith("639347"))
            return Color.parseColor("#ffbf10");

        if (cardNumber.startsWith("627760"))
            return Color.parseColor("#008840");

        if (cardNumber.startsWith("589463"))
            return Color.parseColor("#1e7a00");

        if (cardNumber.startsWith("603769"))
            return Color.parseColor("#29166f");

        if (cardNumber.startsWith("621986"))
            return Color.parseColor("#004a8e");

        if (cardNumber.startsWith("627961"))
            return Color.parseColor("#183883");

        if (cardNumber.startsWith("639607"))
            return Color.parseColor("#224d6d");

        if (cardNumber.startsWith("589210"))
            return Color.parseColor("#0093dd");

        if (cardNumber.startsWith("502806"))
            return Color.parseColor("#dd0000");

        if (cardNumber.startsWith("639346"))
            return Color.parseColor("#17479c");

        if (cardNumber.startsWith("636214"))
            return Color.parseColor("#4a2632");

        if (cardNumber.startsWith("627353"))
            return Color.parseColor("#2e428d");

        if (cardNumber.startsWith("627353"))
            return Color.parseColor("#0b8a93");

        if (cardNumber.startsWith("207177"))
            return Color.parseColor("#056c13");

        if (cardNumber.startsWith("627648"))
            return Color.parseColor("#056c13");

        if (cardNumber.startsWith("504706"))
            return Color.parseColor("#dd0000");

        if (cardNumber.startsWith("504172"))
            return Color.parseColor("#009aae");

        if (cardNumber.startsWith("505801"))
            return Color.parseColor("#802b68");

        if (cardNumber.startsWith("639370"))
            return Color.parseColor("#00a652");

        return Color.parseColor("#c8c8c8");
    }

    /**
     * Each item is the stripped number from index 12 onward, a dash, and the name; for example
     * 1234567812345678 with name Main gives 5678-Main. Entries too short to cut are skipped, so
     * the result can be shorter than the input. A null or empty input gives null, not an empty
     * list.
     */
    public static ArrayList<String> getCardListItems(ArrayList<Card> cards) {
        if (cards != null && cards.size() > 0) {
            ArrayList<String> cardList = new ArrayList<>();
            for (int i = 0; i < cards.size(); i++) {
                try {
                    cardList.add(BankCardUtils.stripSeparators(cards.get(i).number).substring(12) + "-" + cards.get(i).name);
                } catch (Exception e) {
                }
            }
            return cardList;
        }
        return null;
    }

    /**
     * The bank code is the three characters at positions 2 to 4 of the stripped IBAN; for example
     * AB123456789 gives 123. It is matched against bank_iban, and the icon is taken from bankIcons
     * at the same index, skipping entries that equal ic_launcher.
     */
    public static int getIbanBankIcon(Context context, String Iban) {
        String[] numbers = context.getResources().getStringArray(R.array.bank_iban);
        String BIN = "";
        try {
            BIN = BankCardUtils.stripSeparators(Iban).substring(2, 5);
        } catch (Exception e) {
        }
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i].equals(BIN)) {
                if (bankIcons[i] != R.drawable.ic_launcher)
                    return bankIcons[i];
            }
        }
        return R.drawable.bank_blank;
    }

    /**
     * Unlike getCardListItems, this keeps the whole stripped number before the dash and name. It
     * likewise returns null for a null or empty list.
     */
    public static ArrayList<String> getIbanListItems(ArrayList<Iban> infos) {
        if (infos != null && infos.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < infos.size(); i++) {
                try {
                    list.add(BankCardUtils.stripSeparators(infos.get(i).number) + "-" + infos.get(i).name);
                } catch (Exception e) {
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Null and empty input both give "". The longer space runs are removed first, but the
     * single-space pass would also remove them. Asterisks are removed too, so a masked form such
     * as 1234-56**-****-7890 collapses to ten characters, 1234567890, which fails the
     * sixteen-character checks in the formatters.
     */
    public static String stripSeparators(String number) {
        if (number == null || number.equals("")) {
            return "";
        }
        return number
                .replace("   ", "")
                .replace("  ", "")
                .replace(" ", "")
                .replace(":", "")
                .replace(",", "")
                .replace("?", "")
                .replace(".", "")
                .replace("-", "")
                .replace("?", "")
                .replace("*", "");
    }

    @Override
    public String toString() {
        // Prints kind, number, expiry and enabled separated by arrows; year is not included.
        return kind + "->" + number + "->" + expiry + "->" + enabled;
    }
    /**
     * number must not be null, because replace is called on it before stripping. Returns false
     * when the transfer-active bin list is null or empty.
     */
    public static boolean matchesTransferBin(String number,Context context) {
        ArrayList<BankBins> bankBins = getTransferActiveBins(context);
        if(bankBins !=null && bankBins.size()>0){
            for(BankBins bins : bankBins){
                if(BankCardUtils.stripSeparators(number.replace("-","")).startsWith(bins.number)){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same prefix test as matchesTransferBin, but against every bin returned by getBins rather
     * than only the transfer-active ones.
     */
    public static boolean matchesBin(String fromCardNumber,Context context) {
        ArrayList<BankBins> list = DaoRegistry.getInstance(context).fourFactorBankBinsDao.getBins();
        if(list !=null && list.size()>0){
            for(BankBins bins : list){
                if(BankCardUtils.stripSeparators(fromCardNumber.replace("-","")).startsWith(bins.number)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires exactly sixteen characters with no separators; anything else returns "". For
     * example, 1234567812345678 becomes ****-****-****-5678.
     */
    public static String maskCardNumber(String cardNumber) {
        if (cardNumber.length() == 16) {
            int len = cardNumber.length();
            return "****-****-****-" + cardNumber.substring(len - 4, len);
        }
        return "";

    }

    /**
     * For example, 1234567812345678 becomes 1234-5678-1234-5678. Any other length gives "".
     */
    public static String formatWithDashes(String cardNumber) {
        if (cardNumber.length() == 16) {
            return cardNumber.substring(0, 4) + "-" + cardNumber.substring(4, 8) + "-" + cardNumber.substring(8, 12) + "-" + cardNumber.substring(12, 16);
        }
        return "";
    }

    /**
     * Keeps the first six and last four digits; for example, 1234567812345678 becomes
     * 1234-56**-****-5678.
     */
    public static String maskWithDashes(String cardNumber) {
        if (cardNumber.length() == 16) {

            int len = cardNumber.length();
            return cardNumber.substring(0, 4) + "-" + cardNumber.substring(4, 6) + "**-****-" + cardNumber.substring(len - 4, len);

        }
        return "";

    }


    /**
     * For example, 1234567812345678 becomes 1234 5678 1234 5678. Any other length gives "".
     */
    public static String formatWithSpaces(String cardNumber) {
        if (cardNumber.length() == 16) {
            return cardNumber.substring(0, 4) + " " + cardNumber.substring(4, 8) + " " + cardNumber.substring(8, 12) + " " + cardNumber.substring(12, 16);
        }
        return "";
    }

    /**
     * The space-separated form of maskWithDashes; for example, 1234567812345678 becomes 1234 56**
     * **** 5678.
     */
    public static String maskWithSpaces(String cardNumber) {
        if (cardNumber.length() == 16) {
            int len = cardNumber.length();
            return cardNumber.substring(0, 4) + " " + cardNumber.substring(4, 6) + "** **** " + cardNumber.substring(len - 4, len);
        }
        return "";

    }


    /**
     * Replaces digits 7 to 12 with asterisks, keeping the length at sixteen so formatWithDashes
     * accepts it. The result, for example 1234-56**-****-5678, is the same as that of
     * maskWithDashes.
     */
    public static String maskAndFormat(String cardNumber) {
        if (cardNumber.length() == 16) {
            int len = cardNumber.length();
             cardNumber =  cardNumber.substring(0, 6) + "******" + cardNumber.substring(len - 4, len);
        }else {
            return "";
        }


        return formatWithDashes(cardNumber);

    }

    /**
     * Ignores its argument and always returns "".
     */
    public static String getBlankValue(String value){
        return "";
    }
}
