/*
 * Stand-in for the app's backend, for tests and local runs: the signed-in consumer's own data over
 * GraphQL: profile and its updates, in-store code, onboarding, vision profile, dependants
 * (children), promo codes, notifications, after-fitting and CMS surveys, the new-year game, device
 * data and the wallet card link.
 */
package backend;

import backend.GraphQl.Call;
import backend.GraphQl.GqlError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;

final class ConsumerResolvers {

    private ConsumerResolvers() {
    }

    static void register(Map<String, GraphQl.Resolver> fields) {
        GraphQl.Resolver profile = (call, args) -> profile(call.state, call.account());
        fields.put("profile", profile);
        fields.put("consumer", profile);
        fields.put("consumerById", profile);
        fields.put("getConsumer", profile);
        fields.put("updateConsumer", ConsumerResolvers::updateConsumer);
        fields.put("updateConsumerForOnboarding", ConsumerResolvers::updateOnboarding);
        fields.put("createOnboardingPointsTransaction", ConsumerResolvers::onboardingPoints);
        fields.put("valdaRia", (call, args) -> valdaRia(call.account()));
        fields.put("patchValdaRia", ConsumerResolvers::patchValdaRia);
        fields.put("getDependents", (call, args) -> activeDependents(call.account()));
        fields.put("createDependent", ConsumerResolvers::createDependent);
        fields.put("addDependent", ConsumerResolvers::createDependent);
        fields.put("updateDependent", ConsumerResolvers::updateDependent);
        fields.put("deleteDependent", ConsumerResolvers::deleteDependent);
        fields.put("getActiveDependentOrdersById", ConsumerResolvers::activeDependentOrders);
        fields.put("getPromoCodeList", (call, args) -> promoCodes(call.account()));
        fields.put("enterPromoCode", ConsumerResolvers::enterPromoCode);
        fields.put("notificationByAuthId", ConsumerResolvers::notifications);
        fields.put("notificationsNCByAuthId", ConsumerResolvers::notificationCenter);
        fields.put("acknowledgeNCNotifications", ConsumerResolvers::acknowledge);
        fields.put("updateNotification", ConsumerResolvers::updateNotification);
        fields.put("ixriLioSurveyByConsumerId", (call, args) -> openSurvey(call.account()));
        fields.put("updateIxriLioSurveyById", ConsumerResolvers::answerSurvey);
        fields.put("createSurveyResponse", ConsumerResolvers::surveyResponse);
        fields.put("getNewYearGameProgress", (call, args) -> newYearGame(call.account()));
        fields.put("updateNewYearGame", ConsumerResolvers::openPicture);
        fields.put("updateConsumerDeviceData", ConsumerResolvers::deviceData);
        fields.put("consumerWallet", ConsumerResolvers::wallet);
    }

    // ---- profile -------------------------------------------------------------------------------

    /** The profile with the values computed from the account: code, counters, availability, compliance. */
    static JsonObject profile(State state, JsonObject account) {
        JsonObject profile = State.profile(account);
        JsonArray dependents = activeDependents(account);
        profile.addProperty("dependentsCounter", dependents.size());
        JsonArray ids = new JsonArray();
        for (JsonElement dependent : dependents) {
            JsonObject id = new JsonObject();
            id.add("id", dependent.getAsJsonObject().get("id"));
            ids.add(id);
        }
        profile.add("dependents", ids);
        profile.add("myAcuvueToken", inAppCode(state, account, false));
        profile.add("servicesAvailability", StoreEndpoints.availability(account));
        profile.add("compliancePeriodEndDate", complianceEnd(account));
        JsonArray fittings = State.array(profile, "fittings");
        profile.add("groupLECodeForFirstFitting", fittings.size() == 0 ? JsonNull.INSTANCE
                : new JsonPrimitive(String.valueOf(State.str(state.storeByCode(State.str(fittings.get(0).getAsJsonObject().getAsJsonObject("store"), "code")), "storeGroupCode"))));
        return profile;
    }

    /** 180 days after the latest fitting, or null without fittings. */
    static JsonElement complianceEnd(JsonObject account) {
        long latest = 0;
        for (JsonElement fitting : State.array(State.profile(account), "fittings")) latest = Math.max(latest, State.millis(State.str(fitting.getAsJsonObject(), "createdDateTime")));
        return latest == 0 ? JsonNull.INSTANCE : new JsonPrimitive(State.ISO.format(java.time.Instant.ofEpochMilli(latest).plus(java.time.Duration.ofDays(180))));
    }

    /** The in-store code {code, codeExpiresAt, expiredAt}: kept until it expires unless force is set. */
    static JsonObject inAppCode(State state, JsonObject account, boolean force) {
        JsonObject code = account.getAsJsonObject("inAppCode");
        if (force || code == null || State.millis(State.str(code, "codeExpiresAt")) <= System.currentTimeMillis()) {
            code = new JsonObject();
            String expires = State.isoAfterSeconds(state.settingLong("inAppCodeSeconds", 300));
            code.addProperty("code", state.randomDigits((int) state.settingLong("inAppCodeLength", 4)));
            code.addProperty("codeExpiresAt", expires);
            code.addProperty("expiredAt", expires);
            account.add("inAppCode", code);
        }
        return code;
    }

    private static JsonElement updateConsumer(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject profile = State.profile(account);
        JsonObject input = GraphQl.obj(args, "consumer");
        String myAcuvueId = State.str(input, "myAcuvueId");
        GraphQl.require(myAcuvueId == null || myAcuvueId.equals(State.str(profile, "myAcuvueId")), "CS.MS_002: myAcuvueId does not belong to the consumer");
        String email = State.str(input, "email");
        if (email != null) {
            GraphQl.require(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "CS.MS_003: Invalid email");
            for (JsonObject other : call.state.accounts.values()) {
                GraphQl.require(other == account || !email.equalsIgnoreCase(State.str(State.profile(other), "email")), "CS.MS_001: Email already exists");
            }
        }
        for (String field : new String[] {"firstName", "lastName", "email", "dateOfBirth", "gender", "clExperience", "consent", "commPermissions"}) {
            if (input.has(field)) profile.add(field, input.get(field));
        }
        // Consents arrive as {consent, value, acceptanceDate} and are answered as {consent, value, date}.
        for (JsonElement consent : State.array(profile, "consent")) {
            JsonObject c = consent.getAsJsonObject();
            if (!c.has("date") && c.has("acceptanceDate")) c.add("date", c.get("acceptanceDate"));
        }
        return profile(call.state, account);
    }

    /** Onboarding of a new account: newcomers and current wearers each get their programme. */
    static void startOnboarding(JsonObject profile) {
        String experience = State.str(profile, "clExperience");
        String type = "NEWWEAR".equals(experience) || "DROPOUT".equals(experience) ? "NEWCOMER_ONBOARDING" : "CURRENT_WEARER_ONBOARDING";
        JsonObject step = new JsonObject();
        step.addProperty("dateTime", State.now());
        step.addProperty("onboardingStatus", "ELIGIBLE");
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject onboarding = new JsonObject();
        onboarding.addProperty("onboardingType", type);
        onboarding.add("onboardingStep", steps);
        State.array(profile, "consumerOnboarding").add(onboarding);
    }

    /** Appends the steps sent to the consumer's onboarding of that type. */
    private static JsonElement updateOnboarding(Call call, JsonObject args) {
        JsonObject profile = State.profile(call.account());
        JsonArray onboardings = State.array(profile, "consumerOnboarding");
        for (JsonElement sent : GraphQl.list(args.get("consumerOnboarding"))) {
            JsonObject input = sent.getAsJsonObject();
            String type = State.str(input, "onboardingType");
            JsonObject target = null;
            for (JsonElement existing : onboardings) {
                if (type != null && type.equals(State.str(existing.getAsJsonObject(), "onboardingType"))) target = existing.getAsJsonObject();
            }
            if (target == null) {
                // A programme the consumer was not given takes only the step that records it as not eligible.
                JsonArray sentSteps = GraphQl.list(input.get("onboardingStep"));
                GraphQl.require(sentSteps.size() > 0 && "NOT_ELIGIBLE".equals(State.str(sentSteps.get(sentSteps.size() - 1).getAsJsonObject(), "onboardingStatus")),
                        "GQ.CONSUMER_NOT_ELIGIBLE_FOR_ONBOARDING_TRANSACTION");
                target = new JsonObject();
                target.addProperty("onboardingType", type);
                onboardings.add(target);
            }
            JsonElement steps = input.get("onboardingStep");
            for (JsonElement step : steps != null && steps.isJsonArray() ? steps.getAsJsonArray() : single(steps)) {
                JsonObject copy = step.getAsJsonObject().deepCopy();
                if (State.str(copy, "dateTime") == null) copy.addProperty("dateTime", State.now());
                State.array(target, "onboardingStep").add(copy);
            }
        }
        return profile(call.state, call.account());
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        if (element != null && element.isJsonObject()) array.add(element);
        return array;
    }

    /** Onboarding points once per account, when its latest onboarding step is COMPLETED. */
    private static JsonElement onboardingPoints(Call call, JsonObject args) {
        JsonObject account = call.account();
        String status = null;
        for (JsonElement onboarding : State.array(State.profile(account), "consumerOnboarding")) {
            JsonArray steps = State.array(onboarding.getAsJsonObject(), "onboardingStep");
            if (steps.size() > 0) status = State.str(steps.get(steps.size() - 1).getAsJsonObject(), "onboardingStatus");
        }
        GraphQl.require("COMPLETED".equals(status) && !account.has("onboardingRewarded"), "GQ.CONSUMER_NOT_ELIGIBLE_FOR_ONBOARDING_TRANSACTION");
        account.addProperty("onboardingRewarded", true);
        JsonObject transaction = OrderResolvers.addTransaction(call.state, account, "ONBOARDING", OrderResolvers.rewardPoints(call.state, "ONBOARDING", 300), null);
        JsonObject answer = new JsonObject();
        answer.add("id", transaction.get("id"));
        answer.addProperty("balance", OrderResolvers.balance(account));
        return answer;
    }

    // ---- vision profile ------------------------------------------------------------------------

    static JsonObject valdaRia(JsonObject account) {
        JsonObject valdaRia = account.getAsJsonObject("valdaRia");
        if (valdaRia == null) {
            valdaRia = new JsonObject();
            valdaRia.addProperty("consumerId", State.consumerId(account));
            account.add("valdaRia", valdaRia);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("canUpdateDateOfBirth", State.str(valdaRia, "dateOfBirth") == null);
        valdaRia.add("meta", meta);
        return valdaRia;
    }

    private static boolean complete(JsonObject valdaRia) {
        for (String field : new String[] {"dateOfBirth", "gadgetsUseDuration", "lastVisionCheck", "timeOutsideDuration", "wearRegularity"}) {
            if (State.str(valdaRia, field) == null) return false;
        }
        JsonElement likes = valdaRia.get("whatDoYouLikePredefined");
        return likes != null && likes.isJsonArray() && likes.getAsJsonArray().size() > 0 || State.str(valdaRia, "whatDoYouLikeCustom") != null;
    }

    /** Merges the answers sent; the birth date is set once; the first complete profile earns points. */
    private static JsonElement patchValdaRia(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject valdaRia = valdaRia(account);
        JsonObject input = GraphQl.obj(args, "valdaRia");
        boolean wasComplete = complete(valdaRia);
        String dateOfBirth = State.str(input, "dateOfBirth");
        if (dateOfBirth != null && !dateOfBirth.equals(State.str(valdaRia, "dateOfBirth"))) {
            GraphQl.require(valdaRia.getAsJsonObject("meta").get("canUpdateDateOfBirth").getAsBoolean(), "VP.DATE_OF_BIRTH_CANNOT_BE_UPDATED");
            LocalDate date = LocalDate.parse(dateOfBirth.substring(0, 10));
            GraphQl.require(date.isBefore(LocalDate.now(ZoneOffset.UTC)) && date.isAfter(LocalDate.now(ZoneOffset.UTC).minusYears(99)), "VP.INVALID_DATE_OF_BIRTH");
        }
        for (Map.Entry<String, JsonElement> entry : input.entrySet()) {
            if (!entry.getValue().isJsonNull() && !entry.getKey().equals("meta") && !entry.getKey().equals("id")) valdaRia.add(entry.getKey(), entry.getValue());
        }
        valdaRia.addProperty("consumerId", State.consumerId(account));
        if (!wasComplete && complete(valdaRia)) {
            OrderResolvers.addTransaction(call.state, account, "VISION_PROFILE", OrderResolvers.rewardPoints(call.state, "VISION_PROFILE", 150), null);
        }
        return valdaRia(account);
    }

    // ---- dependants ----------------------------------------------------------------------------

    static JsonArray activeDependents(JsonObject account) {
        JsonArray active = new JsonArray();
        for (JsonElement dependent : State.array(account, "dependents")) {
            JsonElement flag = dependent.getAsJsonObject().get("active");
            if (flag == null || flag.isJsonNull() || flag.getAsBoolean()) active.add(dependent);
        }
        return active;
    }

    /** Names of 2..20 letters, a birth date before today and under 18 years ago. */
    private static void checkDependent(JsonObject input) {
        for (String field : new String[] {"firstName", "lastName"}) {
            String name = State.str(input, field);
            GraphQl.require(name != null && name.trim().length() >= 2 && name.trim().length() <= 20, "DP.INVALID_" + field.toUpperCase() + ": 2 to 20 letters are required");
        }
        String dob = State.first(input, "dob", "dateOfBirth");
        GraphQl.require(dob != null, "DP.DATE_OF_BIRTH_REQUIRED");
        LocalDate date = LocalDate.parse(dob.substring(0, 10));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        GraphQl.require(date.isBefore(today) && date.isAfter(today.minusYears(18)), "DP.INVALID_DATE_OF_BIRTH: a dependant must be under 18");
    }

    private static void copyDependent(JsonObject input, JsonObject dependent) {
        for (String field : new String[] {"firstName", "lastName", "clExperience", "gender"}) {
            if (input.has(field) && !input.get(field).isJsonNull()) dependent.add(field, input.get(field));
        }
        String dob = State.first(input, "dob", "dateOfBirth");
        if (dob != null) {
            dependent.addProperty("dateOfBirth", dob.substring(0, 10));
        }
        JsonElement consents = input.has("consents") ? input.get("consents") : input.get("consent");
        if (consents != null && consents.isJsonArray()) dependent.add("consent", consents);
        dependent.addProperty("lastModifiedDateTime", State.now());
    }

    private static JsonElement createDependent(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject input = GraphQl.obj(args, "dependent");
        checkDependent(input);
        GraphQl.require(activeDependents(account).size() < call.state.settingLong("maxDependents", 5), "DP.DEPENDENTS_LIMIT_REACHED");
        JsonObject dependent = new JsonObject();
        dependent.addProperty("id", call.state.newId());
        dependent.addProperty("active", true);
        dependent.addProperty("consumerId", State.consumerId(account));
        dependent.addProperty("createdDateTime", State.now());
        dependent.add("consent", new JsonArray());
        copyDependent(input, dependent);
        State.array(account, "dependents").add(dependent);
        return dependent;
    }

    private static JsonObject dependent(JsonObject account, String id) {
        JsonObject dependent = State.byId(State.array(account, "dependents"), id);
        if (dependent == null) throw new GqlError("DP.DEPENDENT_NOT_FOUND: " + id);
        return dependent;
    }

    private static JsonElement updateDependent(Call call, JsonObject args) {
        JsonObject input = GraphQl.obj(args, "dependent");
        JsonObject dependent = dependent(call.account(), State.str(input, "id"));
        GraphQl.require(!dependent.has("active") || dependent.get("active").getAsBoolean(), "DP.DEPENDENT_IS_NOT_ACTIVE");
        JsonObject merged = dependent.deepCopy();
        for (Map.Entry<String, JsonElement> entry : input.entrySet()) {
            if (!entry.getValue().isJsonNull()) merged.add(entry.getKey(), entry.getValue());
        }
        checkDependent(merged);
        copyDependent(input, dependent);
        return dependent;
    }

    /** Deactivates the dependant, unless it has orders still open. */
    private static JsonElement deleteDependent(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject dependent = dependent(account, GraphQl.arg(args, "id"));
        GraphQl.require(!OrderResolvers.hasActiveOrders(account, State.str(dependent, "id")), "DP.DEPENDENT_HAS_ACTIVE_ORDERS");
        dependent.addProperty("active", false);
        dependent.addProperty("disabledDateTime", State.now());
        return new JsonPrimitive(State.str(dependent, "id"));
    }

    private static JsonElement activeDependentOrders(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject answer = new JsonObject();
        answer.addProperty("result", OrderResolvers.hasActiveOrders(account, dependent(account, GraphQl.arg(args, "id")).get("id").getAsString()));
        return answer;
    }

    // ---- promo codes ---------------------------------------------------------------------------

    /** The account's own code for inviting friends. */
    static String personalCode(JsonObject account) {
        return "FRIEND" + State.str(State.profile(account), "myAcuvueId");
    }

    private static JsonArray promoCodes(JsonObject account) {
        for (JsonElement code : State.array(account, "promoCodes")) {
            JsonObject c = code.getAsJsonObject();
            if ("ACTIVE".equals(State.str(c, "status")) && State.str(c, "expiredOn") != null && State.millis(State.str(c, "expiredOn")) < System.currentTimeMillis()) c.addProperty("status", "EXPIRED");
        }
        return State.array(account, "promoCodes");
    }

    /**
     * Checks a code against the catalogue and the other accounts' invitation codes. A refusal is a
     * GraphQL error whose message starts with the app's code: PCE_002 unknown, PCE_003 new users
     * only, PCE_004 one active code, PCE_005 own code, PCE_006 expired, PCE_007 limit reached.
     */
    private static JsonElement enterPromoCode(Call call, JsonObject args) {
        JsonObject account = call.account();
        String name = GraphQl.arg(args, "promoCode");
        GraphQl.require(name != null && !name.isBlank(), "PCE_002: Promo code does not exist");
        name = name.trim().toUpperCase();
        GraphQl.require(!name.equals(personalCode(account)), "PCE_005: You cannot enter your own promo code");
        JsonObject code = null;
        JsonObject inviter = null;
        for (JsonElement entry : State.array(call.state.data, "promoCodes")) {
            if (name.equalsIgnoreCase(State.str(entry.getAsJsonObject(), "name"))) code = entry.getAsJsonObject();
        }
        if (code == null) {
            for (JsonObject other : call.state.accounts.values()) {
                if (name.equals(personalCode(other))) inviter = other;
            }
            GraphQl.require(inviter != null, "PCE_002: Promo code does not exist");
            code = new JsonObject();
            code.addProperty("name", name);
            code.addProperty("type", "PERSONAL");
            code.addProperty("points", OrderResolvers.rewardPoints(call.state, "PROMO_CODE", 1000));
            code.addProperty("onlyNewUsers", true);
        }
        long now = System.currentTimeMillis();
        String startOn = State.str(code, "startOn");
        String expiredOn = State.str(code, "expiredOn");
        GraphQl.require((startOn == null || State.millis(startOn) <= now) && (expiredOn == null || State.millis(expiredOn) > now), "PCE_006: Promo code is expired");
        boolean onlyNew = code.has("onlyNewUsers") && code.get("onlyNewUsers").getAsBoolean();
        GraphQl.require(!onlyNew || (State.array(account, "purchases").size() == 0 && State.array(account, "orders").size() == 0), "PCE_003: Only new users can enter this promo code");
        for (JsonElement entered : promoCodes(account)) {
            GraphQl.require(!"ACTIVE".equals(State.str(entered.getAsJsonObject(), "status")), "PCE_004: Only one promo code can be active");
        }
        int used = 0;
        for (JsonObject other : call.state.accounts.values()) {
            for (JsonElement entered : State.array(other, "promoCodes")) {
                if (name.equals(State.str(entered.getAsJsonObject(), "name"))) used++;
            }
        }
        int limit = State.integer(code, "usageLimit", Integer.MAX_VALUE);
        GraphQl.require(used < limit, "PCE_007: Usage limit of the promo code is reached");
        JsonObject entered = new JsonObject();
        entered.addProperty("id", call.state.newId());
        entered.addProperty("name", name);
        entered.addProperty("points", State.integer(code, "points", 0));
        entered.addProperty("startOn", State.today(0));
        entered.addProperty("expiredOn", expiredOn != null ? expiredOn : State.today(30));
        entered.addProperty("status", "ACTIVE");
        entered.addProperty("type", State.str(code, "type") == null ? "ADVERTISING" : State.str(code, "type"));
        entered.addProperty("userId", State.consumerId(account));
        State.array(account, "promoCodes").add(entered);
        String transactionType = "PERSONAL".equals(State.str(entered, "type")) ? "PROMO_CODE" : "ADVERTISING_PROMO_CODE";
        OrderResolvers.addTransaction(call.state, account, transactionType, State.integer(code, "points", 0), State.str(entered, "id"));
        if (inviter != null) OrderResolvers.addTransaction(call.state, inviter, "PROMO_CODE_FOR_FRIENDS", State.integer(code, "points", 0), State.str(entered, "id"));
        notify(call.state, account, "INFO", "BONUSES", "Промокод принят", "Промокод " + name + " активирован", State.str(entered, "id"), null);
        return entered;
    }

    // ---- notifications -------------------------------------------------------------------------

    /** Adds a notification to the account's feed and to its notification centre. */
    static void notify(State state, JsonObject account, String type, String category, String title, String body, String targetId, JsonObject data) {
        String id = state.newId();
        JsonObject notification = new JsonObject();
        notification.addProperty("id", id);
        notification.addProperty("notificationType", type);
        JsonArray sources = new JsonArray();
        if (targetId != null) sources.add(targetId);
        notification.add("targetId", sources.deepCopy());
        notification.add("sourceObjectIds", sources);
        JsonArray supportingData = new JsonArray();
        supportingData.add(body);
        notification.add("supportingData", supportingData);
        notification.addProperty("createdDateTime", State.now());
        notification.addProperty("expiredOn", State.isoAfterSeconds(86400L * 30));
        notification.add("data", data == null ? new JsonObject() : data);
        State.array(account, "notifications").add(notification);

        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("type", type);
        item.addProperty("category", category);
        item.addProperty("title", title);
        item.addProperty("body", body);
        item.addProperty("acknowledged", false);
        item.addProperty("read", false);
        // A date, as the app shows it (DateTimes.formatDateRu reads yyyy-MM-dd).
        item.addProperty("activeOn", State.today(0));
        item.addProperty("expiredOn", State.str(notification, "expiredOn"));
        item.addProperty("date", State.today(0));
        item.addProperty("time", java.time.LocalTime.now(ZoneOffset.UTC).withNano(0).toString().substring(0, 5));
        item.addProperty("data", (data == null ? new JsonObject() : data).toString());
        State.array(account, "ncNotifications").add(item);
    }

    /** Feed notifications not yet handled and expiring after fromDate. */
    private static JsonElement notifications(Call call, JsonObject args) {
        long from = State.millis(GraphQl.arg(args, "fromDate"));
        JsonArray answer = new JsonArray();
        for (JsonElement notification : State.array(call.account(), "notifications")) {
            JsonObject n = notification.getAsJsonObject();
            boolean handled = n.has("acknowledged") && n.get("acknowledged").getAsBoolean();
            String expiredOn = State.str(n, "expiredOn");
            if (!handled && (expiredOn == null || State.millis(expiredOn) > from)) answer.add(n);
        }
        return answer;
    }

    /** The notification centre, newest first, optionally of one category. */
    private static JsonElement notificationCenter(Call call, JsonObject args) {
        String category = GraphQl.arg(args, "category");
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement item : State.array(call.account(), "ncNotifications")) {
            JsonObject i = item.getAsJsonObject();
            if (category == null || category.equals(State.str(i, "category"))) items.add(i);
        }
        items.sort((a, b) -> Long.compare(State.millis(State.str(b, "activeOn")), State.millis(State.str(a, "activeOn"))));
        JsonArray answer = new JsonArray();
        items.forEach(answer::add);
        return answer;
    }

    private static void markRead(JsonObject item) {
        item.addProperty("acknowledged", true);
        item.addProperty("read", true);
    }

    /** Marks one notification, or all of a category, or all, as read. */
    private static JsonElement acknowledge(Call call, JsonObject args) {
        String id = GraphQl.arg(args, "notificationId");
        String category = GraphQl.arg(args, "category");
        JsonArray answer = new JsonArray();
        for (JsonElement item : State.array(call.account(), "ncNotifications")) {
            JsonObject i = item.getAsJsonObject();
            if (id != null ? id.equals(State.str(i, "id")) : category == null || category.equals(State.str(i, "category"))) {
                markRead(i);
                JsonObject done = new JsonObject();
                done.add("id", i.get("id"));
                answer.add(done);
            }
        }
        if (id != null) GraphQl.require(answer.size() > 0, "NC.NOTIFICATION_NOT_FOUND: " + id);
        return answer;
    }

    private static JsonElement updateNotification(Call call, JsonObject args) {
        String id = GraphQl.arg(args, "id", "notificationId");
        JsonObject account = call.account();
        JsonObject item = State.byId(State.array(account, "ncNotifications"), id);
        JsonObject notification = State.byId(State.array(account, "notifications"), id);
        GraphQl.require(item != null || notification != null, "NC.NOTIFICATION_NOT_FOUND: " + id);
        if (item != null) markRead(item);
        if (notification != null) notification.addProperty("acknowledged", true);
        JsonObject answer = (item != null ? item : notification).deepCopy();
        return answer;
    }

    // ---- surveys -------------------------------------------------------------------------------

    /** The latest after-fitting survey still open (not rated, its last step, and not expired), or null: a survey left part-way goes on where it was left. */
    static JsonObject openSurvey(JsonObject account) {
        JsonObject open = null;
        for (JsonElement survey : State.array(account, "surveys")) {
            JsonObject s = survey.getAsJsonObject();
            boolean answered = s.has("answers") && s.get("answers").isJsonObject() && State.integer(s.getAsJsonObject("answers"), "rate", 0) > 0;
            String expires = State.str(s, "expirationDate");
            if (!answered && (expires == null || State.millis(expires) > System.currentTimeMillis())) open = s;
        }
        return open;
    }

    private static final String[] QUESTIONS = {"additionalInfoAboutVisit", "canPutOffLenses", "canPutOnLenses", "enoughTime", "gotInfo",
        "gotWhereToGetAdviseHowToUse", "haveQuestions", "rate"};

    /** Stores the answers of an open survey; a full answer with a rate earns the survey points once. */
    private static JsonElement answerSurvey(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject input = args.has("ixriLioSurvey") ? GraphQl.obj(args, "ixriLioSurvey") : args.has("survey") ? GraphQl.obj(args, "survey") : args;
        String id = State.first(input, "id");
        if (id == null) id = GraphQl.arg(args, "id");
        JsonObject survey = State.byId(State.array(account, "surveys"), id);
        GraphQl.require(survey != null, "AFS.SURVEY_NOT_FOUND: " + id);
        GraphQl.require(State.millis(State.str(survey, "expirationDate")) == 0 || State.millis(State.str(survey, "expirationDate")) > System.currentTimeMillis(), "AFS.SURVEY_EXPIRED");
        JsonObject answers = input.has("answers") && input.get("answers").isJsonObject() ? input.getAsJsonObject("answers") : GraphQl.obj(args, "answers");
        JsonObject stored = survey.has("answers") && survey.get("answers").isJsonObject() ? survey.getAsJsonObject("answers") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : answers.entrySet()) stored.add(entry.getKey(), entry.getValue());
        survey.add("answers", stored);
        int notAnswered = 0;
        for (String question : QUESTIONS) {
            if (!stored.has(question) || stored.get(question).isJsonNull()) notAnswered++;
            survey.add(question, stored.has(question) ? stored.get(question) : JsonNull.INSTANCE);
        }
        survey.add("haveQuestionsCustom", stored.has("haveQuestionsCustom") ? stored.get("haveQuestionsCustom") : JsonNull.INSTANCE);
        JsonObject meta = new JsonObject();
        meta.addProperty("numberOfNotAnsweredQuestions", notAnswered);
        survey.add("meta", meta);
        survey.addProperty("numberOfNotAnsweredQuestions", notAnswered);
        if (State.integer(stored, "rate", 0) > 0 && !survey.has("rewarded")) {
            survey.addProperty("rewarded", true);
            OrderResolvers.addTransaction(call.state, account, "AFTER_FITTING_SURVEY", OrderResolvers.rewardPoints(call.state, "AFTER_FITTING_SURVEY", 100), id);
        }
        return survey;
    }

    /** An answer to a CMS survey of a notification; the notification is handled with it. */
    private static JsonElement surveyResponse(Call call, JsonObject args) {
        JsonObject account = call.account();
        String response = GraphQl.arg(args, "response");
        GraphQl.require(response != null && !response.isBlank(), "SR.EMPTY_RESPONSE");
        JsonObject stored = args.deepCopy();
        stored.addProperty("id", call.state.newId());
        stored.addProperty("createdAt", State.now());
        State.array(account, "surveyResponses").add(stored);
        String notificationId = GraphQl.arg(args, "notificationId");
        JsonObject notification = State.byId(State.array(account, "notifications"), notificationId);
        if (notification != null) notification.addProperty("acknowledged", true);
        return stored;
    }

    // ---- new-year game, device data, wallet ----------------------------------------------------

    private static JsonObject newYearGame(JsonObject account) {
        JsonObject game = account.getAsJsonObject("newYearGame");
        if (game == null) {
            game = new JsonObject();
            game.addProperty("consumerId", State.consumerId(account));
            game.addProperty("isBonusesGuaranteed", false);
            game.add("openedPictures", new JsonArray());
            game.addProperty("startedAt", State.now());
            game.addProperty("updatedAt", State.now());
            account.add("newYearGame", game);
        }
        return game;
    }

    private static final java.util.List<String> PICTURES = java.util.List.of("COZY_MOMENTS", "MAGIC", "WARM_MEETINGS", "INSPIRATION", "BEAUTY");

    /** Opens the picture(s) sent; all five opened guarantee the bonus. */
    private static JsonElement openPicture(Call call, JsonObject args) {
        JsonObject game = newYearGame(call.account());
        JsonArray opened = State.array(game, "openedPictures");
        java.util.List<String> sent = new java.util.ArrayList<>();
        collectPictures(args, sent);
        GraphQl.require(!sent.isEmpty(), "NY.UNKNOWN_PICTURE");
        for (String picture : sent) {
            if (!opened.contains(new JsonPrimitive(picture))) opened.add(picture);
        }
        game.addProperty("isBonusesGuaranteed", opened.size() >= PICTURES.size());
        game.addProperty("updatedAt", State.now());
        return game;
    }

    private static void collectPictures(JsonElement element, java.util.List<String> into) {
        if (element == null || element.isJsonNull()) return;
        if (element.isJsonPrimitive()) {
            if (PICTURES.contains(element.getAsString())) into.add(element.getAsString());
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) collectPictures(item, into);
        } else {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) collectPictures(entry.getValue(), into);
        }
    }

    /** Stores the analytics ids and device ids sent and answers them back. */
    private static JsonElement deviceData(Call call, JsonObject args) {
        JsonObject profile = State.profile(call.account());
        JsonObject input = args.size() == 1 && args.entrySet().iterator().next().getValue().isJsonObject()
                ? args.entrySet().iterator().next().getValue().getAsJsonObject() : args;
        String appsflyerId = State.first(input, "appsflyerId");
        String appmetricaDeviceId = State.first(input, "appMetricaDeviceId", "appmetricaDeviceId");
        if (appsflyerId != null) profile.addProperty("appsflyerId", appsflyerId);
        if (appmetricaDeviceId != null) profile.addProperty("appmetricaDeviceId", appmetricaDeviceId);
        JsonObject sentDevice = input.has("deviceData") ? GraphQl.obj(input, "deviceData") : GraphQl.obj(input, "device");
        JsonObject device = new JsonObject();
        device.addProperty("platform", State.str(sentDevice, "platform"));
        JsonArray ids = new JsonArray();
        for (JsonElement id : GraphQl.list(sentDevice.get("deviceIds"))) {
            JsonObject pair = new JsonObject();
            pair.addProperty("id", State.first(id.getAsJsonObject(), "type", "name"));
            pair.addProperty("value", State.first(id.getAsJsonObject(), "id", "value"));
            ids.add(pair);
        }
        device.add("deviceIds", ids);
        profile.add("device", device);
        JsonObject answer = new JsonObject();
        answer.addProperty("appsflyerId", State.str(profile, "appsflyerId"));
        answer.addProperty("appmetricaDeviceId", State.str(profile, "appmetricaDeviceId"));
        answer.add("device", device);
        return answer;
    }

    private static JsonElement wallet(Call call, JsonObject args) {
        JsonObject answer = new JsonObject();
        answer.addProperty("walletCardLink", call.state.setting("walletCardBaseUrl", "https://wallet.invalid/card/") + State.str(State.profile(call.account()), "myAcuvueId"));
        return answer;
    }
}
