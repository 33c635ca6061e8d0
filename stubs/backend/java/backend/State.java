/*
 * Stand-in for the app's backend, for tests and local runs: the in-memory state (accounts, tokens,
 * SMS codes) and the catalogue (stores, brands, content, configuration) read from data.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class State {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** An issued token: who it is for, until when, and what it allows. */
    static final class Token {
        final String value;
        final String phone;
        final long expiresAt;
        /** "access", "refresh" or "otp" (the token that only lets the phone confirm its SMS code). */
        final String kind;
        boolean verified;

        Token(String value, String phone, long expiresAt, String kind) {
            this.value = value;
            this.phone = phone;
            this.expiresAt = expiresAt;
            this.kind = kind;
        }

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    /** A code sent by SMS to a phone, for a purpose (login, password, phone change). */
    static final class SmsCode {
        final String code;
        final long expiresAt;
        int wrongTries;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    final JsonObject data;
    /** Accounts by phone (11 digits, starting with 7). */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, SmsCode> codes = new HashMap<>();
    final JsonArray callbackRequests = new JsonArray();
    /** The analytics operations the Galvenor SDK posts (galvenorDomain points here). */
    final JsonArray analyticsOperations = new JsonArray();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private State(JsonObject data) {
        this.data = data;
        for (JsonElement seed : array(data, "accounts")) {
            JsonObject account = seed.getAsJsonObject().deepCopy();
            fillAccount(account);
            accounts.put(str(account.getAsJsonObject("profile"), "mobile"), account);
        }
    }

    static State load(Path file) throws IOException {
        return new State(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- settings, ids, time -------------------------------------------------------------------

    String setting(String name, String fallback) {
        JsonObject settings = data.getAsJsonObject("settings");
        return settings != null && settings.has(name) ? settings.get(name).getAsString() : fallback;
    }

    long settingLong(String name, long fallback) {
        return Long.parseLong(setting(name, String.valueOf(fallback)));
    }

    String newId() {
        return UUID.nameUUIDFromBytes(("backend-" + (nextId++)).getBytes(StandardCharsets.UTF_8)).toString();
    }

    int nextNumber() {
        return nextId++;
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    static String isoAfterSeconds(long seconds) {
        return ISO.format(Instant.now().plusSeconds(seconds));
    }

    static String today(int plusDays) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(plusDays).toString();
    }

    /** Any ISO date or date-time string to epoch millis; unparsable gives 0. */
    static long millis(String iso) {
        if (iso == null || iso.isEmpty()) return 0;
        try {
            if (iso.length() <= 10) return LocalDate.parse(iso).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            return java.time.OffsetDateTime.parse(iso.endsWith("Z") || iso.matches(".*[+-]\\d\\d:?\\d\\d$") ? iso : iso + "Z").toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    String randomDigits(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    // ---- phones, codes, tokens -----------------------------------------------------------------

    /** "9001234567", "+7 900 123-45-67" and "79001234567" all give "79001234567". */
    static String phone(String raw) {
        if (raw == null) return null;
        String digits = raw.replaceAll("\\D", "");
        if (digits.length() == 10) digits = "7" + digits;
        if (digits.length() == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1);
        if (digits.length() != 11) throw BackendServer.ApiError.of(400, "INVALID_PHONE", "Invalid phone number", null);
        return digits;
    }

    /** Sends (prints) a new SMS code for phone and purpose; the previous one is replaced. */
    String sendCode(String purpose, String phone) {
        String code = randomDigits((int) settingLong("smsCodeLength", 4));
        codes.put(purpose + ":" + phone, new SmsCode(code, System.currentTimeMillis() + 1000 * settingLong("smsCodeSeconds", 300)));
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /**
     * Checks a code without using it up. A wrong code is refused with INVALID_PIN_CODE, an expired
     * one with EXPIRED_PIN_CODE, a missing one with PIN_CODE_NOT_EXIST; five wrong tries drop it.
     */
    void checkCode(String purpose, String phone, String code) {
        SmsCode sent = codes.get(purpose + ":" + phone);
        if (sent == null) throw BackendServer.ApiError.coded(400, "PIN_CODE_NOT_EXIST", "The confirmation code does not exist");
        if (System.currentTimeMillis() >= sent.expiresAt) {
            codes.remove(purpose + ":" + phone);
            throw BackendServer.ApiError.coded(400, "EXPIRED_PIN_CODE", "The confirmation code has expired");
        }
        if (!sent.code.equals(code)) {
            if (++sent.wrongTries >= 5) codes.remove(purpose + ":" + phone);
            throw BackendServer.ApiError.coded(400, "INVALID_PIN_CODE", "The confirmation code is invalid");
        }
    }

    void useCode(String purpose, String phone) {
        codes.remove(purpose + ":" + phone);
    }

    Token issue(String phone, String kind, long seconds) {
        Token token = new Token(randomToken(), phone, System.currentTimeMillis() + 1000 * seconds, kind);
        tokens.put(token.value, token);
        return token;
    }

    /** The AuthToken body: a new access token and a new refresh token for the phone. */
    JsonObject session(String phone) {
        long accessSeconds = settingLong("accessTokenSeconds", 3600);
        long refreshSeconds = settingLong("refreshTokenSeconds", 2592000);
        Token access = issue(phone, "access", accessSeconds);
        Token refresh = issue(phone, "refresh", refreshSeconds);
        return tokenBody(access.value, refresh.value, accessSeconds, refreshSeconds, "consumer");
    }

    static JsonObject tokenBody(String access, String refresh, long accessSeconds, long refreshSeconds, String scope) {
        String issued = String.valueOf(System.currentTimeMillis());
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access);
        body.addProperty("refresh_token", refresh);
        body.addProperty("token_type", "Bearer");
        body.addProperty("client_id", "consumer");
        body.addProperty("scope", scope);
        body.addProperty("expires_in", String.valueOf(accessSeconds));
        body.addProperty("issued_at", issued);
        body.addProperty("refresh_token_expires_in", String.valueOf(refreshSeconds));
        body.addProperty("refresh_token_issued_at", issued);
        return body;
    }

    /** A live token of the kind, or null. */
    Token token(String value, String kind) {
        Token token = value == null ? null : tokens.get(value);
        if (token == null || !token.kind.equals(kind)) return null;
        if (token.expired()) {
            tokens.remove(value);
            return null;
        }
        return token;
    }

    /** The account of a live access token; anything else is 401, which makes the app refresh. */
    JsonObject accountForAccess(String bearer) {
        Token token = token(bearer, "access");
        if (token == null) throw BackendServer.ApiError.of(401, "UNAUTHORIZED", "Access token is missing, invalid or expired", null);
        JsonObject account = accounts.get(token.phone);
        if (account == null) throw BackendServer.ApiError.of(401, "UNAUTHORIZED", "Account no longer exists", null);
        return account;
    }

    // ---- accounts ------------------------------------------------------------------------------

    JsonObject newAccount(String phone) {
        JsonObject account = new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("mobile", phone);
        profile.addProperty("username", phone);
        profile.addProperty("createdDateTime", now());
        account.add("profile", profile);
        fillAccount(account);
        // Every new account gets the welcome vouchers and points of the data file.
        for (JsonElement voucher : array(data, "welcomeVouchers")) {
            JsonObject copy = voucher.getAsJsonObject().deepCopy();
            copy.addProperty("id", newId());
            copy.addProperty("createdAt", now());
            array(account, "vouchers").add(copy);
        }
        int welcomePoints = (int) settingLong("welcomePoints", 0);
        if (welcomePoints > 0) OrderResolvers.addTransaction(this, account, "BONUSPOINTS", welcomePoints, null);
        accounts.put(phone, account);
        return account;
    }

    /** Gives every account the ids and lists the resolvers expect, keeping what is there. */
    private void fillAccount(JsonObject account) {
        JsonObject profile = account.getAsJsonObject("profile");
        if (!profile.has("id")) profile.addProperty("id", newId());
        profile.addProperty("userId", str(profile, "id"));
        if (!profile.has("myAcuvueId")) profile.addProperty("myAcuvueId", String.valueOf(10000000 + nextNumber()));
        if (!profile.has("status")) profile.addProperty("status", "ACTIVE");
        for (String list : new String[] {"commPermissions", "consent", "fittings", "consumerOnboarding"}) {
            if (!profile.has(list)) profile.add(list, new JsonArray());
        }
        for (JsonElement fitting : profile.getAsJsonArray("fittings")) {
            // A fitting may be dated relative to the start ("createdDaysAgo"), for accounts whose fitting must stay recent.
            JsonObject f = fitting.getAsJsonObject();
            if (f.has("createdDaysAgo")) f.addProperty("createdDateTime", isoAfterSeconds(-86400L * f.get("createdDaysAgo").getAsLong()));
        }
        for (String list : new String[] {"vouchers", "pointsTransactions", "purchases", "appointments", "notifications",
                "ncNotifications", "consumerLenses", "orders", "dependents", "promoCodes", "surveys", "surveyResponses"}) {
            if (!account.has(list)) account.add(list, new JsonArray());
            for (JsonElement item : account.getAsJsonArray(list)) {
                if (item.isJsonObject() && !item.getAsJsonObject().has("id")) item.getAsJsonObject().addProperty("id", newId());
                if (item.isJsonObject() && !item.getAsJsonObject().has("consumerId")) item.getAsJsonObject().addProperty("consumerId", str(profile, "id"));
            }
        }
        if (!account.has("loginAttemptsLeft")) account.addProperty("loginAttemptsLeft", settingLong("maxLoginAttempts", 5));
    }

    static JsonObject profile(JsonObject account) {
        return account.getAsJsonObject("profile");
    }

    static String consumerId(JsonObject account) {
        return str(profile(account), "id");
    }

    // ---- catalogue -----------------------------------------------------------------------------

    JsonObject storeByCode(String code) {
        for (JsonElement store : array(data, "stores")) {
            JsonObject s = store.getAsJsonObject();
            if (code != null && (code.equals(str(s, "code")) || code.equals(str(s, "id")))) return s;
        }
        return null;
    }

    JsonObject brand(String product) {
        for (JsonElement brand : array(data, "brands")) {
            if (product != null && product.equalsIgnoreCase(str(brand.getAsJsonObject(), "product"))) return brand.getAsJsonObject();
        }
        return null;
    }

    /** The store in the shape of the GraphQL Store type. */
    static JsonObject graphStore(JsonObject s) {
        if (s == null) return null;
        JsonObject g = new JsonObject();
        g.addProperty("id", str(s, "id"));
        g.addProperty("code", str(s, "code"));
        g.addProperty("name", str(s, "name"));
        g.addProperty("displayName", str(s, "displayName"));
        g.addProperty("storeType", str(s, "type").toUpperCase());
        g.add("storeSubType", s.has("subType") ? s.get("subType") : JsonNull.INSTANCE);
        g.addProperty("country", str(s, "country"));
        g.addProperty("city", str(s, "city"));
        g.addProperty("phone", str(s, "phone"));
        g.addProperty("practicePhone", str(s, "practicePhone"));
        g.addProperty("workingHours", str(s, "workingHours"));
        g.addProperty("address", str(s, "address"));
        g.add("specialties", JsonNull.INSTANCE);
        for (JsonElement speciality : array(s, "specialities")) {
            String value = speciality.getAsString().toUpperCase();
            if (value.equals("ASTIGMATISM") || value.equals("CHILDREN") || value.equals("PRESBYOPIA")) {
                g.addProperty("specialties", value);
                break;
            }
        }
        g.addProperty("latitude", str(s, "latitude"));
        g.addProperty("longitude", str(s, "longitude"));
        g.addProperty("rating", str(s, "rating"));
        return g;
    }

    // ---- JSON helpers --------------------------------------------------------------------------

    static JsonArray array(JsonObject object, String name) {
        if (object == null) return new JsonArray();
        JsonElement element = object.get(name);
        if (element == null || !element.isJsonArray()) {
            JsonArray created = new JsonArray();
            object.add(name, created);
            return created;
        }
        return element.getAsJsonArray();
    }

    static String str(JsonObject object, String name) {
        if (object == null) return null;
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static int integer(JsonObject object, String name, int fallback) {
        String value = str(object, name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonObject byId(JsonArray list, String id) {
        for (JsonElement item : list) {
            if (item.isJsonObject() && id != null && id.equals(str(item.getAsJsonObject(), "id"))) return item.getAsJsonObject();
        }
        return null;
    }

    /** The first of the names the object holds a non-null value for. */
    static String first(JsonObject object, String... names) {
        for (String name : names) {
            String value = str(object, name);
            if (value != null) return value;
        }
        return null;
    }
}
