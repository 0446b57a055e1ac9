package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * STAND-IN for the payment gateway's party operations (https://gateway.example/api/Party/...): sign-up
 * (RegisterNew issues a code "sent by SMS", ConfirmNew checks it and hands out a token and this server's
 * RSA key), the start-up calls (GetInitConfig, GetUpdate, GetMainLayout, GetNews, GetTotalScore,
 * GetTransList, GetpartyInfo). Replies use the gateway envelope {Status, Message, Data}; Status 0 is
 * success. Each party is kept in memory by mobile number; other areas' handlers may read and add to it
 * through party(headers).
 */
public final class GatewayHandlers {

    /** One registered user of the stand-in. */
    public static final class Party {
        public final String mobile;
        public String code;
        public boolean confirmed;
        public String token;
        public final List<String> cards = new ArrayList<>();
        /** TransactionInfo-shaped rows (TransDate, Status, ServiceId, Id, IsConfirm, AdditionalData, Score). */
        public final List<JsonObject> transactions = new ArrayList<>();
        public final List<JsonObject> news = new ArrayList<>();
        /** The party's wallet (opened at sign-up) balance in rial. */
        public long wallet;
        /** Device tokens the app registered, by TypeId; numbers invited; the banner chosen (0: none). */
        public final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
        public final List<String> invited = new ArrayList<>();
        public int banner;
        /** The profile fields UpdateProfile was sent (FName, LName, ...), the last value of each. */
        public final JsonObject profile = new JsonObject();

        Party(String mobile) {
            this.mobile = mobile;
        }
    }

    /** The build the app reports (R.string.service_version_id): the latest release the stand-in knows. */
    static final int LATEST_VERSION_CODE = 61;
    /** Home tiles: service id (as HomeLayoutAdapter knows them), title, and the page of a partner's web service. */
    private static final Object[][] SERVICES = {{100, "Bill"}, {101, "Card to card"}, {104, "Charge"},
            {103, "Internet"}, {102, "Charity"}, {108, "QR pay"}, {114, "Balance"}, {127, "Wallet"},
            {113, "Bus ticket"}, {115, "Train ticket"}, {126, "Flight ticket"}, {129, "Tourism"}, {141, "Tickets"}, {116, "Plane ticket"},
            {109, "Instalments"}, {111, "Card charge"}, {112, "Merchants"}, {132, "One-time passwords"}, {119, "Parsi card"}, {121, "Insurance"},
            {131, "Car services"}, {106, "Car bill"}, {107, "Invite"}, {143, "Shop", "https://shop.example/"}};
    /** Services the home grid does not show: 142 (banners) is flagged IsDisable, which the drawer reads to list it. */
    private static final Object[][] OFF_HOME = {{142, "Banners"}};
    /** Tiles of the bank's layout (the mobile bank the drawer opens): the Kaspian services. */
    private static final Object[][] BANK_SERVICES = {{201, "Card balance"}, {202, "IBAN to deposit"}, {203, "Deposit to IBAN"},
            {204, "Deposit transfer"}, {205, "Deposits"}, {206, "Bank reports"}, {207, "Cards"}, {208, "Deposit statement"}, {209, "IBAN owner"}};
    static final String LAYOUT_VERSION = "1";
    private static final int PAGE_SIZE = 20;

    private static final Map<String, Party> PARTIES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new Gson();
    private static KeyPair keys;

    private GatewayHandlers() {
    }

    static void register() {
        op("Party/RegisterNew", GatewayHandlers::registerNew);
        op("Party/ConfirmNew", GatewayHandlers::confirmNew);
        op("Party/GetInitConfig", GatewayHandlers::initConfig);
        op("Party/GetUpdate", (h, p) -> ok(versionCheck()));
        op("Party/GetMainLayout", (h, p) -> withParty(h, party -> ok(mainLayout())));
        op("Party/GetNews", (h, p) -> withParty(h, party -> ok(GSON.toJsonTree(party.news))));
        op("Party/GetTotalScore", (h, p) -> withParty(h, party -> ok(GSON.toJsonTree(score(party)))));
        op("Party/GetTransList", GatewayHandlers::transList);
        op("Party/GetpartyInfo", (h, p) -> withParty(h, GatewayHandlers::partyInfo));
        op("Payment/WebViewPayment", GatewayHandlers::webViewPayment);
    }

    /** The SMS the stand-in "sent" to this mobile number: the code RegisterNew issued, or null. */
    public static String sentCode(String mobile) {
        Party party = PARTIES.get(mobile);
        return party == null ? null : party.code;
    }

    /** The party a request comes from, by its Token header; null when the token is unknown. */
    public static Party party(Map<String, String> headers) {
        String token = header(headers, "Token");
        for (Party party : PARTIES.values()) {
            if (party.confirmed && party.token != null && party.token.equals(token)) {
                return party;
            }
        }
        return null;
    }

    /** The XML key (RSAKeyValue) the app stores and encrypts RequestInfo and "Value" bodies with. */
    public static synchronized String publicKeyXml() {
        RSAPublicKey key = (RSAPublicKey) keys().getPublic();
        return "<RSAKeyValue><Modulus>" + base64(key.getModulus()) + "</Modulus><Exponent>"
                + base64(key.getPublicExponent()) + "</Exponent></RSAKeyValue>";
    }

    /** Decrypts what the app encrypted with publicKeyXml() (a RequestInfo header or a "Value" body). */
    public static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys().getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("RequestInfo not readable", e);
        }
    }

    private static JsonObject registerNew(Map<String, String> headers, JsonObject params) {
        String mobile = string(params, "MobileNo");
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            return envelope(1, "Mobile number is not valid", null);
        }
        Party party = PARTIES.computeIfAbsent(mobile, Party::new);
        party.code = String.valueOf(1000 + RANDOM.nextInt(9000)); // four digits: the code screen submits at four
        return envelope(0, "A code was sent to " + mobile, new JsonArray());
    }

    private static JsonObject confirmNew(Map<String, String> headers, JsonObject params) {
        Party party = PARTIES.get(String.valueOf(string(params, "MobileNo")));
        if (party == null || party.code == null || !party.code.equals(string(params, "Code"))) {
            return envelope(2, "The code is not correct", null);
        }
        party.confirmed = true;
        party.token = new BigInteger(130, RANDOM).toString(32);
        if (party.news.isEmpty()) {
            JsonObject welcome = new JsonObject();
            welcome.addProperty("Id", "1");
            welcome.addProperty("Title", "Welcome");
            welcome.addProperty("MessageContent", "Welcome, " + party.mobile);
            welcome.addProperty("CreateDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
            welcome.addProperty("MessageDateTime", String.valueOf(System.currentTimeMillis())); // milliseconds, as the app shows and filters its dates
            party.news.add(welcome);
        }
        return ok(token(party));
    }

    /** Start of a registered app: the code it confirmed with gives its token, key, services and layout again. */
    private static JsonObject initConfig(Map<String, String> headers, JsonObject params) {
        Party party = PARTIES.get(String.valueOf(string(params, "MobileNo")));
        if (party == null || !party.confirmed || !party.code.equals(string(params, "Code"))) {
            return envelope(3, "Please register again", null);
        }
        JsonObject data = mainLayout();
        data.add("Layout", data.remove("Top"));
        data.add("BankLayout", data.remove("Bank"));
        data.add("Token", token(party));
        return ok(data);
    }

    private static JsonObject transList(Map<String, String> headers, JsonObject params) {
        return withParty(headers, party -> {
            JsonElement pageNo = params.get("PageNo");
            int page = Math.max(1, pageNo == null ? 1 : pageNo.getAsInt());
            int from = Math.min(party.transactions.size(), (page - 1) * PAGE_SIZE);
            int to = Math.min(party.transactions.size(), from + PAGE_SIZE);
            JsonObject data = new JsonObject();
            data.add("TransactionList", GSON.toJsonTree(party.transactions.subList(from, to)));
            data.addProperty("IsLastPage", to >= party.transactions.size());
            return ok(data);
        });
    }

    private static JsonObject partyInfo(Party party) {
        JsonObject data = new JsonObject();
        data.add("CardNoList", GSON.toJsonTree(party.cards));
        data.add("DestinationCardNoList", new JsonArray());
        data.add("TransactionLogList", new JsonArray());
        return ok(data);
    }

    /**
     * A web page's payment (Amount, Token of the page's order, PayInfo = the card RSA-encrypted with
     * publicKeyXml()): a 16-digit card with a second PIN pays, anything else is declined with status 10.
     * The payment is kept in the party's transactions (ServiceId 0, the web purchase).
     */
    private static JsonObject webViewPayment(Map<String, String> headers, JsonObject params) {
        return withParty(headers, party -> {
            String payInfo = string(params, "PayInfo");
            JsonObject card = payInfo == null ? new JsonObject() : JsonParser.parseString(decrypt(payInfo)).getAsJsonObject();
            String pan = string(card, "PAN");
            String amount = string(params, "Amount");
            if (amount == null || !amount.matches("[1-9]\\d*")) {
                return envelope(1, "The amount is not valid", null);
            }
            if (pan == null || !pan.matches("\\d{16}") || string(card, "Pin2") == null || string(card, "Pin2").isEmpty()) {
                return envelope(10, "The card or its second PIN is not valid", null);
            }
            int trace = 100000 + RANDOM.nextInt(900000);
            JsonObject receipt = new JsonObject();
            receipt.addProperty("Status", 0);
            receipt.addProperty("TraceNo", trace);
            receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
            receipt.addProperty("TrackingCode", trace);
            receipt.addProperty("TransAmount", amount);
            receipt.addProperty("Score", (int) Math.min(Integer.MAX_VALUE, Long.parseLong(amount) / 10000));
            receipt.addProperty("TransMessage", "Paid " + amount + " for order " + string(params, "Token")
                    + " with card " + pan.substring(0, 6) + "******" + pan.substring(12));
            JsonObject transaction = new JsonObject();
            transaction.addProperty("Id", String.valueOf(receipt.get("InvoiceNumber")));
            transaction.addProperty("TransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            transaction.addProperty("Status", 0);
            transaction.addProperty("ServiceId", 0);
            transaction.addProperty("IsConfirm", true);
            transaction.addProperty("Score", receipt.get("Score").getAsInt());
            transaction.add("AdditionalData", new JsonArray());
            party.transactions.add(transaction);
            return envelope(0, "", receipt);
        });
    }

    private static int score(Party party) {
        int score = 0;
        for (JsonObject transaction : party.transactions) {
            score += transaction.has("Score") ? transaction.get("Score").getAsInt() : 0;
        }
        return score;
    }

    private static JsonObject token(Party party) {
        JsonObject token = new JsonObject();
        token.addProperty("Token", party.token);
        token.addProperty("Info", party.mobile);
        token.addProperty("Code", Integer.parseInt(party.code));
        token.addProperty("PublicKey", publicKeyXml());
        token.addProperty("HasWallet", "true"); // every party's wallet is opened at sign-up
        token.add("SourceCardNoList", GSON.toJsonTree(party.cards));
        token.add("DestinationCardNoList", new JsonArray());
        return token;
    }

    /** HomeLayout_Main: one page of two-tile rows over SERVICES, one over BANK_SERVICES, and the services themselves. */
    static JsonObject mainLayout() {
        JsonArray services = new JsonArray();
        JsonObject main = new JsonObject();
        main.add("Top", pages(SERVICES, services));
        main.add("Bank", pages(BANK_SERVICES, services));
        for (Object[] off : OFF_HOME) {
            JsonObject service = new JsonObject();
            service.addProperty("Id", (Integer) off[0]);
            service.addProperty("Title", (String) off[1]);
            service.addProperty("IsDisable", true);
            service.add("MenuList", new JsonArray());
            services.add(service);
        }
        main.add("ServiceList", services);
        return main;
    }

    /** One page of two-tile rows over these tiles (an odd last tile fills its row alone); the tiles join the services. */
    private static JsonArray pages(Object[][] tiles, JsonArray services) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < tiles.length; i++) {
            JsonObject service = new JsonObject();
            service.addProperty("Id", (Integer) tiles[i][0]);
            service.addProperty("Title", (String) tiles[i][1]);
            service.addProperty("OrderId", services.size());
            if (tiles[i].length > 2) service.addProperty("WebUrl", (String) tiles[i][2]); // a partner's page: its tile opens the web view
            service.add("MenuList", new JsonArray());
            services.add(service);
            if (i % 2 == 1 || i == tiles.length - 1) {
                JsonArray columns = new JsonArray();
                columns.add(column((Integer) tiles[i - i % 2][0], 1));
                columns.add(column((Integer) tiles[i][0], i % 2));
                JsonObject row = new JsonObject();
                row.addProperty("Height", 30);
                row.add("ColumnList", columns);
                rows.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.add("RowList", rows);
        JsonArray pages = new JsonArray();
        pages.add(page);
        return pages;
    }

    private static JsonObject column(int serviceId, int width) {
        JsonObject column = new JsonObject();
        column.addProperty("Width", width);
        column.addProperty("ServiceId", serviceId);
        return column;
    }

    private static JsonObject versionCheck() {
        JsonObject layout = new JsonObject();
        layout.addProperty("Layout", LAYOUT_VERSION);
        JsonObject data = new JsonObject();
        data.addProperty("version_code", LATEST_VERSION_CODE);
        data.addProperty("download", "");
        data.addProperty("force", false);
        data.add("Layout", layout);
        return data;
    }

    private interface Op {
        JsonObject answer(Map<String, String> headers, JsonObject params);
    }

    /** Registers one gateway operation: reads the JSON (or {"Value": RSA} ) body, answers the envelope. */
    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            JsonObject answer = op.answer(headers, params);
            Party party = party(headers);
            StubServer.setResponseHeader("TopInitialConfigVersion", LAYOUT_VERSION);
            StubServer.setResponseHeader("TopCharityVersion", LAYOUT_VERSION);
            StubServer.setResponseHeader("TopLayoutVersion", LAYOUT_VERSION);
            StubServer.setResponseHeader("TopNewsVersion", String.valueOf(party == null ? 0 : party.news.size()));
            return answer.toString();
        });
    }

    private static JsonObject withParty(Map<String, String> headers, java.util.function.Function<Party, JsonObject> answer) {
        Party party = party(headers);
        return party == null ? envelope(4, "Not registered", null) : answer.apply(party);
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

    static String header(Map<String, String> headers, String name) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static synchronized KeyPair keys() {
        if (keys == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(4096);
                keys = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys;
    }

    private static String base64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int skip = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        return Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(bytes, skip, bytes.length));
    }
}
