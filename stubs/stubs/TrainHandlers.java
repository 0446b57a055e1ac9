package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the ticketing REST API's train purchase (api/TrainTicket/...), as version A's train
 * screens call it: the station list, the wagons between two stations on a day (each search gets a token),
 * seat locks on a searched wagon (one leg, or both legs of a round trip), meals, prices, the total, the
 * payment that registers the locked seats, and the ticket's details and link. Replies are WebResponse
 * {Status, Message, Data}. Trains leave at fixed hours; a wagon has 40 seats, and locked or sold seats
 * leave the count. The fare follows the straight-line distance, by wagon class; a child pays half the
 * adult fare. Locks and tickets belong to the user that the RequestInfo header names.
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
    /** meal code, name, price in Rials. */
    private static final Object[][] MEALS = {{0, "No meal", 0}, {11, "\u063a\u0630\u0627: Chicken kebab", 250000}, {12, "\u063a\u0630\u0627: Vegetable rice", 180000}};
    private static final int WAGON_SEATS = 40;
    private static final AtomicInteger TOKENS = new AtomicInteger(9000);
    private static final AtomicInteger SERIALS = new AtomicInteger(700000);
    /** Search token -> {From, To, Day, Wagons}. */
    private static final Map<Integer, JsonObject> SEARCHES = new ConcurrentHashMap<>();
    /** "train|wagon type|day" -> seats locked or sold. */
    private static final Map<String, Integer> TAKEN = new ConcurrentHashMap<>();
    /** Search token -> the seat lock made on it {User, Wagon, SeatCount, SellSerial, ..., Paid}. */
    private static final Map<Integer, JsonObject> LOCKS = new ConcurrentHashMap<>();

    private TrainHandlers() {
    }

    static void register() {
        op("TrainTicket/GetStations", (h, p) -> {
            JsonArray list = new JsonArray();
            for (Object[] s : STATIONS) list.add(station(s));
            return ok(list);
        });
        op("TrainTicket/GetAvailableWagons", (h, p) -> {
            Object[] from = station(p.get("FromStation")), to = station(p.get("ToStation"));
            if (from == null || to == null || from == to) return envelope(1, "No train between these stations", null);
            int passengers = (int) Math.max(1, number(p.get("SeatCount")));
            String day = day(number(p.get("MoveDate")));
            int token = TOKENS.incrementAndGet();
            JsonArray wagons = new JsonArray();
            for (Object[] w : WAGONS) {
                int trainNumber = 300 + (Integer) from[0] * 10 + (Integer) to[0];
                int free = WAGON_SEATS - TAKEN.getOrDefault(trainNumber + "|" + w[0] + "|" + day, 0);
                if (free < passengers) continue;
                int fare = fare(from, to, w);
                JsonObject wagon = new JsonObject();
                wagon.addProperty("TrainNumber", trainNumber);
                wagon.addProperty("WagonType", (Integer) w[0]);
                wagon.addProperty("WagonName", (String) w[1]);
                wagon.addProperty("PathCode", (Integer) from[1] * 10000 + (Integer) to[1]);
                wagon.addProperty("MoveDate", day + "T00:00:00");
                wagon.addProperty("ExitDate", String.format(Locale.US, "%sT%02d:00:00", day, (Integer) w[4]));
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
                wagon.addProperty("CircularPeriod", day.substring(0, 7));
                wagon.addProperty("CircularNumberSerial", String.valueOf(trainNumber * 10 + (Integer) w[0]));
                wagon.addProperty("RateCode", String.valueOf(w[0]));
                wagon.addProperty("Counting", free);
                wagon.addProperty("SoldCount", String.valueOf(WAGON_SEATS - free));
                wagon.addProperty("IsExpired", false);
                wagons.add(wagon);
            }
            JsonObject search = new JsonObject();
            search.addProperty("From", (Integer) from[0]);
            search.addProperty("To", (Integer) to[0]);
            search.addProperty("Day", day);
            search.add("Wagons", wagons);
            SEARCHES.put(token, search);
            JsonObject data = new JsonObject();
            data.add("WagonList", wagons);
            data.addProperty("Token", token);
            return ok(data);
        });
        op("TrainTicket/LockSeat", (h, p) -> {
            JsonObject lock = lock(user(h), (int) number(p.get("Token")), p.get("Wagon"), (int) number(p.get("SeatCount")));
            return lock.has("Error") ? envelope(2, lock.get("Error").getAsString(), null) : ok(lock);
        });
        op("TrainTicket/LockSeatV2", (h, p) -> {
            JsonObject travel = p.has("Travel") && p.get("Travel").isJsonObject() ? p.getAsJsonObject("Travel") : new JsonObject();
            String user = user(h);
            int seats = (int) number(p.get("SeatCount"));
            int went = (int) number(travel.get("wentToken")), back = (int) number(travel.get("returnedToken"));
            JsonObject wentLock = lock(user, went, travel.get("wentWagon"), seats);
            if (wentLock.has("Error")) return envelope(2, wentLock.get("Error").getAsString(), null);
            JsonObject backLock = lock(user, back, travel.get("returnedWagon"), seats);
            if (backLock.has("Error")) {
                release(went);
                return envelope(2, backLock.get("Error").getAsString(), null);
            }
            JsonObject data = new JsonObject();
            data.add("TicketOneWay", wentLock);
            data.add("TicketRetWay", backLock);
            return ok(data);
        });
        op("TrainTicket/GetOptionalServices", (h, p) -> {
            int wagonType = (int) number(p.get("WagonType"));
            JsonArray list = new JsonArray();
            for (Object[] meal : MEALS) {
                if (wagonType == 3 && (Integer) meal[0] == 11) continue; // the salon car serves no hot meal
                JsonObject service = new JsonObject();
                service.addProperty("ServiceTypeCode", (Integer) meal[0]);
                service.addProperty("ServicTypeName", (String) meal[1]);
                service.addProperty("Description", (String) meal[1]);
                service.addProperty("ShowMoney", (Integer) meal[2]);
                service.addProperty("Value", (Integer) meal[2]);
                service.addProperty("Total", (Integer) meal[2]);
                service.addProperty("Active", 1);
                list.add(service);
            }
            return ok(list);
        });
        op("TrainTicket/ViewTicketPriceAll", (h, p) -> {
            Object[] from = station(p.get("FromStation")), to = station(p.get("ToStation"));
            Object[] w = wagon(p.get("Wagon"));
            if (from == null || to == null || w == null) return envelope(1, "Wagon or stations missing", null);
            int fare = fare(from, to, w);
            JsonObject data = new JsonObject();
            data.addProperty("AdultAmount", fare);
            data.addProperty("ChildAmount", fare / 2000 * 1000);
            return ok(data);
        });
        op("TrainTicket/ViewTicketPriceRountTrip", (h, p) -> {
            Object[] from = station(p.get("FromStation")), to = station(p.get("ToStation"));
            JsonObject travel = p.has("Travel") && p.get("Travel").isJsonObject() ? p.getAsJsonObject("Travel") : new JsonObject();
            Object[] went = wagon(travel.get("wentWagon")), back = wagon(travel.get("returnedWagon"));
            if (from == null || to == null || went == null || back == null) return envelope(1, "Wagons or stations missing", null);
            JsonObject data = new JsonObject();
            data.addProperty("AdultAmountOneWay", fare(from, to, went));
            data.addProperty("ChildAmountOneWay", fare(from, to, went) / 2000 * 1000);
            data.addProperty("AdultAmountTwoWay", fare(to, from, back));
            data.addProperty("ChildAmountTwoWay", fare(to, from, back) / 2000 * 1000);
            return ok(data);
        });
        op("TrainTicket/GetTicketTotalPrice", (h, p) -> {
            long total = ticketTotal(user(h), p);
            return total < 0 ? envelope(3, "No seat is locked for these passengers", null) : ok(single("TotalAmount", total));
        });
        op("TrainTicket/RegisterTicket", TrainHandlers::registerTicket);
        op("TrainTicket/GetTicketInfoByTokens", (h, p) -> {
            JsonObject went = LOCKS.get((int) number(p.get("WentToken")));
            if (went == null || !went.get("User").getAsString().equals(user(h)) || !went.get("Paid").getAsBoolean()) {
                return envelope(4, "No ticket for these tokens", null);
            }
            JsonObject back = LOCKS.get((int) number(p.get("ReturnToken")));
            JsonObject data = new JsonObject();
            data.addProperty("Token", went.get("SellSerial").getAsInt());
            if (back == null) {
                data.addProperty("NoeBelit", "One way");
                leg(data, "", went);
            } else {
                data.addProperty("NoeBelit", "Round trip");
                leg(data, "raft", went);
                leg(data, "bargasht", back);
            }
            return ok(data);
        });
        op("TrainTicket/TicketURLByTicketNo", (h, p) -> ticketUrl(h, p.get("TicketNo"), null));
        op("TrainTicket/TicketURLTwoWayByTicketNo", (h, p) -> ticketUrl(h, p.get("TicketNo"), p.get("SecondTicketNo")));
    }

    /** Locks seats on a searched wagon for the user; the lock, or {Error}. */
    private static JsonObject lock(String user, int token, JsonElement wagonJson, int seats) {
        JsonObject search = SEARCHES.get(token);
        Object[] w = wagon(wagonJson);
        JsonObject error = new JsonObject();
        if (search == null || w == null || user == null) {
            error.addProperty("Error", "The search has expired; search again");
            return error;
        }
        int trainNumber = wagonJson.getAsJsonObject().get("TrainNumber").getAsInt();
        JsonObject offered = null;
        for (JsonElement candidate : search.getAsJsonArray("Wagons")) {
            JsonObject o = candidate.getAsJsonObject();
            if (o.get("TrainNumber").getAsInt() == trainNumber && o.get("WagonType").getAsInt() == (Integer) w[0]) offered = o;
        }
        String key = trainNumber + "|" + w[0] + "|" + search.get("Day").getAsString();
        JsonObject earlier = LOCKS.get(token);
        if (earlier != null && earlier.get("User").getAsString().equals(user) && !earlier.get("Paid").getAsBoolean()) release(token); // chosen again
        synchronized (TAKEN) {
            if (offered == null || seats < 1 || TAKEN.getOrDefault(key, 0) + seats > WAGON_SEATS || LOCKS.containsKey(token)) {
                error.addProperty("Error", "Not enough free seats in this wagon");
                return error;
            }
            TAKEN.merge(key, seats, Integer::sum);
        }
        int taken = TAKEN.get(key);
        JsonObject lock = new JsonObject();
        lock.addProperty("SellMasterId", SERIALS.incrementAndGet());
        lock.addProperty("SellStatus", 1);
        lock.addProperty("SellSerial", SERIALS.incrementAndGet());
        lock.addProperty("WagonNumbers", 1 + (Integer) w[0]);
        lock.addProperty("CompartmentNumbers", (Integer) w[2] > 0 ? 1 + (taken - 1) / (Integer) w[2] : 0);
        JsonObject kept = lock.deepCopy();
        kept.addProperty("User", user);
        kept.addProperty("Key", key);
        kept.addProperty("SeatCount", seats);
        kept.addProperty("FirstSeat", taken - seats + 1);
        kept.add("Search", search);
        kept.add("Wagon", offered);
        kept.addProperty("Paid", false);
        LOCKS.put(token, kept);
        return lock;
    }

    private static void release(int token) {
        JsonObject lock = LOCKS.remove(token);
        if (lock != null) TAKEN.merge(lock.get("Key").getAsString(), -lock.get("SeatCount").getAsInt(), Integer::sum);
    }

    /** The fares of the locked seats by each passenger's age type (1 adult, 2 child); -1 when nothing fits. */
    private static long ticketTotal(String user, JsonObject p) {
        JsonArray passengers = p.has("Passengers") && p.get("Passengers").isJsonArray() ? p.getAsJsonArray("Passengers") : new JsonArray();
        long total = 0;
        for (String leg : new String[]{"WentToken", "ReturnToken"}) {
            JsonObject lock = LOCKS.get((int) number(p.get(leg)));
            if (lock == null) {
                if (leg.equals("WentToken")) return -1;
                continue;
            }
            if (!lock.get("User").getAsString().equals(user) || lock.get("SeatCount").getAsInt() != passengers.size()) return -1;
            JsonObject search = lock.getAsJsonObject("Search");
            int fare = lock.getAsJsonObject("Wagon").get("Cost").getAsInt();
            for (JsonElement passenger : passengers) {
                boolean child = passenger.getAsJsonObject().has("ageType") && passenger.getAsJsonObject().get("ageType").getAsInt() == 2;
                total += child ? fare / 2000 * 1000 : fare;
            }
            if (search == null) return -1;
        }
        return total;
    }

    /** Pays the locked seats: the amount must be the ticket total plus the meals chosen. */
    private static JsonObject registerTicket(Map<String, String> h, JsonObject p) {
        String user = user(h);
        long total = ticketTotal(user, p);
        if (total < 0) return envelope(3, "No seat is locked for these passengers", null);
        for (JsonElement passenger : p.getAsJsonArray("Passengers")) {
            JsonObject info = passenger.getAsJsonObject();
            total += number(info.get("foodPrice")) + number(info.get("foodReturnPrice"));
        }
        JsonObject card = p.has("PayInfo") && !p.get("PayInfo").isJsonNull() ? JsonParser.parseString(GatewayHandlers.decrypt(p.get("PayInfo").getAsString())).getAsJsonObject() : new JsonObject();
        String pan = string(card.get("PAN")), pin = string(card.get("Pin2"));
        JsonObject receipt = new JsonObject();
        int trace = SERIALS.incrementAndGet();
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", 0);
        receipt.addProperty("Score", 0);
        if (number(p.get("TotalAmount")) != total) {
            receipt.addProperty("Status", 5);
            receipt.addProperty("Message", "The amount does not match the tickets (" + total + ")");
        } else if (pan == null || !pan.matches("\\d{16}") || pin == null || pin.isEmpty()) {
            receipt.addProperty("Status", 10);
            receipt.addProperty("Message", "The card or its second PIN is not valid");
        } else {
            for (String leg : new String[]{"WentToken", "ReturnToken"}) {
                JsonObject lock = LOCKS.get((int) number(p.get(leg)));
                if (lock != null) {
                    lock.addProperty("Paid", true);
                    lock.add("Passengers", p.get("Passengers"));
                }
            }
            receipt.addProperty("Status", 0);
            receipt.addProperty("InvoiceNumber", 2_000_000_000L + trace);
            receipt.addProperty("Score", (int) (total / 100000));
            receipt.addProperty("TransAmount", total);
            receipt.addProperty("TransMessage", "Paid with card " + pan.substring(0, 6) + "******" + pan.substring(12));
            receipt.addProperty("ticketNumber", LOCKS.get((int) number(p.get("WentToken"))).get("SellSerial").getAsInt());
        }
        return ok(receipt);
    }

    /** One leg's fields of TicketResult, under the prefix ("", "raft" or "bargasht"). */
    private static void leg(JsonObject data, String prefix, JsonObject lock) {
        JsonObject search = lock.getAsJsonObject("Search"), wagon = lock.getAsJsonObject("Wagon");
        Object[] from = station(search.get("From")), to = station(search.get("To"));
        JsonArray passengers = lock.has("Passengers") ? lock.getAsJsonArray("Passengers") : new JsonArray();
        StringBuilder names = new StringBuilder(), seats = new StringBuilder();
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject passenger = passengers.get(i).getAsJsonObject();
            names.append(i > 0 ? ", " : "").append(string(passenger.get("FirstName"))).append(' ').append(string(passenger.get("LastName")));
            seats.append(i > 0 ? ", " : "").append(lock.get("FirstSeat").getAsInt() + i);
        }
        data.addProperty(prefix + "masiras", (String) from[2]);
        data.addProperty(prefix + "masirbe", (String) to[2]);
        data.addProperty(prefix + "shomarebelit", String.valueOf(lock.get("SellSerial").getAsInt()));
        data.addProperty(prefix + "tarikhharekat", search.get("Day").getAsString());
        data.addProperty(prefix + "saatharekat", wagon.get("ExitTime").getAsString());
        data.addProperty(prefix + "namesherkat", wagon.get("Owner").getAsString());
        data.addProperty(prefix + "noeghatar", wagon.get("WagonName").getAsString());
        data.addProperty(prefix + "tedadbelit", String.valueOf(passengers.size()));
        data.addProperty(prefix + "shomareghatar", String.valueOf(wagon.get("TrainNumber").getAsInt()));
        data.addProperty(prefix + "daraje", String.valueOf(wagon.get("Degree").getAsInt()));
        data.addProperty(prefix + "saatvorodbemaghsad", wagon.get("TimeOfArrival").getAsString());
        data.addProperty(prefix + "shomaresandalihayeentekhabshode", seats.toString());
        data.addProperty(prefix + "namemosafer", names.toString());
        data.addProperty(prefix + "coderahgiri", String.valueOf(lock.get("SellMasterId").getAsInt()));
        data.addProperty(prefix + "shomaresalon", String.valueOf(lock.get("WagonNumbers").getAsInt()));
        data.addProperty(prefix + "serial", String.valueOf(lock.get("SellSerial").getAsInt()));
        data.addProperty(prefix + "bahayebelit", String.valueOf(wagon.get("Cost").getAsLong() * passengers.size()));
        data.addProperty(prefix + "mablaghtakhfif", "0");
        data.addProperty(prefix + "hazineyekhadamatistgahi", "0");
    }

    /** The link of a paid ticket (or of both legs), by its sell serial. */
    private static JsonObject ticketUrl(Map<String, String> h, JsonElement ticketNo, JsonElement secondTicketNo) {
        String user = user(h);
        String serials = "";
        for (JsonElement no : new JsonElement[]{ticketNo, secondTicketNo}) {
            if (no == null) continue;
            boolean found = false;
            for (JsonObject lock : LOCKS.values()) {
                if (lock.get("SellSerial").getAsLong() == number(no) && lock.get("Paid").getAsBoolean() && lock.get("User").getAsString().equals(user)) found = true;
            }
            if (!found) return envelope(4, "No ticket " + string(no), null);
            serials += (serials.isEmpty() ? "" : "-") + number(no);
        }
        return ok(single("Url", System.getProperty("app.ticketing.url", "") + "train/ticket/" + serials + ".pdf"));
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

    /** The station a request names, as a Station object ({Id, Code, Name}; a remembered one may carry the code alone) or by its id. */
    private static Object[] station(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        long id = value.isJsonObject() ? (value.getAsJsonObject().has("Id") ? value.getAsJsonObject().get("Id").getAsLong() : -1) : number(value);
        long code = value.isJsonObject() && value.getAsJsonObject().has("Code") ? value.getAsJsonObject().get("Code").getAsLong() : -1;
        for (Object[] s : STATIONS) if ((Integer) s[0] == id || (Integer) s[1] == code) return s;
        return null;
    }

    /** A wagon class of the request's wagon ({WagonType, ...}). */
    private static Object[] wagon(JsonElement wagon) {
        if (wagon == null || !wagon.isJsonObject() || !wagon.getAsJsonObject().has("WagonType")) return null;
        for (Object[] w : WAGONS) if ((Integer) w[0] == wagon.getAsJsonObject().get("WagonType").getAsInt()) return w;
        return null;
    }

    /** The user that the RequestInfo header names (its mobile number), or null. */
    private static String user(Map<String, String> headers) {
        String info = GatewayHandlers.header(headers, "RequestInfo");
        if (info == null || info.isEmpty()) return null;
        JsonElement mobile = JsonParser.parseString(GatewayHandlers.decrypt(info)).getAsJsonObject().get("Mno");
        return mobile == null || mobile.getAsString().isEmpty() ? null : mobile.getAsString();
    }

    /** The day (yyyy-MM-dd) of a time in milliseconds. */
    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static JsonObject single(String name, Number value) {
        JsonObject data = new JsonObject();
        data.addProperty(name, value);
        return data;
    }

    private static JsonObject single(String name, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(name, value);
        return data;
    }

    private interface Op {
        JsonObject answer(Map<String, String> headers, JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            return op.answer(headers, params).toString();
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
