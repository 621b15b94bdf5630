/*
 * Stand-in for the app's backend API server: the account's patients (/patientInfo/*): real-name
 * info, archives, first-visit pictures and their review state, complaints.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.ApiStubServer.*;

final class PatientInfoApi {
    private PatientInfoApi() {}

    static final String[] CHECK_TEXT = {"未审核", "自动审核中", "人工审核中", "审核不通过", "审核成功", "初诊材料丢失"};
    static final String[] REAL_FIELDS = {"patientName", "patientSex", "patientAge", "city", "idNumber", "address", "idCardUrl", "patientBirth"};
    static final String[] ARCHIVE_FIELDS = {"patientMobile", "ethnic", "placeOfBirth", "currentAddress", "maritalStatus", "professional",
            "medicalHistoryPresenter", "reliability", "emergencyContact", "emergencyMobile"};

    static void register(ApiStubServer s) {
        s.on("GET", "/patientInfo/getPatientInfoList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.PatientInfo p : mine(r)) out.add(entity(p));
            return okList(out);
        });
        s.on("POST", "/patientInfo/createPatientInfo", PatientInfoApi::create);
        s.on("DELETE", "/patientInfo/{patientInfoId}", r -> {
            Store.PatientInfo p = patient(r, r.p("patientInfoId"));
            r.store.patients.remove(p.id);
            return ok(String.valueOf(p.id));
        });
        s.on("GET", "/patientInfo/patientInfo/{patientInfoId}", r -> {
            Store.PatientInfo p = patient(r, r.p("patientInfoId"));
            return ok(obj("checkFirstVisitImg", obj("checkStatus", String.valueOf(p.checkStatus), "imgs", visits(p), "status", p.uploadStatus,
                    "patientInfoId", String.valueOf(p.id)), "patientArchive", archive(p), "patientRealInfo", realInfo(p)));
        });
        s.on("GET", "/patientInfo/getFirstVisitList/{patientInfoId}", r -> ok(visits(patient(r, r.p("patientInfoId")))));
        s.on("POST", "/patientInfo/getFirstVisitList", r -> {
            String idNumber = r.need("idNumber", "身份证号");
            for (Store.PatientInfo p : mine(r)) if (p.idNumber().equalsIgnoreCase(idNumber)) return okList(visits(p));
            throw notFound("没有身份证号为 " + idNumber + " 的就诊人");
        });
        s.on("POST", "/patientInfo/checkFirstVisitImg", PatientInfoApi::checkFirstVisitImg);
        s.on("DELETE", "/patientInfo/deleteFirstVisitById/{visitId}", r -> {
            int id = Store.toInt(r.p("visitId"));
            for (Store.PatientInfo p : mine(r))
                if (p.visits.removeIf(v -> v.visitId == id)) return ok(null);
            throw notFound("没有这张初诊材料：" + r.p("visitId"));
        });
        s.on("GET", "/patientInfo/getCheckStatus/{patientInfoId}", r -> {
            Store.PatientInfo p = patient(r, r.p("patientInfoId"));
            return ok(String.valueOf(p.checkStatus == 5 ? 4 : p.checkStatus));
        });
        s.on("GET", "/patientInfo/getAllComplaintContent", r -> {
            Set<String> all = new LinkedHashSet<>();
            for (Store.PatientInfo p : mine(r)) all.addAll(p.complaints);
            return ok(new ArrayList<>(all));
        });
        s.on("POST", "/patientInfo/addComplaintContent", r -> {
            String text = r.need("complaintContent", "主诉内容");
            Store.Order o = OrderApi.order(r, r.need("therapyId", "问诊编号"));
            o.complaint = text;
            Store.PatientInfo p = r.store.patients.get(o.patientInfoId);
            if (p != null && !p.complaints.contains(text)) p.complaints.add(text);
            return ok(null);
        });
        s.on("GET", "/patientInfo/getComplaintContentList/{patientInfoId}", r -> okList(new ArrayList<>(patient(r, r.p("patientInfoId")).complaints)));
        s.on("POST", "/patientInfo/getPatientRealInfoByIdcard", r -> {
            String url = r.need("url", "身份证图片地址");
            for (Store.PatientInfo p : mine(r)) if (url.equals(p.realInfo.get("idCardUrl"))) return ok(realInfo(p));
            String path = url.startsWith(r.base) ? "/" + url.substring(r.base.length()) : url;
            if (!r.store.files.containsKey(path)) throw notFound("没有找到这张身份证图片，请重新上传");
            Map<String, Object> m = obj();
            for (String f : REAL_FIELDS) m.put(f, "");
            m.put("idCardUrl", url); m.put("patientInfoId", ""); m.put("patientId", String.valueOf(r.user().id));
            return ok(m);
        });
        s.on("GET", "/patientInfo/patientRealInfo/{patientInfoId}", r -> ok(realInfo(patient(r, r.p("patientInfoId")))));
        s.on("POST", "/patientInfo/patientRealInfo", r -> {
            JsonObject b = r.jsonObject();
            Store.PatientInfo p = Seed.s(b, "patientInfoId").isEmpty() ? newPatient(r) : patient(r, Seed.s(b, "patientInfoId"));
            putReal(p, b);
            return ok(String.valueOf(p.id));
        });
        s.on("POST", "/patientInfo/addPatientArchives", PatientInfoApi::addArchives);
        s.on("GET", "/patientInfo/getPatientArchives/{patientInfoId}", r -> ok(archive(patient(r, r.p("patientInfoId")))));
    }

    static List<Store.PatientInfo> mine(Req r) {
        Store.Account a = r.user();
        List<Store.PatientInfo> out = new ArrayList<>();
        for (Store.PatientInfo p : r.store.patients.values()) if (p.accountId == a.id) out.add(p);
        return out;
    }

    static Store.PatientInfo patient(Req r, String id) {
        Store.PatientInfo p = r.store.patients.get(Store.toInt(id));
        if (p == null || p.accountId != r.user().id) throw notFound("没有这位就诊人：" + id);
        return p;
    }

    private static Store.PatientInfo newPatient(Req r) {
        Store.PatientInfo p = new Store.PatientInfo();
        p.id = r.store.newId();
        p.accountId = r.user().id;
        r.store.patients.put(p.id, p);
        return p;
    }

    static String age(Store.PatientInfo p) {
        String age = p.realInfo.getOrDefault("patientAge", "");
        String id = p.idNumber();
        if (age.isEmpty() && id.length() == 18) {
            try {
                LocalDate birth = LocalDate.of(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)));
                age = String.valueOf(java.time.Period.between(birth, LocalDate.now()).getYears());
            } catch (RuntimeException ignored) { }
        }
        return age;
    }

    /** PatientEntity. */
    static Map<String, Object> entity(Store.PatientInfo p) {
        return obj("patientInfoId", String.valueOf(p.id), "idNumber", p.idNumber(), "recordId", String.valueOf(p.id), "patientName", p.name(),
                "patientSex", p.realInfo.getOrDefault("patientSex", ""), "patientAge", age(p), "checkStatus", CHECK_TEXT[p.checkStatus],
                "isCheck", false, "itemType", 0);
    }

    static Map<String, Object> realInfo(Store.PatientInfo p) {
        Map<String, Object> m = obj();
        for (String f : REAL_FIELDS) m.put(f, p.realInfo.getOrDefault(f, ""));
        m.put("patientAge", age(p));
        m.put("patientInfoId", String.valueOf(p.id));
        m.put("patientId", String.valueOf(p.accountId));
        return m;
    }

    static Map<String, Object> archive(Store.PatientInfo p) {
        Map<String, Object> m = obj("patientInfoId", String.valueOf(p.id));
        for (String f : ARCHIVE_FIELDS) m.put(f, p.archive.getOrDefault(f, ""));
        return m;
    }

    static List<Object> visits(Store.PatientInfo p) {
        List<Object> out = new ArrayList<>();
        for (Store.Visit v : p.visits) out.add(obj("checkStatus", v.checkStatus, "imgUrl", v.imgUrl, "visitId", String.valueOf(v.visitId), "itemType", 0));
        return out;
    }

    private static void putReal(Store.PatientInfo p, JsonObject b) {
        for (String f : REAL_FIELDS) if (b.has(f) && !b.get(f).isJsonNull()) p.realInfo.put(f, b.get(f).getAsString());
        if (p.name().isEmpty()) throw refuse("缺少就诊人姓名（patientName）");
        if (p.idNumber().isEmpty()) throw refuse("缺少身份证号（idNumber）");
    }

    private static void addVisits(Req r, Store.PatientInfo p, JsonElement imgs) {
        if (imgs == null || !imgs.isJsonArray()) return;
        for (JsonElement e : imgs.getAsJsonArray()) {
            String url = Seed.s(e.getAsJsonObject(), "imgUrl");
            int known = Store.toInt(Seed.s(e.getAsJsonObject(), "visitId"));
            if (url.isEmpty() || p.visits.stream().anyMatch(v -> v.visitId == known || v.imgUrl.equals(url))) continue;
            Store.Visit v = new Store.Visit();
            v.visitId = r.store.newId();
            v.imgUrl = url;
            p.visits.add(v);
        }
    }

    private static void setUploadStatus(Store.PatientInfo p, String status) {
        p.uploadStatus = status;
        if ("3".equals(status)) p.checkStatus = 5;
        else if (!p.visits.isEmpty()) p.checkStatus = 2;
    }

    private static Object create(Req r) {
        JsonObject b = r.jsonObject();
        JsonObject real = b.has("patientRealInfo") && b.get("patientRealInfo").isJsonObject() ? b.getAsJsonObject("patientRealInfo") : new JsonObject();
        String id = Seed.s(real, "patientInfoId");
        String idNumber = Seed.s(real, "idNumber");
        if (id.isEmpty()) {
            for (Store.PatientInfo p : mine(r))
                if (!idNumber.isEmpty() && p.idNumber().equalsIgnoreCase(idNumber)) throw refuse("该身份证号的就诊人已存在");
        }
        Store.PatientInfo p = id.isEmpty() ? null : patient(r, id);
        boolean created = p == null;
        if (created) p = newPatient(r);
        try {
            putReal(p, real);
        } catch (Refused e) {
            if (created) r.store.patients.remove(p.id);
            throw e;
        }
        if (b.has("patientArchive") && b.get("patientArchive").isJsonObject())
            for (String f : ARCHIVE_FIELDS) { String v = Seed.s(b.getAsJsonObject("patientArchive"), f); if (!v.isEmpty()) p.archive.put(f, v); }
        if (b.has("checkFirstVisitImg") && b.get("checkFirstVisitImg").isJsonObject()) {
            JsonObject c = b.getAsJsonObject("checkFirstVisitImg");
            addVisits(r, p, c.get("imgs"));
            setUploadStatus(p, Seed.s(c, "status"));
        }
        return ok(String.valueOf(p.id));
    }

    private static Object checkFirstVisitImg(Req r) {
        JsonObject b = r.jsonObject();
        String id = Seed.s(b, "patientInfoId");
        if (id.isEmpty()) throw refuse("缺少就诊人编号（patientInfoId）");
        Store.PatientInfo p = patient(r, id);
        addVisits(r, p, b.get("imgs"));
        String status = Seed.s(b, "status");
        if (p.visits.isEmpty() && !"3".equals(status)) throw refuse("请上传初诊材料，或选择“初诊材料遗失”");
        setUploadStatus(p, status);
        return ok(null);
    }

    private static Object addArchives(Req r) {
        Store.PatientInfo p;
        if (r.json != null) {
            p = patient(r, r.need("patientInfoId", "就诊人编号"));
        } else {
            String idNumber = r.need("idNumber", "身份证号");
            p = null;
            for (Store.PatientInfo q : mine(r)) if (q.idNumber().equalsIgnoreCase(idNumber)) p = q;
            if (p == null) {
                p = newPatient(r);
                for (String f : REAL_FIELDS) if (!r.p(f).isEmpty()) p.realInfo.put(f, r.p(f));
                if (p.name().isEmpty()) { r.store.patients.remove(p.id); throw refuse("缺少就诊人姓名（patientName）"); }
            }
            if (!r.p("national").isEmpty()) p.archive.put("ethnic", r.p("national"));
            for (String f : new String[]{"serialNumber", "nativePlace", "therapyId"}) if (!r.p(f).isEmpty()) p.archive.put(f, r.p(f));
        }
        for (String f : ARCHIVE_FIELDS) if (!r.p(f).isEmpty()) p.archive.put(f, r.p(f));
        return ok(null);
    }
}
