// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 with one POST route per ApiService method (path = method name), taking the JSON the
// app sends and answering {success, message, data} in the field names the app's models read.
// State is kept in memory (accounts, SMS codes, wallets, orders, tickets); the catalogue is
// seeded from stubs/catalogue.json (system property "backend.catalogue"). "Sending" an SMS
// prints the code on the console and appends it to sms(). Only check_cafe, backed by a paid
// purchase in billing.StoreBilling, adds money to a wallet.
package backend;

import billing.StoreBilling;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

public final class BackendServer {

    static final String OK = "انجام شد";
    static final String BAD_TOKEN = "نشست شما معتبر نیست، دوباره وارد شوید";
    static final String BAD_CODE = "کد تایید نادرست است";

    private final HttpServer http;
    private final JsonObject cat;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // by mobile
    private final Map<String, Sms> latestCode = new HashMap<>();          // by mobile
    private final List<Sms> sms = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final Random random = new Random();
    private int seq;
    private String clientIp = "";

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        Path file = Path.of(System.getProperty("backend.catalogue", "stubs/catalogue.json"));
        cat = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        Routes.register(this, routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Function<JsonObject, JsonObject> route = routes.get(path.substring(path.lastIndexOf('/') + 1));
        int status = 200;
        JsonObject answer;
        try {
            JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (route == null || !"POST".equals(ex.getRequestMethod())) {
                status = 404;
                answer = fail("not found: " + path);
            } else {
                synchronized (this) {
                    clientIp = ex.getRemoteAddress().getAddress().getHostAddress();
                    answer = route.apply(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = fail(e.toString());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- state read by tests ----

    public static final class Account {
        public final String mobile, token, inviteCode, invitedBy, deviceId, deviceName;
        public String password;
        public int wallet;
        public final List<Payment> payments = new ArrayList<>();

        Account(String mobile, String password, String token, String inviteCode, String invitedBy, String deviceId, String deviceName) {
            this.mobile = mobile;
            this.password = password;
            this.token = token;
            this.inviteCode = inviteCode;
            this.invitedBy = invitedBy;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
        }

        public int paidTotal() {
            return payments.stream().mapToInt(Payment::price).sum();
        }
    }

    public record Payment(String id, int price, String packageId, String name, String purchaseToken, String createdAt) {}

    public record Sms(String mobile, String code, String temp, String purpose) {}

    public static final class Order {
        public final String id, mobile, type, serviceId, target;
        public final int orderId, count, price;
        public int status;
        final JsonObject order, parent, service;

        Order(String id, int orderId, String mobile, String type, String serviceId, String target, int count, int price,
              int status, JsonObject order, JsonObject parent, JsonObject service) {
            this.id = id;
            this.orderId = orderId;
            this.mobile = mobile;
            this.type = type;
            this.serviceId = serviceId;
            this.target = target;
            this.count = count;
            this.price = price;
            this.status = status;
            this.order = order;
            this.parent = parent;
            this.service = service;
        }

        JsonObject json() {
            order.addProperty("status", status);
            return obj("order", order, "parent", parent, "service", service);
        }
    }

    public static final class Ticket {
        public final String id, mobile, subject, createdAt;
        public final int showId;
        public int sts; // 0 open (awaiting support), 1 answered, 2 closed
        public final List<Message> messages = new ArrayList<>();

        Ticket(String id, int showId, String mobile, String subject, String createdAt) {
            this.id = id;
            this.showId = showId;
            this.mobile = mobile;
            this.subject = subject;
            this.createdAt = createdAt;
        }
    }

    public record Message(String id, String ticketId, String rule, String text, String createdAt) {}

    /** Every code "sent", oldest first. */
    public synchronized List<Sms> sms() {
        return new ArrayList<>(sms);
    }

    /** The latest code sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i).mobile().equals(mobile)) return sms.get(i).code();
        return null;
    }

    public synchronized Account account(String mobile) {
        return accounts.get(mobile);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized List<Ticket> tickets() {
        return new ArrayList<>(tickets);
    }

    /** Support side: moves an order on (0 paid, 1 in progress, 2 done, 3 cancelled, 4 refunded, 5 reviewing, 100 festival). */
    public synchronized void setOrderStatus(String orderId, int status) {
        for (Order o : orders) if (o.id.equals(orderId)) o.status = status;
    }

    /** Support side: answers a ticket (sts 1). */
    public synchronized void answerTicket(String ticketId, String text) {
        Ticket t = ticket(ticketId);
        t.messages.add(new Message(newId(), t.id, "admin", text, now()));
        t.sts = 1;
    }

    /** Support side: closes a ticket (sts 2). */
    public synchronized void closeTicket(String ticketId) {
        ticket(ticketId).sts = 2;
    }

    /** Support side: publishes a notification; check_msg lists it last (newest). */
    public synchronized void addNotification(String title, String text) {
        notifications().add(obj("id", newId(), "title", title, "text", text, "createdAt", now()));
    }

    /** Admin side: turns a setting of getSetting (btn_star, festival) on or off. */
    public synchronized void setSetting(String name, boolean action) {
        for (JsonElement e : cat.getAsJsonArray("settings"))
            if (str(e.getAsJsonObject(), "name").equals(name)) e.getAsJsonObject().addProperty("action", action);
    }

    /** Admin side: publishes a version in the update record of check_update. */
    public synchronized void setUpdateVersion(double version) {
        cat.getAsJsonObject("update").addProperty("version", version);
    }

    // ---- helpers shared with Routes ----

    JsonObject cat() {
        return cat;
    }

    JsonArray notifications() {
        return cat.getAsJsonArray("notifications");
    }

    Map<String, Account> accountMap() {
        return accounts;
    }

    List<Order> orderList() {
        return orders;
    }

    List<Ticket> ticketList() {
        return tickets;
    }

    String clientIp() {
        return clientIp;
    }

    Account byToken(JsonObject req) {
        String token = str(req, "token");
        for (Account a : accounts.values()) if (a.token.equals(token)) return a;
        return null;
    }

    Ticket ticket(String id) {
        for (Ticket t : tickets) if (t.id.equals(id)) return t;
        return null;
    }

    /** "Sends" a 4-digit code; returns its temp handle. */
    String sendCode(String mobile, String purpose) {
        Sms s = new Sms(mobile, String.format("%04d", random.nextInt(10000)), UUID.randomUUID().toString(), purpose);
        sms.add(s);
        latestCode.put(mobile, s);
        System.out.println("SMS to " + mobile + ": " + s.code());
        return s.temp();
    }

    boolean codeOk(JsonObject req, String purpose) {
        Sms s = latestCode.get(str(req, "mobile"));
        return s != null && s.purpose().equals(purpose) && s.temp().equals(str(req, "temp")) && s.code().equals(str(req, "code"));
    }

    void useCode(String mobile) {
        latestCode.remove(mobile);
    }

    boolean paid(String purchaseToken, String sku) {
        return StoreBilling.consumePaid(purchaseToken, sku);
    }

    String newId() {
        return String.format("%024x", ++seq);
    }

    String newInviteCode() {
        while (true) {
            String code = Integer.toString(60466176 + random.nextInt(2_000_000_000), 36).toUpperCase();
            if (accounts.values().stream().noneMatch(a -> a.inviteCode.equals(code))) return code;
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Builds an object from key/value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        return obj("success", true, "message", message, "data", data);
    }

    static JsonObject fail(String message) {
        return obj("success", false, "message", message, "data", null);
    }
}
