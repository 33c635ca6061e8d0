/*
 * Stand-in for the app's backend, for tests and local runs: lenses, reminders, click-to-collect
 * orders, vouchers, purchases and points over GraphQL. Points are the sum of the account's point
 * transactions; order points come from the brand's points table in data.json.
 */
package backend;

import backend.GraphQl.Call;
import backend.GraphQl.GqlError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;

/**
 * Registers one resolver per GraphQL field name into the given map; each resolver reads and edits
 * the caller's account JSON in place, so later queries see the lenses, reminders, vouchers, orders
 * and point transactions that earlier mutations changed. The balance is summed afresh on each read
 * from pointsTransactions, skipping pending, cancelled and expired positive entries, and is
 * floored at zero. createOrder runs every store, pack, brand, solutions and voucher check before
 * it writes anything, so a refusal leaves the account as it was. Only then does it mark the
 * voucher used, record a REDEMPTION for a discount voucher and append the order. cancelOrder
 * clears the voucher's use and, for a discount voucher, credits its value back as BONUSPOINTS.
 */
final class OrderResolvers {

    private static final Set<String> CLOSED_ORDER = Set.of("FULFILLED", "CANCELED", "CANCELED_BY_PATIENT");

    private OrderResolvers() {
    }

    static void register(Map<String, GraphQl.Resolver> fields) {
        fields.put("consumerLensesByAuthID", (call, args) -> lenses(call.state, call.account(), false));
        fields.put("availableConsumerLensesByAuthID", (call, args) -> lenses(call.state, call.account(), true));
        fields.put("setupReminder", OrderResolvers::setupReminder);
        fields.put("deleteReminder", OrderResolvers::deleteReminder);
        fields.put("ordersByAuthId", (call, args) -> orders(call.state, call.account()));
        fields.put("createOrder", OrderResolvers::createOrder);
        fields.put("cancelOrder", OrderResolvers::cancelOrder);
        fields.put("getPotentialPoints", (call, args) -> potentialPoints(call.state, call.account(), GraphQl.obj(args, "order"), null));
        fields.put("availableVouchersByOrder", (call, args) -> vouchersFor(call.state, call.account(), GraphQl.obj(args, "order")));
        fields.put("voucherByAuthId", (call, args) -> vouchers(call.state, call.account()));
        fields.put("pointByAuthId", (call, args) -> points(call.account()));
        fields.put("pointsTransactionByAuthIdAndType", OrderResolvers::transactions);
        fields.put("purchasesByAuthId", (call, args) -> State.array(call.account(), "purchases"));
    }

    // ---- points --------------------------------------------------------------------------------

    /** The points of a reward kind from data.json's rewardPoints, or the fallback. */
    static int rewardPoints(State state, String name, int fallback) {
        for (JsonElement reward : State.array(state.data, "rewardPoints")) {
            if (name.equals(State.str(reward.getAsJsonObject(), "name"))) return State.integer(reward.getAsJsonObject(), "points", fallback);
        }
        return fallback;
    }

    static JsonObject addTransaction(State state, JsonObject account, String type, int points, String sourceObjectId) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", state.newId());
        transaction.addProperty("date", State.now());
        transaction.addProperty("createdDateTime", State.now());
        transaction.addProperty("consumerId", State.consumerId(account));
        transaction.addProperty("points", type.equals("REDEMPTION") || type.equals("EXPIRED") ? -Math.abs(points) : points);
        transaction.addProperty("transactionType", type);
        transaction.addProperty("expiryDate", State.isoAfterSeconds(86400L * 365));
        transaction.addProperty("sourceObjectId", sourceObjectId);
        transaction.addProperty("reasonId", type);
        transaction.add("tags", new JsonArray());
        transaction.add("campaignBonusPoint", new JsonArray());
        State.array(account, "pointsTransactions").add(transaction);
        return transaction;
    }

    /** Points of every settled transaction that has not expired. */
    static int balance(JsonObject account) {
        int balance = 0;
        for (JsonElement transaction : State.array(account, "pointsTransactions")) {
            JsonObject t = transaction.getAsJsonObject();
            String type = String.valueOf(State.str(t, "transactionType"));
            String expiry = State.str(t, "expiryDate");
            boolean expired = expiry != null && State.millis(expiry) < System.currentTimeMillis() && State.integer(t, "points", 0) > 0;
            if (!type.startsWith("PENDING") && !type.equals("CANCELLED") && !expired) balance += State.integer(t, "points", 0);
        }
        return Math.max(balance, 0);
    }

    private static JsonObject points(JsonObject account) {
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", balance(account));
        answer.addProperty("eligibleBalance", balance(account));
        return answer;
    }

    private static JsonElement transactions(Call call, JsonObject args) {
        JsonArray wanted = GraphQl.list(args.get("transactionType"));
        JsonArray chosen = new JsonArray();
        for (JsonElement transaction : State.array(call.account(), "pointsTransactions")) {
            if (wanted.size() == 0 || wanted.contains(transaction.getAsJsonObject().get("transactionType"))) chosen.add(transaction);
        }
        return GraphQl.connection(chosen, args);
    }

    // ---- lenses and reminders ------------------------------------------------------------------

    /** The brand of data.json with its points table and labels, as lenses and vouchers show it. */
    static JsonObject brandView(State state, String product) {
        JsonObject brand = state.brand(product);
        if (brand == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("product", product);
            unknown.addProperty("fullName", product);
            unknown.addProperty("shortName", product);
            unknown.add("points", new JsonArray());
            unknown.add("labels", new JsonArray());
            return unknown;
        }
        return brand;
    }

    /** The account's lenses (and its dependants'), with brand points; available ones are active and not locked. */
    static JsonArray lenses(State state, JsonObject account, boolean availableOnly) {
        JsonArray answer = new JsonArray();
        for (JsonElement lens : State.array(account, "consumerLenses")) {
            JsonObject l = lens.getAsJsonObject();
            boolean active = !l.has("active") || l.get("active").getAsBoolean();
            boolean locked = l.has("locked") && l.get("locked").getAsBoolean();
            if (availableOnly && (!active || locked)) continue;
            JsonObject brand = brandView(state, State.str(l, "brandId"));
            l.addProperty("consumerId", State.consumerId(account));
            l.addProperty("userId", State.consumerId(account));
            l.add("brand", brand);
            l.add("labels", State.array(brand, "labels"));
            JsonArray loyalty = new JsonArray();
            for (JsonElement pack : State.array(brand, "points")) {
                JsonObject point = new JsonObject();
                point.addProperty("brandId", State.str(l, "brandId"));
                point.add("packSize", pack.getAsJsonObject().get("packSize"));
                point.addProperty("type", "points");
                point.add("value", pack.getAsJsonObject().get("acuvuePoints"));
                loyalty.add(point);
            }
            l.add("loyaltyPoints", loyalty);
            String dependentId = State.str(l, "dependentId");
            l.add("dependent", dependentId == null ? JsonNull.INSTANCE : State.byId(State.array(account, "dependents"), dependentId));
            if (!l.has("reminder")) l.add("reminder", new JsonArray());
            if (!l.has("lensesReminderNotification")) l.add("lensesReminderNotification", new JsonArray());
            answer.add(l);
        }
        return answer;
    }

    private static JsonObject lens(JsonObject account, String id) {
        JsonObject lens = State.byId(State.array(account, "consumerLenses"), id);
        if (lens == null) throw new GqlError("CL.CONSUMER_LENSES_NOT_FOUND: " + id);
        return lens;
    }

    private static int notificationDays(String value) {
        switch (value == null ? "NONE" : value) {
            case "ONE_DAY": return 1;
            case "TWO_DAY": return 2;
            case "THREE_DAY": return 3;
            case "FIVE_DAY": return 5;
            default: return -1;
        }
    }

    /**
     * Sets the lens reminder. The next purchase falls on buyNewPackAt, the date the app sends (without
     * it, the pack runs out amountOfLenses days of daily wear after setupAt); notifications fall the chosen days before.
     */
    private static JsonElement setupReminder(Call call, JsonObject args) {
        JsonObject account = call.account();
        JsonObject lens = lens(account, GraphQl.arg(args, "consumerLensesId"));
        JsonObject reminder = GraphQl.obj(args, "reminder").deepCopy();
        String setupAt = State.str(reminder, "setupAt");
        LocalDate setup = setupAt == null ? LocalDate.now() : LocalDate.parse(setupAt.substring(0, 10));
        int amount = State.integer(reminder, "amountOfLenses", 0);
        GraphQl.require(amount >= 0 && amount <= 360, "CL.INVALID_AMOUNT_OF_LENSES");
        String buyAt = State.str(reminder, "buyNewPackAt");
        LocalDate buy = buyAt != null ? LocalDate.parse(buyAt.substring(0, 10)) : setup.plusDays(amount > 0 ? amount : 30);
        reminder.addProperty("setupAt", setup.toString());
        JsonArray reminders = new JsonArray();
        reminders.add(reminder);
        lens.add("reminder", reminders);
        JsonObject notification = new JsonObject();
        notification.addProperty("active", true);
        notification.addProperty("locked", false);
        notification.addProperty("consumerLensesId", State.str(lens, "id"));
        notification.addProperty("notifyAboutPairExpiration", State.str(reminder, "startWearingAt") != null);
        notification.addProperty("buyNewPackAt", buy.toString());
        notification.addProperty("createdDateTime", State.now());
        notification.addProperty("clientCreatedDateTime", State.now());
        notification.addProperty("lastModifiedDateTime", State.now());
        int first = notificationDays(State.str(reminder, "firstNotification"));
        int second = notificationDays(State.str(reminder, "secondNotification"));
        notification.addProperty("firstNotificationDate", first < 0 ? null : buy.minusDays(first).toString());
        notification.addProperty("secondNotificationDate", second < 0 ? null : buy.minusDays(second).toString());
        int startWearing = State.integer(reminder, "startWearingAt", 0);
        notification.addProperty("renewPairOfLensesAt", startWearing > 0 ? setup.plusDays(startWearing).toString() : null);
        notification.addProperty("type", State.str(lens, "type"));
        JsonArray notifications = new JsonArray();
        notifications.add(notification);
        lens.add("lensesReminderNotification", notifications);
        lens.addProperty("lastModifiedDateTime", State.now());
        lens.addProperty("version", State.integer(lens, "version", 0) + 1);
        JsonObject answer = new JsonObject();
        answer.add("id", lens.get("id"));
        return answer;
    }

    private static JsonElement deleteReminder(Call call, JsonObject args) {
        JsonObject lens = lens(call.account(), GraphQl.arg(args, "consumerLensesId"));
        GraphQl.require(State.array(lens, "reminder").size() > 0, "CL.REMINDER_NOT_FOUND");
        lens.add("reminder", new JsonArray());
        lens.add("lensesReminderNotification", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("id", lens.get("id"));
        return answer;
    }

    // ---- vouchers ------------------------------------------------------------------------------

    /**
     * A voucher with its brands expanded to the brand objects of data.json, and its rules; the
     * list and the flag the app's voucher operation reads as text are sent as text.
     */
    private static JsonObject voucherView(State state, JsonObject voucher) {
        JsonObject view = voucher.deepCopy();
        JsonArray brands = new JsonArray();
        for (JsonElement brand : State.array(voucher, "brands")) {
            JsonObject expanded = (brand.isJsonPrimitive() ? brandView(state, brand.getAsString()) : brand.getAsJsonObject()).deepCopy();
            text(expanded, "alternativeBrands");
            brands.add(expanded);
        }
        view.add("brands", brands);
        text(view, "behaveAsRegularVoucher");
        if (!view.has("rules") || !view.get("rules").isJsonObject()) view.add("rules", rules(view));
        return view;
    }

    /** A list of the data (joined by commas) or a flag, as text. */
    private static void text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) return;
        java.util.List<String> items = new java.util.ArrayList<>();
        if (value.isJsonArray()) value.getAsJsonArray().forEach(item -> items.add(item.getAsString()));
        else items.add(value.getAsString());
        object.addProperty(field, String.join(",", items));
    }

    /**
     * Rules in the shape the app's operations read, {matchAmountWithProductRule: {condition,
     * products: [{products: [{brand, packSize, amount}]}]}}, for a voucher whose data holds none:
     * the products it requires to apply.
     */
    private static JsonObject rules(JsonObject voucher) {
        JsonArray products = new JsonArray();
        for (JsonElement required : State.array(voucher, "requiredToApply")) {
            JsonObject product = new JsonObject();
            for (String field : new String[] {"brand", "packSize", "amount"}) product.add(field, required.getAsJsonObject().get(field));
            products.add(product);
        }
        JsonObject group = new JsonObject();
        group.add("products", products);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject rule = new JsonObject();
        rule.addProperty("condition", "AND");
        rule.add("products", groups);
        JsonObject rules = new JsonObject();
        rules.add("matchAmountWithProductRule", rule);
        return rules;
    }

    /** The account's voucher by id, or by name (the app's voucher list carries names, not ids). */
    private static JsonObject voucher(JsonObject account, String idOrName) {
        JsonObject byId = State.byId(State.array(account, "vouchers"), idOrName);
        if (byId != null) return byId;
        for (JsonElement voucher : State.array(account, "vouchers")) {
            if (idOrName.equals(State.str(voucher.getAsJsonObject(), "name")) && usable(voucher.getAsJsonObject())) return voucher.getAsJsonObject();
        }
        return null;
    }

    private static boolean usable(JsonObject voucher) {
        boolean used = voucher.has("usedInOrderId") && !voucher.get("usedInOrderId").isJsonNull();
        String end = State.str(voucher, "endDate");
        return !used && (end == null || State.millis(end) > System.currentTimeMillis());
    }

    static JsonArray vouchers(State state, JsonObject account) {
        JsonArray answer = new JsonArray();
        for (JsonElement voucher : State.array(account, "vouchers")) {
            if (usable(voucher.getAsJsonObject())) answer.add(voucherView(state, voucher.getAsJsonObject()));
        }
        return answer;
    }

    private static int lensPacks(State state, JsonObject order) {
        int packs = 0;
        for (JsonElement product : GraphQl.list(order.get("products"))) {
            JsonObject brand = state.brand(State.str(product.getAsJsonObject(), "brand"));
            if (brand == null || !"SOLUTIONS".equals(State.str(brand, "productType"))) packs += Math.max(1, State.integer(product.getAsJsonObject(), "productQuantity", 1));
        }
        return packs;
    }

    /** Packs a voucher needs in the order: the sum of its requiredToApply amounts. */
    private static int requiredPacks(JsonObject voucher) {
        int needed = 0;
        for (JsonElement required : State.array(voucher, "requiredToApply")) needed += State.integer(required.getAsJsonObject(), "amount", 0);
        return needed;
    }

    /** Usable vouchers whose brands meet the order's products; discounts only up to the balance. */
    private static JsonArray vouchersFor(State state, JsonObject account, JsonObject order) {
        JsonArray answer = new JsonArray();
        int balance = balance(account);
        for (JsonElement voucher : State.array(account, "vouchers")) {
            JsonObject v = voucher.getAsJsonObject();
            if (!usable(v)) continue;
            if ("discount".equalsIgnoreCase(State.str(v, "type")) && State.integer(v, "value", 0) > balance) continue;
            JsonArray brands = State.array(v, "brands");
            boolean matches = brands.size() == 0;
            for (JsonElement product : GraphQl.list(order.get("products"))) {
                String brand = State.str(product.getAsJsonObject(), "brand");
                for (JsonElement b : brands) matches |= b.isJsonPrimitive() && b.getAsString().equalsIgnoreCase(brand);
            }
            if (!matches) continue;
            JsonObject view = voucherView(state, v);
            view.addProperty("available", lensPacks(state, order) >= requiredPacks(v));
            answer.add(view);
        }
        return answer;
    }

    // ---- orders --------------------------------------------------------------------------------

    static JsonArray orders(State state, JsonObject account) {
        return State.array(account, "orders");
    }

    static boolean hasActiveOrders(JsonObject account, String ownerId) {
        for (JsonElement order : State.array(account, "orders")) {
            JsonObject o = order.getAsJsonObject();
            if (CLOSED_ORDER.contains(State.str(o, "orderStatus"))) continue;
            for (JsonElement product : State.array(o, "products")) {
                if (ownerId.equals(State.str(product.getAsJsonObject(), "productBelongsTo"))) return true;
            }
        }
        return false;
    }

    /** Points the order would earn: brand points per pack, in-time purchase and cashback. */
    static JsonArray potentialPoints(State state, JsonObject account, JsonObject order, JsonObject voucher) {
        int points = 0;
        for (JsonElement product : GraphQl.list(order.get("products"))) {
            JsonObject p = product.getAsJsonObject();
            int quantity = Math.max(1, State.integer(p, "productQuantity", 1));
            for (JsonElement pack : State.array(brandView(state, State.str(p, "brand")), "points")) {
                if (String.valueOf(State.str(p, "packSize")).equals(State.str(pack.getAsJsonObject(), "packSize"))) {
                    points += quantity * State.integer(pack.getAsJsonObject(), "acuvuePoints", 0);
                }
            }
        }
        JsonElement complianceEnd = ConsumerResolvers.complianceEnd(account);
        boolean inTime = !complianceEnd.isJsonNull() && State.millis(complianceEnd.getAsString()) >= System.currentTimeMillis();
        if (voucher == null && State.str(order, "voucherId") != null) voucher = voucher(account, State.str(order, "voucherId"));
        int cashback = voucher != null && "CASHBACK".equalsIgnoreCase(State.str(voucher, "type")) ? State.integer(voucher, "value", 0) : 0;
        JsonArray answer = new JsonArray();
        answer.add(pointsOf("points", points));
        answer.add(pointsOf("purchaseInTimePoints", inTime && points > 0 ? rewardPoints(state, "PURCHASE_IN_TIME", 500) : 0));
        answer.add(pointsOf("cashbackPoints", cashback));
        return answer;
    }

    private static JsonObject pointsOf(String type, int value) {
        JsonObject points = new JsonObject();
        points.addProperty("pointsType", type);
        points.addProperty("value", value);
        return points;
    }

    /**
     * Places a click-to-collect order. Refusals are GraphQL errors naming the app's codes:
     * SY.STORE_HAS_NO_SOLUTIONS_CONTRACT, SY.SOLUTIONS_OVERLIMITED, SY.VE_PACKS_COUNT_IS_NOT_SATISFIED.
     */
    private static JsonElement createOrder(Call call, JsonObject args) {
        State state = call.state;
        JsonObject account = call.account();
        JsonObject input = GraphQl.obj(args, "order");
        JsonObject store = state.storeByCode(State.first(input, "storeCode", "storeId"));
        GraphQl.require(store != null, "SY.STORE_NOT_FOUND");
        GraphQl.require(store.has("c2cActivated") && store.get("c2cActivated").getAsBoolean(), "SY.STORE_IS_NOT_C2C_ACTIVATED");
        JsonArray sent = GraphQl.list(input.get("products"));
        GraphQl.require(sent.size() > 0, "SY.ORDER_HAS_NO_PRODUCTS");
        int lensPacks = lensPacks(state, input);
        GraphQl.require(lensPacks <= state.settingLong("maxPacksPerOrder", 10), "SY.PACKS_LIMIT_EXCEEDED");
        int solutions = 0;
        JsonArray products = new JsonArray();
        for (JsonElement item : sent) {
            JsonObject p = item.getAsJsonObject();
            JsonObject brand = state.brand(State.str(p, "brand"));
            GraphQl.require(brand != null, "SY.UNKNOWN_BRAND: " + State.str(p, "brand"));
            int quantity = Math.max(1, State.integer(p, "productQuantity", 1));
            if ("SOLUTIONS".equals(State.str(brand, "productType"))) solutions += quantity;
            JsonObject product = new JsonObject();
            product.addProperty("brand", State.str(brand, "product"));
            product.add("eye", eyeProperties(p.get("eye")));
            product.addProperty("materialCode", State.str(p, "materialCode"));
            product.addProperty("packSize", State.str(p, "packSize"));
            product.addProperty("price", State.integer(p, "price", priceOf(brand, State.str(p, "packSize"))));
            product.addProperty("productQuantity", quantity);
            String owner = State.str(p, "productBelongsTo");
            product.addProperty("productBelongsTo", owner == null ? State.consumerId(account) : owner);
            product.add("productOwner", owner(account, State.str(product, "productBelongsTo")));
            products.add(product);
        }
        if (solutions > 0) {
            GraphQl.require(store.has("solutionsContract") && store.get("solutionsContract").getAsBoolean(), "SY.STORE_HAS_NO_SOLUTIONS_CONTRACT");
            GraphQl.require(solutions <= state.settingLong("maxSolutionsPerOrder", 2), "SY.SOLUTIONS_OVERLIMITED");
        }
        JsonObject voucher = null;
        String voucherId = State.str(input, "voucherId");
        if (voucherId != null) {
            voucher = voucher(account, voucherId);
            GraphQl.require(voucher != null && usable(voucher), "SY.VOUCHER_IS_NOT_AVAILABLE");
            GraphQl.require(lensPacks >= requiredPacks(voucher), "SY.VE_PACKS_COUNT_IS_NOT_SATISFIED");
        }
        JsonObject order = new JsonObject();
        String id = state.newId();
        order.addProperty("id", id);
        order.addProperty("orderStatus", "NEW");
        order.addProperty("orderType", State.str(input, "orderType") == null ? "CLICK_TO_COLLECT" : State.str(input, "orderType"));
        order.addProperty("orderDate", State.today(0));
        order.addProperty("createdDateTime", State.now());
        order.addProperty("lastModifiedDateTime", State.now());
        order.addProperty("deliveryDate", State.today((int) state.settingLong("deliveryDays", 3)));
        order.addProperty("systemId", String.valueOf(state.nextNumber()));
        order.addProperty("clientOrderId", State.str(input, "clientOrderId"));
        order.add("products", products);
        order.add("purchases", new JsonArray());
        order.add("store", State.graphStore(store));
        order.addProperty("voucherId", voucher == null ? null : State.str(voucher, "id"));
        order.add("voucher", voucher == null ? JsonNull.INSTANCE : voucherView(state, voucher));
        order.add("potentialPoints", potentialPoints(state, account, order, voucher));
        if (voucher != null) {
            voucher.addProperty("usedInOrderId", id);
            if ("discount".equalsIgnoreCase(State.str(voucher, "type"))) addTransaction(state, account, "REDEMPTION", State.integer(voucher, "value", 0), id);
        }
        State.array(account, "orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", id);
        ConsumerResolvers.notify(state, account, "ORDER_NEW", "UPDATES", "Заказ оформлен", "Заказ №" + State.str(order, "systemId") + " передан в " + State.str(store, "displayName"), id, data);
        return order;
    }

    private static int priceOf(JsonObject brand, String packSize) {
        for (JsonElement pack : State.array(brand, "points")) {
            if (String.valueOf(packSize).equals(State.str(pack.getAsJsonObject(), "packSize"))) return State.integer(pack.getAsJsonObject(), "price", 0);
        }
        return 0;
    }

    /** Eye parameters as [{property, value}], from a list or from a "PROPERTY:value;..." text. */
    private static JsonArray eyeProperties(JsonElement eye) {
        if (eye != null && eye.isJsonArray()) return eye.getAsJsonArray();
        JsonArray properties = new JsonArray();
        if (eye == null || eye.isJsonNull()) return properties;
        if (eye.isJsonObject()) {
            properties.add(eye);
            return properties;
        }
        for (String part : eye.getAsString().split("[;,]")) {
            String[] pair = part.split("[:=]", 2);
            JsonObject property = new JsonObject();
            property.addProperty("property", pair[0].trim());
            property.addProperty("value", pair.length > 1 ? pair[1].trim() : "");
            properties.add(property);
        }
        return properties;
    }

    /** Whose the product is: the consumer or one of the dependants. */
    private static JsonObject owner(JsonObject account, String ownerId) {
        JsonObject dependent = State.byId(State.array(account, "dependents"), ownerId);
        JsonObject person = dependent != null ? dependent : State.profile(account);
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", State.str(person, "firstName"));
        profile.addProperty("lastName", State.str(person, "lastName"));
        profile.addProperty("isActive", dependent == null || !dependent.has("active") || dependent.get("active").getAsBoolean());
        JsonObject owner = new JsonObject();
        owner.add("profile", profile);
        owner.addProperty("type", dependent != null ? "DEPENDENT" : "CONSUMER");
        return owner;
    }

    /** Cancels an open order with at least one reason; its voucher (and redeemed points) come back. */
    private static JsonElement cancelOrder(Call call, JsonObject args) {
        State state = call.state;
        JsonObject account = call.account();
        JsonObject order = State.byId(State.array(account, "orders"), GraphQl.arg(args, "orderId"));
        GraphQl.require(order != null, "SY.ORDER_NOT_FOUND");
        GraphQl.require(!CLOSED_ORDER.contains(State.str(order, "orderStatus")), "SY.ORDER_CANNOT_BE_CANCELED");
        JsonObject survey = GraphQl.obj(args, "orderCancellationSurvey");
        GraphQl.require(GraphQl.list(survey.get("cancellationReasons")).size() > 0, "SY.CANCELLATION_REASON_REQUIRED");
        order.addProperty("orderStatus", "CANCELED_BY_PATIENT");
        order.addProperty("lastModifiedDateTime", State.now());
        order.add("orderCancellationSurvey", survey);
        String voucherId = State.str(order, "voucherId");
        JsonObject voucher = voucherId == null ? null : voucher(account, voucherId);
        if (voucher != null) {
            voucher.remove("usedInOrderId");
            if ("discount".equalsIgnoreCase(State.str(voucher, "type"))) addTransaction(state, account, "BONUSPOINTS", State.integer(voucher, "value", 0), State.str(order, "id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderId", State.str(order, "id"));
        ConsumerResolvers.notify(state, account, "ORDER_CANCEL", "UPDATES", "Заказ отменён", "Заказ №" + State.str(order, "systemId") + " отменён", State.str(order, "id"), data);
        return order;
    }
}
