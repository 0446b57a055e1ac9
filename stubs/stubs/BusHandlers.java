package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the gateway's bus ticket operations (api/Bus/...) that version A's bus screens call.
 * The network is a few provinces and terminals with their map positions. Services run every two hours
 * from the asked time on one day, and the price follows the road distance. Each service has a seat plan
 * of 9 rows: two seats, an aisle, one seat. Reservations hold seats by the service token. The pay call
 * checks the amount against the seats reserved, less a discount code's percent, and cancel frees the
 * seats.
 */
final class BusHandlers {

    /** id, province id, province, terminal, latitude, longitude. */
    private static final Object[][] TERMINALS = {
            {11, 1, "Tehran", "Tehran South terminal", 35.64, 51.40},
            {12, 1, "Tehran", "Tehran West terminal", 35.70, 51.33},
            {21, 2, "Isfahan", "Isfahan Kaveh terminal", 32.69, 51.67},
            {31, 3, "Fars", "Shiraz Karandish terminal", 29.62, 52.55},
            {41, 4, "Khorasan Razavi", "Mashhad Imam Reza terminal", 36.28, 59.57},
            {51, 5, "East Azerbaijan", "Tabriz terminal", 38.07, 46.33},
    };
    private static final String[][] COMPANIES = {{"7", "1", "Seir-o-Safar"}, {"12", "2", "Hamsafar"}};
    private static final int ROWS = 9, COLS = 4, AISLE = 2;

    /** Seat id -> gender id of the person who holds it, per service token. */
    private static final Map<String, Map<Integer, Integer>> TAKEN = new ConcurrentHashMap<>();
    /** Reserve id -> service token, seats and seat price. */
    private static final Map<String, JsonObject> RESERVES = new ConcurrentHashMap<>();
    /** Service token -> voucher numbers of the tickets paid on it. */
    private static final Map<String, List<String>> PAID = new ConcurrentHashMap<>();
    private static final AtomicLong NUMBERS = new AtomicLong(500000);
    /** A service's number token (the app keeps it as an int) by its "date|serviceNo", and back. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>(), SERVICES = new ConcurrentHashMap<>();

    private BusHandlers() {
    }

    static void register() {
        op("Bus/GetSourceProvince", p -> ok(provinces(-1)));
        op("Bus/GetSourceTerminal", p -> ok(terminals((int) number(p, "ProvinceId"))));
        op("Bus/GetDestinationProvince", p -> ok(provinces(provinceOf((int) number(p, "TerminalId")))));
        op("Bus/GetDestinationTerminal", p -> ok(terminals((int) number(p, "ProvinceId"))));
        op("Bus/GetBusCompanyGroups", p -> {
            JsonArray groups = new JsonArray();
            for (String[] company : COMPANIES) {
                JsonObject group = new JsonObject();
                group.addProperty("CompanyGroupId", company[1]);
                group.addProperty("GroupName", company[2]);
                groups.add(group);
            }
            return ok(groups);
        });
        op("Bus/GetAvailableBus", BusHandlers::availableBuses);
        op("Bus/GetAvailableSeat", p -> {
            Map<Integer, Integer> taken = TAKEN.computeIfAbsent(string(p, "Token"), t -> new ConcurrentHashMap<>());
            JsonArray seats = new JsonArray();
            int seatId = 0;
            for (int i = 0; i < ROWS * COLS; i++) {
                JsonObject seat = new JsonObject();
                int id = i % COLS == AISLE ? 0 : ++seatId;
                seat.addProperty("SeatId", id);
                seat.addProperty("GenderId", taken.getOrDefault(id, 0));
                seat.addProperty("TableId", 0);
                seats.add(seat);
            }
            JsonObject data = new JsonObject();
            data.addProperty("Capacity", seatId);
            data.addProperty("Col", COLS);
            data.addProperty("Row", ROWS);
            data.addProperty("Floor", 1);
            data.addProperty("Space", AISLE);
            data.add("Seats", seats);
            return ok(data);
        });
        op("Bus/ReserveSeat", p -> {
            String token = string(p, "Token");
            JsonObject service = service(token);
            if (service == null) return envelope(2, "Unknown service", null);
            Map<Integer, Integer> taken = TAKEN.computeIfAbsent(token, t -> new ConcurrentHashMap<>());
            JsonArray seats = p.has("Seats") && p.get("Seats").isJsonArray() ? p.getAsJsonArray("Seats") : new JsonArray();
            if (seats.size() == 0) return envelope(3, "Choose a seat", null);
            synchronized (taken) {
                for (JsonElement seat : seats) {
                    int id = seat.getAsJsonObject().get("SeatId").getAsInt();
                    if (id < 1 || id > ROWS * (COLS - 1) || taken.containsKey(id)) return envelope(4, "Seat " + id + " is not free", null);
                }
                for (JsonElement seat : seats) {
                    JsonObject s = seat.getAsJsonObject();
                    taken.put(s.get("SeatId").getAsInt(), s.has("GenderId") ? s.get("GenderId").getAsInt() : (int) number(p, "GenderId"));
                }
            }
            String reserveId = String.valueOf(NUMBERS.incrementAndGet());
            JsonObject reserve = new JsonObject();
            reserve.addProperty("Token", token);
            reserve.add("Seats", seats);
            reserve.addProperty("Price", service.get("Price").getAsLong());
            reserve.addProperty("Name", string(p, "Name"));
            RESERVES.put(reserveId, reserve);
            JsonObject data = new JsonObject();
            data.addProperty("ReserveId", reserveId);
            return ok(data);
        });
        op("Bus/BusTicketDiscount", p -> {
            long amount = number(p, "Amount");
            int percent = discountPercent(string(p, "DiscountCode"));
            if (percent == 0) return envelope(5, "Invalid discount code", null);
            JsonObject data = new JsonObject();
            data.addProperty("CurrentAmount", amount);
            data.addProperty("NewAmount", amount - amount * percent / 100);
            data.addProperty("ExpirationDate", "");
            return ok(data);
        });
        op("Bus/PayBusTicket", p -> {
            JsonObject reserve = RESERVES.get(string(p, "ReserveId"));
            if (reserve == null || !reserve.get("Token").getAsString().equals(string(p, "Token"))) {
                return envelope(6, "Reservation not found or expired", null);
            }
            long full = reserve.get("Price").getAsLong() * reserve.getAsJsonArray("Seats").size();
            long due = full - full * discountPercent(string(p, "DiscountCode")) / 100;
            if (number(p, "Amount") != due) return envelope(7, "Amount does not match the reservation", null);
            RESERVES.remove(string(p, "ReserveId"));
            long trace = NUMBERS.incrementAndGet();
            JsonObject data = new JsonObject();
            data.addProperty("Status", 0);
            data.addProperty("TraceNo", (int) trace);
            data.addProperty("InvoiceNumber", trace * 10 + 1);
            data.addProperty("TransAmount", String.valueOf(due));
            data.addProperty("Score", (int) (due / 100000));
            data.addProperty("TicketNo", "B" + trace);
            data.addProperty("CustomerNo", string(p, "ReserveId"));
            data.addProperty("VoucherNo", String.valueOf(trace));
            PAID.computeIfAbsent(string(p, "Token"), t -> new ArrayList<>()).add(String.valueOf(trace));
            data.addProperty("TransMessage", "");
            return ok(data);
        });
        op("Bus/BusTicketPrint", p -> {
            List<String> vouchers = PAID.get(String.valueOf(string(p, "Token")));
            if (vouchers == null) return envelope(8, "No paid ticket on this service", null);
            JsonObject data = new JsonObject();
            data.addProperty("TicketUrl", System.getProperty("app.ticketing.url", "") + "bus/ticket/" + String.join("-", vouchers) + ".pdf");
            return ok(data);
        });
        op("Bus/BusTicketCancel", p -> {
            String token = string(p, "Token");
            int freed = 0;
            for (Map.Entry<String, JsonObject> entry : RESERVES.entrySet()) {
                if (entry.getValue().get("Token").getAsString().equals(token)) {
                    for (JsonElement seat : entry.getValue().getAsJsonArray("Seats")) {
                        TAKEN.getOrDefault(token, new ConcurrentHashMap<>()).remove(seat.getAsJsonObject().get("SeatId").getAsInt());
                        freed++;
                    }
                    RESERVES.remove(entry.getKey());
                }
            }
            return envelope(0, "", new com.google.gson.JsonPrimitive(freed + " seats released"));
        });
    }

    private static JsonObject availableBuses(JsonObject p) {
        Object[] from = terminal((int) number(p, "SourceTerminalId"));
        Object[] to = terminal((int) number(p, "DestTerminalId"));
        if (from == null || to == null || from[1].equals(to[1])) return envelope(2, "No route between these terminals", null);
        long passengers = Math.max(1, number(p, "PassCount"));
        String date = string(p, "ReserveDate");
        String time = string(p, "ReserveTime");
        int startHour = 6;
        if (time != null && time.trim().matches("\\d{1,2}.*")) {
            startHour = Math.max(startHour, Integer.parseInt(time.trim().replaceAll("^(\\d{1,2}).*$", "$1")));
        }
        double km = distanceKm(from, to);
        long price = Math.round(km * 1200 / 1000.0) * 1000;
        JsonArray buses = new JsonArray();
        for (int hour = startHour; hour <= 22; hour += 2) {
            for (String[] company : COMPANIES) {
                String serviceNo = String.format(Locale.US, "%s%02d%d%d", company[0], hour, from[0], to[0]);
                String token = TOKENS.computeIfAbsent(date + "|" + serviceNo, k -> {
                    String t = String.valueOf(NUMBERS.incrementAndGet());
                    SERVICES.put(t, k);
                    return t;
                });
                int free = ROWS * (COLS - 1) - TAKEN.getOrDefault(token, new ConcurrentHashMap<>()).size();
                if (free < passengers) continue;
                JsonObject bus = new JsonObject();
                bus.addProperty("ServiceNo", serviceNo);
                bus.addProperty("CompanyNo", company[0]);
                bus.addProperty("CompanyGroupId", company[1]);
                bus.addProperty("CompanyName", company[2]);
                bus.addProperty("BusType", "VIP");
                bus.addProperty("DepartDate", date);
                bus.addProperty("DepartTime", String.format(Locale.US, "%02d:00", hour));
                bus.addProperty("SourceTerminalName", (String) from[3]);
                bus.addProperty("DestTerminalName", (String) to[3]);
                bus.addProperty("FreeSeatCount", String.valueOf(free));
                bus.addProperty("Price", String.valueOf(price));
                bus.addProperty("FullPrice", String.valueOf(price));
                bus.addProperty("PriceTitle", "VIP");
                bus.addProperty("IsMain", true);
                bus.addProperty("Description", String.format(Locale.US, "%d km", Math.round(km)));
                bus.addProperty("Token", Integer.parseInt(token));
                buses.add(bus);
            }
        }
        return ok(buses);
    }

    /** The service a token names (its date|serviceNo), with its seat price; null if it names none. */
    private static JsonObject service(String token) {
        String key = token == null ? null : SERVICES.get(token);
        if (key == null) return null;
        String serviceNo = key.substring(key.indexOf('|') + 1);
        for (Object[] from : TERMINALS) {
            for (Object[] to : TERMINALS) {
                if (serviceNo.endsWith(String.valueOf(from[0]) + to[0]) && !from[1].equals(to[1])) {
                    JsonObject service = new JsonObject();
                    service.addProperty("Price", Math.round(distanceKm(from, to) * 1200 / 1000.0) * 1000);
                    return service;
                }
            }
        }
        return null;
    }

    /** A code "BUS" followed by a number from 1 to 50 takes that percent off; any other code none. */
    private static int discountPercent(String code) {
        if (code == null || !code.trim().toUpperCase(Locale.US).matches("BUSTRIP\\d{1,2}")) return 0; // 8 characters or more, as the screen asks
        int percent = Integer.parseInt(code.trim().substring(7));
        return percent >= 1 && percent <= 50 ? percent : 0;
    }

    /** Road distance, taken as 1.3 times the great-circle distance. */
    private static double distanceKm(Object[] a, Object[] b) {
        double la1 = Math.toRadians((Double) a[4]), la2 = Math.toRadians((Double) b[4]);
        double dLo = Math.toRadians((Double) b[5] - (Double) a[5]);
        double c = Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLo)));
        return 6371 * c * 1.3;
    }

    private static JsonArray provinces(int except) {
        JsonArray list = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (Object[] t : TERMINALS) {
            int id = (Integer) t[1];
            if (id == except || seen.contains(id)) continue;
            seen.add(id);
            JsonObject province = new JsonObject();
            province.addProperty("ProvinceId", id);
            province.addProperty("Title", (String) t[2]);
            list.add(province);
        }
        return list;
    }

    private static JsonArray terminals(int province) {
        JsonArray list = new JsonArray();
        for (Object[] t : TERMINALS) {
            if ((Integer) t[1] != province) continue;
            JsonObject terminal = new JsonObject();
            terminal.addProperty("TerminalId", (Integer) t[0]);
            terminal.addProperty("Title", (String) t[3]);
            list.add(terminal);
        }
        return list;
    }

    private static Object[] terminal(int id) {
        for (Object[] t : TERMINALS) if ((Integer) t[0] == id) return t;
        return null;
    }

    private static int provinceOf(int terminal) {
        Object[] t = terminal(terminal);
        return t == null ? -1 : (Integer) t[1];
    }

    private interface Op {
        JsonObject answer(JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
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

    private static long number(JsonObject params, String key) {
        String value = string(params, key);
        try {
            return value == null ? 0 : Long.parseLong(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
