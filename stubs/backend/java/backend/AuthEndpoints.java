/*
 * Stand-in for the app's backend, for tests and local runs: the REST calls of sign-in and account
 * security (oauth/* and consumer/*): SMS codes (printed to stdout), OAuth access and refresh tokens
 * with expiry, PIN login with attempts and ban, registration, password recovery, phone and PIN
 * change, in-store code, call-back requests and account deletion.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class AuthEndpoints {

    /** Returned by a router for a path it does not serve. */
    static final JsonElement NOT_MINE = new JsonPrimitive("not mine");

    private AuthEndpoints() {
    }

    static JsonElement route(State state, Request request) {
        String route = request.method + " " + request.path;
        switch (route) {
            case "POST oauth/mobile/login":
            case "POST oauth/mobile":
                return requestLoginCode(state, request);
            case "POST oauth/mobile/confirm":
                return confirmLoginCode(state, request);
            case "POST oauth/token/otp":
                return loginWithCode(state, request);
            case "POST oauth/token":
                return loginWithPin(state, request);
            case "POST oauth/refresh":
                return refresh(state, request.json());
            case "POST consumer/registration":
                return register(state, request);
            case "POST consumer/verify-email":
                return verifyEmail(state, request);
            case "POST consumer/in-app-otp":
                return inAppCode(state, request);
            case "POST consumer/update/pin":
                return updatePin(state, request);
            case "POST consumer/update/phone":
                return updatePhone(state, request);
            case "POST consumer/update/phone/confirm":
                return confirmPhone(state, request);
            case "POST consumer/pin-code/send":
                return sendPasswordCode(state, request);
            case "POST consumer/pin-code/confirm":
                return confirmPasswordCode(state, request);
            case "POST consumer/update-password":
                return updatePassword(state, request);
            case "POST consumer/callback-request":
                return callbackRequest(state, request);
            case "DELETE consumer/disable":
                return disable(state, request);
            default:
                return NOT_MINE;
        }
    }

    private static String phoneOf(JsonObject body) {
        String raw = State.first(body, "phoneNumber", "phone", "username", "mobile");
        if (raw == null) throw ApiError.of(400, "INVALID_PHONE", "Phone number is required", null);
        return State.phone(raw);
    }

    /** A captcha header that is sent must carry a token. */
    private static void checkCaptcha(Request request) {
        for (String header : new String[] {"x-recaptcha-token", "x-smartcaptcha-token"}) {
            String value = request.header(header);
            if (value != null && value.isBlank()) throw ApiError.coded(400, "INVALID_RECAPTCHA", "Captcha token is empty");
        }
    }

    /** Sends the login SMS code; the answer holds a short-lived token that may only confirm it. */
    private static JsonElement requestLoginCode(State state, Request request) {
        checkCaptcha(request);
        String phone = phoneOf(request.json());
        state.sendCode("login", phone);
        long seconds = state.settingLong("smsCodeSeconds", 300);
        State.Token token = state.issue(phone, "otp", seconds);
        JsonObject body = State.tokenBody(token.value, null, seconds, 0, "otp");
        body.addProperty("registered", state.accounts.containsKey(phone));
        return body;
    }

    /**
     * Checks the SMS code for LOGIN or REGISTER. A LOGIN for a phone without an account is refused
     * with CONSUMER_NOT_REGISTERED, after which the app registers with the same code.
     */
    private static JsonElement confirmLoginCode(State state, Request request) {
        JsonObject body = request.json();
        String phone = phoneOf(body);
        State.Token token = state.token(request.bearer(), "otp");
        if (token == null) {
            State.Token access = state.token(request.bearer(), "access");
            if (access == null) throw ApiError.of(401, "UNAUTHORIZED", "Phone token is missing, invalid or expired", null);
            token = access;
        }
        if (!token.phone.equals(phone)) throw ApiError.of(403, "FORBIDDEN", "The token was issued for another phone", null);
        String code = State.first(body, "otpCode", "code", "password");
        state.checkCode("login", phone, code);
        token.verified = true;
        boolean registered = state.accounts.containsKey(phone);
        if ("LOGIN".equalsIgnoreCase(State.first(body, "type")) && !registered) {
            throw ApiError.of(400, "CONSUMER_NOT_REGISTERED", "This user is not registered", null);
        }
        JsonObject answer = registered ? state.session(phone) : State.tokenBody(token.value, null, (token.expiresAt - System.currentTimeMillis()) / 1000, 0, "otp");
        answer.addProperty("phoneNumber", phone);
        answer.addProperty("registered", registered);
        answer.addProperty("verified", true);
        return answer;
    }

    /** Login by phone and SMS code: the code is used up and a session is issued. */
    private static JsonElement loginWithCode(State state, Request request) {
        JsonObject body = request.json();
        String phone = phoneOf(body);
        state.checkCode("login", phone, State.first(body, "password", "otpCode", "code"));
        JsonObject account = state.accounts.get(phone);
        if (account == null) throw ApiError.of(400, "CONSUMER_NOT_REGISTERED", "This user is not registered", null);
        checkBan(state, account, phone);
        state.useCode("login", phone);
        return state.session(phone);
    }

    private static void checkBan(State state, JsonObject account, String phone) {
        long bannedUntil = account.has("bannedUntil") ? account.get("bannedUntil").getAsLong() : 0;
        if (bannedUntil > System.currentTimeMillis()) {
            JsonObject meta = new JsonObject();
            meta.addProperty("username", phone);
            meta.addProperty("reason", "Too many failed login attempts");
            meta.addProperty("expiration", State.ISO.format(java.time.Instant.ofEpochMilli(bannedUntil)));
            throw ApiError.of(403, "ACCOUNT_BLOCKED", "Account is blocked.", meta);
        }
    }

    /**
     * Login by phone and password (PIN). Each wrong PIN costs one attempt and is answered 401
     * "Invalid Password" with the attempts left; the last one bans the account for banMinutes
     * (403 "Account is blocked." with its expiry).
     */
    private static JsonElement loginWithPin(State state, Request request) {
        JsonObject body = request.json();
        if ("refresh_token".equals(State.str(body, "grant_type"))) return refresh(state, body);
        String phone = phoneOf(body);
        JsonObject account = state.accounts.get(phone);
        if (account == null || !account.has("pin")) throw ApiError.of(401, "INVALID_CREDENTIALS", "Invalid Credentials", null);
        checkBan(state, account, phone);
        if (!State.str(account, "pin").equals(State.first(body, "password", "pin"))) {
            int left = account.get("loginAttemptsLeft").getAsInt() - 1;
            if (left <= 0) {
                account.addProperty("loginAttemptsLeft", state.settingLong("maxLoginAttempts", 5));
                account.addProperty("bannedUntil", System.currentTimeMillis() + 60_000 * state.settingLong("banMinutes", 60));
                checkBan(state, account, phone);
            }
            account.addProperty("loginAttemptsLeft", left);
            JsonObject meta = new JsonObject();
            meta.addProperty("numberOfRemainingLoginAttempts", left);
            throw ApiError.of(401, "INVALID_PASSWORD", "Invalid Password", meta);
        }
        account.addProperty("loginAttemptsLeft", state.settingLong("maxLoginAttempts", 5));
        String deviceId = request.header("X-Device-Id");
        if (deviceId != null) State.profile(account).addProperty("deviceId", deviceId);
        return state.session(phone);
    }

    /**
     * The refresh grant: a live refresh token for the user gives a new pair and is used up. Any
     * other is 400, which the app treats as a failed refresh and logs out.
     */
    private static JsonElement refresh(State state, JsonObject body) {
        State.Token refresh = state.token(State.str(body, "refresh_token"), "refresh");
        String user = State.str(body, "username");
        if (refresh == null || (user != null && user.replaceAll("\\D", "").length() >= 10 && !refresh.phone.equals(State.phone(user)))) {
            throw ApiError.coded(400, "INVALID_REFRESH_TOKEN", "Refresh token is invalid or expired");
        }
        if (!state.accounts.containsKey(refresh.phone)) throw ApiError.coded(400, "INVALID_REFRESH_TOKEN", "Account no longer exists");
        state.tokens.remove(refresh.value);
        return state.session(refresh.phone);
    }

    /** The phone a verified phone token or an access token stands for. */
    private static String verifiedPhone(State state, Request request) {
        State.Token token = state.token(request.bearer(), "otp");
        if (token != null && token.verified) return token.phone;
        State.Token access = state.token(request.bearer(), "access");
        if (access != null) return access.phone;
        throw ApiError.of(401, "UNAUTHORIZED", "A confirmed phone token is required", null);
    }

    private static JsonObject accountByEmail(State state, String email) {
        for (JsonObject account : state.accounts.values()) {
            if (email != null && email.equalsIgnoreCase(State.str(State.profile(account), "email"))) return account;
        }
        return null;
    }

    private static JsonElement verifyEmail(State state, Request request) {
        String phone = verifiedPhone(state, request);
        String email = State.str(request.json(), "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.of(400, "INVALID_EMAIL", "Invalid email", null);
        JsonObject owner = accountByEmail(state, email);
        if (owner != null && !phone.equals(State.str(State.profile(owner), "mobile"))) {
            throw ApiError.of(400, "EMAIL_EXISTS", "Email already exists", null);
        }
        return null;
    }

    /** Creates the account of a phone whose SMS code was confirmed. */
    private static JsonElement register(State state, Request request) {
        String phone = verifiedPhone(state, request);
        JsonObject body = request.json();
        if (state.accounts.containsKey(phone)) throw ApiError.of(400, "CONSUMER_EXISTS", "Consumer already exists", null);
        String email = State.str(body, "email");
        if (email != null && !email.isEmpty() && accountByEmail(state, email) != null) throw ApiError.of(400, "EMAIL_EXISTS", "Email already exists", null);
        String pin = State.first(body, "pin", "password");
        if (pin == null || pin.length() < 6) throw ApiError.of(400, "INVALID_PIN", "Password must have at least 6 digits", null);
        for (String field : new String[] {"firstName", "lastName"}) {
            if (State.str(body, field) == null || State.str(body, field).isBlank()) throw ApiError.of(400, "INVALID_NAME", field + " is required", null);
        }
        JsonObject account = state.newAccount(phone);
        account.addProperty("pin", pin);
        JsonObject profile = State.profile(account);
        profile.addProperty("firstName", State.str(body, "firstName"));
        profile.addProperty("lastName", State.str(body, "lastName"));
        profile.addProperty("email", email);
        String experience = State.str(body, "clExperience");
        profile.addProperty("clExperience", experience == null || experience.isEmpty() ? null : experience);
        profile.add("commPermissions", body.has("commPermissions") ? body.get("commPermissions") : new JsonArray());
        profile.add("consent", body.has("consent") ? body.get("consent") : new JsonArray());
        profile.addProperty("appsflyerId", State.str(body, "appsflyerId"));
        profile.addProperty("appmetricaDeviceId", State.str(body, "appmetricaDeviceId"));
        profile.addProperty("registrationSource", State.str(body, "registrationSource"));
        if (body.has("device")) profile.add("device", body.get("device"));
        ConsumerResolvers.startOnboarding(profile);
        System.out.println("Registered " + phone + " as " + State.str(profile, "myAcuvueId"));
        return null;
    }

    /** The code shown as the in-store QR code: kept until it expires unless force asks for a new one. */
    private static JsonElement inAppCode(State state, Request request) {
        JsonObject account = state.accountForAccess(request.bearer());
        boolean force = request.json().has("force") && request.json().get("force").getAsBoolean();
        return ConsumerResolvers.inAppCode(state, account, force);
    }

    private static JsonElement updatePin(State state, Request request) {
        JsonObject account = state.accountForAccess(request.bearer());
        JsonObject body = request.json();
        String oldPin = State.str(body, "oldPin");
        String newPin = State.str(body, "newPin");
        // No code, as in the phone confirmation's errors: the app reads the message into its APIError, whose code is a number.
        if (oldPin == null || !oldPin.equals(State.str(account, "pin"))) throw ApiError.of(400, null, "Invalid Credentials", null);
        if (newPin == null || newPin.length() < 6) throw ApiError.of(400, "INVALID_PIN", "Password must have at least 6 digits", null);
        account.addProperty("pin", newPin);
        return null;
    }

    private static JsonElement updatePhone(State state, Request request) {
        JsonObject account = state.accountForAccess(request.bearer());
        String newPhone = State.phone(State.first(request.json(), "newPhoneNumber"));
        if (state.accounts.containsKey(newPhone)) throw ApiError.of(400, "PHONE_EXISTS", "Phone number is already in use", null);
        account.addProperty("pendingPhone", newPhone);
        state.sendCode("phone", newPhone);
        return null;
    }

    /** Confirms the code sent to the new phone and moves the account (and its tokens) to it. */
    private static JsonElement confirmPhone(State state, Request request) {
        JsonObject account = state.accountForAccess(request.bearer());
        JsonObject body = request.json();
        String newPhone = State.phone(State.first(body, "newPhoneNumber", "phoneNumber"));
        if (!newPhone.equals(State.str(account, "pendingPhone"))) throw ApiError.of(400, null, "No phone change was requested for this number", null);
        try {
            state.checkCode("phone", newPhone, State.first(body, "otpCode", "code"));
        } catch (ApiError e) {
            throw ApiError.of(400, null, "The confirmation code is invalid", null);
        }
        state.useCode("phone", newPhone);
        String oldPhone = State.str(State.profile(account), "mobile");
        state.accounts.remove(oldPhone);
        State.profile(account).addProperty("mobile", newPhone);
        State.profile(account).addProperty("username", newPhone);
        account.remove("pendingPhone");
        state.accounts.put(newPhone, account);
        for (Map.Entry<String, State.Token> entry : new java.util.ArrayList<>(state.tokens.entrySet())) {
            State.Token old = entry.getValue();
            if (old.phone.equals(oldPhone)) {
                State.Token moved = new State.Token(old.value, newPhone, old.expiresAt, old.kind);
                moved.verified = old.verified;
                state.tokens.put(entry.getKey(), moved);
            }
        }
        return null;
    }

    private static JsonElement sendPasswordCode(State state, Request request) {
        checkCaptcha(request);
        String phone = phoneOf(request.json());
        if (!state.accounts.containsKey(phone)) throw ApiError.of(400, "CONSUMER_NOT_REGISTERED", "This user is not registered", null);
        state.sendCode("password", phone);
        return null;
    }

    private static JsonElement confirmPasswordCode(State state, Request request) {
        JsonObject body = request.json();
        state.checkCode("password", phoneOf(body), State.first(body, "code", "otpCode"));
        return null;
    }

    /**
     * Sets a new password with an SMS code: the recovery code (used up), or with type LOGIN the
     * login code, which the app then signs in with.
     */
    private static JsonElement updatePassword(State state, Request request) {
        JsonObject body = request.json();
        String phone = phoneOf(body);
        String purpose = "LOGIN".equalsIgnoreCase(State.str(body, "type")) ? "login" : "password";
        state.checkCode(purpose, phone, State.first(body, "code", "otpCode"));
        JsonObject account = state.accounts.get(phone);
        if (account == null) throw ApiError.of(400, "CONSUMER_NOT_REGISTERED", "This user is not registered", null);
        String password = State.first(body, "password", "pin");
        if (password == null || password.length() < 6) throw ApiError.of(400, "INVALID_PIN", "Password must have at least 6 digits", null);
        account.addProperty("pin", password);
        account.addProperty("loginAttemptsLeft", state.settingLong("maxLoginAttempts", 5));
        account.remove("bannedUntil");
        if (purpose.equals("password")) state.useCode(purpose, phone);
        return null;
    }

    private static JsonElement callbackRequest(State state, Request request) {
        JsonObject body = request.json();
        String name = State.str(body, "name");
        if (name == null || name.isBlank()) throw ApiError.of(400, "INVALID_NAME", "Name is required", null);
        String phone = State.phone(State.first(body, "mobile", "phone"));
        JsonObject stored = body.deepCopy();
        stored.addProperty("mobile", phone);
        stored.addProperty("id", state.newId());
        stored.addProperty("createdAt", State.now());
        state.callbackRequests.add(stored);
        System.out.println("Call-back requested by " + name + " at " + phone);
        return null;
    }

    /** Deletes the account named by the Authorization value (token or consumer id) and the body's phone. */
    private static JsonElement disable(State state, Request request) {
        String who = request.bearer();
        State.Token access = state.token(who, "access");
        JsonObject account = access != null ? state.accounts.get(access.phone) : null;
        if (account == null) {
            for (JsonObject candidate : state.accounts.values()) {
                if (who != null && (who.equals(State.consumerId(candidate)) || who.equals(State.str(State.profile(candidate), "myAcuvueId")))) account = candidate;
            }
        }
        if (account == null) throw ApiError.of(401, "UNAUTHORIZED", "Unknown account", null);
        String phone = State.str(State.profile(account), "mobile");
        String bodyPhone = State.str(request.json(), "phoneNumber");
        if (bodyPhone != null && !State.phone(bodyPhone).equals(phone)) throw ApiError.of(400, "INVALID_PHONE", "Phone number does not match the account", null);
        state.accounts.remove(phone);
        state.tokens.values().removeIf(token -> token.phone.equals(phone));
        return null;
    }
}
