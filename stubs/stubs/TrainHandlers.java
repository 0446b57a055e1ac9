package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the first steps of the ticketing REST API's train purchase (api/TrainTicket/...), as
 * version A's train screens call them: the station list, the wagons between two stations on a day, and
 * the price of a wagon for an adult or a child. Replies are WebResponse {Status, Message, Data}. Trains
 * leave at fixed hours. The fare follows the straight-line distance, by wagon class. A child pays half
 * the adult fare.
 */
final class TrainHandlers {

    /** id, code, name, latitude, longitude. */
    private static final Object[][] STATIONS = {
            {1, 1001, "Tehran", 35.66, 51.40},
            {2, 1002, "Mashhad", 36.30, 59.60},
            {3, 1003, "Isfahan", 32.65, 51.67},
            {4, 1004, "Shiraz", 29.59, 52.58},
            {5, 1005, "Tabriz", 38.08, 46.29},
            {6, 1006, "Qom", 34.64, 50.88},
    };
    /** wagon type, name, compartment capacity (0 = salon), fare per km in Rials, departure hour. */
    private static final Object[][] WAGONS = {
            {1, "Four-bed compartment", 4, 1500, 8},
            {2, "Six-bed compartment", 6, 1100, 14},
            {3, "Salon", 0, 800, 21},
    };
    private static final AtomicInteger TOKENS = new AtomicInteger(9000);

    private TrainHandlers() {
    }

    static void register() {
        op("TrainTicket/GetStations", p -> {
            JsonArray list = new JsonArray();
            for (Object[] s : STATIONS) list.add(station(s));
            return ok(list);
        });
        op("TrainTicket/GetAvailableWagons", p -> {
            Object[] from = station(p.get("FromStation")), to = station(p.get("ToStation"));
            if (from == null || to == null || from == to) return envelope(1, "No train between these stations", null);
            int passengers = (int) Math.max(1, number(p.get("PassengersCount")));
            JsonArray wagons = new JsonArray();
            for (Object[] w : WAGONS) {
                int capacity = 40; // seats of one wagon
                if (capacity < passengers) continue;
                int fare = fare(from, to, w);
                JsonObject wagon = new JsonObject();
                wagon.addProperty("TrainNumber", 300 + (Integer) from[0] * 10 + (Integer) to[0]);
                wagon.addProperty("WagonType", (Integer) w[0]);
                wagon.addProperty("WagonName", (String) w[1]);
                wagon.addProperty("PathCode", (Integer) from[1] * 10000 + (Integer) to[1]);
                wagon.addProperty("MoveDate", string(p.get("MoveDate")));
                wagon.addProperty("ExitDate", string(p.get("MoveDate")));
                wagon.addProperty("ExitTime", String.format(Locale.US, "%02d:00", (Integer) w[4]));
                wagon.addProperty("TimeOfArrival", String.format(Locale.US, "%02d:%02d", ((Integer) w[4] + hours(from, to)) % 24, 30));
                wagon.addProperty("Degree", (Integer) w[0]);
                wagon.addProperty("Cost", fare);
                wagon.addProperty("FullPrice", fare);
                wagon.addProperty("CompartmentCapacity", (Integer) w[2]);
                wagon.addProperty("IsCompartment", (Integer) w[2] > 0 ? 1 : 0);
                wagon.addProperty("AirConditioning", true);
                wagon.addProperty("Media", (Integer) w[0] == 1);
                wagon.addProperty("Owner", "Raja");
                wagon.addProperty("Counting", capacity);
                wagon.addProperty("IsExpired", false);
                wagons.add(wagon);
            }
            JsonObject data = new JsonObject();
            data.add("WagonList", wagons);
            data.addProperty("Token", TOKENS.incrementAndGet());
            return ok(data);
        });
        op("TrainTicket/ViewTicketPriceAll", p -> {
            Object[] from = station(p.get("FromStation")), to = station(p.get("ToStation"));
            JsonElement wagonJson = p.get("Wagon");
            if (from == null || to == null || wagonJson == null || !wagonJson.isJsonObject()) return envelope(1, "Wagon or stations missing", null);
            Object[] w = null;
            for (Object[] candidate : WAGONS) {
                if (wagonJson.getAsJsonObject().has("WagonType") && (Integer) candidate[0] == wagonJson.getAsJsonObject().get("WagonType").getAsInt()) w = candidate;
            }
            if (w == null) return envelope(2, "Unknown wagon", null);
            int fare = fare(from, to, w);
            JsonObject data = new JsonObject();
            data.addProperty("AdultAmount", fare);
            data.addProperty("ChildAmount", fare / 2000 * 1000);
            return ok(data);
        });
    }

    private static int fare(Object[] from, Object[] to, Object[] wagon) {
        return (int) Math.round(km(from, to) * (Integer) wagon[3] / 1000.0) * 1000;
    }

    private static int hours(Object[] from, Object[] to) {
        return (int) Math.max(1, Math.round(km(from, to) * 1.3 / 90));
    }

    private static double km(Object[] a, Object[] b) {
        double la1 = Math.toRadians((Double) a[3]), la2 = Math.toRadians((Double) b[3]);
        double dLo = Math.toRadians((Double) b[4] - (Double) a[4]);
        return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLo)));
    }

    private static JsonObject station(Object[] s) {
        JsonObject station = new JsonObject();
        station.addProperty("Id", (Integer) s[0]);
        station.addProperty("Code", (Integer) s[1]);
        station.addProperty("Name", (String) s[2]);
        return station;
    }

    /** The station a request names, as a Station object ({Id, Code, Name}) or by its id. */
    private static Object[] station(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        long id = value.isJsonObject() ? (value.getAsJsonObject().has("Id") ? value.getAsJsonObject().get("Id").getAsLong() : -1) : number(value);
        for (Object[] s : STATIONS) if ((Integer) s[0] == id) return s;
        return null;
    }

    private interface Op {
        JsonObject answer(JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            return op.answer(params).toString();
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

    private static long number(JsonElement value) {
        try {
            return value == null || value.isJsonNull() ? 0 : Long.parseLong(value.getAsString().trim());
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            return 0;
        }
    }

    private static String string(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
