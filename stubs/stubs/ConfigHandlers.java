package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * STAND-IN for the gateway's Party/GetInitialConfig (https://gateway.example/api/Party/GetInitialConfig),
 * which SyncConfig calls once a registered app's stored config version differs from the server's: the
 * card-transfer bins, the four-factor bins, plate letters, the top menu, internet packages, the card-reissue
 * flag and the bank API client. Answered for a registered party (Token header) only; the transaction
 * statuses listed are the ones this stand-in's payment operations answer with.
 */
final class ConfigHandlers {

    /** Issuer prefixes of the cards the stand-in lets the app transfer between. */
    private static final String[] TRANSFER_BINS = {"603799", "589210", "627412", "622106", "610433", "603770",
            "627353", "589463", "627648", "603769", "621986", "502229"};
    /** Letters of a number plate, as the traffic-plan screens offer them. */
    private static final String[] PLATE_CHARS = {"الف", "ب", "پ", "ت", "ج", "د", "س", "ص", "ط", "ق", "ل", "م",
            "ن", "و", "ه", "ی", "ژ"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private ConfigHandlers() {
    }

    static void register() {
        StubServer.register("/api/Party/GetInitialConfig", (path, headers, body) -> {
            GatewayHandlers.Party party = GatewayHandlers.party(headers);
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", party == null ? 4 : 0);
            answer.addProperty("Message", party == null ? "Not registered" : "");
            answer.add("Data", party == null ? null : config(party.mobile));
            return answer.toString();
        });
    }

    /** The config for one registered client (its mobile number or user name names the bank API client). */
    static JsonObject config(String client) {
        JsonObject cardTransfer = new JsonObject();
        cardTransfer.addProperty("IsEnable", true);
        cardTransfer.add("BankBins", array(TRANSFER_BINS));

        JsonObject payment = new JsonObject();
        payment.add("BinInfo", new JsonArray());
        payment.addProperty("ShetabBalanceMessage", "");
        payment.addProperty("IrancellTopUpMessage", "");
        payment.add("PaymentTitleList", new JsonArray());

        JsonArray plateChars = new JsonArray();
        for (int i = 0; i < PLATE_CHARS.length; i++) {
            JsonObject plateChar = new JsonObject();
            plateChar.addProperty("CharId", String.valueOf(i + 1));
            plateChar.addProperty("Char", PLATE_CHARS[i]);
            plateChars.add(plateChar);
        }
        JsonObject trafficPlan = new JsonObject();
        trafficPlan.add("TypeList", BillChargeHandlers.trafficPlanTypes());
        trafficPlan.add("NumberPlateCharList", plateChars);

        JsonObject menu = new JsonObject();
        menu.addProperty("IsEnable", "false");
        menu.addProperty("Title", "");
        menu.addProperty("Key", "");
        menu.addProperty("Url", "");
        menu.addProperty("Icon", "");

        JsonObject internet = new JsonObject();
        internet.add("BoltonTypelist", BillChargeHandlers.boltonTypes());

        JsonObject reissue = new JsonObject();
        reissue.addProperty("IsEnableReissue", true);

        JsonArray statuses = new JsonArray();
        for (Object[] status : KaspianHandlers.ACH_STATUSES) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", (Integer) status[0]);
            row.addProperty("Title", (String) status[1]);
            row.addProperty("LatinTitle", (String) status[1]);
            statuses.add(row);
        }
        JsonObject bankApi = new JsonObject();
        bankApi.addProperty("ClientId", "app-" + client);
        bankApi.addProperty("ClientSecret", new BigInteger(130, RANDOM).toString(32));
        bankApi.addProperty("IsActive", true);
        bankApi.add("TransactionStatusList", statuses);

        JsonObject data = new JsonObject();
        data.add("AppConstList", new JsonArray());
        data.add("Menu1Config", menu);
        data.add("TrafficPlanConfig", trafficPlan);
        data.add("InternetPacketConfig", internet);
        data.add("BankApiConfig", bankApi);
        data.add("CardTransferConfig", cardTransfer);
        data.add("PaymentConfig", payment);
        data.add("ParsiCardConfig", reissue);
        data.addProperty("LogoTypeId", 0);
        return data;
    }

    private static JsonArray array(String[] values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }
}
