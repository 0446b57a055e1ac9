package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the Kaspian bank's mobile-bank operations of the gateway (api/Bank/...), as version A
 * calls them: sign-in, cards and card balance, deposits and their balances, IBAN and deposit
 * conversion, owner look-ups, deposit and ACH transfers, their statements and the ACH report and
 * cancel. Each signed-in user (user name; its local password renews an expired session) is a customer
 * with two deposits, each opened with a statement line, and a card (Luhn-valid, on the first deposit);
 * the IBANs are real ISO 13616 IBANs of those deposit numbers, transfers move the amounts between them
 * and every move is a statement line. Replies carry Status, Message, Data and token (KaspianUniqueResponse).
 */
final class KaspianHandlers {

    static final class Customer {
        final String name;
        volatile String mbToken = UUID.randomUUID().toString();
        volatile long lastUse = System.currentTimeMillis();
        String localPassword;
        final Map<String, Long> deposits = new ConcurrentHashMap<>();
        final String pan;
        final Map<String, List<JsonObject>> statements = new ConcurrentHashMap<>();
        final List<JsonObject> achTransfers = new java.util.concurrent.CopyOnWriteArrayList<>();

        Customer(String name) {
            this.name = name;
            long seed = Math.abs((long) name.hashCode()) % 1000000L;
            deposits.put(String.format(Locale.US, "1001-810-%07d-1", seed), 250000000L);
            deposits.put(String.format(Locale.US, "1001-850-%07d-2", seed), 40000000L);
            String digits = String.format(Locale.US, "5029087%08d", seed);
            int total = 0;
            for (int i = 0; i < 15; i++) { // Luhn: the odd positions (from 1) are doubled
                int d = (digits.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1);
                total += d > 9 ? d - 9 : d;
            }
            pan = digits + (10 - total % 10) % 10;
            for (String deposit : new java.util.TreeSet<>(deposits.keySet())) {
                line(this, deposit, deposits.get(deposit), String.valueOf(SERIAL.incrementAndGet()), "Opening balance");
            }
        }
    }

    private static final Map<String, Customer> BY_NAME = new ConcurrentHashMap<>();
    private static final AtomicLong SERIAL = new AtomicLong(100000);
    private static final String BANK_CODE = "062";
    private static final int PAGE_SIZE = 10;
    /** Statuses of an ACH transfer (id, name), as the init config's BankApiConfig lists them for the report filter. */
    static final Object[][] ACH_STATUSES = {{1, "ACCEPTED"}, {2, "CANCELED"}};

    private KaspianHandlers() {
    }

    static void register() {
        op("Bank/Login", KaspianHandlers::login);
        op("Bank/SilentLogin", (c, p) -> { // a new session for the customer of the (expired) token
            if (c.localPassword == null || !c.localPassword.equals(string(p, "LocalPassword"))) return envelope(1, "Wrong local password", null);
            c.mbToken = UUID.randomUUID().toString();
            JsonObject data = new JsonObject();
            data.addProperty("Token", c.mbToken);
            return ok(data);
        });
        op("Bank/GetCards", (c, p) -> {
            JsonArray cards = new JsonArray();
            JsonObject card = new JsonObject();
            card.addProperty("Pan", c.pan);
            card.addProperty("IssueDate", "1400/01/01");
            card.addProperty("CardStatus", "OK");
            card.addProperty("CustomerFirstName", c.name);
            cards.add(card);
            return ok(cards);
        });
        op("Bank/CARDBALANCE", (c, p) -> {
            if (!c.pan.equals(string(p, "Pan"))) return envelope(2, "Card not found", null);
            JsonObject value = new JsonObject();
            value.addProperty("Value", total(c));
            value.addProperty("Currency", "IRR");
            JsonObject data = new JsonObject();
            data.add("AvailableBalance", value);
            data.add("LedgerBalance", value.deepCopy());
            return ok(data);
        });
        op("Bank/GetDeposits", (c, p) -> {
            JsonArray beans = new JsonArray();
            new java.util.TreeMap<>(c.deposits).forEach((number, balance) -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("DepositNumber", number);
                bean.addProperty("AvailableBalance", balance);
                bean.addProperty("Balance", balance);
                bean.addProperty("BranchCode", number.substring(5, 8));
                bean.addProperty("Group", "SHORT_TERM");
                beans.add(bean);
            });
            JsonObject data = new JsonObject();
            data.add("DepositBeans", beans);
            return ok(data);
        });
        op("Bank/DepositToIban", (c, p) -> {
            JsonObject data = new JsonObject();
            data.addProperty("Iban", iban(string(p, "Deposit")));
            return ok(data);
        });
        op("Bank/IbanToDeposit", (c, p) -> {
            String deposit = depositOfIban(string(p, "Iban"));
            if (deposit == null) return envelope(3, "Invalid IBAN", null);
            JsonObject data = new JsonObject();
            data.addProperty("Deposit", deposit);
            return ok(data);
        });
        op("Bank/DepositOwner", (c, p) -> {
            Customer owner = ownerOf(string(p, "DepositNumber"));
            if (owner == null) return envelope(3, "Deposit not found", null);
            JsonObject data = new JsonObject();
            data.addProperty("DepositOwnerName", owner.name);
            data.addProperty("InquiryToken", UUID.randomUUID().toString());
            return ok(data);
        });
        op("Bank/IbanOwner", (c, p) -> {
            String deposit = depositOfIban(string(p, "Iban"));
            Customer owner = deposit == null ? null : ownerOf(deposit);
            if (owner == null) return envelope(3, "IBAN owner not found", null);
            JsonObject person = new JsonObject();
            person.addProperty("FirstName", owner.name);
            person.addProperty("LastName", "");
            JsonArray owners = new JsonArray();
            owners.add(person);
            JsonObject data = new JsonObject();
            data.addProperty("IsSuccedd", true);
            data.add("AccountOwner", owners);
            data.addProperty("AccountNumber", deposit);
            data.addProperty("ReferenceNumber", String.valueOf(SERIAL.incrementAndGet()));
            return ok(data);
        });
        op("Bank/DepositTransfer", (c, p) -> {
            String from = string(p, "SourceDeposit");
            String to = string(p, "DestinationDeposit");
            String error = move(c, from, ownerOf(to), to, amount(p));
            if (error != null) return envelope(5, error, null);
            JsonObject data = new JsonObject();
            data.addProperty("SerialNumber", String.valueOf(SERIAL.incrementAndGet()));
            data.addProperty("TransactionDate", now());
            return ok(data);
        });
        op("Bank/AchTransfer", (c, p) -> {
            String from = string(p, "SourceDepositNumber");
            String iban = string(p, "IbanNumber");
            String to = depositOfIban(iban);
            if (to == null) return envelope(3, "Invalid IBAN", null);
            String error = move(c, from, ownerOf(to), to, amount(p));
            if (error != null) return envelope(5, error, null);
            JsonObject data = new JsonObject();
            String reference = String.valueOf(SERIAL.incrementAndGet());
            JsonObject report = new JsonObject();
            report.addProperty("Id", reference);
            report.addProperty("ReferenceId", reference);
            report.addProperty("Amount", amount(p));
            report.addProperty("Currency", "IRR");
            report.addProperty("Description", string(p, "Description"));
            report.addProperty("IbanNumber", iban);
            report.addProperty("IbanOwnerName", ownerOf(to).name);
            report.addProperty("SourceIbanNumber", iban(from));
            report.addProperty("IssueDate", now());
            report.addProperty("Status", (String) ACH_STATUSES[0][1]);
            report.addProperty("Cancelable", true);
            report.addProperty("SourceDeposit", from);
            report.addProperty("DestinationDeposit", to);
            c.achTransfers.add(report);
            data.addProperty("ReferenceId", reference);
            data.addProperty("Amount", String.valueOf(amount(p)));
            data.addProperty("IbanNumber", iban);
            data.addProperty("OwnerName", string(p, "OwnerName"));
            data.addProperty("Description", string(p, "Description"));
            data.addProperty("TransactionDate", now());
            data.addProperty("TransactionStatus", (String) ACH_STATUSES[0][1]);
            return ok(data);
        });
        op("Bank/DepositStatement", (c, p) -> {
            String deposit = string(p, "DepositNumber");
            if (!c.deposits.containsKey(deposit)) return envelope(3, "Deposit not found", null);
            long min = number(p, "FromAmount", 0), max = number(p, "ToAmount", Long.MAX_VALUE);
            String action = string(p, "ActionType");
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : c.statements.getOrDefault(deposit, new ArrayList<>())) {
                long amount = Math.abs(line.get("TransferAmount").getAsLong());
                boolean credit = line.get("TransferAmount").getAsLong() > 0;
                if (amount < min || (max > 0 && amount > max)) continue;
                if (!within(line.get("Date").getAsString(), string(p, "FromDate"), string(p, "ToDate"))) continue;
                if ("1".equals(action) && !credit || "2".equals(action) && credit) continue;
                lines.add(line);
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalRecord", String.valueOf(lines.size()));
            data.add("StatementBeans", page(lines, (int) number(p, "PageNo", 1)));
            return ok(data);
        });
        op("Bank/CardStatement", (c, p) -> {
            if (!c.pan.equals(string(p, "Pan"))) return envelope(2, "Card not found", null);
            JsonArray bills = new JsonArray();
            for (JsonElement element : page(c.statements.getOrDefault(cardDeposit(c), new ArrayList<>()), (int) number(p, "PageNo", 1))) {
                JsonObject line = element.getAsJsonObject();
                JsonObject bill = new JsonObject();
                bill.addProperty("Date", line.get("Date").getAsString());
                bill.addProperty("DocumentSerial", line.get("SerialNumber").getAsString());
                bill.addProperty("Amount", line.get("TransferAmount").getAsLong());
                bill.addProperty("Balance", line.get("Balance").getAsLong());
                bill.addProperty("Description", line.get("Description").getAsString());
                bills.add(bill);
            }
            JsonObject data = new JsonObject();
            data.add("CardStatements", bills);
            return ok(data);
        });
        op("Bank/AchTransactionReport", (c, p) -> {
            String source = string(p, "SourceDepositIban");
            long min = number(p, "FromTransactionAmount", 0), max = number(p, "ToTransactionAmount", 0);
            String text = string(p, "Description");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : c.achTransfers) {
                long amount = row.get("Amount").getAsLong();
                if (source != null && !source.isEmpty() && !source.equalsIgnoreCase(row.get("SourceIbanNumber").getAsString())) continue;
                if (amount < min || (max > 0 && amount > max)) continue;
                if (text != null && !text.isEmpty() && !String.valueOf(row.get("Description")).contains(text)) continue;
                if (!within(row.get("IssueDate").getAsString(), string(p, "FromIssueDate"), string(p, "ToIssueDate"))) continue;
                if (p.has("TransactionStatusIdList") && !statusIds(p).contains(statusId(row.get("Status").getAsString()))) continue;
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalRecord", rows.size());
            data.add("Transactions", page(rows, (int) number(p, "PageNo", 1)));
            return ok(data);
        });
        op("Bank/AchTransferCancel", (c, p) -> {
            String reference = string(p, "ReferenceId");
            for (JsonObject row : c.achTransfers) {
                if (row.get("ReferenceId").getAsString().equals(reference) && row.get("Cancelable").getAsBoolean()) {
                    String destination = row.get("DestinationDeposit").getAsString();
                    String error = move(ownerOf(destination), destination, c, row.get("SourceDeposit").getAsString(), row.get("Amount").getAsLong());
                    if (error != null) return envelope(5, error, null);
                    row.addProperty("Status", (String) ACH_STATUSES[1][1]);
                    row.addProperty("Cancelable", false);
                    return ok(new JsonObject());
                }
            }
            return envelope(3, "No cancelable transfer with this reference", null);
        });
        op("Bank/ClearState", (c, p) -> {
            JsonObject data = new JsonObject();
            data.addProperty("Iban", iban(c.deposits.keySet().iterator().next()));
            return ok(data);
        });
    }

    private interface Op {
        JsonObject answer(Customer customer, JsonObject params);
    }

    /**
     * Every operation but the sign-in needs the "Token" (mb_token) that the sign-in returned; a session
     * left idle longer than kaspian.session.seconds (default 900) answers -5 until SilentLogin renews it.
     */
    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            if (operation.equals("Bank/Login")) {
                return op.answer(null, params).toString();
            }
            Customer customer = byToken(string(params, "Token"));
            if (customer == null) {
                return envelope(401, "Sign in to the mobile bank first", null).toString();
            }
            long idle = System.currentTimeMillis() - customer.lastUse;
            if (!operation.endsWith("Login") && idle > 1000 * Long.getLong("kaspian.session.seconds", 900)) {
                return envelope(-5, "Session expired", null).toString();
            }
            customer.lastUse = System.currentTimeMillis();
            return op.answer(customer, params).toString();
        });
    }

    private static JsonObject login(Customer ignored, JsonObject params) {
        String user = string(params, "UserName");
        String password = string(params, "Password");
        if (user == null || user.trim().isEmpty() || password == null || password.length() < 4) {
            return envelope(1, "Wrong user name or password", null);
        }
        Customer customer = BY_NAME.computeIfAbsent(user.trim(), Customer::new);
        customer.localPassword = string(params, "LocalPassword");
        customer.lastUse = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("Token", customer.mbToken);
        return ok(data);
    }

    private static Customer byToken(String token) {
        for (Customer customer : BY_NAME.values()) {
            if (customer.mbToken.equals(token)) return customer;
        }
        return null;
    }

    private static Customer ownerOf(String deposit) {
        if (deposit == null) return null;
        for (Customer customer : BY_NAME.values()) {
            if (customer.deposits.containsKey(deposit)) return customer;
        }
        return null;
    }

    private static long total(Customer customer) {
        long sum = 0;
        for (long balance : customer.deposits.values()) sum += balance;
        return sum;
    }

    private static synchronized String move(Customer from, String source, Customer owner, String destination, long amount) {
        Long balance = from.deposits.get(source);
        if (balance == null) return "Source deposit is not yours";
        if (owner == null) return "Destination deposit not found";
        if (amount <= 0) return "Invalid amount";
        if (balance < amount) return "Insufficient balance";
        from.deposits.put(source, balance - amount);
        owner.deposits.put(destination, owner.deposits.get(destination) + amount);
        String serial = String.valueOf(SERIAL.incrementAndGet());
        line(from, source, -amount, serial, "Transfer to " + destination);
        line(owner, destination, amount, serial, "Transfer from " + source);
        return null;
    }

    private static void line(Customer customer, String deposit, long amount, String serial, String description) {
        JsonObject line = new JsonObject();
        line.addProperty("Date", now());
        line.addProperty("Description", description);
        line.addProperty("TransferAmount", amount);
        line.addProperty("Balance", customer.deposits.get(deposit));
        line.addProperty("BranchCode", deposit.substring(5, 8));
        line.addProperty("BranchName", "Branch " + deposit.substring(5, 8));
        line.addProperty("CustomerDesc", description);
        line.addProperty("ReferenceNumber", serial);
        line.addProperty("SerialNumber", serial);
        List<JsonObject> lines = customer.statements.computeIfAbsent(deposit, d -> new java.util.concurrent.CopyOnWriteArrayList<>());
        line.addProperty("Sequence", lines.size() + 1);
        lines.add(0, line);
    }

    /** The deposit the card draws on: the first one by number. */
    private static String cardDeposit(Customer customer) {
        return new java.util.TreeSet<>(customer.deposits.keySet()).first();
    }

    /** Page n (from 1) of PAGE_SIZE rows, newest first. */
    private static JsonArray page(List<JsonObject> rows, int pageNo) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) page.add(rows.get(i));
        return page;
    }

    /** Whether a date ("yyyy-MM-ddTHH:mm:ss") lies in the range ("yyyy-MM-dd HH:mm:ss", either end may be absent). */
    private static boolean within(String date, String from, String to) {
        String value = date.replace('T', ' ');
        return (from == null || from.isEmpty() || value.compareTo(from) >= 0) && (to == null || to.isEmpty() || value.compareTo(to) <= 0);
    }

    private static List<Integer> statusIds(JsonObject params) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : params.getAsJsonArray("TransactionStatusIdList")) ids.add(id.getAsInt());
        return ids;
    }

    private static Integer statusId(String name) {
        for (Object[] status : ACH_STATUSES) if (status[1].equals(name)) return (Integer) status[0];
        return null;
    }

    private static long number(JsonObject params, String key, long absent) {
        String value = string(params, key);
        try {
            return value == null || value.trim().isEmpty() ? absent : Long.parseLong(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static long amount(JsonObject params) {
        String value = string(params, "Amount");
        try {
            return value == null ? 0 : Long.parseLong(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** IR + ISO 13616 check digits + bank code + the deposit's digits padded to 19. */
    static String iban(String deposit) {
        if (deposit == null) return null;
        String digits = deposit.replaceAll("[^0-9]", "");
        if (digits.isEmpty() || digits.length() > 19) return null;
        String bban = BANK_CODE + "0000000000000000000".substring(digits.length()) + digits;
        int check = 98 - new BigInteger(bban + "1827" + "00").mod(BigInteger.valueOf(97)).intValue();
        return String.format(Locale.US, "IR%02d%s", check, bban);
    }

    /** The deposit (of a known customer, with its dashes) whose IBAN this is; null if not valid. */
    static String depositOfIban(String iban) {
        if (iban == null) return null;
        String value = iban.replace(" ", "").toUpperCase(Locale.US);
        if (!value.startsWith("IR")) value = "IR" + value;
        if (!value.matches("IR[0-9]{24}")) return null;
        String rearranged = value.substring(4) + "1827" + value.substring(2, 4);
        if (new BigInteger(rearranged).mod(BigInteger.valueOf(97)).intValue() != 1) return null;
        String digits = value.substring(7).replaceFirst("^0+", "");
        List<String> known = new ArrayList<>();
        for (Customer customer : BY_NAME.values()) known.addAll(customer.deposits.keySet());
        for (String deposit : known) {
            if (deposit.replaceAll("[^0-9]", "").equals(digits)) return deposit;
        }
        return digits;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "", data);
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        answer.add("Data", data);
        answer.add("token", null);
        return answer;
    }

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
