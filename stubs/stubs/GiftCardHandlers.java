package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * STAND-IN for the gateway's gift card shop and Parsi (prepaid) card operations that version A's card
 * service screens call: the shop's catalogue (product/...), each user's basket (Basket/...), receiver
 * addresses (Delivery/...; the delivery types are InsuranceHandlers'), the basket's payment (AquirerPayment/GiftCardPayment,
 * Card/CloseBasket), activating a bought gift card by its request number, and the card services
 * (Card/Status, Active, DeActive, ChangePin2, SetMobileToCard, GetBalance, TurnOver, RenewCard).
 * It is no shop or bank: the catalogue is a few fixed groups, texts, amounts and envelopes; a paid
 * basket becomes an order whose request number activates it once. A Parsi card is any card number
 * that starts with 622106 and passes the check digit; the stand-in issues it when first asked, inactive,
 * with OPENING_BALANCE rial and its last four digits as its second PIN. Blocked cards refuse payment and
 * activation; every payment with a card is a line of its turnover. It also answers the agency look-up of the
 * renew screen (agency/filter) by the city ids of InsuranceHandlers' province and city look-ups.
 */
final class GiftCardHandlers {

    static final long OPENING_BALANCE = 5_000_000L;
    static final String PARSI_BIN = "622106";
    static final int TERMINAL_CODE = 44110119;
    /** Groups: id, title; products: id, name, group id. */
    private static final Object[][] GROUPS = {{1, "Birthday"}, {2, "Wedding"}, {3, "Nowruz"}};
    private static final Object[][] PRODUCTS = {{11, "Balloons", 1}, {12, "Cake", 1}, {21, "Rings", 2},
            {22, "Flowers", 2}, {31, "Goldfish", 3}, {32, "Sabzeh", 3}};
    private static final Object[][] TEXTS = {{1, "Happy birthday"}, {2, "Congratulations"}, {3, "Happy Nowruz"}};
    /** Amounts a card may carry, ascending: a custom amount lies between the first and the last. */
    private static final long[] PRICES = {500_000L, 1_000_000L, 2_000_000L, 5_000_000L};
    private static final Object[][] POCKETS = {{101, "Red envelope"}, {102, "Gold envelope"}, {103, "White envelope"}};
    /** Delivery types: id, title, fee, min and max duration, unit. */
    private static final Object[][] DELIVERY = {{1, "Post", 50_000L, 3, 5, "d"}, {2, "Courier", 150_000L, 2, 6, "h"}};
    private static final Object[][] STATES = {{1, "تهران"}, {2, "اصفهان"}, {3, "فارس"}};
    /** Cities: id, title, province id. */
    private static final Object[][] CITIES = {{101, "تهران", 1}, {102, "شمیرانات", 1}, {201, "اصفهان", 2},
            {202, "کاشان", 2}, {301, "شیراز", 3}};
    private static final int MAX_QUANTITY = 10;

    /** One user's shop state: the open basket and the receivers the user stored. */
    static final class Shop {
        long basketId;
        boolean paid;
        final List<JsonObject> items = new ArrayList<>();
        final Map<Long, JsonObject> receivers = new ConcurrentHashMap<>();
    }

    /** One Parsi card as the card issuer keeps it. */
    static final class ParsiCard {
        String pin;
        boolean active;
        boolean blocked;
        String mobile;
        long balance;
        final List<JsonObject> turnover = new ArrayList<>();
        final List<String> renewals = new ArrayList<>();
    }

    private static final Map<String, Shop> SHOPS = new ConcurrentHashMap<>();
    private static final Map<String, ParsiCard> CARDS = new ConcurrentHashMap<>();
    /** Paid orders by request number: whether the order's gift cards were activated. */
    private static final Map<Long, Boolean> ORDERS = new ConcurrentHashMap<>();
    private static final Map<Integer, Integer> SOLD = new ConcurrentHashMap<>();
    private static final AtomicLong SERIAL = new AtomicLong(1_000_100);
    private static final SecureRandom RANDOM = new SecureRandom();

    private GiftCardHandlers() {
    }

    static void register() {
        op("product/home", (party, p) -> ok(home()));
        op("product/ProductsByGroup", (party, p) -> ok(products(intParam(p, "groupId"))));
        op("product/get", (party, p) -> ok(rows(TEXTS, "SubjectID", "SubjectTitle")));
        op("product/prices", (party, p) -> {
            JsonArray prices = new JsonArray();
            for (int i = 0; i < PRICES.length; i++) {
                JsonObject price = new JsonObject();
                price.addProperty("PriceID", i + 1);
                price.addProperty("PriceAmount", PRICES[i]);
                prices.add(price);
            }
            return ok(prices);
        });
        op("product/pockets", (party, p) -> {
            JsonArray pockets = new JsonArray();
            for (Object[] pocket : POCKETS) pockets.add(pocket((Integer) pocket[0]));
            return ok(pockets);
        });
        op("Card/GetTerminalCode", (party, p) -> {
            JsonObject data = new JsonObject();
            data.addProperty("TerminalCode", TERMINAL_CODE);
            return ok(data);
        });
        op("Basket/AddProduct", GiftCardHandlers::addProduct);
        op("Basket/GetBasket", (party, p) -> ok(basket(shop(party))));
        op("Basket/EditPocket", (party, p) -> editItem(party, p, item -> {
            if (pocketRow(intParam(p, "PocketID")) == null) return "Choose an envelope";
            item.addProperty("PocketID", intParam(p, "PocketID"));
            item.add("PocketEntity", pocket(intParam(p, "PocketID")));
            return null;
        }, false));
        op("Basket/EditBasketItem", (party, p) -> editItem(party, p, item -> {
            String error = checkAmountAndText(string(p, "ProductAmount"), string(p, "TextOnCard"));
            if (error != null) return error;
            item.addProperty("ProductAmount", String.valueOf(amount(string(p, "ProductAmount"))));
            item.addProperty("TextOnCard", string(p, "TextOnCard"));
            return null;
        }, false));
        op("basket/EditQuantity", (party, p) -> editItem(party, p, item -> {
            int quantity = intParam(p, "Quantity");
            if (quantity < 1 || quantity > MAX_QUANTITY) return "The quantity must be between 1 and " + MAX_QUANTITY;
            item.addProperty("Quantity", quantity);
            return null;
        }, true));
        op("Basket/DeleteFromBasket", (party, p) -> {
            Shop shop = shop(party);
            JsonObject item = item(shop, p);
            if (item == null) return envelope(1, "The item is not in your basket", null);
            shop.items.remove(item);
            return ok(basket(shop));
        });
        op("Delivery/States", (party, p) -> ok(rows(STATES, "Id", "Title")));
        op("Delivery/Cities", (party, p) -> ok(cities(p.has("stateID") ? intParam(p, "stateID") : -1)));
        op("Delivery/Add", (party, p) -> saveReceiver(shop(party), p, SERIAL.incrementAndGet()));
        op("Delivery/Edit", (party, p) -> {
            Shop shop = shop(party);
            long id = longParam(p, "ReciverID");
            return shop.receivers.containsKey(id) ? saveReceiver(shop, p, id) : envelope(1, "The address is not yours", null);
        });
        op("Delivery/Remove", (party, p) -> shop(party).receivers.remove(longParam(p, "ReciverID")) == null
                ? envelope(1, "The address is not yours", null) : ok(done(0, "The address is removed")));
        op("AquirerPayment/GiftCardPayment", GiftCardHandlers::pay);
        op("Card/CloseBasket", (party, p) -> {
            Shop shop = shop(party);
            if (!shop.paid || shop.basketId != longParam(p, "BasketID")) return envelope(1, "The basket is not paid", null);
            shop.items.clear();
            shop.basketId = 0;
            shop.paid = false;
            return ok(done(0, "The basket is closed"));
        });
        op("Card/ActiveGiftCard", (party, p) -> {
            Long requestNo = amount(string(p, "RequestNo")) > 0 ? amount(string(p, "RequestNo")) : null;
            Boolean activated = requestNo == null ? null : ORDERS.get(requestNo);
            if (activated == null) return envelope(1, "No gift card order has this request number", null);
            if (activated) return envelope(2, "The gift cards of this order are already active", null);
            ORDERS.put(requestNo, true);
            return ok(done(0, "The gift cards of order " + requestNo + " are active"));
        });
        card("Card/Status", (card, p) -> envelope(0, card.blocked ? "The card is blocked" : card.active ? "The card is active" : "The card is not active yet", status(card)));
        card("Card/Active", (card, p) -> {
            if (card.blocked) return envelope(3, "The card is blocked", null);
            card.active = true;
            JsonObject data = new JsonObject();
            data.addProperty("data", "");
            data.addProperty("status", 0);
            data.addProperty("message", "The card is active");
            data.addProperty("isSuccessful", true);
            return envelope(0, "The card is active", data);
        });
        card("Card/DeActive", (card, p) -> {
            card.blocked = true;
            card.active = false;
            return envelope(0, "The card is blocked", status(card));
        });
        card("Card/ChangePin2", (card, p) -> {
            JsonObject info = cardInfo(p);
            String pin = string(info, "NPin2");
            if (pin == null || !pin.matches("\\d{4,12}")) return envelope(4, "The new second PIN must be 4 to 12 digits", null);
            if (!pin.equals(string(info, "CNPin2"))) return envelope(5, "The new second PIN and its repeat differ", null);
            card.pin = pin;
            return envelope(0, "The second PIN is changed", status(card));
        });
        card("Card/SetMobileToCard", (card, p) -> {
            String mobile = string(p, "CellNo");
            if (mobile == null || !mobile.matches("09\\d{9}")) return envelope(4, "The mobile number is not valid", null);
            card.mobile = mobile;
            return envelope(0, "شماره موبایل به شماره کارت مورد نظر وصل شد: " + mobile, status(card)); // the text the app takes as success
        });
        card("Card/GetBalance", (card, p) -> {
            JsonObject account = new JsonObject();
            account.addProperty("AccountName", "Parsi card " + mask(digits(string(cardInfo(p), "PAN"))));
            account.addProperty("BalanceAmount", new DecimalFormat("#,###").format(card.balance));
            JsonArray accounts = new JsonArray();
            accounts.add(account);
            return ok(accounts);
        });
        card("Card/TurnOver", GiftCardHandlers::turnover);
        card("Card/RenewCard", (card, p) -> {
            int type = intParam(p, "RequestType");
            String place = string(p, "Description");
            if (type != 1 && type != 2) return envelope(4, "Choose renewal or reissue", null);
            if (place == null || place.trim().isEmpty()) return envelope(5, "Choose where to receive the card", null);
            card.renewals.add(place);
            long requestNo = SERIAL.incrementAndGet();
            return envelope(0, (type == 1 ? "Renewal" : "Reissue") + " request " + requestNo
                    + " is registered; receive the card at " + place, new com.google.gson.JsonPrimitive(requestNo));
        });
        op("ServicePresent/ActiveServicePresents", (party, p) -> {
            JsonArray services = new JsonArray();
            services.add(service(1, "Gift card", "<p>Buy a Parsi gift card with a text and an envelope and send it to an address.</p>"));
            services.add(service(2, "Card services", "<p>Balance, turnover, second PIN, blocking and renewal of a Parsi card.</p>"));
            return ok(services);
        });
        op("agency/filter", (party, p) -> ok(agencies(p)));
    }

    // ---- the shop

    private static JsonObject home() {
        JsonArray groups = new JsonArray();
        for (Object[] group : GROUPS) {
            JsonObject row = new JsonObject();
            row.addProperty("GroupID", (Integer) group[0]);
            row.addProperty("GroupTitle", (String) group[1]);
            row.addProperty("ProductTypeID", 1);
            groups.add(row);
        }
        JsonArray newest = new JsonArray();
        JsonArray popular = new JsonArray();
        List<Object[]> bySales = new ArrayList<>(java.util.Arrays.asList(PRODUCTS));
        bySales.sort((a, b) -> SOLD.getOrDefault((Integer) b[0], 0) - SOLD.getOrDefault((Integer) a[0], 0));
        for (int i = 0; i < 3; i++) {
            newest.add(product(PRODUCTS[PRODUCTS.length - 1 - i]));
            popular.add(product(bySales.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("Groups", groups);
        data.add("Banners", groups.deepCopy());
        data.add("Newest", newest);
        data.add("Popular", popular);
        return data;
    }

    private static JsonArray products(int groupId) {
        JsonArray products = new JsonArray();
        for (Object[] product : PRODUCTS) {
            if ((Integer) product[2] == groupId) products.add(product(product));
        }
        return products;
    }

    private static JsonObject product(Object[] product) {
        JsonObject row = new JsonObject();
        row.addProperty("ProductID", (Integer) product[0]);
        row.addProperty("ProductName", (String) product[1]);
        row.addProperty("GroupID", String.valueOf(product[2]));
        return row;
    }

    private static JsonObject pocket(int id) {
        Object[] row = pocketRow(id);
        JsonObject pocket = new JsonObject();
        pocket.addProperty("ProductID", id);
        pocket.addProperty("ProductName", row == null ? "" : (String) row[1]);
        return pocket;
    }

    private static Object[] pocketRow(int id) {
        for (Object[] pocket : POCKETS) if ((Integer) pocket[0] == id) return pocket;
        return null;
    }

    private static Object[] productRow(int id) {
        for (Object[] product : PRODUCTS) if ((Integer) product[0] == id) return product;
        return null;
    }

    private static JsonObject addProduct(GatewayHandlers.Party party, JsonObject params) {
        Shop shop = shop(party);
        JsonElement items = params.get("BasketItems");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return envelope(1, "Nothing to add", null);
        }
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject request = element.getAsJsonObject();
            Object[] product = productRow(intParam(request, "ProductID"));
            int quantity = request.has("Quantity") ? intParam(request, "Quantity") : 1;
            String error = product == null ? "The product does not exist"
                    : pocketRow(intParam(request, "PocketID")) == null ? "Choose an envelope"
                    : quantity < 1 || quantity > MAX_QUANTITY ? "The quantity must be between 1 and " + MAX_QUANTITY
                    : checkAmountAndText(string(request, "ProductAmount"), string(request, "TextOnCard"));
            if (error != null) return envelope(2, error, null);
            JsonObject item = new JsonObject();
            item.addProperty("BasketItemID", SERIAL.incrementAndGet());
            item.addProperty("ProductID", (Integer) product[0]);
            item.addProperty("Quantity", quantity);
            item.addProperty("PocketID", intParam(request, "PocketID"));
            item.addProperty("TextOnCard", string(request, "TextOnCard"));
            item.addProperty("ProductAmount", String.valueOf(amount(string(request, "ProductAmount"))));
            item.add("PocketEntity", pocket(intParam(request, "PocketID")));
            JsonObject productJson = product(product);
            item.add("Product", productJson);
            added.add(item);
        }
        if (shop.paid) { // a paid basket that was not closed: the new items start a new basket
            shop.items.clear();
            shop.paid = false;
            shop.basketId = 0;
        }
        if (shop.basketId == 0) shop.basketId = SERIAL.incrementAndGet();
        shop.items.addAll(added);
        return ok(basket(shop));
    }

    /** Changes one item of the user's basket (BasketID, BasketItemID); the edit returns an error text or null. */
    private static JsonObject editItem(GatewayHandlers.Party party, JsonObject params,
                                       java.util.function.Function<JsonObject, String> edit, boolean itemOnly) {
        Shop shop = shop(party);
        JsonObject item = item(shop, params);
        if (item == null || shop.paid) return envelope(1, "The item is not in your basket", null);
        String error = edit.apply(item);
        if (error != null) return envelope(2, error, null);
        return ok(itemOnly ? withBasketId(shop, item) : basket(shop));
    }

    private static JsonObject item(Shop shop, JsonObject params) {
        if (shop.basketId == 0 || shop.basketId != longParam(params, "BasketID")) return null;
        long id = longParam(params, "BasketItemID");
        for (JsonObject item : shop.items) if (item.get("BasketItemID").getAsLong() == id) return item;
        return null;
    }

    private static String checkAmountAndText(String amountText, String text) {
        long amount = amount(amountText);
        if (amount < PRICES[0] || amount > PRICES[PRICES.length - 1]) {
            return "The amount must be between " + PRICES[0] + " and " + PRICES[PRICES.length - 1] + " rial";
        }
        return text == null || text.trim().isEmpty() ? "Choose a text for the card" : null;
    }

    /** GetFinalCheckResponse: the open basket, its items and what it costs. */
    private static JsonObject basket(Shop shop) {
        JsonArray items = new JsonArray();
        for (JsonObject item : shop.items) items.add(withBasketId(shop, item));
        JsonObject basket = new JsonObject();
        basket.addProperty("BasketID", shop.basketId);
        basket.addProperty("Quantity", shop.items.size());
        basket.addProperty("PayableAmount", total(shop));
        basket.addProperty("DiscountAmount", 0);
        basket.addProperty("LastState", shop.paid ? 1 : 0);
        basket.add("BasketItems", items);
        return basket;
    }

    private static JsonObject withBasketId(Shop shop, JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("BasketID", shop.basketId);
        return copy;
    }

    private static long total(Shop shop) {
        long total = 0;
        for (JsonObject item : shop.items) {
            total += Long.parseLong(item.get("ProductAmount").getAsString()) * item.get("Quantity").getAsInt();
        }
        return total;
    }

    // ---- delivery

    private static JsonArray cities(int stateId) {
        JsonArray cities = new JsonArray();
        for (Object[] city : CITIES) {
            if (stateId != -1 && (Integer) city[2] != stateId) continue;
            JsonObject row = new JsonObject();
            row.addProperty("Id", (Integer) city[0]);
            row.addProperty("Title", (String) city[1]);
            row.addProperty("StateId", (Integer) city[2]);
            cities.add(row);
        }
        return cities;
    }

    private static Object[] deliveryRow(int id) {
        for (Object[] type : DELIVERY) if ((Integer) type[0] == id) return type;
        return null;
    }

    /** Delivery/Add and Edit: checks the address and keeps it under the receiver id, which it returns. */
    private static JsonObject saveReceiver(Shop shop, JsonObject params, long id) {
        int province = intParam(params, "ProvinceID");
        int city = intParam(params, "CityID");
        boolean cityInProvince = false;
        for (Object[] row : CITIES) cityInProvince |= (Integer) row[0] == city && (Integer) row[2] == province;
        String error = empty(string(params, "FirstName")) || empty(string(params, "LastName")) ? "Enter the receiver's name"
                : !String.valueOf(string(params, "Mobile")).matches("09\\d{9}") ? "The mobile number is not valid"
                : !String.valueOf(string(params, "PostalCode")).matches("\\d{10}") ? "The postal code must be 10 digits"
                : !cityInProvince ? "Choose a city of the province"
                : empty(string(params, "Address")) ? "Enter the address" : null;
        if (error != null) return envelope(2, error, null);
        JsonObject receiver = params.deepCopy();
        receiver.addProperty("ReciverID", id);
        shop.receivers.put(id, receiver);
        return ok(new com.google.gson.JsonPrimitive(id));
    }

    // ---- payment

    /** Pays the open basket plus the delivery fee with the card in PayInfo; the paid basket becomes an order. */
    private static JsonObject pay(GatewayHandlers.Party party, JsonObject params) {
        Shop shop = shop(party);
        if (shop.basketId == 0 || shop.items.isEmpty() || shop.paid || shop.basketId != longParam(params, "BasketId")) {
            return envelope(1, "Your basket is empty", null);
        }
        JsonObject receiver = shop.receivers.get(longParam(params, "ReceiverId"));
        if (receiver == null) return envelope(2, "Choose an address of yours", null);
        Object[] delivery = deliveryRow(intParam(params, "DeliveryTypeId"));
        if (delivery == null) return envelope(3, "Choose a delivery type", null);
        long amount = total(shop) + (Long) delivery[2];
        String payInfo = string(params, "PayInfo");
        JsonObject card = payInfo == null ? new JsonObject() : JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
        String pan = digits(string(card, "PAN"));
        String error = !CardHandlers.luhn(pan) || empty(string(card, "Pin2")) ? "The card or its second PIN is not valid" : null;
        ParsiCard parsiCard = pan.startsWith(PARSI_BIN) && error == null ? parsiCard(pan) : null;
        if (parsiCard != null) {
            error = !parsiCard.pin.equals(string(card, "Pin2")) ? "The second PIN is not correct"
                    : parsiCard.blocked ? "The card is blocked"
                    : !parsiCard.active ? "The card is not active"
                    : parsiCard.balance < amount ? "The card's balance is not enough" : null;
        }
        if (error != null) return envelope(10, error, null);
        long requestNo = SERIAL.incrementAndGet();
        if (parsiCard != null) move(parsiCard, -amount, "Gift card order " + requestNo);
        shop.paid = true;
        ORDERS.put(requestNo, false);
        for (JsonObject item : shop.items) SOLD.merge(item.get("ProductID").getAsInt(), item.get("Quantity").getAsInt(), Integer::sum);
        int trace = 100000 + RANDOM.nextInt(900000);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Status", 0);
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
        receipt.addProperty("TrackingCode", trace);
        receipt.addProperty("TransAmount", String.valueOf(amount));
        receipt.addProperty("Score", (int) (amount / 10000));
        receipt.addProperty("TransMessage", "Request number " + requestNo + ": " + shop.items.size() + " gift card(s) by "
                + delivery[1] + " to " + string(receiver, "FirstName") + " " + string(receiver, "LastName") + ", " + amount + " rial");
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Id", receipt.get("InvoiceNumber").getAsString());
        transaction.addProperty("TransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        transaction.addProperty("Status", 0);
        transaction.addProperty("ServiceId", 119);
        transaction.addProperty("IsConfirm", true);
        transaction.addProperty("Score", receipt.get("Score").getAsInt());
        transaction.add("AdditionalData", new JsonArray());
        party.transactions.add(transaction);
        return envelope(0, "", receipt);
    }

    // ---- Parsi cards

    private static ParsiCard parsiCard(String pan) {
        return CARDS.computeIfAbsent(pan, number -> {
            ParsiCard card = new ParsiCard();
            card.pin = number.substring(12);
            move(card, OPENING_BALANCE, "Card issued and charged");
            return card;
        });
    }

    private static void move(ParsiCard card, long amount, String title) {
        card.balance += amount;
        PersianCalendar now = new PersianCalendar(System.currentTimeMillis());
        JsonObject row = new JsonObject();
        row.addProperty("DocumentID", SERIAL.incrementAndGet());
        row.addProperty("PersianDateTime", String.format(Locale.US, "%04d/%02d/%02d %s", now.getPersianYear(),
                now.getPersianMonth(), now.getPersianDay(), new SimpleDateFormat("HH:mm:ss").format(new Date())));
        row.addProperty("Title", title);
        row.addProperty("Description", title);
        row.addProperty("Amount", Math.abs(amount));
        row.addProperty("Debit", amount < 0 ? 1 : 0);
        row.addProperty("BalanceAmount", card.balance);
        row.addProperty("TraceNo", 100000 + RANDOM.nextInt(900000));
        card.turnover.add(row);
    }

    private static JsonObject status(ParsiCard card) {
        String label = card.blocked ? "مسدود" : card.active ? "فعال" : "غیرفعال";
        JsonObject status = new JsonObject();
        status.addProperty("IsActive", card.active);
        status.addProperty("Active", label);
        status.addProperty("Suspend", label);
        return status;
    }

    /** The turnover lines between FromDate and ToDate (Persian yyyy/MM/dd, inclusive) and the same lines as a spreadsheet. */
    private static JsonObject turnover(ParsiCard card, JsonObject params) {
        String from = String.valueOf(string(params, "FromDate"));
        String to = String.valueOf(string(params, "ToDate"));
        if (!from.matches("\\d{4}/\\d{2}/\\d{2}") || !to.matches("\\d{4}/\\d{2}/\\d{2}") || from.compareTo(to) > 0) {
            return envelope(4, "The dates are not valid", null);
        }
        JsonArray lines = new JsonArray();
        for (JsonObject line : card.turnover) {
            String day = line.get("PersianDateTime").getAsString().substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) lines.add(line);
        }
        JsonObject data = new JsonObject();
        data.add("data", lines);
        data.addProperty("ExcelEncoded", Base64.getEncoder().encodeToString(spreadsheet(lines)));
        return ok(data);
    }

    /** A one-sheet xlsx workbook (Office Open XML) of the turnover lines, with a header row. */
    static byte[] spreadsheet(JsonArray lines) {
        StringBuilder rows = new StringBuilder(row(1, "Date", "Title", "Amount", "Balance"));
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            rows.append(row(i + 2, line.get("PersianDateTime").getAsString(), line.get("Title").getAsString(),
                    (line.get("Debit").getAsInt() == 1 ? "-" : "") + line.get("Amount").getAsString(), line.get("BalanceAmount").getAsString()));
        }
        String ns = "http://schemas.openxmlformats.org/";
        String[][] parts = {
                {"[Content_Types].xml", "<Types xmlns=\"" + ns + "package/2006/content-types\"><Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\"application/xml\"/><Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/><Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
                {"_rels/.rels", "<Relationships xmlns=\"" + ns + "package/2006/relationships\"><Relationship Id=\"rId1\" Type=\"" + ns + "officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
                {"xl/workbook.xml", "<workbook xmlns=\"" + ns + "spreadsheetml/2006/main\" xmlns:r=\"" + ns + "officeDocument/2006/relationships\"><sheets><sheet name=\"Turnover\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                {"xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"" + ns + "package/2006/relationships\"><Relationship Id=\"rId1\" Type=\"" + ns + "officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
                {"xl/worksheets/sheet1.xml", "<worksheet xmlns=\"" + ns + "spreadsheetml/2006/main\"><sheetData>" + rows + "</sheetData></worksheet>"}};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] part : parts) {
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + part[1]).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static String row(int number, String... cells) {
        StringBuilder row = new StringBuilder("<row r=\"" + number + "\">");
        for (String cell : cells) {
            row.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;")).append("</t></is></c>");
        }
        return row.append("</row>").toString();
    }

    /** Branches (IsBranch) or agencies of a city: two of each in every city, numbered by the city id. */
    private static JsonArray agencies(JsonObject params) {
        int city = intParam(params, "CityID");
        boolean branch = !params.has("IsBranch") || params.get("IsBranch").getAsBoolean();
        JsonArray rows = new JsonArray();
        for (Object[] row : CITIES) {
            if ((Integer) row[0] != city) continue;
            for (int i = 1; i <= 2; i++) {
                JsonObject agency = new JsonObject();
                agency.addProperty("Id", city * 10 + i + (branch ? 0 : 5));
                agency.addProperty("Title", (branch ? "Branch " : "Agency ") + row[1] + " " + i);
                agency.addProperty("IsBranch", branch);
                agency.addProperty("Address", row[1] + ", street " + i);
                rows.add(agency);
            }
        }
        return rows;
    }

    private static JsonObject service(int id, String title, String description) {
        JsonObject service = new JsonObject();
        service.addProperty("ServiceId", id);
        service.addProperty("Title", title);
        service.addProperty("Description", description);
        return service;
    }

    private static JsonObject done(int status, String message) {
        JsonObject done = new JsonObject();
        done.addProperty("Status", status);
        done.addProperty("Message", message);
        done.addProperty("IsSuccessStatus", status == 0);
        return done;
    }

    private static JsonArray rows(Object[][] table, String idKey, String titleKey) {
        JsonArray rows = new JsonArray();
        for (Object[] entry : table) {
            JsonObject row = new JsonObject();
            row.addProperty(idKey, (Integer) entry[0]);
            row.addProperty(titleKey, (String) entry[1]);
            rows.add(row);
        }
        return rows;
    }

    private static Shop shop(GatewayHandlers.Party party) {
        return SHOPS.computeIfAbsent(party.mobile, mobile -> new Shop());
    }

    private static String mask(String pan) {
        return pan.substring(0, 6) + "******" + pan.substring(12);
    }

    private static JsonObject cardInfo(JsonObject params) {
        JsonElement info = params.get("CardInfo");
        if (info == null || info.isJsonNull()) return new JsonObject();
        return info.isJsonObject() ? info.getAsJsonObject() : JsonParser.parseString(info.getAsString()).getAsJsonObject();
    }

    private static long amount(String text) {
        String d = digits(text);
        return d.isEmpty() || d.length() > 15 ? -1 : Long.parseLong(d);
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static int intParam(JsonObject params, String key) {
        return (int) longParam(params, key);
    }

    private static long longParam(JsonObject params, String key) {
        String value = string(params, key);
        try {
            return value == null ? -1 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private interface Op {
        JsonObject answer(GatewayHandlers.Party party, JsonObject params);
    }

    private interface CardOp {
        JsonObject answer(ParsiCard card, JsonObject params);
    }

    /** A card service: CardInfo {PAN, Pin2} must name a Parsi card and its second PIN. */
    private static void card(String operation, CardOp op) {
        op(operation, (party, params) -> {
            JsonObject info = cardInfo(params);
            String pan = digits(string(info, "PAN"));
            if (!pan.startsWith(PARSI_BIN) || !CardHandlers.luhn(pan)) return envelope(1, "The card is not a Parsi card", null);
            ParsiCard card = parsiCard(pan);
            if (!card.pin.equals(string(info, "Pin2"))) return envelope(2, "The second PIN is not correct", null);
            return op.answer(card, params);
        });
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            GatewayHandlers.Party party = GatewayHandlers.party(headers);
            synchronized (GiftCardHandlers.class) {
                return (party == null ? envelope(4, "Not registered", null) : op.answer(party, params)).toString();
            }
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

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
