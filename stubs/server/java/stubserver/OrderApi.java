/*
 * Stand-in for the app's backend API server: orders (/order/*), WeChat prepay (a billing service:
 * it answers the prepay fields, and the order stays unpaid here) and invoices (/invoice/*).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.ApiStubServer.*;

final class OrderApi {
    private OrderApi() {}

    static void register(ApiStubServer s) {
        s.on("POST", "/order/addOrder", OrderApi::addOrder);
        s.on("POST", "/order/getOrderInfo", r -> {
            Store.Order o = order(r, r.need("orderId", "订单编号"));
            Store.CaseBook cb = r.store.caseBooks.get(o.caseBookId);
            JsonObject first = cb == null ? null : r.store.seed.doctor(String.valueOf(cb.firstDoctorId));
            if (first == null && !o.doctorId.isEmpty()) first = r.store.seed.doctor(o.doctorId);
            List<Object> second = new ArrayList<>();
            if (!o.secondDoctorId.isEmpty()) for (String id : o.secondDoctorId.split(",")) second.add(DoctorApi.info(r, r.store.seed.doctor(id), true));
            return ok(obj("firstDoctor", first == null ? DoctorApi.empty() : DoctorApi.info(r, first, true), "order", orderEntity(r.store, o), "secondDoctor", second));
        });
        s.on("POST", "/order/getOrderStatus", r -> ok(statusEntity(r.store, order(r, r.need("orderId", "订单编号")))));
        s.on("POST", "/order/getOrderList", r -> {
            Store.Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : r.store.orders.values()) if (o.accountId == a.id && o.kind.equals("caseBook")) out.add(statusEntity(r.store, o));
            return okList(out);
        });
        s.on("POST", "/order/WXPay", r -> ok(prepay(r, order(r, r.need("orderId", "订单编号")))));
        s.on("GET", "/order/pay/{orderId}", r -> ok(prepay(r, order(r, r.p("orderId")))));
        s.on("POST", "/order/WXPay2", r -> {
            String id = r.need("therapyId", "问诊编号");
            for (Store.Order o : r.store.orders.values())
                if (o.webTherapyId == Store.toInt(id) && o.accountId == r.user().id) return ok(prepay(r, o));
            return ok(prepay(r, order(r, id)));
        });
        s.on("POST", "/order/orderRefund", r -> { refund(order(r, r.need("orderId", "订单编号"))); return ok(null); });
        s.on("GET", "/order/list/therapy/{pageNo}", OrderApi::therapyList);
        s.on("GET", "/order/page/drug/{pageNo}", OrderApi::drugPage);
        s.on("POST", "/order/cancel/{orderId}", r -> {
            Store.Order o = order(r, r.p("orderId"));
            if (o.orderStatus == 0) throw refuse("订单已取消");
            o.orderStatus = 0;
            if (o.payStatus == 1) o.refundRequested = true;
            o.cancelReason = r.json != null ? r.p("content") : "";
            r.store.push(r.store.accounts.get(o.accountId), 2, "订单 " + o.sn + " 已取消" + (o.cancelReason.isEmpty() ? "" : "：" + o.cancelReason), o.id, 0);
            return ok(String.valueOf(o.id));
        });
        s.on("POST", "/order/updateSecondDoctor", r -> {
            Store.Order o = order(r, r.need("orderId", "订单编号"));
            o.secondDoctorId = secondDoctors(r);
            return ok(null);
        });
        s.on("POST", "/order/getSecondDoctorIdea", r -> ok(obj("secondDoctorIdea", order(r, r.need("orderId", "订单编号")).secondDoctorIdea)));

        s.on("POST", "/invoice/addInvoice", OrderApi::addInvoice);
        s.on("GET", "/invoice/list/{patientId}", r -> {
            Store.Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Invoice i : r.store.invoices.values())
                if (i.accountId == a.id) out.add(obj("invoiceId", String.valueOf(i.id), "money", money(i.money), "name", i.company,
                        "status", i.status, "type", i.type, "time", i.time));
            return okList(out);
        });
        s.on("GET", "/invoice/order/{patientId}", r -> {
            Store.Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : r.store.orders.values()) {
                if (o.accountId != a.id || o.payStatus != 1) continue;
                Store.Invoice inv = invoiceOf(r.store, o.id);
                Store.PatientInfo p = r.store.patients.get(o.patientInfoId);
                out.add(obj("invoiceId", inv == null ? "" : String.valueOf(inv.id), "orderMoney", o.price, "patientAge", p == null ? "" : PatientInfoApi.age(p),
                        "patientName", patientName(r.store, o), "patientPhoto", "", "patientSex", p == null ? "" : p.realInfo.getOrDefault("patientSex", ""),
                        "orderId", String.valueOf(o.id), "payTime", o.payTime, "isSelect", false));
            }
            return okList(out);
        });
        s.on("GET", "/invoice/{invoiceId}", r -> {
            String id = r.p("invoiceId");
            Store.Invoice i = r.store.invoices.get(Store.toInt(id));
            if (i == null) i = invoiceOf(r.store, Store.toInt(id));
            if (i == null || i.accountId != r.user().id) throw notFound("没有这张发票：" + id);
            return ok(obj("invoiceId", String.valueOf(i.id), "orderId", String.valueOf(i.orderId), "money", money(i.money), "company", i.company,
                    "taxNo", i.taxNo, "type", i.type, "email", i.email, "note", i.note, "address", i.address, "bank", i.bank,
                    "mobile", i.mobile, "status", i.status, "time", i.time));
        });
    }

    static Store.Order order(Req r, String id) {
        Store.Order o = r.store.orders.get(Store.toInt(id));
        if (o == null || o.accountId != r.user().id) throw notFound("没有这个订单：" + id);
        return o;
    }

    static Store.Order newOrder(Req r, String kind, double price) {
        Store.Order o = new Store.Order();
        o.id = r.store.newId();
        o.accountId = r.user().id;
        o.kind = kind;
        o.price = price;
        o.sn = Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", o.id));
        r.store.orders.put(o.id, o);
        return o;
    }

    static String money(double v) { return new BigDecimal(v).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    static double price(JsonObject doctor) {
        String p = Seed.s(doctor, "price");
        return p.isEmpty() ? 0 : Double.parseDouble(p);
    }

    static String patientName(Store store, Store.Order o) {
        Store.PatientInfo p = store.patients.get(o.patientInfoId);
        if (p != null) return p.name();
        Store.CaseBook cb = store.caseBooks.get(o.caseBookId);
        return cb != null ? cb.patientName : "";
    }

    static String describe(Store store, Store.Order o) {
        String doctor = Seed.s(store.seed.doctor(o.kind.equals("caseBook") ? o.secondDoctorId : o.doctorId), "doctorName");
        String what = switch (o.kind) { case "caseBook" -> "病历会诊"; case "drug" -> "药品订单"; case "webTherapy" -> "网络问诊"; default -> "在线问诊"; };
        return what + (doctor.isEmpty() ? "" : " · " + doctor) + " · ￥" + money(o.price);
    }

    static void refund(Store.Order o) {
        if (o.payStatus != 1) throw refuse("订单未支付，无需退款");
        if (o.refundRequested) throw refuse("已申请退款，请耐心等待");
        o.refundRequested = true;
    }

    /** OrderEntity. */
    static Map<String, Object> orderEntity(Store store, Store.Order o) {
        Store.PatientInfo p = store.patients.get(o.patientInfoId);
        int count = 0;
        for (Store.Order x : store.orders.values()) if (x.accountId == o.accountId && x.kind.equals(o.kind)) count++;
        return obj("caseBookId", o.caseBookId, "orderId", o.id, "orderSn", o.sn, "orderStatus", o.orderStatus, "patientName", patientName(store, o),
                "payCost", o.price, "secondIdea", o.secondDoctorIdea, "patientCard", p == null ? "" : p.idNumber(), "createTime", o.createTime,
                "orderRemindStatus", 0, "count", count, "patientDesc", o.patientDesc, "payStatus", o.payStatus);
    }

    /** OrderStatusEntity. */
    static Map<String, Object> statusEntity(Store store, Store.Order o) {
        Store.CaseBook cb = store.caseBooks.get(o.caseBookId);
        String first = cb == null ? "" : cb.doctorName.isEmpty() ? Seed.s(store.seed.doctor(String.valueOf(cb.firstDoctorId)), "doctorName") : cb.doctorName;
        Store.PatientInfo p = store.patients.get(o.patientInfoId);
        String prescription = "";
        for (Store.Prescription pr : store.prescriptions.values()) if (pr.orderId == o.id) prescription = String.valueOf(pr.prescriptionId);
        return obj("caseBookAddTime", cb == null ? "" : cb.addTime, "caseBookId", o.caseBookId, "firstDoctorCheckTime", "", "orderId", o.id,
                "orderStatus", o.orderStatus, "payTime", o.payTime, "payCost", money(o.price), "firstDoctorName", first,
                "secondDoctorName", Seed.s(store.seed.doctor(o.secondDoctorId), "doctorName"), "decideLabel", cb == null ? "" : cb.decideLabel,
                "secondDoctorIdeaTime", o.secondDoctorIdeaTime, "secondDoctorSelectTime", "", "secondIdeaTime", cb == null ? "" : cb.adviceTime,
                "caseBookStatus", cb == null ? "" : String.valueOf(cb.caseBookStatus), "orderRemindStatus", 0,
                "selectSecondDoctorTime", o.secondDoctorId.isEmpty() ? "" : Store.fmt(o.createTime), "updateCasebookTime", cb == null ? "" : cb.submitTime,
                "reportReadTime", "", "prescriptionId", prescription, "patientAge", cb != null ? cb.patientAge : p == null ? "" : PatientInfoApi.age(p),
                "patientName", patientName(store, o), "patientPhoto", "", "patientSex", cb != null ? cb.patientSex : p == null ? "" : p.realInfo.getOrDefault("patientSex", ""));
    }

    private static Object addOrder(Req r) {
        Store.CaseBook cb = CaseBookApi.caseBook(r, r.need("caseBookId", "病历本编号"));
        String doctorId = secondDoctors(r);
        if (cb.images.isEmpty()) throw refuse("病历本还没有上传资料");
        Store.Order o = newOrder(r, "caseBook", r.store.seed.config().get("caseBookPrice").getAsDouble());
        o.caseBookId = cb.id;
        o.secondDoctorId = doctorId;
        o.patientDesc = r.p("patientDesc");
        r.store.push(r.user(), 1, "会诊订单 " + o.sn + " 已生成，请尽快支付 ￥" + money(o.price), o.id, o.orderStatus);
        return ok(obj("orderId", o.id, "orderSn", o.sn, "orderStatus", o.orderStatus, "patientName", cb.patientName, "payCost", o.price, "secondIdea", ""));
    }

    /** The second doctors the app chose: up to three ids joined with commas, each one giving second opinions. */
    static String secondDoctors(Req r) {
        String ids = r.need("secondDoctorId", "专家编号");
        for (String id : ids.split(",")) {
            JsonObject d = DoctorApi.doctor(r, id);
            if (!Seed.hasRole(d, "second")) throw refuse(Seed.s(d, "doctorName") + "不提供会诊意见");
        }
        return ids;
    }

    /** The prepay fields the app hands to the WeChat SDK, computed from the order; the order stays unpaid. */
    static Map<String, Object> prepay(Req r, Store.Order o) {
        if (o.orderStatus == 0) throw refuse("订单已取消");
        if (o.payStatus == 1) throw refuse("订单已支付");
        if (o.price <= 0) throw refuse("该订单无需支付");
        String appid = r.store.seed.cfg("wechatAppId"), partner = r.store.seed.cfg("wechatPartnerId");
        long ts = System.currentTimeMillis() / 1000;
        // The prepay id is built locally from the time, the order number and random hex, whereas
        // in WeChat Pay's app flow the prepay id is issued by WeChat in reply to the merchant
        // server's unified-order request; the signature below follows WeChat's scheme of sorted
        // fields plus "&key=", hashed with MD5 and upper-cased.
        String prepayId = "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + Long.toHexString(o.sn) + r.store.randomHex(4);
        String nonce = r.store.randomHex(16);
        String plain = "appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner + "&prepayid=" + prepayId
                + "&timestamp=" + ts + "&key=" + r.store.seed.cfg("wechatKey");
        return obj("appid", appid, "partnerid", partner, "prepayid", prepayId, "noncestr", nonce, "timestamp", (int) ts, "sign", md5(plain).toUpperCase());
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** before: unpaid or waiting; start: a session is open; finish: the session closed; service: refund asked; 0: cancelled. */
    static String listStatus(Store store, Store.Order o) {
        if (o.orderStatus == 0) return "0";
        if (o.refundRequested) return "service";
        Store.Session s = store.sessions.get(o.sessionId);
        if (s == null) return "before";
        return s.closeTime > System.currentTimeMillis() ? "start" : "finish";
    }

    private static Object therapyList(Req r) {
        Store.Account a = r.user();
        int page = Math.max(1, Store.toInt(r.p("pageNo")));
        String status = r.p("therapyStatus");
        List<Object> all = new ArrayList<>();
        List<Store.Order> list = new ArrayList<>(r.store.orders.values());
        java.util.Collections.reverse(list);
        for (Store.Order o : list) {
            if (o.accountId != a.id || !(o.kind.equals("therapy") || o.kind.equals("webTherapy"))) continue;
            String ls = listStatus(r.store, o);
            if (!status.isEmpty() && !status.equals(ls)) continue;
            JsonObject d = r.store.seed.doctor(o.doctorId);
            all.add(obj("doctorIconUrl", d == null ? "" : r.store.seedImg(r.base, Seed.s(d, "photo")), "doctorId", o.doctorId,
                    "doctorName", Seed.s(d, "doctorName"), "sessionId", o.sessionId == 0 ? "" : String.valueOf(o.sessionId),
                    "medClassName", CaseBookApi.medClassName(r.store, o.medClassCode), "orderId", String.valueOf(o.id),
                    "orderStatus", String.valueOf(o.orderStatus), "patientId", String.valueOf(o.accountId), "patientInfoId", String.valueOf(o.patientInfoId),
                    "therapyId", String.valueOf(o.id), "therapyStatus", ls, "orderDesc", o.complaint, "orderListStatus", ls));
        }
        return ok(all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10)));
    }

    private static Object drugPage(Req r) {
        Store.Account a = r.user();
        int page = Math.max(1, Store.toInt(r.p("pageNo"))), size = 10;
        List<Object> all = new ArrayList<>();
        for (Store.Order o : r.store.orders.values()) {
            if (o.accountId != a.id || !o.kind.equals("drug")) continue;
            all.add(obj("orderId", String.valueOf(o.id), "medRdNo", String.valueOf(o.sn), "paymentAmount", money(o.price), "orderPrice", money(o.price),
                    "payTime", o.payTime, "createTime", Store.fmt(o.createTime), "status", o.orderStatus == 0 ? "已取消" : o.payStatus == 1 ? "已支付" : "未支付",
                    "type", "drug", "businessId", o.caseBookId, "patientId", o.accountId, "carriage", 0, "payMethod", "", "shippingType", "快递",
                    "timestamp", String.valueOf(o.createTime), "drugListResp", drugLines(r, o)));
        }
        int pages = Math.max(1, (all.size() + size - 1) / size);
        return ok(obj("list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)), "totalRecords", all.size(),
                "pageSize", size, "pageNo", page, "topPageNo", 1, "previousPageNo", Math.max(1, page - 1), "nextPageNo", Math.min(pages, page + 1),
                "totalPages", pages, "total", all.size(), "buttomPageNo", pages));
    }

    private static List<Object> drugLines(Req r, Store.Order o) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : o.drugs) {
            Map<String, Object> m = new java.util.LinkedHashMap<>(item);
            m.put("drugPicture", r.store.seedImg(r.base, String.valueOf(item.get("drugPicture"))));
            out.add(m);
        }
        return out;
    }

    static Store.Invoice invoiceOf(Store store, int orderId) {
        for (Store.Invoice i : store.invoices.values()) if (i.orderId == orderId || i.orderIds.contains(orderId)) return i;
        return null;
    }

    private static Object addInvoice(Req r) {
        // One invoice may cover several orders: the app sends their ids joined by commas ("3,7,").
        List<Store.Order> picked = new ArrayList<>();
        for (String id : r.need("orderId", "订单编号").split(",")) if (!id.isBlank()) picked.add(order(r, id.trim()));
        for (Store.Order o : picked) {
            if (o.payStatus != 1) throw refuse("订单尚未支付，不能开具发票");
            if (invoiceOf(r.store, o.id) != null) throw refuse("该订单已开具发票");
        }
        String type = r.need("type", "发票类型");
        Store.Invoice i = new Store.Invoice();
        i.company = r.need("company", "发票抬头");
        if (type.equals("company")) i.taxNo = r.need("taxNo", "税号");
        i.id = r.store.newId(); i.accountId = picked.get(0).accountId; i.orderId = picked.get(0).id; i.type = type;
        for (Store.Order o : picked) { i.orderIds.add(o.id); i.money += o.price; }
        i.email = r.p("email"); i.note = r.p("note"); i.address = r.p("address"); i.bank = r.p("bank"); i.mobile = r.p("mobile");
        r.store.invoices.put(i.id, i);
        return ok(null);
    }
}
