package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * STAND-IN for the gateway's card operations that version A's card screens call (the start-up
 * configuration with the banks whose cards may send a card-to-card transfer is ConfigHandlers'): the owner look-up of a destination card (CardTransfer/GetCardOwner), the transfer itself
 * (CardTransfer/Transfer), the balance of a card (Cardholder/GetBalance, and across banks
 * Cardholder/GetShetabBalance, which first needs the party's national code, Party/UpdatePartyNationalCode),
 * charging a prepaid card (Cardholder/ChargeCard), a credit card's invoice and its payment in cash or
 * by instalments (Cardholder/InvoiceInfo, InvoicePayment) and the cards registered for one-time
 * passwords (Otp/Register, GetList, Generate, Block). It is no bank: every card it meets starts with
 * OPENING_BALANCE rial, a transfer, charge or payment moves money between such balances, and a card's
 * owner name is made from its digits. A card number must pass the check digit (Luhn) test; a transfer
 * may not exceed TRANSFER_LIMIT. The credit and prepaid cards are those of CREDIT_BIN.
 */
final class CardHandlers {

    /** Banks by the first six digits of their cards (public BINs); their cards may send transfers. */
    private static final Map<String, String> BANKS = new LinkedHashMap<>();
    /** 3,000,000 toman: the last fee band of card-to-card transfers in the app's own help text. */
    static final long TRANSFER_LIMIT = 30_000_000L;
    static final long OPENING_BALANCE = 50_000_000L;
    private static final String[] FIRST_NAMES = {"Ali", "Sara", "Reza", "Maryam", "Hossein", "Zahra", "Mehdi", "Neda", "Amir", "Leila"};
    private static final String[] LAST_NAMES = {"Ahmadi", "Karimi", "Hosseini", "Rahimi", "Moradi", "Jafari", "Kazemi", "Sadeghi", "Rezaei", "Mohammadi"};

    /** Owner look-ups waiting for their transfer, by RequestId: mobile, source, destination, amount, owner. */
    private static final Map<String, String[]> REQUESTS = new ConcurrentHashMap<>();
    private static final Map<String, Long> BALANCES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The bank whose credit (instalment) and prepaid cards the app serves; the app holds its card fields to this prefix. */
    static final String CREDIT_BIN = "622106";
    /** Cards starting so get no one-time passwords (the app's add screen refuses them too). */
    private static final String NO_OTP_BIN = "62210610";
    /** A credit card's instalment plans: months, and the profit added per month (per mille). */
    private static final int[] INSTALMENT_MONTHS = {3, 6};
    private static final int PROFIT_PER_MILLE_A_MONTH = 15;
    /** National codes by party mobile (Party/UpdatePartyNationalCode). */
    private static final Map<String, String> NATIONAL_CODES = new ConcurrentHashMap<>();
    /** Open credit card invoices by card number, and the card's invoice sequence. */
    private static final Map<String, JsonObject> INVOICES = new ConcurrentHashMap<>();
    private static final Map<String, Integer> INVOICE_SEQUENCE = new ConcurrentHashMap<>();
    /** One-time-password cards by token: mobile, card, user PIN, comment, secret. */
    private static final Map<String, String[]> OTP_CARDS = new ConcurrentHashMap<>();
    /** Cards whose holder proved them (national code and card PIN) to a party: mobile + card. */
    private static final Set<String> OTP_VERIFIED = ConcurrentHashMap.newKeySet();

    static {
        BANKS.put("603799", "Bank Melli");
        BANKS.put("610433", "Bank Mellat");
        BANKS.put("589210", "Bank Sepah");
        BANKS.put("627353", "Bank Tejarat");
        BANKS.put("603769", "Bank Saderat");
        BANKS.put("622106", "Parsian Bank");
        BANKS.put("621986", "Saman Bank");
        BANKS.put("502229", "Pasargad Bank");
    }

    private CardHandlers() {
    }

    static void register() {
        op("CardTransfer/GetCardOwner", CardHandlers::cardOwner);
        op("CardTransfer/Transfer", CardHandlers::transfer);
        op("Cardholder/GetBalance", CardHandlers::balance);
        op("Cardholder/GetShetabBalance", CardHandlers::shetabBalance);
        op("Party/UpdatePartyNationalCode", CardHandlers::nationalCode);
        op("Cardholder/ChargeCard", CardHandlers::chargeCard);
        op("Cardholder/InvoiceInfo", CardHandlers::invoiceInfo);
        op("Cardholder/InvoicePayment", CardHandlers::invoicePayment);
        op("Otp/Register", CardHandlers::otpRegister);
        op("Otp/GetList", CardHandlers::otpList);
        op("Otp/Generate", CardHandlers::otpGenerate);
        op("Otp/Block", CardHandlers::otpBlock);
    }

    private static JsonObject cardOwner(GatewayHandlers.Party party, JsonObject params) {
        String source = digits(string(params, "PanSource"));
        String destination = digits(string(params, "PanDestination"));
        long amount = amount(string(params, "Amount"));
        if (!luhn(source) || !BANKS.containsKey(source.substring(0, 6))) {
            return envelope(1, "The source card cannot send transfers", null);
        }
        if (!luhn(destination)) {
            return envelope(2, "The destination card number is not valid", null);
        }
        if (source.equals(destination)) {
            return envelope(3, "The source and destination cards are the same", null);
        }
        if (amount <= 0 || amount > TRANSFER_LIMIT) {
            return envelope(4, "The amount must be between 1 and " + TRANSFER_LIMIT + " rial", null);
        }
        String requestId = new BigInteger(64, RANDOM).toString(16);
        String owner = ownerName(destination);
        REQUESTS.put(requestId, new String[]{party.mobile, source, destination, String.valueOf(amount), owner});
        JsonObject data = new JsonObject();
        data.addProperty("OwnerName", owner);
        data.addProperty("BankName", bankName(destination));
        data.addProperty("BankBin", Long.parseLong(destination.substring(0, 6)));
        data.addProperty("RequestId", requestId);
        data.addProperty("Amount", amount);
        data.addProperty("PanDestination", destination);
        return ok(data);
    }

    /** Pays a looked-up transfer with the card in PayInfo, which must be the source card of the look-up. */
    private static JsonObject transfer(GatewayHandlers.Party party, JsonObject params) {
        String[] request = REQUESTS.get(String.valueOf(string(params, "RequestId")));
        if (request == null || !request[0].equals(party.mobile)) {
            return envelope(5, "The transfer was not looked up first", null);
        }
        JsonObject card = payInfo(params);
        String pan = digits(string(card, "PAN"));
        long amount = Long.parseLong(request[3]);
        String error = null;
        if (!pan.equals(request[1]) || empty(string(card, "Pin2")) || empty(string(card, "CV"))
                || empty(string(card, "ExpM")) || empty(string(card, "ExpY"))) {
            error = "The card, its second PIN, CVV2 or expiry date is not valid";
        } else if (balance(pan) < amount) {
            error = "The card's balance is not enough";
        }
        if (error != null) {
            return envelope(10, error, receipt(party, 10, amount, error));
        }
        REQUESTS.remove(string(params, "RequestId"));
        BALANCES.put(pan, balance(pan) - amount);
        BALANCES.put(request[2], balance(request[2]) + amount);
        return envelope(0, "", receipt(party, 0, amount, "Transferred " + amount + " rial to " + request[4]
                + " (card " + mask(request[2]) + ")"));
    }

    private static JsonObject balance(GatewayHandlers.Party party, JsonObject params) {
        JsonObject card = payInfo(params);
        String pan = digits(string(card, "PAN"));
        String pin = String.valueOf(string(card, "Pin2"));
        if (!luhn(pan) || !pin.matches("\\d{5,12}")) {
            return envelope(10, "The card or its second PIN is not valid", null);
        }
        JsonObject account = new JsonObject();
        account.addProperty("AccountTypeId", 1);
        account.addProperty("AccountTypeName", bankName(pan) + " " + mask(pan));
        account.addProperty("Amount", balance(pan));
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        return ok(accounts);
    }

    /** The balance of any bank's card: asks for the party's national code first (status -5). */
    private static JsonObject shetabBalance(GatewayHandlers.Party party, JsonObject params) {
        if (!NATIONAL_CODES.containsKey(party.mobile)) {
            return envelope(-5, "Your national code is needed for a balance inquiry", null);
        }
        JsonObject card = payInfo(params);
        String pan = digits(string(card, "PAN"));
        if (!luhn(pan) || !String.valueOf(string(card, "Pin2")).matches("\\d{5,12}") || empty(string(card, "CV"))) {
            return envelope(10, "The card, its second PIN or CVV2 is not valid", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Amount", String.valueOf(balance(pan)));
        data.addProperty("BalanceDateTime", System.currentTimeMillis());
        data.addProperty("Score", 0);
        return ok(data);
    }

    private static JsonObject nationalCode(GatewayHandlers.Party party, JsonObject params) {
        String code = string(params, "NationalCode");
        if (!InsuranceHandlers.validNationalCode(code)) {
            return envelope(1, "The national code is not valid", null);
        }
        NATIONAL_CODES.put(party.mobile, code);
        return envelope(0, "", new JsonPrimitive(code));
    }

    /** Moves Amount from the card in PayInfo to the prepaid card CardNo. */
    private static JsonObject chargeCard(GatewayHandlers.Party party, JsonObject params) {
        String target = digits(string(params, "CardNo"));
        long amount = amount(string(params, "Amount"));
        if (!luhn(target) || !target.startsWith(CREDIT_BIN)) {
            return envelope(2, "Only " + BANKS.get(CREDIT_BIN) + " prepaid cards can be charged", null);
        }
        String error = pay(payInfo(params), amount);
        if (error != null) {
            return envelope(10, error, receipt(party, 111, 10, amount, error));
        }
        BALANCES.put(target, balance(target) + amount);
        return envelope(0, "", receipt(party, 111, 0, amount, "Charged card " + mask(target) + " with " + amount + " rial"));
    }

    /** Takes amount from the card in PayInfo; the reason it cannot, or null. */
    static String pay(JsonObject card, long amount) {
        String pan = digits(string(card, "PAN"));
        if (!luhn(pan) || empty(string(card, "Pin2")) || empty(string(card, "CV"))
                || empty(string(card, "ExpM")) || empty(string(card, "ExpY"))) {
            return "The card, its second PIN, CVV2 or expiry date is not valid";
        }
        if (amount <= 0) {
            return "The amount is not valid";
        }
        if (balance(pan) < amount) {
            return "The card's balance is not enough";
        }
        BALANCES.put(pan, balance(pan) - amount);
        return null;
    }

    /**
     * The open invoice of a credit card: what was spent with it, which this stand-in makes from the
     * card's digits, payable at once or in INSTALMENT_MONTHS monthly instalments with profit added.
     */
    private static JsonObject invoiceInfo(GatewayHandlers.Party party, JsonObject params) {
        String pan = digits(string(params, "CardNumber"));
        if (!luhn(pan) || !pan.startsWith(CREDIT_BIN)) {
            return envelope(1, "The card is not a " + BANKS.get(CREDIT_BIN) + " credit card", null);
        }
        JsonObject invoice = INVOICE_SEQUENCE.containsKey(pan) ? INVOICES.get(pan) : INVOICES.computeIfAbsent(pan, CardHandlers::newInvoice);
        if (invoice == null) {
            return envelope(2, "Card " + mask(pan) + " has no unpaid invoice", null);
        }
        return ok(invoice);
    }

    private static JsonObject newInvoice(String pan) {
        int sequence = INVOICE_SEQUENCE.merge(pan, 1, Integer::sum);
        long spent = 0;
        for (char c : pan.toCharArray()) spent += c - '0';
        spent = spent * 100_000L * sequence;
        JsonObject invoice = new JsonObject();
        invoice.addProperty("Result", 0);
        invoice.addProperty("InvoiceNumber", pan.substring(10) + String.format("%04d", sequence));
        invoice.addProperty("InvoiceAmount", spent);
        invoice.addProperty("CardNumber", mask(pan));
        invoice.addProperty("CardHolderName", ownerName(pan));
        invoice.addProperty("InvoiceDueDate", dueDate());
        invoice.addProperty("Sequence", sequence);
        invoice.addProperty("MorabehehAmount", 0);
        invoice.add("CashPayInfo", instalment(0, "cash", spent));
        JsonArray plans = new JsonArray();
        for (int months : INSTALMENT_MONTHS) {
            long total = spent + spent * PROFIT_PER_MILLE_A_MONTH * months / 1000;
            plans.add(instalment(months, months + " months", (total + months - 1) / months));
        }
        invoice.add("InstallmentPayInfo", plans);
        return invoice;
    }

    /** The Persian date (yyyymmdd) a month from now: when the invoice falls due. */
    private static int dueDate() {
        PersianCalendar due = new PersianCalendar(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        return due.getPersianYear() * 10000 + due.getPersianMonth() * 100 + due.getPersianDay();
    }

    private static JsonObject instalment(int code, String title, long amount) {
        JsonObject item = new JsonObject();
        item.addProperty("InstallmentCode", code);
        item.addProperty("InstallmentTitle", title);
        item.addProperty("Amount", amount);
        return item;
    }

    /** Pays an invoice in cash (Installment 0) or its plan's first instalment; either closes the invoice. */
    private static JsonObject invoicePayment(GatewayHandlers.Party party, JsonObject params) {
        String pan = null;
        for (Map.Entry<String, JsonObject> entry : INVOICES.entrySet()) {
            if (entry.getValue().get("InvoiceNumber").getAsString().equals(string(params, "InvoiceNumber"))) pan = entry.getKey();
        }
        if (pan == null) {
            return envelope(1, "The invoice is not open", null);
        }
        JsonObject invoice = INVOICES.get(pan);
        String code = String.valueOf(string(params, "Installment"));
        JsonObject plan = code.equals("0") ? invoice.getAsJsonObject("CashPayInfo") : null;
        for (JsonElement item : invoice.getAsJsonArray("InstallmentPayInfo")) {
            if (item.getAsJsonObject().get("InstallmentCode").getAsString().equals(code)) plan = item.getAsJsonObject();
        }
        long amount = amount(string(params, "Amount"));
        if (plan == null || amount != plan.get("Amount").getAsLong()) {
            return envelope(2, "The amount does not match the invoice's payment", null);
        }
        String error = pay(payInfo(params), amount);
        if (error != null) {
            return envelope(10, error, receipt(party, 109, 10, amount, error));
        }
        INVOICES.remove(pan);
        return envelope(0, "", receipt(party, 109, 0, amount, "Paid invoice " + invoice.get("InvoiceNumber").getAsString()
                + (code.equals("0") ? " in cash" : ", instalment 1 of " + code)));
    }

    /**
     * Registers a card for one-time passwords under the user's own PIN. The first time a party
     * registers a card, the card's holder must prove it: status -5 asks for the national code and the
     * card's PIN (TypeId 2).
     */
    private static JsonObject otpRegister(GatewayHandlers.Party party, JsonObject params) {
        String pan = digits(string(params, "CardNo"));
        String userPin = String.valueOf(string(params, "UserPin"));
        if (!luhn(pan) || !pan.startsWith(CREDIT_BIN) || pan.startsWith(NO_OTP_BIN)) {
            return envelope(1, "Only " + BANKS.get(CREDIT_BIN) + " bank cards get one-time passwords", null);
        }
        if (userPin.length() < 7) {
            return envelope(2, "The password must have at least 7 characters", null);
        }
        if (!OTP_VERIFIED.contains(party.mobile + pan)) {
            if (!"2".equals(string(params, "TypeId"))) {
                return envelope(-5, "Enter your national code and the card's PIN", null);
            }
            if (!InsuranceHandlers.validNationalCode(string(params, "NationalCode"))
                    || !String.valueOf(string(params, "PinCode")).matches("\\d{4,12}")) {
                return envelope(3, "The national code or the card's PIN is not valid", null);
            }
            OTP_VERIFIED.add(party.mobile + pan);
        }
        for (String[] card : OTP_CARDS.values()) {
            if (card[0].equals(party.mobile) && card[1].equals(pan)) return envelope(4, "The card is already registered", null);
        }
        String token = new BigInteger(80, RANDOM).toString(16);
        OTP_CARDS.put(token, new String[]{party.mobile, pan, userPin, String.valueOf(string(params, "Comment")),
                new BigInteger(160, RANDOM).toString(16)});
        return ok(otpCard(token));
    }

    private static JsonObject otpCard(String token) {
        String[] card = OTP_CARDS.get(token);
        JsonObject data = new JsonObject();
        data.addProperty("CardToken", token);
        data.addProperty("CardNo", card[1]);
        data.addProperty("Comment", card[3]);
        return data;
    }

    private static JsonObject otpList(GatewayHandlers.Party party, JsonObject params) {
        JsonArray cards = new JsonArray();
        OTP_CARDS.forEach((token, card) -> {
            if (card[0].equals(party.mobile)) cards.add(otpCard(token));
        });
        return ok(cards);
    }

    /**
     * A one-time password of the card's token for the current two-minute window: eight digits of
     * HMAC-SHA256(secret, type and window). TypeId 1 and 2 are the two passwords a card has.
     */
    private static JsonObject otpGenerate(GatewayHandlers.Party party, JsonObject params) {
        String[] card = OTP_CARDS.get(String.valueOf(string(params, "CardToken")));
        if (card == null || !card[0].equals(party.mobile)) {
            return envelope(1, "The card is not registered for one-time passwords", null);
        }
        if (!card[2].equals(string(params, "UserPin"))) {
            return envelope(2, "The password is not correct", null);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(card[4].getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal((string(params, "TypeId") + ":" + System.currentTimeMillis() / 120_000).getBytes(StandardCharsets.UTF_8));
            long code = new BigInteger(1, hash).mod(BigInteger.valueOf(100_000_000L)).longValue();
            return envelope(0, "", new JsonPrimitive(String.format("%08d", code)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject otpBlock(GatewayHandlers.Party party, JsonObject params) {
        String token = String.valueOf(string(params, "CardToken"));
        String[] card = OTP_CARDS.get(token);
        if (card == null || !card[0].equals(party.mobile)) {
            return envelope(1, "The card is not registered for one-time passwords", null);
        }
        OTP_CARDS.remove(token);
        return ok(new JsonPrimitive(mask(card[1])));
    }

    /** The start-up configuration: the card-transfer banks; every other section present and empty. */
    private static JsonObject receipt(GatewayHandlers.Party party, int status, long amount, String message) {
        return receipt(party, 101, status, amount, message);
    }

    /** A payment's receipt (PaymentResponseDto), kept in the party's transactions under the service's id. */
    static JsonObject receipt(GatewayHandlers.Party party, int serviceId, int status, long amount, String message) {
        int trace = 100000 + RANDOM.nextInt(900000);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Status", status);
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
        receipt.addProperty("TrackingCode", trace);
        receipt.addProperty("TransAmount", String.valueOf(amount));
        receipt.addProperty("Score", status == 0 ? (int) (amount / 10000) : 0);
        receipt.addProperty("TransMessage", message);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Id", receipt.get("InvoiceNumber").getAsString());
        transaction.addProperty("TransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        transaction.addProperty("Status", status);
        transaction.addProperty("ServiceId", serviceId);
        transaction.addProperty("IsConfirm", status == 0);
        transaction.addProperty("Score", receipt.get("Score").getAsInt());
        transaction.add("AdditionalData", new JsonArray());
        party.transactions.add(transaction);
        return receipt;
    }

    /** A name made from the card's digits, so one card always has the same owner. */
    static String ownerName(String pan) {
        int sum = 0;
        for (char c : pan.toCharArray()) sum += c - '0';
        return FIRST_NAMES[Integer.parseInt(pan.substring(12, 14)) % FIRST_NAMES.length] + " "
                + LAST_NAMES[sum % LAST_NAMES.length];
    }

    private static String bankName(String pan) {
        return BANKS.getOrDefault(pan.substring(0, 6), "Bank " + pan.substring(0, 6));
    }

    static long balance(String pan) {
        return BALANCES.getOrDefault(pan, OPENING_BALANCE);
    }

    static boolean luhn(String pan) {
        if (!pan.matches("\\d{16}") || pan.matches("0{16}")) return false;
        int total = 0;
        for (int i = 0; i < 16; i++) {
            int d = pan.charAt(i) - '0';
            if (i % 2 == 0 && (d *= 2) > 9) d -= 9;
            total += d;
        }
        return total % 10 == 0;
    }

    static JsonObject payInfo(JsonObject params) {
        String payInfo = string(params, "PayInfo");
        return payInfo == null ? new JsonObject() : JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
    }

    static String mask(String pan) {
        return pan.substring(0, 6) + "******" + pan.substring(12);
    }

    static long amount(String text) {
        String d = digits(text);
        return d.isEmpty() || d.length() > 15 ? -1 : Long.parseLong(d);
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private interface Op {
        JsonObject answer(GatewayHandlers.Party party, JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            GatewayHandlers.Party party = GatewayHandlers.party(headers);
            return (party == null ? envelope(4, "Not registered", null) : op.answer(party, params)).toString();
        });
    }

    static JsonObject ok(JsonElement data) {
        return envelope(0, "", data);
    }

    static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        answer.add("Data", data);
        return answer;
    }

    static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
