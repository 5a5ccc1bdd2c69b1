/*
 * Stand-in for the app's backend, which can't be had here: the PaymentApi service (wallet and its
 * history, the online payment gateway page, SIM charge, internet packages, bill inquiry and
 * payment, saved bills). The wallet starts empty; a payment from it is refused when the balance is
 * short; the gateway answers "not paid" unless a test marks the payment paid.
 */
package standin.backend;

import static standin.backend.BackendStandIn.m;
import static standin.backend.BackendStandIn.page;
import static standin.backend.Catalogue.arr;
import static standin.backend.Catalogue.num;
import static standin.backend.Catalogue.str;

import standin.backend.Accounts.User;
import standin.backend.BackendStandIn.Fail;
import standin.backend.BackendStandIn.Raw;
import standin.backend.BackendStandIn.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all wallet, gateway and bill records in memory for the life of the object, and answers the
 * /pay/v2/ and /pay/gateway/ routes registered in the constructor. A wallet charge only records a
 * pending payment under a reference from a counter starting at 48000001; nothing in this class
 * credits the balance until gatewayPaid is called with that reference, and a second call does
 * nothing. Charge, package and bill purchases go through debit, which refuses with 402 rather than
 * letting the balance go negative. Bill inquiry writes the debt as thousands of rial followed by
 * 10011, and payBills reads it back: 125000 rial becomes payment id 12510011 and is charged as
 * 125000.
 */
final class Pay {

    private static final class Payment { User user; long amount; boolean paid; long time; }

    private final BackendStandIn s;
    private final JsonObject conf;
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Bills (bill id or phone number) that are paid. */
    final Set<String> settled = new HashSet<>();
    String lastReference;
    private long nextReference = 48_000_001;

    Pay(BackendStandIn s) {
        this.s = s;
        this.conf = s.data.getAsJsonObject("pay");
        String a = "/pay/v2/";
        s.on(a, "POST", "wallet/increase", this::increase);
        s.on(a, "GET", "wallet/history", this::history);
        s.on(a, "GET", "charge/config", r -> m("charges", objects("charges").stream()
                .map(c -> m("chargeType", str(c, "operator"), "normal", c.get("normal"), "amazing", c.get("amazing"))).toList()));
        s.on(a, "POST", "charge/buy", this::buyCharge);
        s.on(a, "GET", "internet/config", r -> m("listDuration", objects("durations").stream().map(c -> m("operator", str(c, "operator"),
                "durations", arr(c, "list").asList().stream().map(x -> m("code", x.getAsJsonArray().get(0).getAsString(), "title", x.getAsJsonArray().get(1).getAsString()))
                        .toList())).toList()));
        s.on(a, "GET", "internet/list", this::packages);
        s.on(a, "POST", "internet/buy", this::buyPackage);
        s.on(a, "POST", "bill/inquiry", this::inquire);
        s.on(a, "POST", "bill/pay", this::payBills);
        s.on(a, "GET", "billManagement", r -> { User u = r.user(); return m("bills", page(u.bills, r), "count", u.bills.size()); });
        s.on(a, "POST", "billManagement", this::saveBill);
        s.on(a, "PUT", "billManagement", this::editBill);
        s.on(a, "DELETE", "billManagement", this::deleteBill);
        s.on("/pay/gateway/", "GET", "{ref}", this::gatewayPage);
        s.on("/pay/gateway/", "GET", "{ref}/return", r -> Raw.html("<!doctype html><html><body><p>" + r.q("message") + "</p><p>You can close this page.</p></body></html>"));
    }

    private List<JsonObject> objects(String key) { return arr(conf, key).asList().stream().map(JsonElement::getAsJsonObject).toList(); }

    private String reference() { return String.valueOf(nextReference++); }

    private void transaction(User u, String type, long amount, String title, String ref) {
        u.transactions.add(m("title", title, "time", s.now(), "type", type, "amount", amount, "documentId", Long.parseLong(ref), "status", "success",
                "currency", m("name", "Rial", "code", "IRR")));
    }

    /** Takes an amount (rial) from the wallet; 402 when the balance is short. Returns the reference number. */
    String debit(User u, long amount, String title) {
        if (u.balance < amount) throw new Fail(402, "Your wallet balance is not enough (" + u.balance + " of " + amount + " rial)");
        u.balance -= amount;
        String ref = reference();
        transaction(u, "cash-out", amount, title, ref);
        return ref;
    }

    private static void needLevel(User u) {
        if (u.level() < 3) throw new Fail(403, "Complete your profile to raise your financial level");
    }

    private static String mobile(String n) {
        if (n == null || !n.matches("09\\d{9}")) throw new Fail(400, "Enter a valid mobile number (09xxxxxxxxx)");
        return n;
    }

    // ---- wallet and gateway ------------------------------------------------------------------

    private Object increase(Req r) throws Exception {
        User u = r.user();
        JsonObject b = r.body();
        long amount = b.has("amount") && !b.get("amount").isJsonNull() ? b.get("amount").getAsLong() : 0, min = num(conf, "minCharge");
        if (amount < min) throw new Fail(400, "The amount must be at least " + min + " rial");
        needLevel(u);
        Payment p = new Payment();
        p.user = u; p.amount = amount; p.time = s.now();
        String ref = reference();
        payments.put(ref, p);
        lastReference = ref;
        return m("amount", amount, "referenceNumber", ref, "uri", s.root() + "/pay/gateway/" + ref);
    }

    void gatewayPaid(String ref) {
        Payment p = payments.get(ref);
        if (p == null) throw new IllegalArgumentException("No gateway payment " + ref);
        if (p.paid) return;
        p.paid = true;
        p.user.balance += p.amount;
        transaction(p.user, "cash-in", p.amount, "Wallet charge", ref);
    }

    /** The gateway page: shows the payment and returns to the app with its result (unpaid unless a test paid it). */
    private Object gatewayPage(Req r) {
        Payment p = payments.get(r.p("ref"));
        if (p == null) throw new Fail(404, "No payment " + r.p("ref"));
        String message = p.paid ? "Payment successful" : "Payment was not completed";
        String back = s.root() + "/pay/gateway/" + r.p("ref") + "/return?closeMode=" + (p.paid ? "success" : "failed") + "&hasError=" + !p.paid
                + "&message=" + URLEncoder.encode(message, StandardCharsets.UTF_8) + "&time=" + s.now() + "&referenceNumber=" + r.p("ref");
        return Raw.html("<!doctype html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"1;url=" + back.replace("&", "&amp;") + "\">"
                + "<title>Payment gateway</title></head><body><h1>Payment gateway</h1><p>Amount: " + p.amount + " rial</p><p>" + message + "</p>"
                + "<a href=\"" + back.replace("&", "&amp;") + "\">Back to the app</a></body></html>");
    }

    private Object history(Req r) {
        User u = r.user();
        String type = r.q("type");
        List<Map<String, Object>> all = new ArrayList<>(u.transactions.stream().filter(t -> type == null || type.isEmpty() || type.equals(t.get("type"))).toList());
        Collections.reverse(all);
        return m("transactions", page(all, r), "count", all.size());
    }

    // ---- SIM charge and internet packages ------------------------------------------------------

    private Object buyCharge(Req r) throws Exception {
        User u = r.user();
        JsonObject b = r.body();
        String number = mobile(str(b, "mobileNumber")), operator = str(b, "operator"), type = str(b, "type");
        long amount = num(b, "amount");
        JsonObject charge = objects("charges").stream().filter(c -> str(c, "operator").equalsIgnoreCase(String.valueOf(operator)))
                .findFirst().orElseThrow(() -> new Fail(400, "Unknown operator " + operator));
        if (!"normal".equals(type) && !"amazing".equals(type)) throw new Fail(400, "Unknown charge type " + type);
        if (amount <= 0 || amount % 10 != 0) throw new Fail(400, "Bad amount");
        if (type.equals("amazing") && !charge.getAsJsonArray("amazing").asList().stream().anyMatch(x -> x.getAsLong() * 10 == amount))
            throw new Fail(400, "This amount is not offered as an amazing charge");
        needLevel(u);
        String ref = debit(u, amount, "SIM charge " + number);
        return m("referenceNumber", ref, "time", s.now());
    }

    private Map<String, Object> pack(JsonObject p) {
        long price = num(p, "price");
        return m("id", str(p, "id"), "operator", str(p, "operator"), "simCardType", str(p, "sim"),
                "description", num(p, "traffic") + " " + str(p, "unit") + " for " + num(p, "days") + " days", "traffic", num(p, "traffic"), "trafficUnit", str(p, "unit"),
                "duration", num(p, "days"), "durationUnit", "days", "price", price, "priceWithTax", price + Catalogue.vat(price));
    }

    private Object packages(Req r) {
        r.user();
        String op = r.q("operator"), duration = r.q("duration"), sim = r.q("simCardType");
        List<JsonObject> all = objects("packages").stream().filter(p -> (op == null || op.isEmpty() || op.equalsIgnoreCase(str(p, "operator")))
                && (duration == null || duration.isEmpty() || duration.equals(str(p, "duration"))) && (sim == null || sim.isEmpty() || sim.equalsIgnoreCase(str(p, "sim")))).toList();
        return m("packageList", m("list", page(all, r).stream().map(this::pack).toList(), "count", all.size()));
    }

    private Object buyPackage(Req r) throws Exception {
        User u = r.user();
        JsonObject b = r.body();
        String number = mobile(str(b, "mobileNumber"));
        Map<String, Object> p = objects("packages").stream().filter(x -> str(x, "id").equals(str(b, "id"))).map(this::pack).findFirst()
                .orElseThrow(() -> new Fail(404, "No internet package " + str(b, "id")));
        if (num(b, "amount") != (long) p.get("priceWithTax")) throw new Fail(400, "The amount does not match the package price " + p.get("priceWithTax"));
        needLevel(u);
        String ref = debit(u, num(b, "amount"), "Internet package " + p.get("description") + " for " + number);
        return m("referenceNumber", ref, "time", s.now());
    }

    // ---- bills ---------------------------------------------------------------------------------

    private Object inquire(Req r) throws Exception {
        r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : bills(r)) {
            String id = str(e.getAsJsonObject(), "billId"), type = str(e.getAsJsonObject(), "type");
            if (id == null || !id.matches("\\d{6,}")) { out.add(m("billId", id, "type", type, "success", false, "message", "Invalid bill id")); continue; }
            long price = 0;
            for (JsonElement debt : arr(conf, "debts")) if (id.equals(str(debt.getAsJsonObject(), "billId"))) price = num(debt.getAsJsonObject(), String.valueOf(type));
            if (settled.contains(id)) price = 0;
            out.add(m("billId", id, "type", type, "success", true, "price", price, "paymentId", price > 0 ? (price / 1000) + "10011" : null,
                    "message", price > 0 ? null : "No debt"));
        }
        return m("bills", out);
    }

    /** Pays each bill from the wallet; the amount is read from the payment id (its digits before the last five, in thousands of rial). */
    private Object payBills(Req r) throws Exception {
        User u = r.user();
        List<JsonElement> bills = bills(r);
        needLevel(u);
        List<Map<String, Object>> out = new ArrayList<>();
        int status = 0;
        for (JsonElement e : bills) {
            String id = str(e.getAsJsonObject(), "billId"), paymentId = str(e.getAsJsonObject(), "paymentId");
            String title = u.bills.stream().filter(x -> x.get("billId").equals(id)).map(x -> (String) x.get("title")).findFirst().orElse("Bill " + id);
            Map<String, Object> res = m("success", false, "billTitle", title, "time", s.now());
            if (id == null || paymentId == null || !id.matches("\\d{6,}") || !paymentId.matches("\\d{6,}")) { res.put("message", "Invalid bill id or payment id"); status = 400; }
            else if (settled.contains(id)) { res.put("message", "This bill is already paid"); status = 409; }
            else {
                long price = Long.parseLong(paymentId.substring(0, paymentId.length() - 5)) * 1000;
                res.put("price", price);
                try {
                    res.put("referenceNumber", debit(u, price, title));
                    res.put("success", true); res.put("message", "Paid");
                    settled.add(id);
                } catch (Fail f) { res.put("message", f.getMessage()); status = f.status; }
            }
            out.add(res);
        }
        if (out.stream().noneMatch(x -> (boolean) x.get("success"))) throw new Fail(status == 0 ? 400 : status, (String) out.get(0).get("message"), m("bills", out));
        return m("bills", out);
    }

    private static List<JsonElement> bills(Req r) throws Exception {
        JsonObject b = r.body();
        if (!b.has("bills") || !b.get("bills").isJsonArray() || b.getAsJsonArray("bills").isEmpty()) throw new Fail(400, "bills is required");
        return b.getAsJsonArray("bills").asList();
    }

    private Map<String, Object> savedBill(User u, String id) {
        return u.bills.stream().filter(x -> x.get("billId").equals(id)).findFirst().orElseThrow(() -> new Fail(404, "No saved bill " + id));
    }

    private Object saveBill(Req r) throws Exception {
        User u = r.user();
        JsonObject b = r.body();
        String id = str(b, "billId"), title = str(b, "title");
        if (id == null || !id.matches("\\d{6,}")) throw new Fail(400, "Invalid bill id");
        if (title == null || title.isBlank()) throw new Fail(400, "Give the bill a title");
        if (u.bills.stream().anyMatch(x -> x.get("billId").equals(id))) throw new Fail(409, "This bill is already saved");
        u.bills.add(m("title", title.trim(), "billId", id, "type", str(b, "type")));
        return m("referenceNumber", reference());
    }

    private Object editBill(Req r) throws Exception {
        User u = r.user();
        String title = r.str("title");
        Map<String, Object> bill = savedBill(u, r.str("billId"));
        if (title == null || title.isBlank()) throw new Fail(400, "Give the bill a title");
        bill.put("title", title.trim());
        return m("referenceNumber", reference());
    }

    private Object deleteBill(Req r) {
        User u = r.user();
        u.bills.remove(savedBill(u, r.q("billId")));
        return m("referenceNumber", reference());
    }
}
