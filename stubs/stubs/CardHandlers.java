package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the gateway's card operations that version A's card screens call: the start-up
 * configuration (Party/GetInitialConfig: which banks' cards may send a card-to-card transfer),
 * the owner look-up of a destination card (CardTransfer/GetCardOwner), the transfer itself
 * (CardTransfer/Transfer) and the balance of a card (Cardholder/GetBalance). It is no bank: every
 * card it meets starts with OPENING_BALANCE rial, a transfer moves money between two such
 * balances, and a card's owner name is made from its digits. A card number must pass the
 * check digit (Luhn) test; a transfer may not exceed TRANSFER_LIMIT.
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
        op("Party/GetInitialConfig", (party, p) -> ok(initialConfig()));
        op("CardTransfer/GetCardOwner", CardHandlers::cardOwner);
        op("CardTransfer/Transfer", CardHandlers::transfer);
        op("Cardholder/GetBalance", CardHandlers::balance);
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

    /** The start-up configuration: the card-transfer banks; every other section present and empty. */
    private static JsonObject initialConfig() {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("IsEnable", true);
        JsonArray bins = new JsonArray();
        BANKS.keySet().forEach(bins::add);
        transfer.add("BankBins", bins);
        JsonObject payment = new JsonObject();
        payment.add("BinInfo", new JsonArray());
        payment.addProperty("ShetabBalanceMessage", "");
        payment.addProperty("IrancellTopUpMessage", "");
        JsonObject menu = new JsonObject();
        for (String key : new String[]{"Title", "Key", "Url", "Icon"}) menu.addProperty(key, "");
        menu.addProperty("IsEnable", "false");
        JsonObject traffic = new JsonObject();
        traffic.add("NumberPlateCharList", new JsonArray());
        JsonObject internet = new JsonObject();
        internet.add("BoltonTypelist", new JsonArray());
        JsonObject parsiCard = new JsonObject();
        parsiCard.addProperty("IsEnableReissue", true);
        JsonObject bankApi = new JsonObject();
        bankApi.addProperty("ClientId", "");
        bankApi.addProperty("ClientSecret", "");
        bankApi.add("TransactionStatusList", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("CardTransferConfig", transfer);
        data.add("PaymentConfig", payment);
        data.add("Menu1Config", menu);
        data.add("TrafficPlanConfig", traffic);
        data.add("InternetPacketConfig", internet);
        data.add("ParsiCardConfig", parsiCard);
        data.add("BankApiConfig", bankApi);
        return data;
    }

    private static JsonObject receipt(GatewayHandlers.Party party, int status, long amount, String message) {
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
        transaction.addProperty("ServiceId", 101);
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

    private static long balance(String pan) {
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

    private static JsonObject payInfo(JsonObject params) {
        String payInfo = string(params, "PayInfo");
        return payInfo == null ? new JsonObject() : JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
    }

    private static String mask(String pan) {
        return pan.substring(0, 6) + "******" + pan.substring(12);
    }

    private static long amount(String text) {
        String d = digits(text);
        return d.isEmpty() || d.length() > 15 ? -1 : Long.parseLong(d);
    }

    private static String digits(String text) {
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

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "", data);
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        answer.add("Data", data);
        return answer;
    }

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
