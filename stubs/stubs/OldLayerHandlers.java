package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;

/**
 * STAND-IN for the back-end calls of version A's alarm helpers: the gateway's bill inquiry
 * (api/Bill/GetBill, reply {Status, Message, Data: {BillId}}), the inbox fetch (api/Party/GetMessageInbox:
 * the registered party's messages after LastId) and the store location list
 * (web/v1/location, reply {items: [{id, latitude, longitude}]}). A bill id is known when its last digit
 * is the mod-11 check digit of the others; the inquiry then answers the payment id of the current
 * period (amount in thousands from the bill's digits, year digit, month, two check digits), else "0".
 */
final class OldLayerHandlers {

    /** id, latitude, longitude of the stores. */
    private static final String[][] STORES = {
            {"101", "35.7006", "51.3910"},
            {"102", "35.7575", "51.4101"},
            {"103", "32.6539", "51.6660"},
    };

    private OldLayerHandlers() {
    }

    static void register() {
        StubServer.register("/api/Bill/GetBill", (path, headers, body) -> {
            String billId = JsonParser.parseString(body).getAsJsonObject().get("BillId").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("BillId", known(billId) ? paymentId(billId) : "0");
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", 0);
            answer.addProperty("Message", "");
            answer.add("Data", data);
            return answer.toString();
        });
        StubServer.register("/api/Party/GetMessageInbox", (path, headers, body) -> {
            JsonObject params = JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            GatewayHandlers.Party party = GatewayHandlers.party(headers);
            JsonObject answer = new JsonObject();
            if (party == null || !party.mobile.equals(params.get("MobileNo").getAsString())) {
                answer.addProperty("Status", 4);
                answer.addProperty("Message", "Not registered");
                return answer.toString();
            }
            JsonArray messages = new JsonArray();
            for (JsonObject message : party.news) {
                if (message.get("Id").getAsLong() > params.get("LastId").getAsLong()) messages.add(message);
            }
            answer.addProperty("Status", 0);
            answer.addProperty("Message", "");
            answer.add("Data", messages);
            return answer.toString();
        });
        StubServer.register("/web/v1/location", (path, headers, body) -> {
            JsonArray items = new JsonArray();
            for (String[] s : STORES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", s[0]);
                item.addProperty("latitude", s[1]);
                item.addProperty("longitude", s[2]);
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return answer.toString();
        });
    }

    static boolean known(String billId) {
        return billId.matches("\\d{6,13}")
                && check(billId.substring(0, billId.length() - 1)) == billId.charAt(billId.length() - 1) - '0';
    }

    private static String paymentId(String billId) {
        int sum = 0;
        for (char c : billId.toCharArray()) sum += c - '0';
        Calendar now = Calendar.getInstance();
        String pay = (10 + sum * 10) + "" + now.get(Calendar.YEAR) % 10 + String.format("%02d", now.get(Calendar.MONTH) + 1);
        pay += check(pay);
        return pay + check(billId + pay);
    }

    /** Mod-11 check digit: weights 2..7 from the right; a remainder under 2 gives 0. */
    static int check(String digits) {
        int total = 0, weight = 2;
        for (int i = digits.length() - 1; i >= 0; i--) {
            total += (digits.charAt(i) - '0') * weight;
            weight = weight == 7 ? 2 : weight + 1;
        }
        int r = total % 11;
        return r < 2 ? 0 : 11 - r;
    }
}
