package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the ticketing REST API's flight operations (api/FlightTicket/...) and for the server side
 * of the flight web app that version A's flight screen shows. The web app's page reserves seats with
 * POST flight/reserve {mobile, FlightNumber, Origin, Destination, Date, Time, Fare, Passengers[FirstName,
 * LastName, LatinFirstName, LatinLastName, PassengerType]} and is then sent to its payment address
 * (flight/flights/reserve/payment?Amount&InvoiceNumber&PaymentCode&MemberSessionId&mobile), where the app
 * takes over. RegisterTicketV2 pays a reservation of the user that the RequestInfo header names (the
 * amount, payment code and session must be the reservation's) and issues one e-ticket per passenger.
 * Cancellation: feasibility (a refund of 70% of the fares), verification (a cancellation id), the request
 * with the one-time code, then follow-up, where each refund moves on one step per status query.
 */
public final class FlightHandlers {

    private static final String[] REFUND_STEPS = {"Requested", "In progress", "Refunded"};
    private static final AtomicInteger NUMBERS = new AtomicInteger(5_000_000);
    /** Invoice number -> reservation {User, Amount, PaymentCode, MemberSessionId, Flight..., Passengers, Paid}. */
    private static final Map<Integer, JsonObject> RESERVATIONS = new ConcurrentHashMap<>();
    /** Cancellation id -> {Invoice, ETickets}. */
    private static final Map<Integer, JsonObject> CANCELATIONS = new ConcurrentHashMap<>();
    /** Mobile -> the last cancellation code "sent by SMS". */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();

    private FlightHandlers() {
    }

    /** The cancellation code the stand-in "sent by SMS" to this mobile number, or null. */
    public static String sentCode(String mobile) {
        return SENT.get(mobile);
    }

    static void register() {
        StubServer.register("/flight/reserve", (path, headers, body) -> reserve(JsonParser.parseString(body).getAsJsonObject()).toString());
        op("FlightTicket/WebView", (h, p) -> {
            JsonObject data = new JsonObject();
            data.addProperty("BaseUrl", System.getProperty("app.ticketing.url", "") + "flight");
            return ok(data);
        });
        op("FlightTicket/RegisterTicketV2", FlightHandlers::registerTicket);
        op("FlightTicket/GetFlightTicketInfoByToken", (h, p) -> withPaid(h, p, FlightHandlers::ticketInfo));
        op("FlightTicket/GetProductViewTryAgain", (h, p) -> withPaid(h, p, r -> envelope(0, "The ticket is issued", null)));
        op("FlightTicket/GetFlightTicketPdfUrlByToken", (h, p) -> withPaid(h, p, r -> {
            JsonObject data = new JsonObject();
            data.addProperty("Url", System.getProperty("app.ticketing.url", "") + "flight/ticket/" + r.get("Invoice").getAsInt() + ".pdf");
            return ok(data);
        }));
        op("FlightTicket/GetFlightETicketNumbers", (h, p) -> withPaid(h, p, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("Passengers")) {
                JsonObject passenger = e.getAsJsonObject();
                if (passenger.has("Refund")) continue; // cancelled already
                JsonObject ticket = new JsonObject();
                ticket.addProperty("FlightId", r.get("Invoice").getAsInt()); // the reserved flight's record
                ticket.addProperty("InvoiceNumber", r.get("Invoice").getAsInt());
                ticket.addProperty("DomesticFlight", true);
                ticket.addProperty("ReturnFlight", false);
                ticket.addProperty("PNRCode", r.get("PNR").getAsString());
                ticket.addProperty("FNPPNRCode", r.get("PNR").getAsString());
                for (String field : new String[]{"ETicketNumber", "FirstName", "LastName", "LatinFirstName", "LatinLastName", "PassengerType"}) {
                    ticket.add(field, passenger.get(field));
                }
                ticket.addProperty("PassengerId", passenger.get("InvoiceItemID").getAsInt());
                ticket.addProperty("MobileNumber", r.get("User").getAsString());
                list.add(ticket);
            }
            return ok(list);
        }));
        op("FlightTicket/CancelationFeasibility", (h, p) -> withPaid(h, p, r -> {
            JsonArray tickets = selected(r, p);
            if (tickets == null) return envelope(3, "Choose tickets of this invoice that are not cancelled", null);
            long paid = 0;
            for (JsonElement ticket : tickets) paid += ticket.getAsJsonObject().get("Fare").getAsLong();
            JsonObject data = new JsonObject();
            data.addProperty("IsRefundable", true);
            data.addProperty("PaidAmount", paid);
            data.addProperty("RefundedAmount", paid * 7 / 10);
            data.addProperty("MaxAge", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 7 * 86_400_000L))); // refunds paid by then
            data.addProperty("MessageOnCancelation", "30% of the fare is kept as the cancellation fee");
            return envelope(0, "30% of the fare is kept as the cancellation fee", data);
        }));
        op("FlightTicket/VerifyCancelation", (h, p) -> withPaid(h, p, r -> {
            JsonArray tickets = selected(r, p);
            if (tickets == null) return envelope(3, "Choose tickets of this invoice that are not cancelled", null);
            int id = NUMBERS.incrementAndGet();
            JsonObject cancelation = new JsonObject();
            cancelation.addProperty("Invoice", r.get("Invoice").getAsInt());
            cancelation.add("ETickets", tickets);
            cancelation.addProperty("Code", String.format(Locale.US, "%05d", id % 100000));
            CANCELATIONS.put(id, cancelation);
            SENT.put(r.get("User").getAsString(), cancelation.get("Code").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("CancelationId", id);
            return envelope(0, "Enter the code sent to " + r.get("User").getAsString(), data);
        }));
        op("FlightTicket/CancelationRequest", (h, p) -> withPaid(h, p, r -> {
            JsonObject cancelation = CANCELATIONS.get((int) number(p.get("CancelationId")));
            if (cancelation == null || cancelation.get("Invoice").getAsInt() != r.get("Invoice").getAsInt()) {
                return envelope(4, "Unknown cancellation", null);
            }
            if (!cancelation.get("Code").getAsString().equals(string(p.get("CancelReason")))) {
                return envelope(5, "The code is not correct", null);
            }
            CANCELATIONS.remove((int) number(p.get("CancelationId")));
            for (JsonElement ticket : cancelation.getAsJsonArray("ETickets")) ticket.getAsJsonObject().addProperty("Refund", 0);
            JsonObject data = new JsonObject();
            data.add("NotCanceledEticketNumbersInfo", new JsonArray());
            return envelope(0, cancelation.getAsJsonArray("ETickets").size() + " tickets are cancelled", data);
        }));
        op("FlightTicket/GetFollowUpCancelationInfo", (h, p) -> withPaid(h, p, r -> ok(followUps(r, null))));
        op("FlightTicket/CancelationStatus", (h, p) -> {
            String user = user(h);
            JsonArray ids = p.has("IdList") && p.get("IdList").isJsonArray() ? p.getAsJsonArray("IdList") : new JsonArray();
            JsonArray list = new JsonArray();
            for (JsonObject r : RESERVATIONS.values()) {
                if (r.get("User").getAsString().equals(user)) list.addAll(followUps(r, ids));
            }
            return ok(list);
        });
    }

    /** The flight web app's reservation: an invoice for the passengers' fares, to be paid in the app. */
    private static JsonObject reserve(JsonObject p) {
        JsonArray passengers = p.has("Passengers") && p.get("Passengers").isJsonArray() ? p.getAsJsonArray("Passengers") : new JsonArray();
        long fare = number(p.get("Fare"));
        String mobile = string(p.get("mobile"));
        if (passengers.size() == 0 || fare <= 0 || mobile == null) return envelope(1, "Passengers, fare and mobile are needed", null);
        int invoice = NUMBERS.incrementAndGet();
        JsonObject reservation = p.deepCopy();
        long amount = 0;
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject passenger = reservation.getAsJsonArray("Passengers").get(i).getAsJsonObject();
            long own = "CHILD".equals(string(passenger.get("PassengerType"))) ? fare / 2 : "INFANT".equals(string(passenger.get("PassengerType"))) ? fare / 10 : fare;
            passenger.addProperty("Fare", own);
            passenger.addProperty("ETicketNumber", String.valueOf(invoice * 10L + i));
            passenger.addProperty("InvoiceItemID", invoice * 10 + i);
            amount += own;
        }
        reservation.addProperty("User", mobile);
        reservation.addProperty("Invoice", invoice);
        reservation.addProperty("Amount", amount);
        reservation.addProperty("PaymentCode", "P" + invoice);
        reservation.addProperty("MemberSessionId", Integer.toHexString(invoice * 31));
        reservation.addProperty("PNR", Integer.toString(invoice, 36).toUpperCase());
        reservation.addProperty("Paid", false);
        RESERVATIONS.put(invoice, reservation);
        String url = System.getProperty("app.ticketing.url", "") + "flight/flights/reserve/payment?Amount=" + amount + "&InvoiceNumber=" + invoice
                + "&PaymentCode=" + reservation.get("PaymentCode").getAsString() + "&MemberSessionId=" + reservation.get("MemberSessionId").getAsString()
                + "&mobile=" + URLEncoder.encode(mobile, StandardCharsets.UTF_8);
        JsonObject data = new JsonObject();
        data.addProperty("Url", url);
        return ok(data);
    }

    private static JsonObject registerTicket(Map<String, String> h, JsonObject p) {
        JsonObject r = RESERVATIONS.get((int) number(p.get("flightInvoiceNumber")));
        String user = user(h);
        if (r == null || !r.get("User").getAsString().equals(user) || r.get("Paid").getAsBoolean()) {
            return envelope(2, "No unpaid reservation with this invoice number", null);
        }
        if (number(p.get("amount")) != r.get("Amount").getAsLong() || !r.get("PaymentCode").getAsString().equals(string(p.get("productPaymentCode")))
                || !r.get("MemberSessionId").getAsString().equals(string(p.get("memberSessionId")))) {
            return envelope(3, "The payment does not match the reservation", null);
        }
        String payInfo = string(p.get("payInfo"));
        JsonObject card = payInfo == null ? new JsonObject() : JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
        String pan = string(card.get("PAN")), pin = string(card.get("Pin2"));
        int trace = NUMBERS.incrementAndGet();
        JsonObject receipt = new JsonObject();
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", r.get("Invoice").getAsInt());
        if (pan == null || !pan.matches("\\d{16}") || pin == null || pin.isEmpty()) {
            receipt.addProperty("Status", 10);
            receipt.addProperty("Score", 0);
            receipt.addProperty("Message", "The card or its second PIN is not valid");
            return envelope(0, "The card or its second PIN is not valid", receipt);
        }
        r.addProperty("Paid", true);
        receipt.addProperty("Status", 0);
        receipt.addProperty("Score", (int) (r.get("Amount").getAsLong() / 100000));
        receipt.addProperty("TransAmount", r.get("Amount").getAsLong());
        receipt.addProperty("TransMessage", "Paid with card " + pan.substring(0, 6) + "******" + pan.substring(12));
        receipt.addProperty("ticketNumber", r.get("Invoice").getAsInt());
        return ok(receipt);
    }

    private static JsonObject ticketInfo(JsonObject r) {
        JsonArray passengers = r.getAsJsonArray("Passengers");
        JsonObject first = passengers.get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("NoeBelit", "\u0631\u0641\u062a"); // one way
        data.addProperty("NameMosafer", string(first.get("FirstName")));
        data.addProperty("NameKhanevadegi", string(first.get("LastName")));
        data.addProperty("Gheymat", String.valueOf(r.get("Amount").getAsLong()));
        data.addProperty("Takhfif", "0");
        data.addProperty("GheymatNahaei", String.valueOf(r.get("Amount").getAsLong()));
        data.addProperty("ShomareResid", String.valueOf(r.get("Invoice").getAsInt()));
        data.addProperty("Mabda", string(r.get("Origin")));
        data.addProperty("MaghsadeNahaei", string(r.get("Destination")));
        data.addProperty("RaftTedadBelit", String.valueOf(passengers.size()));
        data.addProperty("RaftShomareParvaz", string(r.get("FlightNumber")));
        data.addProperty("RaftShomareMarja", r.get("PNR").getAsString());
        data.addProperty("BargashtShomareMarja", r.get("PNR").getAsString());
        data.addProperty("RaftNameSherkateHavapeymaei", string(r.get("Airline")));
        data.addProperty("RaftTarikheHarkat", string(r.get("Date")));
        data.addProperty("RaftSaateHarkat", string(r.get("Time")));
        return ok(data);
    }

    /** The refunds of cancelled e-tickets; with ids, only those, each moved one step on. */
    private static JsonArray followUps(JsonObject r, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Passengers")) {
            JsonObject passenger = e.getAsJsonObject();
            if (!passenger.has("Refund")) continue;
            if (ids != null) {
                if (!ids.contains(passenger.get("InvoiceItemID"))) continue;
                passenger.addProperty("Refund", Math.min(REFUND_STEPS.length - 1, passenger.get("Refund").getAsInt() + 1));
            }
            int step = passenger.get("Refund").getAsInt();
            JsonObject followUp = new JsonObject();
            followUp.add("InvoiceItemID", passenger.get("InvoiceItemID"));
            followUp.add("ETicketNumber", passenger.get("ETicketNumber"));
            followUp.addProperty("MemberName", string(passenger.get("FirstName")) + " " + string(passenger.get("LastName")));
            followUp.addProperty("RefundStatusID", step);
            followUp.addProperty("RefundStatus", REFUND_STEPS[step]);
            followUp.addProperty("RefundStatusPersian", REFUND_STEPS[step]);
            followUp.addProperty("CanceledEticket", true);
            followUp.addProperty("CancelationRequested", true);
            followUp.addProperty("RefundDescription", (passenger.get("Fare").getAsLong() * 7 / 10) + " Rials to the paying card");
            list.add(followUp);
        }
        return list;
    }

    /** The chosen e-tickets of a reservation, none of them cancelled; null otherwise. */
    private static JsonArray selected(JsonObject r, JsonObject p) {
        JsonArray numbers = p.has("ETicketNumbers") && p.get("ETicketNumbers").isJsonArray() ? p.getAsJsonArray("ETicketNumbers") : new JsonArray();
        JsonArray tickets = new JsonArray();
        for (JsonElement number : numbers) {
            for (JsonElement e : r.getAsJsonArray("Passengers")) {
                JsonObject passenger = e.getAsJsonObject();
                if (passenger.get("ETicketNumber").getAsString().equals(number.getAsString()) && !passenger.has("Refund")) tickets.add(passenger);
            }
        }
        return tickets.size() == 0 || tickets.size() != numbers.size() ? null : tickets;
    }

    private interface Paid {
        JsonObject answer(JsonObject reservation);
    }

    /** Answers for the user's paid reservation that the request's InvoiceNumber names. */
    private static JsonObject withPaid(Map<String, String> h, JsonObject p, Paid paid) {
        JsonObject r = RESERVATIONS.get((int) number(p.get("InvoiceNumber")));
        if (r == null || !r.get("User").getAsString().equals(user(h)) || !r.get("Paid").getAsBoolean()) {
            return envelope(2, "No paid ticket with this invoice number", null);
        }
        return paid.answer(r);
    }

    /** The user that the RequestInfo header names (its mobile number), or null. */
    private static String user(Map<String, String> headers) {
        String info = GatewayHandlers.header(headers, "RequestInfo");
        if (info == null || info.isEmpty()) return null;
        JsonElement mobile = JsonParser.parseString(GatewayHandlers.decrypt(info)).getAsJsonObject().get("Mno");
        return mobile == null ? null : mobile.getAsString();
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
