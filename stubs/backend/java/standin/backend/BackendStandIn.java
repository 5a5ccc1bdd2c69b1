/*
 * Stand-in for the app's backend, which can't be had here: the TorletraApi service, the PaymentApi
 * service, the audio upload / speech-to-text service and the SSO login page, served in-process on
 * 127.0.0.1 for tests and the start command. JDK HttpServer + Gson only; the data comes from
 * stubs/backend/catalogue.json and what users do is kept in memory.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Base paths: TorletraApi at {@code /api/v3/}, PaymentApi at {@code /pay/v2/}, the audio upload at
 * {@code /upload/api/files}, the SSO page at {@code /sso/oauth2/authorize/index.html}, the payment
 * gateway at {@code /pay/gateway/<reference>} and generated media under {@code /media/}.
 */
public final class BackendStandIn {

    /** Handler of one route: returns the reply body (a Map/List tree, a {@link Raw}, or null for {}). */
    interface Handler { Object handle(Req r) throws Exception; }

    /** An error reply in the app's ErrorResponse shape, with a real status code. */
    static final class Fail extends RuntimeException {
        final int status; final Map<String, Object> extra;
        Fail(int status, String message) { this(status, message, null); }
        Fail(int status, String message, Map<String, Object> extra) { super(message); this.status = status; this.extra = extra; }
    }

    /** A reply that is not JSON: media, HTML pages. */
    static final class Raw {
        final String type; final byte[] body;
        Raw(String type, byte[] body) { this.type = type; this.body = body; }
        static Raw html(String html) { return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)); }
    }

    private record Route(String method, String[] segs, Handler h) {}

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data;
    final Accounts accounts;
    final Catalogue catalogue;
    final Activity activity;
    final Pay pay;
    final Media media;
    private final Map<String, List<Route>> routes = new HashMap<>();
    private HttpServer server;
    private String root;
    private long clockOffsetMs;

    private BackendStandIn() throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/catalogue.json")) {
            if (in == null) throw new IOException("catalogue.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        accounts = new Accounts(this);
        catalogue = new Catalogue(this);
        activity = new Activity(this);
        pay = new Pay(this);
        media = new Media(this);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn s = new BackendStandIn();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        for (String area : new String[]{"/api/v3/", "/pay/v2/", "/pay/gateway/", "/upload/", "/sso/", "/media/"}) {
            s.server.createContext(area, ex -> s.serve(area, ex));
        }
        s.server.start();
        s.root = "http://127.0.0.1:" + s.server.getAddress().getPort();
        return s;
    }

    public void stop() { server.stop(0); ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow(); }

    public String root() { return root; }
    /** Base URL for TorletraApi (ends with a slash, as Retrofit needs). */
    public String baseUrl() { return root + "/api/v3/"; }
    /** Base URL for PaymentApi. */
    public String paymentUrl() { return root + "/pay/v2/"; }
    /** Absolute address of the audio upload (AudioRecorder posts here). */
    public String uploadUrl() { return root + "/upload/api/files"; }
    /** SSO login page; takes the same query as the real one (client_id, redirect_uri, response_type=code, ...). */
    public String ssoUrl() { return root + "/sso/oauth2/authorize/index.html"; }
    String media(String path) { return root + "/media/" + path; }

    // ---- test controls -------------------------------------------------------------------

    /** The last sign-in / confirmation code sent to this mobile number (null if none). */
    public synchronized String lastCodeFor(String mobile) { return accounts.lastCode.get(mobile); }
    /** Completes the SSO web login for a mobile number and returns the redirect the app gets ({@code redirectUri?code=…}). */
    public synchronized String ssoRedirect(String mobile, String redirectUri) { return accounts.ssoRedirect(mobile, redirectUri); }
    /** Marks a content item or a video quality (movie/episode video id) as paid for the user of this mobile number. */
    public synchronized void setPaid(String mobile, long itemId) { accounts.user(mobile).bought.add(itemId); }
    /** Marks a gateway payment (wallet/increase reference number) as paid; the amount is added to the wallet. */
    public synchronized void setGatewayPaid(String referenceNumber) { pay.gatewayPaid(referenceNumber); }
    /** Reference number of the last gateway payment that was opened (null if none). */
    public synchronized String lastGatewayReference() { return pay.lastReference; }
    /** Marks a bill (bill id or phone number) as already paid: inquiries show no debt, paying it is refused. */
    public synchronized void setBillPaid(String billId) { pay.settled.add(billId); }
    /** Sets the wallet balance (rial) of the user of this mobile number. */
    public synchronized void setBalance(String mobile, long rial) { accounts.user(mobile).balance = rial; }
    public synchronized long balance(String mobile) { return accounts.user(mobile).balance; }
    /** Fills a user's profile (creating the user), which raises the financial level to 3. */
    public synchronized void setProfile(String mobile, String firstName, String lastName, String nationalCode, long birthDate) {
        Accounts.User u = accounts.user(mobile);
        u.first = firstName; u.last = lastName; u.national = nationalCode; u.birth = birthDate;
    }
    /** Lifetime in seconds of the tokens issued from now on (default 3600). */
    public synchronized void setTokenLifetime(int seconds) { accounts.tokenLifetime = seconds; }
    /** The app version the server offers: an update above the app's build, forced above forceVersionCode. */
    public synchronized void setAppVersion(int versionCode, int forceVersionCode) {
        data.getAsJsonObject("app").addProperty("versionCode", versionCode);
        data.getAsJsonObject("app").addProperty("forceVersionCode", forceVersionCode);
    }
    /** Moves the stand-in's clock forward (token and code expiry, schedules). */
    public synchronized void advanceClock(long seconds) { clockOffsetMs += seconds * 1000; }
    /** Text that speech-to-text gives for the audio files uploaded from now on (none: "no speech recognised"). */
    public synchronized void setSpeechText(String text) { accounts.speechText = text; }
    /** Data-usage records reported so far: {invoiceId, contentId, mobile, usageByte, usageSecond}. */
    public synchronized List<Map<String, Object>> usageReports() { return new ArrayList<>(activity.usages); }

    long now() { return System.currentTimeMillis() + clockOffsetMs; }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in running");
        System.out.println("  TorletraApi: " + s.baseUrl());
        System.out.println("  PaymentApi:  " + s.paymentUrl());
        System.out.println("  Upload:      " + s.uploadUrl());
        System.out.println("  SSO page:    " + s.ssoUrl());
        Thread.currentThread().join();
    }

    // ---- routing ---------------------------------------------------------------------------

    void on(String area, String method, String path, Handler h) {
        routes.computeIfAbsent(area, k -> new ArrayList<>()).add(new Route(method, path.split("/"), h));
    }

    private void serve(String area, HttpExchange ex) throws IOException {
        int status = 200; byte[] out; String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath().substring(area.length());
            Req r = new Req(this, ex);
            Object result;
            synchronized (this) { result = dispatch(area, ex.getRequestMethod(), path, r); }
            if (result instanceof Raw raw) { type = raw.type; out = raw.body; }
            else out = gson.toJson(result == null ? new LinkedHashMap<>() : result).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            status = f.status;
            out = gson.toJson(error(f.status, f.getMessage(), f.extra)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(error(500, "Internal error: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || out.length == 0 ? -1 : out.length);
        if (!head) ex.getResponseBody().write(out);
        ex.close();
    }

    static Map<String, Object> error(int status, String message, Map<String, Object> extra) {
        Map<String, Object> e = new LinkedHashMap<>();
        if (extra != null) e.putAll(extra);
        e.put("hasError", true); e.put("statusCode", status); e.put("message", message);
        return e;
    }

    private Object dispatch(String area, String method, String path, Req r) throws Exception {
        String[] segs = path.split("/");
        boolean pathKnown = false;
        for (Route route : routes.getOrDefault(area, List.of())) {
            if (route.segs.length != segs.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                String s = route.segs[i];
                if (s.startsWith("{")) params.put(s.substring(1, s.length() - 1), URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
                else match = s.equals(segs[i]) || s.equals("*");
            }
            if (!match) continue;
            pathKnown = true;
            if (!route.method.equals(method) && !(method.equals("HEAD") && route.method.equals("GET"))) continue;
            r.path.putAll(params);
            return route.h.handle(r);
        }
        throw pathKnown ? new Fail(405, "Method " + method + " is not allowed here") : new Fail(404, "No such endpoint: " + path);
    }

    // ---- request -----------------------------------------------------------------------------

    static final class Req {
        final BackendStandIn s; final HttpExchange ex;
        final Map<String, String> path = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        private byte[] raw;

        Req(BackendStandIn s, HttpExchange ex) {
            this.s = s; this.ex = ex;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String p(String k) { return path.get(k); }
        long id(String k) {
            try { return Long.parseLong(path.get(k)); } catch (NumberFormatException e) { throw new Fail(404, "Not found: " + path.get(k)); }
        }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> ql(String k) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, List.of())) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
            return out;
        }
        int qi(String k, int def) {
            String v = q(k);
            try { return v == null || v.isEmpty() ? def : Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, "Bad number for " + k + ": " + v); }
        }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        byte[] raw() throws IOException { if (raw == null) raw = ex.getRequestBody().readAllBytes(); return raw; }
        JsonObject body() throws IOException {
            String text = new String(raw(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) throw new Fail(400, "A request body is required");
            try { return JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { throw new Fail(400, "The body is not a JSON object"); }
        }
        String str(String k) throws IOException { JsonObject b = body(); return b.has(k) && !b.get(k).isJsonNull() ? b.get(k).getAsString() : null; }
        /** The signed-in user (token in header {@code token} or {@code Authorization: bearer …}); 401 otherwise. */
        Accounts.User user() { return s.accounts.authenticate(this, true); }
        Accounts.User userOrNull() { return s.accounts.authenticate(this, false); }
    }

    // ---- helpers shared by the areas ----------------------------------------------------------

    /** A JSON object from key/value pairs; null values are left out of the reply. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The page of a list given by the query's {@code size} (default 10) and {@code offset} (default 0). */
    static <T> List<T> page(List<T> all, Req r) {
        int size = r.qi("size", 10), offset = r.qi("offset", 0);
        if (size < 0 || offset < 0) throw new Fail(400, "size and offset must not be negative");
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), (int) Math.min((long) offset + size, all.size())));
    }
}
