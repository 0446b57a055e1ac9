package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the gateway's bill and charge operations of version A: the user's saved bills
 * (api/Bill/GetList, kept in memory by Token; none at first), paying a bill by bill id and payment id
 * (api/Payment/BillPayment), a mobile top-up (api/Payment/TopupCharge) and a purchase at a shop's terminal
 * (api/Payment/Purchase: TermNo of up to 8 digits, a whole amount). A bill id is known when its
 * last digit is the mod-11 check digit of the others (OldLayerHandlers); a payment id holds the amount
 * in thousands, then three period digits, then the check digit of itself and that of bill id and payment
 * id together. A top-up needs an 11-digit mobile number of the operator chosen (OP) and an amount of
 * whole thousands, 10,000 at least. The card (PayInfo, RSA with GatewayHandlers' key) needs 16 digits
 * and a second PIN. Replies are PaymentResponseDto receipts in the gateway envelope.
 */
final class BillChargeHandlers {

    private static final Map<String, List<JsonObject>> BILLS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private BillChargeHandlers() {
    }

    static void register() {
        op("Bill/GetList", (headers, p) -> {
            JsonArray list = new JsonArray();
            BILLS.computeIfAbsent(String.valueOf(GatewayHandlers.header(headers, "Token")), t -> new CopyOnWriteArrayList<>()).forEach(list::add);
            return envelope(0, "", list);
        });
        op("Payment/BillPayment", (headers, p) -> {
            String billId = string(p, "BillId"), payId = string(p, "PayId");
            if (billId == null || !OldLayerHandlers.known(billId)) return envelope(21, "The bill id is not valid", null);
            if (payId == null || !payId.matches("\\d{6,13}")
                    || OldLayerHandlers.check(payId.substring(0, payId.length() - 2)) != payId.charAt(payId.length() - 2) - '0'
                    || OldLayerHandlers.check(billId + payId.substring(0, payId.length() - 1)) != payId.charAt(payId.length() - 1) - '0') {
                return envelope(22, "The payment id is not valid for this bill", null);
            }
            String amount = String.valueOf(Long.parseLong(payId.substring(0, payId.length() - 5)) * 1000);
            return pay(headers, p, amount, 100, "Bill " + billId + " paid, payment id " + payId);
        });
        op("Payment/TopupCharge", (headers, p) -> {
            String mobile = string(p, "MobileToCharge"), amount = string(p, "Amount");
            if (mobile == null || !mobile.matches("09\\d{9}")) return envelope(31, "The mobile number is not valid", null);
            if (!String.valueOf(operator(mobile)).equals(string(p, "OP"))) return envelope(32, "The number is not of the operator chosen", null);
            if (amount == null || !amount.matches("[1-9]\\d*000") || Long.parseLong(amount) < 10000) return envelope(33, "The amount is not valid", null);
            return pay(headers, p, amount, 104, "Charge of " + amount + " for " + mobile);
        });
        op("Payment/Purchase", (headers, p) -> {
            String amount = string(p, "Amount"), terminal = string(p, "TermNo");
            if (terminal == null || !terminal.matches("\\d{1,8}")) return envelope(41, "The terminal is not known", null);
            if (amount == null || !amount.matches("[1-9]\\d*")) return envelope(42, "The amount is not valid", null);
            return pay(headers, p, amount, 0, "Purchase of " + amount + " at terminal " + terminal);
        });
    }

    /** Operator id (1, 2, 3) that serves a mobile number, by its prefix; 0 for none. */
    private static int operator(String mobile) {
        return mobile.startsWith("091") || mobile.startsWith("099") ? 1
                : mobile.startsWith("093") || mobile.startsWith("090") ? 2 : mobile.startsWith("092") ? 3 : 0;
    }

    private static JsonObject pay(Map<String, String> headers, JsonObject p, String amount, int serviceId, String message) {
        GatewayHandlers.Party party = GatewayHandlers.party(headers);
        if (party == null) return envelope(4, "Not registered", null);
        String payInfo = string(p, "PayInfo");
        JsonObject card = payInfo == null ? new JsonObject() : JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
        String pan = string(card, "PAN"), pin = string(card, "Pin2");
        if (pan == null || !pan.matches("\\d{16}") || pin == null || pin.isEmpty()) {
            return envelope(10, "The card or its second PIN is not valid", null);
        }
        int trace = 100000 + RANDOM.nextInt(900000);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Status", 0);
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
        receipt.addProperty("TrackingCode", trace);
        receipt.addProperty("TransAmount", amount);
        receipt.addProperty("Score", (int) (Long.parseLong(amount) / 10000));
        receipt.addProperty("TransMessage", message + " with card " + pan.substring(0, 6) + "******" + pan.substring(12));
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Id", String.valueOf(receipt.get("InvoiceNumber")));
        transaction.addProperty("TransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        transaction.addProperty("Status", 0);
        transaction.addProperty("ServiceId", serviceId);
        transaction.addProperty("IsConfirm", true);
        transaction.addProperty("Score", receipt.get("Score").getAsInt());
        transaction.add("AdditionalData", new JsonArray());
        party.transactions.add(transaction);
        return envelope(0, "", receipt);
    }

    private interface Op {
        JsonObject answer(Map<String, String> headers, JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            return op.answer(headers, params).toString();
        });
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
