/*
 * Stand-in for the app's backend API server: consultation sessions and their messages
 * (/api/session/*, /api/operation/session/*, /api/hx/file/message, message cards, last messages)
 * and the web-consultation text messages (/common/therapySendMsg, /common/getTherapyMsgList).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.ApiStubServer.*;

final class ChatApi {
    private ChatApi() {}

    static void register(ApiStubServer s) {
        s.on("PUT", "/api/session/init", r -> {
            String orderId = r.p("orderId").isEmpty() ? r.p("orderid") : r.p("orderId");
            if (orderId.isEmpty()) throw refuse("缺少订单编号（orderId）");
            Store.Order o = OrderApi.order(r, orderId);
            if (o.sessionId != 0) return ok(String.valueOf(o.sessionId));
            if (o.orderStatus == 0) throw refuse("订单已取消");
            if (o.price > 0 && o.payStatus != 1) throw refuse("订单未支付，请先支付");
            if (o.doctorId.isEmpty()) o.doctorId = r.p("doctorId");
            DoctorApi.doctor(r, o.doctorId);
            return ok(String.valueOf(openSession(r.store, o).id));
        });
        s.on("GET", "/api/session/info/{sessionId}", r -> {
            Store.Session se = session(r, r.p("sessionId"));
            Store.Account a = r.store.accounts.get(se.accountId);
            JsonObject d = r.store.seed.doctor(se.doctorId);
            List<Object> users = new ArrayList<>();
            users.add(obj("iconUrl", a.iconUrl, "userId", String.valueOf(a.id), "userType", "patient", "userName", a.patientName.isEmpty() ? a.nickName : a.patientName));
            if (d != null) users.add(obj("iconUrl", r.store.seedImg(r.base, Seed.s(d, "photo")), "userId", se.doctorId, "userType", "doctor", "userName", Seed.s(d, "doctorName")));
            return ok(obj("chatInfoUserList", users, "closeTime", se.closeTime, "sessionId", String.valueOf(se.id), "therapyId", String.valueOf(se.orderId), "title", se.title));
        });
        s.on("GET", "/api/operation/session/{sessionId}/history", r -> {
            Store.Session se = session(r, r.p("sessionId"));
            int size = r.p("size").isEmpty() ? 20 : Math.max(1, Store.toInt(r.p("size")));
            int offset = Math.max(0, Store.toInt(r.p("offset")));
            int end = Math.max(0, se.messages.size() - offset), start = Math.max(0, end - size);
            Map<String, Object> q = question(se);
            return ok(obj("answer", q.get("answer"), "message", new ArrayList<>(se.messages.subList(start, end)), "questionStatus", q.get("questionStatus")));
        });
        s.on("GET", "/api/session/{sessionId}/firstNormalMessage", r -> {
            Store.Session se = session(r, r.p("sessionId"));
            for (Store.Letter l : se.messages) if (l.type.isEmpty() && !l.senderUserType.equals("system")) return ok(l);
            throw notFound("该问诊还没有消息");
        });
        s.on("POST", "/api/hx/file/message", ChatApi::send);
        s.on("POST", "/common/therapySendMsg", r -> {
            r.jsonObject();
            Store.WebTherapy w = webTherapy(r, r.need("therapyId", "问诊编号"));
            String from = r.p("msgFrom").isEmpty() ? "patient" : r.p("msgFrom");
            w.messages.add(Map.of("createTime", Store.now(), "msg", r.need("msg", "消息内容"), "msgFrom", from));
            return ok(null);
        });
        s.on("POST", "/common/getTherapyMsgList", r -> okList(new ArrayList<>(webTherapy(r, r.need("threapyId", "问诊编号")).messages)));
    }

    static Store.Session session(Req r, String id) {
        Store.Session s = r.store.sessions.get(Store.toInt(id));
        if (s == null || s.accountId != r.user().id) throw notFound("没有这个问诊会话：" + id);
        return s;
    }

    static Store.WebTherapy webTherapy(Req r, String id) {
        Store.WebTherapy w = r.store.webTherapies.get(Store.toInt(id));
        if (w == null || w.accountId != r.user().id) throw notFound("没有这个网络问诊：" + id);
        return w;
    }

    static Store.Session latestSession(Store store, Store.Account a) {
        Store.Session last = null;
        for (Store.Session s : store.sessions.values()) if (s.accountId == a.id) last = s;
        return last;
    }

    /** Opens the consultation session of an order: it lasts the seed's therapyMinutes; the complaint is its first message. */
    static Store.Session openSession(Store store, Store.Order o) {
        Store.Session s = new Store.Session();
        s.id = store.newId();
        s.orderId = o.id; s.accountId = o.accountId; s.doctorId = o.doctorId; s.patientInfoId = o.patientInfoId;
        Store.PatientInfo p = store.patients.get(o.patientInfoId);
        String who = p != null ? p.name() : OrderApi.patientName(store, o);
        s.title = (who.isEmpty() ? "" : who + "的") + "问诊 · " + Seed.s(store.seed.doctor(o.doctorId), "doctorName");
        s.closeTime = s.createTime + store.seed.config().get("therapyMinutes").getAsLong() * 60_000L;
        store.sessions.put(s.id, s);
        o.sessionId = s.id;
        if (!o.complaint.isEmpty()) s.messages.add(letter(store, s, "patient", "text", o.complaint, ""));
        return s;
    }

    static Store.Letter letter(Store store, Store.Session s, String senderType, String viewType, String message, String type) {
        Store.Letter l = new Store.Letter();
        l.id = String.valueOf(store.newId());
        l.sessionId = String.valueOf(s.id);
        l.senderUserType = senderType;
        l.viewType = viewType;
        l.message = message;
        l.type = type;
        l.sendTime = String.valueOf(System.currentTimeMillis());
        if (senderType.equals("patient")) {
            Store.Account a = store.accounts.get(s.accountId);
            l.senderName = a.patientName.isEmpty() ? a.nickName : a.patientName;
            l.senderUserPhoto = a.iconUrl;
        }
        return l;
    }

    /** "N" with the options when the last question from the hospital side has no answer after it, else "Y". */
    static Map<String, Object> question(Store.Session s) {
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            Store.Letter l = s.messages.get(i);
            if (l.type.equals("therapy_answer")) break;
            if (l.type.equals("therapy_question"))
                return obj("questionStatus", "N", "answer", l.params.isEmpty() ? List.of() : List.of(l.params.split(",")));
        }
        return obj("questionStatus", "Y", "answer", List.of());
    }

    private static Object send(Req r) {
        Store.Session s = session(r, r.need("sessionId", "会话编号"));
        if (s.closeTime <= System.currentTimeMillis()) throw refuse("本次问诊已结束");
        String viewType = r.p("viewType").isEmpty() ? "text" : r.p("viewType");
        String fileUrl = "";
        for (ApiStubServer.Part p : r.parts) if (p.fileName != null) fileUrl = r.keep(p, p.fileName);
        String message = r.p("message");
        if (!viewType.equals("text") && fileUrl.isEmpty()) throw refuse("没有收到文件");
        if (viewType.equals("text") && message.isEmpty()) throw refuse("消息内容不能为空");
        Store.Letter l = letter(r.store, s, "patient", viewType, fileUrl.isEmpty() ? message : fileUrl, r.p("type"));
        l.path = fileUrl.isEmpty() ? r.p("path") : fileUrl;
        l.params = r.p("params");
        s.messages.add(l);
        Map<String, Object> q = question(s);
        return ok(obj("answer", q.get("answer"), "questionStatus", q.get("questionStatus"), "fileUrl", fileUrl));
    }

    static Object lastMessages(Req r) {
        Store.Account a = r.user();
        String mobile = r.p("patientMobile");
        if (!mobile.isEmpty() && !mobile.equals(a.mobile)) throw refuse("手机号与当前账号不一致");
        List<Object> out = new ArrayList<>();
        for (Store.Session s : r.store.sessions.values()) {
            if (s.accountId != a.id || s.messages.isEmpty()) continue;
            Store.Letter l = s.messages.get(s.messages.size() - 1);
            JsonObject d = r.store.seed.doctor(s.doctorId);
            boolean fromPatient = l.senderUserType.equals("patient");
            out.add(obj("doctorName", Seed.s(d, "doctorName"), "patientName", a.patientName.isEmpty() ? a.nickName : a.patientName, "guiderName", "",
                    "sendTime", l.sendTime, "viewType", l.viewType, "type", l.type, "content", l.message, "sessionId", s.id, "patientMobile", a.mobile,
                    "toId", fromPatient ? s.doctorId : String.valueOf(a.id), "fromId", fromPatient ? String.valueOf(a.id) : s.doctorId,
                    "guiderPhoto", "", "patientPhoto", a.iconUrl, "doctorPhoto", d == null ? "" : r.store.seedImg(r.base, Seed.s(d, "photo"))));
        }
        return ok(out);
    }

    static Object sendMessageCard(Req r) {
        Store.Session s = session(r, r.need("sessionId", "会话编号"));
        Store.PatientInfo p = r.store.patients.get(s.patientInfoId);
        Store.Letter l = letter(r.store, s, "doctor", "html", "就诊人资料：" + (p == null ? "" : p.name() + " " + p.realInfo.getOrDefault("patientSex", "") + " " + PatientInfoApi.age(p) + "岁"),
                "upload_patient_info");
        l.params = p == null ? "" : String.valueOf(p.id);
        s.messages.add(l);
        return ok(null);
    }
}
