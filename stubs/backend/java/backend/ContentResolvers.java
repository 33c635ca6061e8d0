/*
 * Stand-in for the app's backend, for tests and local runs: public content and configuration
 * (brands, mobile configuration and feature switches, banners, map style, reward points, the web
 * pages the app shows), all read from data.json. These need no sign-in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ContentResolvers {

    private ContentResolvers() {
    }

    static void register(Map<String, GraphQl.Resolver> fields) {
        fields.put("brands", (call, args) -> State.array(call.state.data, "brands"));
        fields.put("configuration", (call, args) -> configuration(call.state));
        fields.put("banners", ContentResolvers::banners);
        fields.put("mapsConfiguration", ContentResolvers::mapsConfiguration);
        fields.put("rewardPoints", (call, args) -> State.array(call.state.data, "rewardPoints"));
        fields.put("rewards", (call, args) -> State.array(call.state.data, "rewardPoints"));
    }

    /** The configuration list; each entry's configuration object is answered as JSON text, as the app parses it. */
    static JsonArray configuration(State state) {
        JsonArray answer = new JsonArray();
        for (JsonElement entry : State.array(state.data, "configuration")) {
            JsonObject copy = entry.getAsJsonObject().deepCopy();
            JsonElement value = copy.get("configuration");
            if (value != null && !value.isJsonPrimitive() && !value.isJsonNull()) copy.addProperty("configuration", value.toString());
            if (!copy.has("type")) copy.addProperty("type", "FEATURE");
            answer.add(copy);
        }
        return answer;
    }

    /** Enabled banners of the placement id in the language asked. */
    private static JsonElement banners(GraphQl.Call call, JsonObject args) {
        String id = GraphQl.arg(args, "id");
        String lang = GraphQl.arg(args, "lang");
        JsonArray answer = new JsonArray();
        for (JsonElement banner : State.array(call.state.data, "banners")) {
            JsonObject b = banner.getAsJsonObject();
            boolean placement = id == null || id.equals(State.str(b, "id")) || id.equals(State.str(b, "placement"));
            boolean language = lang == null || State.str(b, "lang") == null || lang.equalsIgnoreCase(State.str(b, "lang"));
            if (placement && language) answer.add(b);
        }
        return answer;
    }

    /** GET …/pages/<name> (pages/x, api/ru/pages/x, ru/pages/x): the page of data.json as plain HTML; null for other paths. */
    static String page(State state, BackendServer.Request request) {
        if (request.method.equals("GET") && request.path.equals("captcha")) return captcha(request);
        java.util.regex.Matcher path = PAGE_PATH.matcher(request.path);
        if (!request.method.equals("GET") || !path.matches()) return null;
        String name = path.group(1);
        JsonObject pages = state.data.getAsJsonObject("pages");
        JsonObject page = pages == null || !pages.has(name) ? null : pages.getAsJsonObject(name);
        if (page == null) throw BackendServer.ApiError.of(404, "NOT_FOUND", "No page " + name, null);
        String title = html(State.str(page, "title"));
        StringBuilder body = new StringBuilder("<!DOCTYPE html><html lang=\"ru\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body id=\"" + html(name) + "\"><h1>" + title + "</h1>");
        for (String paragraph : String.valueOf(State.str(page, "text")).split("\n")) body.append("<p>").append(html(paragraph)).append("</p>");
        return body.append("</body></html>").toString();
    }

    /**
     * GET captcha (visible: a check box to tick) or captcha?passby=true (invisible: passed on load), with or
     * without a site key: the page hands a fresh token to the app's NativeClient bridge.
     */
    private static String captcha(BackendServer.Request request) {
        String query = String.valueOf(request.exchange.getRequestURI().getQuery());
        String pass = "NativeClient.onTokenReceived('" + java.util.UUID.randomUUID() + "')";
        boolean invisible = query.matches("(.*&)?passby=true(&.*)?");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Captcha</title></head><body>"
                + (invisible ? "<script>" + pass + "</script>"
                        : "<label><input type=\"checkbox\" onclick=\"" + pass + "\"> I'm not a robot</label>")
                + "</body></html>";
    }

    private static final java.util.regex.Pattern PAGE_PATH = java.util.regex.Pattern.compile("(?:.+/)?pages/([^/]+)");

    private static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The map style of the platform asked, as JSON text. */
    private static JsonElement mapsConfiguration(GraphQl.Call call, JsonObject args) {
        JsonObject styles = call.state.data.getAsJsonObject("mapsConfiguration");
        String platform = GraphQl.arg(args, "platform");
        JsonElement style = styles == null ? null : styles.get(platform == null ? "ANDROID" : platform);
        return style == null ? null : new JsonPrimitive(style.isJsonPrimitive() ? style.getAsString() : style.toString());
    }
}
