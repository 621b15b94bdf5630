/*
 * Stand-in for the app's backend API server: the account endpoints (/patient/*: SMS sign-in,
 * settings, home) and the common ones (/common/*: uploads, version, pushes, banners), feedback,
 * informs and the insurance sign-in.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.ApiStubServer.*;

final class PatientApi {
    private PatientApi() {}

    static void register(ApiStubServer s) {
        s.on("POST", "/patient/sendCode", PatientApi::sendCode);
        s.on("POST", "/patient/login", PatientApi::login);
        s.on("POST", "/patient/login/onelogin", r -> { throw refuse("本机号码一键登录暂不可用，请使用短信验证码登录"); });
        s.on("POST", "/patient/getSetting", PatientApi::getSetting);
        s.on("POST", "/patient/updatePushStatus", r -> { r.user().pushStatus = r.need("pushStatus", "推送开关"); return ok(null); });
        s.on("POST", "/patient/updatePatientNickName", r -> { r.user().nickName = r.need("nickName", "昵称"); return ok(null); });
        s.on("POST", "/patient/updateWX", r -> { r.user().openid = r.need("patientWX", "微信号"); return ok(null); });
        s.on("POST", "/patient/getPatientInfo", r -> {
            Store.Account a = r.user();
            return ok(obj("patientBirth", a.patientBirth, "patientName", a.patientName, "patientPhoto", a.patientPhoto, "patientSex", a.patientSex));
        });
        s.on("POST", "/patient/updateInfo", r -> {
            Store.Account a = r.user();
            a.patientName = r.need("patientName", "姓名");
            a.patientSex = r.p("patientSex");
            a.patientBirth = r.p("patientBirth");
            return ok(null);
        });
        s.on("GET", "/patient/home", PatientApi::home);
        s.on("GET", "/patient/homeEvent/{eventType}", r -> ok(events(r, r.p("eventType"))));
        s.on("POST", "/patient/getIndex", PatientApi::getIndex);

        s.on("POST", "/common/uploadImg", r -> ok(upload(r, "image.jpg")));
        s.on("POST", "/common/uploadDicom", r -> ok(upload(r, "file.dcm")));
        s.on("POST", "/common/getVersion", PatientApi::getVersion);
        s.on("POST", "/common/updatePushStatus", r -> {
            Store.Account a = r.user();
            int id = r.needInt("id", "消息编号");
            for (Store.PushMsg m : r.store.pushes) if (m.id == id && m.accountId == a.id) { m.status = 1; return ok(null); }
            throw notFound("没有这条消息：" + id);
        });
        s.on("POST", "/common/getPushList", r -> {
            Store.Account a = r.user();
            List<Object> list = new ArrayList<>();
            boolean allRead = true;
            for (int i = r.store.pushes.size() - 1; i >= 0; i--) {
                Store.PushMsg m = r.store.pushes.get(i);
                if (m.accountId != a.id) continue;
                allRead &= m.status == 1;
                list.add(obj("content", m.content, "id", m.id, "status", m.status, "time", m.time, "msgType", m.msgType,
                        "orderId", m.orderId, "extend", m.extend, "orderStatus", m.orderStatus));
            }
            return ok(obj("isRead", allRead ? 1 : 0, "pushList", list));
        });
        s.on("POST", "/common/getBannerList", r -> okList(banners(r)));
        s.on("GET", "/common/common/sentence/orderCancel", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.store.seed.arr("orderCancelSentences")) out.add(obj("content", e.getAsString()));
            return okList(out);
        });
        s.on("POST", "/feedBack/add", r -> {
            Store.Account a = r.user();
            String content = r.need("content", "反馈内容");
            r.store.feedbacks.add(Map.of("userId", String.valueOf(a.id), "content", content, "contentImg", r.p("contentImg"), "time", Store.now()));
            return ok(null);
        });
        s.on("PUT", "/inform/add", r -> {
            Store.Account a = r.user();
            JsonObject b = r.jsonObject();
            String content = Seed.s(b, "informContent");
            if (content.isEmpty()) throw refuse("缺少举报内容（informContent）");
            int id = r.store.newId();
            r.store.informs.add(Map.of("id", String.valueOf(id), "userId", String.valueOf(a.id), "businessId", Seed.s(b, "businessId"),
                    "informContent", content, "informType", Seed.s(b, "informType"), "time", Store.now()));
            return ok(String.valueOf(id));
        });
        s.on("POST", "/insurance/login", r -> {
            Store.Account a = r.user();
            Store.Session last = ChatApi.latestSession(r.store, a);
            return ok(obj("h5Url", r.store.seed.cfg("insuranceH5Url") + "?token=" + a.token,
                    "sessionId", last == null ? "" : String.valueOf(last.id), "token", a.token));
        });
    }

    private static Object sendCode(Req r) {
        String phone = r.need("patientMobile", "手机号");
        if (!phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
        String code = r.store.randomDigits(6);
        r.store.smsCodes.put(phone, code);
        // The stub sends no text message: the code is only printed to standard output, unlike a
        // real SMS sign-in, which texts the code to the phone.
        System.out.println("[api-stub][SMS] 验证码 " + code + " 发送至 " + phone);
        return ok(null);
    }

    private static Object login(Req r) {
        String phone = r.need("patientMobile", "手机号");
        String code = r.need("code", "验证码");
        String expected = r.store.smsCodes.get(phone);
        if (expected == null) throw refuse("请先获取验证码");
        if (!expected.equals(code)) throw refuse("验证码错误");
        r.store.smsCodes.remove(phone);
        Store.Account a = r.store.accountByMobile(phone);
        boolean isNew = a == null;
        if (isNew) {
            a = new Store.Account();
            a.id = r.store.newId();
            a.mobile = phone;
            a.nickName = "用户" + phone.substring(7);
            a.imUsername = "patient_" + a.id;
            a.pushAlias = "patient_" + a.id;
            r.store.accounts.put(a.id, a);
        }
        a.token = r.store.randomHex(16);
        a.imPassword = r.store.randomHex(8);
        r.store.current = a;
        Store.Session last = ChatApi.latestSession(r.store, a);
        return ok(obj("sessionId", last == null ? 0 : last.id, "patientId", a.id,
                "patientName", a.patientName.isEmpty() ? a.nickName : a.patientName, "patientPhoto", a.patientPhoto,
                "isShow", isNew ? 1 : 0, "token", a.token,
                "pushAccountResp", obj("appKey", r.store.seed.cfg("pushAppKey"), "alias", a.pushAlias),
                "jiGuangImResp", obj("username", a.imUsername, "password", a.imPassword)));
    }

    private static Object getSetting(Req r) {
        Store.Account a = r.user();
        int n = 0;
        for (Store.PatientInfo p : r.store.patients.values()) if (p.accountId == a.id) n++;
        return ok(obj("patientMobile", a.mobile, "openid", a.openid, "nickName", a.nickName, "iconUrl", a.iconUrl,
                "patientInfoNum", String.valueOf(n), "pushStatus", a.pushStatus));
    }

    private static List<Object> upload(Req r, String defaultName) {
        List<Object> out = new ArrayList<>();
        for (ApiStubServer.Part p : r.parts) {
            if (p.fileName == null && p.bytes.length == 0) continue;
            String name = p.fileName != null ? p.fileName : defaultName;
            out.add(obj("name", name, "url", r.keep(p, name)));
        }
        if (out.isEmpty()) throw refuse("没有收到文件");
        return out;
    }

    private static Object getVersion(Req r) {
        JsonObject v = r.store.seed.root.getAsJsonObject("version");
        String client = r.p("versionName");
        int mustUpdate = !client.isEmpty() && compare(client, Seed.s(v, "minVersion")) < 0 ? 1 : 0;
        return ok(obj("id", v.get("id").getAsDouble(), "mustUpdate", mustUpdate, "versionContent", Seed.s(v, "versionContent"),
                "versionName", Seed.s(v, "versionName"), "versionSize", Seed.s(v, "versionSize"), "versionUrl", Seed.s(v, "versionUrl")));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Math.max(Store.toInt(x[i]), 0) : 0, q = i < y.length ? Math.max(Store.toInt(y[i]), 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static List<Object> banners(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : r.store.seed.arr("banners")) {
            JsonObject b = e.getAsJsonObject();
            out.add(obj("id", b.get("id").getAsInt(), "img", r.store.seedImg(r.base, Seed.s(b, "img")), "url", Seed.s(b, "url")));
        }
        return out;
    }

    /** The account's to-do events, computed from its orders, open sessions, follow-ups and check-ups. */
    static List<Object> events(Req r, String type) {
        Store.Account a = r.user();
        long now = System.currentTimeMillis();
        List<Object> out = new ArrayList<>();
        boolean all = !type.equals("therapy") && !type.equals("order") && !type.equals("other");
        if (all || type.equals("order")) {
            for (Store.Order o : r.store.orders.values()) {
                if (o.accountId != a.id || o.orderStatus != 1 || o.payStatus != 0 || o.price <= 0) continue;
                out.add(obj("eventContent", OrderApi.describe(r.store, o), "eventDate", Store.fmt(o.createTime).substring(0, 10),
                        "eventTime", Store.fmt(o.createTime).substring(11, 16), "param", OrderApi.money(o.price), "eventId", o.id,
                        "eventTitle", "待支付订单", "eventInfo", "订单号 " + o.sn, "eventType", "order", "therapyCountDown", 0));
            }
        }
        if (all || type.equals("therapy")) {
            for (Store.Session s : r.store.sessions.values()) {
                if (s.accountId != a.id || s.closeTime <= now) continue;
                out.add(obj("eventContent", s.title, "eventDate", Store.fmt(s.createTime).substring(0, 10),
                        "eventTime", Store.fmt(s.createTime).substring(11, 16), "param", String.valueOf(s.orderId), "eventId", s.id,
                        "eventTitle", "问诊进行中", "eventInfo", Seed.s(r.store.seed.doctor(s.doctorId), "doctorName"),
                        "eventType", "therapy", "therapyCountDown", (int) ((s.closeTime - now) / 1000)));
            }
        }
        if (all || type.equals("other")) {
            for (Store.FollowUp f : r.store.followUps.values()) {
                if (f.accountId != a.id) continue;
                out.add(obj("eventContent", f.subjectName, "eventDate", f.nextTime.length() >= 10 ? f.nextTime.substring(0, 10) : f.nextTime,
                        "eventTime", "", "param", f.status, "eventId", f.id, "eventTitle", "随访提醒", "eventInfo", f.doctorName,
                        "eventType", "followUp", "therapyCountDown", 0));
            }
            for (Store.CounterCheck c : r.store.counterChecks.values()) {
                if (c.accountId != a.id) continue;
                out.add(obj("eventContent", c.diseaseName, "eventDate", c.counterCheckTime, "eventTime", "", "param", c.department,
                        "eventId", c.infoId, "eventTitle", "复查提醒", "eventInfo", c.remindTime, "eventType", "countercheck", "therapyCountDown", 0));
            }
        }
        return out;
    }

    private static Object home(Req r) {
        List<Object> articles = new ArrayList<>();
        for (JsonElement e : r.store.seed.arr("articles")) {
            JsonObject o = e.getAsJsonObject();
            articles.add(obj("content", Seed.s(o, "content"), "id", Seed.s(o, "id"), "img", r.store.seedImg(r.base, Seed.s(o, "img")), "title", Seed.s(o, "title")));
        }
        List<Object> departments = new ArrayList<>();
        for (JsonElement e : r.store.seed.arr("departments")) {
            JsonObject o = e.getAsJsonObject();
            departments.add(obj("name", Seed.s(o, "value"), "iconUrl", r.store.seedImg(r.base, Seed.s(o, "icon"))));
        }
        List<Object> events = events(r, "all");
        // The reminder: the next follow-up of this account, if any.
        Store.Account a = r.user();
        Map<String, Object> remind = obj("doctorIcon", "", "remindContent", "", "remindCountDown", 0, "remindId", "", "remindTitle", "", "remindType", "");
        for (Store.FollowUp f : r.store.followUps.values()) {
            if (f.accountId != a.id) continue;
            remind = obj("doctorIcon", "", "remindContent", f.subjectName + "，下次随访：" + f.nextTime, "remindCountDown", 0,
                    "remindId", String.valueOf(f.id), "remindTitle", "随访提醒", "remindType", "followUp");
        }
        return ok(obj("patientHomeArticles", articles, "patientHomeDepartments", departments, "patientHomeEvents", events, "patientHomeRemind", remind));
    }

    private static Object getIndex(Req r) {
        Store.Account a = r.user();
        Store.CaseBook cb = null;
        for (Store.CaseBook c : r.store.caseBooks.values()) if (c.accountId == a.id) cb = c;
        Store.Order order = null;
        for (Store.Order o : r.store.orders.values()) if (o.accountId == a.id && o.kind.equals("caseBook")) order = o;
        int unread = 0;
        for (Store.PushMsg m : r.store.pushes) if (m.accountId == a.id && m.status == 0) unread++;
        List<Object> similar = new ArrayList<>();
        if (cb != null && !cb.decideLabel.isEmpty()) {
            for (Store.CaseBook c : r.store.caseBooks.values()) {
                if (c.accountId == a.id || !cb.decideLabel.equals(c.decideLabel)) continue;
                similar.add(obj("caseBookId", c.id, "decideLabel", c.decideLabel, "firstDoctorHospital", c.doctorHospital,
                        "patientName", c.patientName, "patientPhoto", "", "secondDoctorHospital", ""));
            }
        }
        List<Object> second = new ArrayList<>();
        if (order != null && !order.secondDoctorId.isEmpty()) second.add(DoctorApi.info(r, r.store.seed.doctor(order.secondDoctorId), true));
        JsonObject first = cb == null ? null : r.store.seed.doctor(String.valueOf(cb.firstDoctorId));
        return ok(obj(
                "caseBook", cb == null ? obj("caseBookId", 0, "caseBookStatus", 0, "caseBookUpdateAdvice", "", "orderId", 0)
                        : obj("caseBookId", cb.id, "caseBookStatus", cb.caseBookStatus, "caseBookUpdateAdvice", cb.updateAdvice, "orderId", order == null ? 0 : order.id),
                "firstDoctor", first == null ? DoctorApi.empty() : DoctorApi.info(r, first, true),
                "order", order == null ? OrderApi.orderEntity(r.store, new Store.Order()) : OrderApi.orderEntity(r.store, order),
                "pushNum", obj("pushNum", unread),
                "banner", banners(r),
                "secondDoctor", second,
                "similarCaseBook", similar));
    }
}
