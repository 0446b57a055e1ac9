/*
 * Builds the lists of extra detail rows that go with a saved transaction, with one static factory
 * for each kind of payment or booking. Each factory creates a new ArrayList and appends one
 * TransactionFields per descriptor. Each entry copies that descriptor's order, name and title and
 * pairs them with a display value, usually a caller argument passed through as given. The
 * descriptor classes in transaction_other_fields supply every sort key and label, so this class
 * only decides which descriptors appear, in what sequence, and which argument fills each one.
 * Nothing is kept between calls. The mobile bill factory is the one place that reads an Android
 * string resource through App.getContext().
 */
package pec.database.json_fields;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.App;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsBusTicket;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCardToCard;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCharge;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCharity;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsElite;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsFlightTicket;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsFlightTicketRaft;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsMobileBill;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsThreeG;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsToll;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsTopWallet;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsTrafficPlan;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsTrainTicket;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsTrainTicketRaft;

/**
 * Has only static factories and no fields, so calls do not affect one another. A caller that
 * appends to or reorders a returned list changes only that list, never the result of a later call.
 */
public class TransactionFieldsArrayHelper {
    /**
     * Produces three rows for a traffic plan purchase, in this sequence: plate number, plan date
     * and plan type. Each row takes its order, name and title from the matching
     * TransactionFieldsTrafficPlan descriptor, and only the fourth constructor argument comes from
     * the caller. All three parameters are Strings, so if a call site swaps two arguments it still
     * compiles, and the values are stored under each other's titles.
     */
    public static ArrayList<TransactionFields> getTrafficPlanOtherFields(String pelakNumber, String date, String type) {
        // Entries keep insertion order, and duplicates would not be merged.
        ArrayList<TransactionFields> fields = new ArrayList<>();
        // The plate text is stored exactly as given. This class does no formatting, trimming or
        // validation of it, so any normalisation has to happen before the call.
        fields.add(new TransactionFields(
                TransactionFieldsTrafficPlan.carPelakNumber.order,
                TransactionFieldsTrafficPlan.carPelakNumber.name,
                TransactionFieldsTrafficPlan.carPelakNumber.title,
                pelakNumber));
        // The date is kept as an opaque String. No parsing happens here, so whatever calendar or
        // format the caller uses is what the row shows.
        fields.add(new TransactionFields(
                TransactionFieldsTrafficPlan.planDate.order,
                TransactionFieldsTrafficPlan.planDate.name,
                TransactionFieldsTrafficPlan.planDate.title,
                date));
        // The plan type is the last of the three rows. Its position in the list and its
        // descriptor's order value travel separately, so the two need not agree.
        fields.add(new TransactionFields(
                TransactionFieldsTrafficPlan.planType.order,
                TransactionFieldsTrafficPlan.planType.name,
                TransactionFieldsTrafficPlan.planType.title,
                type));
        // Always three entries, including when some arguments are null or empty, because no
        // argument is checked before it is added.
        return fields;
    }

    /**
     * Builds six rows for a mobile bill payment: four from the arguments and two fixed values
     * chosen here. The list has the bill type, billId, payId, timePeriod, the organization name
     * and the mobile number, in that sequence. Because the bill type is read through
     * App.getContext(), App must already hold a usable context when this runs.
     */
    public static ArrayList<TransactionFields> getMobileBillFields(String billId, String payId, String timePeriod, String mobile) {
        ArrayList<TransactionFields> fields = new ArrayList<>();
        // getString resolves R.string.bill_type_mobile when the list is built. The stored text is
        // therefore fixed under the resource configuration active at that moment, not re-resolved
        // later when the row is shown.
        fields.add(new TransactionFields(
                TransactionFieldsMobileBill.billType.order,
                TransactionFieldsMobileBill.billType.name,
                TransactionFieldsMobileBill.billType.title,
                App.getContext().getResources().getString(R.string.bill_type_mobile)));
        // billId and payId are separate String parameters stored in separate rows. If a call site
        // swaps them, the compiler cannot catch it, and each value ends up under the other's
        // title.
        fields.add(new TransactionFields(
                TransactionFieldsMobileBill.billId.order,
                TransactionFieldsMobileBill.billId.name,
                TransactionFieldsMobileBill.billId.title,
                billId));
        fields.add(new TransactionFields(
                TransactionFieldsMobileBill.payId.order,
                TransactionFieldsMobileBill.payId.name,
                TransactionFieldsMobileBill.payId.title,
                payId));
        // timePeriod is passed through untouched. No interpretation of the period format happens
        // in this factory.
        fields.add(new TransactionFields(
                TransactionFieldsMobileBill.timePeriod.order,
                TransactionFieldsMobileBill.timePeriod.name,
                TransactionFieldsMobileBill.timePeriod.title,
                timePeriod));
        // The organization name is a fixed Persian literal, not a resource. Every mobile bill list
        // carries this same text, whatever the arguments, and it does not change with the device
        // locale the way the bill type row can.
        fields.add(new TransactionFields(
                TransactionFieldsMobileBill.organizationName.order,
                TransactionFieldsMobileBill.organizationName.name,
                TransactionFieldsMobileBill.organizationName.title,
                "مخابرات"));
        // The mobile number is the last of the six rows even though it is a caller input. Rows
        // appear in code order, and each row's order value comes only from its descriptor.
        fields.add(new TransactionFields(
                TransactionFieldsMobileBill.mobile.order,
                TransactionFieldsMobileBill.mobile.name,
                TransactionFieldsMobileBill.mobile.title,
                mobile));
        return fields;
    }

    /**
     * Builds four rows describing the destination of a card-to-card transfer and its note: owner
     * name, bank name, destinationBankBin and description. Each argument fills the
     * TransactionFieldsCardToCard descriptor of the same name, and the source card is not among
     * these rows.
     */
    public static ArrayList<TransactionFields> getCardToCardFields(String destinationOwnerName,
                                                                   String destinationBankName,
                                                                   String destinationBankBin,
                                                                   String description) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The owner name goes first in the list. Like every row here, it is stored even when null
        // or empty.
        fields.add(
                new TransactionFields(TransactionFieldsCardToCard.destinationOwnerName.order,
                        TransactionFieldsCardToCard.destinationOwnerName.name,
                        TransactionFieldsCardToCard.destinationOwnerName.title,
                        destinationOwnerName));

        fields.add(
                new TransactionFields(TransactionFieldsCardToCard.destinationBankName.order,
                        TransactionFieldsCardToCard.destinationBankName.name,
                        TransactionFieldsCardToCard.destinationBankName.title,
                        destinationBankName));

        // destinationBankBin is stored as text. Nothing in this factory checks its length or
        // digits, so a value with leading zeros keeps them.
        fields.add(
                new TransactionFields(TransactionFieldsCardToCard.destinationBankBin.order,
                        TransactionFieldsCardToCard.destinationBankBin.name,
                        TransactionFieldsCardToCard.destinationBankBin.title,
                        destinationBankBin));

        // description is passed through unchanged, so an empty or null note still yields a row.
        // There is no skip like the one that leaves out a null customerNo in the bus ticket
        // factory.
        fields.add(
                new TransactionFields(TransactionFieldsCardToCard.description.order,
                        TransactionFieldsCardToCard.description.name,
                        TransactionFieldsCardToCard.description.title,
                        description));
        // Always four entries, in the sequence owner name, bank name, bank bin, description.
        return fields;
    }

    /**
     * Produces two rows for a toll payment from TransactionFieldsToll: the plaque name, then the
     * toll name. Both are caller Strings taken as given.
     */
    public static ArrayList<TransactionFields> getTollFields(String plaqueName, String tollName) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();

        // plaqueName is stored as text, with no formatting or validation here.
        fields.add(
                new TransactionFields(TransactionFieldsToll.plaqueName.order,
                        TransactionFieldsToll.plaqueName.name,
                        TransactionFieldsToll.plaqueName.title,
                        plaqueName));

        // tollName comes second. Swapping the two arguments at a call site compiles and swaps the
        // displayed values.
        fields.add(
                new TransactionFields(TransactionFieldsToll.tollName.order,
                        TransactionFieldsToll.tollName.name,
                        TransactionFieldsToll.tollName.title,
                        tollName));
        // Returns a list of exactly two entries.
        return fields;
    }

    /**
     * Builds three rows for a charge purchase: mobile number, the operator row and the amount. The
     * operator row is filled with chargeTitle, so whatever label the caller passes under that name
     * appears under the operator title.
     */
    public static ArrayList<TransactionFields> getChargeFields(String mobile, String chargeTitle, String chargePrice) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The mobile number is stored as given, without normalising prefixes or digits.
        fields.add(
                new TransactionFields(TransactionFieldsCharge.mobile.order,
                        TransactionFieldsCharge.mobile.name,
                        TransactionFieldsCharge.mobile.title,
                        mobile));
        // chargeTitle goes into the operatorName descriptor. The argument name and the descriptor
        // name differ, so check the call site when changing either side.
        fields.add(
                new TransactionFields(TransactionFieldsCharge.operatorName.order,
                        TransactionFieldsCharge.operatorName.name,
                        TransactionFieldsCharge.operatorName.title,
                        chargeTitle));
        // A space and a Persian currency word are appended to the amount here, so callers must
        // pass the bare number. For example, "50000" is stored as 50000 followed by a space and
        // the unit word, and a value that already carries the unit would show it twice. If
        // chargePrice is null, Java string concatenation produces the text null followed by the
        // suffix rather than throwing.
        fields.add(
                new TransactionFields(TransactionFieldsCharge.chargePrice.order,
                        TransactionFieldsCharge.chargePrice.name,
                        TransactionFieldsCharge.chargePrice.title,
                        chargePrice + " ریال"));
        // Always three entries, the third being the only value in this class that is built from an
        // argument instead of copied.
        return fields;
    }

    /**
     * Produces a single row holding the charity title, so the returned list always has exactly one
     * element.
     */
    public static ArrayList<TransactionFields> getCharityFields(String title) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The descriptor field and the parameter are both called title. The fourth constructor
        // argument is the caller's text, while TransactionFieldsCharity.title.title is the label.
        fields.add(
                new TransactionFields(TransactionFieldsCharity.title.order,
                        TransactionFieldsCharity.title.name,
                        TransactionFieldsCharity.title.title,
                        title));
        return fields;
    }
    /**
     * Builds four rows for a ThreeG purchase from TransactionFieldsThreeG: mobile, operatorName,
     * boltonType and boltonSubType, in parameter order. Each call is written on a single line but
     * follows the same order, name, title and value pattern as the other factories.
     */
    public static ArrayList<TransactionFields> getThreeGFields(String mobile, String operatorName, String boltonType, String boltonSubType) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The mobile number comes first, stored exactly as the caller passes it.
        fields.add(
                new TransactionFields(TransactionFieldsThreeG.mobile.order, TransactionFieldsThreeG.mobile.name, TransactionFieldsThreeG.mobile.title, mobile));
        fields.add(
                new TransactionFields(TransactionFieldsThreeG.operatorName.order, TransactionFieldsThreeG.operatorName.name, TransactionFieldsThreeG.operatorName.title, operatorName));
        // boltonType and boltonSubType are separate rows. Nothing here checks that the subtype
        // belongs to the type, so any pair of strings is accepted.
        fields.add(
                new TransactionFields(TransactionFieldsThreeG.boltonType.order, TransactionFieldsThreeG.boltonType.name, TransactionFieldsThreeG.boltonType.title, boltonType));
        fields.add(
                new TransactionFields(TransactionFieldsThreeG.boltonSubType.order, TransactionFieldsThreeG.boltonSubType.name, TransactionFieldsThreeG.boltonSubType.title, boltonSubType));
        // Always four entries, because none of the arguments is optional.
        return fields;
    }

    /**
     * Builds the bus ticket rows: source state and terminal, destination state and terminal,
     * company, bus type, a count, selected seats, reserve date and time, passenger name, token,
     * and optionally a customer number. Twelve rows are always present, and a thirteenth appears
     * only when customerNo is not null. Consumers must therefore not rely on a fixed size, or on
     * the customer number being at a fixed index.
     */
    public static ArrayList<TransactionFields> getBusTicketOtherFields(String sourceStateTitle,
                                                                       String sourceTerminalTitle,
                                                                       String destinationStateTitle,
                                                                       String destinationTerminalTitle,
                                                                       String busCompanyName,
                                                                       String busType,
                                                                       String routeCount,
                                                                       String seatsCount,
                                                                       String reserveDate,
                                                                       String reserveTime,
                                                                       String passengerName,
                                                                       String token,
                                                                       String customerNo) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The source state and source terminal come before the destination pair, so the list reads
        // as origin first, then destination.
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.sourceStateTitle.order,
                        TransactionFieldsBusTicket.sourceStateTitle.name,
                        TransactionFieldsBusTicket.sourceStateTitle.title,
                        sourceStateTitle));
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.sourceTerminalTitle.order,
                        TransactionFieldsBusTicket.sourceTerminalTitle.name,
                        TransactionFieldsBusTicket.sourceTerminalTitle.title,
                        sourceTerminalTitle));
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.destinationStateTitle.order,
                        TransactionFieldsBusTicket.destinationStateTitle.name,
                        TransactionFieldsBusTicket.destinationStateTitle.title,
                        destinationStateTitle));
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.destinationTerminalTitle.order,
                        TransactionFieldsBusTicket.destinationTerminalTitle.name,
                        TransactionFieldsBusTicket.destinationTerminalTitle.title,
                        destinationTerminalTitle));
        // busCompanyName fills the companyName descriptor, so the parameter name and the
        // descriptor name differ here.
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.companyName.order,
                        TransactionFieldsBusTicket.companyName.name,
                        TransactionFieldsBusTicket.companyName.title,
                        busCompanyName));
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.busType.order,
                        TransactionFieldsBusTicket.busType.name,
                        TransactionFieldsBusTicket.busType.title,
                        busType));
        // routeCount fills the passCount descriptor. Whatever number the caller passes as
        // routeCount is shown under the passCount title.
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.passCount.order,
                        TransactionFieldsBusTicket.passCount.name,
                        TransactionFieldsBusTicket.passCount.title,
                        routeCount));
        // seatsCount fills the selectedSeats descriptor, and it is stored as given. A list of seat
        // numbers or a plain count are both accepted, since the value is only text.
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.selectedSeats.order,
                        TransactionFieldsBusTicket.selectedSeats.name,
                        TransactionFieldsBusTicket.selectedSeats.title,
                        seatsCount));
        // The reserve date and time are two separate rows. No combining or parsing happens, so
        // each keeps the caller's format.
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.reserveDate.order,
                        TransactionFieldsBusTicket.reserveDate.name,
                        TransactionFieldsBusTicket.reserveDate.title,
                        reserveDate));
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.reserveTime.order,
                        TransactionFieldsBusTicket.reserveTime.name,
                        TransactionFieldsBusTicket.reserveTime.title,
                        reserveTime));
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.passengerName.order,
                        TransactionFieldsBusTicket.passengerName.name,
                        TransactionFieldsBusTicket.passengerName.title,
                        passengerName));
        // token is stored as an ordinary row, in the same way as the other twelve values.
        fields.add(
                new TransactionFields(TransactionFieldsBusTicket.token.order,
                        TransactionFieldsBusTicket.token.name,
                        TransactionFieldsBusTicket.token.title,
                        token));
        // customerNo is the only optional argument here. Null leaves its row out entirely, while
        // an empty string still adds a row with an empty value, and every other argument is added
        // even when null. For example, a null customerNo gives 12 rows, and "123" gives 13 with
        // the customer number last.
        if (customerNo!=null)
            fields.add(
                    new TransactionFields(TransactionFieldsBusTicket.customerNo.order,
                            TransactionFieldsBusTicket.customerNo.name,
                            TransactionFieldsBusTicket.customerNo.title,
                            customerNo));
        // The result has 12 or 13 entries, depending only on whether customerNo was null.
        return fields;
    }

    /**
     * Builds 21 rows for a one-way train ticket from 20 arguments, using the
     * TransactionFieldsTrainTicketRaft descriptors. The list starts with the NoeBelit row, then a
     * raft row with an empty value. After those come the leg rows from masiras through
     * hazineyekhadamatistgahi, in parameter order. No argument is optional, so the size is always
     * 21.
     */
    public static ArrayList<TransactionFields> getTrainTicketOtherFields(String noeBelit,
                                                                         String masiras,
                                                                         String masirbe,
                                                                         String raftshomarebelit,
                                                                         String raftTarikhharekat,
                                                                         String raftSaatharekate,
                                                                         String raftNamesherkate,
                                                                         String raftNoeghatar,
                                                                         String raftTedadbelit,
                                                                         String raftShomareghatare,
                                                                         String raftDaraje,
                                                                         String raftSaatvorodbemaghsad,
                                                                         String raftShomaresandaliha,
                                                                         String raftNamemosaferan,
                                                                         String raftCodeRahgiri,
                                                                         String raftShomareSalon,
                                                                         String raftSerial,
                                                                         String raftBahaye,
                                                                         String raftMablaghtakhfif,
                                                                         String raftHazineyekhadamatistgah) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // noeBelit is the first row and is not repeated later in the list.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.NoeBelit.order,
                        TransactionFieldsTrainTicketRaft.NoeBelit.name,
                        TransactionFieldsTrainTicketRaft.NoeBelit.title,
                        noeBelit));

        // The raft row stores an empty string, so it contributes only its descriptor's order, name
        // and title. In the list it sits between the NoeBelit row and the leg rows that follow.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.raft.order,
                        TransactionFieldsTrainTicketRaft.raft.name,
                        TransactionFieldsTrainTicketRaft.raft.title,
                        ""));

        // From here on, each argument fills the descriptor whose name matches it, in parameter
        // order. All 20 parameters are Strings, so an argument shifted by one position at the call
        // site still compiles and lands in the neighbouring row.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.masiras.order,
                        TransactionFieldsTrainTicketRaft.masiras.name,
                        TransactionFieldsTrainTicketRaft.masiras.title,
                        masiras));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.masirbe.order,
                        TransactionFieldsTrainTicketRaft.masirbe.name,
                        TransactionFieldsTrainTicketRaft.masirbe.title,
                        masirbe));

        // The argument raftshomarebelit fills the descriptor shomarebelit. This method's parameter
        // names carry a raft prefix that the one-way descriptor names do not.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.shomarebelit.order,
                        TransactionFieldsTrainTicketRaft.shomarebelit.name,
                        TransactionFieldsTrainTicketRaft.shomarebelit.title,
                        raftshomarebelit));

        // tarikhharekat and saatharekat are kept as two separate text rows, with no date or time
        // parsing.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.tarikhharekat.order,
                        TransactionFieldsTrainTicketRaft.tarikhharekat.name,
                        TransactionFieldsTrainTicketRaft.tarikhharekat.title,
                        raftTarikhharekat));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.saatharekat.order,
                        TransactionFieldsTrainTicketRaft.saatharekat.name,
                        TransactionFieldsTrainTicketRaft.saatharekat.title,
                        raftSaatharekate));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.namesherkat.order,
                        TransactionFieldsTrainTicketRaft.namesherkat.name,
                        TransactionFieldsTrainTicketRaft.namesherkat.title,
                        raftNamesherkate));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.noeghatar.order,
                        TransactionFieldsTrainTicketRaft.noeghatar.name,
                        TransactionFieldsTrainTicketRaft.noeghatar.title,
                        raftNoeghatar));

        // tedadbelit is stored as text. Nothing here checks it against the number of names in
        // namemosafer or the seats in shomaresandalihayeentekhabshode.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.tedadbelit.order,
                        TransactionFieldsTrainTicketRaft.tedadbelit.name,
                        TransactionFieldsTrainTicketRaft.tedadbelit.title,
                        raftTedadbelit));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.shomareghatar.order,
                        TransactionFieldsTrainTicketRaft.shomareghatar.name,
                        TransactionFieldsTrainTicketRaft.shomareghatar.title,
                        raftShomareghatare));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.daraje.order,
                        TransactionFieldsTrainTicketRaft.daraje.name,
                        TransactionFieldsTrainTicketRaft.daraje.title,
                        raftDaraje));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.saatvorodbemaghsad.order,
                        TransactionFieldsTrainTicketRaft.saatvorodbemaghsad.name,
                        TransactionFieldsTrainTicketRaft.saatvorodbemaghsad.title,
                        raftSaatvorodbemaghsad));

        // The descriptor name shomaresandalihayeentekhabshode is longer than the parameter
        // raftShomaresandaliha. Look up the descriptor by that full name when tracing this row.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.shomaresandalihayeentekhabshode.order,
                        TransactionFieldsTrainTicketRaft.shomaresandalihayeentekhabshode.name,
                        TransactionFieldsTrainTicketRaft.shomaresandalihayeentekhabshode.title,
                        raftShomaresandaliha));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.namemosafer.order,
                        TransactionFieldsTrainTicketRaft.namemosafer.name,
                        TransactionFieldsTrainTicketRaft.namemosafer.title,
                        raftNamemosaferan));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.coderahgiri.order,
                        TransactionFieldsTrainTicketRaft.coderahgiri.name,
                        TransactionFieldsTrainTicketRaft.coderahgiri.title,
                        raftCodeRahgiri));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.shomaresalon.order,
                        TransactionFieldsTrainTicketRaft.shomaresalon.name,
                        TransactionFieldsTrainTicketRaft.shomaresalon.title,
                        raftShomareSalon));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.serial.order,
                        TransactionFieldsTrainTicketRaft.serial.name,
                        TransactionFieldsTrainTicket.raftserial.title,
                        raftSerial));

        // bahayebelit, mablaghtakhfif and hazineyekhadamatistgahi are three independent strings.
        // Nothing in this factory derives any one of them from the others, so the caller must
        // supply values that agree.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.bahayebelit.order,
                        TransactionFieldsTrainTicketRaft.bahayebelit.name,
                        TransactionFieldsTrainTicketRaft.bahayebelit.title,
                        raftBahaye));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.mablaghtakhfif.order,
                        TransactionFieldsTrainTicketRaft.mablaghtakhfif.name,
                        TransactionFieldsTrainTicketRaft.mablaghtakhfif.title,
                        raftMablaghtakhfif));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicketRaft.hazineyekhadamatistgahi.order,
                        TransactionFieldsTrainTicketRaft.hazineyekhadamatistgahi.name,
                        TransactionFieldsTrainTicketRaft.hazineyekhadamatistgahi.title,
                        raftHazineyekhadamatistgah));
        // Returns 21 entries. The round-trip layout is built by getRetTrainTicketOtherFields,
        // which uses TransactionFieldsTrainTicket descriptors instead.
        return fields;
    }

    /**
     * Builds 41 rows for a round-trip train ticket from 39 arguments, using
     * TransactionFieldsTrainTicket descriptors. The list has the NoeBelit row, an empty raft
     * marker, 19 raft-prefixed rows, an empty bargasht marker, then 19 bargasht-prefixed rows. The
     * two halves follow the same field sequence, so the k-th raft row and the k-th bargasht row
     * use descriptors with the same suffix. For example, the third row of each block is
     * raftshomarebelit and bargashtshomarebelit.
     */
    public static ArrayList<TransactionFields> getRetTrainTicketOtherFields(String noeBelit,
                                                                            String raftMasiras,
                                                                            String raftMasirbe,
                                                                            String raftshomarebelit,
                                                                            String raftTarikhharekat,
                                                                            String raftSaatharekate,
                                                                            String raftNamesherkate,
                                                                            String raftNoeghatar,
                                                                            String raftTedadbelit,
                                                                            String raftShomareghatare,
                                                                            String raftDaraje,
                                                                            String raftSaatvorodbemaghsad,
                                                                            String raftShomaresandaliha,
                                                                            String raftNamemosaferan,
                                                                            String raftCodeRahgiri,
                                                                            String raftShomareSalon,
                                                                            String raftSerial,
                                                                            String raftBahaye,
                                                                            String raftMablaghtakhfif,
                                                                            String raftHazineyekhadamatistgah,
                                                                            String bargashtMasiras,
                                                                            String bargashtMasirbe,
                                                                            String bargashtshomarebelit,
                                                                            String bargashtTarikhharekat,
                                                                            String bargashtSaatharekate,
                                                                            String bargashtNamesherkate,
                                                                            String bargashtNoeghatar,
                                                                            String bargashtTedadbelit,
                                                                            String bargashtShomareghatare,
                                                                            String bargashtDaraje,
                                                                            String bargashtSaatvorodbemaghsad,
                                                                            String bargashtShomaresandaliha,
                                                                            String bargashtNamemosaferan,
                                                                            String bargashtCodeRahgiri,
                                                                            String bargashtShomareSalon,
                                                                            String bargashtSerial,
                                                                            String bargashtBahaye,
                                                                            String bargashtMablaghtakhfif,
                                                                            String bargashtHazineyekhadamatistgah) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // NoeBelit is added once, ahead of both legs, and is not repeated in the bargasht section.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.NoeBelit.order,
                        TransactionFieldsTrainTicket.NoeBelit.name,
                        TransactionFieldsTrainTicket.NoeBelit.title,
                        noeBelit));

        // This is the first marker row, with an empty value. It comes right before the 19
        // raft-prefixed rows and right after the ticket type.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raft.order,
                        TransactionFieldsTrainTicket.raft.name,
                        TransactionFieldsTrainTicket.raft.title,
                        ""));

        // raftMasiras and raftMasirbe open the outbound block in the same relative positions that
        // bargashtMasiras and bargashtMasirbe hold in the return block.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftmasiras.order,
                        TransactionFieldsTrainTicket.raftmasiras.name,
                        TransactionFieldsTrainTicket.raftmasiras.title,
                        raftMasiras));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftmasirbe.order,
                        TransactionFieldsTrainTicket.raftmasirbe.name,
                        TransactionFieldsTrainTicket.raftmasirbe.title,
                        raftMasirbe));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftshomarebelit.order,
                        TransactionFieldsTrainTicket.raftshomarebelit.name,
                        TransactionFieldsTrainTicket.raftshomarebelit.title,
                        raftshomarebelit));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.rafttarikhharekat.order,
                        TransactionFieldsTrainTicket.rafttarikhharekat.name,
                        TransactionFieldsTrainTicket.rafttarikhharekat.title,
                        raftTarikhharekat));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftsaatharekat.order,
                        TransactionFieldsTrainTicket.raftsaatharekat.name,
                        TransactionFieldsTrainTicket.raftsaatharekat.title,
                        raftSaatharekate));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftnamesherkat.order,
                        TransactionFieldsTrainTicket.raftnamesherkat.name,
                        TransactionFieldsTrainTicket.raftnamesherkat.title,
                        raftNamesherkate));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftnoeghatar.order,
                        TransactionFieldsTrainTicket.raftnoeghatar.name,
                        TransactionFieldsTrainTicket.raftnoeghatar.title,
                        raftNoeghatar));

        // rafttedadbelit is free text, just as in the one-way factory. Nothing here compares the
        // ticket count across the two legs.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.rafttedadbelit.order,
                        TransactionFieldsTrainTicket.rafttedadbelit.name,
                        TransactionFieldsTrainTicket.rafttedadbelit.title,
                        raftTedadbelit));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftshomareghatar.order,
                        TransactionFieldsTrainTicket.raftshomareghatar.name,
                        TransactionFieldsTrainTicket.raftshomareghatar.title,
                        raftShomareghatare));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftdaraje.order,
                        TransactionFieldsTrainTicket.raftdaraje.name,
                        TransactionFieldsTrainTicket.raftdaraje.title,
                        raftDaraje));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftsaatvorodbemaghsad.order,
                        TransactionFieldsTrainTicket.raftsaatvorodbemaghsad.name,
                        TransactionFieldsTrainTicket.raftsaatvorodbemaghsad.title,
                        raftSaatvorodbemaghsad));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftshomaresandalihayeentekhabshode.order,
                        TransactionFieldsTrainTicket.raftshomaresandalihayeentekhabshode.name,
                        TransactionFieldsTrainTicket.raftshomaresandalihayeentekhabshode.title,
                        raftShomaresandaliha));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftnamemosafer.order,
                        TransactionFieldsTrainTicket.raftnamemosafer.name,
                        TransactionFieldsTrainTicket.raftnamemosafer.title,
                        raftNamemosaferan));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftcoderahgiri.order,
                        TransactionFieldsTrainTicket.raftcoderahgiri.name,
                        TransactionFieldsTrainTicket.raftcoderahgiri.title,
                        raftCodeRahgiri));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftshomaresalon.order,
                        TransactionFieldsTrainTicket.raftshomaresalon.name,
                        TransactionFieldsTrainTicket.raftshomaresalon.title,
                        raftShomareSalon));

        // raftSerial fills raftserial. In this method, the order, name and title of each raft row
        // all come from TransactionFieldsTrainTicket.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftserial.order,
                        TransactionFieldsTrainTicket.raftserial.name,
                        TransactionFieldsTrainTicket.raftserial.title,
                        raftSerial));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftbahayebelit.order,
                        TransactionFieldsTrainTicket.raftbahayebelit.name,
                        TransactionFieldsTrainTicket.raftbahayebelit.title,
                        raftBahaye));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.raftmablaghtakhfif.order,
                        TransactionFieldsTrainTicket.raftmablaghtakhfif.name,
                        TransactionFieldsTrainTicket.raftmablaghtakhfif.title,
                        raftMablaghtakhfif));

        // Last outbound row. Anything added to the raft block must go above the bargasht marker,
        // or it would be shown under the return section.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.rafthazineyekhadamatistgahi.order,
                        TransactionFieldsTrainTicket.rafthazineyekhadamatistgahi.name,
                        TransactionFieldsTrainTicket.rafthazineyekhadamatistgahi.title,
                        raftHazineyekhadamatistgah));

        // This second marker row also has an empty value. It sits between
        // rafthazineyekhadamatistgahi and bargashtmasiras and divides the list into its two legs.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargasht.order,
                        TransactionFieldsTrainTicket.bargasht.name,
                        TransactionFieldsTrainTicket.bargasht.title,
                        ""));

        // The bargasht block repeats the raft block field by field. Keeping both blocks at 19 rows
        // keeps the k-th fields of the two legs aligned.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtmasiras.order,
                        TransactionFieldsTrainTicket.bargashtmasiras.name,
                        TransactionFieldsTrainTicket.bargashtmasiras.title,
                        bargashtMasiras));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtmasirbe.order,
                        TransactionFieldsTrainTicket.bargashtmasirbe.name,
                        TransactionFieldsTrainTicket.bargashtmasirbe.title,
                        bargashtMasirbe));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtshomarebelit.order,
                        TransactionFieldsTrainTicket.bargashtshomarebelit.name,
                        TransactionFieldsTrainTicket.bargashtshomarebelit.title,
                        bargashtshomarebelit));

        // bargashtTarikhharekat and bargashtSaatharekate are stored as given. Nothing checks that
        // the return date falls after the outbound date.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashttarikhharekat.order,
                        TransactionFieldsTrainTicket.bargashttarikhharekat.name,
                        TransactionFieldsTrainTicket.bargashttarikhharekat.title,
                        bargashtTarikhharekat));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtsaatharekat.order,
                        TransactionFieldsTrainTicket.bargashtsaatharekat.name,
                        TransactionFieldsTrainTicket.bargashtsaatharekat.title,
                        bargashtSaatharekate));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtnamesherkat.order,
                        TransactionFieldsTrainTicket.bargashtnamesherkat.name,
                        TransactionFieldsTrainTicket.bargashtnamesherkat.title,
                        bargashtNamesherkate));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtnoeghatar.order,
                        TransactionFieldsTrainTicket.bargashtnoeghatar.name,
                        TransactionFieldsTrainTicket.bargashtnoeghatar.title,
                        bargashtNoeghatar));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashttedadbelit.order,
                        TransactionFieldsTrainTicket.bargashttedadbelit.name,
                        TransactionFieldsTrainTicket.bargashttedadbelit.title,
                        bargashtTedadbelit));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtshomareghatar.order,
                        TransactionFieldsTrainTicket.bargashtshomareghatar.name,
                        TransactionFieldsTrainTicket.bargashtshomareghatar.title,
                        bargashtShomareghatare));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtdaraje.order,
                        TransactionFieldsTrainTicket.bargashtdaraje.name,
                        TransactionFieldsTrainTicket.bargashtdaraje.title,
                        bargashtDaraje));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtsaatvorodbemaghsad.order,
                        TransactionFieldsTrainTicket.bargashtsaatvorodbemaghsad.name,
                        TransactionFieldsTrainTicket.bargashtsaatvorodbemaghsad.title,
                        bargashtSaatvorodbemaghsad));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtshomaresandalihayeentekhabshode.order,
                        TransactionFieldsTrainTicket.bargashtshomaresandalihayeentekhabshode.name,
                        TransactionFieldsTrainTicket.bargashtshomaresandalihayeentekhabshode.title,
                        bargashtShomaresandaliha));

        // Passenger names are taken separately for each leg, even though the two values will often
        // match. Nothing here copies one into the other.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtnamemosafer.order,
                        TransactionFieldsTrainTicket.bargashtnamemosafer.name,
                        TransactionFieldsTrainTicket.bargashtnamemosafer.title,
                        bargashtNamemosaferan));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtcoderahgiri.order,
                        TransactionFieldsTrainTicket.bargashtcoderahgiri.name,
                        TransactionFieldsTrainTicket.bargashtcoderahgiri.title,
                        bargashtCodeRahgiri));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtshomaresalon.order,
                        TransactionFieldsTrainTicket.bargashtshomaresalon.name,
                        TransactionFieldsTrainTicket.bargashtshomaresalon.title,
                        bargashtShomareSalon));

        // bargashtSerial fills bargashtserial, and the order, name and title all come from the
        // same bargasht descriptor.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtserial.order,
                        TransactionFieldsTrainTicket.bargashtserial.name,
                        TransactionFieldsTrainTicket.bargashtserial.title,
                        bargashtSerial));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtbahayebelit.order,
                        TransactionFieldsTrainTicket.bargashtbahayebelit.name,
                        TransactionFieldsTrainTicket.bargashtbahayebelit.title,
                        bargashtBahaye));

        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashtmablaghtakhfif.order,
                        TransactionFieldsTrainTicket.bargashtmablaghtakhfif.name,
                        TransactionFieldsTrainTicket.bargashtmablaghtakhfif.title,
                        bargashtMablaghtakhfif));

        // Final row of the round-trip list. The bargasht station service cost is stored
        // independently of the outbound one.
        fields.add(
                new TransactionFields(TransactionFieldsTrainTicket.bargashthazineyekhadamatistgahi.order,
                        TransactionFieldsTrainTicket.bargashthazineyekhadamatistgahi.name,
                        TransactionFieldsTrainTicket.bargashthazineyekhadamatistgahi.title,
                        bargashtHazineyekhadamatistgah));
        // Always 41 entries, because no argument here is optional, unlike customerNo in the bus
        // factory.
        return fields;
    }

    /**
     * Builds 16 rows for a one-way flight from 15 arguments. The list has six ticket and passenger
     * rows (NoeBelit, NameMosafer, NameKhanevadegi, Gheymat, Takhfif, GheymatNahaei), the route
     * ends Mabda and MaghsadeNahaei, then an empty raft marker. After the marker come six
     * Raft-prefixed leg rows, and ShomareResid is last. Every caller value fills a
     * TransactionFieldsFlightTicketRaft descriptor.
     */
    public static ArrayList<TransactionFields> getFlightTicketOtherFields(String NoeBelit,
                                                                          String NameMosafer,
                                                                          String NameKhanevadegi,
                                                                          String Gheymat,
                                                                          String Takhfif,
                                                                          String GheymatNahaei,
                                                                          String Mabda,
                                                                          String MaghsadeNahai,
                                                                          String RaftTedadBelit,
                                                                          String RaftShomareParvaz,
                                                                          String RaftShomareMarja,
                                                                          String RaftNameSherkateHavapeymaei,
                                                                          String RaftTarikheHarkat,
                                                                          String RaftSaateHarkat,
                                                                          String ShomareResid) {

        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The parameters here are capitalised to match the descriptor names, unlike the lower-case
        // parameters in the train factories.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.NoeBelit.order,
                        TransactionFieldsFlightTicketRaft.NoeBelit.name,
                        TransactionFieldsFlightTicketRaft.NoeBelit.title,
                        NoeBelit));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.NameMosafer.order,
                        TransactionFieldsFlightTicketRaft.NameMosafer.name,
                        TransactionFieldsFlightTicketRaft.NameMosafer.title,
                        NameMosafer));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.NameKhanevadegi.order,
                        TransactionFieldsFlightTicketRaft.NameKhanevadegi.name,
                        TransactionFieldsFlightTicketRaft.NameKhanevadegi.title,
                        NameKhanevadegi));

        // Gheymat, Takhfif and GheymatNahaei are three independent strings. No arithmetic happens
        // here, so GheymatNahaei is never computed from the other two.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.Gheymat.order,
                        TransactionFieldsFlightTicketRaft.Gheymat.name,
                        TransactionFieldsFlightTicketRaft.Gheymat.title,
                        Gheymat));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.Takhfif.order,
                        TransactionFieldsFlightTicketRaft.Takhfif.name,
                        TransactionFieldsFlightTicketRaft.Takhfif.title,
                        Takhfif));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.GheymatNahaei.order,
                        TransactionFieldsFlightTicketRaft.GheymatNahaei.name,
                        TransactionFieldsFlightTicketRaft.GheymatNahaei.title,
                        GheymatNahaei));
        // Mabda and MaghsadeNahaei are the only route rows, and they come before the leg marker,
        // whereas the train factories place their route rows after the marker. The parameter
        // MaghsadeNahai fills the descriptor MaghsadeNahaei.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.Mabda.order,
                        TransactionFieldsFlightTicketRaft.Mabda.name,
                        TransactionFieldsFlightTicketRaft.Mabda.title,
                        Mabda));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.MaghsadeNahaei.order,
                        TransactionFieldsFlightTicketRaft.MaghsadeNahaei.name,
                        TransactionFieldsFlightTicketRaft.MaghsadeNahaei.title,
                        MaghsadeNahai));
        // The marker row has an empty value and is the ninth entry. Everything after it belongs to
        // the single outgoing leg.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.raft.order,
                        TransactionFieldsFlightTicket.raft.name,
                        TransactionFieldsFlightTicket.raft.title,
                        ""));
        // The six Raft-prefixed rows follow in parameter order, from RaftTedadBelit to
        // RaftSaateHarkat. They are all Strings, so an argument shifted at the call site goes into
        // the wrong row without a compile error.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.RaftTedadBelit.order,
                        TransactionFieldsFlightTicketRaft.RaftTedadBelit.name,
                        TransactionFieldsFlightTicketRaft.RaftTedadBelit.title,
                        RaftTedadBelit));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.RaftShomareParvaz.order,
                        TransactionFieldsFlightTicketRaft.RaftShomareParvaz.name,
                        TransactionFieldsFlightTicketRaft.RaftShomareParvaz.title,
                        RaftShomareParvaz));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.RaftShomareMarja.order,
                        TransactionFieldsFlightTicketRaft.RaftShomareMarja.name,
                        TransactionFieldsFlightTicketRaft.RaftShomareMarja.title,
                        RaftShomareMarja));
        // The airline name is stored as the caller's text, with no lookup or mapping.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.RaftNameSherkateHavapeymaei.order,
                        TransactionFieldsFlightTicketRaft.RaftNameSherkateHavapeymaei.name,
                        TransactionFieldsFlightTicketRaft.RaftNameSherkateHavapeymaei.title,
                        RaftNameSherkateHavapeymaei));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.RaftTarikheHarkat.order,
                        TransactionFieldsFlightTicketRaft.RaftTarikheHarkat.name,
                        TransactionFieldsFlightTicketRaft.RaftTarikheHarkat.title,
                        RaftTarikheHarkat));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.RaftSaateHarkat.order,
                        TransactionFieldsFlightTicketRaft.RaftSaateHarkat.name,
                        TransactionFieldsFlightTicketRaft.RaftSaateHarkat.title,
                        RaftSaateHarkat));
        // ShomareResid is the last of the 16 rows, after the leg block rather than with the
        // passenger rows.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicketRaft.ShomareResid.order,
                        TransactionFieldsFlightTicketRaft.ShomareResid.name,
                        TransactionFieldsFlightTicketRaft.ShomareResid.title,
                        ShomareResid));
        // Returns 16 entries. No argument is optional, so null values still produce rows.
        return fields;
    }

    /**
     * Builds 23 rows for a round-trip flight from 21 arguments. The list has the same eight
     * leading rows as the one-way variant, an empty raft marker, six Raft-prefixed rows, an empty
     * bargasht marker, six Bargasht-prefixed rows, and ShomareResid last. The order and name of
     * every row come from TransactionFieldsFlightTicket.
     */
    public static ArrayList<TransactionFields> getRetFlightTicketOtherFields(String NoeBelit,
                                                                             String NameMosafer,
                                                                             String NameKhanevadegi,
                                                                             String Gheymat,
                                                                             String Takhfif,
                                                                             String GheymatNahaei,
                                                                             String Mabda,
                                                                             String MaghsadeNahai,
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
                                                                             String ShomareResid) {

        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.NoeBelit.order,
                        TransactionFieldsFlightTicket.NoeBelit.name,
                        TransactionFieldsFlightTicketRaft.NoeBelit.title,
                        NoeBelit));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.NameMosafer.order,
                        TransactionFieldsFlightTicket.NameMosafer.name,
                        TransactionFieldsFlightTicket.NameMosafer.title,
                        NameMosafer));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.NameKhanevadegi.order,
                        TransactionFieldsFlightTicket.NameKhanevadegi.name,
                        TransactionFieldsFlightTicket.NameKhanevadegi.title,
                        NameKhanevadegi));
        // As in the one-way factory, Gheymat, Takhfif and GheymatNahaei are passed through
        // separately. For a round trip, the caller decides whether these are totals for both legs
        // or for one.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.Gheymat.order,
                        TransactionFieldsFlightTicket.Gheymat.name,
                        TransactionFieldsFlightTicket.Gheymat.title,
                        Gheymat));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.Takhfif.order,
                        TransactionFieldsFlightTicket.Takhfif.name,
                        TransactionFieldsFlightTicket.Takhfif.title,
                        Takhfif));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.GheymatNahaei.order,
                        TransactionFieldsFlightTicket.GheymatNahaei.name,
                        TransactionFieldsFlightTicket.GheymatNahaei.title,
                        GheymatNahaei));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.Mabda.order,
                        TransactionFieldsFlightTicket.Mabda.name,
                        TransactionFieldsFlightTicketRaft.Mabda.title,
                        Mabda));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.MaghsadeNahaei.order,
                        TransactionFieldsFlightTicket.MaghsadeNahaei.name,
                        TransactionFieldsFlightTicket.MaghsadeNahaei.title,
                        MaghsadeNahai));
        // This first marker row, with an empty value, comes after MaghsadeNahaei and before
        // RaftTedadBelit.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.raft.order,
                        TransactionFieldsFlightTicket.raft.name,
                        TransactionFieldsFlightTicket.raft.title,
                        ""));
        // The outbound block has six rows, matching the six rows of the Bargasht block below in
        // the same field sequence.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.RaftTedadBelit.order,
                        TransactionFieldsFlightTicket.RaftTedadBelit.name,
                        TransactionFieldsFlightTicket.RaftTedadBelit.title,
                        RaftTedadBelit));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.RaftShomareParvaz.order,
                        TransactionFieldsFlightTicket.RaftShomareParvaz.name,
                        TransactionFieldsFlightTicket.RaftShomareParvaz.title,
                        RaftShomareParvaz));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.RaftShomareMarja.order,
                        TransactionFieldsFlightTicket.RaftShomareMarja.name,
                        TransactionFieldsFlightTicketRaft.RaftShomareMarja.title,
                        RaftShomareMarja));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.RaftNameSherkateHavapeymaei.order,
                        TransactionFieldsFlightTicket.RaftNameSherkateHavapeymaei.name,
                        TransactionFieldsFlightTicket.RaftNameSherkateHavapeymaei.title,
                        RaftNameSherkateHavapeymaei));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.RaftTarikheHarkat.order,
                        TransactionFieldsFlightTicket.RaftTarikheHarkat.name,
                        TransactionFieldsFlightTicket.RaftTarikheHarkat.title,
                        RaftTarikheHarkat));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.RaftSaateHarkat.order,
                        TransactionFieldsFlightTicket.RaftSaateHarkat.name,
                        TransactionFieldsFlightTicket.RaftSaateHarkat.title,
                        RaftSaateHarkat));
        // The second marker row has an empty value and sits between RaftSaateHarkat and
        // BargashtTedadBelit. New outbound fields must be added above it to stay in the outbound
        // section.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.bargasht.order,
                        TransactionFieldsFlightTicket.bargasht.name,
                        TransactionFieldsFlightTicket.bargasht.title,
                        ""));
        // The return block repeats the outbound block field by field: TedadBelit, ShomareParvaz,
        // ShomareMarja, NameSherkateHavapeymaei, TarikheHarkat, SaateHarkat.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.BargashtTedadBelit.order,
                        TransactionFieldsFlightTicket.BargashtTedadBelit.name,
                        TransactionFieldsFlightTicket.BargashtTedadBelit.title,
                        BargashtTedadBelit));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.BargashtShomareParvaz.order,
                        TransactionFieldsFlightTicket.BargashtShomareParvaz.name,
                        TransactionFieldsFlightTicket.BargashtShomareParvaz.title,
                        BargashtShomareParvaz));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.BargashtShomareMarja.order,
                        TransactionFieldsFlightTicket.BargashtShomareMarja.name,
                        TransactionFieldsFlightTicket.BargashtShomareMarja.title,
                        BargashtShomareMarja));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.BargashtNameSherkateHavapeymaei.order,
                        TransactionFieldsFlightTicket.BargashtNameSherkateHavapeymaei.name,
                        TransactionFieldsFlightTicket.BargashtNameSherkateHavapeymaei.title,
                        BargashtNameSherkateHavapeymaei));
        // The return date and time are stored as given. Nothing checks their order against the
        // outbound values.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.BargashtTarikheHarkat.order,
                        TransactionFieldsFlightTicket.BargashtTarikheHarkat.name,
                        TransactionFieldsFlightTicket.BargashtTarikheHarkat.title,
                        BargashtTarikheHarkat));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.BargashtSaateHarkat.order,
                        TransactionFieldsFlightTicket.BargashtSaateHarkat.name,
                        TransactionFieldsFlightTicket.BargashtSaateHarkat.title,
                        BargashtSaateHarkat));
        // ShomareResid appears once, after both legs, so a round trip has a single receipt row.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.ShomareResid.order,
                        TransactionFieldsFlightTicket.ShomareResid.name,
                        TransactionFieldsFlightTicket.ShomareResid.title,
                        ShomareResid));
        // Always 23 entries: 8 leading rows, 2 markers, 12 leg rows and 1 receipt row.
        return fields;
    }

    /**
     * Produces two rows describing a flight result: ExitCODE under the ReturnStatus descriptor and
     * ExitCODEMessage under message. Both are plain text, and no mapping from a code to a message
     * happens here.
     */
    public static ArrayList<TransactionFields> getFlightMessageFields(String ExitCODE,
                                                                      String ExitCODEMessage) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The code row comes first, so the list reads as the status followed by its message.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.ReturnStatus.order,
                        TransactionFieldsFlightTicket.ReturnStatus.name,
                        TransactionFieldsFlightTicket.ReturnStatus.title,
                        ExitCODE));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.message.order,
                        TransactionFieldsFlightTicket.message.name,
                        TransactionFieldsFlightTicket.message.title,
                        ExitCODEMessage));
        // Always exactly two entries. To also record ShomareResid, use getFlightMessageFields2001.
        return fields;
    }

    /**
     * Produces the same two rows as getFlightMessageFields, in the same sequence, and adds
     * ShomareResid as a third row. No ExitCODE value is checked inside this method, so it is the
     * caller that chooses this variant.
     */
    public static ArrayList<TransactionFields> getFlightMessageFields2001(String ExitCODE,
                                                                          String ExitCODEMessage,
                                                                          String ShomareResid) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.ReturnStatus.order,
                        TransactionFieldsFlightTicket.ReturnStatus.name,
                        TransactionFieldsFlightTicket.ReturnStatus.title,
                        ExitCODE));
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.message.order,
                        TransactionFieldsFlightTicket.message.name,
                        TransactionFieldsFlightTicket.message.title,
                        ExitCODEMessage));
        // ShomareResid uses the TransactionFieldsFlightTicket descriptor, the same one the
        // round-trip flight factory uses for its final row.
        fields.add(
                new TransactionFields(TransactionFieldsFlightTicket.ShomareResid.order,
                        TransactionFieldsFlightTicket.ShomareResid.name,
                        TransactionFieldsFlightTicket.ShomareResid.title,
                        ShomareResid));
        // Always three entries.
        return fields;
    }

    /**
     * Produces a single row from the TransactionFieldsTopWallet RRN descriptor, filled with rrn.
     */
    public static ArrayList<TransactionFields> getTopPaymentFields(String rrn, String date) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        // The rrn value is stored as text exactly as received, so leading zeros are preserved.
        fields.add(
                new TransactionFields(TransactionFieldsTopWallet.RRN.order,
                        TransactionFieldsTopWallet.RRN.name,
                        TransactionFieldsTopWallet.RRN.title,
                        rrn));
        return fields;
    }

    /**
     * Produces two rows from TransactionFieldsElite: favaRrn under FavaRRN, then plaque under
     * CarTag. Both are Strings, so swapped arguments at a call site compile and exchange the
     * displayed values.
     */
    public static ArrayList<TransactionFields> getEliteFields(String favaRrn, String plaque) {
        ArrayList<TransactionFields> fields = new ArrayList<TransactionFields>();
        fields.add(
                new TransactionFields(TransactionFieldsElite.FavaRRN.order,
                        TransactionFieldsElite.FavaRRN.name,
                        TransactionFieldsElite.FavaRRN.title,
                        favaRrn));
        // The plaque text fills the CarTag descriptor without formatting, so the caller's spacing
        // and characters are kept.
        fields.add(
                new TransactionFields(TransactionFieldsElite.CarTag.order,
                        TransactionFieldsElite.CarTag.name,
                        TransactionFieldsElite.CarTag.title,
                        plaque));
        // Always two entries, in the sequence FavaRRN then CarTag.
        return fields;
    }
}
