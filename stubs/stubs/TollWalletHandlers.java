package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

/**
 * STAND-IN for the back ends of version A's car services, elite charging and wallet screens:
 * <ul>
 * <li>the gateway's toll operations (api/Toll/..., Token header): a user's saved plates (GetPlaqueList,
 * savePlaque, DeletePlaque), the freeway tolls between two cities for a car class (GetTollData), buying
 * them ahead (RequestVoucher), the unpaid tolls of a plate (GetBill) and paying them (SetPay); and the
 * user's address that the wallet asks for first (Party/GetPartyAddressInfo, UpdatePartyAddress);</li>
 * <li>the ticketing API's wallet sign-in, gateway top-up and shop QR lookup (api/PayGear/..., api/NordaVex/...) and the
 * elite balance of a plate (api/Elite/...), RequestInfo header;</li>
 * <li>the wallet REST API (app.wallet.url, "Authorization: bearer TOKEN"): accounts, cards, PINs,
 * cash-out, QR codes, payments and the orders they leave.</li>
 * </ul>
 * It is no toll operator, bank or wallet provider: a plate's unpaid tolls are made from its digits
 * when it is saved, cards are checked by their check digit, a wallet starts empty and its balance
 * follows from the top-ups, payments and cash-outs made through it. A few shops (MERCHANTS, each with
 * a QR code) and gift vouchers (VOUCHERS, each usable once) stand in for the wallet's other users.
 */
public final class TollWalletHandlers {

    /** Freeway routes: source city id and name, then destinations: city id, name, tolls (id, title, car price). */
    private static final Object[][][] ROUTES = {
            {{1, "Tehran"}, {11, "Qom", 101, "Tehran-Qom freeway", 40000}, {12, "Karaj", 102, "Tehran-Karaj freeway", 20000, 103, "Karaj ring road", 10000}},
            {{2, "Isfahan"}, {21, "Shiraz", 201, "Isfahan-Shiraz freeway", 60000}, {22, "Kashan", 202, "Isfahan-Kashan freeway", 30000}},
    };
    /** Shops of the wallet: name, QR code. */
    private static final String[][] MERCHANTS = {{"Coffee shop", "3001"}, {"Book store", "3002"}, {"Elite parking", "3003"}};
    /** Gift vouchers: QR code, amount. */
    private static final String[][] VOUCHERS = {{"7001", "50000"}, {"7002", "100000"}};
    private static final long CASH_OUT_FEE = 5000;

    /** A saved plate (or card, type 4) of a user. */
    static final class Car {
        int id, type, part1, part2, code, letterId, classId;
        String letterName, className, pan;
        /** Unpaid toll passes: toll index into tolls(), one per pass. */
        final List<Integer> unpaid = new ArrayList<>();
        long eliteBalance;
    }

    /** A card of a wallet account: its own wallet card (type 0) or a linked bank card (type 2). */
    static final class WalletCard {
        String token, number, pin, otp;
        int type;
        long balance;
        boolean isDefault;
    }

    /** A wallet account: a user (type 2) or a shop (type 0). */
    static final class Account {
        String id, name, username, mobile;
        int type;
        final List<WalletCard> cards = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();

        WalletCard wallet() {
            return cards.get(0);
        }
    }

    /** What the gateway keeps of one user. */
    static final class User {
        final List<Car> cars = new ArrayList<>();
        int provinceId, cityId;
        Account account;
    }

    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, String> QR_CODES = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> VOUCHERS_USED = new ConcurrentHashMap<>();
    /** Wallet payments started by payments/init or Elite/InitCreditPayment, by token. */
    private static final Map<String, JsonObject> PAYMENTS = new ConcurrentHashMap<>();
    /** Gateway top-ups started by NordaVex/InitCashPayment, by gateway order id. */
    private static final Map<String, JsonObject> CASH_ORDERS = new ConcurrentHashMap<>();
    /** Elite charges by invoice number: the plate's tag. */
    private static final Map<String, String> ELITE_CHARGES = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1000);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static KeyPair walletKeys;

    static {
        for (String[] merchant : MERCHANTS) {
            Account shop = newAccount(merchant[0], merchant[0].toLowerCase().replace(' ', '_'), null, 0);
            QR_CODES.put(merchant[1], shop.id);
        }
    }

    private TollWalletHandlers() {
    }

    static void register() {
        gateway("Toll/GetPlaqueList", (user, party, p) -> ok(plates(user)));
        gateway("Toll/savePlaque", TollWalletHandlers::savePlate);
        gateway("Toll/DeletePlaque", (user, party, p) -> {
            Car car = car(user, p.get("Id"));
            if (car == null) return envelope(1, "This plate is not saved", null);
            user.cars.remove(car);
            return ok(null);
        });
        gateway("Toll/GetTollData", (user, party, p) -> ok(tollData(number(p.get("Id")))));
        gateway("Toll/RequestVoucher", TollWalletHandlers::requestVoucher);
        gateway("Toll/GetBill", (user, party, p) -> {
            Car car = car(user, p.get("CarPlaqueId"));
            return car == null ? envelope(1, "This plate is not saved", null) : ok(bill(car));
        });
        gateway("Toll/SetPay", TollWalletHandlers::payBill);
        gateway("Party/GetPartyAddressInfo", (user, party, p) -> {
            JsonObject address = new JsonObject();
            address.addProperty("ProvinceID", user.provinceId);
            address.addProperty("CityID", user.cityId);
            return ok(address);
        });
        gateway("Party/UpdatePartyAddress", (user, party, p) -> {
            int province = (int) number(p.get("ProvinceID")), city = (int) number(p.get("CityID"));
            if (province <= 0 || city / 100 != province) return envelope(1, "Choose a province and one of its cities", new JsonPrimitive(false));
            user.provinceId = province;
            user.cityId = city;
            return envelope(0, "Your address was saved", new JsonPrimitive(true));
        });

        ticketing("PayGear/AuthenticateV3", (user, mobile, p) -> {
            if (user.account == null) {
                user.account = newAccount("User " + mobile.substring(mobile.length() - 4), mobile, mobile, 2);
            }
            String token = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"id\":\"" + user.account.id + "\"}")
                    .getBytes(StandardCharsets.UTF_8)) + "." + new BigInteger(64, RANDOM).toString(16);
            TOKENS.put(token, user.account.id);
            JsonObject data = new JsonObject();
            data.addProperty("UserToken", "Bearer " + token);
            data.addProperty("ExpiredIn", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600_000)));
            return ok(data);
        });
        ticketing("NordaVex/InitCashPayment", TollWalletHandlers::initCashPayment);
        ticketing("NordaVex/CashPayment", TollWalletHandlers::cashPayment);
        ticketing("NordaVex/GetQrInfo", (user, mobile, p) -> {
            // the "top" QR lookup answers in the lowercase envelope: the shop's account behind its QR code
            String account = QR_CODES.get(String.valueOf(string(p, "QrCode")));
            JsonObject answer = new JsonObject(), data = new JsonObject(), qr = new JsonObject();
            answer.addProperty("status", account != null);
            answer.addProperty("message", account == null ? "No shop has this QR code" : "");
            qr.addProperty("value", string(p, "QrCode"));
            qr.addProperty("account_id", account);
            if (account != null) data.add("qr", qr);
            answer.add("data", data);
            return answer;
        });
        ticketing("PayGear/GetWalletTransactionInfoV2", (user, mobile, p) -> {
            for (JsonObject order : CASH_ORDERS.values()) {
                if (String.valueOf(string(p, "TransactionType")).equals(string(order, "invoice"))
                        || String.valueOf(string(p, "TransactionType")).equals(string(order, "gateway_order_id"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("TransactionType", string(order, "kind"));
                    return ok(data);
                }
            }
            return envelope(1, "No such transaction", null);
        });
        StubServer.register("/api/Elite/GetBalance", (path, headers, body) -> {
            JsonObject p = params(body);
            User user = ticketingUser(headers);
            Car car = user == null ? null : car(user, p.get("PlaqueId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", car != null);
            answer.addProperty("Message", user == null ? "Not registered" : car == null ? "This plate is not saved" : "");
            if (car != null) {
                JsonObject data = new JsonObject();
                data.addProperty("Balance", car.eliteBalance);
                data.addProperty("Error", 0);
                data.addProperty("ErrorMsg", "");
                answer.add("Data", data);
            }
            return answer.toString();
        });
        ticketing("Elite/InitCreditPayment", (user, mobile, p) -> {
            Account payer = ACCOUNTS.get(String.valueOf(TOKENS.get(bearer(string(p, "Plaque")))));
            long amount = number(p.get("PostCode"));
            if (payer == null || user.account != payer) return envelope(1, "Sign in to the wallet first", null);
            if (amount <= 0) return envelope(2, "The amount is not valid", null);
            return ok(startPayment(payer, QR_CODES.get("3003"), amount));
        });
        ticketing("Elite/ConsumePayment", TollWalletHandlers::eliteConsume);
        ticketing("Elite/GetTicketInfoByToken", (user, mobile, p) -> {
            String tag = ELITE_CHARGES.get(String.valueOf(number(p.get("GateFactorCode"))));
            if (tag == null) return envelope(1, "No such charge", null);
            JsonObject data = new JsonObject();
            data.addProperty("FavaRRN", String.valueOf(number(p.get("GateFactorCode")) % 1_000_000_007L));
            data.addProperty("CarTag", tag);
            return ok(data);
        });

        StubServer.register("/wallet/", (path, headers, body) -> wallet(path.substring("/wallet/".length()).split("/"), headers, body));
    }

    /** The code the stand-in "sent by SMS" to recover this user's wallet PIN, or null. */
    public static String sentOtp(String mobile) {
        User user = USERS.get(mobile);
        return user == null || user.account == null ? null : user.account.wallet().otp;
    }

    // ---------------------------------------------------------------- toll

    private static JsonObject savePlate(User user, GatewayHandlers.Party party, JsonObject p) {
        Car car = new Car();
        car.type = (int) number(p.get("TypeId"));
        if (car.type == 4) {
            car.pan = digits(string(p, "Pan"));
            if (!CardHandlers.luhn(car.pan)) return envelope(1, "The card number is not valid", null);
        } else {
            car.part1 = (int) number(p.get("Part1"));
            car.part2 = (int) number(p.get("Part2"));
            car.code = (int) number(p.get("Code"));
            car.letterId = (int) number(p.get("LetterId"));
            car.classId = (int) number(p.get("ClassId"));
            JsonObject info = ProfileHandlers.plaqueInfo();
            car.letterName = title(info.getAsJsonArray("LetterIdList"), car.letterId);
            car.className = title(info.getAsJsonArray("CarClassList"), car.classId);
            if (car.part1 < 10 || car.part1 > 99 || car.part2 < 100 || car.part2 > 999 || car.code < 10 || car.code > 99
                    || car.letterName == null || car.className == null) {
                return envelope(1, "The plate is not valid", null);
            }
            int tolls = tolls().size();
            for (int i = 0; i <= car.part2 % 3; i++) car.unpaid.add((car.part1 + i * 7) % tolls);
        }
        for (Car saved : user.cars) {
            if (saved.type == car.type && (car.type == 4 ? car.pan.equals(saved.pan) : saved.part1 == car.part1
                    && saved.part2 == car.part2 && saved.code == car.code && saved.letterId == car.letterId)) {
                return envelope(2, "This plate is already saved", null);
            }
        }
        car.id = (int) IDS.incrementAndGet();
        user.cars.add(car);
        return ok(new JsonPrimitive(car.id));
    }

    private static JsonArray plates(User user) {
        JsonArray list = new JsonArray();
        for (Car car : user.cars) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", car.id);
            row.addProperty("TypeId", car.type);
            row.addProperty("Part1", car.part1);
            row.addProperty("Part2", car.part2);
            row.addProperty("Code", car.code);
            row.addProperty("LetterId", car.letterId);
            row.addProperty("LetterName", car.letterName);
            row.addProperty("ClassId", car.classId);
            row.addProperty("ClassName", car.className);
            row.addProperty("Pan", car.pan);
            row.addProperty("Title", car.type == 4 ? car.pan : car.part1 + " " + car.letterName + " " + car.part2 + " - " + car.code);
            list.add(row);
        }
        return list;
    }

    /** Every toll of ROUTES: id, title, price for a car (class 1). */
    private static List<Object[]> tolls() {
        List<Object[]> tolls = new ArrayList<>();
        for (Object[][] route : ROUTES) {
            for (int d = 1; d < route.length; d++) {
                for (int t = 2; t < route[d].length; t += 3) tolls.add(new Object[]{route[d][t], route[d][t + 1], route[d][t + 2]});
            }
        }
        return tolls;
    }

    /** A class pays its id times the car price: a van twice, a truck three times. */
    private static long price(Object[] toll, long classId) {
        return ((Integer) toll[2]) * Math.max(1, classId);
    }

    private static JsonObject tollData(long classId) {
        JsonArray sources = new JsonArray();
        for (Object[][] route : ROUTES) {
            JsonObject source = new JsonObject();
            source.addProperty("Id", (Integer) route[0][0]);
            source.addProperty("Title", (String) route[0][1]);
            JsonArray cities = new JsonArray();
            for (int d = 1; d < route.length; d++) {
                JsonObject city = new JsonObject();
                city.addProperty("Id", (Integer) route[d][0]);
                city.addProperty("Title", (String) route[d][1]);
                JsonArray list = new JsonArray();
                for (int t = 2; t < route[d].length; t += 3) {
                    JsonObject toll = new JsonObject();
                    toll.addProperty("Id", (Integer) route[d][t]);
                    toll.addProperty("TollTitle", (String) route[d][t + 1]);
                    toll.addProperty("Amount", price(new Object[]{null, null, route[d][t + 2]}, classId));
                    toll.addProperty("Type", 1);
                    toll.addProperty("isEnabled", true);
                    list.add(toll);
                }
                city.add("TollList", list);
                cities.add(city);
            }
            source.add("DestinationCityList", cities);
            sources.add(source);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Comment", "Choose the source and destination of your trip");
        data.addProperty("CreditMessage", "");
        data.add("TollData", sources);
        return data;
    }

    /** Buys the listed tolls ahead for a plate: each must be a known toll at its class price, and they must add up. */
    private static JsonObject requestVoucher(User user, GatewayHandlers.Party party, JsonObject p) {
        Car car = car(user, p.get("CarPlaqueId"));
        if (car == null) return envelope(1, "This plate is not saved", null);
        long total = 0;
        JsonElement list = p.get("TollList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return envelope(2, "Choose a toll", null);
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject toll = element.getAsJsonObject();
            Object[] known = null;
            for (Object[] candidate : tolls()) if (candidate[0].equals((int) number(toll.get("Id")))) known = candidate;
            if (known == null || price(known, car.classId) != number(toll.get("Amount"))) return envelope(2, "The toll prices have changed", null);
            total += price(known, car.classId);
        }
        if (total != number(p.get("TotalAmount"))) return envelope(2, "The total is not the sum of the tolls", null);
        return pay(party, p, total, 130, "Toll passes for plate " + plateText(car));
    }

    private static JsonObject bill(Car car) {
        long total = 0;
        JsonArray details = new JsonArray();
        List<Object[]> tolls = tolls();
        for (int i = 0; i < car.unpaid.size(); i++) {
            Object[] toll = tolls.get(car.unpaid.get(i));
            total += price(toll, car.classId);
            JsonObject row = new JsonObject();
            row.addProperty("Id", i + 1);
            row.addProperty("Code", String.valueOf(price(toll, car.classId)));
            row.addProperty("Title", (String) toll[1]);
            details.add(row);
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("CarPlaque", plateText(car));
        bill.addProperty("TotalAmount", total);
        bill.addProperty("TollMessage", total == 0 ? "No unpaid tolls" : car.unpaid.size() + " unpaid tolls: " + total + " rial");
        bill.addProperty("Token", Integer.toHexString(car.id * 31 + car.unpaid.size()));
        bill.addProperty("Selectable", false);
        bill.add("Details", details);
        return bill;
    }

    private static JsonObject payBill(User user, GatewayHandlers.Party party, JsonObject p) {
        Car car = car(user, p.get("CarPlaqueId"));
        if (car == null) return envelope(1, "This plate is not saved", null);
        long debt = number(bill(car).get("TotalAmount"));
        if (debt == 0 || debt != number(p.get("TotalAmount"))) return envelope(2, "The amount is not the plate's debt", null);
        JsonObject answer = pay(party, p, debt, 130, "Paid " + car.unpaid.size() + " tolls of plate " + plateText(car));
        if (number(answer.get("Status")) == 0) car.unpaid.clear();
        return answer;
    }

    /** Pays an amount with the card in PayInfo: a receipt (status 0) or a refusal (status 10); kept in the party's transactions. */
    private static JsonObject pay(GatewayHandlers.Party party, JsonObject p, long amount, int serviceId, String message) {
        if (!validCard(string(p, "PayInfo"))) return envelope(10, "The card or its second PIN is not valid", null);
        int trace = 100000 + RANDOM.nextInt(900000);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Status", 0);
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
        receipt.addProperty("TransAmount", String.valueOf(amount));
        receipt.addProperty("Score", (int) (amount / 10000));
        receipt.addProperty("TransMessage", message);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Id", receipt.get("InvoiceNumber").getAsString());
        transaction.addProperty("TransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        transaction.addProperty("Status", 0);
        transaction.addProperty("ServiceId", serviceId);
        transaction.addProperty("IsConfirm", true);
        transaction.addProperty("Score", (int) (amount / 10000));
        transaction.add("AdditionalData", new JsonArray());
        party.transactions.add(transaction);
        return envelope(0, "", receipt);
    }

    /** A gateway card payload (RSA with the gateway key): a card that passes the check digit test, with its second PIN. */
    private static boolean validCard(String payInfo) {
        if (payInfo == null || payInfo.isEmpty()) return false;
        JsonObject card = JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
        String pin = string(card, "Pin2");
        return CardHandlers.luhn(digits(string(card, "PAN"))) && pin != null && pin.matches("\\d{4,12}");
    }

    private static String plateText(Car car) {
        return car.part1 + " " + car.letterName + " " + car.part2 + " - " + car.code;
    }

    private static Car car(User user, JsonElement id) {
        for (Car car : user.cars) if (id != null && !id.isJsonNull() && car.id == number(id)) return car;
        return null;
    }

    private static String title(JsonArray items, int id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("Id").getAsInt() == id) return item.getAsJsonObject().get("Title").getAsString();
        }
        return null;
    }

    // ---------------------------------------------------------------- ticketing API: top-up and elite

    /** A top-up of an account's wallet by bank card: TransactionType (or, for "Merchant", Description) names the account. */
    private static JsonObject initCashPayment(User user, String mobile, JsonObject p) {
        String to = "Merchant".equals(string(p, "TransactionType")) ? string(p, "Description") : string(p, "TransactionType");
        long amount = number(p.get("Amount"));
        if (to == null || !ACCOUNTS.containsKey(to)) return envelope(1, "The wallet to charge is not known", null);
        if (amount < 1000) return envelope(2, "The amount is not valid", null);
        JsonObject order = new JsonObject();
        order.addProperty("token", new BigInteger(80, RANDOM).toString(16));
        order.addProperty("gateway_order_id", String.valueOf(IDS.incrementAndGet()));
        order.addProperty("to", to);
        order.addProperty("amount", amount);
        order.addProperty("payer", mobile);
        order.addProperty("kind", ACCOUNTS.get(to).type == 0 ? "Payment to " + ACCOUNTS.get(to).name : "Wallet charge");
        CASH_ORDERS.put(string(order, "gateway_order_id"), order);
        JsonObject data = new JsonObject();
        data.addProperty("token", string(order, "token"));
        data.addProperty("gateway_order_id", string(order, "gateway_order_id"));
        return ok(data);
    }

    /** Pays a started top-up with the card in TransactionId (the card dialog's payload): the wallet is credited. */
    private static JsonObject cashPayment(User user, String mobile, JsonObject p) {
        JsonObject order = CASH_ORDERS.get(String.valueOf(string(p, "CardMask")));
        if (order == null || !mobile.equals(string(order, "payer")) || !string(order, "token").equals(string(p, "TransactionToken"))
                || order.has("invoice")) {
            return envelope(1, "No payment waits for this order", null);
        }
        if (number(order.get("amount")) != number(p.get("Amount"))) return envelope(2, "The amount is not the order's", null);
        if (!validCard(string(p, "TransactionId"))) return envelope(10, "The card or its second PIN is not valid", null);
        Account to = ACCOUNTS.get(string(order, "to"));
        long amount = number(order.get("amount"));
        to.wallet().balance += amount;
        JsonObject receipt = receipt(amount);
        order.addProperty("invoice", string(receipt, "InvoiceNumber"));
        boolean self = user.account == to;
        addOrder(self ? to : user.account, to, amount, self ? 2 : 0, self ? 1 : 6, receipt);
        return ok(receipt);
    }

    /** Credits the elite balance of the plate whose parts are sent, once its wallet payment (Token) is paid. */
    private static JsonObject eliteConsume(User user, String mobile, JsonObject p) {
        JsonObject payment = PAYMENTS.get(String.valueOf(string(p, "Token")));
        if (payment == null || !payment.has("paid") || payment.has("consumed") || user.account == null
                || !user.account.id.equals(string(payment, "from"))) {
            return envelope(1, "The wallet payment was not made", null);
        }
        if (number(payment.get("amount")) != number(p.get("PostCode"))) return envelope(2, "The amount is not the payment's", null);
        Car car = null;
        for (Car c : user.cars) {
            if (c.type != 4 && c.part1 == number(p.get("TransactionId")) && String.valueOf(c.letterName).equals(string(p, "Plaque"))
                    && c.part2 == number(p.get("Year")) && c.code == number(p.get("Month"))) car = c;
        }
        if (car == null) return envelope(3, "This plate is not saved", null);
        payment.addProperty("consumed", true);
        car.eliteBalance += number(payment.get("amount"));
        JsonObject receipt = receipt(number(payment.get("amount")));
        ELITE_CHARGES.put(string(receipt, "InvoiceNumber"), plateText(car));
        return ok(receipt);
    }

    private static JsonObject receipt(long amount) {
        JsonObject receipt = new JsonObject();
        receipt.addProperty("TraceNo", 100000 + RANDOM.nextInt(900000));
        receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
        receipt.addProperty("TransAmount", amount);
        receipt.addProperty("Score", (int) (amount / 10000));
        return receipt;
    }

    // ---------------------------------------------------------------- wallet REST API

    private static String wallet(String[] path, Map<String, String> headers, String body) {
        Account me = ACCOUNTS.get(String.valueOf(TOKENS.get(bearer(GatewayHandlers.header(headers, "Authorization")))));
        if (me == null) return error(401, "Sign in to the wallet first");
        String method = StubServer.method();
        JsonObject p = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String first = path[0];
        if (first.equals("accounts") && path.length == 1) {
            JsonArray result = new JsonArray();
            for (Account account : ACCOUNTS.values()) {
                if (account.type == 0 && staff(account, me)) result.add(searched(account));
            }
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return answer.toString();
        }
        if (first.equals("accounts")) {
            Account account = ACCOUNTS.get(path[1]);
            if (account == null) return error(404, "No such account");
            if (path.length == 2) return account(account, account == me).toString();
            if (account != me && !staff(account, me)) return error(403, "This is not your account");
            if (path[2].equals("cards")) return cards(account).toString();
            if (path.length == 4) {
                for (JsonObject order : account.orders) if (order.get("_id").getAsString().equals(path[3])) return order.toString();
                return error(404, "No such order");
            }
            return orders(account).toString();
        }
        if (first.equals("cards") && path.length == 1) {
            if (method.equals("GET")) return cards(me).toString();
            String number = digits(string(p, "card_number"));
            if (!CardHandlers.luhn(number)) return error(400, "The card number is not valid");
            for (WalletCard card : me.cards) if (number.equals(card.number)) return error(400, "This card is already in your wallet");
            WalletCard card = newCard(me, number, 2);
            card.isDefault = me.cards.size() == 2;
            return "{}";
        }
        if (first.equals("cards")) {
            WalletCard card = null;
            for (WalletCard c : me.cards) if (c.token.equals(path[1])) card = c;
            if (card == null) return error(404, "No such card");
            if (path.length == 2 && method.equals("DELETE")) {
                if (card.type == 0) return error(400, "The wallet card cannot be removed");
                me.cards.remove(card);
                return "{}";
            }
            if (path.length == 2) {
                boolean isDefault = p.has("default") && p.get("default").getAsBoolean();
                for (WalletCard c : me.cards) if (isDefault) c.isDefault = c == card;
                card.isDefault = isDefault;
                return "{}";
            }
            if (path[2].equals("cashout")) return cashOut(me, card, p);
            if (!path[3].equals(me.id)) return error(403, "This is not your card");
            if (path.length == 6) {
                card.otp = String.valueOf(100000 + RANDOM.nextInt(900000));
                return "{}";
            }
            return setPin(card, p);
        }
        if (first.equals("qr") && path.length == 2) {
            JsonObject qr = new JsonObject();
            for (String[] voucher : VOUCHERS) {
                if (voucher[0].equals(path[1])) {
                    qr.addProperty("type", 10);
                    qr.addProperty("value", voucher[1]);
                    qr.addProperty("sequence_number", voucher[0]);
                    qr.addProperty("is_disabled", VOUCHERS_USED.containsKey(voucher[0]));
                    return qr.toString();
                }
            }
            if (!QR_CODES.containsKey(path[1])) return error(404, "This QR code is not known");
            qr.addProperty("type", 1);
            qr.addProperty("account_id", QR_CODES.get(path[1]));
            qr.addProperty("is_disabled", false);
            return qr.toString();
        }
        if (first.equals("qr")) {
            for (String[] voucher : VOUCHERS) {
                if (voucher[0].equals(path[2])) {
                    if (VOUCHERS_USED.putIfAbsent(voucher[0], true) != null) return error(400, "This voucher was already used");
                    long amount = Long.parseLong(voucher[1]);
                    me.wallet().balance += amount;
                    addOrder(ACCOUNTS.get(QR_CODES.get("3001")), me, amount, 2, 0, receipt(amount));
                    return "{\"message\":\"" + amount + " rial were added to your wallet\"}";
                }
            }
            return error(404, "No such voucher");
        }
        if (first.equals("payments") && path[1].equals("init")) {
            Account to = ACCOUNTS.get(String.valueOf(string(p, "to")));
            long amount = number(p.get("amount"));
            if (to == null || to == me) return error(400, "The receiver is not known");
            if (amount <= 0) return error(400, "The amount is not valid");
            return startPayment(me, to.id, amount).toString();
        }
        if (first.equals("payments")) return payWithWallet(me, p);
        return null;
    }

    /** A user is staff of a shop when its account lists them; the stand-in's shops list no one. */
    private static boolean staff(Account shop, Account user) {
        return false;
    }

    private static JsonObject startPayment(Account from, String to, long amount) {
        JsonObject payment = new JsonObject();
        payment.addProperty("token", new BigInteger(80, RANDOM).toString(16));
        payment.addProperty("from", from.id);
        payment.addProperty("to", to);
        payment.addProperty("amount", amount);
        PAYMENTS.put(string(payment, "token"), payment);
        JsonObject auth = new JsonObject();
        auth.addProperty("token", string(payment, "token"));
        auth.addProperty("payment_type", "wallet");
        auth.addProperty("pub_key", Base64.getEncoder().encodeToString(walletKeys().getPublic().getEncoded()));
        return auth;
    }

    /** Pays a started payment from the wallet card in card_info (RSA with the payment's key): its PIN and balance decide. */
    private static String payWithWallet(Account me, JsonObject p) {
        JsonObject payment = PAYMENTS.get(String.valueOf(string(p, "token")));
        if (payment == null || !me.id.equals(string(payment, "from"))) return error(404, "No payment waits for this token");
        if (payment.has("paid")) return error(400, "This payment was already made");
        JsonObject cardInfo;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, walletKeys().getPrivate());
            cardInfo = JsonParser.parseString(new String(cipher.doFinal(Base64.getDecoder().decode(String.valueOf(string(p, "card_info")))),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return error(400, "The card data is not readable");
        }
        WalletCard card = me.wallet();
        long amount = number(payment.get("amount"));
        if (!card.token.equals(string(cardInfo, "card_token"))) return error(400, "Pay with your wallet card");
        if (card.pin == null) return error(400, "Set a PIN for your wallet first");
        if (!card.pin.equals(string(cardInfo, "pin"))) return error(400, "The wallet PIN is not correct");
        if (card.balance < amount) return error(400, "The wallet balance is not enough");
        Account to = ACCOUNTS.get(string(payment, "to"));
        card.balance -= amount;
        to.wallet().balance += amount;
        payment.addProperty("paid", true);
        JsonObject receipt = receipt(amount);
        addOrder(me, to, amount, 0, 0, receipt);
        JsonArray result = new JsonArray();
        result.add(keyValue("Paid to", to.name));
        result.add(keyValue("Amount", amount + " rial"));
        result.add(keyValue("Trace number", string(receipt, "TraceNo")));
        result.add(keyValue("Wallet balance", card.balance + " rial"));
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer.toString();
    }

    /** Type 1 asks for a cash-out to the bank (pending), 2 an instant one (settled, with a fee); the wallet is debited at once. */
    private static String cashOut(Account me, WalletCard card, JsonObject p) {
        long amount = number(p.get("amount"));
        int type = (int) number(p.get("type"));
        if (type != 1 && type != 2) return error(400, "This kind of cash-out is not offered");
        long total = amount + (type == 2 ? CASH_OUT_FEE : 0);
        if (amount <= 0) return error(400, "The amount is not valid");
        if (card.balance < total) return error(400, "The wallet balance is not enough");
        card.balance -= total;
        JsonObject order = addOrder(me, me, amount, 8, 0, receipt(amount));
        order.addProperty("state", type == 2 ? 1 : 0);
        order.addProperty("is_paid", type == 2);
        order.addProperty("additional_fee", total - amount);
        return "{}";
    }

    /** Sets the wallet card's PIN: the first time freely, later with the current PIN or the code sent for recovery. */
    private static String setPin(WalletCard card, JsonObject p) {
        String pin = string(p, "new_password");
        if (pin == null || !pin.matches("\\d{4,8}")) return error(400, "The PIN must be 4 to 8 digits");
        if (card.pin != null) {
            String otp = string(p, "otp");
            boolean byOtp = otp != null && !otp.isEmpty();
            if (byOtp ? !otp.equals(card.otp) : !card.pin.equals(string(p, "old_password"))) {
                return error(400, byOtp ? "The code is not correct" : "The current PIN is not correct");
            }
        }
        card.pin = pin;
        card.otp = null;
        return "{}";
    }

    private static JsonObject addOrder(Account sender, Account receiver, long amount, int orderType, int transactionType, JsonObject receipt) {
        JsonObject order = new JsonObject();
        order.addProperty("_id", String.valueOf(IDS.incrementAndGet()));
        order.addProperty("order_type", orderType);
        order.addProperty("state", 1);
        order.addProperty("amount", amount);
        order.addProperty("paid_amount", amount);
        order.addProperty("is_paid", true);
        order.addProperty("created_micro_time", System.currentTimeMillis());
        order.addProperty("paid_micro_time", System.currentTimeMillis());
        order.add("sender", account(sender, false));
        order.add("receiver", account(receiver, false));
        order.addProperty("trace_number", number(receipt.get("TraceNo")));
        order.addProperty("invoice_number", number(receipt.get("InvoiceNumber")));
        order.addProperty("transaction_type", transactionType);
        sender.orders.add(0, order);
        if (receiver != sender) receiver.orders.add(0, order);
        return order;
    }

    private static JsonObject orders(Account account) {
        String query = StubServer.query();
        String lastId = param(query, "last_id"), type = param(query, "order_type");
        int limit = param(query, "limit") == null ? 40 : Math.max(1, Integer.parseInt(param(query, "limit")));
        JsonArray result = new JsonArray();
        boolean after = lastId == null;
        int left = 0;
        for (JsonObject order : account.orders) {
            if (type != null && !type.equals(order.get("order_type").getAsString())) continue;
            if (!after) {
                after = order.get("_id").getAsString().equals(lastId);
                continue;
            }
            if (result.size() < limit) result.add(order);
            else left++;
        }
        JsonObject page = new JsonObject();
        page.add("result", result);
        page.addProperty("next_page", left > 0);
        return page;
    }

    private static JsonArray cards(Account account) {
        JsonArray list = new JsonArray();
        for (WalletCard card : account.cards) {
            JsonObject row = new JsonObject();
            row.addProperty("token", card.token);
            row.addProperty("card_number", card.number);
            row.addProperty("bank_code", 69);
            row.addProperty("balance", card.balance);
            row.addProperty("type", card.type);
            row.addProperty("default", card.isDefault);
            row.addProperty("protected", card.pin != null);
            list.add(row);
        }
        return list;
    }

    private static JsonObject account(Account account, boolean own) {
        JsonObject row = new JsonObject();
        row.addProperty("id", account.id);
        row.addProperty("name", account.name);
        row.addProperty("username", account.username);
        row.addProperty("type", account.type);
        row.addProperty("profilePicture", "");
        if (own) {
            row.addProperty("mobile", account.mobile);
            row.addProperty("balance", account.wallet().balance);
        }
        return row;
    }

    private static JsonObject searched(Account account) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", account.id);
        row.addProperty("name", account.name);
        row.addProperty("username", account.username);
        row.addProperty("account_type", account.type);
        row.add("users", new JsonArray());
        return row;
    }

    private static Account newAccount(String name, String username, String mobile, int type) {
        Account account = new Account();
        account.id = Long.toHexString(0x5f00000000L + IDS.incrementAndGet());
        account.name = name;
        account.username = username;
        account.mobile = mobile;
        account.type = type;
        newCard(account, "6395" + String.format("%012d", IDS.incrementAndGet()), 0).isDefault = true;
        ACCOUNTS.put(account.id, account);
        return account;
    }

    private static WalletCard newCard(Account account, String number, int type) {
        WalletCard card = new WalletCard();
        card.token = new BigInteger(64, RANDOM).toString(16);
        card.number = number;
        card.type = type;
        account.cards.add(card);
        return card;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", value);
        return row;
    }

    private static String error(int status, String message) {
        StubServer.setResponseStatus(status);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer.toString();
    }

    private static String bearer(String authorization) {
        return authorization == null ? "" : authorization.substring(authorization.indexOf(' ') + 1);
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static synchronized KeyPair walletKeys() {
        if (walletKeys == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                walletKeys = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return walletKeys;
    }

    // ---------------------------------------------------------------- requests and replies

    private interface GatewayOp {
        JsonObject answer(User user, GatewayHandlers.Party party, JsonObject params);
    }

    private interface TicketingOp {
        JsonObject answer(User user, String mobile, JsonObject params);
    }

    /** A gateway operation for a registered party (Token header); the body may be {"Value": RSA}. */
    private static void gateway(String operation, GatewayOp op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            GatewayHandlers.Party party = GatewayHandlers.party(headers);
            if (party == null) return envelope(4, "Not registered", null).toString();
            return op.answer(USERS.computeIfAbsent(party.mobile, m -> new User()), party, params(body)).toString();
        });
    }

    /** A ticketing API operation: the RequestInfo header names the user by mobile number and the code it confirmed with. */
    private static void ticketing(String operation, TicketingOp op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            User user = ticketingUser(headers);
            if (user == null) return envelope(4, "Not registered", null).toString();
            return op.answer(user, mobile(headers), params(body)).toString();
        });
    }

    private static User ticketingUser(Map<String, String> headers) {
        String mobile = mobile(headers);
        return mobile == null ? null : USERS.computeIfAbsent(mobile, m -> new User());
    }

    private static String mobile(Map<String, String> headers) {
        String requestInfo = GatewayHandlers.header(headers, "RequestInfo");
        if (requestInfo == null || requestInfo.isEmpty()) return null;
        JsonObject info = JsonParser.parseString(GatewayHandlers.decrypt(requestInfo)).getAsJsonObject();
        String mobile = string(info, "Mno");
        String code = mobile == null ? null : GatewayHandlers.sentCode(mobile);
        return code != null && code.equals(string(info, "Nonce")) ? mobile : null;
    }

    private static JsonObject params(String body) {
        JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (params.size() == 1 && params.has("Value")) {
            params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
        }
        return params;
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
        if (value == null || value.isJsonNull()) return 0;
        String text = value.getAsString().replaceAll("[^0-9-]", "");
        return text.isEmpty() || text.length() > 18 ? 0 : Long.parseLong(text);
    }

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
