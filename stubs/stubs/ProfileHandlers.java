package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * STAND-IN for the gateway's lists behind the profile form: api/Party/GetProvinceList (Data: [{name, id}]),
 * api/Party/GetCityList for a ProvinceID (Data: [{name, id}], the cities of that province) and
 * api/Toll/GetPlaqueInfo (Data: {LetterIdList, CarClassList: [{Id, Title}]}; version B's GetPlaqueTypes in AppApiHandlers). Replies use the gateway
 * envelope {Status, Message, Data}; an unknown province is status 1.
 */
final class ProfileHandlers {

    /** Province id, name, then its cities (city id = province id * 100 + position). */
    private static final String[][] PROVINCES = {
            {"1", "Tehran", "Tehran", "Shemiran", "Rey"},
            {"2", "Isfahan", "Isfahan", "Kashan"},
            {"3", "Fars", "Shiraz", "Marvdasht"},
    };
    private static final String[] LETTERS = {"Alef", "Be", "Pe", "Te", "Jim", "Dal", "Sad", "Ta", "Ein", "Qaf", "Lam", "Mim", "Nun", "Vav", "He", "Ye"};
    private static final String[] CAR_CLASSES = {"Car", "Van", "Truck"};

    private ProfileHandlers() {
    }

    static void register() {
        StubServer.register("/api/Party/GetProvinceList", (path, headers, body) -> {
            JsonArray list = new JsonArray();
            for (String[] province : PROVINCES) {
                list.add(asset(province[1], province[0]));
            }
            return envelope(0, list);
        });
        StubServer.register("/api/Party/GetCityList", (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            JsonElement id = params.get("ProvinceID");
            for (String[] province : PROVINCES) {
                if (id != null && province[0].equals(id.getAsString())) {
                    JsonArray list = new JsonArray();
                    for (int i = 2; i < province.length; i++) {
                        list.add(asset(province[i], province[0] + String.format("%02d", i - 1)));
                    }
                    return envelope(0, list);
                }
            }
            return envelope(1, null);
        });
        StubServer.register("/api/Toll/GetPlaqueInfo", (path, headers, body) -> envelope(0, plaqueInfo()));
    }

    /** The plate letters and vehicle classes; version B asks for the same lists as GetPlaqueTypes. */
    static JsonObject plaqueInfo() {
        JsonObject data = new JsonObject();
        data.add("LetterIdList", items(LETTERS));
        data.add("CarClassList", items(CAR_CLASSES));
        return data;
    }

    private static JsonArray items(String[] titles) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("Id", i + 1);
            item.addProperty("Title", titles[i]);
            list.add(item);
        }
        return list;
    }

    private static JsonObject asset(String name, String id) {
        JsonObject asset = new JsonObject();
        asset.addProperty("name", name);
        asset.addProperty("id", id);
        asset.addProperty("ID", Integer.parseInt(id)); // the address dialog reads {ID, Title}
        asset.addProperty("Title", name);
        return asset;
    }

    private static String envelope(int status, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", status == 0 ? "" : "Unknown province");
        answer.add("Data", data);
        return answer.toString();
    }
}
