package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the gateway's tourism ticket operations (api/Tourism/...) of version A: a small
 * catalogue of provinces, their places and each place's ticket services, each with a price for Iranian
 * and for foreign visitors. RequestVoucher checks every line's price and the total against the
 * catalogue and issues a voucher. TicketInfo gives that voucher's lines back by its code.
 */
final class TourismHandlers {

    /** province id, name. */
    private static final Object[][] PROVINCES = {{10, "Isfahan"}, {20, "Fars"}};
    /** place id, province id, name, address. */
    private static final Object[][] PLACES = {
            {101, 10, "Chehel Sotoun", "Isfahan, Ostandari st."},
            {102, 10, "Ali Qapu", "Isfahan, Naqsh-e Jahan sq."},
            {201, 20, "Persepolis", "Marvdasht"},
            {202, 20, "Eram Garden", "Shiraz, Eram st."},
    };
    /** service id, place id, name, model id (1 = entrance), Iranian price, foreign price. */
    private static final Object[][] SERVICES = {
            {1011, 101, "Entrance", 1, 150000, 2000000},
            {1012, 101, "Guided tour", 2, 100000, 500000},
            {1021, 102, "Entrance", 1, 150000, 2000000},
            {2011, 201, "Entrance", 1, 200000, 3000000},
            {2012, 201, "Museum", 2, 50000, 500000},
            {2021, 202, "Entrance", 1, 100000, 1500000},
    };
    /** The voucher types as the app tells them apart (Iranian, foreign). */
    private static final String IRANIAN = "\u0627\u06cc\u0631\u0627\u0646\u06cc", FOREIGN = "\u062e\u0627\u0631\u062c\u06cc";

    private static final Map<String, JsonObject> VOUCHERS = new ConcurrentHashMap<>();
    private static final AtomicLong NUMBERS = new AtomicLong(700000);

    private TourismHandlers() {
    }

    static void register() {
        op("Tourism/ProvinceList", p -> {
            JsonArray list = new JsonArray();
            for (Object[] province : PROVINCES) list.add(item((Integer) province[0], (String) province[1], null, 0));
            return ok(list);
        });
        op("Tourism/LocationList", p -> {
            JsonArray list = new JsonArray();
            for (Object[] place : PLACES) {
                if ((Integer) place[1] != number(p, "Id")) continue;
                JsonObject item = item((Integer) place[0], (String) place[2], (String) place[3], 0);
                item.addProperty("LocationAddress", (String) place[3]);
                list.add(item);
            }
            return ok(list);
        });
        op("Tourism/ServiceList", p -> {
            JsonArray list = new JsonArray();
            for (Object[] service : SERVICES) {
                if ((Integer) service[1] != number(p, "Id")) continue;
                JsonObject item = item((Integer) service[0], (String) service[2], null, (Integer) service[3]);
                JsonArray types = new JsonArray();
                types.add(voucherType((Integer) service[0] * 10 + 1, 1, IRANIAN, (Integer) service[4]));
                types.add(voucherType((Integer) service[0] * 10 + 2, 2, FOREIGN, (Integer) service[5]));
                item.add("AmountTypeList", types);
                list.add(item);
            }
            return ok(list);
        });
        op("Tourism/RequestVoucher", TourismHandlers::requestVoucher);
        op("Tourism/TicketInfo", p -> {
            JsonObject voucher = VOUCHERS.get(String.valueOf(string(p, "Code")));
            return voucher == null ? envelope(3, "Ticket not found", null) : ok(voucher);
        });
    }

    private static JsonObject requestVoucher(JsonObject p) {
        Object[] place = null;
        for (Object[] candidate : PLACES) {
            if ((Integer) candidate[0] == number(p, "LocationId") && (Integer) candidate[1] == number(p, "ProvinceId")) place = candidate;
        }
        if (place == null) return envelope(2, "Unknown place", null);
        JsonArray lines = p.has("VoucherList") && p.get("VoucherList").isJsonArray() ? p.getAsJsonArray("VoucherList") : new JsonArray();
        long total = 0;
        JsonArray details = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            int voucherId = line.get("VoucherId").getAsInt();
            Object[] service = null;
            for (Object[] candidate : SERVICES) {
                if ((Integer) candidate[0] == voucherId / 10 && candidate[1].equals(place[0])) service = candidate;
            }
            int kind = voucherId % 10;
            if (service == null || (kind != 1 && kind != 2)) return envelope(4, "Unknown ticket " + voucherId, null);
            int price = (Integer) service[kind == 1 ? 4 : 5];
            int count = line.get("VoucherCount").getAsInt();
            if (line.get("Amount").getAsInt() != price || count < 1) return envelope(5, "Ticket price or count is wrong", null);
            total += (long) price * count;
            JsonObject detail = new JsonObject();
            detail.addProperty("VoucherId", voucherId);
            detail.addProperty("VoucherTypeId", kind);
            detail.addProperty("VoucherTypeName", kind == 1 ? IRANIAN : FOREIGN);
            detail.addProperty("ServiceName", (String) service[2]);
            detail.addProperty("Amount", price);
            detail.addProperty("VoucherCount", count);
            detail.addProperty("TicketCount", count);
            details.add(detail);
        }
        if (details.size() == 0) return envelope(3, "Choose a ticket", null);
        if (number(p, "TotalAmount") != total) return envelope(6, "Total amount does not match the tickets", null);
        long number = NUMBERS.incrementAndGet();
        String code = String.valueOf(number);
        JsonObject voucher = new JsonObject();
        voucher.addProperty("VoucherNo", code);
        voucher.addProperty("LocationName", (String) place[2]);
        voucher.addProperty("TotalAmount", total);
        voucher.add("DetailList", details);
        VOUCHERS.put(code, voucher);
        JsonObject payment = new JsonObject();
        payment.addProperty("Status", 0);
        payment.addProperty("TraceNo", (int) number);
        payment.addProperty("InvoiceNumber", number * 10 + 2);
        payment.addProperty("TransAmount", String.valueOf(total));
        payment.addProperty("Score", (int) (total / 100000));
        payment.addProperty("VoucherNo", code);
        payment.addProperty("TransMessage", "");
        return ok(payment);
    }

    private static JsonObject item(int id, String title, String description, int modelId) {
        JsonObject item = new JsonObject();
        item.addProperty("Id", id);
        item.addProperty("Title", title);
        item.addProperty("ImageUrl", "");
        item.addProperty("model_id", modelId);
        item.addProperty("Description", description == null ? title : description);
        item.addProperty("IsActive", "true");
        return item;
    }

    private static JsonObject voucherType(int voucherId, int typeId, String type, int amount) {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("VoucherId", voucherId);
        voucher.addProperty("VoucherTypeId", typeId);
        voucher.addProperty("VoucherType", type);
        voucher.addProperty("Amount", amount);
        return voucher;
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
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
