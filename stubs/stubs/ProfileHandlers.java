package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * STAND-IN for the gateway's lists behind the profile form: api/Party/GetProvinceList (Data: [{name, id}]),
 * api/Party/GetCityList for a ProvinceID (Data: [{name, id}], the cities of that province) and
 * api/Toll/GetPlaqueInfo (Data: {LetterIdList, CarClassList: [{Id, Title}]}; version B's GetPlaqueTypes in AppApiHandlers). Replies use the gateway
 * envelope {Status, Message, Data}; an unknown province is status 1.
 * Also the party's own operations, for the party of the Token header (GatewayHandlers.Party): invitations
 * (FriendsInvite: one to five valid mobile numbers other than the caller's), banners (GetBanners; SetBanner
 * chooses one by Code), wallet balance (GetWallet), push tokens (RegisterToken) and the profile (UpdateProfile
 * keeps the fields sent and answers true).
 */
final class ProfileHandlers {

    /** Province id, name, then its cities (city id = province id * 100 + position). */
    static final String[][] PROVINCES = {
            {"1", "Tehran", "Tehran", "Shemiran", "Rey"},
            {"2", "Isfahan", "Isfahan", "Kashan"},
            {"3", "Fars", "Shiraz", "Marvdasht"},
    };
    private static final String[] LETTERS = {"Alef", "Be", "Pe", "Te", "Jim", "Dal", "Sad", "Ta", "Ein", "Qaf", "Lam", "Mim", "Nun", "Vav", "He", "Ye"};
    private static final String[] CAR_CLASSES = {"Car", "Van", "Truck"};
    /** The banners the gateway offers: code and campaign name (the image is under the stand-in's /banners/). */
    private static final Object[][] BANNERS = {{11, "Spring"}, {12, "Charity week"}, {13, "New year"}};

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
        party("Party/FriendsInvite", (party, p, headers) -> {
            JsonArray numbers = p.has("InvitationList") && p.get("InvitationList").isJsonArray() ? p.getAsJsonArray("InvitationList") : new JsonArray();
            if (numbers.size() == 0 || numbers.size() > 5) return envelope(1, "Invite one to five friends", null);
            for (JsonElement number : numbers) {
                if (!number.getAsString().matches("09\\d{9}") || number.getAsString().equals(party.mobile)) {
                    return envelope(2, number.getAsString() + " can not be invited", null);
                }
            }
            numbers.forEach(number -> party.invited.add(number.getAsString()));
            return envelope(0, new JsonPrimitive("An invitation was sent to " + numbers.size() + " friends"));
        });
        party("Party/GetBanners", (party, p, headers) -> {
            JsonArray list = new JsonArray();
            for (Object[] banner : BANNERS) {
                JsonObject item = new JsonObject();
                item.addProperty("Code", (Integer) banner[0]);
                item.addProperty("Id", (String) banner[1]);
                item.addProperty("Title", "http://" + GatewayHandlers.header(headers, "Host") + "/banners/" + banner[0] + ".png");
                list.add(item);
            }
            return envelope(0, list);
        });
        party("Party/SetBanner", (party, p, headers) -> {
            for (Object[] banner : BANNERS) {
                if (String.valueOf(banner[0]).equals(text(p, "Code"))) {
                    party.banner = (Integer) banner[0];
                    return envelope(0, "Your banner is now " + banner[1], null);
                }
            }
            return envelope(1, "There is no such banner", null);
        });
        party("Party/GetWallet", (party, p, headers) -> {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("Amount", party.wallet);
            wallet.addProperty("CashableAmount", party.wallet);
            wallet.addProperty("IsActive", true);
            return envelope(0, wallet);
        });
        party("Party/UpdateProfile", (party, p, headers) -> {
            p.entrySet().forEach(field -> party.profile.add(field.getKey(), field.getValue()));
            return envelope(0, "Your profile was saved", new JsonPrimitive(true));
        });
        party("Party/RegisterToken", (party, p, headers) -> {
            JsonArray tokens = p.has("DeviceTokenList") && p.get("DeviceTokenList").isJsonArray() ? p.getAsJsonArray("DeviceTokenList") : new JsonArray();
            for (JsonElement token : tokens) {
                String value = text(token.getAsJsonObject(), "DeviceToken");
                if (value == null || value.isEmpty()) return envelope(1, "A device token is empty", new JsonPrimitive(false));
            }
            if (tokens.size() == 0) return envelope(1, "No device token", new JsonPrimitive(false));
            tokens.forEach(token -> party.deviceTokens.put(text(token.getAsJsonObject(), "TypeId"), text(token.getAsJsonObject(), "DeviceToken")));
            return envelope(0, new JsonPrimitive(true));
        });
    }

    private interface PartyOp {
        String answer(GatewayHandlers.Party party, JsonObject params, java.util.Map<String, String> headers);
    }

    /** One gateway operation of a registered party: its JSON (or {"Value": RSA}) body, status 4 for an unknown Token. */
    private static void party(String operation, PartyOp op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            GatewayHandlers.Party party = GatewayHandlers.party(headers);
            return party == null ? envelope(4, "Not registered", null) : op.answer(party, params, headers);
        });
    }

    private static String text(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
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
        return envelope(status, status == 0 ? "" : "Unknown province", data);
    }

    private static String envelope(int status, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        answer.add("Data", data);
        return answer.toString();
    }
}
