package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the gateway's bill and charge operations of version A: the user's saved bills
 * (api/Bill/GetList, kept in memory by Token; none at first), paying a bill by bill id and payment id
 * (api/Payment/BillPayment), a mobile top-up (api/Payment/TopupCharge) and a purchase at a shop's terminal
 * (api/Payment/Purchase: TermNo of up to 8 digits, a whole amount). A bill id is known when its
 * last digit is the mod-11 check digit of the others (OldLayerHandlers); a payment id holds the amount
 * in thousands, then three period digits, then the check digit of itself and that of bill id and payment
 * id together. A top-up needs an 11-digit mobile number of the operator chosen (OP, where sent) and an amount of
 * whole thousands, 10,000 at least. The card (PayInfo, RSA with GatewayHandlers' key) needs 16 digits
 * and a second PIN. Replies are PaymentResponseDto receipts in the gateway envelope.
 * <p>
 * Saved bills (Bill/Register, Update, Delete; TypeId 1 a mobile number, 2 a landline, 3 a bill id) are
 * inquired (Bill/Inquiry) and paid (Bill/Payment) by their Id. A number's bill id is the number without its
 * leading 0, then the type digit (5 mobile, 4 landline), then the check digit; its final-term bill is due
 * for this month, its mid-term bill (half the amount) for last month, each amount following from the bill
 * id's digits. Only Hamrah-e Aval numbers (091, 099) have mobile bills (Bill/GetMobileBillInfo); landline
 * bills are asked by province code and number (AllTeleCom/GetBillInfo, BillPayment). A bill paid once is
 * refused after that (kept per user). Internet packages: the types that the config lists per operator
 * (boltonTypes()), their packages by SIM type (Charge/GetBoltonList) and buying one (Charge/RegisterTopup:
 * its id names type, SIM type and package, and the amount and the number's operator must match). Traffic
 * plan: the types that the config lists (trafficPlanTypes()); a quote for a plate and a day not past
 * (TrafficPlan/TrafficPlanReserve, valid for VALID_MINUTES) that TrafficPlanPayment pays once, and the
 * plans a user bought for a day (TrafficPlanInqueryByDate). Charity: the directory of kinds and
 * institutions (Charity/GetCharityData), whose terminals Payment/Purchase pays.
 */
final class BillChargeHandlers {

    private static final Map<String, List<JsonObject>> BILLS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Per user: the bills paid ("billId/payId") and the traffic plan quotes by RequestId. */
    private static final Map<String, Set<String>> PAID = new ConcurrentHashMap<>();
    private static final Map<String, Map<Integer, JsonObject>> RESERVES = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(1000);
    /** Internet packages: the days of each period and the megabytes of its packages. */
    private static final int[] PERIOD_DAYS = {1, 7, 30};
    private static final int[][] PACKAGE_MB = {{300, 1000}, {1000, 3000}, {5000, 10000, 20000}};
    /** Traffic plan types: id, title, amount; a quote is valid for VALID_MINUTES. */
    private static final Object[][] TRAFFIC_PLAN_TYPES = {{1, "Daily plan", 230000}, {2, "Odd-even plan", 115000}};
    private static final int VALID_MINUTES = 10;
    /** Charity kinds, and the institutions: kind, terminal, title, on the VIP list. */
    private static final String[] CHARITY_KINDS = {"Children", "Patients", "Education"};
    private static final Object[][] CHARITIES = {{1, 41000001, "Children's home", true}, {1, 41000002, "Orphans' aid", false},
            {2, 41000003, "Cancer patients' aid", true}, {2, 41000004, "Kidney patients' society", false},
            {3, 41000005, "School builders", false}};

    private BillChargeHandlers() {
    }

    static void register() {
        registerSavedBills();
        registerPackagesPlansCharity();
        op("Bill/GetList", (headers, p) -> {
            JsonArray list = new JsonArray();
            bills(headers).forEach(list::add);
            return envelope(0, "", list);
        });
        op("Payment/BillPayment", (headers, p) -> {
            String billId = string(p, "BillId"), payId = string(p, "PayId");
            JsonObject refused = refusedBill(headers, billId, payId);
            if (refused != null) return refused;
            return paid(headers, billId, payId, pay(headers, p, amountOf(payId), 100, "Bill " + billId + " paid, payment id " + payId));
        });
        op("Payment/TopupCharge", (headers, p) -> {
            String mobile = string(p, "MobileToCharge"), amount = string(p, "Amount");
            if (mobile == null || !mobile.matches("09\\d{9}")) return envelope(31, "The mobile number is not valid", null);
            String op = string(p, "OP"); // the bill screen's top-up sends none: the number's operator then
            if (operator(mobile) == 0 || op != null && !op.equals(String.valueOf(operator(mobile)))) return envelope(32, "The number is not of the operator chosen", null);
            if (amount == null || !amount.matches("[1-9]\\d*000") || Long.parseLong(amount) < 10000) return envelope(33, "The amount is not valid", null);
            return pay(headers, p, amount, 104, "Charge of " + amount + " for " + mobile);
        });
        op("Payment/Purchase", (headers, p) -> {
            String amount = string(p, "Amount"), terminal = string(p, "TermNo");
            if (terminal == null || !terminal.matches("\\d{1,8}")) return envelope(41, "The terminal is not known", null);
            if (amount == null || !amount.matches("[1-9]\\d*")) return envelope(42, "The amount is not valid", null);
            return pay(headers, p, amount, 0, "Purchase of " + amount + " at terminal " + terminal);
        });
    }

    /** Saved bills: register, rename, delete, inquire and pay one by its Id; bills of numbers. */
    private static void registerSavedBills() {
        op("Bill/Register", (headers, p) -> withParty(headers, () -> {
            String type = string(p, "TypeId"), source = string(p, "SourceValue"), title = string(p, "Title");
            String error = "1".equals(type) ? (source != null && source.matches("09\\d{9}") ? null : "The mobile number is not valid")
                    : "2".equals(type) ? (source != null && source.matches("0[1-8]\\d{9}") ? null : "The phone number is not valid")
                    : "3".equals(type) ? (source != null && OldLayerHandlers.known(source) ? null : "The bill id is not valid")
                    : "The bill type is not known";
            if (error != null) return envelope(21, error, null);
            if (title == null || title.trim().length() < 2) return envelope(24, "The title is too short", null);
            List<JsonObject> bills = bills(headers);
            for (JsonObject bill : bills) {
                if (source.equals(string(bill, "SourceValue"))) return envelope(25, "This bill is already saved as " + string(bill, "Title"), null);
            }
            JsonObject bill = new JsonObject();
            String id = String.valueOf(IDS.incrementAndGet());
            bill.addProperty("Id", id);
            bill.addProperty("TypeId", Integer.parseInt(type));
            bill.addProperty("BillType", Integer.parseInt(type));
            bill.addProperty("Title", title.trim());
            bill.addProperty("SourceValue", source);
            bill.addProperty("NationalCode", string(p, "NationalCode"));
            bills.add(bill);
            return envelope(0, "", new JsonPrimitive(id));
        }));
        op("Bill/Update", (headers, p) -> withSaved(headers, p, bill -> {
            String title = string(p, "Title");
            if (title == null || title.trim().length() < 2) return envelope(24, "The title is too short", null);
            bill.addProperty("Title", title.trim());
            bill.addProperty("NationalCode", string(p, "NationalCode"));
            return envelope(0, "", null);
        }));
        op("Bill/Delete", (headers, p) -> withSaved(headers, p, bill -> {
            bills(headers).remove(bill);
            return envelope(0, "", null);
        }));
        op("Bill/Inquiry", (headers, p) -> withSaved(headers, p, bill -> {
            int type = bill.get("TypeId").getAsInt();
            String source = string(bill, "SourceValue"), billId = billIdOf(bill);
            if (type == 1 && operator(source) != 1) return envelope(26, source + " is prepaid: it has no bills", null);
            JsonArray list = new JsonArray();
            for (String[] due : dues(headers, billId, type != 3)) {
                JsonObject row = new JsonObject();
                row.addProperty("BillId", billId);
                row.addProperty("PayId", due[1]);
                row.addProperty("Amount", amountOf(due[1]));
                row.addProperty("Title", due[0] + ": " + amountOf(due[1]) + " rial");
                list.add(row);
            }
            JsonArray details = new JsonArray();
            for (String[] detail : new String[][]{{"Title", string(bill, "Title")}, {"Number", source}, {"Bill id", billId},
                    {"National code", String.valueOf(string(bill, "NationalCode"))}}) {
                JsonObject row = new JsonObject();
                row.addProperty("Code", detail[0]);
                row.addProperty("Title", detail[1]);
                details.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("InquiryMessage", list.size() == 0 ? "No unpaid bill for " + source : list.size() + " unpaid bill(s) for " + source);
            data.addProperty("DetailMessage", "Bill id " + billId);
            data.addProperty("Token", String.valueOf(IDS.incrementAndGet()));
            data.add("DetailList", details);
            data.add("InqueryList", list);
            return envelope(0, "", data);
        }));
        op("Bill/Payment", (headers, p) -> withSaved(headers, p, bill -> {
            String billId = string(p, "BillId"), payId = string(p, "PayId");
            if (!billIdOf(bill).equals(billId)) return envelope(21, "The bill id is not this saved bill's", null);
            JsonObject refused = refusedBill(headers, billId, payId);
            if (refused != null) return refused;
            if (!amountOf(payId).equals(string(p, "Amount"))) return envelope(27, "The amount is not the bill's", null);
            return paid(headers, billId, payId, pay(headers, p, amountOf(payId), 100,
                    "Bill " + billId + " of " + string(bill, "Title") + " paid, payment id " + payId));
        }));
        op("Bill/GetMobileBillInfo", (headers, p) -> withParty(headers, () -> {
            String mobile = string(p, "Mobile");
            if (mobile == null || !mobile.matches("09\\d{9}")) return envelope(31, "The mobile number is not valid", null);
            JsonArray list = new JsonArray();
            if (operator(mobile) == 1) {
                String billId = numberBillId(mobile, 5);
                for (String[] due : dues(headers, billId, true)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("TypeId", due[0].startsWith("Final") ? 1 : 2); // BillMobileTypes: 1 final-term, 2 mid-term
                    row.addProperty("BillId", billId);
                    row.addProperty("PayId", due[1]);
                    list.add(row);
                }
            }
            return envelope(0, "", list);
        }));
        op("AllTeleCom/GetBillInfo", (headers, p) -> withParty(headers, () -> {
            String number = landline(p);
            if (number == null) return envelope(51, "The province code or phone number is not valid", null);
            String billId = numberBillId(number, 4);
            JsonArray list = new JsonArray();
            for (String[] due : dues(headers, billId, true)) {
                JsonObject row = new JsonObject();
                row.addProperty("TypeId", due[0].startsWith("Final") ? 1 : 2);
                row.addProperty("BillID", Long.parseLong(billId));
                row.addProperty("PayID", Long.parseLong(due[1]));
                row.addProperty("Amount", Long.parseLong(amountOf(due[1])));
                row.addProperty("TelNo", Long.parseLong(number));
                list.add(row);
            }
            return envelope(0, list.size() == 0 ? "No unpaid bill for " + number : "", list);
        }));
        op("AllTeleCom/BillPayment", (headers, p) -> {
            String number = landline(p), billId = string(p, "BillId"), payId = string(p, "PayId");
            if (number == null || !numberBillId(number, 4).equals(billId)) return envelope(21, "The bill id is not this phone's", null);
            JsonObject refused = refusedBill(headers, billId, payId);
            if (refused != null) return refused;
            return paid(headers, billId, payId, pay(headers, p, amountOf(payId), 100, "Phone bill of " + number + " paid, payment id " + payId));
        });
    }

    /** Internet packages, the traffic plan and the charity directory. */
    private static void registerPackagesPlansCharity() {
        op("Charge/GetBoltonList", (headers, p) -> withParty(headers, () -> {
            String typeId = string(p, "BoltonTypeID"), sim = string(p, "SymTypeId");
            Object[] type = boltonType(typeId == null ? 0 : Integer.parseInt(typeId));
            if (type == null || !String.valueOf(type[1]).equals(string(p, "OperatorId")) || sim == null || !sim.matches("\\d{1,4}")) {
                return envelope(61, "No such package type for this operator", null);
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < PACKAGE_MB[(Integer) type[3]].length; i++) {
                int id = (Integer) type[0] * 100000 + Integer.parseInt(sim) * 10 + i;
                JsonObject row = new JsonObject();
                row.addProperty("BoltonID", id);
                row.addProperty("BoltonTypeID", (Integer) type[0]);
                row.addProperty("OperatorId", (Integer) type[1]);
                row.addProperty("SymTypeId", Integer.parseInt(sim));
                row.addProperty("IsActive", true);
                row.addProperty("Title", packageTitle(id));
                row.addProperty("Amount", packageAmount(id));
                list.add(row);
            }
            return envelope(0, "", list);
        }));
        op("Charge/RegisterTopup", (headers, p) -> {
            String product = string(p, "ProductId"), mobile = string(p, "MobileToCharge");
            int id = product == null || !product.matches("\\d{1,9}") ? 0 : Integer.parseInt(product);
            Object[] type = boltonType(id / 100000);
            if (type == null || id % 10 >= PACKAGE_MB[(Integer) type[3]].length) return envelope(62, "The package is not known", null);
            if (mobile == null || !mobile.matches("09\\d{9}") || operator(mobile) != (Integer) type[1]) {
                return envelope(63, "The package is not for this number's operator", null);
            }
            if (!String.valueOf(packageAmount(id)).equals(string(p, "Amount"))) return envelope(64, "The amount is not the package's", null);
            return pay(headers, p, String.valueOf(packageAmount(id)), 103, "Package " + packageTitle(id) + " for " + mobile);
        });
        op("TrafficPlan/TrafficPlanReserve", (headers, p) -> withParty(headers, () -> {
            String first = string(p, "FirstNumber"), second = string(p, "SecondNumber"), iran = string(p, "IranNumber");
            String letter = string(p, "Diction"), typeId = string(p, "ProductTypeId"), date = string(p, "ReserveDate");
            Object[] type = null;
            for (Object[] t : TRAFFIC_PLAN_TYPES) if (String.valueOf(t[0]).equals(typeId)) type = t;
            if (first == null || !first.matches("[1-9]\\d") || second == null || !second.matches("[1-9]\\d\\d")
                    || iran == null || !iran.matches("[1-9]\\d") || letter == null || !letter.matches("[1-9]|1[0-7]")) {
                return envelope(71, "The number plate is not valid", null);
            }
            if (type == null) return envelope(72, "The plan type is not known", null);
            if (date == null || !date.matches("\\d+") || day(date).isBefore(LocalDate.now())) return envelope(73, "The day is past", null);
            String plate = first + "-" + letter + "-" + second + "-" + iran;
            for (JsonObject reserve : reserves(headers).values()) {
                if (reserve.get("Paid").getAsBoolean() && plate.equals(string(reserve, "Plate")) && day(date).toString().equals(string(reserve, "Day"))) {
                    return envelope(74, "Plate " + plate + " has a plan for " + day(date) + " already", null);
                }
            }
            JsonObject reserve = new JsonObject();
            reserve.addProperty("RequestId", IDS.incrementAndGet());
            reserve.addProperty("Amount", (Integer) type[2]);
            reserve.addProperty("ValidDuration", VALID_MINUTES);
            reserve.addProperty("TrafficPlanTypeTitle", (String) type[1]);
            reserve.addProperty("Plate", plate);
            reserve.addProperty("Day", day(date).toString());
            reserve.addProperty("Until", System.currentTimeMillis() + VALID_MINUTES * 60_000L);
            reserve.addProperty("Paid", false);
            reserves(headers).put(reserve.get("RequestId").getAsInt(), reserve);
            JsonObject quote = new JsonObject();
            for (String key : new String[]{"RequestId", "Amount", "ValidDuration", "TrafficPlanTypeTitle"}) quote.add(key, reserve.get(key));
            return envelope(0, "", quote);
        }));
        op("TrafficPlan/TrafficPlanPayment", (headers, p) -> {
            String requestId = string(p, "RequestId");
            JsonObject reserve = requestId == null || !requestId.matches("\\d{1,9}") ? null : reserves(headers).get(Integer.parseInt(requestId));
            if (reserve == null || reserve.get("Paid").getAsBoolean()) return envelope(75, "No such quote, or it is paid", null);
            if (reserve.get("Until").getAsLong() < System.currentTimeMillis()) return envelope(76, "The quote has expired", null);
            JsonObject answer = pay(headers, p, string(reserve, "Amount"), 105, string(reserve, "TrafficPlanTypeTitle")
                    + " for plate " + string(reserve, "Plate") + " on " + string(reserve, "Day"));
            if (answer.get("Status").getAsInt() == 0) reserve.addProperty("Paid", true);
            return answer;
        });
        op("TrafficPlan/TrafficPlanInqueryByDate", (headers, p) -> withParty(headers, () -> {
            String date = string(p, "ReserveDate");
            if (date == null || !date.matches("\\d+")) return envelope(73, "The day is not valid", null);
            StringBuilder plans = new StringBuilder();
            for (JsonObject reserve : reserves(headers).values()) {
                if (reserve.get("Paid").getAsBoolean() && day(date).toString().equals(string(reserve, "Day"))) {
                    plans.append(plans.length() == 0 ? "" : "\n").append(string(reserve, "TrafficPlanTypeTitle")).append(": plate ").append(string(reserve, "Plate"));
                }
            }
            return envelope(0, "", new JsonPrimitive(plans.length() == 0 ? "No plan bought for " + day(date) : plans.toString()));
        }));
        op("Charity/GetCharityData", (headers, p) -> withParty(headers, () -> {
            JsonArray kinds = new JsonArray();
            for (int k = 0; k < CHARITY_KINDS.length; k++) {
                JsonArray charities = new JsonArray();
                for (Object[] charity : CHARITIES) {
                    if ((Integer) charity[0] != k + 1) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("TermNo", (Integer) charity[1]);
                    row.addProperty("Title", (String) charity[2]);
                    row.addProperty("IsVIP", String.valueOf(charity[3]));
                    charities.add(row);
                }
                JsonObject kind = new JsonObject();
                kind.addProperty("ID", k + 1);
                kind.addProperty("Title", CHARITY_KINDS[k]);
                kind.add("CharityList", charities);
                kinds.add(kind);
            }
            return envelope(0, "", kinds);
        }));
    }

    /** The internet package types of the config (InternetPacketConfig.BoltonTypelist), each operator's. */
    static JsonArray boltonTypes() {
        JsonArray types = new JsonArray();
        for (int operator = 1; operator <= 3; operator++) {
            for (int period = 0; period < PERIOD_DAYS.length; period++) {
                Object[] type = boltonType(operator * 10 + period);
                JsonObject row = new JsonObject();
                row.addProperty("ID", (Integer) type[0]);
                row.addProperty("CategoryID", operator);
                row.addProperty("Title", (String) type[2]);
                types.add(row);
            }
        }
        return types;
    }

    /** The traffic plan types of the config (TrafficPlanConfig.TypeList). */
    static JsonArray trafficPlanTypes() {
        JsonArray types = new JsonArray();
        for (Object[] type : TRAFFIC_PLAN_TYPES) {
            JsonObject row = new JsonObject();
            row.addProperty("TypeId", String.valueOf(type[0]));
            row.addProperty("TypeTitle", (String) type[1]);
            row.addProperty("Amount", String.valueOf(type[2]));
            types.add(row);
        }
        return types;
    }

    /** Package type id (operator * 10 + period) as {id, operator, title, period}; null for none. */
    private static Object[] boltonType(int id) {
        int operator = id / 10, period = id % 10;
        if (operator < 1 || operator > 3 || period >= PERIOD_DAYS.length) return null;
        return new Object[]{id, operator, PERIOD_DAYS[period] + "-day packages", period};
    }

    /** A package id is type id * 100000 + SIM type * 10 + index; home SIMs (type 3) get twice the volume. */
    private static String packageTitle(int id) {
        int period = id / 100000 % 10;
        return megabytes(id) + " MB for " + PERIOD_DAYS[period] + " days";
    }

    private static int megabytes(int id) {
        return PACKAGE_MB[id / 100000 % 10][id % 10] * (id % 100000 / 10 == 3 ? 2 : 1);
    }

    /** 50 rial a megabyte and 1,000 a day, in whole thousands. */
    private static int packageAmount(int id) {
        return (megabytes(id) * 50 + PERIOD_DAYS[id / 100000 % 10] * 1000) / 1000 * 1000;
    }

    /** The landline "0" + ProvinceCode + TelNo (8 digits), or null when either is not valid. */
    private static String landline(JsonObject p) {
        String province = string(p, "ProvinceCode"), tel = string(p, "TelNo");
        return province == null || tel == null || !province.matches("[1-8]\\d{1,2}") || !tel.matches("[1-9]\\d{7}") ? null : "0" + province + tel;
    }

    /** A number's bill id: the number without its leading 0, the type digit, the check digit. */
    private static String numberBillId(String number, int typeDigit) {
        String digits = number.substring(1) + typeDigit;
        return digits + OldLayerHandlers.check(digits);
    }

    private static String billIdOf(JsonObject bill) {
        int type = bill.get("TypeId").getAsInt();
        return type == 3 ? string(bill, "SourceValue") : numberBillId(string(bill, "SourceValue"), type == 1 ? 5 : 4);
    }

    /**
     * The unpaid bills of a bill id as {title, payment id}: this month's (the final-term one for a
     * number), and for a number last month's mid-term bill of half the amount.
     */
    private static List<String[]> dues(Map<String, String> headers, String billId, boolean number) {
        int sum = 0;
        for (char c : billId.toCharArray()) sum += c - '0';
        List<String[]> dues = new java.util.ArrayList<>();
        dues.add(new String[]{number ? "Final-term bill" : "Bill", payId(billId, 10 + sum * 3, 0)});
        if (number) dues.add(new String[]{"Mid-term bill", payId(billId, 5 + sum * 3 / 2, 1)});
        dues.removeIf(due -> paid(headers).contains(billId + "/" + due[1]));
        return dues;
    }

    /** Amount in thousands, the period (year digit, month, months back), its check digit and that of bill id and it. */
    private static String payId(String billId, int thousands, int monthsBack) {
        LocalDate month = LocalDate.now().minusMonths(monthsBack);
        String pay = thousands + "" + month.getYear() % 10 + String.format("%02d", month.getMonthValue());
        pay += OldLayerHandlers.check(pay);
        return pay + OldLayerHandlers.check(billId + pay);
    }

    private static String amountOf(String payId) {
        return String.valueOf(Long.parseLong(payId.substring(0, payId.length() - 5)) * 1000);
    }

    /** Why a bill id and payment id are refused (an unknown bill, a payment id not its, paid already); null if payable. */
    private static JsonObject refusedBill(Map<String, String> headers, String billId, String payId) {
        if (billId == null || !OldLayerHandlers.known(billId)) return envelope(21, "The bill id is not valid", null);
        if (payId == null || !payId.matches("\\d{6,13}")
                || OldLayerHandlers.check(payId.substring(0, payId.length() - 2)) != payId.charAt(payId.length() - 2) - '0'
                || OldLayerHandlers.check(billId + payId.substring(0, payId.length() - 1)) != payId.charAt(payId.length() - 1) - '0') {
            return envelope(22, "The payment id is not valid for this bill", null);
        }
        if (paid(headers).contains(billId + "/" + payId)) return envelope(28, "This bill is paid already", null);
        return null;
    }

    /** Keeps a bill paid once the payment's answer is a success. */
    private static JsonObject paid(Map<String, String> headers, String billId, String payId, JsonObject answer) {
        if (answer.get("Status").getAsInt() == 0) paid(headers).add(billId + "/" + payId);
        return answer;
    }

    private static Set<String> paid(Map<String, String> headers) {
        return PAID.computeIfAbsent(String.valueOf(GatewayHandlers.header(headers, "Token")), t -> ConcurrentHashMap.newKeySet());
    }

    private static List<JsonObject> bills(Map<String, String> headers) {
        return BILLS.computeIfAbsent(String.valueOf(GatewayHandlers.header(headers, "Token")), t -> new CopyOnWriteArrayList<>());
    }

    private static Map<Integer, JsonObject> reserves(Map<String, String> headers) {
        return RESERVES.computeIfAbsent(String.valueOf(GatewayHandlers.header(headers, "Token")), t -> new ConcurrentHashMap<>());
    }

    private static LocalDate day(String millis) {
        return Instant.ofEpochMilli(Long.parseLong(millis)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonObject withParty(Map<String, String> headers, java.util.function.Supplier<JsonObject> answer) {
        return GatewayHandlers.party(headers) == null ? envelope(4, "Not registered", null) : answer.get();
    }

    /** Answers for the saved bill that the request's Id names. */
    private static JsonObject withSaved(Map<String, String> headers, JsonObject p, java.util.function.Function<JsonObject, JsonObject> answer) {
        return withParty(headers, () -> {
            for (JsonObject bill : bills(headers)) {
                if (string(bill, "Id").equals(string(p, "Id"))) return answer.apply(bill);
            }
            return envelope(23, "No such saved bill", null);
        });
    }

    /** Operator id (1, 2, 3) that serves a mobile number, by its prefix; 0 for none. */
    private static int operator(String mobile) {
        return mobile.startsWith("091") || mobile.startsWith("099") ? 1
                : mobile.startsWith("093") || mobile.startsWith("090") ? 2 : mobile.startsWith("092") ? 3 : 0;
    }

    private static JsonObject pay(Map<String, String> headers, JsonObject p, String amount, int serviceId, String message) {
        GatewayHandlers.Party party = GatewayHandlers.party(headers);
        if (party == null) return envelope(4, "Not registered", null);
        String payInfo = string(p, "PayInfo");
        JsonObject card = payInfo == null ? new JsonObject() : JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
        String pan = string(card, "PAN"), pin = string(card, "Pin2");
        if (pan == null || !pan.matches("\\d{16}") || pin == null || pin.isEmpty()) {
            return envelope(10, "The card or its second PIN is not valid", null);
        }
        int trace = 100000 + RANDOM.nextInt(900000);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Status", 0);
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
        receipt.addProperty("TrackingCode", trace);
        receipt.addProperty("TransAmount", amount);
        receipt.addProperty("Score", (int) (Long.parseLong(amount) / 10000));
        receipt.addProperty("TransMessage", message + " with card " + pan.substring(0, 6) + "******" + pan.substring(12));
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Id", String.valueOf(receipt.get("InvoiceNumber")));
        transaction.addProperty("TransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        transaction.addProperty("Status", 0);
        transaction.addProperty("ServiceId", serviceId);
        transaction.addProperty("IsConfirm", true);
        transaction.addProperty("Score", receipt.get("Score").getAsInt());
        transaction.add("AdditionalData", new JsonArray());
        party.transactions.add(transaction);
        return envelope(0, "", receipt);
    }

    private interface Op {
        JsonObject answer(Map<String, String> headers, JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            return op.answer(headers, params).toString();
        });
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
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
