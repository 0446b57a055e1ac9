package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * STAND-IN for the gateway's merchant operations that version A calls: a card-reader owner's login
 * (Merchant/Login), the last QR payments of a terminal (merchant/GetLastTransactions), the Shaparak
 * settlement of a day and of one of its cycles (Merchant/GetShaparakSumSettlementReport,
 * GetShaparakCycleSettlementDetailedReport), paper-roll and repair requests (Ticketing/RoleRequest,
 * PosRepair), the receipt report of the user's terminals (Merchant/GetTerminalTrans), and on the
 * customer's side the look-up of a scanned terminal QR code (Merchant/GetMerchantInfoByPin) and its
 * payment (Payment/PurchaseQR). It is no acquirer: its merchants and terminals are the few in
 * MERCHANTS and TERMINALS (a terminal's QR code holds its number), a QR payment takes the money from
 * the card (CardHandlers' balances) and is kept here, and every report is made from those payments.
 * A party sees the terminals of the merchants it logged in as.
 */
final class MerchantHandlers {

    /** Merchant id, password, shop name, settlement IBAN. */
    private static final Object[][] MERCHANTS = {
            {1001L, "1234", "Cynevik Coffee", "IR820540102680020817909002"},
            {1002L, "5678", "Parsian Books", "IR062960000000100324200001"}};
    /** Terminal number, its merchant, its title. */
    private static final Object[][] TERMINALS = {
            {10010001, 1001L, "Counter"}, {10010002, 1001L, "Terrace"}, {10020001, 1002L, "Main desk"}};
    /** Shaparak settles a day's payments in one cycle here. */
    private static final String CYCLE_TYPE = "1";
    private static final int LAST_TRANSACTIONS = 10;

    /** QR payments: terminal, RRN, trace number, amount, card, time (ms). */
    private static final List<Object[]> PAYMENTS = new ArrayList<>();
    /** Merchants each party logged in as, by mobile. */
    private static final Map<String, Set<Long>> LOGINS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private MerchantHandlers() {
    }

    static void register() {
        op("Merchant/Login", true, MerchantHandlers::login);
        op("merchant/GetLastTransactions", false, MerchantHandlers::lastTransactions);
        op("Merchant/GetShaparakSumSettlementReport", false, (party, p) -> settlement(party, p, false));
        op("Merchant/GetShaparakCycleSettlementDetailedReport", false, (party, p) -> settlement(party, p, true));
        op("Ticketing/RoleRequest", true, (party, p) -> request(party, p, "paper roll"));
        op("Ticketing/PosRepair", true, (party, p) -> request(party, p, "repair"));
        op("Merchant/GetTerminalTrans", false, MerchantHandlers::terminalTrans);
        op("Merchant/GetMerchantInfoByPin", false, MerchantHandlers::merchantInfo);
        op("Payment/PurchaseQR", false, MerchantHandlers::purchase);
    }

    private static JsonObject login(GatewayHandlers.Party party, JsonObject params) {
        Object[] merchant = merchant(CardHandlers.string(params, "MchId"));
        if (merchant == null || !merchant[1].equals(CardHandlers.string(params, "Pass"))) {
            return CardHandlers.envelope(1, "The merchant number or password is not correct", null);
        }
        LOGINS.computeIfAbsent(party.mobile, m -> ConcurrentHashMap.newKeySet()).add((Long) merchant[0]);
        JsonArray terminals = new JsonArray();
        for (Object[] terminal : TERMINALS) {
            if (!terminal[1].equals(merchant[0])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("Title", (String) terminal[2]);
            item.addProperty("TermNo", (Integer) terminal[0]);
            item.addProperty("MerchantId", String.valueOf(merchant[0]));
            terminals.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("TermList", terminals);
        return CardHandlers.ok(data);
    }

    /** The newest QR payments of one of the party's terminals (Value: its number). */
    private static JsonObject lastTransactions(GatewayHandlers.Party party, JsonObject params) {
        Object[] terminal = ownTerminal(party, CardHandlers.string(params, "Value"));
        if (terminal == null) {
            return CardHandlers.envelope(1, "The terminal is not one of yours", null);
        }
        JsonArray transactions = new JsonArray();
        for (Object[] payment : payments(terminal[0])) {
            if (transactions.size() == LAST_TRANSACTIONS) break;
            JsonObject item = new JsonObject();
            item.addProperty("StatusText", "Successful");
            item.addProperty("RRN", (String) payment[1]);
            item.addProperty("TraceNo", (Integer) payment[2]);
            item.addProperty("TransactionDate", persianDate((Long) payment[5]) + " " + new SimpleDateFormat("HH:mm", Locale.US).format(new Date((Long) payment[5])));
            item.addProperty("Amount", String.valueOf(payment[3]));
            transactions.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("Transactions", transactions);
        return CardHandlers.ok(data);
    }

    /**
     * A merchant's settlement of the Persian date TrainDate (year/month/day; a two-digit year is of
     * the 1400s): the day's cycle with its sum and IBAN, or with detail the payments in that cycle.
     */
    private static JsonObject settlement(GatewayHandlers.Party party, JsonObject params, boolean detail) {
        Object[] merchant = merchant(CardHandlers.string(params, "MerchantId"));
        if (merchant == null || !LOGINS.getOrDefault(party.mobile, Set.of()).contains(merchant[0])) {
            return CardHandlers.envelope(1, "Log in as the merchant first", null);
        }
        String[] date = String.valueOf(CardHandlers.string(params, "TrainDate")).split("/");
        if (date.length != 3 || !String.join("", date).matches("\\d+")) {
            return CardHandlers.envelope(2, "The date is not valid", null);
        }
        int year = Integer.parseInt(date[0]);
        int day = (year < 100 ? 1400 + year : year) * 10000 + Integer.parseInt(date[1]) * 100 + Integer.parseInt(date[2]);
        if (detail && !(CYCLE_TYPE.equals(CardHandlers.string(params, "CycleType")) && "1".equals(CardHandlers.string(params, "CycleNo")))) {
            return CardHandlers.envelope(3, "There is no such settlement cycle", null);
        }
        JsonArray rows = new JsonArray();
        long sum = 0;
        for (Object[] terminal : TERMINALS) {
            if (!terminal[1].equals(merchant[0])) continue;
            for (Object[] payment : payments(terminal[0])) {
                if (persianDay((Long) payment[5]) != day) continue;
                sum += (Long) payment[3];
                JsonObject row = new JsonObject();
                row.addProperty("LocalDate", day);
                row.addProperty("TermNo", (Integer) terminal[0]);
                row.addProperty("RRN", (String) payment[1]);
                row.addProperty("Amount", (Long) payment[3]);
                if (detail) rows.add(row);
            }
        }
        if (!detail && sum > 0) {
            JsonObject cycle = new JsonObject();
            cycle.addProperty("CycleType", CYCLE_TYPE);
            cycle.addProperty("CycleTypeTitle", "Daily");
            cycle.addProperty("Amount", sum);
            cycle.addProperty("IBAN", (String) merchant[3]);
            cycle.addProperty("CycleNo", 1);
            rows.add(cycle);
        }
        return CardHandlers.ok(rows);
    }

    /** A paper-roll or repair request for one of the party's terminals, by its owner's national code. */
    private static JsonObject request(GatewayHandlers.Party party, JsonObject params, String kind) {
        if (!InsuranceHandlers.validNationalCode(CardHandlers.string(params, "NationalCode"))) {
            return CardHandlers.envelope(1, "The national code is not valid", null);
        }
        Object[] terminal = ownTerminal(party, CardHandlers.string(params, "TermNo"));
        if (terminal == null) {
            return CardHandlers.envelope(2, "The terminal is not one of yours", null);
        }
        long number = 100_000L + RANDOM.nextInt(900_000);
        String message = "Your " + kind + " request for terminal " + terminal[0] + " is registered as number " + number;
        JsonObject data = new JsonObject();
        data.addProperty("InvoiceNumber", number);
        data.addProperty("Message", message);
        return CardHandlers.envelope(0, message, data);
    }

    /** The payments on the terminals of the merchants the party logged in as, as terminal transactions. */
    private static JsonObject terminalTrans(GatewayHandlers.Party party, JsonObject params) {
        JsonArray rows = new JsonArray();
        for (Object[] terminal : TERMINALS) {
            if (!LOGINS.getOrDefault(party.mobile, Set.of()).contains(terminal[1])) continue;
            for (Object[] payment : payments(terminal[0])) {
                JsonObject row = new JsonObject();
                row.addProperty("CardNo", CardHandlers.mask((String) payment[4]));
                row.addProperty("RRN", (String) payment[1]);
                row.addProperty("TransSerial", payment[1] + "-" + payment[2]);
                row.addProperty("TransTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date((Long) payment[5])));
                row.addProperty("Amount", (Long) payment[3]);
                row.addProperty("SAmount", (Long) payment[3]);
                row.addProperty("TransStatus", 1);
                row.addProperty("TransType", 1);
                row.addProperty("LocationTitle", (String) terminal[2]);
                row.addProperty("TraceNo", (Integer) payment[2]);
                row.addProperty("TermNo", (Integer) terminal[0]);
                rows.add(row);
            }
        }
        return CardHandlers.ok(rows);
    }

    /** The merchant behind a scanned QR code (Value: the code, RSA-encrypted by the app). */
    private static JsonObject merchantInfo(GatewayHandlers.Party party, JsonObject params) {
        String code = GatewayHandlers.decrypt(String.valueOf(CardHandlers.string(params, "Value"))).trim();
        Object[] terminal = terminal(code);
        if (terminal == null) {
            return CardHandlers.envelope(1, "No merchant has this QR code", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("MerchantName", (String) merchant(String.valueOf(terminal[1]))[2]);
        data.addProperty("TermNo", String.valueOf(terminal[0]));
        return CardHandlers.ok(data);
    }

    /** Pays Amount from the card in PayInfo to the terminal TermNo. */
    private static JsonObject purchase(GatewayHandlers.Party party, JsonObject params) {
        Object[] terminal = terminal(CardHandlers.string(params, "TermNo"));
        long amount = CardHandlers.amount(CardHandlers.string(params, "Amount"));
        if (terminal == null) {
            return CardHandlers.envelope(1, "Scan the merchant's QR code first", null);
        }
        JsonObject card = CardHandlers.payInfo(params);
        String error = CardHandlers.pay(card, amount);
        if (error != null) {
            return CardHandlers.envelope(10, error, CardHandlers.receipt(party, 108, 10, amount, error));
        }
        JsonObject receipt = CardHandlers.receipt(party, 108, 0, amount, "Paid " + amount + " rial to "
                + merchant(String.valueOf(terminal[1]))[2] + " (terminal " + terminal[0] + ")");
        synchronized (PAYMENTS) {
            PAYMENTS.add(new Object[]{terminal[0], String.valueOf(100_000_000_000L + RANDOM.nextInt(900_000_000)),
                    receipt.get("TraceNo").getAsInt(), amount, CardHandlers.digits(CardHandlers.string(card, "PAN")), System.currentTimeMillis()});
        }
        return CardHandlers.envelope(0, "", receipt);
    }

    /** A terminal's payments, newest first. */
    private static List<Object[]> payments(Object termNo) {
        List<Object[]> found = new ArrayList<>();
        synchronized (PAYMENTS) {
            for (Object[] payment : PAYMENTS) {
                if (payment[0].equals(termNo)) found.add(0, payment);
            }
        }
        return found;
    }

    private static Object[] merchant(String id) {
        for (Object[] merchant : MERCHANTS) {
            if (String.valueOf(merchant[0]).equals(id)) return merchant;
        }
        return null;
    }

    private static Object[] terminal(String termNo) {
        for (Object[] terminal : TERMINALS) {
            if (String.valueOf(terminal[0]).equals(termNo)) return terminal;
        }
        return null;
    }

    private static Object[] ownTerminal(GatewayHandlers.Party party, String termNo) {
        Object[] terminal = terminal(termNo);
        return terminal != null && LOGINS.getOrDefault(party.mobile, Set.of()).contains(terminal[1]) ? terminal : null;
    }

    private static int persianDay(long millis) {
        PersianCalendar calendar = new PersianCalendar(millis);
        return calendar.getPersianYear() * 10000 + calendar.getPersianMonth() * 100 + calendar.getPersianDay();
    }

    private static String persianDate(long millis) {
        int day = persianDay(millis);
        return String.format(Locale.US, "%d/%02d/%02d", day / 10000, day / 100 % 100, day % 100);
    }

    private interface Op {
        JsonObject answer(GatewayHandlers.Party party, JsonObject params);
    }

    /** Registers one operation; an encrypted one's body is {"Value": the parameters RSA-encrypted}. */
    private static void op(String operation, boolean encrypted, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (encrypted && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            GatewayHandlers.Party party = GatewayHandlers.party(headers);
            return (party == null ? CardHandlers.envelope(4, "Not registered", null) : op.answer(party, params)).toString();
        });
    }
}
