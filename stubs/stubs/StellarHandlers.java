package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.stellar.sdk.AbstractTransaction;
import org.stellar.sdk.AssetTypeCreditAlphaNum;
import org.stellar.sdk.ChangeTrustAsset;
import org.stellar.sdk.ChangeTrustOperation;
import org.stellar.sdk.Network;
import org.stellar.sdk.Operation;
import org.stellar.sdk.Transaction;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the wallet module's Stellar Horizon server (GET /horizon/accounts/{id}, POST
 * /horizon/transactions) and the wallet back end's asset catalog (GET /api/wallet/v3.4.0/assets).
 * It keeps a small in-memory ledger: an account is funded with 10000 of the native asset when it is
 * first asked for (as a test network's funding service does), a submitted change-trust transaction
 * adds or removes that trustline and takes the next sequence number. The catalog lists the assets
 * that have trustlines in this ledger. Not a Stellar node: signatures are not checked.
 */
final class StellarHandlers {
    private static final String PASSPHRASE = "Calrerex-NET";
    /** account id -> sequence number and balances (asset "CODE:ISSUER" or "native" -> limit). */
    private static final Map<String, Long> SEQUENCE = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> LINES = new ConcurrentHashMap<>();

    private StellarHandlers() {
    }

    static void register() {
        StubServer.register("/horizon/accounts/", (path, headers, body) -> account(path.substring(path.lastIndexOf('/') + 1)).toString());
        StubServer.register("/horizon/transactions", (path, headers, body) -> submit(body));
        StubServer.register("/api/wallet/v3.4.0/assets", (path, headers, body) -> catalog());
    }

    private static JsonObject account(String id) {
        SEQUENCE.putIfAbsent(id, 1L << 32);
        Map<String, String> lines = LINES.computeIfAbsent(id, k -> new TreeMap<>(Map.of("native", "10000.0000000")));
        JsonObject account = new JsonObject();
        account.addProperty("account_id", id);
        account.addProperty("sequence", String.valueOf(SEQUENCE.get(id)));
        JsonArray balances = new JsonArray();
        lines.forEach((asset, amount) -> {
            JsonObject line = new JsonObject();
            if (asset.equals("native")) {
                line.addProperty("asset_type", "native");
                line.addProperty("balance", amount);
            } else {
                String[] codeIssuer = asset.split(":");
                line.addProperty("asset_type", codeIssuer[0].length() <= 4 ? "credit_alphanum4" : "credit_alphanum12");
                line.addProperty("asset_code", codeIssuer[0]);
                line.addProperty("asset_issuer", codeIssuer[1]);
                line.addProperty("balance", "0.0000000");
                line.addProperty("limit", amount);
            }
            line.addProperty("selling_liabilities", "0.0000000");
            balances.add(line);
        });
        account.add("balances", balances);
        return account;
    }

    private static String submit(String form) throws java.io.IOException {
        String xdr = URLDecoder.decode(form.substring(form.indexOf("tx=") + 3), StandardCharsets.UTF_8);
        Transaction tx = (Transaction) AbstractTransaction.fromEnvelopeXdr(xdr, new Network(PASSPHRASE));
        String source = tx.getSourceAccount();
        account(source);
        JsonObject answer = new JsonObject();
        if (tx.getSequenceNumber() != SEQUENCE.get(source) + 1) {
            JsonObject codes = new JsonObject();
            codes.addProperty("transaction", "tx_bad_seq");
            JsonObject extras = new JsonObject();
            extras.add("result_codes", codes);
            answer.add("extras", extras);
            return answer.toString();
        }
        SEQUENCE.put(source, tx.getSequenceNumber());
        for (Operation op : tx.getOperations()) {
            if (op instanceof ChangeTrustOperation) {
                ChangeTrustOperation trust = (ChangeTrustOperation) op;
                AssetTypeCreditAlphaNum line = (AssetTypeCreditAlphaNum) ((ChangeTrustAsset.Wrapper) trust.getAsset()).getAsset();
                String asset = line.getCode() + ":" + line.getIssuer();
                if (Double.parseDouble(trust.getLimit()) == 0) LINES.get(source).remove(asset);
                else LINES.get(source).put(asset, trust.getLimit());
            }
        }
        answer.addProperty("hash", tx.hashHex());
        return answer.toString();
    }

    /** The catalog keyed by lower-case code, as the wallet reads it. */
    private static String catalog() {
        JsonObject map = new JsonObject();
        int id = 1;
        for (Map<String, String> lines : LINES.values()) {
            for (String asset : lines.keySet()) {
                if (asset.equals("native") || map.has(asset.split(":")[0].toLowerCase())) continue;
                String[] codeIssuer = asset.split(":");
                JsonObject entry = new JsonObject();
                entry.addProperty("id", id++);
                entry.addProperty("code", codeIssuer[0].toLowerCase());
                entry.addProperty("issuer", codeIssuer[1]);
                entry.addProperty("name", codeIssuer[0]);
                entry.addProperty("limit", lines.get(asset));
                entry.addProperty("decimal", 7);
                entry.addProperty("display", true);
                map.add(codeIssuer[0].toLowerCase(), entry);
            }
        }
        return map.toString();
    }
}
