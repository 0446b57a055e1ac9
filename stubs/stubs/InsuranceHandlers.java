package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the gateway's saved-persons operations (api/Passenger/...) that the insurance and ticket
 * screens of version A call: each user (by the Token header) keeps a list of persons; Add checks the
 * national code's check digit and refuses a code already saved, Update and Delete find the person by
 * national code (or Id). Every reply's Data is the user's list as it is after the call (PassengerModel).
 */
final class InsuranceHandlers {

    private static final Map<String, List<JsonObject>> PERSONS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(1);

    private InsuranceHandlers() {
    }

    static void register() {
        op("Passenger/GetList", (persons, p) -> ok(persons));
        op("Passenger/Add", (persons, p) -> {
            String code = string(p, "NationalCode");
            if (!validNationalCode(code)) return envelope(1, "Invalid national code", null);
            if (find(persons, code) != null) return envelope(2, "This person is already saved", null);
            JsonObject person = new JsonObject();
            person.addProperty("Id", IDS.getAndIncrement());
            person.addProperty("NationalCode", code);
            fill(person, p);
            persons.add(person);
            return ok(persons);
        });
        op("Passenger/Update", (persons, p) -> {
            JsonObject person = find(persons, string(p, "NationalCode"));
            if (person == null) return envelope(3, "Person not found", null);
            fill(person, p);
            return ok(persons);
        });
        op("Passenger/Delete", (persons, p) -> {
            JsonObject person = find(persons, string(p, "NationalCode"));
            if (person == null && string(p, "Id") != null) {
                for (JsonObject candidate : persons) {
                    if (candidate.get("Id").getAsString().equals(string(p, "Id"))) person = candidate;
                }
            }
            if (person == null) return envelope(3, "Person not found", null);
            persons.remove(person);
            return ok(persons);
        });
    }

    private interface Op {
        JsonObject answer(List<JsonObject> persons, JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            String token = GatewayHandlers.header(headers, "Token");
            if (token == null || token.isEmpty()) {
                return envelope(4, "Not registered", null).toString();
            }
            return op.answer(PERSONS.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()), params).toString();
        });
    }

    private static void fill(JsonObject person, JsonObject params) {
        for (String key : new String[]{"FirstName", "LastName", "BirthDate", "Email", "PersonMobileNo"}) {
            if (string(params, key) != null) person.addProperty(key, string(params, key));
        }
    }

    private static JsonObject find(List<JsonObject> persons, String nationalCode) {
        for (JsonObject person : persons) {
            if (person.get("NationalCode").getAsString().equals(nationalCode)) return person;
        }
        return null;
    }

    /** Ten digits whose last is the check digit of the weighted sum (10..2) of the first nine, mod 11. */
    static boolean validNationalCode(String code) {
        if (code == null || !code.matches("[0-9]{10}")) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int remainder = sum % 11, check = code.charAt(9) - '0';
        return remainder < 2 ? check == remainder : check == 11 - remainder;
    }

    private static JsonObject ok(List<JsonObject> persons) {
        JsonArray list = new JsonArray();
        persons.forEach(list::add);
        return envelope(0, "", list);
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
