/*
 * Answers Horizon-shaped and wallet-back-end JSON from static in-memory maps that live for the
 * whole process and are shared by every request. Unlike a Stellar network, no ledgers close: a
 * submitted transaction takes effect at once, and its signatures, time bounds and ability to pay
 * the fee are never checked.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.stellar.sdk.AbstractTransaction;
import org.stellar.sdk.Asset;
import org.stellar.sdk.AssetTypeCreditAlphaNum;
import org.stellar.sdk.ChangeTrustAsset;
import org.stellar.sdk.ChangeTrustOperation;
import org.stellar.sdk.CreateAccountOperation;
import org.stellar.sdk.KeyPair;
import org.stellar.sdk.MemoText;
import org.stellar.sdk.Network;
import org.stellar.sdk.Operation;
import org.stellar.sdk.PaymentOperation;
import org.stellar.sdk.Transaction;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the wallet module's Stellar Horizon server and the wallet back end's asset catalog.
 * Horizon: GET /horizon/accounts/{id} (404 for an account not on the ledger), GET
 * /horizon/accounts/{id}/effects (newest first), GET /horizon/operations/{id}, GET
 * /horizon/transactions/{hash}, POST /horizon/transactions, and GET /horizon/friendbot/{id} (funds a
 * new account with 10000 of the native asset, as a test network's funding service does). It keeps a
 * small in-memory ledger: balances and trustlines per account, sequence numbers, and the effects,
 * operations and transactions that submitted transactions made. A submitted transaction pays its fee
 * and applies its create-account, payment and change-trust operations with the network's checks
 * (destination, trustline, limit, balance above the reserve of 0.5 per entry). Catalog: GET
 * /api/wallet/v3.4.0/assets (keyed by lower-case code) and /assets/all (the same in {data:{map}}) list
 * the assets that have trustlines in this ledger. Refunds (the operator buying a token back for rials):
 * GET /api/wallet/v3.4.0/refund?public=&code= gives the operator's terms (a price of 10000 rials a
 * token, a fee of 1% paid in the token, 1 to 1000 tokens); POST /refund with the amount gives the
 * preview: fee, total, rial price, and the token's issuer as the account to pay, with a refund id for
 * the memo; GET /refund/{account}/effects?page= lists those requests, paid ("0") once a payment of the
 * total with that memo reached the issuer, else waiting for payment ("1"). Card purchases (tokens
 * bought with rials through the host's payment screen): GET /market?code= gives the prices and limits
 * (a sale price of 12000 rials a token, 1 to 1000 tokens), POST /shaparak/mpl/token issues a payment
 * token for an order, POST /shaparak/mpl/confirm with the host's payment record delivers the tokens
 * on the ledger (the native one, or a token the buyer trusts, paid by its issuer), and GET
 * /shaparak/{account}/effects?page= lists the account's orders (paid "0", else pending "1"). Not a
 * Stellar node: signatures are not checked. Registration: POST /api/wallet/v3.4.0/top/register with
 * {public, user_id, signature} registers the account for the host's user once the signature (the
 * account key's, Base64, over user_id) verifies, and answers a new token and the KYC record known for
 * it (none is filed here, so its fields are empty); GET /api/directory/federation?type=id&q={account}
 * answers the registration, or 404 for an account never registered. Web wallet: GET /webwallet/ is a
 * small page that talks to the app's bridge (WebConnection): it reports ready, shows the top code and
 * the account status the app sends, and asks for the camera permission, a file, or a payment.
 */
final class StellarHandlers {
    /**
     * Only the transaction hash depends on this passphrase. Because signatures go unchecked, an
     * envelope signed for any other network is still accepted here, where the network would refuse
     * it as tx_bad_auth.
     */
    private static final String PASSPHRASE = "Calrerex-NET";
    private static final BigDecimal RESERVE = new BigDecimal("0.5");
    private static final BigDecimal STROOP = new BigDecimal("0.0000001");
    /** account id -> sequence number; account id -> asset ("native" or "CODE:ISSUER") -> {balance, limit}. */
    private static final Map<String, Long> SEQUENCE = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, BigDecimal[]>> LINES = new ConcurrentHashMap<>();
    /** account id -> its effects, oldest first; operation id / transaction hash -> record. */
    private static final Map<String, List<JsonObject>> EFFECTS = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> RECORDS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1000);
    /** account id -> its refund requests; text memo -> the payments made with it ({asset, amount, to}). */
    private static final Map<String, List<JsonObject>> REFUNDS = new ConcurrentHashMap<>();
    private static final Map<String, List<String[]>> MEMO_PAYMENTS = new ConcurrentHashMap<>();
    /** payment token -> the card purchase it pays for. */
    private static final Map<String, JsonObject> PURCHASES = new ConcurrentHashMap<>();
    private static final String WEB_WALLET = "<!doctype html><html><body><h3>Wallet</h3><p id=\"code\"></p><p id=\"answer\"></p>"
            + "<button onclick=\"CalrerexWallet.requestPermission('camera', 1)\">Camera</button><input type=\"file\">"
            + "<input id=\"amount\" type=\"number\"><input id=\"token\">"
            + "<button onclick=\"CalrerexWallet.pay(+amount.value, token.value)\">Pay</button><script>"
            + "function onNativeMessage(m) { if (m.type == 'topCode') { code.textContent = m.code; CalrerexWallet.accountStatus(); }"
            + " else answer.textContent = m.type + ': ' + JSON.stringify(m); }"
            + "CalrerexWallet.ready();</script></body></html>";
    /** account id -> the host user it is registered for. */
    private static final Map<String, String> REGISTERED = new ConcurrentHashMap<>();
    private static final int SALE_UNIT_PRICE = 12000;
    private static final BigDecimal SALE_MIN = BigDecimal.ONE, SALE_MAX = new BigDecimal("1000");
    private static final int REFUND_UNIT_PRICE = 10000;
    private static final BigDecimal REFUND_FEE_PERCENT = BigDecimal.ONE, REFUND_MIN = BigDecimal.ONE, REFUND_MAX = new BigDecimal("1000");

    private StellarHandlers() {
    }

    static void register() {
        StubServer.register("/horizon/accounts/", (path, headers, body) -> {
            String[] parts = path.split("/");
            if (!LINES.containsKey(parts[3])) return null;
            // Any other subpath, such as /payments or /operations, also gets the account record
            // here, where Horizon would list those records instead.
            return parts.length > 4 && parts[4].equals("effects") ? effects(parts[3]) : account(parts[3]).toString();
        });
        StubServer.register("/horizon/friendbot/", (path, headers, body) -> fund(path.substring(path.lastIndexOf('/') + 1), host(headers)));
        StubServer.register("/horizon/operations/", (path, headers, body) -> record(path));
        StubServer.register("/horizon/transactions/", (path, headers, body) -> record(path));
        StubServer.register("/horizon/transactions", (path, headers, body) -> submit(body, host(headers)));
        StubServer.register("/api/wallet/v3.4.0/assets", (path, headers, body) -> catalog().toString());
        StubServer.register("/api/wallet/v3.4.0/refund", (path, headers, body) -> body.isEmpty() ? refundTerms(StubServer.query()) : refundPreview(body));
        StubServer.register("/api/wallet/v3.4.0/refund/", (path, headers, body) -> refundHistory(path, StubServer.query()));
        StubServer.register("/api/wallet/v3.4.0/market", (path, headers, body) -> market());
        StubServer.register("/api/wallet/v3.4.0/shaparak/mpl/token", (path, headers, body) -> purchaseToken(body, host(headers)));
        StubServer.register("/api/wallet/v3.4.0/shaparak/mpl/confirm", (path, headers, body) -> purchaseConfirm(body, host(headers)));
        StubServer.register("/api/wallet/v3.4.0/shaparak/", (path, headers, body) -> purchases(path, StubServer.query()));
        StubServer.register("/api/wallet/v3.4.0/top/register", (path, headers, body) -> register(body));
        StubServer.register("/webwallet/", (path, headers, body) -> {
            StubServer.setResponseHeader("Content-Type", "text/html; charset=utf-8");
            return WEB_WALLET;
        });
        StubServer.register("/api/directory/federation", (path, headers, body) -> {
            String account = URLDecoder.decode(StubServer.query().replaceAll(".*(^|&)q=([^&]*).*", "$2"), StandardCharsets.UTF_8);
            if (!REGISTERED.containsKey(account)) return null;
            JsonObject data = new JsonObject();
            data.addProperty("account_id", account);
            data.addProperty("user_id", REGISTERED.get(account));
            return reply(data, null);
        });
        StubServer.register("/api/wallet/v3.4.0/assets/all", (path, headers, body) -> {
            JsonObject data = new JsonObject();
            data.add("map", catalog());
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer.toString();
        });
    }

    private static String reply(JsonObject data, String failure) {
        JsonObject meta = new JsonObject();
        meta.addProperty("success", failure == null);
        JsonObject message = new JsonObject();
        message.addProperty("fa", failure == null ? "" : failure);
        message.addProperty("en", failure == null ? "" : failure);
        JsonObject answer = new JsonObject();
        if (data != null) answer.add("data", data);
        answer.add("meta", meta);
        answer.add("message", message);
        return answer.toString();
    }

    /** The trustline key of the account's token code, or null when it holds none. */
    private static String held(String account, String code) {
        if (code == null || !LINES.containsKey(account)) return null;
        for (String asset : LINES.get(account).keySet()) {
            if (asset.equalsIgnoreCase(code) || asset.toUpperCase().startsWith(code.toUpperCase() + ":")) return asset;
        }
        return null;
    }

    private static String refundTerms(String query) {
        Map<String, String> params = new TreeMap<>();
        for (String pair : query.split("&")) {
            if (pair.contains("=")) params.put(pair.substring(0, pair.indexOf('=')), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
        if (held(params.getOrDefault("public", ""), params.get("code")) == null) return reply(null, "the account does not hold this token");
        JsonObject data = new JsonObject();
        data.addProperty("unit_price", REFUND_UNIT_PRICE);
        data.addProperty("fee_percentage", REFUND_FEE_PERCENT);
        data.addProperty("refund_limit_min", REFUND_MIN);
        data.addProperty("refund_limit_max", REFUND_MAX);
        return reply(data, null);
    }

    private static String refundPreview(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String code = request.get("code").getAsString();
        String asset = held(request.get("public").getAsString(), code);
        BigDecimal amount = request.get("amount").getAsBigDecimal();
        if (asset == null) return reply(null, "the account does not hold this token");
        if (amount.compareTo(REFUND_MIN) < 0 || amount.compareTo(REFUND_MAX) > 0) return reply(null, "the amount is outside the refund limits");
        BigDecimal fee = amount.multiply(REFUND_FEE_PERCENT).movePointLeft(2);
        BigDecimal total = amount.add(fee);
        if (LINES.get(request.get("public").getAsString()).get(asset)[0].compareTo(total) < 0) return reply(null, "the balance does not cover the amount and its fee");
        int price = amount.multiply(BigDecimal.valueOf(REFUND_UNIT_PRICE)).intValue();
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount);
        data.addProperty("code", code);
        data.addProperty("fee_amount", fee);
        data.addProperty("total_amount", total);
        data.addProperty("refund_price", price);
        data.addProperty("fee_price", fee.multiply(BigDecimal.valueOf(REFUND_UNIT_PRICE)).intValue());
        data.addProperty("total_price", price);
        data.addProperty("destination", asset.split(":")[1]);
        data.addProperty("refund_id", "R" + IDS.incrementAndGet());
        data.addProperty("preview_desc", "Refund of " + amount.stripTrailingZeros().toPlainString() + " " + code + " for " + price + " IRR");
        JsonObject record = data.deepCopy();
        record.addProperty("type", request.get("type").getAsString());
        record.addProperty("tracking_code", data.get("refund_id").getAsString());
        record.addProperty("asset", asset);
        record.addProperty("created_at", now());
        REFUNDS.computeIfAbsent(request.get("public").getAsString(), k -> new ArrayList<>()).add(record);
        return reply(data, null);
    }

    private static String market() {
        JsonObject data = new JsonObject();
        data.addProperty("refund", REFUND_UNIT_PRICE);
        data.addProperty("irr", SALE_UNIT_PRICE);
        data.addProperty("refund_limit_min", REFUND_MIN);
        data.addProperty("refund_limit_max", REFUND_MAX);
        data.addProperty("sale_limit_min", SALE_MIN);
        data.addProperty("sale_limit_max", SALE_MAX);
        return reply(data, null);
    }

    private static String purchaseToken(String body, String host) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        BigDecimal amount = request.get("amount").getAsBigDecimal();
        if (amount.compareTo(SALE_MIN) < 0 || amount.compareTo(SALE_MAX) > 0) return reply(null, "the amount is outside the sale limits");
        if (!LINES.containsKey(request.get("public").getAsString())) return reply(null, "the account is not on the network");
        String token = "T" + IDS.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("public", request.get("public").getAsString());
        order.addProperty("code", request.get("code").getAsString());
        order.addProperty("amount", amount);
        order.addProperty("price", amount.multiply(BigDecimal.valueOf(SALE_UNIT_PRICE)).intValue());
        order.addProperty("order_id", request.get("order_id").getAsString());
        order.addProperty("created_at", now());
        order.addProperty("status", "1");
        PURCHASES.put(token, order);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("exchange_rate", String.valueOf(SALE_UNIT_PRICE));
        data.addProperty("price", order.get("price").getAsString());
        data.addProperty("amount", amount.stripTrailingZeros().toPlainString());
        data.addProperty("code", order.get("code").getAsString());
        data.addProperty("contract", host.replace("/horizon", "/api/wallet/v3.4.0/contract"));
        return reply(data, null);
    }

    /** Delivers a paid order's tokens: the host's payment record must be there, once per order. */
    private static synchronized String purchaseConfirm(String body, String host) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject order = PURCHASES.get(request.get("token").getAsString());
        if (order == null || !order.get("status").getAsString().equals("1")) return reply(null, "no order waits for this payment");
        String paid = new String(java.util.Base64.getDecoder().decode(request.get("data").getAsString()), StandardCharsets.UTF_8);
        if (paid.isEmpty()) return reply(null, "the payment was not made");
        String buyer = order.get("public").getAsString(), code = order.get("code").getAsString();
        String asset = code.equalsIgnoreCase("PMN") ? "native" : held(buyer, code);
        if (asset == null) return reply(null, "the account does not trust this token");
        BigDecimal amount = order.get("amount").getAsBigDecimal();
        BigDecimal[] line = LINES.get(buyer).get(asset);
        line[0] = line[0].add(amount);
        String source = asset.equals("native") ? "operator" : asset.split(":")[1];
        JsonObject operation = operation(host, "payment", source, "purchase-" + order.get("order_id").getAsString(), 100);
        operation.addProperty("from", source);
        operation.addProperty("to", buyer);
        moved(operation, asset, amount);
        moved(effect(buyer, "account_credited", operation, host), asset, amount);
        order.addProperty("status", "0");
        JsonObject data = new JsonObject();
        data.addProperty("status", "0");
        data.addProperty("price", order.get("price").getAsString());
        data.addProperty("destination", buyer);
        data.addProperty("code", code);
        data.addProperty("amount", amount.stripTrailingZeros().toPlainString());
        data.addProperty("hash", operation.get("transaction_hash").getAsString());
        data.addProperty("ledger", operation.get("id").getAsString());
        return reply(data, null);
    }

    /** The account's card purchases, newest first, 10 a page. */
    private static String purchases(String path, String query) {
        String account = path.split("/")[5];
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : PURCHASES.values()) if (order.get("public").getAsString().equals(account)) all.add(order);
        all.sort(java.util.Comparator.comparing((JsonObject order) -> order.get("created_at").getAsString()).reversed());
        int page = 1;
        for (String pair : query.split("&")) if (pair.startsWith("page=")) page = Integer.parseInt(pair.substring(5));
        JsonArray payload = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) payload.add(all.get(i));
        JsonObject dictionary = new JsonObject();
        dictionary.addProperty("order_id", "Order");
        dictionary.addProperty("code", "Token");
        dictionary.addProperty("amount", "Amount");
        dictionary.addProperty("price", "Price (IRR)");
        dictionary.addProperty("created_at", "Date");
        JsonObject data = new JsonObject();
        data.add("payload", payload);
        data.add("dictionary", dictionary);
        data.addProperty("title", "Card payments");
        data.addProperty("header", "");
        data.addProperty("footer", "");
        JsonObject answer = JsonParser.parseString(reply(data, null)).getAsJsonObject();
        JsonObject meta = answer.getAsJsonObject("meta"), links = new JsonObject();
        links.addProperty("next", page * 10 < all.size() ? path + "?page=" + (page + 1) : "");
        meta.addProperty("hasPagination", true);
        meta.add("links", links);
        return answer.toString();
    }

    /** The account's refund requests, newest first, 10 a page, each with its status from the ledger. */
    private static String refundHistory(String path, String query) {
        List<JsonObject> all = REFUNDS.getOrDefault(path.split("/")[5], new ArrayList<>());
        int page = 1;
        for (String pair : query.split("&")) if (pair.startsWith("page=")) page = Integer.parseInt(pair.substring(5));
        JsonArray payload = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * 10; i >= 0 && i > all.size() - 1 - page * 10; i--) {
            JsonObject row = all.get(i).deepCopy();
            boolean paid = false;
            for (String[] payment : MEMO_PAYMENTS.getOrDefault(row.get("refund_id").getAsString(), new ArrayList<>())) {
                paid |= payment[0].equals(row.get("asset").getAsString()) && payment[2].equals(row.get("destination").getAsString())
                        && new BigDecimal(payment[1]).compareTo(row.get("total_amount").getAsBigDecimal()) >= 0;
            }
            row.addProperty("status", paid ? "0" : "1");
            payload.add(row);
        }
        JsonObject dictionary = new JsonObject();
        dictionary.addProperty("tracking_code", "Tracking code");
        dictionary.addProperty("code", "Token");
        dictionary.addProperty("amount", "Amount");
        dictionary.addProperty("fee_amount", "Fee");
        dictionary.addProperty("refund_price", "Price (IRR)");
        dictionary.addProperty("created_at", "Date");
        JsonObject data = new JsonObject();
        data.add("payload", payload);
        data.add("dictionary", dictionary);
        data.addProperty("title", "Refunds");
        data.addProperty("header", "");
        data.addProperty("footer", "");
        JsonObject answer = JsonParser.parseString(reply(data, null)).getAsJsonObject();
        JsonObject meta = answer.getAsJsonObject("meta"), links = new JsonObject();
        links.addProperty("next", page * 10 < all.size() ? path + "?page=" + (page + 1) : "");
        meta.addProperty("hasPagination", true);
        meta.add("links", links);
        return answer.toString();
    }

    private static String register(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String account = request.get("public").getAsString(), user = request.get("user_id").getAsString();
        try {
            byte[] signature = java.util.Base64.getDecoder().decode(request.get("signature").getAsString());
            if (!KeyPair.fromAccountId(account).verify(user.getBytes(StandardCharsets.UTF_8), signature)) {
                return reply(null, "invalid signature");
            }
        } catch (RuntimeException e) {
            return reply(null, "invalid signature");
        }
        REGISTERED.put(account, user);
        JsonObject data = new JsonObject();
        data.addProperty("token", java.util.UUID.randomUUID().toString());
        data.add("kyc", new JsonObject());
        return reply(data, null);
    }

    private static String host(Map<String, String> headers) {
        return "http://" + headers.getOrDefault("Host", "127.0.0.1") + "/horizon";
    }

    private static String record(String path) {
        JsonObject record = RECORDS.get(path.substring(path.lastIndexOf('/') + 1));
        return record == null ? null : record.toString();
    }

    /**
     * The public friendbot pays from its own account in a real transaction and answers with that
     * transaction. This one creates the account directly, names friendbot as both the funder and
     * the transaction hash, and answers with the operation record.
     */
    private static synchronized String fund(String id, String host) {
        if (LINES.containsKey(id)) return "{\"status\":400,\"detail\":\"account already funded\"}";
        create(id, new BigDecimal("10000"));
        JsonObject operation = operation(host, "create_account", "friendbot", "friendbot", 100);
        operation.addProperty("account", id);
        operation.addProperty("funder", "friendbot");
        operation.addProperty("starting_balance", amount(new BigDecimal("10000")));
        effect(id, "account_created", operation, host).addProperty("starting_balance", amount(new BigDecimal("10000")));
        return operation.toString();
    }

    private static void create(String id, BigDecimal startingBalance) {
        // The network starts a new account at the creating ledger's number shifted left 32 bits.
        // This uses the count of accounts already known plus 2 as that number, so the first
        // account created gets 2 << 32 = 8589934592.
        SEQUENCE.put(id, (long) SEQUENCE.size() + 2 << 32);
        Map<String, BigDecimal[]> lines = new TreeMap<>();
        lines.put("native", new BigDecimal[]{startingBalance, null});
        LINES.put(id, lines);
        EFFECTS.put(id, new ArrayList<>());
    }

    private static String amount(BigDecimal value) {
        return value.setScale(7).toPlainString();
    }

    private static JsonObject account(String id) {
        JsonObject account = new JsonObject();
        account.addProperty("account_id", id);
        account.addProperty("sequence", String.valueOf(SEQUENCE.get(id)));
        JsonArray balances = new JsonArray();
        LINES.get(id).forEach((asset, line) -> {
            JsonObject balance = new JsonObject();
            if (asset.equals("native")) {
                balance.addProperty("asset_type", "native");
            } else {
                String[] codeIssuer = asset.split(":");
                balance.addProperty("asset_type", codeIssuer[0].length() <= 4 ? "credit_alphanum4" : "credit_alphanum12");
                balance.addProperty("asset_code", codeIssuer[0]);
                balance.addProperty("asset_issuer", codeIssuer[1]);
                balance.addProperty("limit", amount(line[1]));
            }
            balance.addProperty("balance", amount(line[0]));
            // Horizon also reports buying_liabilities, and liabilities from open offers can be
            // nonzero. There are no offers here, so only selling_liabilities appears, and it is
            // always zero.
            balance.addProperty("selling_liabilities", "0.0000000");
            balances.add(balance);
        });
        account.add("balances", balances);
        JsonObject signer = new JsonObject(); // a new account: its own key signs alone, no flags, thresholds or data
        signer.addProperty("key", id);
        signer.addProperty("weight", 1);
        JsonArray signers = new JsonArray();
        signers.add(signer);
        account.add("signers", signers);
        JsonObject thresholds = new JsonObject();
        for (String level : new String[]{"low_threshold", "med_threshold", "high_threshold"}) thresholds.addProperty(level, 0);
        account.add("thresholds", thresholds);
        JsonObject flags = new JsonObject();
        for (String flag : new String[]{"auth_required", "auth_revocable", "auth_immutable"}) flags.addProperty(flag, false);
        account.add("flags", flags);
        account.add("data", new JsonObject());
        return account;
    }

    private static String effects(String id) {
        JsonArray records = new JsonArray();
        List<JsonObject> effects = EFFECTS.get(id);
        // Gives every effect in one page, newest first, and ignores order, limit and cursor.
        // Horizon defaults to oldest first, pages 10 at a time and adds next and prev links.
        for (int i = effects.size() - 1; i >= 0; i--) records.add(effects.get(i));
        JsonObject embedded = new JsonObject();
        embedded.add("records", records);
        JsonObject answer = new JsonObject();
        answer.add("_embedded", embedded);
        return answer.toString();
    }

    /** The spendable native amount: balance less the reserve of 2 + trustlines entries. */
    private static BigDecimal spendable(String id) {
        Map<String, BigDecimal[]> lines = LINES.get(id);
        return lines.get("native")[0].subtract(RESERVE.multiply(BigDecimal.valueOf(lines.size() + 1)));
    }

    private static String key(Asset asset) {
        if (!(asset instanceof AssetTypeCreditAlphaNum)) return "native";
        AssetTypeCreditAlphaNum credit = (AssetTypeCreditAlphaNum) asset;
        return credit.getCode() + ":" + credit.getIssuer();
    }

    private static synchronized String submit(String form, String host) throws java.io.IOException {
        String xdr = URLDecoder.decode(form.substring(form.indexOf("tx=") + 3), StandardCharsets.UTF_8);
        Transaction tx = (Transaction) AbstractTransaction.fromEnvelopeXdr(xdr, new Network(PASSPHRASE));
        String source = tx.getSourceAccount();
        if (!LINES.containsKey(source)) return failure("tx_no_account", null);
        if (tx.getSequenceNumber() != SEQUENCE.get(source) + 1) return failure("tx_bad_seq", null);
        // As on the network, the sequence is used and the fee taken before the operations are
        // checked, so a tx_failed transaction still costs both. Unlike the network, the whole fee
        // bid is charged rather than the base fee per operation, and nothing checks that the
        // balance covers it.
        SEQUENCE.put(source, tx.getSequenceNumber());
        BigDecimal[] nativeLine = LINES.get(source).get("native");
        nativeLine[0] = nativeLine[0].subtract(STROOP.multiply(BigDecimal.valueOf(tx.getFee())));
        String hash = tx.hashHex();
        JsonArray codes = new JsonArray();
        boolean failed = false;
        // Every operation is checked against the ledger as it stood before the transaction, and
        // only then are all applied; the network applies them in order. So a payment to an account
        // created earlier in the same transaction fails here with op_no_destination, and two
        // payments that together exceed the spendable balance both pass.
        for (Operation op : tx.getOperations()) {
            // Each operation is charged to the transaction's source. An operation's own source
            // account, which the network honours, is ignored in both check and apply.
            String code = check(source, op);
            codes.add(code);
            failed |= !code.equals("op_success");
        }
        // A transaction whose operations fail is left unrecorded here, though the network includes
        // it in a ledger and Horizon serves it with successful false. The reply also lacks the
        // result and envelope XDR that Horizon sends.
        if (failed) return failure("tx_failed", codes);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("hash", hash);
        transaction.addProperty("source_account", source);
        transaction.addProperty("fee_charged", tx.getFee());
        transaction.addProperty("created_at", now());
        RECORDS.put(hash, transaction);
        for (Operation op : tx.getOperations()) apply(source, op, hash, host);
        if (tx.getMemo() instanceof MemoText) {
            for (Operation op : tx.getOperations()) {
                if (!(op instanceof PaymentOperation)) continue;
                PaymentOperation payment = (PaymentOperation) op;
                MEMO_PAYMENTS.computeIfAbsent(((MemoText) tx.getMemo()).getText(), k -> new ArrayList<>())
                        .add(new String[]{key(payment.getAsset()), payment.getAmount(), payment.getDestination()});
            }
        }
        return transaction.toString();
    }

    private static String failure(String transaction, JsonArray operations) {
        JsonObject codes = new JsonObject();
        codes.addProperty("transaction", transaction);
        if (operations != null) codes.add("operations", operations);
        JsonObject extras = new JsonObject();
        extras.add("result_codes", codes);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 400);
        answer.add("extras", extras);
        return answer.toString();
    }

    /** The network's result code for op from source on the current ledger. */
    private static String check(String source, Operation op) {
        if (op instanceof CreateAccountOperation) {
            CreateAccountOperation create = (CreateAccountOperation) op;
            if (LINES.containsKey(create.getDestination())) return "op_already_exists";
            BigDecimal start = new BigDecimal(create.getStartingBalance());
            if (start.compareTo(RESERVE.multiply(BigDecimal.valueOf(2))) < 0) return "op_low_reserve";
            return spendable(source).compareTo(start) < 0 ? "op_underfunded" : "op_success";
        }
        if (op instanceof PaymentOperation) {
            PaymentOperation payment = (PaymentOperation) op;
            BigDecimal amount = new BigDecimal(payment.getAmount());
            String asset = key(payment.getAsset());
            String issuer = asset.equals("native") ? null : asset.split(":")[1];
            if (!LINES.containsKey(payment.getDestination())) return "op_no_destination";
            if (asset.equals("native")) {
                if (spendable(source).compareTo(amount) < 0) return "op_underfunded";
            } else if (!source.equals(issuer)) {
                BigDecimal[] line = LINES.get(source).get(asset);
                if (line == null) return "op_src_no_trust";
                if (line[0].compareTo(amount) < 0) return "op_underfunded";
            }
            if (asset.equals("native") || payment.getDestination().equals(issuer)) return "op_success";
            BigDecimal[] line = LINES.get(payment.getDestination()).get(asset);
            if (line == null) return "op_no_trust";
            return line[0].add(amount).compareTo(line[1]) > 0 ? "op_line_full" : "op_success";
        }
        if (op instanceof ChangeTrustOperation) {
            ChangeTrustOperation trust = (ChangeTrustOperation) op;
            String asset = key(((ChangeTrustAsset.Wrapper) trust.getAsset()).getAsset());
            BigDecimal[] line = LINES.get(source).get(asset);
            BigDecimal limit = new BigDecimal(trust.getLimit());
            // The network refuses a trustline from an asset's issuer to its own asset; nothing
            // here checks that.
            if (line != null) return line[0].compareTo(limit) > 0 ? "op_invalid_limit" : "op_success";
            if (limit.signum() == 0) return "op_invalid_limit";
            return spendable(source).compareTo(RESERVE) < 0 ? "op_low_reserve" : "op_success";
        }
        // Every other operation type, such as set_options, offers or path payments, fails the
        // transaction here with this code, although the network would carry it out.
        return "op_not_supported";
    }

    private static void apply(String source, Operation op, String hash, String host) {
        if (op instanceof CreateAccountOperation) {
            CreateAccountOperation create = (CreateAccountOperation) op;
            BigDecimal start = new BigDecimal(create.getStartingBalance());
            BigDecimal[] from = LINES.get(source).get("native");
            from[0] = from[0].subtract(start);
            create(create.getDestination(), start);
            JsonObject operation = operation(host, "create_account", source, hash, 0);
            operation.addProperty("account", create.getDestination());
            operation.addProperty("funder", source);
            operation.addProperty("starting_balance", amount(start));
            effect(create.getDestination(), "account_created", operation, host).addProperty("starting_balance", amount(start));
            moved(effect(source, "account_debited", operation, host), "native", start);
        } else if (op instanceof PaymentOperation) {
            PaymentOperation payment = (PaymentOperation) op;
            BigDecimal amount = new BigDecimal(payment.getAmount());
            String asset = key(payment.getAsset());
            BigDecimal[] from = LINES.get(source).get(asset);
            if (from != null) from[0] = from[0].subtract(amount);
            BigDecimal[] to = LINES.get(payment.getDestination()).get(asset);
            if (to != null) to[0] = to[0].add(amount);
            JsonObject operation = operation(host, "payment", source, hash, 0);
            operation.addProperty("from", source);
            operation.addProperty("to", payment.getDestination());
            moved(operation, asset, amount);
            moved(effect(source, "account_debited", operation, host), asset, amount);
            moved(effect(payment.getDestination(), "account_credited", operation, host), asset, amount);
        } else if (op instanceof ChangeTrustOperation) {
            ChangeTrustOperation trust = (ChangeTrustOperation) op;
            String asset = key(((ChangeTrustAsset.Wrapper) trust.getAsset()).getAsset());
            BigDecimal limit = new BigDecimal(trust.getLimit());
            Map<String, BigDecimal[]> lines = LINES.get(source);
            String type = limit.signum() == 0 ? "trustline_removed" : lines.containsKey(asset) ? "trustline_updated" : "trustline_created";
            if (limit.signum() == 0) lines.remove(asset);
            else lines.computeIfAbsent(asset, k -> new BigDecimal[]{BigDecimal.ZERO, null})[1] = limit;
            JsonObject operation = operation(host, "change_trust", source, hash, 0);
            moved(operation, asset, null);
            operation.addProperty("limit", amount(limit));
            operation.addProperty("trustor", source);
            operation.addProperty("trustee", asset.split(":")[1]);
            moved(effect(source, type, operation, host), asset, null).addProperty("limit", amount(limit));
        }
    }

    private static JsonObject moved(JsonObject record, String asset, BigDecimal amount) {
        if (asset.equals("native")) {
            record.addProperty("asset_type", "native");
        } else {
            String[] codeIssuer = asset.split(":");
            record.addProperty("asset_type", codeIssuer[0].length() <= 4 ? "credit_alphanum4" : "credit_alphanum12");
            record.addProperty("asset_code", codeIssuer[0]);
            record.addProperty("asset_issuer", codeIssuer[1]);
        }
        if (amount != null) record.addProperty("amount", amount(amount));
        return record;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static JsonObject links(String name, String href) {
        JsonObject link = new JsonObject();
        link.addProperty("href", href);
        JsonObject links = new JsonObject();
        links.add(name, link);
        return links;
    }

    private static JsonObject operation(String host, String type, String source, String hash, int fee) {
        // Horizon operation ids encode the ledger, transaction and operation order. These come
        // from the same counter that numbers refund ids and payment tokens, so consecutive
        // operations can have gaps between their ids.
        String id = String.valueOf(IDS.incrementAndGet());
        JsonObject operation = new JsonObject();
        operation.addProperty("id", id);
        operation.addProperty("type", type);
        operation.addProperty("source_account", source);
        operation.addProperty("transaction_hash", hash);
        operation.addProperty("created_at", now());
        operation.add("_links", links("transaction", host + "/transactions/" + hash));
        RECORDS.put(id, operation);
        if (fee > 0) {
            JsonObject transaction = new JsonObject();
            transaction.addProperty("hash", hash);
            transaction.addProperty("fee_charged", fee);
            RECORDS.put(hash, transaction);
        }
        return operation;
    }

    private static JsonObject effect(String account, String type, JsonObject operation, String host) {
        JsonObject effect = new JsonObject();
        // In Horizon the effect id's suffix is the effect's order within its operation; here it is
        // the account's running count of effects.
        effect.addProperty("id", operation.get("id").getAsString() + "-" + (EFFECTS.get(account).size() + 1));
        effect.addProperty("type", type);
        effect.addProperty("account", account);
        effect.addProperty("created_at", operation.get("created_at").getAsString());
        effect.add("_links", links("operation", host + "/operations/" + operation.get("id").getAsString()));
        EFFECTS.get(account).add(effect);
        return effect;
    }

    /** The catalog keyed by lower-case code, as the wallet reads it. */
    private static JsonObject catalog() {
        JsonObject map = new JsonObject();
        int id = 1;
        for (Map<String, BigDecimal[]> lines : LINES.values()) {
            for (Map.Entry<String, BigDecimal[]> line : lines.entrySet()) {
                String asset = line.getKey();
                if (asset.equals("native") || map.has(asset.split(":")[0].toLowerCase())) continue;
                String[] codeIssuer = asset.split(":");
                JsonObject entry = new JsonObject();
                entry.addProperty("id", id++);
                entry.addProperty("code", codeIssuer[0].toLowerCase());
                entry.addProperty("issuer", codeIssuer[1]);
                entry.addProperty("name", codeIssuer[0]);
                entry.addProperty("limit", amount(line.getValue()[1]));
                entry.addProperty("decimal", 7);
                entry.addProperty("display", true);
                entry.addProperty("display_refund", true);
                map.add(codeIssuer[0].toLowerCase(), entry);
            }
        }
        return map;
    }
}
