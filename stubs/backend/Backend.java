/*
 * One in-memory HTTP server answers both the app's REST paths and the Places paths. handle wraps
 * each exchange in a Req, and route picks a handler by path and method. A returned Raw, String or
 * JSON value is written as the response, and any RuntimeException becomes a JSON error with its
 * Fail status, or 400. All state is in the maps and lists that reload fills from seed.json. start
 * and stop keep their handles in the system properties under the port.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's REST backend (ApiService, at R.string.server_url) and for Google's Places
 * web API (GoogleApiService, at R.string.places_url = server_url + "maps/"): one HTTP server on
 * 127.0.0.1 with its state in memory, seeded from seed.json. Mails (activation and reset codes) go
 * to the log and to outbox(); Stripe and push notifications are recorded here, not sent.
 * Run alone with main(port), or in-process with start(port).
 */
public final class Backend implements HttpHandler {
    public static final int PORT = 18080;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final String SERVING = "backend.serving.", STOPPING = "backend.stopping.";
    /** In the system properties, so that copies of this class in other class loaders share it. */
    @SuppressWarnings("unchecked")
    private static final List<String> OUTBOX = (List<String>) System.getProperties()
            .computeIfAbsent("backend.outbox", k -> new CopyOnWriteArrayList<String>());
    /** Order actions: path, who acts (the order's user or supplier), statuses it starts from, status after. */
    private static final String[][] MOVES = {
        {"/api/supplier/assign-order", "supplier", "OPEN", "IN PROGRESS"},
        {"/api/supplier/order/request_to_complete", "supplier", "IN PROGRESS", "REQUEST_TO_PAY"},
        {"/api/supplier/cancel-order", "supplier", "IN PROGRESS", "OPEN"},
        {"/api/user/cancel-order", "user", "OPEN|IN PROGRESS", "CANCELLED"},
        {"/api/user/accept-order", "user", "REQUEST_TO_PAY", "COMPLETED"},
        {"/api/user/dispute_order", "user", "REQUEST_TO_PAY", "DISPUTE"},
        {"/api/user/resolve-dispute", "user", "DISPUTE", "COMPLETED"}};
    private static final List<String> ACTIVE = List.of("OPEN", "IN PROGRESS", "REQUEST_TO_PAY", "DISPUTE");
    private static final Pattern BY_ID = Pattern.compile("/api/(locations|register/media|media/upload|supplier/upload)/(\\d+)");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"[^\"]*?(\\.\\w{1,5})?\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type: *(\\S+)");

    private final String base;
    private final Random random = new Random();
    private JsonObject seed;
    private int nextId;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>(), locations = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>(), stripeAccounts = new HashMap<>();
    /** Mailed codes by "activate:" or "reset:" and the login. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>(), pushes = new ArrayList<>(), events = new ArrayList<>();
    private final Map<String, Raw> files = new HashMap<>();

    private Backend(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        reload();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        System.getProperties().put(STOPPING + port, (Runnable) () -> server.stop(0));
    }

    /** Starts the server on the port unless this JVM already serves it (from any class loader). */
    public static synchronized void start(int port) throws IOException {
        if (System.getProperties().containsKey(SERVING + port)) return;
        System.getProperties().put(SERVING + port, (Runnable) new Backend(port)::reload);
    }

    /** Stops the server on the port, as a network that is down would; the next start serves again. */
    public static synchronized void stop(int port) {
        Object stop = System.getProperties().remove(STOPPING + port);
        if (stop != null) ((Runnable) stop).run();
        System.getProperties().remove(SERVING + port);
    }

    /** Every mail sent so far, one line each: "To: address | subject | text". */
    public static List<String> outbox() {
        return OUTBOX;
    }

    /** Puts the running servers back to the seed state. */
    public static void reset() {
        System.getProperties().forEach((k, v) -> {
            if (k.toString().startsWith(SERVING)) ((Runnable) v).run();
        });
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("[backend] serving http://127.0.0.1:" + port + "/");
    }

    private synchronized void reload() {
        seed = GSON.fromJson(new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), UTF_8), JsonObject.class);
        for (Map<?, ?> m : List.of(users, locations, orders, passwords, stripeAccounts, codes, tokens, files)) m.clear();
        for (List<?> l : List.of(notifications, pushes, events)) l.clear();
        // Ids keep rising across resets, as a real server never hands one out twice: the Firebase
        // stand-in keeps the chat rooms named after pinch ids for the whole JVM.
        nextId = Math.max(nextId, seed.get("nextId").getAsInt());
        for (JsonObject u : each(seed, "users")) {
            passwords.put(id(u), u.remove("password").getAsString());
            for (String k : new String[] {"medias", "cityGroups", "locations", "supplierServices", "documents", "payouts"})
                if (!u.has(k)) u.add(k, new JsonArray());
            u.addProperty("createdDate", now());
            users.put(id(u), u);
        }
        for (JsonObject loc : each(seed, "locations")) {
            stamp(loc, users.get(intv(loc, "userId")));
            loc.addProperty("status", "Active");
            loc.addProperty("imageURL", "");
            answer(loc, loc.getAsJsonArray("serviceLines"));
            locations.put(id(loc), loc);
        }
    }

    // HTTP

    private static final class Fail extends RuntimeException {
        final int status;
        final String detail;

        Fail(int status, String title, String detail) {
            super(title);
            this.status = status;
            this.detail = detail;
        }
    }

    private record Raw(int code, String type, byte[] body, String location) {}

    private static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String q(String key) { return query.get(key); }

        int qi(String key) { return Integer.parseInt(query.get(key)); }

        JsonObject json() { return GSON.fromJson(new String(body, UTF_8), JsonObject.class); }
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            Object res = route(new Req(ex));
            raw = res instanceof Raw r ? r : res instanceof String s ? new Raw(200, "text/plain", s.getBytes(UTF_8), null)
                    : new Raw(200, "application/json", GSON.toJson((JsonElement) res).getBytes(UTF_8), null);
        } catch (RuntimeException e) {
            Fail f = e instanceof Fail fail ? fail : new Fail(400, "Bad request", String.valueOf(e));
            raw = new Raw(f.status, "application/json",
                    GSON.toJson(obj("title", f.getMessage(), "status", f.status, "detail", f.detail)).getBytes(UTF_8), null);
        }
        if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
        // OkHttp repeats a request answered 408 unless told when to retry
        if (raw.code == 408) ex.getResponseHeaders().set("Retry-After", "1");
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) ex.getResponseBody().write(raw.body);
        ex.close();
    }

    private Object route(Req r) {
        String p = r.path;
        if (p.startsWith("/maps/api/place/")) return places(r);
        if (files.containsKey(p.substring(1))) return files.get(p.substring(1));
        if (p.equals("/")) return "PINCH server stand-in";
        // Stripe's pages: connecting records an account; both lead back to server_url
        if (p.equals("/stripe/connect")) stripeAccounts.put(r.qi("id"), "acct_" + r.qi("id"));
        // Both pages answer at once with a redirect to base. Stripe's hosted onboarding and
        // dashboard instead show pages to fill in or read before sending the user back.
        if (p.equals("/stripe/connect") || p.equals("/stripe/dashboard")) return new Raw(302, "text/plain", new byte[0], base);
        for (String[] move : MOVES) if (p.equals(move[0]) && r.method.equals("PUT")) return move(me(r), move, r.json());
        Matcher m = BY_ID.matcher(p);
        if (m.matches()) return byId(r, m.group(1), Integer.parseInt(m.group(2)));
        switch (r.method + " " + p) {
            case "POST /api/register": return register(r.json());
            case "GET /api/activate": return activate(pending(r.q("login")), r.q("key"));
            case "GET /api/resend-otp": return mailCode(pending(r.q("login")), "activate");
            case "PUT /api/register/update-email-phone": return updateEmailPhone(r.json());
            case "POST /api/authenticate/deviceToken": return authenticate(r.json());
            case "GET /api/users/count": {
                JsonObject u = userByLogin(r.q("email.equals"));
                return u != null && bool(u, "activated") ? "1" : "0";
            }
            case "GET /api/users": me(r); return found(users.values(), r, u -> u);
            case "PUT /api/register": return updateUser(me(r), r.json());
            case "POST /api/account/change-password": {
                JsonObject u = me(r), b = r.json();
                if (!Objects.equals(passwords.get(id(u)), str(b, "currentPassword")))
                    throw new Fail(400, "Current password is incorrect", "The current password does not match");
                passwords.put(id(u), required(b, "newPassword"));
                return status();
            }
            case "POST /api/account/reset-password/init": {
                JsonObject u = userByLogin(str(r.json(), "email"));
                if (u == null) throw new Fail(400, "Email address isn't registered", "No account for this email");
                return mailCode(u, "reset");
            }
            case "POST /api/account/reset-password/finish": return resetPassword(r.json());
            case "GET /api/services": return seed.get("services");
            case "GET /api/property-types": me(r); return seed.get("propertyTypes");
            case "GET /api/expedite-lookups": me(r); return seed.get("expediteLookups");
            case "GET /api/city-groups/filter-by-state": {
                List<String> states = Arrays.asList(r.q("states").toUpperCase(Locale.US).split(","));
                return found(each(seed, "cityGroups"), null, g -> states.contains(str(g, "state"))
                        || states.contains(str(g, "stateName").toUpperCase(Locale.US)) ? g : null);
            }
            case "GET /api/locations/services/": {
                me(r);
                JsonObject address = obj("addressLine1", r.q("addressLine1"), "addressLine2", r.q("addressLine2"),
                        "city", r.q("city"), "state", r.q("state"), "zip", r.q("zip"), "country", "US");
                area(address);
                address.add("serviceLines", serviceLines(new JsonArray()));
                return address;
            }
            case "POST /api/locations/create": return saveLocation(me(r), null, r.json());
            case "PUT /api/locations/update": {
                JsonObject u = me(r), b = r.json();
                return saveLocation(u, own(u, intv(b, "id")), b);
            }
            case "GET /api/locations": me(r); return found(locations.values(), r, this::locationView);
            case "GET /api/locations/init-update": {
                JsonObject loc = own(me(r), r.qi("id")).deepCopy();
                loc.add("serviceLines", serviceLines(loc.getAsJsonArray("serviceLines")));
                return loc;
            }
            case "POST /api/orders": return createOrder(me(r), r.json());
            case "GET /api/orders": me(r); return found(newestFirst(), r, this::orderView);
            case "GET /api/supplier/orders": {
                JsonObject u = me(r);
                return found(newestFirst(), null, o -> str(o, "orderStatus").equals("OPEN") && !expired(o) && serves(u, o) ? orderView(o) : null);
            }
            case "GET /api/orders/apply-coupon": return applyCoupon(me(r), r);
            case "GET /api/orders/capture-initiae-pinch-event": {
                JsonObject event = obj("id", nextId++, "locationId", r.qi("locationId"), "serviceId", r.qi("serviceId"),
                        "userId", id(me(r)), "createdDate", now());
                events.add(event);
                return event;
            }
            case "GET /api/orders/send-push-notification": {
                JsonObject push = obj("userId", r.qi("userId"), "fromUserId", id(me(r)), "orderId", r.qi("orderId"),
                        "body", r.q("body"), "createdDate", now());
                pushes.add(push);
                notify(r.qi("userId"), "CHAT", false, r.qi("orderId"));
                System.out.println("[backend] push " + push);
                return status();
            }
            case "GET /api/audit-logs/count": me(r); return String.valueOf(found(notifications, r, n -> n).size());
            case "GET /api/update-all-notifications": {
                me(r);
                boolean chat = "true".equals(r.q("isChat")), newOrder = "true".equals(r.q("isNewOrder"));
                for (JsonObject n : notifications)
                    if (intv(n, "notificationTo") == r.qi("userId") && str(n, "entityName").equals(chat ? "CHAT" : "ORDER")
                            && (chat || bool(n, "newOrder") == newOrder)) n.addProperty("notificationReadFlag", true);
                return status();
            }
            case "GET /api/authorize": me(r); return obj("authorizeURL", base + "stripe/connect?id=" + r.qi("id"));
            case "GET /api/dashboard": me(r); stripeAccount(r.qi("id")); return obj("url", base + "stripe/dashboard?id=" + r.qi("id"));
            // Any recorded account is reported with payouts enabled, whereas a Stripe connected
            // account reports payouts_enabled false until Stripe has verified it.
            case "GET /api/stripe-account": me(r); return obj("accountId", stripeAccount(r.qi("id")), "payoutsEnabled", true);
            default: throw new Fail(404, "Not found", r.method + " " + p);
        }
    }

    /**
     * The items that pass the list call's filters (field.equals=value, field.in=a,b; none when
     * filters is null), as view gives them; view may drop an item by giving null.
     */
    private static JsonArray found(Collection<JsonObject> items, Req filters, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray found = new JsonArray();
        next:
        for (JsonObject o : items) {
            if (filters != null) for (Map.Entry<String, String> f : filters.query.entrySet()) {
                String[] key = f.getKey().split("\\.");
                String value = key.length < 2 ? null : String.valueOf(str(o, o.keySet().stream()
                        .filter(key[0]::equalsIgnoreCase).findFirst().orElse(key[0])));
                if (key.length == 2 && (key[1].equals("equals") && !f.getValue().equalsIgnoreCase(value)
                        || key[1].equals("in") && !Arrays.asList(f.getValue().split(",")).contains(value))) continue next;
            }
            JsonObject v = view.apply(o);
            if (v != null) found.add(v);
        }
        return found;
    }

    // Accounts

    private JsonObject me(Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        Integer id = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (id == null) throw new Fail(408, "Session expired", "Your session has expired, please log in again");
        return users.get(id);
    }

    private JsonObject userByLogin(String login) {
        for (JsonObject u : users.values())
            if (login != null && (login.equalsIgnoreCase(str(u, "login")) || login.equalsIgnoreCase(str(u, "email")))) return u;
        return null;
    }

    /** An account that exists and still waits for its activation code. */
    private JsonObject pending(String login) {
        JsonObject u = userByLogin(login);
        if (u == null) throw new Fail(400, "No account for " + login, "Register first");
        if (bool(u, "activated")) throw new Fail(400, "Account is already activated", "Log in instead");
        return u;
    }

    private JsonObject register(JsonObject b) {
        String email = required(b, "email").toLowerCase(Locale.US);
        required(b, "password");
        JsonObject old = userByLogin(email);
        if (old != null && bool(old, "activated")) throw new Fail(400, "Email is already in use!", email + " has an account");
        if (old != null) users.remove(id(old));
        JsonObject u = obj("id", nextId++, "login", email, "email", email, "activated", false, "createdDate", now(),
                "medias", new JsonArray(), "supplierServices", new JsonArray(), "payouts", new JsonArray(),
                "authorities", b.has("authorities") ? b.get("authorities") : new JsonArray());
        for (String k : new String[] {"businessType", "langKey", "deviceToken", "osType", "deviceLocation"}) copy(b, u, k);
        users.put(id(u), u);
        passwords.put(id(u), str(b, "password"));
        mailCode(u, "activate");
        return updateUser(u, b);
    }

    private JsonObject mailCode(JsonObject u, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000)), line = "To: " + str(u, "email") + " | "
                + (purpose.equals("reset") ? "Password reset | Your reset code is " : "Activation code | Your activation code is ") + code;
        codes.put(purpose + ":" + str(u, "login"), code);
        OUTBOX.add(line);
        System.out.println("[backend] mail " + line);
        return status();
    }

    private JsonObject activate(JsonObject u, String key) {
        if (key == null || !key.equals(codes.get("activate:" + str(u, "login"))))
            throw new Fail(400, "Invalid activation code", "The code does not match the one sent to " + str(u, "email"));
        codes.remove("activate:" + str(u, "login"));
        u.addProperty("activated", true);
        return status();
    }

    private JsonObject updateEmailPhone(JsonObject b) {
        JsonObject u = pending(str(b, "username")), other = userByLogin(str(b, "newEmail"));
        if (other != null && other != u) throw new Fail(400, "Email is already in use!", str(b, "newEmail") + " has an account");
        String email = required(b, "newEmail").toLowerCase(Locale.US);
        codes.remove("activate:" + str(u, "login"));
        u.addProperty("login", email);
        u.addProperty("email", email);
        if (str(b, "newPhone") != null) u.addProperty("phone", str(b, "newPhone"));
        return mailCode(u, "activate");
    }

    private JsonObject authenticate(JsonObject b) {
        JsonObject u = userByLogin(str(b, "email"));
        if (u == null || !Objects.equals(passwords.get(id(u)), str(b, "password")))
            throw new Fail(401, "Invalid email or password", "Bad credentials");
        if (!bool(u, "activated")) throw new Fail(401, "Your account is not activated", "Enter the code sent to " + str(u, "email"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, id(u));
        copy(b, u, "deviceToken");
        return obj("id_token", token);
    }

    private JsonObject resetPassword(JsonObject b) {
        String key = required(b, "key"), email = str(b, "email");
        for (Map.Entry<String, String> e : codes.entrySet())
            if (e.getKey().startsWith("reset:") && e.getValue().equals(key) && (email == null || e.getKey().equalsIgnoreCase("reset:" + email))) {
                passwords.put(id(userByLogin(e.getKey().substring(6))), required(b, "newPassword"));
                codes.remove(e.getKey());
                return status();
            }
        throw new Fail(400, "Invalid reset code", "The code does not match the one sent by mail");
    }

    /** Profile fields and the lists that come with a registration or a profile update. */
    private JsonObject updateUser(JsonObject u, JsonObject b) {
        for (String k : new String[] {"firstName", "lastName", "phone", "businessName", "website"}) copy(b, u, k);
        if (has(b, "cityGroups")) {
            JsonArray groups = new JsonArray();
            for (JsonObject g : each(b, "cityGroups")) groups.add(obj("id", intv(g, "id"), "name", str(g, g.has("name") ? "name" : "city")));
            u.add("cityGroups", groups);
        }
        for (String k : new String[] {"locations", "documents", "supplierServices", "payouts"})
            if (has(b, k)) {
                JsonArray owned = new JsonArray();
                for (JsonObject item : each(b, k)) {
                    if (intv(item, "id") == null) stamp(item, u);
                    item.addProperty("userId", id(u));
                    item.addProperty("userLogin", str(u, "login"));
                    owned.add(item);
                }
                u.add(k, owned);
            }
        return obj("id", id(u), "firstName", str(u, "firstName"), "lastName", str(u, "lastName"));
    }

    private String stripeAccount(int userId) {
        String account = stripeAccounts.get(userId);
        if (account == null) throw new Fail(400, "User " + str(users.get(userId), "login") + " is NOT conntected to Stripe yet",
                "Connect a Stripe account first");
        return account;
    }

    // Properties and prices

    private JsonObject area(JsonObject address) {
        for (JsonObject g : each(seed, "cityGroups")) if (inGroup(g, address)) return g;
        throw new Fail(400, "Service not available at this address",
                "PINCH does not serve " + str(address, "city") + ", " + str(address, "state") + " yet");
    }

    private static boolean inGroup(JsonObject group, JsonObject address) {
        String state = String.valueOf(str(address, "state"));
        return (str(group, "state").equalsIgnoreCase(state) || str(group, "stateName").equalsIgnoreCase(state)) && group.getAsJsonArray("cities")
                .toString().toLowerCase(Locale.US).contains("\"" + String.valueOf(str(address, "city")).toLowerCase(Locale.US) + "\"");
    }

    private JsonObject own(JsonObject u, Integer locationId) {
        JsonObject loc = locations.get(locationId);
        if (loc == null || intv(loc, "userId") != id(u)) throw new Fail(404, "Property not found", "No property " + locationId);
        return loc;
    }

    private JsonObject saveLocation(JsonObject u, JsonObject loc, JsonObject b) {
        if (loc == null) {
            area(b);
            loc = obj("userId", id(u), "userLogin", str(u, "login"), "status", "Active", "imageURL", "", "country", "US");
            for (String k : new String[] {"addressLine1", "addressLine2", "city", "state", "zip", "country", "latitude", "longitude"})
                copy(b, loc, k);
            stamp(loc, u);
            locations.put(id(loc), loc);
        }
        copy(b, loc, "propertyType");
        copy(b, loc, "description");
        loc.addProperty("lastModifiedBy", str(u, "login"));
        loc.addProperty("lastModifiedDate", now());
        JsonArray answers = new JsonArray();
        if (has(b, "serviceLines")) for (JsonObject l : each(b, "serviceLines")) answers.add(obj("id", intv(l, "id"), "value", str(l, "value")));
        answer(loc, answers);
        return locationView(loc);
    }

    /** Keeps the answers and copies them into the property fields the seed names (bedrooms, ...). */
    private void answer(JsonObject loc, JsonArray answers) {
        loc.add("serviceLines", answers);
        for (JsonObject line : lines())
            if (line.has("locationField") && str(line, "locationField").equals("lawnDescription")) loc.addProperty("lawnDescription", value(loc, line));
            else if (line.has("locationField")) loc.addProperty(str(line, "locationField"), (int) quantity(line, value(loc, line)));
    }

    private List<JsonObject> lines() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : each(seed, "services")) all.addAll(each(s, "serviceLines"));
        return all;
    }

    /** Every service line, with the answers given (null where none). */
    private JsonArray serviceLines(JsonArray answers) {
        JsonArray out = new JsonArray();
        for (JsonObject line : lines()) {
            line.remove("locationField");
            line.add("value", JsonNull.INSTANCE);
            for (JsonElement a : answers) if (intv(a.getAsJsonObject(), "id") == id(line)) line.add("value", a.getAsJsonObject().get("value"));
            out.add(line);
        }
        return out;
    }

    /** The answer for a line, else its default (the first option of a drop-down). */
    private static String value(JsonObject loc, JsonObject line) {
        for (JsonObject a : each(loc, "serviceLines")) if (intv(a, "id") == id(line) && str(a, "value") != null) return str(a, "value");
        return str(line, "defaultValue").split("\\|")[0];
    }

    /** A number as given, or the 1-based position of a drop-down option (Small|Medium|Large: 1, 2, 3). */
    private static double quantity(JsonObject line, String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Arrays.asList(str(line, "defaultValue").split("\\|")).indexOf(value) + 1;
        }
    }

    private JsonObject locationView(JsonObject loc) {
        JsonObject view = loc.deepCopy();
        view.remove("serviceLines");
        JsonArray costs = new JsonArray();
        for (JsonObject s : each(seed, "services")) costs.add(costs(loc, s));
        view.add("costList", costs);
        view.addProperty("activePinches", activePinches(loc));
        return view;
    }

    private boolean activePinches(JsonObject loc) {
        return orders.values().stream().anyMatch(o -> intv(o, "locationId") == id(loc) && ACTIVE.contains(str(o, "orderStatus")));
    }

    /**
     * A service's price at a property: the sum of each line's cost times its quantity, at least the
     * minimum order; per expedite option times its rate (faster ones at least the expedite minimum);
     * the supplier gets it less the commission.
     */
    private JsonObject costs(JsonObject loc, JsonObject service) {
        JsonObject price = each(service, "priceDetails").get(0);
        double sum = 0;
        for (JsonObject l : each(service, "serviceLines")) sum += num(l, "cost") * quantity(l, value(loc, l));
        double cost = Math.max(num(price, "minOrderCost"), sum), keep = (100 - num(service, "pinchCommission")) / 100;
        JsonObject customer = new JsonObject(), supplier = new JsonObject();
        for (JsonObject x : each(seed, "expediteLookups")) {
            double rate = num(x, "rate"), v = rate > 1 ? Math.max(cost * rate, num(price, "minExpOrderCost")) : cost * rate;
            customer.addProperty(str(x, "label"), round(v));
            supplier.addProperty(str(x, "label"), round(v * keep));
        }
        JsonObject entry = obj("serviceId", id(service), "pinchCommission", service.get("pinchCommission"),
                "customer", obj("cost", round(cost), "expediteCostMap", customer),
                "supplier", obj("cost", round(cost * keep), "expediteCostMap", supplier));
        for (String k : new String[] {"pinchFee", "stripeFee", "stripeTax", "minOrderCost", "minExpOrderCost"}) entry.add(k, price.get(k));
        return entry;
    }

    private JsonObject service(int id) {
        for (JsonObject s : each(seed, "services")) if (id(s) == id) return s;
        throw new Fail(404, "Service not found", "No service " + id);
    }

    private JsonObject coupon(String code) {
        for (JsonObject c : each(seed, "coupons")) if (str(c, "code").equalsIgnoreCase(code)) return c;
        throw new Fail(400, "Invalid coupon code", "Coupon " + code + " does not exist");
    }

    /** The discount a coupon gives on a price (Double), or why it does not apply (String). */
    private static Object discount(JsonObject coupon, double price) {
        if (price < num(coupon, "minOrder")) return "This coupon needs an order of at least $" + money(num(coupon, "minOrder"));
        return coupon.has("percent") ? round(price * num(coupon, "percent") / 100) : Math.min(num(coupon, "amount"), price);
    }

    private JsonObject applyCoupon(JsonObject u, Req r) {
        JsonObject coupon = coupon(r.q("couponCode")), costs = costs(own(u, r.qi("locationId")), service(r.qi("serviceId")));
        JsonObject customer = costs.getAsJsonObject("customer"), discounts = new JsonObject(), errors = new JsonObject();
        for (Map.Entry<String, JsonElement> e : customer.getAsJsonObject("expediteCostMap").entrySet()) {
            Object d = discount(coupon, e.getValue().getAsDouble());
            if (d instanceof Double v) discounts.addProperty(e.getKey(), v);
            else errors.addProperty(e.getKey(), (String) d);
        }
        customer.add("discountMap", discounts);
        customer.add("errorMap", errors);
        return costs;
    }

    // Orders

    private JsonObject createOrder(JsonObject u, JsonObject b) {
        JsonObject loc = own(u, Integer.parseInt(required(b, "locationId")));
        if (!"Active".equals(str(loc, "status"))) throw new Fail(400, "Property was deleted", "Choose another property");
        JsonObject service = service(Integer.parseInt(required(b, "servicesId"))), costs = costs(loc, service);
        int hours = Integer.parseInt(required(b, "expiryTime"));
        String label = null, couponCode = str(b, "couponCode");
        for (JsonObject x : each(seed, "expediteLookups")) if (intv(x, "hours") == hours) label = str(x, "label");
        if (label == null) throw new Fail(400, "Unknown expiry time", hours + " hours is not an expedite option");
        double price = num(costs.getAsJsonObject("customer").getAsJsonObject("expediteCostMap"), label), off = 0;
        if (couponCode != null && !couponCode.isEmpty()) {
            Object d = discount(coupon(couponCode), price);
            if (d instanceof String why) throw new Fail(400, why, "Coupon " + couponCode + " does not apply");
            off = (Double) d;
        }
        JsonObject o = obj("orderStatus", "OPEN", "userId", id(u), "locationId", id(loc), "servicesId", id(service),
                "serviceType", str(service, "serviceName"), "customService", false, "notes", str(b, "notes"),
                "expiryTime", hours, "expediteService", bool(b, "expediteService"), "totalAmount", money(price - off),
                "couponCode", couponCode, "mediasDTO", new JsonArray(), "paymentIntentId", "", "sessionId", "",
                "supplierCost", num(costs.getAsJsonObject("supplier").getAsJsonObject("expediteCostMap"), label));
        for (String k : new String[] {"pinchFee", "stripeFee", "stripeTax"}) o.add(k, costs.get(k));
        stamp(o, u);
        o.addProperty("lastModifiedDate", now());
        orders.put(id(o), o);
        for (JsonObject supplier : users.values()) if (serves(supplier, o)) notify(id(supplier), "ORDER", true, id(o));
        return orderView(o);
    }

    /**
     * A supplier sees an order when its property lies in one of the supplier's city groups and the
     * supplier offers the service (or has not chosen any services yet).
     */
    private boolean serves(JsonObject supplier, JsonObject o) {
        if (!bool(supplier, "activated") || !supplier.get("authorities").toString().contains("ROLE_SUPPLIER")) return false;
        boolean area = false, service = each(supplier, "supplierServices").isEmpty();
        for (JsonObject g : each(supplier, "cityGroups"))
            for (JsonObject group : each(seed, "cityGroups"))
                area |= id(group) == intv(g, "id") && inGroup(group, locations.get(intv(o, "locationId")));
        for (JsonObject s : each(supplier, "supplierServices")) service |= Objects.equals(intv(s, "servicesId"), intv(o, "servicesId"));
        return area && service;
    }

    private static boolean expired(JsonObject o) {
        return Instant.parse(str(o, "createdDate")).plusSeconds(3600L * intv(o, "expiryTime")).isBefore(Instant.now());
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(orders.values());
        Collections.reverse(list);
        return list;
    }

    private JsonObject move(JsonObject u, String[] move, JsonObject b) {
        JsonObject o = orders.get(intv(b, "id"));
        if (o == null) throw new Fail(404, "PINCH not found", "No PINCH " + intv(b, "id"));
        boolean assign = move[0].endsWith("assign-order");
        if (assign && !stripeAccounts.containsKey(id(u))) throw new Fail(400, "Stripe is not integrated", "Stripe is not integrated");
        if (!assign && !Objects.equals(intv(o, move[1] + "Id"), id(u)))
            throw new Fail(403, "This is not your PINCH", "PINCH " + id(o) + " belongs to someone else");
        String status = str(o, "orderStatus");
        if (assign && expired(o)) throw new Fail(400, "This PINCH has expired", "It can no longer be taken");
        if (!Arrays.asList(move[2].split("\\|")).contains(status))
            throw new Fail(400, "This PINCH is " + status, "It cannot become " + move[3] + " from " + status);
        o.addProperty("orderStatus", move[3]);
        if (assign) o.addProperty("supplierId", id(u));
        if (move[0].equals("/api/supplier/cancel-order")) o.remove("supplierId");
        if (move[0].endsWith("dispute_order")) copy(b, o, "disputeReason");
        o.addProperty("lastModifiedBy", str(u, "login"));
        o.addProperty("lastModifiedDate", now());
        Integer other = intv(o, move[1].equals("user") ? "supplierId" : "userId");
        if (other != null) notify(other, "ORDER", false, id(o));
        return orderView(o);
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject view = o.deepCopy(), service = service(intv(o, "servicesId")), dto = new JsonObject();
        view.add("locationDTO", locationView(locations.get(intv(o, "locationId"))));
        for (String k : new String[] {"id", "serviceName", "serviceCode", "description", "fileLocation"}) dto.add(k, service.get(k));
        view.add("servicesDTO", dto);
        for (String role : new String[] {"user", "supplier"}) {
            JsonObject p = intv(o, role + "Id") == null ? null : users.get(intv(o, role + "Id"));
            if (p == null) continue;
            List<JsonObject> medias = each(p, "medias");
            view.addProperty(role + "Login", str(p, "login"));
            view.addProperty(role + "FullName", str(p, "firstName") + " " + str(p, "lastName"));
            view.addProperty(role + "Phone", str(p, "phone"));
            view.addProperty(role + "ImageLocation", medias.isEmpty() ? "" : str(medias.get(0), "fileLocation"));
        }
        return view;
    }

    private void notify(int to, String entity, boolean newOrder, int entityId) {
        notifications.add(obj("id", nextId++, "entityName", entity, "entityId", entityId, "notificationTo", to,
                "notificationReadFlag", false, "newOrder", newOrder, "createdDate", now()));
    }

    // Uploads

    private Object byId(Req r, String kind, int id) {
        if (kind.equals("register/media")) {
            JsonObject u = users.get(id);
            activate(pending(str(u, "login")), r.q("otp"));
            u.add("medias", media(store(r)));
            return status();
        }
        JsonObject u = me(r);
        switch (r.method + " " + kind) {
            case "POST media/upload":
                if (id != id(u)) throw new Fail(403, "Not your profile", "Upload to your own profile");
                u.add("medias", media(store(r)));
                return u.get("medias");
            case "PUT locations": {
                JsonObject loc = own(u, id);
                loc.addProperty("imageURL", store(r));
                return locationView(loc);
            }
            case "DELETE locations": {
                JsonObject loc = own(u, id);
                if (activePinches(loc)) throw new Fail(400, "Property has an active PINCH", "Finish or cancel it first");
                loc.addProperty("status", "Inactive");
                return status();
            }
            case "POST supplier/upload": {
                JsonObject o = orders.get(id);
                if (o == null || !Objects.equals(intv(o, "supplierId"), id(u))) throw new Fail(403, "This is not your PINCH", "No PINCH " + id);
                o.getAsJsonArray("mediasDTO").addAll(media(store(r)));
                return status();
            }
            default: throw new Fail(404, "Not found", r.method + " " + r.path);
        }
    }

    private JsonArray media(String fileLocation) {
        JsonArray medias = new JsonArray();
        medias.add(obj("id", nextId++, "fileLocation", fileLocation));
        return medias;
    }

    /** Keeps the first file of a multipart body; it is then served at image_base_url + the location returned. */
    private String store(Req r) {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type"), body = new String(r.body, ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int head = body.indexOf(boundary), start = body.indexOf("\r\n\r\n", head) + 4, end = body.indexOf("\r\n" + boundary, start);
        Matcher name = FILE_NAME.matcher(body.substring(head, start));
        Matcher partType = PART_TYPE.matcher(body.substring(head, start));
        String location = "files/" + nextId++ + (name.find() && name.group(1) != null ? name.group(1) : "");
        files.put(location, new Raw(200, partType.find() ? partType.group(1) : "application/octet-stream",
                body.substring(start, end).getBytes(ISO_8859_1), null));
        return location;
    }

    // Places web API

    private JsonObject places(Req r) {
        // Only a missing or empty key is refused here. The Places web service also answers
        // REQUEST_DENIED for a key it does not accept, while this stub takes any non-empty one.
        if (r.q("key") == null || r.q("key").isEmpty()) return obj("status", "REQUEST_DENIED", "error_message", "Missing API key");
        String input = String.valueOf(r.q("input")).toLowerCase(Locale.US);
        String id = r.q("reference") != null ? r.q("reference") : r.q("placeid") != null ? r.q("placeid") : r.q("place_id");
        // Only key, input, components and the place id are read; parameters the Places web service
        // honours, such as types or a location bias, are ignored. Any components value other than
        // country:us gives no predictions.
        boolean us = r.q("components") == null || r.q("components").equalsIgnoreCase("country:us");
        JsonArray predictions = new JsonArray();
        for (JsonObject p : each(seed, "places")) {
            String description = str(p, "streetNumber") + " " + str(p, "route") + ", " + str(p, "city") + ", " + str(p, "state") + ", USA";
            // Each prediction carries only description, place_id and reference. The Places web
            // service also sends fields such as terms, types and matched_substrings.
            if (r.path.endsWith("/autocomplete/json") && us && description.toLowerCase(Locale.US).contains(input))
                predictions.add(obj("description", description, "place_id", str(p, "id"), "reference", str(p, "id")));
            if (!r.path.endsWith("/details/json") || !str(p, "id").equals(id)) continue;
            JsonArray parts = new JsonArray();
            String[][] spec = {{"streetNumber", "streetNumber", "street_number"}, {"route", "route", "route"},
                {"city", "city", "locality"}, {"stateName", "state", "administrative_area_level_1"}, {"zip", "zip", "postal_code"}};
            for (String[] s : spec) parts.add(obj("long_name", str(p, s[0]), "short_name", str(p, s[1]), "types", List.of(s[2], "political")));
            parts.add(obj("long_name", "United States", "short_name", "US", "types", List.of("country", "political")));
            // The details result holds only place_id, formatted_address, geometry.location and
            // address_components. The Places web service also returns fields such as the place's
            // name and types.
            return obj("status", "OK", "result", obj("place_id", id, "formatted_address", description,
                    "geometry", obj("location", obj("lat", num(p, "lat"), "lng", num(p, "lng"))), "address_components", parts));
        }
        if (r.path.endsWith("/autocomplete/json")) return obj("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions);
        return obj("status", "NOT_FOUND");
    }

    // JSON

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The objects of an array member, as copies. */
    private static List<JsonObject> each(JsonObject o, String k) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(k)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    private static JsonObject status() { return obj("status", "SUCCESS"); }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isBlank()) throw new Fail(400, k + " is required", "The request has no " + k);
        return v;
    }

    private static Integer intv(JsonObject o, String k) {
        String v = str(o, k);
        return v == null || v.isEmpty() ? null : (int) Double.parseDouble(v);
    }

    private static int id(JsonObject o) { return intv(o, "id"); }

    private static double num(JsonObject o, String k) { return Double.parseDouble(str(o, k)); }

    private static boolean bool(JsonObject o, String k) { return "true".equals(str(o, k)); }

    private static boolean has(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonArray(); }

    private static void copy(JsonObject from, JsonObject to, String k) {
        if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
    }

    /** Gives a new record its id and creation stamp. */
    private void stamp(JsonObject o, JsonObject owner) {
        if (intv(o, "id") == null) o.addProperty("id", nextId++);
        o.addProperty("createdBy", str(owner, "login"));
        o.addProperty("createdDate", now());
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    private static String now() { return DATE.format(Instant.now()); }
}
