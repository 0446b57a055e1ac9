package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for version B's back end: every operation B posts to api/App/&lt;name&gt; (RequestType: one
 * endpoint, the constant's name as sub-path), answered by ONE prefix handler that dispatches on the last
 * path segment. Bodies are the plain JSON of the request's params; replies use B's envelope
 * ApiResponse {Status, Message, Data}. Status 0 is success; a refusal is status 3, which B's
 * ErrorResponseListener shows as the message. Every reply carries a fresh "Nounce" header, the
 * challenge B signs for RegisterDevice/VerifyDevice.
 * Covered: the start and sign-in calls (P8, RegisterDevice, VerifyDevice, VerifyCode,
 * ConfirmRegistration, D3, D33, RefreshToken, Login, VerifyPassword, SignOut), the drawer's
 * (MobileInfo, ClearUserData, TransactionHistory), the security screens' (ActiveSessions,
 * ChangePin, ChangePinVerify, ChangePinConfirm, ChangePin2), the add-plaque screen's lists (GetPlaqueTypes) and home's first start (GetConfig, MarketConfig,
 * RegisterToken). The token fields B decrypts with its
 * native key (D3/D33/RefreshToken, Login, VerifyPassword) stay null: the stand-in has no such key,
 * and B then skips storing them. State (users, sign-ins, codes "sent by SMS") is kept in memory.
 */
public final class AppApiHandlers {

    interface Op {
        JsonObject answer(JsonObject params);
    }

    private static final Map<String, Op> OPS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Challenges handed out in "Nounce" headers and not used yet. */
    private static final Set<String> NONCES = ConcurrentHashMap.newKeySet();
    /** Registrations waiting for their SMS code, by FlowToken: mobile, code. */
    private static final Map<String, String[]> FLOWS = new ConcurrentHashMap<>();
    /** Codes "sent by SMS", by mobile number or card number. */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();
    /** Bank sign-in passwords (Login), by user name; the first sign-in of a name sets it. */
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    /** Card PINs and second PINs set through the PIN screens, by card number (and "2:" + card number). */
    private static final Map<String, String> PINS = new ConcurrentHashMap<>();
    /** Card PIN changes waiting for their codes, by challenge key: card number, new PIN. */
    private static final Map<String, String[]> CHALLENGES = new ConcurrentHashMap<>();
    /** Push tokens registered (RegisterToken), by device id: type id (1 FCM, 3 Tadbir) to token. */
    private static final Map<String, Map<String, String>> PUSH_TOKENS = new ConcurrentHashMap<>();
    /** Sign-ins of this account, oldest first: Id, Title (the app), Subtitle (the user), Value (the time); Models.DeviceInfo2. */
    private static final List<JsonObject> SESSIONS = new ArrayList<>();

    private AppApiHandlers() {
    }

    static void register() {
        OPS.put("P8", AppApiHandlers::versionInfo);
        OPS.put("RegisterDevice", AppApiHandlers::registerDevice);
        OPS.put("VerifyDevice", p -> attested(p) ? ok(null) : refuse("The device could not be verified"));
        OPS.put("VerifyCode", AppApiHandlers::verifyCode);
        OPS.put("ConfirmRegistration", AppApiHandlers::verifyCode);
        OPS.put("D3", AppApiHandlers::resume);
        OPS.put("D33", AppApiHandlers::resume);
        OPS.put("RefreshToken", AppApiHandlers::resume);
        OPS.put("Login", AppApiHandlers::login);
        OPS.put("VerifyPassword", AppApiHandlers::verifyPassword);
        OPS.put("SignOut", p -> {
            synchronized (SESSIONS) {
                if (!SESSIONS.isEmpty()) SESSIONS.remove(SESSIONS.size() - 1);
            }
            return ok(null);
        });
        OPS.put("MobileInfo", p -> {
            String mobile = string(p, "MobileNo");
            return mobile == null || mobile.isEmpty() ? refuse("No mobile number is registered") : ok(new JsonPrimitive(mobile));
        });
        OPS.put("ClearUserData", p -> {
            synchronized (SESSIONS) {
                SESSIONS.clear();
            }
            PASSWORDS.clear();
            return ok(null);
        });
        OPS.put("TransactionHistory", AppApiHandlers::transactionHistory);
        OPS.put("GetPlaqueTypes", p -> ok(ProfileHandlers.plaqueInfo()));
        OPS.put("ActiveSessions", p -> {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (SESSIONS) {
                for (int i = 0; i < SESSIONS.size(); i++) {
                    JsonObject session = SESSIONS.get(i).deepCopy();
                    session.addProperty("CurrentSession", i == SESSIONS.size() - 1);
                    list.add(session);
                }
            }
            data.add("Sessions", list);
            return ok(data);
        });
        OPS.put("ChangePin", AppApiHandlers::changePin);
        OPS.put("ChangePinVerify", AppApiHandlers::changePinVerify);
        OPS.put("ChangePinConfirm", AppApiHandlers::changePinConfirm);
        OPS.put("ChangePin2", AppApiHandlers::changePin2);
        OPS.put("GetConfig", AppApiHandlers::config);
        OPS.put("MarketConfig", AppApiHandlers::marketConfig);
        OPS.put("RegisterToken", AppApiHandlers::registerToken);
        StubServer.register("/api/App/", (path, headers, body) -> {
            Op op = OPS.get(path.substring(path.lastIndexOf('/') + 1));
            if (op == null) {
                return null;
            }
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonObject answer = op.answer(params);
            String nonce = new BigInteger(128, RANDOM).toString(16);
            NONCES.add(nonce);
            StubServer.setResponseHeader("Nounce", nonce);
            return answer.toString();
        });
    }

    /** The SMS the stand-in "sent" to this mobile number or for this card: the last code issued, or null. */
    public static String sentCode(String mobileOrPan) {
        return SENT.get(mobileOrPan);
    }

    /**
     * The version check: the stand-in knows no release newer than the caller's (ClientVersion), so the
     * latest is the caller's own (its code is the name's digits, as the build numbers them: 4.0.1 = 401),
     * no QR icon of its own (B then shows its bundled one), and of the cached lists it publishes only the
     * home layout (MarketConfig's, at GatewayHandlers' layout version; the others stay 0, what B starts from).
     */
    private static JsonObject versionInfo(JsonObject params) {
        String name = string(params, "ClientVersion");
        String digits = name == null ? "" : name.replaceAll("\\D", "");
        JsonObject data = new JsonObject();
        data.addProperty("version_name", name);
        data.addProperty("version_code", digits.isEmpty() ? 0 : Integer.parseInt(digits));
        data.addProperty("force", false);
        data.addProperty("Message", "");
        data.addProperty("StartMessage", "");
        data.addProperty("QrIcon", "");
        JsonObject lists = new JsonObject();
        for (String list : new String[]{"InitialConfig", "Charity", "News", "Slider", "Topup", "QRType"}) {
            lists.addProperty(list, "0");
        }
        lists.addProperty("Layout", GatewayHandlers.LAYOUT_VERSION);
        lists.addProperty("Bank", 0);
        data.add("Layout", lists);
        return ok(data);
    }

    /**
     * A device signs up: its attestation must answer a challenge this server gave; when a mobile number
     * comes with it, a six-digit code is "sent" there and the flow token that VerifyCode takes is returned.
     */
    private static JsonObject registerDevice(JsonObject params) {
        if (!attested(params)) {
            return refuse("The device could not be verified");
        }
        JsonObject data = new JsonObject();
        String mobile = string(params, "MobileNo");
        if (mobile != null) {
            if (!mobile.matches("09\\d{9}")) {
                return refuse("Mobile number is not valid");
            }
            String flow = new BigInteger(130, RANDOM).toString(32);
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            FLOWS.put(flow, new String[]{mobile, code});
            SENT.put(mobile, code);
            data.addProperty("FlowToken", flow);
            data.addProperty("RequiredAutofill", false);
            data.addProperty("RefMessage", "");
        }
        return ok(data);
    }

    /**
     * ApiRequest's attestation: the Nonce must be one this server handed out (used once); when the
     * certificate chain is there, Signature must be the leaf key's SHA256withECDSA signature of the nonce.
     */
    private static boolean attested(JsonObject params) {
        String nonce = string(params, "Nonce");
        if (nonce == null || !NONCES.remove(nonce)) {
            return false;
        }
        JsonElement chain = params.get("Certificates");
        if (chain == null || !chain.isJsonArray() || chain.getAsJsonArray().size() == 0) {
            return true;
        }
        try {
            X509Certificate leaf = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(Base64.getDecoder().decode(chain.getAsJsonArray().get(0).getAsString())));
            Signature check = Signature.getInstance("SHA256withECDSA");
            check.initVerify(leaf.getPublicKey());
            check.update(nonce.getBytes(StandardCharsets.UTF_8));
            return check.verify(Base64.getDecoder().decode(String.valueOf(string(params, "Signature"))));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The SMS code of a registration (FlowToken, Code): B stores what it gets here itself (encrypted at
     * rest), so the session's tokens are handed out, with this server's key (PublicKey) and no cards yet.
     */
    private static JsonObject verifyCode(JsonObject params) {
        String[] flow = FLOWS.get(String.valueOf(string(params, "FlowToken")));
        if (flow == null || !flow[1].equals(string(params, "Code"))) {
            return refuse("The code is not correct");
        }
        FLOWS.remove(string(params, "FlowToken"));
        signIn(flow[0], params);
        JsonObject data = new JsonObject();
        data.addProperty("Token", new BigInteger(130, RANDOM).toString(32));
        data.addProperty("Info", flow[0]);
        data.addProperty("RefreshToken", new BigInteger(130, RANDOM).toString(32));
        data.addProperty("ExpireDate", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
        data.addProperty("PublicKey", GatewayHandlers.publicKeyXml());
        data.addProperty("UserId", flow[0]);
        data.add("SourceCardNoList", new JsonArray());
        data.add("DestinationCardNoList", new JsonArray());
        data.addProperty("HasWallet", "false");
        data.addProperty("IsValidProfile", "false");
        data.addProperty("VersionComment", "");
        return ok(data);
    }

    /** A registered app resumes its session (D33: token, info; D3/RefreshToken: Code, RefreshToken). */
    private static JsonObject resume(JsonObject params) {
        synchronized (SESSIONS) {
            if (SESSIONS.isEmpty()) signIn("", params);
        }
        JsonObject data = new JsonObject();
        data.addProperty("VersionComment", "");
        return ok(data);
    }

    /** The bank sign-in (UserName, Password): a name's first sign-in sets its password, later ones must match. */
    private static JsonObject login(JsonObject params) {
        String user = string(params, "UserName");
        String password = string(params, "Password");
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            return refuse("User name and password are required");
        }
        if (!password.equals(PASSWORDS.computeIfAbsent(user, u -> password))) {
            return refuse("User name or password is not correct");
        }
        signIn(user, params);
        return ok(new JsonObject());
    }

    /** The signed-in user's password again (Password), e.g. after a fingerprint. */
    private static JsonObject verifyPassword(JsonObject params) {
        String user = currentUser();
        String password = string(params, "Password");
        if (user == null || password == null || !password.equals(PASSWORDS.get(user))) {
            return refuse("Password is not correct");
        }
        return ok(new JsonObject());
    }

    /** The account's history (PageNo): the stand-in records no B transactions, so every page is empty and last. */
    private static JsonObject transactionHistory(JsonObject params) {
        JsonObject data = new JsonObject();
        data.addProperty("hasMore", false);
        data.add("transactions", new JsonArray());
        return ok(data);
    }

    /**
     * The app config (no params): the same sections the gateway's GetInitialConfig hands version A
     * (ConfigHandlers), for the client of the latest sign-in, plus the parts B reads besides: the navbar,
     * bill and OTP sections (no Kahroba tab, no bill categories or OTP transactions).
     */
    private static JsonObject config(JsonObject params) {
        String user;
        synchronized (SESSIONS) {
            user = SESSIONS.isEmpty() ? "" : string(SESSIONS.get(SESSIONS.size() - 1), "Subtitle");
        }
        JsonObject data = ConfigHandlers.config(user);
        JsonObject navbar = new JsonObject();
        navbar.addProperty("ShowKahroba", false);
        data.add("NavbarConfig", navbar);
        JsonObject bill = new JsonObject();
        bill.add("CategoryList", new JsonArray());
        bill.add("InquiryList", new JsonArray());
        bill.add("SupportedAutoPayList", new JsonArray());
        data.add("BillConfig", bill);
        JsonObject otp = new JsonObject();
        otp.addProperty("StartMessage", "");
        otp.add("TransList", new JsonArray());
        data.add("OtpConfig", otp);
        return ok(data);
    }

    /**
     * The market's home (MarketId): the services and the page of tiles the gateway gives version A
     * (GatewayHandlers.mainLayout), as B's main and new layouts; no secondary layout, layout type 0.
     */
    private static JsonObject marketConfig(JsonObject params) {
        JsonObject main = GatewayHandlers.mainLayout();
        JsonObject data = new JsonObject();
        data.add("Services", main.get("ServiceList"));
        data.add("MainLayout", main.get("Top"));
        data.add("SecondaryLayout", new JsonArray());
        data.add("NewLayout", main.get("Top").deepCopy());
        data.addProperty("LayoutType", 0);
        return ok(data);
    }

    /** A device's push tokens (MobileNo, DeviceID, DeviceTokenList [{DeviceToken, TypeId}]): kept by device, a type's newer token replacing the older. */
    private static JsonObject registerToken(JsonObject params) {
        String device = String.valueOf(string(params, "DeviceID"));
        JsonElement list = params.get("DeviceTokenList");
        if (list == null || !list.isJsonArray()) {
            return refuse("No tokens were sent");
        }
        Map<String, String> tokens = PUSH_TOKENS.computeIfAbsent(device, d -> new ConcurrentHashMap<>());
        for (JsonElement token : list.getAsJsonArray()) {
            String type = token.isJsonObject() ? string(token.getAsJsonObject(), "TypeId") : null;
            String value = token.isJsonObject() ? string(token.getAsJsonObject(), "DeviceToken") : null;
            if (type != null && value != null) tokens.put(type, value);
        }
        return ok(null);
    }

    /** A card's new PIN (CardInfo {PAN, Pin}): a challenge key comes back and a code is "sent" for the card. */
    private static JsonObject changePin(JsonObject params) {
        JsonObject card = card(params);
        String pan = string(card, "PAN");
        String pin = string(card, "Pin");
        if (pan == null || !pan.matches("\\d{16}") || pin == null || !pin.matches("\\d{4,12}")) {
            return refuse("Card number or PIN is not valid");
        }
        String challenge = new BigInteger(64, RANDOM).toString(16);
        CHALLENGES.put(challenge, new String[]{pan, pin});
        SENT.put(pan, String.valueOf(100000 + RANDOM.nextInt(900000)));
        JsonObject data = new JsonObject();
        data.addProperty("ChallengeKey", challenge);
        return ok(data);
    }

    /** First code step (CardInfo, ChallengeKey, OtpCode): checks it and "sends" the second code. */
    private static JsonObject changePinVerify(JsonObject params) {
        String[] change = CHALLENGES.get(String.valueOf(string(params, "ChallengeKey")));
        String pan = string(card(params), "PAN");
        if (change == null || !change[0].equals(pan) || !String.valueOf(SENT.get(pan)).equals(string(params, "OtpCode"))) {
            return refuse("The code is not correct");
        }
        CHALLENGES.remove(string(params, "ChallengeKey"));
        CHALLENGES.put(pan, change);
        SENT.put(pan, String.valueOf(100000 + RANDOM.nextInt(900000)));
        return envelope(0, "A second code was sent", null);
    }

    /** Last code step (CardInfo {PAN}, OtpCode): the card's PIN becomes the new one. */
    private static JsonObject changePinConfirm(JsonObject params) {
        String pan = string(card(params), "PAN");
        String[] change = pan == null ? null : CHALLENGES.get(pan);
        if (change == null || !String.valueOf(SENT.get(pan)).equals(string(params, "OtpCode"))) {
            return refuse("The code is not correct");
        }
        CHALLENGES.remove(pan);
        SENT.remove(pan);
        PINS.put(pan, change[1]);
        return envelope(0, "The PIN was changed", null);
    }

    /** A card's second PIN (CardInfo {PAN, Pin2, NPin2, CNPin2}): the old one must match once one is set. */
    private static JsonObject changePin2(JsonObject params) {
        JsonObject card = card(params);
        String key = "2:" + string(card, "PAN");
        String newPin = string(card, "NPin2");
        if (newPin == null || !newPin.matches("\\d{5,12}") || !newPin.equals(string(card, "CNPin2"))) {
            return refuse("The new second PIN and its repeat do not match");
        }
        String old = PINS.get(key);
        if (old != null && !old.equals(string(card, "Pin2"))) {
            return refuse("The second PIN is not correct");
        }
        PINS.put(key, newPin);
        return envelope(0, "The second PIN was changed", new JsonObject());
    }

    private static void signIn(String user, JsonObject params) {
        JsonObject session = new JsonObject();
        synchronized (SESSIONS) {
            session.addProperty("Id", String.valueOf(SESSIONS.size() + 1));
            String version = string(params, "ClientVersion");
            session.addProperty("Title", version == null ? "Android" : "Android " + version);
            session.addProperty("Subtitle", user);
            session.addProperty("Value", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()));
            SESSIONS.add(session);
        }
    }

    /** The user of the latest bank sign-in (Login) still listed. */
    private static String currentUser() {
        synchronized (SESSIONS) {
            for (int i = SESSIONS.size() - 1; i >= 0; i--) {
                String user = string(SESSIONS.get(i), "Subtitle");
                if (PASSWORDS.containsKey(user)) return user;
            }
            return null;
        }
    }

    private static JsonObject card(JsonObject params) {
        JsonElement card = params.get("CardInfo");
        return card != null && card.isJsonObject() ? card.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "", data);
    }

    private static JsonObject refuse(String message) {
        return envelope(3, message, null);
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
