/*
 * Stand-in for the app's backend, which can't be had here: the sign-in service (mobile number + SMS
 * code, SSO login page and code exchange, tokens that expire and refresh), the user profile, the
 * wallet balance, the content-provider handshake, and the audio upload / speech-to-text service.
 */
package standin.backend;

import static standin.backend.BackendStandIn.m;

import standin.backend.BackendStandIn.Fail;
import standin.backend.BackendStandIn.Raw;
import standin.backend.BackendStandIn.Req;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {

    static final class User {
        final long id; String mobile;
        String first, last, nick, email, national, gender;
        Long birth;
        long balance;
        final Set<Long> bought = new LinkedHashSet<>();
        /** action ("favorite", "see-later", "seen") → content id → time, in insertion order. */
        final Map<String, LinkedHashMap<Long, Long>> acts = new HashMap<>();
        final List<Map<String, Object>> bills = new ArrayList<>(), transactions = new ArrayList<>();
        Map<String, Object> pendingProfile; String pendingMobile;
        User(long id, String mobile) { this.id = id; this.mobile = mobile; }
        String name() { return first == null && last == null ? mobile : ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim(); }
        /** 1: mobile only; 2: names given; 3: names, national code and birth date given. */
        int level() { return first == null || last == null ? 1 : national == null || birth == null ? 2 : 3; }
    }

    private static final class Session { User user; String token, refresh, deviceId, idToken; long expires; }
    private record Code(String code, String keyId, String deviceId, long expires) {}
    private record SsoCode(String mobile, String redirectUri, long expires) {}

    private static final int CODE_SECONDS = 120;
    private final BackendStandIn s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> byToken = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, SsoCode> ssoCodes = new HashMap<>();
    private final Map<String, String> uploads = new HashMap<>(); // hash → recognised text (null: none)
    final Map<String, String> lastCode = new HashMap<>();
    int tokenLifetime = 3600;
    String speechText;
    private long nextUserId = 1000;

    Accounts(BackendStandIn s) {
        this.s = s;
        s.on("/api/v3/", "POST", "auth/otp/login", this::sendCode);
        s.on("/api/v3/", "POST", "auth/otp/verify", this::verifyCode);
        s.on("/api/v3/", "POST", "auth/login", this::ssoLogin);
        s.on("/api/v3/", "POST", "auth/token/refresh", this::refresh);
        s.on("/api/v3/", "DELETE", "auth/token", this::logout);
        s.on("/api/v3/", "GET", "user/balance", r -> balance(r.user()));
        s.on("/api/v3/", "GET", "user/handshake", r -> handshake(r.user()));
        s.on("/api/v3/", "GET", "user/profile", r -> m("user", profile(r.user())));
        s.on("/api/v3/", "PUT", "user/profile", this::updateProfile);
        s.on("/api/v3/", "POST", "user/profile/confirm", this::confirmProfile);
        s.on("/api/v3/", "GET", "config/speechtotext", this::speechToText);
        s.on("/upload/", "POST", "api/files", this::upload);
        s.on("/sso/", "GET", "oauth2/authorize/index.html", this::ssoPage);
        s.on("/sso/", "GET", "oauth2/authorize/login", this::ssoSubmit);
    }

    User user(String mobile) { return users.computeIfAbsent(mobile, k -> new User(nextUserId++, k)); }

    User authenticate(Req r, boolean required) {
        String token = r.header("token");
        String auth = r.header("Authorization");
        if ((token == null || token.isBlank()) && auth != null && auth.regionMatches(true, 0, "bearer ", 0, 7)) token = auth.substring(7).trim();
        if (token == null || token.isBlank()) {
            if (required) throw new Fail(401, "Sign in first");
            return null;
        }
        Session session = byToken.get(token);
        if (session == null) throw new Fail(401, "Unknown token");
        if (s.now() >= session.expires) throw new Fail(401, "The token has expired");
        return session.user;
    }

    private static String mobileOf(String raw) {
        if (raw == null || !raw.matches("09\\d{9}")) throw new Fail(400, "Enter a valid mobile number (09xxxxxxxxx)");
        return raw;
    }

    /** Sends an SMS code (written to the log) and remembers it for the number. */
    private String issueCode(String mobile, String deviceId) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(code, hex(8), deviceId, s.now() + CODE_SECONDS * 1000L));
        lastCode.put(mobile, code);
        System.out.println("[backend-stand-in] SMS to " + mobile + ": your code is " + code);
        return code;
    }

    private Object sendCode(Req r) throws Exception {
        String mobile = mobileOf(r.str("cellphoneNumber"));
        Code c = codes.get(mobile);
        boolean sentBefore = c != null && s.now() < c.expires;
        if (!sentBefore) { issueCode(mobile, r.str("deviceId")); c = codes.get(mobile); }
        return m("sentBefore", sentBefore, "expireIn", String.valueOf((c.expires - s.now() + 999) / 1000), "keyId", c.keyId);
    }

    /** Checks a code sent to a number; used once. */
    private Code checkCode(String mobile, String code, String keyId) {
        Code c = codes.get(mobile);
        if (c == null) throw new Fail(400, "No code was sent to this number");
        if (s.now() >= c.expires) { codes.remove(mobile); throw new Fail(400, "The code has expired; ask for a new one"); }
        if (keyId != null && !keyId.equals(c.keyId)) throw new Fail(400, "The code does not belong to this request");
        if (!c.code.equals(code)) throw new Fail(400, "The code is wrong");
        codes.remove(mobile);
        return c;
    }

    private Object verifyCode(Req r) throws Exception {
        String mobile = mobileOf(r.str("cellphoneNumber"));
        Code c = checkCode(mobile, r.str("code"), r.str("keyId"));
        return signIn(user(mobile), c.deviceId);
    }

    private Map<String, Object> signIn(User u, String deviceId) {
        Session session = new Session();
        session.user = u; session.deviceId = deviceId != null ? deviceId : "device-" + hex(6); session.idToken = hex(24);
        grant(session);
        return m("token", tokenOf(session), "user", profile(u));
    }

    private void grant(Session session) {
        session.token = hex(20); session.refresh = hex(20);
        session.expires = s.now() + tokenLifetime * 1000L;
        byToken.put(session.token, session); byRefresh.put(session.refresh, session);
    }

    private Map<String, Object> tokenOf(Session x) {
        return m("token", x.token, "refreshToken", x.refresh, "expireIn", tokenLifetime, "deviceId", x.deviceId, "idToken", x.idToken);
    }

    private Object refresh(Req r) throws Exception {
        Session session = byRefresh.remove(String.valueOf(r.str("refreshToken")));
        if (session == null) throw new Fail(401, "Unknown refresh token; sign in again");
        byToken.remove(session.token);
        grant(session);
        return tokenOf(session);
    }

    private Object logout(Req r) throws Exception {
        Session session = byRefresh.remove(String.valueOf(r.str("refreshToken")));
        if (session == null) throw new Fail(401, "Unknown refresh token");
        byToken.remove(session.token);
        return null;
    }

    Map<String, Object> profile(User u) {
        int level = u.level();
        return m("userId", u.id, "ssoId", String.valueOf(u.id), "username", "u" + u.id, "nickname", u.nick, "name", u.name(),
                "firstName", u.first, "lastName", u.last, "gender", u.gender, "email", u.email, "cellphoneNumber", u.mobile,
                "imageUrl", s.media("img/user-" + u.id + ".png"), "nationalCode", u.national, "nationalCodeVerified", u.national != null,
                "birthDate", u.birth, "financialLevel", m("level", "LEVEL_" + level, "levelName", "Level " + level, "value", level));
    }

    private Object balance(User u) { return m("amount", u.balance, "currency", m("name", "Rial", "code", "IRR"), "wallet", "main"); }

    private Object handshake(User u) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        var pair = gen.generateKeyPair();
        Base64.Encoder b64 = Base64.getEncoder();
        return m("privateKey", b64.encodeToString(pair.getPrivate().getEncoded()), "publicKey", b64.encodeToString(pair.getPublic().getEncoded()), "keyId", hex(8));
    }

    /** Keeps the change and sends a confirmation code to the (new) mobile number. */
    private Object updateProfile(Req r) throws Exception {
        User u = r.user();
        JsonObject b = r.body();
        Map<String, Object> change = new HashMap<>();
        for (String k : new String[]{"firstName", "lastName", "nickName", "email", "nationalCode", "gender", "cellphoneNumber", "birthDate"}) {
            if (b.has(k) && !b.get(k).isJsonNull() && !b.get(k).getAsString().isBlank()) change.put(k, b.get(k).getAsString().trim());
        }
        if (change.containsKey("nationalCode") && !((String) change.get("nationalCode")).matches("\\d{10}")) throw new Fail(400, "The national code must have 10 digits");
        String target = change.containsKey("cellphoneNumber") ? mobileOf((String) change.get("cellphoneNumber")) : u.mobile;
        if (!target.equals(u.mobile) && users.containsKey(target)) throw new Fail(409, "This mobile number belongs to another account");
        if (change.containsKey("birthDate")) {
            try { Long.parseLong((String) change.get("birthDate")); } catch (NumberFormatException e) { throw new Fail(400, "Bad birth date"); }
        }
        u.pendingProfile = change; u.pendingMobile = target;
        issueCode(target, null);
        return null;
    }

    private Object confirmProfile(Req r) throws Exception {
        User u = r.user();
        if (u.pendingProfile == null) throw new Fail(400, "There is no profile change to confirm");
        String mobile = r.str("cellphoneNumber") == null || r.str("cellphoneNumber").isBlank() ? u.pendingMobile : r.str("cellphoneNumber");
        if (!mobile.equals(u.pendingMobile)) throw new Fail(400, "The code was sent to another number");
        checkCode(mobile, r.str("code"), null);
        Map<String, Object> c = u.pendingProfile;
        u.first = (String) c.getOrDefault("firstName", u.first); u.last = (String) c.getOrDefault("lastName", u.last);
        u.nick = (String) c.getOrDefault("nickName", u.nick); u.email = (String) c.getOrDefault("email", u.email);
        u.national = (String) c.getOrDefault("nationalCode", u.national); u.gender = (String) c.getOrDefault("gender", u.gender);
        if (c.containsKey("birthDate")) u.birth = Long.parseLong((String) c.get("birthDate"));
        if (!mobile.equals(u.mobile)) { users.remove(u.mobile); u.mobile = mobile; users.put(mobile, u); }
        u.pendingProfile = null;
        return null;
    }

    // ---- SSO ---------------------------------------------------------------------------------

    String ssoRedirect(String mobile, String redirectUri) {
        mobileOf(mobile);
        String code = hex(16);
        ssoCodes.put(code, new SsoCode(mobile, redirectUri, s.now() + 300_000));
        return redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code;
    }

    /**
     * One page for both steps. Its form goes to the stand-in by fetch; its only navigation is the last one, to the
     * redirect URI with the authorization code: the app's web clients cancel every other navigation.
     */
    private Object ssoPage(Req r) {
        String redirect = r.q("redirect_uri");
        if (redirect == null || !"code".equals(r.q("response_type"))) throw new Fail(400, "redirect_uri and response_type=code are required");
        return Raw.html("<!doctype html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body><h1>Sign in</h1>"
                + "<p id=\"text\">Enter your mobile number.</p><form id=\"form\"><input id=\"mobile\"><input id=\"code\" hidden>"
                + "<button type=\"submit\">Continue</button></form><script>form.onsubmit = function (e) {\n  e.preventDefault();\n"
                + "  fetch('login?redirect_uri=' + encodeURIComponent(" + s.gson.toJson(redirect).replace("<", "\\u003c") + ")"
                + " + '&mobile=' + encodeURIComponent(mobile.value) + (code.hidden ? '' : '&code=' + encodeURIComponent(code.value)))\n"
                + "    .then(function (reply) { return reply.json(); }).then(function (a) {\n"
                + "      if (a.redirect) location.href = a.redirect;\n"
                + "      else if (a.hasError) text.textContent = a.message;\n"
                + "      else { text.textContent = 'Enter the code sent to ' + a.sent + '.'; mobile.hidden = true; code.hidden = false; }\n"
                + "    });\n};</script></body></html>");
    }

    /** Step 1 (mobile): sends a code. Step 2 (mobile + code): checks it and answers the redirect with an authorization code. */
    private Object ssoSubmit(Req r) {
        String mobile = mobileOf(r.q("mobile")), redirect = r.q("redirect_uri"), code = r.q("code");
        if (redirect == null) throw new Fail(400, "redirect_uri is required");
        if (code == null) {
            issueCode(mobile, null);
            return m("sent", mobile);
        }
        checkCode(mobile, code, null);
        return m("redirect", ssoRedirect(mobile, redirect));
    }

    private Object ssoLogin(Req r) throws Exception {
        SsoCode c = ssoCodes.remove(String.valueOf(r.str("code")));
        if (c == null || s.now() >= c.expires) throw new Fail(401, "The login code is unknown or expired");
        if (!c.redirectUri.equals(r.str("redirectUri"))) throw new Fail(400, "redirectUri does not match the login request");
        return signIn(user(c.mobile), null);
    }

    // ---- upload and speech-to-text ------------------------------------------------------------

    private Object upload(Req r) throws Exception {
        User u = r.user();
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) throw new Fail(400, "Send the file as multipart/form-data");
        String body = new String(r.raw(), StandardCharsets.ISO_8859_1), name = null;
        byte[] file = null;
        for (String part : body.split("--" + type.substring(b + 9).replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) continue;
            int fn = part.indexOf("filename=\"");
            name = fn < 0 ? "file" : part.substring(fn + 10, part.indexOf('"', fn + 10));
            String content = part.substring(split + 4);
            file = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
        }
        if (file == null) throw new Fail(400, "The part \"file\" is missing");
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(file)).substring(0, 20).toUpperCase();
        uploads.put(hash, speechText);
        int dot = name.lastIndexOf('.');
        Map<String, Object> person = m("username", "u" + u.id, "name", u.name(), "ssoId", u.id, "roles", List.of("user"));
        return m("result", m("hash", hash, "name", name, "type", "file", "extension", dot < 0 ? "" : name.substring(dot + 1), "size", file.length,
                "created", s.now(), "updated", s.now(), "version", 1, "owner", person, "uploader", person));
    }

    private Object speechToText(Req r) {
        r.user();
        String link = r.q("link");
        if (link == null || !uploads.containsKey(link)) throw new Fail(404, "No uploaded file " + link);
        String text = uploads.get(link);
        if (text == null) throw new Fail(422, "No speech was recognised in the file");
        return m("text", text, "duration", Math.max(1, text.split("\\s+").length / 2));
    }

    private String hex(int bytes) { byte[] b = new byte[bytes]; random.nextBytes(b); return HexFormat.of().formatHex(b); }
}
