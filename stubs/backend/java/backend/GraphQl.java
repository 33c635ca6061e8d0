/*
 * Stand-in for the app's backend, for tests and local runs: its GraphQL endpoint. It reads the
 * posted {operationName, query, variables}, parses the operation's document, resolves each root
 * field by name from the state (with the arguments the document and variables give), and answers
 * exactly the fields the document selects, under their aliases.
 */
package backend;

import backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GraphQl {

    /** A GraphQL error answered in "errors" (HTTP 200). */
    static final class GqlError extends RuntimeException {
        GqlError(String message) {
            super(message);
        }
    }

    /** One resolution of a root field. */
    static final class Call {
        final State state;
        final Request request;
        final String operationName;
        private JsonObject account;

        Call(State state, Request request, String operationName) {
            this.state = state;
            this.request = request;
            this.operationName = operationName;
        }

        /** The signed-in account; a missing or expired access token is HTTP 401 for the whole call. */
        JsonObject account() {
            if (account == null) account = state.accountForAccess(request.bearer());
            return account;
        }
    }

    interface Resolver {
        JsonElement resolve(Call call, JsonObject args);
    }

    static final Map<String, Resolver> ROOT_FIELDS = new HashMap<>();

    static {
        ContentResolvers.register(ROOT_FIELDS);
        ConsumerResolvers.register(ROOT_FIELDS);
        OrderResolvers.register(ROOT_FIELDS);
        StoreEndpoints.register(ROOT_FIELDS);
    }

    private GraphQl() {
    }

    static JsonObject fromQueryString(String rawQuery) {
        JsonObject body = new JsonObject();
        if (rawQuery == null) return body;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String name = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            body.add(name, name.equals("variables") || name.equals("extensions") ? JsonParser.parseString(value) : new JsonPrimitive(value));
        }
        return body;
    }

    static JsonElement execute(State state, Request request, JsonObject body) {
        String operationName = State.str(body, "operationName");
        JsonObject variables = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        Document document = new Parser(State.str(body, "query")).document();
        Operation operation = document.operation(operationName);
        System.out.println("  GraphQL " + operation.kind + " " + operation.name);
        Call call = new Call(state, request, operation.name);
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        for (Field field : document.fields(operation.selections, variables)) {
            Resolver resolver = ROOT_FIELDS.get(field.name);
            String key = field.responseKey();
            try {
                if (field.name.equals("__typename")) {
                    data.addProperty(key, operation.kind.equals("mutation") ? "Mutation" : "Query");
                    continue;
                }
                // An unknown root field is reported for that field alone, after the other fields
                // are resolved, whereas a GraphQL server fails validation of the whole document
                // and resolves no field at all.
                if (resolver == null) throw new GqlError("Cannot query field \"" + field.name + "\" on type \"" + (operation.kind.equals("mutation") ? "Mutation" : "Query") + "\"");
                JsonObject args = field.arguments(variables);
                JsonElement value = resolver.resolve(call, args);
                data.add(key, document.project(value, field.selections, variables));
            } catch (GqlError e) {
                data.add(key, JsonNull.INSTANCE);
                JsonObject error = new JsonObject();
                error.addProperty("message", e.getMessage());
                JsonArray path = new JsonArray();
                path.add(key);
                error.add("path", path);
                errors.add(error);
            }
        }
        JsonObject answer = new JsonObject();
        boolean allFailed = errors.size() > 0 && errors.size() == data.size();
        answer.add("data", allFailed ? JsonNull.INSTANCE : data);
        if (errors.size() > 0) answer.add("errors", errors);
        return answer;
    }

    // ---- document model --------------------------------------------------------------------------

    static final class Operation {
        String kind = "query";
        String name;
        List<Object> selections;
    }

    static final class Field {
        String alias;
        String name;
        Map<String, Object> arguments = new HashMap<>();
        Map<String, Map<String, Object>> directives = new HashMap<>();
        List<Object> selections;

        String responseKey() {
            return alias != null ? alias : name;
        }

        JsonObject arguments(JsonObject variables) {
            JsonObject args = new JsonObject();
            for (Map.Entry<String, Object> argument : arguments.entrySet()) {
                args.add(argument.getKey(), value(argument.getValue(), variables));
            }
            return args;
        }
    }

    static final class FragmentSpread {
        String name;
        Map<String, Map<String, Object>> directives = new HashMap<>();
    }

    static final class InlineFragment {
        String typeCondition;
        Map<String, Map<String, Object>> directives = new HashMap<>();
        List<Object> selections;
    }

    static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    static final class EnumValue {
        final String name;

        EnumValue(String name) {
            this.name = name;
        }
    }

    /** Turns a parsed literal (with $variables) into JSON. */
    static JsonElement value(Object literal, JsonObject variables) {
        if (literal == null) return JsonNull.INSTANCE;
        if (literal instanceof Variable) {
            JsonElement value = variables.get(((Variable) literal).name);
            return value == null ? JsonNull.INSTANCE : value;
        }
        if (literal instanceof EnumValue) return new JsonPrimitive(((EnumValue) literal).name);
        if (literal instanceof JsonElement) return (JsonElement) literal;
        if (literal instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) literal) array.add(value(item, variables));
            return array;
        }
        if (literal instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) literal).entrySet()) object.add((String) entry.getKey(), value(entry.getValue(), variables));
            return object;
        }
        throw new IllegalStateException("Unknown literal " + literal);
    }

    static final class Document {
        final List<Operation> operations = new ArrayList<>();
        final Map<String, InlineFragment> fragments = new HashMap<>();

        Operation operation(String name) {
            if (operations.isEmpty()) throw new IllegalArgumentException("The document holds no operation");
            if (name == null || name.isEmpty()) return operations.get(0);
            for (Operation operation : operations) {
                if (name.equals(operation.name)) return operation;
            }
            throw new IllegalArgumentException("No operation named " + name + " in the document");
        }

        /**
         * Only include and skip are honoured here; any other directive is accepted and ignored in
         * this stub, whereas a GraphQL server rejects a directive its schema does not define.
         */
        static boolean included(Map<String, Map<String, Object>> directives, JsonObject variables) {
            Map<String, Object> include = directives.get("include");
            if (include != null && !value(include.get("if"), variables).getAsBoolean()) return false;
            Map<String, Object> skip = directives.get("skip");
            return skip == null || !value(skip.get("if"), variables).getAsBoolean();
        }

        /** The fields of a selection set with fragments spread in (no type checks: every type matches). */
        List<Field> fields(List<Object> selections, JsonObject variables) {
            List<Field> fields = new ArrayList<>();
            for (Object selection : selections) {
                if (selection instanceof Field) {
                    if (included(((Field) selection).directives, variables)) fields.add((Field) selection);
                } else if (selection instanceof InlineFragment) {
                    InlineFragment fragment = (InlineFragment) selection;
                    if (included(fragment.directives, variables)) fields.addAll(fields(fragment.selections, variables));
                } else {
                    FragmentSpread spread = (FragmentSpread) selection;
                    InlineFragment fragment = fragments.get(spread.name);
                    if (fragment == null) throw new IllegalArgumentException("Unknown fragment " + spread.name);
                    if (included(spread.directives, variables)) fields.addAll(fields(fragment.selections, variables));
                }
            }
            return fields;
        }

        /** Keeps only the selected fields of value, recursively, keyed by alias. */
        JsonElement project(JsonElement value, List<Object> selections, JsonObject variables) {
            if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
            if (selections == null) return value;
            if (value.isJsonArray()) {
                JsonArray projected = new JsonArray();
                for (JsonElement item : value.getAsJsonArray()) projected.add(project(item, selections, variables));
                return projected;
            }
            if (!value.isJsonObject()) return value;
            JsonObject object = value.getAsJsonObject();
            JsonObject projected = new JsonObject();
            for (Field field : fields(selections, variables)) {
                if (field.name.equals("__typename")) {
                    JsonElement typename = object.get("__typename");
                    // A value that carries no __typename of its own answers "Object" in this stub,
                    // whereas a GraphQL server always gives the name of the concrete object type.
                    projected.add(field.responseKey(), typename != null ? typename : new JsonPrimitive("Object"));
                    continue;
                }
                JsonElement child = object.get(field.name);
                JsonElement result = project(child, field.selections, variables);
                if (projected.has(field.responseKey()) && result.isJsonObject() && projected.get(field.responseKey()).isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : result.getAsJsonObject().entrySet()) projected.getAsJsonObject(field.responseKey()).add(entry.getKey(), entry.getValue());
                } else {
                    projected.add(field.responseKey(), result);
                }
            }
            return projected;
        }
    }

    // ---- parser ---------------------------------------------------------------------------------

    static final class Parser {
        private final String text;
        private int at;

        Parser(String text) {
            if (text == null) throw new IllegalArgumentException("No query");
            this.text = text;
        }

        Document document() {
            Document document = new Document();
            skip();
            while (at < text.length()) {
                if (peek('{')) {
                    Operation operation = new Operation();
                    operation.selections = selectionSet();
                    document.operations.add(operation);
                } else {
                    String keyword = name();
                    if (keyword.equals("fragment")) {
                        String fragmentName = name();
                        expectName("on");
                        InlineFragment fragment = new InlineFragment();
                        fragment.typeCondition = name();
                        directives(fragment.directives);
                        fragment.selections = selectionSet();
                        document.fragments.put(fragmentName, fragment);
                    } else {
                        Operation operation = new Operation();
                        operation.kind = keyword;
                        if (!peek('(') && !peek('{') && !peek('@')) operation.name = name();
                        if (peek('(')) variableDefinitions();
                        directives(new HashMap<>());
                        operation.selections = selectionSet();
                        document.operations.add(operation);
                    }
                }
                skip();
            }
            return document;
        }

        private void variableDefinitions() {
            expect('(');
            while (!peek(')')) {
                expect('$');
                name();
                expect(':');
                // Variable types are only parsed and never checked against the values posted,
                // unlike a GraphQL server, which rejects a variables value that does not fit the
                // declared type.
                type();
                if (peek('=')) {
                    expect('=');
                    // The default value is parsed and then dropped, so a variable left out of
                    // variables reads as null in this stub, whereas a GraphQL server uses the
                    // declared default.
                    literal();
                }
                directives(new HashMap<>());
            }
            expect(')');
        }

        private void type() {
            if (peek('[')) {
                expect('[');
                type();
                expect(']');
            } else {
                name();
            }
            if (peek('!')) expect('!');
        }

        private List<Object> selectionSet() {
            expect('{');
            List<Object> selections = new ArrayList<>();
            while (!peek('}')) {
                if (text.startsWith("...", at)) {
                    at += 3;
                    skip();
                    if (peekName("on") || peek('{') || peek('@')) {
                        InlineFragment fragment = new InlineFragment();
                        if (peekName("on")) {
                            name();
                            fragment.typeCondition = name();
                        }
                        directives(fragment.directives);
                        fragment.selections = selectionSet();
                        selections.add(fragment);
                    } else {
                        FragmentSpread spread = new FragmentSpread();
                        spread.name = name();
                        directives(spread.directives);
                        selections.add(spread);
                    }
                    continue;
                }
                Field field = new Field();
                field.name = name();
                if (peek(':')) {
                    expect(':');
                    field.alias = field.name;
                    field.name = name();
                }
                if (peek('(')) field.arguments = arguments();
                directives(field.directives);
                if (peek('{')) field.selections = selectionSet();
                selections.add(field);
            }
            expect('}');
            return selections;
        }

        private Map<String, Object> arguments() {
            Map<String, Object> arguments = new HashMap<>();
            expect('(');
            while (!peek(')')) {
                String argument = name();
                expect(':');
                arguments.put(argument, literal());
            }
            expect(')');
            return arguments;
        }

        private void directives(Map<String, Map<String, Object>> directives) {
            while (peek('@')) {
                expect('@');
                String directive = name();
                directives.put(directive, peek('(') ? arguments() : new HashMap<>());
            }
        }

        private Object literal() {
            skip();
            char c = text.charAt(at);
            if (c == '$') {
                at++;
                return new Variable(name());
            }
            if (c == '[') {
                expect('[');
                List<Object> list = new ArrayList<>();
                while (!peek(']')) list.add(literal());
                expect(']');
                return list;
            }
            if (c == '{') {
                expect('{');
                Map<String, Object> object = new java.util.LinkedHashMap<>();
                while (!peek('}')) {
                    String key = name();
                    expect(':');
                    object.put(key, literal());
                }
                expect('}');
                return object;
            }
            if (c == '"') return new JsonPrimitive(string());
            if (c == '-' || Character.isDigit(c)) {
                int start = at;
                while (at < text.length() && "+-.eE0123456789".indexOf(text.charAt(at)) >= 0) at++;
                String number = text.substring(start, at);
                skip();
                return number.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(number)) : new JsonPrimitive(Double.parseDouble(number));
            }
            String word = name();
            switch (word) {
                case "true":
                    return new JsonPrimitive(true);
                case "false":
                    return new JsonPrimitive(false);
                case "null":
                    return null;
                default:
                    return new EnumValue(word);
            }
        }

        private String string() {
            if (text.startsWith("\"\"\"", at)) {
                int end = text.indexOf("\"\"\"", at + 3);
                // A block string is taken raw, with no indentation stripped and no escaped triple
                // quote, unlike the GraphQL rules for block strings.
                String block = text.substring(at + 3, end);
                at = end + 3;
                skip();
                return block;
            }
            at++;
            StringBuilder out = new StringBuilder();
            while (text.charAt(at) != '"') {
                char c = text.charAt(at++);
                if (c == '\\') {
                    char e = text.charAt(at++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            at++;
            skip();
            return out.toString();
        }

        private String name() {
            skip();
            int start = at;
            while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) at++;
            if (start == at) throw new IllegalArgumentException("Syntax error at " + at + " in the query: a name is expected");
            String name = text.substring(start, at);
            skip();
            return name;
        }

        private void expectName(String expected) {
            String found = name();
            if (!found.equals(expected)) throw new IllegalArgumentException("Syntax error: '" + expected + "' expected, found '" + found + "'");
        }

        private boolean peekName(String expected) {
            return text.startsWith(expected, at) && (at + expected.length() >= text.length() || !Character.isLetterOrDigit(text.charAt(at + expected.length())));
        }

        private boolean peek(char c) {
            skip();
            return at < text.length() && text.charAt(at) == c;
        }

        private void expect(char c) {
            if (!peek(c)) throw new IllegalArgumentException("Syntax error at " + at + " in the query: '" + c + "' expected");
            at++;
            skip();
        }

        /** Skips white space, commas and comments. */
        private void skip() {
            while (at < text.length()) {
                char c = text.charAt(at);
                if (c == '#') {
                    while (at < text.length() && text.charAt(at) != '\n') at++;
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    at++;
                } else {
                    break;
                }
            }
        }
    }

    // ---- small helpers for resolvers --------------------------------------------------------------

    static String arg(JsonObject args, String... names) {
        return State.first(args, names);
    }

    static JsonObject obj(JsonObject args, String name) {
        JsonElement element = args == null ? null : args.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** Edges of a connection: {edges: [{node: ...}]} from a list, sorted by createdDateTime newest first, at most first. */
    static JsonObject connection(JsonArray items, JsonObject args) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement item : items) sorted.add(item.getAsJsonObject());
        sorted.sort((a, b) -> Long.compare(State.millis(State.first(b, "createdDateTime", "date")), State.millis(State.first(a, "createdDateTime", "date"))));
        int first = State.integer(args, "first", Integer.MAX_VALUE);
        int after = State.integer(args, "after", 0);
        JsonArray edges = new JsonArray();
        for (int i = after; i < sorted.size() && edges.size() < first; i++) {
            JsonObject edge = new JsonObject();
            edge.add("node", sorted.get(i));
            edge.addProperty("cursor", String.valueOf(i + 1));
            edges.add(edge);
        }
        JsonObject connection = new JsonObject();
        connection.add("edges", edges);
        connection.addProperty("totalCount", sorted.size());
        return connection;
    }

    static JsonArray list(JsonElement element) {
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static void require(boolean condition, String message) {
        if (!condition) throw new GqlError(message);
    }
}
