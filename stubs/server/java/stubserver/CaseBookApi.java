/*
 * Stand-in for the app's backend API server: case books and their pictures (/caseBook/*), the
 * desktop upload code (/temporary/get), consultations the app books (addTherapy, addArrange,
 * addWebTherapy), prescriptions and the home message.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.ApiStubServer.*;

final class CaseBookApi {
    private CaseBookApi() {}

    static void register(ApiStubServer s) {
        s.on("POST", "/caseBook/getCaseBookList", r -> {
            Store.Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.CaseBook c : r.store.caseBooks.values()) {
                if (c.accountId != a.id) continue;
                out.add(obj("isSelect", 0, "caseBookId", c.id, "caseBookStatus", c.caseBookStatus, "patientAge", Math.max(0, Store.toInt(c.patientAge)),
                        "patientName", c.patientName, "patientPhoto", c.images.isEmpty() ? "" : c.images.get(0).img, "patientSex", c.patientSex, "decideLabel", c.decideLabel));
            }
            return okList(out);
        });
        s.on("POST", "/caseBook/addCaseBookImg", CaseBookApi::addImages);
        s.on("POST", "/caseBook/addDicom", CaseBookApi::addImages);
        s.on("POST", "/caseBook/getCasebookImgList", CaseBookApi::imgList);
        s.on("POST", "/caseBook/deleteCaseBookImg", r -> {
            int id = r.needInt("caseBookImgId", "图片编号");
            Store.Account a = r.user();
            for (Store.CaseBook c : r.store.caseBooks.values())
                if (c.accountId == a.id && c.images.removeIf(i -> i.id == id)) return ok(null);
            throw notFound("没有这张图片：" + id);
        });
        s.on("POST", "/caseBook/updateCaseBook", r -> {
            Store.CaseBook c = caseBook(r, r.need("caseBookId", "病历本编号"));
            if (c.images.isEmpty()) throw refuse("病历本还没有上传资料");
            if (!r.p("doctorName").isEmpty()) {
                c.doctorName = r.p("doctorName"); c.doctorMobile = r.p("doctorMobile");
                c.doctorHospital = r.p("doctorHospital"); c.doctorDepartment = r.p("doctorDepartment");
            }
            c.caseBookStatus = 1;
            c.submitTime = Store.now();
            return ok(null);
        });
        s.on("POST", "/caseBook/updateFirstDoctor", r -> {
            Store.CaseBook c = caseBook(r, r.need("caseBookId", "病历本编号"));
            JsonObject d = DoctorApi.doctor(r, r.need("firstDoctorId", "医生编号"));
            if (!Seed.hasRole(d, "first")) throw refuse(Seed.s(d, "doctorName") + "不接受病历初审");
            c.firstDoctorId = Integer.parseInt(Seed.s(d, "doctorId"));
            return ok(null);
        });
        s.on("POST", "/caseBook/getCaseBookRuning", CaseBookApi::running);
        s.on("POST", "/temporary/get", r -> {
            Store.Account a = r.user();
            String caseBookId = r.p("caseBookId");
            if (!caseBookId.isEmpty()) caseBook(r, caseBookId);
            String code = r.store.randomDigits(6);
            r.store.uploadCodes.put(code, a.id + ":" + caseBookId);
            return ok(r.base + "upload?code=" + code);
        });
        s.on("POST", "/caseBook/getSecondIdea", CaseBookApi::secondIdea);
        s.on("POST", "/caseBook/getPersonSeekingInfo", r -> ok(PatientInfoApi.entity(PatientInfoApi.patient(r, r.need("recordId", "就诊记录编号")))));
        s.on("POST", "/caseBook/refund", r -> { OrderApi.refund(OrderApi.order(r, r.need("orderId", "订单编号"))); return ok(null); });
        s.on("POST", "/caseBook/getPrescriptionInfoList", r -> {
            Store.Account a = r.user();
            String idNumber = r.p("idNumber");
            List<Object> out = new ArrayList<>();
            for (Store.Prescription p : r.store.prescriptions.values()) {
                if (p.accountId != a.id || (!idNumber.isEmpty() && !idNumber.equalsIgnoreCase(p.idNumber))) continue;
                List<Object> drugs = new ArrayList<>();
                for (Map<String, String> d : p.drugs)
                    drugs.add(obj("drugName", d.get("drugName"), "useMethod", d.get("useMethod"), "specification", d.get("specification"), "num", d.get("num"),
                            "info", d.get("info"), "drugForm", d.get("drugForm"), "medicineFreqName", d.get("medicineFreqName")));
                // time is when the prescription expires (ChuFangRcvAdapter marks it 已失效 after that): 3 days after it was written.
                out.add(obj("prescriptionInfo2Resp", obj("id", p.id, "patientName", p.patientName, "doctorName", p.doctorName, "diseaseName", p.diseaseName,
                        "updateTime", Store.fmt(p.time), "time", p.time + 3 * 24 * 3600_000L, "prescriptionId", p.prescriptionId, "reviewStatus", p.reviewStatus,
                        "reviewTime", Store.fmt(p.time)), "list", drugs));
            }
            return okList(out);
        });
        s.on("POST", "/caseBook/getIndexMessage", CaseBookApi::indexMessage);
        s.on("POST", "/caseBook/addArrange", r -> {
            Store.Order o = bookTherapy(r, r.need("doctorId", "医生编号"), r.need("arrangeId", "排班编号"), "", r.p("medClassCode"));
            return ok(o.id);
        });
        s.on("POST", "/caseBook/addTherapy", r -> {
            r.jsonObject();
            Store.Order o = bookTherapy(r, r.need("doctorId", "医生编号"), r.p("arrangeId"), r.need("patientInfoId", "就诊人编号"), r.p("medClassCode"));
            o.complaint = r.p("complaintContent");
            addComplaint(r, o);
            return ok(obj("orderId", String.valueOf(o.id), "price", OrderApi.money(o.price)));
        });
        s.on("POST", "/caseBook/addTherapy/doctor", r -> {
            r.jsonObject();
            String freeNo = r.need("doctorFreeNo", "医生义诊号");
            JsonObject d = null;
            for (JsonElement e : r.store.seed.arr("doctors")) if (Seed.s(e.getAsJsonObject(), "freeNo").equals(freeNo)) d = e.getAsJsonObject();
            if (d == null) throw notFound("没有这个义诊号：" + freeNo);
            Store.PatientInfo p = PatientInfoApi.patient(r, r.need("patientInfoId", "就诊人编号"));
            Store.Order o = OrderApi.newOrder(r, "therapy", 0);
            o.doctorId = Seed.s(d, "doctorId"); o.patientInfoId = p.id; o.complaint = r.p("complaintContent");
            addComplaint(r, o);
            Store.Session s1 = ChatApi.openSession(r.store, o);
            return ok(obj("orderId", String.valueOf(o.id), "price", OrderApi.money(0), "doctorName", Seed.s(d, "doctorName"), "sessionId", String.valueOf(s1.id)));
        });
        s.on("PUT", "/caseBook/addTherapy/insurance", r -> {
            r.jsonObject();
            Store.Order o = bookTherapy(r, r.need("doctorId", "医生编号"), "", r.need("patientInfoId", "就诊人编号"), r.p("medClassCode"));
            o.complaint = r.need("illnessDescription", "病情描述");
            addComplaint(r, o);
            Store.Session s1 = ChatApi.openSession(r.store, o);
            return ok(obj("orderId", String.valueOf(o.id), "price", OrderApi.money(o.price), "doctorName", Seed.s(r.store.seed.doctor(o.doctorId), "doctorName"),
                    "sessionId", String.valueOf(s1.id)));
        });
        s.on("POST", "/caseBook/addWebTherapy", CaseBookApi::addWebTherapy);
        s.on("POST", "/caseBook/getWebTherapy", r -> {
            Store.Account a = r.user();
            String status = r.p("status");
            List<Object> out = new ArrayList<>();
            for (Store.WebTherapy w : r.store.webTherapies.values()) {
                if (w.accountId != a.id || (!status.isEmpty() && !status.equals(w.status))) continue;
                int prescription = 0;
                for (Store.Prescription p : r.store.prescriptions.values()) {
                    Store.Order o = r.store.orders.get(p.orderId);
                    if (o != null && o.webTherapyId == w.id) prescription = p.id;
                }
                out.add(obj("id", w.id, "patientId", a.id, "prescriptionId", prescription, "patientName", w.fields.get("patientName"),
                        "patientSex", w.fields.get("patientSex"), "patientAge", w.fields.get("patientAge"), "doctorName", w.doctorName,
                        "idNumber", w.fields.get("idNumber"), "address", w.fields.get("address"), "illnessDescription", w.fields.get("illnessDescription"),
                        "serialNumber", w.serialNumber, "endTime", w.endTime));
            }
            return okList(out);
        });
        s.on("POST", "/caseBook/getWebTherapyInfoList", r -> {
            Store.Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : r.store.orders.values()) {
                if (o.accountId != a.id || !(o.kind.equals("therapy") || o.kind.equals("webTherapy"))) continue;
                JsonObject d = r.store.seed.doctor(o.doctorId);
                Store.WebTherapy w = r.store.webTherapies.get(o.webTherapyId);
                out.add(obj("serialNumber", w != null ? w.serialNumber : String.valueOf(o.sn), "doctorPhoto", d == null ? "" : r.store.seedImg(r.base, Seed.s(d, "photo")),
                        "doctorName", Seed.s(d, "doctorName"), "price", OrderApi.money(o.price), "medClassName", medClassName(r.store, o.medClassCode),
                        "status", o.orderStatus == 0 ? "6" : o.refundRequested ? "7" : o.payStatus == 1 ? "2" : "0", "payTime", o.payTime.isEmpty() ? Store.fmt(o.createTime) : o.payTime,
                        "therapyId", String.valueOf(o.webTherapyId != 0 ? o.webTherapyId : o.id), "orderId", String.valueOf(o.id),
                        "paymentAmount", OrderApi.money(o.price)));
            }
            return okList(out);
        });
        s.on("POST", "/caseBook/getChatInfoList", ChatApi::lastMessages);
        s.on("POST", "/caseBook/sendMessageCard", ChatApi::sendMessageCard);
    }

    static Store.CaseBook caseBook(Req r, String id) {
        Store.CaseBook c = r.store.caseBooks.get(Store.toInt(id));
        if (c == null || c.accountId != r.user().id) throw notFound("没有这个病历本：" + id);
        return c;
    }

    static String medClassName(Store store, String code) {
        for (JsonElement e : store.seed.arr("departments"))
            if (Seed.s(e.getAsJsonObject(), "code").equals(code)) return Seed.s(e.getAsJsonObject(), "value");
        return code;
    }

    private static void addComplaint(Req r, Store.Order o) {
        Store.PatientInfo p = r.store.patients.get(o.patientInfoId);
        if (p != null && !o.complaint.isEmpty() && !p.complaints.contains(o.complaint)) p.complaints.add(o.complaint);
    }

    /** A consultation order with a doctor, on a free schedule slot if one is given; the price is the doctor's. */
    private static Store.Order bookTherapy(Req r, String doctorId, String slotId, String patientInfoId, String medClassCode) {
        JsonObject d = DoctorApi.doctor(r, doctorId);
        if (!Seed.hasRole(d, "therapy")) throw refuse(Seed.s(d, "doctorName") + "不接受在线问诊");
        Store.PatientInfo p = patientInfoId.isEmpty() ? null : PatientInfoApi.patient(r, patientInfoId);
        int slot = 0;
        if (!slotId.isEmpty()) {
            slot = Store.toInt(slotId);
            Store.Slot sl = r.store.slots.get(slot);
            if (sl == null || !sl.doctorId().equals(doctorId)) throw notFound("没有这个排班：" + slotId);
            if (DoctorApi.slotTaken(r.store, slot)) throw refuse("该时段已被预约，请选择其他时间");
        }
        Store.Order o = OrderApi.newOrder(r, "therapy", OrderApi.price(d));
        o.doctorId = doctorId; o.arrangeId = slot; o.patientInfoId = p == null ? 0 : p.id;
        o.medClassCode = medClassCode.isEmpty() ? Seed.s(d, "departmentCode") : medClassCode;
        if (o.price > 0) r.store.push(r.user(), 1, "问诊订单 " + o.sn + " 已生成，请尽快支付 ￥" + OrderApi.money(o.price), o.id, o.orderStatus);
        return o;
    }

    private static Object addImages(Req r) {
        String raw = r.need("caseBookImgList", "病历图片列表");
        JsonArray list;
        try { list = JsonParser.parseString(raw).getAsJsonArray(); } catch (RuntimeException e) { throw refuse("病历图片列表格式不正确"); }
        if (list.isEmpty()) throw refuse("没有要保存的图片");
        String id = Seed.s(list.get(0).getAsJsonObject(), "caseBookId");
        if (id.isEmpty()) id = r.p("caseBookId");
        Store.CaseBook c;
        if (id.isEmpty()) {
            Store.Account a = r.user();
            c = new Store.CaseBook();
            c.id = r.store.newId();
            c.accountId = a.id;
            c.patientName = a.patientName.isEmpty() ? a.nickName : a.patientName;
            c.patientSex = a.patientSex;
            r.store.caseBooks.put(c.id, c);
        } else {
            c = caseBook(r, id);
            if (c.caseBookStatus == 3) c.caseBookStatus = 1; // replenished: back under review
        }
        int max = r.store.seed.config().get("caseBookImgMax").getAsInt();
        if (c.images.size() + list.size() > max) throw refuse("每个病历本最多上传 " + max + " 张图片");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String img = Seed.s(o, "img");
            if (img.isEmpty()) throw refuse("图片地址为空");
            Store.CaseBookImg i = new Store.CaseBookImg();
            i.id = r.store.newId();
            i.img = img;
            i.type = o.has("type") ? o.get("type").getAsInt() : 0;
            c.images.add(i);
        }
        return ok(c.id);
    }

    private static List<Object> images(Store.CaseBook c) {
        List<Object> out = new ArrayList<>();
        for (Store.CaseBookImg i : c.images) out.add(obj("caseBookImgId", i.id, "img", i.img, "type", i.type));
        return out;
    }

    private static Object imgList(Req r) {
        Store.Account a = r.user();
        if (!r.p("caseBookId").isEmpty()) return okList(images(caseBook(r, r.p("caseBookId"))));
        if (!r.p("orderId").isEmpty()) return okList(images(caseBook(r, String.valueOf(OrderApi.order(r, r.p("orderId")).caseBookId))));
        String name = r.p("patientName");
        List<Object> out = new ArrayList<>();
        for (Store.CaseBook c : r.store.caseBooks.values())
            if (c.accountId == a.id && (name.isEmpty() || name.equals(c.patientName))) out.addAll(images(c));
        return okList(out);
    }

    private static Object running(Req r) {
        Store.Account a = r.user();
        Store.CaseBook run = null;
        Store.Order runOrder = null;
        for (Store.CaseBook c : r.store.caseBooks.values()) {
            if (c.accountId != a.id) continue;
            Store.Order ord = null;
            for (Store.Order o : r.store.orders.values()) if (o.caseBookId == c.id && o.kind.equals("caseBook") && o.orderStatus != 0) ord = o;
            if (ord == null || ord.secondDoctorIdea.isEmpty()) { run = c; runOrder = ord; }
        }
        int max = r.store.seed.config().get("caseBookImgMax").getAsInt();
        if (run == null)
            return ok(obj("orderId", 0, "caseBookId", 0, "caseBookUpdateAdvice", "", "caseBookStatus", 0, "caseBookImg", new ArrayList<>(),
                    "caseBookImgMax", max, "firstDoctorId", 0, "page", 6, "message", "暂无进行中的病历本"));
        return ok(obj("orderId", runOrder == null ? 0 : runOrder.id, "caseBookId", run.id, "caseBookUpdateAdvice", run.updateAdvice,
                "caseBookStatus", run.caseBookStatus, "caseBookImg", images(run), "caseBookImgMax", max, "firstDoctorId", run.firstDoctorId,
                "page", page(run, runOrder), "message", runOrder == null ? "病历本待提交" : runOrder.payStatus == 1 ? "等待专家会诊意见" : "订单待支付"));
    }

    /** MainActivity's step: 1 upload (unsubmitted), 2 under review, 3 replenish, 4 advice letter, 5 order progress; 6 (none running) a new case book. */
    private static int page(Store.CaseBook c, Store.Order o) {
        if (o != null) return 5;
        return c.caseBookStatus == 0 ? 1 : c.caseBookStatus == 3 ? 3 : c.caseBookStatus == 2 ? 4 : 2;
    }

    /** The advice letter (建议书): the second doctors the hospital recommends for this case book, and why. */
    private static Object secondIdea(Req r) {
        Store.CaseBook c = caseBook(r, r.need("caseBookId", "病历本编号"));
        if (c.adviceTime.isEmpty()) throw notFound("建议书尚未给出");
        List<Object> doctors = new ArrayList<>();
        for (String id : c.secondDoctorIds) {
            JsonObject d = r.store.seed.doctor(id);
            doctors.add(obj("title", Seed.s(d, "doctorName"), "isSelect", false, "content", List.of(obj("title", "姓名", "content", Seed.s(d, "doctorName")),
                    obj("title", "职称", "content", Seed.s(d, "doctorTitle") + " " + Seed.s(d, "doctorTeacherTitle")), obj("title", "医院", "content", Seed.s(d, "doctorHospital")),
                    obj("title", "科室", "content", Seed.s(d, "doctorDepartment")), obj("title", "擅长", "content", Seed.s(d, "doctorGoodAt")),
                    obj("title", "学历", "content", Seed.s(d, "doctorStudy")), obj("title", "单位", "content", Seed.s(d, "doctorUnion")),
                    obj("title", "推荐理由", "content", c.adviceReason), obj("title", "相关链接", "content", ""))));
        }
        Map<String, Object> patient = obj("data", obj("type", "patient", "title", "患者信息",
                "content", List.of(obj("title", "姓名", "content", c.patientName), obj("title", "建议时间", "content", c.adviceTime))));
        return ok(obj("secondIdea", obj("doctors", obj("data", obj("type", "doctor", "content", doctors)), "nondoctors", List.of(patient))));
    }

    private static Object indexMessage(Req r) {
        Store.Account a = r.user();
        Map<String, Object> follow = obj("doctorName", "", "expireTime", 0, "followInfoId", "", "patientName", "");
        for (Store.FollowUp f : r.store.followUps.values())
            if (f.accountId == a.id) follow = obj("doctorName", f.doctorName, "expireTime", 0, "followInfoId", String.valueOf(f.id), "patientName", f.patientName);
        Store.Session open = null;
        for (Store.Session s : r.store.sessions.values()) if (s.accountId == a.id && s.closeTime > System.currentTimeMillis()) open = s;
        if (open != null) {
            Store.Order o = r.store.orders.get(open.orderId);
            String last = open.messages.isEmpty() ? "" : open.messages.get(open.messages.size() - 1).message;
            return ok(obj("therapyId", o.id, "messageName", "在线问诊", "title", open.title, "therapyProcess", "问诊中", "message", last,
                    "buttonInfo", "进入问诊", "sessionId", String.valueOf(open.id), "price", OrderApi.money(o.price),
                    "doctorName", Seed.s(r.store.seed.doctor(o.doctorId), "doctorName"), "htmlPath", "", "orderId", String.valueOf(o.id), "followUpMessage", follow));
        }
        Store.Order unpaid = null;
        for (Store.Order o : r.store.orders.values()) if (o.accountId == a.id && o.orderStatus == 1 && o.payStatus == 0 && o.price > 0) unpaid = o;
        if (unpaid != null)
            return ok(obj("therapyId", unpaid.id, "messageName", "待支付订单", "title", OrderApi.describe(r.store, unpaid), "therapyProcess", "待支付",
                    "message", "订单号 " + unpaid.sn, "buttonInfo", "去支付", "sessionId", "", "price", OrderApi.money(unpaid.price),
                    "doctorName", Seed.s(r.store.seed.doctor(unpaid.doctorId.isEmpty() ? unpaid.secondDoctorId : unpaid.doctorId), "doctorName"),
                    "htmlPath", "", "orderId", String.valueOf(unpaid.id), "followUpMessage", follow));
        return ok(obj("therapyId", 0, "messageName", "", "title", "", "therapyProcess", "", "message", "", "buttonInfo", "", "sessionId", "",
                "price", "", "doctorName", "", "htmlPath", "", "orderId", "", "followUpMessage", follow));
    }

    private static Object addWebTherapy(Req r) {
        Store.Account a = r.user();
        Store.WebTherapy w = new Store.WebTherapy();
        for (String f : new String[]{"patientName", "patientSex", "patientAge", "idNumber", "address", "addressCode", "illnessDescription", "idCardUrl", "medClassName", "medClassCode"})
            w.fields.put(f, r.p(f));
        r.need("patientName", "姓名");
        String id = r.need("idNumber", "身份证号");
        if (!id.matches("\\d{17}[\\dXx]")) throw refuse("身份证号格式不正确");
        r.need("illnessDescription", "病情描述");
        w.id = r.store.newId();
        w.accountId = a.id;
        w.serialNumber = "W" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + w.id;
        r.store.webTherapies.put(w.id, w);
        Store.Order o = OrderApi.newOrder(r, "webTherapy", r.store.seed.config().get("webTherapyPrice").getAsDouble());
        o.webTherapyId = w.id;
        o.medClassCode = w.fields.get("medClassCode");
        o.complaint = w.fields.get("illnessDescription");
        r.store.push(a, 1, "网络问诊 " + w.serialNumber + " 已提交，请尽快支付 ￥" + OrderApi.money(o.price), o.id, o.orderStatus);
        return ok(w.id);
    }
}
