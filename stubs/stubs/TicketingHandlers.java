package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the gateway's ticketing requests (api/Ticketing/...) that version A's merchant screen sends
 * from its national-code dialog: RoleRequest (a merchant role for the terminal) and PosRepair (a repair
 * visit for the terminal). A request needs a valid national code (its check digit) and a terminal number;
 * each accepted request gets the next request number, which the app stores as the invoice number.
 */
final class TicketingHandlers {

    private static final AtomicLong NUMBERS = new AtomicLong(880000);

    private TicketingHandlers() {
    }

    static void register() {
        op("Ticketing/RoleRequest", (h, p) -> request(p, "role request"));
        op("Ticketing/PosRepair", (h, p) -> request(p, "repair request"));
    }

    private static JsonObject request(JsonObject p, String kind) {
        String code = string(p, "NationalCode"), term = string(p, "TermNo");
        if (code == null || !validNationalCode(code)) return envelope(1, "The national code is not valid", null);
        if (term == null || !term.matches("[1-9]\\d*")) return envelope(2, "The terminal number is not valid", null);
        long number = NUMBERS.incrementAndGet();
        JsonObject data = new JsonObject();
        data.addProperty("InvoiceNumber", number);
        String message = "Your " + kind + " for terminal " + term + " is registered under number " + number;
        data.addProperty("Message", message);
        return envelope(0, message, data);
    }

    /** Ten digits whose last is the check digit of the first nine (weights 10..2, mod 11). */
    static boolean validNationalCode(String code) {
        if (!code.matches("\\d{10}") || code.matches("(\\d)\\1{9}")) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11, check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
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
