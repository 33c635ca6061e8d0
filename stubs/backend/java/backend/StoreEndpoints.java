/*
 * Stand-in for the app's backend, for tests and local runs: stores and appointments. REST
 * ecplocator (stores near a point, by type, speciality, group and flags) and internet-shops;
 * GraphQL appointments (book, cancel, list) and the control-visit and annual-eye-check windows
 * computed from the consumer's fittings and appointments.
 */
package backend;

import backend.BackendServer.Request;
import backend.GraphQl.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StoreEndpoints {

    private static final Set<String> FITTING_TYPES = Set.of("NEW", "UPGRADE", "ADJUSTMENT", "NON_REIMBURSABLE_UPGRADE", "AUTO");

    private StoreEndpoints() {
    }

    static JsonElement route(State state, Request request) {
        String route = request.method + " " + request.path;
        if (route.equals("POST ecplocator")) return locate(state, request.json());
        if (route.equals("GET internet-shops")) return internetShops(state);
        return AuthEndpoints.NOT_MINE;
    }

    static void register(Map<String, GraphQl.Resolver> fields) {
        fields.put("createAppointmentByStoreCode", StoreEndpoints::createAppointment);
        fields.put("createAppointment", StoreEndpoints::createAppointment);
        fields.put("cancelAppointment", StoreEndpoints::cancelAppointment);
        fields.put("allAppointmentsByAuthId", (call, args) -> GraphQl.connection(appointments(call.state, call.account(), null), args));
        fields.put("appointmentByAuthIdAndStatus", (call, args) -> GraphQl.connection(appointments(call.state, call.account(), GraphQl.arg(args, "status")), args));
        fields.put("appointmentsAvailableDatesByConsumer", (call, args) -> availableDates(call.account()));
        fields.put("earnPointsInfo", StoreEndpoints::earnPointsInfo);
    }

    // ---- REST store search ---------------------------------------------------------------------

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether a store of storeType serves the requested type ("fitter" fits lenses, "retailer" sells them). */
    private static boolean servesType(String requested, String storeType) {
        if (requested == null || requested.isEmpty() || requested.equalsIgnoreCase("all")) return true;
        String type = storeType.toLowerCase();
        switch (requested.toLowerCase()) {
            case "fitter":
                return type.equals("fitter") || type.equals("hybrid");
            case "retailer":
                return type.equals("retailer") || type.equals("hybrid") || type.equals("vending");
            default:
                return type.equals(requested.toLowerCase());
        }
    }

    /** Stores within range km of (lat, long) that match every filter sent, sorted as asked. */
    private static JsonElement locate(State state, JsonObject request) {
        double lat = request.has("lat") ? request.get("lat").getAsDouble() : 0;
        double lon = request.has("long") ? request.get("long").getAsDouble() : 0;
        double userLat = request.has("lat_user") ? request.get("lat_user").getAsDouble() : 0;
        double userLon = request.has("long_user") ? request.get("long_user").getAsDouble() : 0;
        if (userLat == 0 && userLon == 0) {
            userLat = lat;
            userLon = lon;
        }
        double range = request.has("range") ? request.get("range").getAsDouble() : 100;
        String speciality = State.str(request, "speciality");
        String group = State.str(request, "storeGroupCode");
        boolean c2c = request.has("c2cActivated") && request.get("c2cActivated").getAsBoolean();
        boolean surgery = request.has("isSurgeryClinic") && request.get("isSurgeryClinic").getAsBoolean();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : State.array(state.data, "stores")) {
            JsonObject store = element.getAsJsonObject();
            double storeLat = store.get("latitude").getAsDouble();
            double storeLon = store.get("longitude").getAsDouble();
            if ((lat != 0 || lon != 0) && distanceKm(lat, lon, storeLat, storeLon) > range) continue;
            if (!servesType(State.str(request, "type"), State.str(store, "type"))) continue;
            if (group != null && !group.isEmpty() && !group.equals(State.str(store, "storeGroupCode"))) continue;
            if (c2c && !(store.has("c2cActivated") && store.get("c2cActivated").getAsBoolean())) continue;
            if (surgery && !(store.has("surgery") && store.get("surgery").getAsBoolean())) continue;
            List<String> specialities = new ArrayList<>();
            for (JsonElement s : State.array(store, "specialities")) specialities.add(s.getAsString().toLowerCase());
            if (speciality != null && !speciality.isEmpty() && !specialities.containsAll(Arrays.asList(speciality.toLowerCase().split("\\s*,\\s*")))) continue;
            JsonObject answer = restStore(store, specialities);
            answer.addProperty("distance", Math.round(distanceKm(userLat, userLon, storeLat, storeLon) * 100) / 100.0);
            found.add(answer);
        }
        if ("rating".equalsIgnoreCase(State.str(request, "sorting"))) {
            found.sort((a, b) -> Double.compare(b.get("rating").getAsDouble(), a.get("rating").getAsDouble()));
        } else {
            found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        }
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return answer;
    }

    /** The store in the app's REST Store shape. */
    private static JsonObject restStore(JsonObject store, List<String> specialities) {
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"name", "displayName", "latitude", "longitude", "type", "country", "state", "city", "postalCode", "street",
                "practicePhone", "address", "code", "website", "appointmentUrl", "storeGroupCode", "c2cActivated", "surgery", "rating", "detailedLocation"}) {
            if (store.has(field)) answer.add(field, store.get(field));
        }
        answer.addProperty("storeId", State.str(store, "id"));
        answer.addProperty("phonenumber", State.str(store, "phone"));
        answer.addProperty("openinghours", State.str(store, "workingHours"));
        answer.addProperty("speciality", String.join(",", specialities));
        return answer;
    }

    private static JsonElement internetShops(State state) {
        JsonArray answer = new JsonArray();
        for (JsonElement shop : State.array(state.data, "internetShops")) {
            JsonObject store = shop.getAsJsonObject();
            JsonObject rest = restStore(store, new ArrayList<>());
            rest.addProperty("type", store.has("type") ? State.str(store, "type") : "internet");
            answer.add(rest);
        }
        return answer;
    }

    // ---- availability --------------------------------------------------------------------------

    private static long days(long n) {
        return n * 86_400_000L;
    }

    private static String date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString();
    }

    /** Millis of the latest fitting whose fitType is one of types, or 0. */
    private static long latestFitting(JsonObject account, Set<String> types) {
        long latest = 0;
        for (JsonElement fitting : State.array(State.profile(account), "fittings")) {
            JsonObject f = fitting.getAsJsonObject();
            if (types.contains(String.valueOf(State.str(f, "fitType")))) latest = Math.max(latest, State.millis(State.str(f, "createdDateTime")));
        }
        return latest;
    }

    /** Millis of the latest appointment of the type that is not cancelled, or 0. */
    private static long latestAppointment(JsonObject account, String type) {
        long latest = 0;
        for (JsonElement appointment : State.array(account, "appointments")) {
            JsonObject a = appointment.getAsJsonObject();
            if (type.equals(State.str(a, "appointmentType")) && !"CANCELLED".equals(State.str(a, "status"))) latest = Math.max(latest, State.millis(State.str(a, "createdDateTime")));
        }
        return latest;
    }

    /**
     * Control visit: from 7 to 30 days (booking until 45) after the latest fitting, unless one was
     * made or booked since. Annual eye check: for a fitted consumer without one in the last year,
     * bookable in the next 60 days (until 90).
     */
    static JsonArray availableDates(JsonObject account) {
        JsonArray dates = new JsonArray();
        long now = System.currentTimeMillis();
        long fitted = latestFitting(account, FITTING_TYPES);
        long visit = Math.max(latestFitting(account, Set.of("CONTROL_VISIT")), latestAppointment(account, "CONTROL_VISIT"));
        if (fitted > 0 && now < fitted + days(30) && visit < fitted) {
            dates.add(window("CONTROL_VISIT", Math.max(now, fitted + days(7)), fitted + days(30), fitted + days(45)));
        }
        long check = Math.max(latestFitting(account, Set.of("ANNUAL_EYE_CHECK")), latestAppointment(account, "ANNUAL_EYE_CHECK"));
        if (fitted > 0 && now - check > days(365)) dates.add(window("ANNUAL_EYE_CHECK", now, now + days(60), now + days(90)));
        return dates;
    }

    private static JsonObject window(String type, long start, long end, long maxEnd) {
        JsonObject window = new JsonObject();
        window.addProperty("appointmentType", type);
        window.addProperty("startDate", date(start));
        window.addProperty("endDate", date(end));
        window.addProperty("maxEndDate", date(maxEnd));
        return window;
    }

    static JsonObject availability(JsonObject account) {
        boolean controlVisit = false;
        boolean eyeCheck = false;
        for (JsonElement window : availableDates(account)) {
            String type = State.str(window.getAsJsonObject(), "appointmentType");
            controlVisit |= "CONTROL_VISIT".equals(type);
            eyeCheck |= "ANNUAL_EYE_CHECK".equals(type);
        }
        JsonObject availability = new JsonObject();
        availability.addProperty("controlVisitAvailability", controlVisit);
        availability.addProperty("annualEyeCheckAvailability", eyeCheck);
        return availability;
    }

    private static JsonElement earnPointsInfo(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject info = new JsonObject();
        JsonObject survey = ConsumerResolvers.openSurvey(account);
        info.add("ixriLioSurvey", survey);
        JsonObject appointments = new JsonObject();
        appointments.add("availability", availability(account));
        appointments.add("availableDates", availableDates(account));
        info.add("appointments", appointments);
        info.add("compliancePeriodEndDate", ConsumerResolvers.complianceEnd(account));
        info.add("valdaRia", ConsumerResolvers.valdaRia(account));
        return info;
    }

    // ---- appointments --------------------------------------------------------------------------

    private static JsonArray appointments(State state, JsonObject account, String status) {
        JsonArray answer = new JsonArray();
        for (JsonElement appointment : State.array(account, "appointments")) {
            JsonObject a = appointment.getAsJsonObject();
            if (status != null && !status.equals(State.str(a, "status"))) continue;
            JsonObject store = state.storeByCode(State.first(a, "storeCode", "storeId"));
            if (store != null) {
                a.add("store", State.graphStore(store));
                a.addProperty("storeId", State.str(store, "id"));
                JsonObject info = new JsonObject();
                info.addProperty("rating", State.str(store, "rating"));
                a.add("salesforceStoreInfo", info);
            }
            a.addProperty("consumerId", State.consumerId(account));
            answer.add(a);
        }
        return answer;
    }

    /**
     * Books a visit at a fitting store on a day from today on. A control visit or eye check must
     * fall in its window and not be booked twice.
     */
    private static JsonElement createAppointment(Call call, JsonObject args) {
        State state = call.state;
        JsonObject account = call.account();
        JsonObject input = args.has("appointment") ? GraphQl.obj(args, "appointment") : args;
        JsonObject store = state.storeByCode(State.first(input, "storeCode", "storeId"));
        GraphQl.require(store != null, "AP.STORE_NOT_FOUND");
        GraphQl.require(servesType("fitter", State.str(store, "type")), "AP.STORE_DOES_NOT_FIT_LENSES");
        String day = State.str(input, "date");
        GraphQl.require(day != null, "AP.DATE_REQUIRED");
        LocalDate date = LocalDate.parse(day.substring(0, 10));
        GraphQl.require(!date.isBefore(LocalDate.now(ZoneOffset.UTC)), "AP.DATE_IN_PAST");
        String type = State.str(input, "appointmentType");
        if (type == null || "Appointment".equals(type)) type = "DEFAULT";
        if (!type.equals("DEFAULT")) {
            JsonObject window = null;
            for (JsonElement w : availableDates(account)) {
                if (type.equals(State.str(w.getAsJsonObject(), "appointmentType"))) window = w.getAsJsonObject();
            }
            GraphQl.require(window != null, "AP.APPOINTMENT_TYPE_NOT_AVAILABLE: " + type);
            GraphQl.require(!date.isAfter(LocalDate.parse(State.str(window, "maxEndDate"))), "AP.DATE_OUT_OF_WINDOW");
        }
        JsonObject appointment = new JsonObject();
        String id = state.newId();
        appointment.addProperty("id", id);
        appointment.addProperty("consumerId", State.consumerId(account));
        appointment.addProperty("storeId", State.str(store, "id"));
        appointment.addProperty("storeCode", State.str(store, "code"));
        appointment.addProperty("requestedTime", State.str(input, "requestedTime") == null ? "MORNING" : State.str(input, "requestedTime"));
        appointment.addProperty("date", date.toString());
        appointment.addProperty("time", State.str(input, "time"));
        appointment.addProperty("status", State.str(input, "status") == null ? "UNCONFIRMED" : State.str(input, "status"));
        appointment.addProperty("createdDateTime", State.now());
        appointment.addProperty("appointmentType", type);
        appointment.addProperty("dependentId", State.str(input, "dependentId"));
        State.array(account, "appointments").add(appointment);
        JsonObject data = new JsonObject();
        data.addProperty("date", date.toString());
        ConsumerResolvers.notify(state, account, "APPOINTMENT_NEW", "UPDATES", "Запись создана", "Запись в " + State.str(store, "displayName") + " на " + date, id, data);
        return appointments(state, account, null).get(State.array(account, "appointments").size() - 1);
    }

    private static JsonElement cancelAppointment(Call call, JsonObject args) {
        JsonObject account = call.account();
        String id = GraphQl.arg(args, "appointmentId", "id");
        JsonObject appointment = State.byId(State.array(account, "appointments"), id);
        GraphQl.require(appointment != null, "AP.APPOINTMENT_NOT_FOUND: " + id);
        GraphQl.require(!"CANCELLED".equals(State.str(appointment, "status")) && !"FITTED".equals(State.str(appointment, "status")), "AP.APPOINTMENT_CANNOT_BE_CANCELLED");
        appointment.addProperty("status", "CANCELLED");
        ConsumerResolvers.notify(call.state, account, "APPOINTMENT_CANCEL", "UPDATES", "Запись отменена", "Запись на " + State.str(appointment, "date") + " отменена", id, null);
        appointments(call.state, account, null);
        return appointment;
    }
}
