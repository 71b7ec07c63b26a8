// Stand-in for the app's backend server (see BackendServer): the rules behind each ApiService
// route, one method per route, named as the route. Request keys are those the app's callers send.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import static backend.BackendServer.BAD_CODE;
import static backend.BackendServer.BAD_TOKEN;
import static backend.BackendServer.OK;
import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

final class Routes {

    private final BackendServer s;

    private Routes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer server, Map<String, Function<JsonObject, JsonObject>> m) {
        Routes r = new Routes(server);
        m.put("payments", q -> ok(OK, r.cat().get("packages").deepCopy()));
        m.put("service", r::service);
        m.put("signup", r::signup);
        m.put("addMsgTicketList", r::addMsgTicketList);
        m.put("addOrder", r::addOrder);
        m.put("addTicketList", r::addTicketList);
        m.put("changePassword", r::changePassword);
        m.put("changePasswordByToken", r::changePasswordByToken);
        m.put("check", r::check);
        m.put("check_cafe", r::checkCafe);
        m.put("check_msg", q -> ok(OK, obj("check", server.notifications().deepCopy())));
        m.put("check_update", q -> ok(OK, obj("check", r.cat().get("update").deepCopy())));
        m.put("discount", r::discount);
        m.put("getHelpList", q -> ok(OK, r.cat().get("help").deepCopy()));
        m.put("getPayList", r::getPayList);
        m.put("getSetting", q -> ok(OK, r.cat().get("settings").deepCopy()));
        m.put("getTicketList", r::getTicketList);
        m.put("getTicketListMsg", r::getTicketListMsg);
        m.put("home", r::home);
        m.put("homeBody", r::homeBody);
        m.put("login_otp", r::loginOtp);
        m.put("login_otp_verify", q -> server.codeOk(q, "signup") ? ok("کد تایید شد", null) : fail(BAD_CODE));
        m.put("login_passsword", r::loginPassword);
        m.put("mobile_check", r::mobileCheck);
        m.put("orderList", q -> r.orders(q, false));
        m.put("orderListSts", q -> r.orders(q, true));
        m.put("otp_pass", r::otpPass);
        m.put("otp_verify_pass", q -> server.codeOk(q, "reset") ? ok("کد تایید شد", null) : fail(BAD_CODE));
    }

    private JsonObject cat() {
        return s.cat();
    }

    // ---- accounts ----

    /** {phone}: success = the number has an account (go to password); failure = new number (go to sign-up). */
    JsonObject mobileCheck(JsonObject q) {
        String mobile = str(q, "phone").isEmpty() ? str(q, "mobile") : str(q, "phone");
        return s.accountMap().containsKey(mobile) ? ok("شماره ثبت شده است", null) : fail("این شماره ثبت نام نکرده است");
    }

    /** {mobile}: sign-up code for a new number. */
    JsonObject loginOtp(JsonObject q) {
        String mobile = str(q, "mobile");
        if (!mobile.matches("09\\d{9}")) return fail("فرمت شماره صحیح نیست");
        if (s.accountMap().containsKey(mobile)) return fail("این شماره قبلا ثبت نام کرده است");
        return ok("کد تایید ارسال شد", obj("newOtp", obj("temp", s.sendCode(mobile, "signup"), "mobile", mobile)));
    }

    /** {mobile}: password-reset code for a registered number. */
    JsonObject otpPass(JsonObject q) {
        String mobile = str(q, "mobile");
        if (!s.accountMap().containsKey(mobile)) return fail("این شماره ثبت نام نکرده است");
        return ok("کد تایید ارسال شد", obj("newOtp", obj("temp", s.sendCode(mobile, "reset"), "mobile", mobile)));
    }

    /** {mobile, password, temp, code, invite, device_id, device_name}: wallet starts at 0. */
    JsonObject signup(JsonObject q) {
        String mobile = str(q, "mobile"), password = str(q, "password"), invite = str(q, "invite");
        if (s.accountMap().containsKey(mobile)) return fail("این شماره قبلا ثبت نام کرده است");
        if (!s.codeOk(q, "signup")) return fail(BAD_CODE);
        if (password.isEmpty()) return fail("رمز عبور را وارد کنید");
        if (!invite.isEmpty() && s.accountMap().values().stream().noneMatch(a -> a.inviteCode.equalsIgnoreCase(invite)))
            return fail("کد دعوت نامعتبر است");
        BackendServer.Account a = new BackendServer.Account(mobile, password, java.util.UUID.randomUUID().toString().replace("-", ""),
                s.newInviteCode(), invite, str(q, "device_id"), str(q, "device_name"));
        s.accountMap().put(mobile, a);
        s.useCode(mobile);
        return ok("ثبت نام با موفقیت انجام شد", obj("newUser", obj("invite_code", a.inviteCode, "token", a.token, "wallet", a.wallet, "mobile", mobile)));
    }

    /** {mobile, password}. */
    JsonObject loginPassword(JsonObject q) {
        BackendServer.Account a = s.accountMap().get(str(q, "mobile"));
        if (a == null || !a.password.equals(str(q, "password"))) return fail("شماره یا رمز عبور نادرست است");
        return ok("خوش آمدید", obj("token", a.token, "invite_code", a.inviteCode, "wallet", a.wallet, "mobile", a.mobile));
    }

    /** {mobile, password, temp, code}: reset with the latest reset code. */
    JsonObject changePassword(JsonObject q) {
        BackendServer.Account a = s.accountMap().get(str(q, "mobile"));
        if (a == null) return fail("این شماره ثبت نام نکرده است");
        if (!s.codeOk(q, "reset")) return fail(BAD_CODE);
        if (str(q, "password").isEmpty()) return fail("رمز عبور را وارد کنید");
        a.password = str(q, "password");
        s.useCode(a.mobile);
        return ok("رمز عبور با موفقیت تغییر کرد", null);
    }

    /** {token, password, old}. */
    JsonObject changePasswordByToken(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        if (!a.password.equals(str(q, "old"))) return fail("رمز عبور فعلی نادرست است");
        if (str(q, "password").isEmpty()) return fail("رمز عبور را وارد کنید");
        a.password = str(q, "password");
        return ok("رمز عبور با موفقیت تغییر کرد", null);
    }

    /** {token}. */
    JsonObject check(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        return ok(OK, obj("wallet", a.wallet, "mobile", a.mobile, "token", a.token, "invite_code", a.inviteCode));
    }

    // ---- money ----

    /** {token, id (package id), bsku, purchase_token}: credits the package price once the store reports the purchase paid. */
    JsonObject checkCafe(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        JsonObject pkg = find(cat().getAsJsonArray("packages"), "id", str(q, "id"));
        if (pkg == null) return fail("بسته یافت نشد");
        String sku = str(pkg, "bsku");
        if (!str(q, "bsku").isEmpty() && !str(q, "bsku").equals(sku)) return fail("بسته و خرید یکسان نیستند");
        if (!s.paid(str(q, "purchase_token"), sku)) return fail("پرداخت تایید نشد");
        int price = pkg.get("price").getAsInt();
        a.wallet += price;
        a.payments.add(new BackendServer.Payment(s.newId(), price, str(pkg, "id"), str(pkg, "name"), str(q, "purchase_token"), now()));
        return ok("پرداخت با موفقیت انجام شد", new JsonObject());
    }

    /** {token}: payment history, newest first; price is a String. */
    JsonObject getPayList(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        JsonArray list = new JsonArray();
        for (int i = a.payments.size() - 1; i >= 0; i--) {
            BackendServer.Payment p = a.payments.get(i);
            list.add(obj("_id", p.id(), "price", String.valueOf(p.price()), "name", p.name(), "package_id", p.packageId(),
                    "purchase_token", p.purchaseToken(), "createdAt", p.createdAt()));
        }
        return ok(OK, list);
    }

    /** {token, count, service_id, order_target, device, package, type ("normal" | "discount")}. */
    JsonObject addOrder(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        int count = num(q, "count");
        String target = str(q, "order_target"), id = str(q, "service_id");
        boolean discount = "discount".equals(str(q, "type"));
        if (count <= 0) return fail("تعداد را درست وارد کنید");
        if (target.isEmpty()) return fail("لطفا لینک یا آیدی را وارد کنید");
        JsonObject item = null, parent = null;
        int total;
        if (discount) {
            for (Map.Entry<String, JsonElement> e : cat().getAsJsonObject("discounts").entrySet())
                if (item == null) item = find(e.getValue().getAsJsonArray(), "id", id);
            if (item == null) return fail("تخفیف یافت نشد");
            int price = item.get("price").getAsInt();
            total = price - price * item.get("discount").getAsInt() / 100; // an offer is a package at its discounted price
            parent = item;
        } else {
            for (Map.Entry<String, JsonElement> e : cat().getAsJsonObject("services").entrySet())
                for (JsonElement group : e.getValue().getAsJsonArray())
                    if (item == null && (item = find(group.getAsJsonObject().getAsJsonArray("list"), "id", id)) != null)
                        parent = row(e.getKey());
            if (item == null) return fail("خدمت یافت نشد");
            total = (int) ((long) count * item.get("price").getAsInt() / 1000); // price is per 1000
            if (item.get("price").getAsInt() == 0 && a.wallet <= 50000 && a.paidTotal() <= 50000) return fail("خدمات رایگان ویژه حساب های فعال است");
        }
        // "Special" items need an Instagram link (the app checks its own, stricter pattern first).
        if ("Special".equals(str(item, "type")) && !target.toLowerCase().contains("instagram.com/"))
            return fail("لینکی که وارد کردید شبیه لینک پست های اینستاگرام نیست");
        if (a.wallet < total) return fail("موجودی شما کافی نمیباشد");
        a.wallet -= total;
        String oid = s.newId(), created = now();
        int orderNo = s.orderList().size() + 1;
        int status = discount ? 100 : 0; // 0 = paid, 100 = festival (discount offer)
        JsonObject order = obj("createdAt", created, "device", str(q, "device"), "dicount_id", discount ? id : null,
                "service_name", str(item, "name"), "service_icon", str(item, "img"), "service_dec", str(item, "dec"),
                "_id", oid, "ip", s.clientIp(), "is_discount", discount ? 1 : 0, "count", count, "price", total,
                "name", target, "order_target", target, "order_id", orderNo, "package", str(q, "package"),
                "phone", a.mobile, "service_id", id, "status", status, "__v", 0);
        JsonObject parentJson = obj("_id", str(parent, "id"), "name", str(parent, "name"), "img", str(parent, "img"),
                "dec", parent.has("decription") ? str(parent, "decription") : str(parent, "dec"), "active", true,
                "createdAt", created, "package", "com.arzanfollow.ir", "priority", 0, "__v", 0);
        s.orderList().add(new BackendServer.Order(oid, orderNo, a.mobile, discount ? "discount" : "normal", id, target,
                count, total, status, order, parentJson, item.deepCopy()));
        return ok("سفارش شما با موفقیت اضافه شد", null);
    }

    /** {token[, status]}: the account's orders, newest first. */
    JsonObject orders(JsonObject q, boolean byStatus) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        int status = num(q, "status");
        JsonArray list = new JsonArray();
        for (int i = s.orderList().size() - 1; i >= 0; i--) {
            BackendServer.Order o = s.orderList().get(i);
            if (o.mobile.equals(a.mobile) && (!byStatus || o.status == status)) list.add(o.json());
        }
        return ok(OK, list);
    }

    // ---- tickets ----

    /** {token, subject, body}: opens a ticket (sts 0) with the body as its first message. */
    JsonObject addTicketList(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        if (str(q, "subject").isEmpty() || str(q, "body").isEmpty()) return fail("لطفا فیلد های خالی رو وارد کنید");
        BackendServer.Ticket t = new BackendServer.Ticket(s.newId(), 1000 + s.ticketList().size() + 1, a.mobile, str(q, "subject"), now());
        t.messages.add(new BackendServer.Message(s.newId(), t.id, "user", str(q, "body"), now()));
        s.ticketList().add(t);
        return ok("تیکت ثبت شد", null);
    }

    /** {token}: the account's tickets, newest first. */
    JsonObject getTicketList(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        JsonArray list = new JsonArray();
        for (int i = s.ticketList().size() - 1; i >= 0; i--) {
            BackendServer.Ticket t = s.ticketList().get(i);
            if (t.mobile.equals(a.mobile))
                list.add(obj("id", t.id, "show_id", t.showId, "sts", t.sts, "subject", t.subject, "createdAt", t.createdAt));
        }
        return ok(list.isEmpty() ? "هنوز تیکتی ثبت نکرده اید" : OK, list);
    }

    /** {token, id}: the ticket's messages, oldest first. */
    JsonObject getTicketListMsg(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        BackendServer.Ticket t = s.ticket(str(q, "id"));
        if (t == null || !t.mobile.equals(a.mobile)) return fail("تیکت یافت نشد");
        JsonArray list = new JsonArray();
        for (BackendServer.Message m : t.messages)
            list.add(obj("createdAt", m.createdAt(), "_id", m.id(), "parrent", m.ticketId(), "rule", m.rule(), "text", m.text(), "__v", 0));
        return ok(OK, list);
    }

    /** {id, msg, token}: a user reply re-opens the ticket (sts 0); a closed ticket (sts 2) takes none. */
    JsonObject addMsgTicketList(JsonObject q) {
        BackendServer.Account a = s.byToken(q);
        if (a == null) return fail(BAD_TOKEN);
        BackendServer.Ticket t = s.ticket(str(q, "id"));
        if (t == null || !t.mobile.equals(a.mobile)) return fail("تیکت یافت نشد");
        if (t.sts == 2) return fail("این تیکت بسته شده است");
        if (str(q, "msg").isEmpty()) return fail("لطفا پیام خود را وارد نمایید");
        t.messages.add(new BackendServer.Message(s.newId(), t.id, "user", str(q, "msg"), now()));
        t.sts = 0;
        return ok("ارسال شد", null);
    }

    // ---- catalogue ----

    /** {package}: top tabs, plus the discount banner and sliders beside data. */
    JsonObject home(JsonObject q) {
        JsonObject r = ok(OK, cat().get("tabs").deepCopy());
        r.add("discount", cat().get("discount").deepCopy());
        r.add("slider", cat().get("sliders").deepCopy());
        return r;
    }

    /** {package, id}: the rows of a tab. */
    JsonObject homeBody(JsonObject q) {
        JsonElement rows = cat().getAsJsonObject("rows").get(str(q, "id"));
        return rows == null ? fail("صفحه یافت نشد") : ok(OK, rows.deepCopy());
    }

    /** {package, id}: the service groups of a row (category). */
    JsonObject service(JsonObject q) {
        JsonElement groups = cat().getAsJsonObject("services").get(str(q, "id"));
        return groups == null ? fail("دسته بندی یافت نشد") : ok(OK, groups.deepCopy());
    }

    /** {id}: the offers behind a discount banner. */
    JsonObject discount(JsonObject q) {
        JsonElement offers = cat().getAsJsonObject("discounts").get(str(q, "id"));
        return offers == null ? fail("تخفیفی یافت نشد") : ok(OK, offers.deepCopy());
    }

    private JsonObject row(String id) {
        for (Map.Entry<String, JsonElement> e : cat().getAsJsonObject("rows").entrySet()) {
            JsonObject r = find(e.getValue().getAsJsonArray(), "id", id);
            if (r != null) return r;
        }
        return obj("id", id);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }
}
