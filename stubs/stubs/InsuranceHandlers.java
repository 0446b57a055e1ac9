package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the gateway's saved-persons operations (api/Passenger/...) that the insurance and ticket
 * screens of version A call, and for its insurance operations (api/Insurance/...: third-party car, fire,
 * life and travel insurance, the delivery addresses of the policies, their status) with the delivery
 * types (api/Delivery/DeliveryTypes). Each user (by the Token header) keeps saved persons, delivery
 * addresses, the offers it was quoted and its orders. Add checks the national code's check digit and
 * refuses a code already saved, Update and Delete find the person by national code (or Id); their
 * Data is the user's list as it is after the call (PassengerModel).
 * Prices are worked out here from the request: third-party by usage, model, coverage, the car's age
 * and the no-claim years; fire by area, building and contents value and the covers chosen; life by the
 * monthly fee and the payment period; travel by destination zone, stay, coverage and the traveller's
 * age. Each insurer applies its own rate. An order (Create*) is priced from the offer it names, Issue*
 * pays it with the card in PayInfo (RSA with GatewayHandlers' key) and answers the payment receipt with
 * the policy's reference code and the policy record the app keeps (InsuranceTransactionLog).
 */
final class InsuranceHandlers {

    /** Insurer id, name, rate (percent of the base price), popularity, online discount (percent). */
    private static final Object[][] INSURERS = {{"1", "Asia", 100, 4, 0}, {"2", "Dana", 96, 3, 10}, {"3", "Alborz", 104, 5, 0}, {"4", "Iran", 98, 2, 5}};
    /** Car brand id, title, then its models (model id = brand id * 100 + position), each with its price factor (percent). */
    private static final Object[][] BRANDS = {{1, "Peugeot", "206", 100, "405", 105, "Pars", 110}, {2, "Saipa", "Pride", 90, "Tiba", 95},
            {3, "Renault", "L90", 105, "Megane", 120}, {4, "Toyota", "Corolla", 130, "Camry", 150}};
    /** Third-party coverage id, amount (rial), price factor (percent). */
    private static final long[][] CAR_COVERAGES = {{1, 900_000_000L, 100}, {2, 1_800_000_000L, 140}, {3, 3_600_000_000L, 200}};
    /** No-claim history id, title, discount (percent); id 1 is a car without a previous policy. */
    private static final Object[][] OFF_PERIODS = {{"1", "No previous policy", 0}, {"2", "One year without a claim", 5},
            {"3", "Two years without a claim", 10}, {"4", "Three years without a claim", 15}};
    /** Usage id (1 personal, 2 city taxi, 3 intercity taxi, 4 public) -> yearly base price (rial). */
    private static final long[] USAGE_BASE = {0, 12_000_000, 9_600_000, 15_600_000, 19_200_000};
    /** Third-party duration id (1 three months, 2 six months, 3 one year), title, share of the yearly price (percent). */
    private static final Object[][] DURATIONS = {{1, "3 months", 30}, {2, "6 months", 55}, {3, "1 year", 100}};
    private static final Object[][] PLACE_TYPES = {{"1", "Apartment", 100}, {"2", "Villa", 120}, {"3", "Shop", 150}};
    /** Building cost per square metre: id, price (rial). */
    private static final String[][] METER_FEES = {{"1", "20000000"}, {"2", "35000000"}, {"3", "50000000"}};
    /** Distance to an airport: id, title, plane-crash rate (per 100,000 of the building value). */
    private static final Object[][] DISTANCES = {{"1", "Under 5 km", 30}, {"2", "5 to 20 km", 20}, {"3", "Over 20 km", 10}};
    /** Life: durations (years), payment methods (months a payment covers), yearly increases (percent). */
    private static final Object[][] LIFE_DURATIONS = {{5, "5 years"}, {10, "10 years"}, {15, "15 years"}, {20, "20 years"}, {30, "30 years"}};
    private static final Object[][] PAYMENT_METHODS = {{1, "Monthly"}, {3, "Quarterly"}, {6, "Half-yearly"}, {12, "Yearly"}};
    private static final Object[][] INCREASES = {{0, "No increase"}, {5, "5 percent"}, {10, "10 percent"}, {15, "15 percent"}};
    private static final long LIFE_MINIMUM_FEE = 500_000;
    /** Travel: country id, name, zone; zone -> price per day (rial); stay id, title, days; coverage (euro), price factor (percent). */
    private static final Object[][] COUNTRIES = {{1, "Turkey", 1}, {2, "Iraq", 1}, {3, "United Arab Emirates", 1}, {4, "Germany", 2},
            {5, "France", 2}, {6, "Canada", 3}};
    private static final long[] ZONE_DAY_PRICE = {0, 60_000, 150_000, 250_000};
    private static final Object[][] STAYS = {{1, "Up to 7 days", 7}, {2, "Up to 15 days", 15}, {3, "Up to 31 days", 31}, {4, "Up to 92 days", 92}};
    private static final long[][] TRAVEL_COVERAGES = {{1, 10_000, 100}, {2, 30_000, 130}, {3, 50_000, 160}};
    static final int OLDEST_TRAVELLER = 85;
    private static final Map<String, String> KIND_TITLES = Map.of("third", "بیمه شخص ثالث", "fire", "بیمه آتش سوزی",
            "life", "بیمه عمر", "travel", "بیمه مسافرتی");

    /** One user's insurance state. */
    private static final class Account {
        final String token;
        final List<JsonObject> persons = new CopyOnWriteArrayList<>();
        final List<JsonObject> deliveries = new CopyOnWriteArrayList<>();
        /** Offers quoted to this user, by id: kind, insurer, price and what they were quoted for. */
        final Map<String, JsonObject> quotes = new ConcurrentHashMap<>();
        /** Orders by id: kind, amount, the policy record (Data), and once paid its RefCode and issue date. */
        final Map<String, JsonObject> orders = new ConcurrentHashMap<>();

        Account(String token) {
            this.token = token;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(1);
    private static final SecureRandom RANDOM = new SecureRandom();

    private InsuranceHandlers() {
    }

    static void register() {
        op("Passenger/GetList", (a, p) -> ok(list(a.persons)));
        op("Passenger/Add", (a, p) -> {
            String code = string(p, "NationalCode");
            if (!validNationalCode(code)) return envelope(1, "Invalid national code", null);
            if (find(a.persons, code) != null) return envelope(2, "This person is already saved", null);
            JsonObject person = new JsonObject();
            person.addProperty("Id", IDS.getAndIncrement());
            person.addProperty("NationalCode", code);
            fill(person, p);
            a.persons.add(person);
            return ok(list(a.persons));
        });
        op("Passenger/Update", (a, p) -> {
            JsonObject person = find(a.persons, string(p, "NationalCode"));
            if (person == null) return envelope(3, "Person not found", null);
            fill(person, p);
            return ok(list(a.persons));
        });
        op("Passenger/Delete", (a, p) -> {
            JsonObject person = find(a.persons, string(p, "NationalCode"));
            if (person == null && string(p, "Id") != null) {
                for (JsonObject candidate : a.persons) {
                    if (candidate.get("Id").getAsString().equals(string(p, "Id"))) person = candidate;
                }
            }
            if (person == null) return envelope(3, "Person not found", null);
            a.persons.remove(person);
            return ok(list(a.persons));
        });
        op("Insurance/GetProvinces", (a, p) -> ok(provinces()));
        op("Insurance/GetCities", (a, p) -> {
            JsonArray cities = cities(string(p, "id"));
            return cities == null ? envelope(1, "Unknown province", null) : ok(cities);
        });
        op("Insurance/GetDeliveries", (a, p) -> ok(list(a.deliveries)));
        op("Insurance/AddDeliveryAddress", (a, p) -> saveDelivery(a, p, null));
        op("Insurance/EditDeliveryAddress", (a, p) -> {
            JsonObject address = delivery(a, string(p, "ReciverID"));
            return address == null ? envelope(5, "Address not found", null) : saveDelivery(a, p, address);
        });
        op("Insurance/RemoveDeliveryAddress", (a, p) -> {
            JsonObject address = delivery(a, string(p, "ReciverID"));
            if (address == null) return envelope(5, "Address not found", null);
            a.deliveries.remove(address);
            return envelope(0, "The address was removed", null);
        });
        op("Delivery/DeliveryTypes", (a, p) -> deliveryTypes(string(p, "type")));
        op("Insurance/getBrands", (a, p) -> {
            JsonArray brands = new JsonArray();
            for (Object[] brand : BRANDS) brands.add(item("Id", brand[0], "Title", brand[1]));
            return ok(brands);
        });
        op("Insurance/getModel", (a, p) -> {
            for (Object[] brand : BRANDS) {
                if (!String.valueOf(brand[0]).equals(string(p, "id"))) continue;
                JsonArray models = new JsonArray();
                for (int i = 2; i < brand.length; i += 2) models.add(item("Id", String.valueOf((Integer) brand[0] * 100 + i / 2), "Title", brand[i]));
                return ok(models);
            }
            return envelope(1, "Unknown car brand", null);
        });
        op("Insurance/GetThirdPartyData", (a, p) -> {
            JsonObject data = new JsonObject();
            JsonArray coverages = new JsonArray();
            for (long[] c : CAR_COVERAGES) coverages.add(item("Id", String.valueOf(c[0]), "Title", c[1]));
            JsonArray periods = new JsonArray();
            for (Object[] o : OFF_PERIODS) periods.add(item("Id", o[0], "Title", o[1]));
            data.add("CoverageData", coverages);
            data.add("OffPeriodData", periods);
            return ok(data);
        });
        op("Insurance/InquiryThirdParty", InsuranceHandlers::inquiryThirdParty);
        op("Insurance/GetFireInsuranceInfo", (a, p) -> {
            JsonObject data = new JsonObject();
            JsonArray types = new JsonArray(), fees = new JsonArray(), distances = new JsonArray();
            for (Object[] t : PLACE_TYPES) types.add(item("id", t[0], "name", t[1]));
            for (String[] f : METER_FEES) fees.add(item("id", f[0], "price", f[1]));
            for (Object[] d : DISTANCES) distances.add(item("id", d[0], "name", d[1]));
            data.add("placeTypes", types);
            data.add("placeFees", fees);
            data.add("airPortDistances", distances);
            return ok(data);
        });
        op("Insurance/InquiryFire", InsuranceHandlers::inquiryFire);
        op("Insurance/InquiryLife", (a, p) -> {
            JsonArray brands = new JsonArray();
            for (Object[] insurer : INSURERS) {
                JsonObject brand = item("Id", insurer[0], "Name", insurer[1]);
                brand.addProperty("Popularity", (Integer) insurer[3]);
                brand.addProperty("RealPrice", String.valueOf(lifeMinimum(insurer)));
                brands.add(brand);
            }
            return ok(brands);
        });
        op("Insurance/GetLifeInsuranceInfo", (a, p) -> {
            Object[] insurer = insurer(string(p, "insuranceId"));
            if (insurer == null) return envelope(1, "Unknown insurer", null);
            JsonObject data = new JsonObject();
            data.add("InsuranceDurations", titles(LIFE_DURATIONS));
            data.add("PaymentMethods", titles(PAYMENT_METHODS));
            data.add("IncrementYearlyFees", titles(INCREASES));
            data.addProperty("MinimumInsuranceFee", lifeMinimum(insurer));
            return ok(data);
        });
        op("Insurance/InquiryLifePrice", (a, p) -> {
            String error = lifeError(p);
            if (error != null) return envelope(1, error, null);
            JsonObject data = new JsonObject();
            data.addProperty("Price", String.valueOf(lifePrice(p)));
            return ok(data);
        });
        op("Insurance/GetTravelData", (a, p) -> {
            JsonObject data = new JsonObject();
            JsonArray countries = new JsonArray(), stays = new JsonArray(), coverages = new JsonArray();
            for (Object[] c : COUNTRIES) countries.add(item("Id", c[0], "Name", c[1]));
            for (Object[] s : STAYS) stays.add(item("Id", s[0], "Name", s[1]));
            for (long[] c : TRAVEL_COVERAGES) coverages.add(item("Id", String.valueOf(c[0]), "Title", c[1]));
            data.add("Countries", countries);
            data.add("timeOfTravel", stays);
            data.add("CoverageData", coverages);
            return ok(data);
        });
        op("Insurance/InquiryTravel", InsuranceHandlers::inquiryTravel);
        op("Insurance/InquiryTravelPrice", (a, p) -> {
            JsonObject quote = quote(a, string(p, "insuranceId"), "travel");
            if (quote == null) return envelope(1, "Unknown offer", null);
            int age = age(string(p, "birthDate"));
            if (age < 0 || age > OLDEST_TRAVELLER) return envelope(2, "No travel cover for this birth date", null);
            JsonObject data = new JsonObject();
            data.addProperty("price", String.valueOf(travelPrice(quote, age)));
            return ok(data);
        });
        op("Insurance/CreateThirdParty", InsuranceHandlers::createThirdParty);
        op("Insurance/CreateFire", InsuranceHandlers::createFire);
        op("Insurance/CreateLife", InsuranceHandlers::createLife);
        op("Insurance/CreateTravel", InsuranceHandlers::createTravel);
        op("Insurance/IssueThirdParty", (a, p) -> issue(a, p, "third", false));
        op("Insurance/IssueFire", (a, p) -> issue(a, p, "fire", false));
        op("Insurance/IssueLife", (a, p) -> issue(a, p, "life", true));
        op("Insurance/IssueTravel", (a, p) -> issue(a, p, "travel", true));
        op("Insurance/getInsuranceStatus", (a, p) -> {
            JsonObject order = a.orders.get(String.valueOf(string(p, "id")));
            if (order == null || !order.has("RefCode")) return envelope(1, "No issued policy with this order", null);
            if (!order.get("RefCode").getAsString().equals(string(p, "refCode"))
                    || !KIND_TITLES.get(order.get("kind").getAsString()).equals(string(p, "type"))) {
                return envelope(2, "The reference code does not belong to this policy", null);
            }
            return envelope(0, "Policy " + order.get("RefCode").getAsString() + " issued on " + order.get("issued").getAsString()
                    + ", sent to postal code " + order.get("postalCode").getAsString(), null);
        });
    }

    // ---- third-party car insurance

    private static JsonObject inquiryThirdParty(Account account, JsonObject p) {
        Object[] model = carModel(string(p, "CarId"));
        int usage = (int) number(p, "CarUsageType");
        long[] coverage = coverage(CAR_COVERAGES, string(p, "Coverage"));
        Object[] off = row(OFF_PERIODS, string(p, "DiscountHistory"));
        int year = (int) number(p, "CarCreated");
        int thisYear = shamsiToday()[0];
        if (model == null || usage < 1 || usage > 4 || coverage == null || off == null) return envelope(1, "The car's details are not complete", null);
        if (year < 1300 || year > thisYear) return envelope(2, "The build year is not valid", null);
        long yearly = USAGE_BASE[usage] * (Integer) model[1] / 100 * coverage[2] / 100 * (thisYear - year > 15 ? 110 : 100) / 100;
        int discount = (Integer) off[2];
        JsonArray brands = new JsonArray();
        for (Object[] insurer : INSURERS) {
            JsonObject brand = item("id", insurer[0], "name", insurer[1]);
            brand.addProperty("popularity", (Integer) insurer[3]);
            JsonArray options = new JsonArray();
            for (Object[] duration : DURATIONS) {
                long real = round(yearly * (Integer) insurer[2] / 100 * (Integer) duration[2] / 100);
                JsonObject option = item("id", "T" + IDS.getAndIncrement(), "durationText", duration[1]);
                option.addProperty("realPrice", String.valueOf(real));
                option.addProperty("discountedPrice", String.valueOf(round(real * (100 - discount) / 100)));
                option.addProperty("durationType", (Integer) duration[0]);
                option.addProperty("isDiscount", discount > 0);
                option.addProperty("isInstallmentPayment", false);
                options.add(option);
                JsonObject quote = item("kind", "third", "insurer", insurer[1]);
                quote.addProperty("price", option.get("discountedPrice").getAsString());
                quote.addProperty("duration", (String) duration[1]);
                quote.add("request", p);
                account.quotes.put(option.get("id").getAsString(), quote);
            }
            brand.add("options", options);
            brands.add(brand);
        }
        JsonObject data = new JsonObject();
        data.add("brands", brands);
        JsonArray filters = new JsonArray();
        for (Object[] duration : DURATIONS) filters.add(item("id", duration[0], "title", duration[1]));
        data.add("filters", filters);
        return ok(data);
    }

    private static JsonObject createThirdParty(Account account, JsonObject p) {
        JsonObject car = object(p, "Car"), insurance = object(p, "Insurance"), profile = object(p, "Profile");
        JsonObject quote = quote(account, string(insurance, "InsuranceId"), "third");
        if (quote == null) return envelope(1, "Unknown offer", null);
        if (!validNationalCode(string(profile, "NationalCode"))) return envelope(2, "Invalid national code", null);
        JsonObject request = quote.getAsJsonObject("request");
        JsonObject carRecord = item("id", string(request, "CarId"), "carModelName", string(car, "CarModel"));
        carRecord.addProperty("carUsageId", string(request, "CarUsageType"));
        carRecord.addProperty("carUsageType", new String[]{"", "Personal", "City taxi", "Intercity taxi", "Public"}[(int) number(request, "CarUsageType")]);
        carRecord.addProperty("productDate", string(request, "CarCreated"));
        carRecord.addProperty("lastExpireTime", string(request, "LastExpireTime"));
        carRecord.addProperty("discountHistory", (String) row(OFF_PERIODS, string(request, "DiscountHistory"))[1]);
        carRecord.addProperty("Coverage", String.valueOf(coverage(CAR_COVERAGES, string(request, "Coverage"))[1]));
        JsonObject policy = item("id", string(insurance, "InsuranceId"), "name", quote.get("insurer").getAsString());
        policy.addProperty("InsurancePrice", quote.get("price").getAsString());
        policy.addProperty("InsuranceDuration", quote.get("duration").getAsString());
        JsonObject data = new JsonObject();
        data.add("Profile", profileRecord(profile));
        data.add("Car", carRecord);
        data.add("Insurance", policy);
        JsonObject reply = new JsonObject();
        reply.addProperty("OrderId", order(account, "third", quote.get("price").getAsLong(), data, string(profile, "PostalCode")));
        return ok(reply);
    }

    // ---- fire insurance

    private static JsonObject inquiryFire(Account account, JsonObject p) {
        String[] fee = row(METER_FEES, string(p, "EachMeterFee"));
        long building = fee == null || number(p, "PlaceArea") > 10_000 ? 0 : number(p, "PlaceArea") * Long.parseLong(fee[1]);
        long contents = number(p, "HomeStuffValue");
        Object[] type = row(PLACE_TYPES, string(p, "PlaceType")), distance = row(DISTANCES, string(p, "AirportDistance"));
        if (building <= 0 || contents < 0) return envelope(1, "The area, building value or contents value is not valid", null);
        if (flag(p, "EarthQuake") && type == null) return envelope(2, "Choose the kind of building for the earthquake cover", null);
        if (flag(p, "PlainCrash") && distance == null) return envelope(3, "Choose the distance to an airport for the plane-crash cover", null);
        // rates per 100,000 of the building (contents for theft)
        long rate = 40 + (flag(p, "EarthQuake") ? 150L * (Integer) type[2] / 100 : 0) + (flag(p, "Storm") ? 10 : 0) + (flag(p, "Flood") ? 20 : 0)
                + (flag(p, "PipeBroken") ? 10 : 0) + (flag(p, "PlainCrash") ? (Integer) distance[2] : 0) + (flag(p, "SnowRainExtras") ? 10 : 0)
                + (flag(p, "LandGreeting") ? 20 : 0) + (flag(p, "CleaningPay") ? 5 : 0);
        long base = building / 100_000 * rate + contents / 100_000 * (80 + (flag(p, "Theft") ? 200 : 0));
        JsonArray covers = new JsonArray();
        for (Object[] insurer : INSURERS) {
            long price = round(base * (Integer) insurer[2] / 100);
            int discount = (Integer) insurer[4];
            JsonObject cover = item("InsuranceID", "F" + IDS.getAndIncrement(), "insuranceName", insurer[1]);
            cover.addProperty("price", String.valueOf(price));
            cover.addProperty("discountedPrice", discount > 0 ? String.valueOf(round(price * (100 - discount) / 100)) : "0");
            cover.addProperty("isDiscount", discount > 0);
            cover.addProperty("insuranceDuration", "1 year");
            cover.addProperty("popularity", (Integer) insurer[3]);
            covers.add(cover);
            JsonObject quote = item("kind", "fire", "insurer", insurer[1]);
            quote.addProperty("price", discount > 0 ? cover.get("discountedPrice").getAsString() : String.valueOf(price));
            quote.add("cover", cover);
            quote.add("request", p);
            account.quotes.put(cover.get("InsuranceID").getAsString(), quote);
        }
        return ok(covers);
    }

    private static JsonObject createFire(Account account, JsonObject p) {
        JsonObject place = object(p, "place"), profile = object(p, "profile"), insurance = object(p, "insurance");
        JsonObject quote = quote(account, string(insurance, "insuranceId"), "fire");
        if (quote == null) return envelope(1, "Unknown offer", null);
        if (!validNationalCode(string(profile, "nationalCode"))) return envelope(2, "Invalid national code", null);
        JsonObject request = quote.getAsJsonObject("request");
        JsonObject placeRecord = item("placeArea", string(request, "PlaceArea"), "homeStuffValue", string(request, "HomeStuffValue"));
        placeRecord.addProperty("EachMeterFeeText", row(METER_FEES, string(request, "EachMeterFee"))[1]);
        placeRecord.addProperty("eachMeterId", string(request, "EachMeterFee"));
        if (row(PLACE_TYPES, string(request, "PlaceType")) != null) placeRecord.addProperty("placeType", (String) row(PLACE_TYPES, string(request, "PlaceType"))[1]);
        if (row(DISTANCES, string(request, "AirportDistance")) != null) placeRecord.addProperty("airportDistance", (String) row(DISTANCES, string(request, "AirportDistance"))[1]);
        for (String[] cover : new String[][]{{"EarthQuake", "earthQuake"}, {"Storm", "storm"}, {"PipeBroken", "pipeBroken"}, {"Flood", "flood"},
                {"Theft", "theft"}, {"PlainCrash", "plainCrash"}, {"LandGreeting", "landGreeting"}, {"SnowRainExtras", "snowRianExtras"}, {"CleaningPay", "cleaningPay"}}) {
            placeRecord.addProperty(cover[1], flag(request, cover[0]));
        }
        JsonObject data = new JsonObject();
        data.add("Place", placeRecord);
        data.add("Profile", profileRecord(profile));
        data.add("Insurance", quote.get("cover"));
        JsonObject reply = new JsonObject();
        reply.addProperty("OrderId", order(account, "fire", quote.get("price").getAsLong(), data, string(profile, "postalCode")));
        return ok(reply);
    }

    // ---- life insurance

    private static String lifeError(JsonObject p) {
        if (row(LIFE_DURATIONS, string(p, "InsuranceDuration")) == null) return "Choose the duration of the policy";
        if (row(PAYMENT_METHODS, string(p, "PaymentType")) == null) return "Choose how the fee is paid";
        return number(p, "AvarageInsuranceFee") < LIFE_MINIMUM_FEE * 96 / 100 ? "The monthly fee is below the minimum" : null;
    }

    /** A payment covers the months of its period: the monthly fee times those months. */
    private static long lifePrice(JsonObject p) {
        return number(p, "AvarageInsuranceFee") * number(p, "PaymentType");
    }

    private static long lifeMinimum(Object[] insurer) {
        return round(LIFE_MINIMUM_FEE * (Integer) insurer[2] / 100);
    }

    private static JsonObject createLife(Account account, JsonObject p) {
        JsonArray profiles = p.getAsJsonArray("Profile"), lives = p.getAsJsonArray("LifeInsurance"), insurances = p.getAsJsonArray("Insurance");
        if (profiles == null || lives == null || insurances == null || profiles.size() == 0
                || profiles.size() != lives.size() || lives.size() != insurances.size()) {
            return envelope(1, "Each insured person needs a policy", null);
        }
        for (int i = 0; i < profiles.size(); i++) {
            JsonObject profile = profiles.get(i).getAsJsonObject(), life = lives.get(i).getAsJsonObject();
            Object[] insurer = insurer(string(insurances.get(i).getAsJsonObject(), "InsuranceId"));
            String error = insurer == null ? "Unknown insurer" : !validNationalCode(string(profile, "NationalCode")) ? "Invalid national code"
                    : lifeError(life) != null ? lifeError(life) : number(life, "AvarageInsuranceFee") < lifeMinimum(insurer) ? "The monthly fee is below the minimum" : null;
            if (error != null) return envelope(2, (i + 1) + ": " + error, null);
        }
        JsonArray ids = new JsonArray();
        for (int i = 0; i < profiles.size(); i++) {
            JsonObject life = lives.get(i).getAsJsonObject();
            Object[] insurer = insurer(string(insurances.get(i).getAsJsonObject(), "InsuranceId"));
            long price = lifePrice(life);
            JsonObject lifeRecord = item("AvarageInsuranceFee", string(life, "AvarageInsuranceFee"), "PriceDueToPayType", String.valueOf(price));
            lifeRecord.addProperty("InsuranceDuration", (String) row(LIFE_DURATIONS, string(life, "InsuranceDuration"))[1]);
            lifeRecord.addProperty("PaymentType", (String) row(PAYMENT_METHODS, string(life, "PaymentType"))[1]);
            Object[] increase = row(INCREASES, string(life, "IncrementFeeYearly"));
            lifeRecord.addProperty("IncrementFeeYearly", increase == null ? "No increase" : (String) increase[1]);
            JsonObject policy = item("Id", insurer[0], "Name", insurer[1]);
            policy.addProperty("RealPrice", String.valueOf(price));
            JsonObject data = new JsonObject();
            data.add("Profile", profileRecord(profiles.get(i).getAsJsonObject()));
            data.add("LifeInsurance", lifeRecord);
            data.add("Insurance", policy);
            ids.add(order(account, "life", price, data, string(profiles.get(i).getAsJsonObject(), "PostalCode")));
        }
        JsonObject reply = new JsonObject();
        reply.add("OrderId", ids);
        return ok(reply);
    }

    // ---- travel insurance

    private static JsonObject inquiryTravel(Account account, JsonObject p) {
        Object[] country = row(COUNTRIES, string(p, "countryId")), stay = row(STAYS, string(p, "stayDate"));
        long[] coverage = null;
        for (long[] c : TRAVEL_COVERAGES) if (String.valueOf(c[1]).equals(string(p, "coverage"))) coverage = c;
        if (country == null || stay == null || coverage == null) return envelope(1, "The destination, stay or coverage is not valid", null);
        int age = age(string(p, "birthday"));
        if (age < 0 || age > OLDEST_TRAVELLER) return envelope(2, "No travel cover for this birth date", null);
        long base = ZONE_DAY_PRICE[(Integer) country[2]] * (Integer) stay[2] * coverage[2] / 100;
        JsonArray covers = new JsonArray();
        for (Object[] insurer : INSURERS) {
            int id = IDS.getAndIncrement();
            JsonObject quote = item("kind", "travel", "insurer", insurer[1]);
            quote.addProperty("base", base * (Integer) insurer[2] / 100);
            quote.addProperty("country", (String) country[1]);
            quote.addProperty("stayId", (Integer) stay[0]);
            quote.addProperty("stay", (String) stay[1]);
            quote.addProperty("coverage", coverage[1]);
            account.quotes.put(String.valueOf(id), quote);
            long price = travelPrice(quote, age);
            JsonObject cover = item("id", id, "InsuranceName", insurer[1]);
            cover.addProperty("insurancePrice", String.valueOf(price));
            cover.addProperty("discountedPrice", String.valueOf(price));
            cover.addProperty("isDiscount", false);
            cover.addProperty("popularity", (Integer) insurer[3]);
            covers.add(cover);
        }
        return ok(covers);
    }

    /** The offer's price for a traveller of this age: children half, from 66 double, from 71 triple. */
    private static long travelPrice(JsonObject quote, int age) {
        return round(quote.get("base").getAsLong() * (age < 12 ? 50 : age <= 65 ? 100 : age <= 70 ? 200 : 300) / 100);
    }

    private static JsonObject createTravel(Account account, JsonObject p) {
        JsonArray insurances = p.getAsJsonArray("insurance"), profiles = p.getAsJsonArray("profile");
        if (insurances == null || profiles == null || profiles.size() == 0 || insurances.size() != profiles.size()) {
            return envelope(1, "Each traveller needs a policy", null);
        }
        List<JsonObject> quotes = new ArrayList<>();
        for (int i = 0; i < profiles.size(); i++) {
            JsonObject profile = profiles.get(i).getAsJsonObject();
            JsonObject quote = quote(account, string(insurances.get(i).getAsJsonObject(), "insuranceId"), "travel");
            int age = age(string(profile, "birthDate"));
            String error = quote == null ? "Unknown offer" : !validNationalCode(string(profile, "nationalCode")) ? "Invalid national code"
                    : age < 0 || age > OLDEST_TRAVELLER ? "No travel cover for this birth date"
                    : string(profile, "passportPic") == null || !string(profile, "passportPic").startsWith("data:image") ? "The passport picture is missing" : null;
            if (error != null) return envelope(2, (i + 1) + ": " + error, null);
            quotes.add(quote);
        }
        JsonArray ids = new JsonArray();
        for (int i = 0; i < profiles.size(); i++) {
            JsonObject quote = quotes.get(i), profile = profiles.get(i).getAsJsonObject();
            long price = travelPrice(quote, age(string(profile, "birthDate")));
            JsonObject policy = item("id", Integer.parseInt(string(insurances.get(i).getAsJsonObject(), "insuranceId")), "InsuranceName", quote.get("insurer").getAsString());
            policy.addProperty("insurancePrice", String.valueOf(price));
            policy.addProperty("discountedPrice", String.valueOf(price));
            JsonObject travel = item("CountryName", quote.get("country").getAsString(), "StayDate", item("Id", quote.get("stayId"), "Name", quote.get("stay")));
            travel.addProperty("selectedCoverage", quote.get("coverage").getAsLong());
            travel.addProperty("Coverage", quote.get("coverage").getAsString());
            travel.addProperty("date", string(profile, "birthDate"));
            JsonObject data = new JsonObject();
            data.add("Insurance", policy);
            data.add("TravelData", travel);
            data.add("Profile", profileRecord(profile));
            ids.add(order(account, "travel", price, data, string(profile, "postalCode")));
        }
        JsonObject reply = new JsonObject();
        reply.add("OrderId", ids);
        return ok(reply);
    }

    // ---- orders and payment

    private static String order(Account account, String kind, long amount, JsonObject data, String postalCode) {
        String id = String.valueOf(1_000_000 + IDS.getAndIncrement());
        JsonObject order = item("kind", kind, "Data", data.toString());
        order.addProperty("amount", amount);
        order.addProperty("postalCode", String.valueOf(postalCode));
        account.orders.put(id, order);
        return id;
    }

    /**
     * Pays the orders named by id (one, or a list for life and travel) with the card in PayInfo: each must be
     * this user's unpaid order of this kind. The amount charged is the orders' total.
     */
    private static JsonObject issue(Account account, JsonObject p, String kind, boolean list) {
        GatewayHandlers.Party party = GatewayHandlers.party(Map.of("Token", account.token));
        JsonElement idElement = p.get("id");
        List<String> ids = new ArrayList<>();
        if (idElement != null && idElement.isJsonArray()) idElement.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        else if (idElement != null && !idElement.isJsonNull()) ids.add(idElement.getAsString());
        long total = 0;
        for (String id : ids) {
            JsonObject order = account.orders.get(id);
            if (order == null || !order.get("kind").getAsString().equals(kind)) return envelope(11, "Unknown order " + id, null);
            if (order.has("RefCode")) return envelope(12, "Order " + id + " is already paid", null);
            total += order.get("amount").getAsLong();
        }
        if (ids.isEmpty() || party == null) return envelope(11, "No order to pay", null);
        String payInfo = string(p, "PayInfo");
        JsonObject card = payInfo == null ? new JsonObject() : JsonParser.parseString(GatewayHandlers.decrypt(payInfo)).getAsJsonObject();
        String pan = string(card, "PAN"), pin = string(card, "Pin2");
        if (pan == null || !pan.matches("\\d{16}") || pin == null || pin.isEmpty()) return envelope(10, "The card or its second PIN is not valid", null);
        JsonArray log = new JsonArray(), refs = new JsonArray();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String id : ids) {
            JsonObject order = account.orders.get(id);
            String ref = String.valueOf(1_000_000_000L + RANDOM.nextInt(1_000_000_000));
            order.addProperty("RefCode", ref);
            order.addProperty("issued", today);
            JsonObject entry = item("OrderId", id, "RefCode", ref);
            entry.addProperty("Data", order.get("Data").getAsString());
            log.add(entry);
            refs.add(ref);
        }
        int trace = 100000 + RANDOM.nextInt(900000);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Status", 0);
        receipt.addProperty("TraceNo", trace);
        receipt.addProperty("InvoiceNumber", 1_000_000_000L + RANDOM.nextInt(1_000_000_000));
        receipt.addProperty("TrackingCode", trace);
        receipt.addProperty("TransAmount", String.valueOf(total));
        receipt.addProperty("Score", (int) (total / 100_000));
        receipt.addProperty("TransMessage", ids.size() + " " + kind + " policy(ies) paid, " + total + " rial with card "
                + pan.substring(0, 6) + "******" + pan.substring(12));
        receipt.add(list ? "IssueListData" : "IssueData", item("ref_code", list ? refs : refs.get(0), null, null));
        receipt.addProperty("InsuranceTransactionLog", list ? log.toString() : log.get(0).toString());
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Id", receipt.get("InvoiceNumber").getAsString());
        transaction.addProperty("TransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        transaction.addProperty("Status", 0);
        transaction.addProperty("ServiceId", 121);
        transaction.addProperty("IsConfirm", true);
        transaction.addProperty("Score", receipt.get("Score").getAsInt());
        transaction.add("AdditionalData", new JsonArray());
        party.transactions.add(transaction);
        return envelope(0, "", receipt);
    }

    // ---- delivery addresses

    private static JsonObject saveDelivery(Account account, JsonObject p, JsonObject address) {
        String province = string(p, "ProvinceID"), city = string(p, "CityID");
        JsonArray cities = cities(province);
        boolean known = false;
        if (cities != null) for (JsonElement c : cities) known |= c.getAsJsonObject().get("Id").getAsString().equals(city);
        if (!known) return envelope(6, "Choose the province and the city", null);
        if (string(p, "PostalCode") == null || !string(p, "PostalCode").matches("\\d{10}")) return envelope(7, "The postal code is not valid", null);
        if (string(p, "Tel") == null || !string(p, "Tel").matches("0\\d{10}")) return envelope(8, "The phone number is not valid", null);
        if (string(p, "Address") == null || string(p, "Address").trim().isEmpty()) return envelope(9, "The address is empty", null);
        if (address == null) {
            address = new JsonObject();
            address.addProperty("ReciverID", (long) IDS.getAndIncrement());
            address.addProperty("FirstName", "");
            address.addProperty("LastName", "");
            account.deliveries.add(address);
        }
        for (String key : new String[]{"ProvinceID", "CityID", "Province", "City", "Address", "PostalCode", "Tel", "Description"}) {
            address.addProperty(key, string(p, key));
        }
        return ok(address.get("ReciverID"));
    }

    private static JsonObject delivery(Account account, String id) {
        for (JsonObject address : account.deliveries) if (address.get("ReciverID").getAsString().equals(id)) return address;
        return null;
    }

    /** Type 2 (policies) comes by post, free, or by courier; type 1 (cards) by post only. */
    private static JsonObject deliveryTypes(String type) {
        if (!"1".equals(type) && !"2".equals(type)) return envelope(1, "Unknown delivery type", null);
        JsonArray types = new JsonArray();
        types.add(deliveryType(1, "Post", "2".equals(type) ? 0 : 50_000, 3, 7));
        if ("2".equals(type)) types.add(deliveryType(2, "Courier", 150_000, 1, 2));
        return ok(types);
    }

    private static JsonObject deliveryType(int id, String title, long amount, int min, int max) {
        JsonObject type = item("DeliveryTypeID", id, "Title", title);
        type.addProperty("Amount", String.valueOf(amount));
        type.addProperty("MinDurationTime", min);
        type.addProperty("MaxDurationTime", max);
        type.addProperty("DurationUnit", "d"); // days, as the gift card's send row reads it
        type.addProperty("Enabled", true);
        return type;
    }

    private static JsonArray provinces() {
        JsonArray list = new JsonArray();
        for (String[] province : ProfileHandlers.PROVINCES) list.add(item("Id", Integer.parseInt(province[0]), "Title", province[1]));
        return list;
    }

    /** The province's cities (id = province id * 100 + position, as ProfileHandlers numbers them); null for an unknown province. */
    private static JsonArray cities(String provinceId) {
        for (String[] province : ProfileHandlers.PROVINCES) {
            if (!province[0].equals(provinceId)) continue;
            JsonArray list = new JsonArray();
            for (int i = 2; i < province.length; i++) {
                JsonObject city = item("Id", Integer.parseInt(province[0]) * 100 + i - 1, "Title", province[i]);
                city.addProperty("StateId", Integer.parseInt(province[0]));
                city.addProperty("Province", province[1]);
                list.add(city);
            }
            return list;
        }
        return null;
    }

    // ---- helpers

    /** The policy holder as the app reads it back (FireProfileTransaction: camel-case names). */
    private static JsonObject profileRecord(JsonObject profile) {
        JsonObject record = new JsonObject();
        for (String key : new String[]{"fullName", "nationalCode", "birthDate", "email", "mobile", "telephoneNo", "postalCode", "address", "state", "city", "district"}) {
            String pascal = Character.toUpperCase(key.charAt(0)) + key.substring(1);
            String value = string(profile, profile.has(pascal) ? pascal : key);
            if (value != null || key.equals("birthDate")) record.addProperty(key, String.valueOf(value)); // the receipts test the birth date against "null"
        }
        record.addProperty("StateId", (int) Math.max(number(profile, "StateId"), number(profile, "stateId")));
        record.addProperty("CityId", (int) Math.max(number(profile, "CityId"), number(profile, "cityId")));
        return record;
    }

    private static JsonObject quote(Account account, String id, String kind) {
        JsonObject quote = id == null ? null : account.quotes.get(id);
        return quote != null && quote.get("kind").getAsString().equals(kind) ? quote : null;
    }

    private static Object[] insurer(String id) {
        return row(INSURERS, id);
    }

    private static Object[] carModel(String id) {
        for (Object[] brand : BRANDS) {
            for (int i = 2; i < brand.length; i += 2) {
                if (String.valueOf((Integer) brand[0] * 100 + i / 2).equals(id)) return new Object[]{brand[i], brand[i + 1]};
            }
        }
        return null;
    }

    private static long[] coverage(long[][] coverages, String id) {
        for (long[] c : coverages) if (String.valueOf(c[0]).equals(id)) return c;
        return null;
    }

    /** The row of a table whose first cell is this id. */
    private static <T> T[] row(T[][] table, String id) {
        for (T[] row : table) if (String.valueOf(row[0]).equals(id)) return row;
        return null;
    }

    private static JsonArray titles(Object[][] table) {
        JsonArray list = new JsonArray();
        for (Object[] row : table) list.add(item("Id", row[0], "Title", row[1]));
        return list;
    }

    /** Today's Shamsi date {year, month, day}, counted from the last 21 March (a day off around leap years at most). */
    static int[] shamsiToday() {
        LocalDate today = LocalDate.now(), newYear = LocalDate.of(today.getYear(), 3, 21);
        if (today.isBefore(newYear)) newYear = newYear.minusYears(1);
        int day = (int) ChronoUnit.DAYS.between(newYear, today);
        int month = day < 186 ? day / 31 + 1 : Math.min(12, (day - 186) / 30 + 7);
        return new int[]{newYear.getYear() - 621, month, day < 186 ? day % 31 + 1 : day - 186 - (month - 7) * 30 + 1};
    }

    /** Whole years since a Shamsi birth date yyyy/MM/dd; -1 for one that is not a past date. */
    static int age(String birthDate) {
        if (birthDate == null || !birthDate.matches("\\d{4}/\\d{1,2}/\\d{1,2}")) return -1;
        String[] parts = birthDate.split("/");
        int[] today = shamsiToday();
        int month = Integer.parseInt(parts[1]), day = Integer.parseInt(parts[2]);
        int age = today[0] - Integer.parseInt(parts[0]) - (month > today[1] || (month == today[1] && day > today[2]) ? 1 : 0);
        return age >= 0 ? age : -1;
    }

    private static long round(long rial) {
        return (rial + 500) / 1000 * 1000;
    }

    private static JsonObject item(String key1, Object value1, String key2, Object value2) {
        JsonObject item = new JsonObject();
        for (Object[] kv : new Object[][]{{key1, value1}, {key2, value2}}) {
            if (kv[0] == null) continue;
            if (kv[1] instanceof JsonElement) item.add((String) kv[0], (JsonElement) kv[1]);
            else if (kv[1] instanceof Number) item.addProperty((String) kv[0], (Number) kv[1]);
            else item.addProperty((String) kv[0], String.valueOf(kv[1]));
        }
        return item;
    }

    private interface Op {
        JsonObject answer(Account account, JsonObject params);
    }

    private static void op(String operation, Op op) {
        StubServer.register("/api/" + operation, (path, headers, body) -> {
            JsonObject params = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (params.size() == 1 && params.has("Value")) {
                params = JsonParser.parseString(GatewayHandlers.decrypt(params.get("Value").getAsString())).getAsJsonObject();
            }
            String token = GatewayHandlers.header(headers, "Token");
            if (token == null || token.isEmpty()) {
                return envelope(4, "Not registered", null).toString();
            }
            Account account = ACCOUNTS.computeIfAbsent(token, Account::new);
            return op.answer(account, params).toString();
        });
    }

    private static void fill(JsonObject person, JsonObject params) {
        for (String key : new String[]{"FirstName", "LastName", "BirthDate", "Email", "PersonMobileNo"}) {
            if (string(params, key) != null) person.addProperty(key, string(params, key));
        }
    }

    private static JsonObject find(List<JsonObject> persons, String nationalCode) {
        for (JsonObject person : persons) {
            if (person.get("NationalCode").getAsString().equals(nationalCode)) return person;
        }
        return null;
    }

    /** Ten digits whose last is the check digit of the weighted sum (10..2) of the first nine, mod 11. */
    static boolean validNationalCode(String code) {
        if (code == null || !code.matches("[0-9]{10}")) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int remainder = sum % 11, check = code.charAt(9) - '0';
        return remainder < 2 ? check == remainder : check == 11 - remainder;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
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

    private static JsonObject object(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static boolean flag(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** A whole number sent as a number or as text (thousands separators dropped); 0 when absent or not a number. */
    private static long number(JsonObject params, String key) {
        String value = string(params, key);
        try {
            return value == null ? 0 : Long.parseLong(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
