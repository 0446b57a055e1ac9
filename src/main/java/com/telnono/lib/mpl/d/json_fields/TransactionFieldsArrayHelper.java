/*
 * Turns caller-supplied strings into lists of TransactionFields entries, with one static method
 * for each descriptor class such as TransactionFieldsBusTicket, TransactionFieldsCharge or
 * TransactionFieldsTrainTicket. Every method follows the same path. It creates a fresh ArrayList,
 * then for each value reads the order, name and title from a descriptor constant and wraps them
 * with the value in a new TransactionFields. The methods hold no state of their own, so they can
 * be called in any order, and one method's output never affects another's. Entries sit in the list
 * in the sequence they are added. Some methods also add entries whose value is a fixed literal or
 * the empty string rather than a parameter.
 */
package com.telnono.lib.mpl.d.json_fields;

import androidx.annotation.NonNull;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBusTicket;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCardToCard;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCharge;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCharity;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsElite;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsFlightTicket;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsFlightTicketRaft;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsMobileBill;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsThreeG;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsToll;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsTopWallet;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsTrafficPlan;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsTrainTicket;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsTrainTicketRaft;

import java.util.ArrayList;

/**
 * Has only static methods and no fields, so it is never instantiated. Each call hands back a newly
 * built list that belongs to the caller, who may add, remove or reorder entries without affecting
 * any other call.
 */
public class TransactionFieldsArrayHelper {
    /**
     * Returns twelve entries built from TransactionFieldsBusTicket descriptors, plus a thirteenth
     * when customerNo is non-null. Only customerNo is checked for null. Any of the other twelve
     * arguments may be null, and that null goes into its entry unchanged. All parameters are
     * Strings, so the compiler cannot catch two adjacent arguments swapped at a call site.
     */
    @NonNull
    public static ArrayList<TransactionFields> getBusTicketOtherFields(
            String sourceState,
            String sourceTerminal,
            String destinationState,
            String destinationTerminal,
            String companyName,
            String busType,
            String passCount,
            String selectedSeats,
            String reserveData,
            String reserveTime,
            String passengerName,
            String token,
            String customerNo
    ) {
        // A new list is made on every call, which is why the @NonNull promise holds even when
        // every argument is null.
        ArrayList<TransactionFields> fieldsList = new ArrayList<>();
        // Each add copies order, name and title from one descriptor and pairs them with the
        // matching argument. The list position comes from the add sequence alone; the order value
        // is stored inside the entry and does not reorder the ArrayList.
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.sourceStateTitle.order,TransactionFieldsBusTicket.sourceStateTitle.name ,TransactionFieldsBusTicket.sourceStateTitle.title,sourceState));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.sourceTerminalTitle.order,TransactionFieldsBusTicket.sourceTerminalTitle.name ,TransactionFieldsBusTicket.sourceTerminalTitle.title,sourceTerminal));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.destinationStateTitle.order,TransactionFieldsBusTicket.destinationStateTitle.name ,TransactionFieldsBusTicket.destinationStateTitle.title,destinationState));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.destinationTerminalTitle.order,TransactionFieldsBusTicket.destinationTerminalTitle.name ,TransactionFieldsBusTicket.destinationTerminalTitle.title,destinationTerminal));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.companyName.order,TransactionFieldsBusTicket.companyName.name ,TransactionFieldsBusTicket.companyName.title,companyName));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.busType.order,TransactionFieldsBusTicket.busType.name ,TransactionFieldsBusTicket.busType.title,busType));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.passCount.order,TransactionFieldsBusTicket.passCount.name ,TransactionFieldsBusTicket.passCount.title,passCount));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.selectedSeats.order,TransactionFieldsBusTicket.selectedSeats.name ,TransactionFieldsBusTicket.selectedSeats.title,selectedSeats));
        // The parameter named reserveData fills the entry for the reserveDate descriptor. The two
        // names differ, so match them by position.
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.reserveDate.order,TransactionFieldsBusTicket.reserveDate.name ,TransactionFieldsBusTicket.reserveDate.title,reserveData));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.reserveTime.order,TransactionFieldsBusTicket.reserveTime.name ,TransactionFieldsBusTicket.reserveTime.title,reserveTime));
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.passengerName.order,TransactionFieldsBusTicket.passengerName.name ,TransactionFieldsBusTicket.passengerName.title,passengerName));
        // The token entry is the last one that is always present. Code reading the list by index
        // can rely on positions up to this one but not on anything after it.
        fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.token.order,TransactionFieldsBusTicket.token.name ,TransactionFieldsBusTicket.token.title,token));
        // customerNo is the only optional value. When it is null the list stops at the token entry
        // with 12 items. Any non-null value, the empty string included, adds a 13th entry at the
        // end.
        if (customerNo!=null)
            fieldsList.add(new TransactionFields(TransactionFieldsBusTicket.customerNo.order,TransactionFieldsBusTicket.customerNo.name ,TransactionFieldsBusTicket.customerNo.title,customerNo));
        return fieldsList;
    }
    /**
     * Returns four entries from TransactionFieldsCardToCard, in this sequence:
     * destinationOwnerName, destinationBankName, destinationBankBin, description. Every argument
     * is stored as given, with no trimming or null check, so a null description still produces a
     * fourth entry whose value is null.
     */
    @NonNull
    public static ArrayList<TransactionFields> getCardToCardFields(String destinationOwnerName,String destinationBankName, String destinationBankBin,String description){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsCardToCard.destinationOwnerName.order,TransactionFieldsCardToCard.destinationOwnerName.name,TransactionFieldsCardToCard.destinationOwnerName.title,destinationOwnerName));
        fieldsList.add(new TransactionFields(TransactionFieldsCardToCard.destinationBankName.order,TransactionFieldsCardToCard.destinationBankName.name,TransactionFieldsCardToCard.destinationBankName.title,destinationBankName));
        fieldsList.add(new TransactionFields(TransactionFieldsCardToCard.destinationBankBin.order,TransactionFieldsCardToCard.destinationBankBin.name,TransactionFieldsCardToCard.destinationBankBin.title,destinationBankBin));
        fieldsList.add(new TransactionFields(TransactionFieldsCardToCard.description.order,TransactionFieldsCardToCard.description.name,TransactionFieldsCardToCard.description.title,description));
        return fieldsList;
    }
    /**
     * Returns three entries from TransactionFieldsCharge. The providerName argument fills the
     * operatorName descriptor. The price argument is not stored as given: a suffix is added to it
     * before it goes into the entry.
     */
    @NonNull
    public static ArrayList<TransactionFields> getChargeFields(String mobile,String providerName,String Price){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsCharge.mobile.order,TransactionFieldsCharge.mobile.name,TransactionFieldsCharge.mobile.title,mobile));
        fieldsList.add(new TransactionFields(TransactionFieldsCharge.operatorName.order,TransactionFieldsCharge.operatorName.name,TransactionFieldsCharge.operatorName.title,providerName));
        // The stored value is Price followed by a fixed suffix that starts with a space. For
        // example, Price "50000" becomes "50000" plus that suffix. Java string concatenation does
        // not throw on null, so a null Price is stored as the text "null" plus the suffix rather
        // than as null. Passing a value that already has the suffix would produce it twice.
        fieldsList.add(new TransactionFields(TransactionFieldsCharge.chargePrice.order,TransactionFieldsCharge.chargePrice.name,TransactionFieldsCharge.chargePrice.title,Price+ " ریال"));
        return fieldsList;
    }
    /**
     * Returns one entry from the TransactionFieldsCharity.title descriptor. The title argument
     * becomes the entry's value; the descriptor keeps its own separate title, so the two are not
     * the same field.
     */
    @NonNull
    public static ArrayList<TransactionFields> getCharityFields(String title){
        ArrayList<TransactionFields> list=new ArrayList<>();
        list.add(new TransactionFields(TransactionFieldsCharity.title.order,TransactionFieldsCharity.title.name,TransactionFieldsCharity.title.title,title));
        return list;
    }
    /**
     * Returns two entries from TransactionFieldsElite, FavaRRN first and CarTag second. Each
     * parameter keeps the exact spelling of its descriptor, so a value maps to its entry by name.
     */
    @NonNull
    public static ArrayList<TransactionFields> getEliteFields(String FavaRRN, String CarTag){
        ArrayList<TransactionFields> list=new ArrayList<>();
        list.add(new TransactionFields(TransactionFieldsElite.FavaRRN.order,TransactionFieldsElite.FavaRRN.name,TransactionFieldsElite.FavaRRN.title,FavaRRN));
        list.add(new TransactionFields(TransactionFieldsElite.CarTag.order,TransactionFieldsElite.CarTag.name,TransactionFieldsElite.CarTag.title,CarTag));
        return list;
    }
    /**
     * Returns two entries from TransactionFieldsFlightTicket, ReturnStatus then message, with both
     * values stored as given.
     */
    @NonNull
    public static ArrayList<TransactionFields> getFlightMessageFields(String ReturnStatus, String message){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsFlightTicket.ReturnStatus.order,TransactionFieldsFlightTicket.ReturnStatus.name,TransactionFieldsFlightTicket.ReturnStatus.title,ReturnStatus));
        fieldsList.add(new TransactionFields(TransactionFieldsFlightTicket.message.order,TransactionFieldsFlightTicket.message.name,TransactionFieldsFlightTicket.message.title,message));
        return fieldsList;
    }
    /**
     * Builds the same two leading entries as getFlightMessageFields, in the same sequence, and
     * appends a third ShomareResid entry. The two methods read the same descriptors, so a change
     * to ReturnStatus or message in TransactionFieldsFlightTicket shows up in both lists.
     */
    @NonNull
    public static ArrayList<TransactionFields> getFlightMessageFields2001(String ReturnStatus, String message, String ShomareResid){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsFlightTicket.ReturnStatus.order,TransactionFieldsFlightTicket.ReturnStatus.name,TransactionFieldsFlightTicket.ReturnStatus.title,ReturnStatus));
        fieldsList.add(new TransactionFields(TransactionFieldsFlightTicket.message.order,TransactionFieldsFlightTicket.message.name,TransactionFieldsFlightTicket.message.title,message));
        fieldsList.add(new TransactionFields(TransactionFieldsFlightTicket.ShomareResid.order,TransactionFieldsFlightTicket.ShomareResid.name,TransactionFieldsFlightTicket.ShomareResid.title,ShomareResid));
        return fieldsList;
    }
    /**
     * Returns 16 entries. Eight unprefixed entries come first, then an empty-valued raft header,
     * then six Raft* entries, and ShomareResid last. Apart from the header, every descriptor comes
     * from TransactionFieldsFlightTicketRaft. All fifteen parameters are Strings passed straight
     * through, so only their position at the call site ties each one to its entry.
     */
    @NonNull
    public static ArrayList<TransactionFields> getFlightTicketOtherFields(String NoeBelit,
                                                                          String NameMosafer,
                                                                          String NameKhanevadegi,
                                                                          String Gheymat,
                                                                          String Takhfif,
                                                                          String GheymatNahaei,
                                                                          String Mabda,
                                                                          String MaghsadeNahaei,
                                                                          String RaftTedadBelit,
                                                                          String RaftShomareParvaz,
                                                                          String RaftShomareMarja,
                                                                          String RaftNameSherkateHavapeymaei,
                                                                          String RaftTarikheHarkat,
                                                                          String RaftSaateHarkat,
                                                                          String ShomareResid
    ) {

        // The list starts empty; every add below puts exactly one entry at the end, so the final
        // size is always 16 whatever the arguments hold.
        ArrayList<TransactionFields> fieldsList = new ArrayList<>();
        // The first eight entries (NoeBelit through MaghsadeNahaei) come before the header, so
        // they sit outside the raft group that the header opens.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.NoeBelit.order,
                TransactionFieldsFlightTicketRaft.NoeBelit.name,
                TransactionFieldsFlightTicketRaft.NoeBelit.title,
                NoeBelit));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.NameMosafer.order,
                TransactionFieldsFlightTicketRaft.NameMosafer.name,
                TransactionFieldsFlightTicketRaft.NameMosafer.title,
                NameMosafer));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.NameKhanevadegi.order,
                TransactionFieldsFlightTicketRaft.NameKhanevadegi.name,
                TransactionFieldsFlightTicketRaft.NameKhanevadegi.title,
                NameKhanevadegi));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.Gheymat.order,
                TransactionFieldsFlightTicketRaft.Gheymat.name,
                TransactionFieldsFlightTicketRaft.Gheymat.title,
                Gheymat));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.Takhfif.order,
                TransactionFieldsFlightTicketRaft.Takhfif.name,
                TransactionFieldsFlightTicketRaft.Takhfif.title,
                Takhfif));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.GheymatNahaei.order,
                TransactionFieldsFlightTicketRaft.GheymatNahaei.name,
                TransactionFieldsFlightTicketRaft.GheymatNahaei.title,
                GheymatNahaei));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.Mabda.order,
                TransactionFieldsFlightTicketRaft.Mabda.name,
                TransactionFieldsFlightTicketRaft.Mabda.title,
                Mabda));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.MaghsadeNahaei.order,
                TransactionFieldsFlightTicketRaft.MaghsadeNahaei.name,
                TransactionFieldsFlightTicketRaft.MaghsadeNahaei.title,
                MaghsadeNahaei));

        // Header entry. Its value is always the empty string, so it carries only the raft
        // descriptor's name and title and marks where the Raft* entries begin. Its descriptor
        // comes from TransactionFieldsFlightTicket, the same one getRetFlightTicketOtherFields
        // uses for its raft header.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.raft.order,
                TransactionFieldsFlightTicket.raft.name,
                TransactionFieldsFlightTicket.raft.title,
                ""));
        // Six Raft* entries follow the header in a fixed sequence: RaftTedadBelit,
        // RaftShomareParvaz, RaftShomareMarja, RaftNameSherkateHavapeymaei, RaftTarikheHarkat,
        // RaftSaateHarkat. This matches the sequence of the parameters with the same names.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.RaftTedadBelit.order,
                TransactionFieldsFlightTicketRaft.RaftTedadBelit.name,
                TransactionFieldsFlightTicketRaft.RaftTedadBelit.title,
                RaftTedadBelit));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.RaftShomareParvaz.order,
                TransactionFieldsFlightTicketRaft.RaftShomareParvaz.name,
                TransactionFieldsFlightTicketRaft.RaftShomareParvaz.title,
                RaftShomareParvaz));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.RaftShomareMarja.order,
                TransactionFieldsFlightTicketRaft.RaftShomareMarja.name,
                TransactionFieldsFlightTicketRaft.RaftShomareMarja.title,
                RaftShomareMarja));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.RaftNameSherkateHavapeymaei.order,
                TransactionFieldsFlightTicketRaft.RaftNameSherkateHavapeymaei.name,
                TransactionFieldsFlightTicketRaft.RaftNameSherkateHavapeymaei.title,
                RaftNameSherkateHavapeymaei));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.RaftTarikheHarkat.order,
                TransactionFieldsFlightTicketRaft.RaftTarikheHarkat.name,
                TransactionFieldsFlightTicketRaft.RaftTarikheHarkat.title,
                RaftTarikheHarkat));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.RaftSaateHarkat.order,
                TransactionFieldsFlightTicketRaft.RaftSaateHarkat.name,
                TransactionFieldsFlightTicketRaft.RaftSaateHarkat.title,
                RaftSaateHarkat));
        // ShomareResid is added after the raft group as the 16th and last entry, so its position
        // is fixed at index 15.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicketRaft.ShomareResid.order,
                TransactionFieldsFlightTicketRaft.ShomareResid.name,
                TransactionFieldsFlightTicketRaft.ShomareResid.title,
                ShomareResid));
        return fieldsList;
    }
    /**
     * Returns six entries from TransactionFieldsMobileBill. Four take caller arguments (billId,
     * payId, timePeriod, mobile). The other two, billType and organizationName, hold fixed
     * literals written here, so every list from this method has the same values in those two
     * entries.
     */
    @NonNull
    public static ArrayList<TransactionFields> getMobileBillFields(String billId, String payId, String timePeriod, String mobile){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        // The first entry's value is a constant literal rather than a parameter, so it is
        // identical on every call and is never null.
        fieldsList.add(new TransactionFields(TransactionFieldsMobileBill.billType.order,TransactionFieldsMobileBill.billType.name,TransactionFieldsMobileBill.billType.title,"موبایل"));
        fieldsList.add(new TransactionFields(TransactionFieldsMobileBill.billId.order,TransactionFieldsMobileBill.billId.name,TransactionFieldsMobileBill.billId.title,billId));
        fieldsList.add(new TransactionFields(TransactionFieldsMobileBill.payId.order,TransactionFieldsMobileBill.payId.name,TransactionFieldsMobileBill.payId.title,payId));
        fieldsList.add(new TransactionFields(TransactionFieldsMobileBill.timePeriod.order,TransactionFieldsMobileBill.timePeriod.name,TransactionFieldsMobileBill.timePeriod.title,timePeriod));
        // organizationName also gets a fixed literal. Editing that text changes it for every
        // caller of this method at once, since no parameter can override it.
        fieldsList.add(new TransactionFields(TransactionFieldsMobileBill.organizationName.order,TransactionFieldsMobileBill.organizationName.name,TransactionFieldsMobileBill.organizationName.title,"مخابرات"));
        fieldsList.add(new TransactionFields(TransactionFieldsMobileBill.mobile.order,TransactionFieldsMobileBill.mobile.name,TransactionFieldsMobileBill.mobile.title,mobile));
        return fieldsList;
    }
    /**
     * Builds the round-trip form of getFlightTicketOtherFields, 23 entries in all. It has the same
     * eight leading entries, the raft header and six Raft* entries, then a bargasht header and six
     * Bargasht* entries, and ShomareResid last. Most descriptors here come from
     * TransactionFieldsFlightTicket, while the one-way method reads
     * TransactionFieldsFlightTicketRaft. The 21 String parameters are matched to entries purely by
     * position.
     */
    @NonNull
    public static ArrayList<TransactionFields> getRetFlightTicketOtherFields(String NoeBelit,
                                                                             String NameMosafer,
                                                                             String NameKhanevadegi,
                                                                             String Gheymat,
                                                                             String Takhfif,
                                                                             String GheymatNahaei,
                                                                             String Mabda,
                                                                             String MaghsadeNahaei,
                                                                             String RaftTedadBelit,
                                                                             String RaftShomareParvaz,
                                                                             String RaftShomareMarja,
                                                                             String RaftNameSherkateHavapeymaei,
                                                                             String RaftTarikheHarkat,
                                                                             String RaftSaateHarkat,
                                                                             String BargashtTedadBelit,
                                                                             String BargashtShomareParvaz,
                                                                             String BargashtShomareMarja,
                                                                             String BargashtNameSherkateHavapeymaei,
                                                                             String BargashtTarikheHarkat,
                                                                             String BargashtSaateHarkat,
                                                                             String ShomareResid
    ) {

        // A new list for each call. The fixed add sequence below gives 23 entries regardless of
        // which arguments are null or empty.
        ArrayList<TransactionFields> fieldsList = new ArrayList<>();
        // The leading passenger and price entries come in the same sequence as in the one-way
        // list, so the two lists line up entry for entry up to and including the Raft* group.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.NoeBelit.order,
                TransactionFieldsFlightTicket.NoeBelit.name,
                TransactionFieldsFlightTicketRaft.NoeBelit.title,
                NoeBelit));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.NameMosafer.order,
                TransactionFieldsFlightTicket.NameMosafer.name,
                TransactionFieldsFlightTicket.NameMosafer.title,
                NameMosafer));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.NameKhanevadegi.order,
                TransactionFieldsFlightTicket.NameKhanevadegi.name,
                TransactionFieldsFlightTicket.NameKhanevadegi.title,
                NameKhanevadegi));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.Gheymat.order,
                TransactionFieldsFlightTicket.Gheymat.name,
                TransactionFieldsFlightTicket.Gheymat.title,
                Gheymat));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.Takhfif.order,
                TransactionFieldsFlightTicket.Takhfif.name,
                TransactionFieldsFlightTicket.Takhfif.title,
                Takhfif));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.GheymatNahaei.order,
                TransactionFieldsFlightTicket.GheymatNahaei.name,
                TransactionFieldsFlightTicket.GheymatNahaei.title,
                GheymatNahaei));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.Mabda.order,
                TransactionFieldsFlightTicket.Mabda.name,
                TransactionFieldsFlightTicketRaft.Mabda.title,
                Mabda));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.MaghsadeNahaei.order,
                TransactionFieldsFlightTicket.MaghsadeNahaei.name,
                TransactionFieldsFlightTicket.MaghsadeNahaei.title,
                MaghsadeNahaei));

        // Raft header with an empty value. It carries only the descriptor's name and title and
        // opens the group of six Raft* entries.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.raft.order,
                TransactionFieldsFlightTicket.raft.name,
                TransactionFieldsFlightTicket.raft.title,
                ""));
        // Six Raft* entries, in the same sequence as their parameters and as the Raft* group of
        // the one-way method.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.RaftTedadBelit.order,
                TransactionFieldsFlightTicket.RaftTedadBelit.name,
                TransactionFieldsFlightTicket.RaftTedadBelit.title,
                RaftTedadBelit));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.RaftShomareParvaz.order,
                TransactionFieldsFlightTicket.RaftShomareParvaz.name,
                TransactionFieldsFlightTicket.RaftShomareParvaz.title,
                RaftShomareParvaz));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.RaftShomareMarja.order,
                TransactionFieldsFlightTicket.RaftShomareMarja.name,
                TransactionFieldsFlightTicketRaft.RaftShomareMarja.title,
                RaftShomareMarja));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.RaftNameSherkateHavapeymaei.order,
                TransactionFieldsFlightTicket.RaftNameSherkateHavapeymaei.name,
                TransactionFieldsFlightTicket.RaftNameSherkateHavapeymaei.title,
                RaftNameSherkateHavapeymaei));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.RaftTarikheHarkat.order,
                TransactionFieldsFlightTicket.RaftTarikheHarkat.name,
                TransactionFieldsFlightTicket.RaftTarikheHarkat.title,
                RaftTarikheHarkat));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.RaftSaateHarkat.order,
                TransactionFieldsFlightTicket.RaftSaateHarkat.name,
                TransactionFieldsFlightTicket.RaftSaateHarkat.title,
                RaftSaateHarkat));

        // Second header, also with an empty value, which opens the return group. Without it the
        // Bargasht* entries would follow the Raft* entries with nothing marking where one group
        // ends and the next begins.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.bargasht.order,
                TransactionFieldsFlightTicket.bargasht.name,
                TransactionFieldsFlightTicket.bargasht.title,
                ""));
        // Six Bargasht* entries mirror the six Raft* ones in the same sequence: count, flight
        // number, reference, airline name, date, time, each fed by the parameter with the matching
        // name.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.BargashtTedadBelit.order,
                TransactionFieldsFlightTicket.BargashtTedadBelit.name,
                TransactionFieldsFlightTicket.BargashtTedadBelit.title,
                BargashtTedadBelit));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.BargashtShomareParvaz.order,
                TransactionFieldsFlightTicket.BargashtShomareParvaz.name,
                TransactionFieldsFlightTicket.BargashtShomareParvaz.title,
                BargashtShomareParvaz));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.BargashtShomareMarja.order,
                TransactionFieldsFlightTicket.BargashtShomareMarja.name,
                TransactionFieldsFlightTicket.BargashtShomareMarja.title,
                BargashtShomareMarja));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.BargashtNameSherkateHavapeymaei.order,
                TransactionFieldsFlightTicket.BargashtNameSherkateHavapeymaei.name,
                TransactionFieldsFlightTicket.BargashtNameSherkateHavapeymaei.title,
                BargashtNameSherkateHavapeymaei));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.BargashtTarikheHarkat.order,
                TransactionFieldsFlightTicket.BargashtTarikheHarkat.name,
                TransactionFieldsFlightTicket.BargashtTarikheHarkat.title,
                BargashtTarikheHarkat));
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.BargashtSaateHarkat.order,
                TransactionFieldsFlightTicket.BargashtSaateHarkat.name,
                TransactionFieldsFlightTicket.BargashtSaateHarkat.title,
                BargashtSaateHarkat));
        // ShomareResid comes after both groups as the 23rd and last entry, at index 22. It is
        // taken from TransactionFieldsFlightTicket here, not from the Raft descriptor class used
        // in the one-way list.
        fieldsList.add(new TransactionFields(
                TransactionFieldsFlightTicket.ShomareResid.order,
                TransactionFieldsFlightTicket.ShomareResid.name,
                TransactionFieldsFlightTicket.ShomareResid.title,
                ShomareResid));

        return fieldsList;
    }
    /**
     * Returns 41 entries from TransactionFieldsTrainTicket: one NoeBelit entry, a raft header, 19
     * raft* entries, a bargasht header, and 19 bargasht* entries. The parameters follow the same
     * layout: noebelit, then nineteen unprefixed values for the raft group, then nineteen
     * b-prefixed values for the bargasht group. The bargasht group has no NoeBelit value of its
     * own.
     */
    @NonNull
    public static ArrayList<TransactionFields> getRetTrainTicketOtherFields(
            String noebelit,
            String masiras,
            String masirbe,
            String shomarebelit,
            String tarikhharekat,
            String saatharekat,
            String namesherkat,
            String noeghatar,
            String tedadbelit,
            String shomareghatar,
            String daraje,
            String saatvorodbemaghsad,
            String shomaresandalihayeentekhabshode,
            String namemosafer,
            String coderahgiri,
            String shomaresalon,
            String serial,
            String bahayebelit,
            String mablaghtakhfif,
            String hazineyekhadamatistgahi,
            //bargasht
            String bmasiras,
            String bmasirbe,
            String bshomarebelit,
            String btarikhharekat,
            String bsaatharekat,
            String bnamesherkat,
            String bnoeghatar,
            String btedadbelit,
            String bshomareghatar,
            String bdaraje,
            String bsaatvorodbemaghsad,
            String bshomaresandalihayeentekhabshode,
            String bnamemosafer,
            String bcoderahgiri,
            String bshomaresalon,
            String bserial,
            String bbahayebelit,
            String bmablaghtakhfif,
            String bhazineyekhadamatistgahi){
        // Each call starts a fresh list. With every entry added unconditionally, its size is 41
        // even when all arguments are null.
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        // NoeBelit is added once, before either header, so it is not part of either group.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.NoeBelit.order,TransactionFieldsTrainTicket.NoeBelit.name,TransactionFieldsTrainTicket.NoeBelit.title,noebelit));
        // Raft header with an empty value, placed directly after NoeBelit. The nineteen raft*
        // entries follow it.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raft.order,TransactionFieldsTrainTicket.raft.name,TransactionFieldsTrainTicket.raft.title,""));
        // Nineteen raft* entries, each taking the unprefixed parameter whose name follows the raft
        // prefix of its descriptor, for example masiras into raftmasiras. They are added in the
        // same sequence as the parameter list.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftmasiras.order,TransactionFieldsTrainTicket.raftmasiras.name,TransactionFieldsTrainTicket.raftmasiras.title,masiras));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftmasirbe.order,TransactionFieldsTrainTicket.raftmasirbe.name,TransactionFieldsTrainTicket.raftmasirbe.title,masirbe));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftshomarebelit.order,TransactionFieldsTrainTicket.raftshomarebelit.name,TransactionFieldsTrainTicket.raftshomarebelit.title,shomarebelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.rafttarikhharekat.order,TransactionFieldsTrainTicket.rafttarikhharekat.name,TransactionFieldsTrainTicket.rafttarikhharekat.title,tarikhharekat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftsaatharekat.order,TransactionFieldsTrainTicket.raftsaatharekat.name,TransactionFieldsTrainTicket.raftsaatharekat.title,saatharekat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftnamesherkat.order,TransactionFieldsTrainTicket.raftnamesherkat.name,TransactionFieldsTrainTicket.raftnamesherkat.title,namesherkat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftnoeghatar.order,TransactionFieldsTrainTicket.raftnoeghatar.name,TransactionFieldsTrainTicket.raftnoeghatar.title,noeghatar));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.rafttedadbelit.order,TransactionFieldsTrainTicket.rafttedadbelit.name,TransactionFieldsTrainTicket.rafttedadbelit.title,tedadbelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftshomareghatar.order,TransactionFieldsTrainTicket.raftshomareghatar.name,TransactionFieldsTrainTicket.raftshomareghatar.title,shomareghatar));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftdaraje.order,TransactionFieldsTrainTicket.raftdaraje.name,TransactionFieldsTrainTicket.raftdaraje.title,daraje));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftsaatvorodbemaghsad.order,TransactionFieldsTrainTicket.raftsaatvorodbemaghsad.name,TransactionFieldsTrainTicket.raftsaatvorodbemaghsad.title,saatvorodbemaghsad));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftshomaresandalihayeentekhabshode.order,TransactionFieldsTrainTicket.raftshomaresandalihayeentekhabshode.name,TransactionFieldsTrainTicket.raftshomaresandalihayeentekhabshode.title,shomaresandalihayeentekhabshode));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftnamemosafer.order,TransactionFieldsTrainTicket.raftnamemosafer.name,TransactionFieldsTrainTicket.raftnamemosafer.title,namemosafer));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftcoderahgiri.order,TransactionFieldsTrainTicket.raftcoderahgiri.name,TransactionFieldsTrainTicket.raftcoderahgiri.title,coderahgiri));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftshomaresalon.order,TransactionFieldsTrainTicket.raftshomaresalon.name,TransactionFieldsTrainTicket.raftshomaresalon.title,shomaresalon));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftserial.order,TransactionFieldsTrainTicket.raftserial.name,TransactionFieldsTrainTicket.raftserial.title,serial));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftbahayebelit.order,TransactionFieldsTrainTicket.raftbahayebelit.name,TransactionFieldsTrainTicket.raftbahayebelit.title,bahayebelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.raftmablaghtakhfif.order,TransactionFieldsTrainTicket.raftmablaghtakhfif.name,TransactionFieldsTrainTicket.raftmablaghtakhfif.title,mablaghtakhfif));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.rafthazineyekhadamatistgahi.order,TransactionFieldsTrainTicket.rafthazineyekhadamatistgahi.name,TransactionFieldsTrainTicket.rafthazineyekhadamatistgahi.title,hazineyekhadamatistgahi));

        // Bargasht header with an empty value. It sits between the two groups, at index 21, right
        // after the 19 raft* entries.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargasht.order,TransactionFieldsTrainTicket.bargasht.name,TransactionFieldsTrainTicket.bargasht.title,""));
        // Nineteen bargasht* entries mirror the raft* entries one for one, each fed by the
        // b-prefixed parameter with the same base name, for example bmasiras into bargashtmasiras.
        // All are Strings, so swapping two adjacent b-parameters at a call site swaps their values
        // silently.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtmasiras.order,TransactionFieldsTrainTicket.bargashtmasiras.name,TransactionFieldsTrainTicket.bargashtmasiras.title,bmasiras));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtmasirbe.order,TransactionFieldsTrainTicket.bargashtmasirbe.name,TransactionFieldsTrainTicket.bargashtmasirbe.title,bmasirbe));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtshomarebelit.order,TransactionFieldsTrainTicket.bargashtshomarebelit.name,TransactionFieldsTrainTicket.bargashtshomarebelit.title,bshomarebelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashttarikhharekat.order,TransactionFieldsTrainTicket.bargashttarikhharekat.name,TransactionFieldsTrainTicket.bargashttarikhharekat.title,btarikhharekat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtsaatharekat.order,TransactionFieldsTrainTicket.bargashtsaatharekat.name,TransactionFieldsTrainTicket.bargashtsaatharekat.title,bsaatharekat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtnamesherkat.order,TransactionFieldsTrainTicket.bargashtnamesherkat.name,TransactionFieldsTrainTicket.bargashtnamesherkat.title,bnamesherkat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtnoeghatar.order,TransactionFieldsTrainTicket.bargashtnoeghatar.name,TransactionFieldsTrainTicket.bargashtnoeghatar.title,bnoeghatar));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashttedadbelit.order,TransactionFieldsTrainTicket.bargashttedadbelit.name,TransactionFieldsTrainTicket.bargashttedadbelit.title,btedadbelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtshomareghatar.order,TransactionFieldsTrainTicket.bargashtshomareghatar.name,TransactionFieldsTrainTicket.bargashtshomareghatar.title,bshomareghatar));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtdaraje.order,TransactionFieldsTrainTicket.bargashtdaraje.name,TransactionFieldsTrainTicket.bargashtdaraje.title,bdaraje));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtsaatvorodbemaghsad.order,TransactionFieldsTrainTicket.bargashtsaatvorodbemaghsad.name,TransactionFieldsTrainTicket.bargashtsaatvorodbemaghsad.title,bsaatvorodbemaghsad));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtshomaresandalihayeentekhabshode.order,TransactionFieldsTrainTicket.bargashtshomaresandalihayeentekhabshode.name,TransactionFieldsTrainTicket.bargashtshomaresandalihayeentekhabshode.title,bshomaresandalihayeentekhabshode));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtnamemosafer.order,TransactionFieldsTrainTicket.bargashtnamemosafer.name,TransactionFieldsTrainTicket.bargashtnamemosafer.title,bnamemosafer));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtcoderahgiri.order,TransactionFieldsTrainTicket.bargashtcoderahgiri.name,TransactionFieldsTrainTicket.bargashtcoderahgiri.title,bcoderahgiri));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtshomaresalon.order,TransactionFieldsTrainTicket.bargashtshomaresalon.name,TransactionFieldsTrainTicket.bargashtshomaresalon.title,bshomaresalon));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtserial.order,TransactionFieldsTrainTicket.bargashtserial.name,TransactionFieldsTrainTicket.bargashtserial.title,bserial));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtbahayebelit.order,TransactionFieldsTrainTicket.bargashtbahayebelit.name,TransactionFieldsTrainTicket.bargashtbahayebelit.title,bbahayebelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashtmablaghtakhfif.order,TransactionFieldsTrainTicket.bargashtmablaghtakhfif.name,TransactionFieldsTrainTicket.bargashtmablaghtakhfif.title,bmablaghtakhfif));
        // The last bargasht* entry ends the list at index 40; nothing follows the return group.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicket.bargashthazineyekhadamatistgahi.order,TransactionFieldsTrainTicket.bargashthazineyekhadamatistgahi.name,TransactionFieldsTrainTicket.bargashthazineyekhadamatistgahi.title,bhazineyekhadamatistgahi));
        return fieldsList;
    }
    /**
     * Returns four entries from TransactionFieldsThreeG: mobile, operatorName, boltonType,
     * boltonSubType. The providerName argument fills the operatorName descriptor, the same mapping
     * that getChargeFields uses. Unlike the charge price, no value here is changed before it is
     * stored.
     */
    @NonNull
    public static ArrayList<TransactionFields> getThreeGFields(String mobile,String providerName,String boltonType,String boltonSubType){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsThreeG.mobile.order,TransactionFieldsThreeG.mobile.name,TransactionFieldsThreeG.mobile.title,mobile));
        fieldsList.add(new TransactionFields(TransactionFieldsThreeG.operatorName.order,TransactionFieldsThreeG.operatorName.name,TransactionFieldsThreeG.operatorName.title,providerName));
        fieldsList.add(new TransactionFields(TransactionFieldsThreeG.boltonType.order,TransactionFieldsThreeG.boltonType.name,TransactionFieldsThreeG.boltonType.title,boltonType));
        fieldsList.add(new TransactionFields(TransactionFieldsThreeG.boltonSubType.order,TransactionFieldsThreeG.boltonSubType.name,TransactionFieldsThreeG.boltonSubType.title,boltonSubType));

        return fieldsList;
    }
    /**
     * Returns two entries from TransactionFieldsToll, plaqueName first and tollName second. Both
     * values are stored exactly as passed.
     */
    @NonNull
    public static ArrayList<TransactionFields> getTollFields(String plaqueName,String tollName){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsToll.plaqueName.order,TransactionFieldsToll.plaqueName.name,TransactionFieldsToll.plaqueName.title,plaqueName));
        fieldsList.add(new TransactionFields(TransactionFieldsToll.tollName.order,TransactionFieldsToll.tollName.name,TransactionFieldsToll.tollName.title,tollName));
        return fieldsList;
    }
    /**
     * Returns a single entry holding rrn under the TransactionFieldsTopWallet.RRN descriptor, so
     * the list always has size one.
     */
    @NonNull
    public static ArrayList<TransactionFields> getTopPaymentFields(String rrn,String carPlq){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsTopWallet.RRN.order,TransactionFieldsTopWallet.RRN.name,TransactionFieldsTopWallet.RRN.title,rrn));
        return fieldsList;
    }
    /**
     * Returns three entries from TransactionFieldsTrafficPlan, in this sequence: carPelakNumber,
     * planDate, planType. Each parameter shares its descriptor's name, and every value is stored
     * as passed.
     */
    @NonNull
    public static ArrayList<TransactionFields> getTrafficPlanOtherFields(String carPelakNumber, String planDate, String planType){
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        fieldsList.add(new TransactionFields(TransactionFieldsTrafficPlan.carPelakNumber.order,
                TransactionFieldsTrafficPlan.carPelakNumber.name,
                TransactionFieldsTrafficPlan.carPelakNumber.title,
                carPelakNumber));
        fieldsList.add(new TransactionFields(TransactionFieldsTrafficPlan.planDate.order,
                TransactionFieldsTrafficPlan.planDate.name,
                TransactionFieldsTrafficPlan.planDate.title,
                planDate));
        fieldsList.add(new TransactionFields(TransactionFieldsTrafficPlan.planType.order,
                TransactionFieldsTrafficPlan.planType.name,
                TransactionFieldsTrafficPlan.planType.title,
                planType));
        return fieldsList;
    }
    /**
     * Returns 21 entries, the one-way counterpart of getRetTrainTicketOtherFields. It adds
     * NoeBelit, an empty-valued raft header, then nineteen entries from
     * TransactionFieldsTrainTicketRaft in the same sequence as the parameters. There is no
     * bargasht group, and no parameter is checked for null.
     */
    @NonNull
    public static ArrayList<TransactionFields> getTrainTicketOtherFields(String NoeBelit,
                                                                         String masiras,
                                                                         String masirbeh,
                                                                         String shomarbelit,
                                                                         String tarikhharakat,
                                                                         String saatharakat,
                                                                         String namesherkat,
                                                                         String noghatar,
                                                                         String tedadbelit,
                                                                         String shomareghatar,
                                                                         String daraje,
                                                                         String saatvodbemaghsad,
                                                                         String shomaresandalihayeentekhabshode,
                                                                         String nammosafer,
                                                                         String coderahgiri,
                                                                         String shomaresalon,
                                                                         String serial,
                                                                         String bahayebelit,
                                                                         String mablaghtakhfif,
                                                                         String hazineyekhadamatistgahi
    ) {
        // A new list for each call, filled by the 21 unconditional adds below.
        ArrayList<TransactionFields> fieldsList=new ArrayList<>();
        // NoeBelit comes first, ahead of the header, matching its place in the round-trip list.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.NoeBelit.order,TransactionFieldsTrainTicketRaft.NoeBelit.name,TransactionFieldsTrainTicketRaft.NoeBelit.title,NoeBelit));
        // Header entry with an empty value. It holds only the raft descriptor's name and title and
        // opens the group of nineteen entries.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.raft.order,TransactionFieldsTrainTicketRaft.raft.name,TransactionFieldsTrainTicketRaft.raft.title,""));
        // Several parameter names are spelled differently from their descriptors (masirbeh,
        // shomarbelit, tarikhharakat, saatharakat, noghatar, saatvodbemaghsad, nammosafer). Match
        // each value to its entry by the add line, not by the name.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.masiras.order,TransactionFieldsTrainTicketRaft.masiras.name,TransactionFieldsTrainTicketRaft.masiras.title,masiras));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.masirbe.order,TransactionFieldsTrainTicketRaft.masirbe.name,TransactionFieldsTrainTicketRaft.masirbe.title,masirbeh));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.shomarebelit.order,TransactionFieldsTrainTicketRaft.shomarebelit.name,TransactionFieldsTrainTicketRaft.shomarebelit.title,shomarbelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.tarikhharekat.order,TransactionFieldsTrainTicketRaft.tarikhharekat.name,TransactionFieldsTrainTicketRaft.tarikhharekat.title,tarikhharakat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.saatharekat.order,TransactionFieldsTrainTicketRaft.saatharekat.name,TransactionFieldsTrainTicketRaft.saatharekat.title,saatharakat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.namesherkat.order,TransactionFieldsTrainTicketRaft.namesherkat.name,TransactionFieldsTrainTicketRaft.namesherkat.title,namesherkat));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.noeghatar.order,TransactionFieldsTrainTicketRaft.noeghatar.name,TransactionFieldsTrainTicketRaft.noeghatar.title,noghatar));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.tedadbelit.order,TransactionFieldsTrainTicketRaft.tedadbelit.name,TransactionFieldsTrainTicketRaft.tedadbelit.title,tedadbelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.shomareghatar.order,TransactionFieldsTrainTicketRaft.shomareghatar.name,TransactionFieldsTrainTicketRaft.shomareghatar.title,shomareghatar));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.daraje.order,TransactionFieldsTrainTicketRaft.daraje.name,TransactionFieldsTrainTicketRaft.daraje.title,daraje));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.saatvorodbemaghsad.order,TransactionFieldsTrainTicketRaft.saatvorodbemaghsad.name,TransactionFieldsTrainTicketRaft.saatvorodbemaghsad.title,saatvodbemaghsad));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.shomaresandalihayeentekhabshode.order,TransactionFieldsTrainTicketRaft.shomaresandalihayeentekhabshode.name,TransactionFieldsTrainTicketRaft.shomaresandalihayeentekhabshode.title,shomaresandalihayeentekhabshode));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.namemosafer.order,TransactionFieldsTrainTicketRaft.namemosafer.name,TransactionFieldsTrainTicketRaft.namemosafer.title,nammosafer));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.coderahgiri.order,TransactionFieldsTrainTicketRaft.coderahgiri.name,TransactionFieldsTrainTicketRaft.coderahgiri.title,coderahgiri));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.shomaresalon.order,TransactionFieldsTrainTicketRaft.shomaresalon.name,TransactionFieldsTrainTicketRaft.shomaresalon.title,shomaresalon));
        // The serial entry takes its title from TransactionFieldsTrainTicket.raftserial, while its
        // order and name come from TransactionFieldsTrainTicketRaft.serial.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.serial.order,TransactionFieldsTrainTicketRaft.serial.name,TransactionFieldsTrainTicket.raftserial.title,serial));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.bahayebelit.order,TransactionFieldsTrainTicketRaft.bahayebelit.name,TransactionFieldsTrainTicketRaft.bahayebelit.title,bahayebelit));
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.mablaghtakhfif.order,TransactionFieldsTrainTicketRaft.mablaghtakhfif.name,TransactionFieldsTrainTicketRaft.mablaghtakhfif.title,mablaghtakhfif));
        // hazineyekhadamatistgahi is the 21st and final entry, at index 20.
        fieldsList.add(new TransactionFields(TransactionFieldsTrainTicketRaft.hazineyekhadamatistgahi.order,TransactionFieldsTrainTicketRaft.hazineyekhadamatistgahi.name,TransactionFieldsTrainTicketRaft.hazineyekhadamatistgahi.title,hazineyekhadamatistgahi));
        return fieldsList;
    }
}
