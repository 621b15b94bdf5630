/*
 * Stand-in for the app's backend API server: follow-ups (/followUpController/*), check-ups the
 * patient plans (/countercheck*) and the consultation records (/therapyRecord/*).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.ApiStubServer.*;

final class FollowUpApi {
    private FollowUpApi() {}

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(ApiStubServer s) {
        s.on("GET", "/followUpController/list", r -> {
            Store.Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.FollowUp f : r.store.followUps.values())
                if (f.accountId == a.id) out.add(obj("diseaseLevel", f.diseaseLevel, "doctorName", f.doctorName, "followUpInfoId", String.valueOf(f.id),
                        "followUpTime", f.followUpTime, "nextTime", f.nextTime, "patientName", f.patientName, "status", f.status));
            return okList(out);
        });
        s.on("GET", "/followUpController/uploadImage/{followUpInfoId}", r -> {
            Store.FollowUp f = followUp(r, r.p("followUpInfoId"));
            List<Object> imgs = new ArrayList<>();
            for (Map<String, String> i : f.images)
                imgs.add(obj("followUpImageId", i.get("id"), "followUpInfoId", String.valueOf(f.id), "imageName", i.get("imageName"), "imageUrl", i.get("imageUrl"),
                        "patientAge", f.patientAge, "patientName", f.patientName, "patientSex", f.patientSex, "result", "", "subjectName", f.subjectName));
            return ok(obj("followUpImageList", imgs, "doctorName", f.doctorName, "status", f.status, "subjectName", f.subjectName));
        });
        s.on("PUT", "/followUpController/followUpImage/add", r -> {
            r.jsonObject();
            Store.FollowUp f = followUp(r, r.need("followUpInfoId", "随访编号"));
            String id = String.valueOf(r.store.newId());
            f.images.add(Map.of("id", id, "imageName", r.p("imageName"), "imageUrl", r.need("imageUrl", "图片地址")));
            f.status = "已上传";
            return ok(id);
        });
        s.on("GET", "/countercheck/countercheckAddParam", r -> ok(r.store.seed.root.get("counterCheckParams")));
        s.on("PUT", "/countercheck", FollowUpApi::addCounterCheck);
        s.on("PUT", "/countercheck/countercheckImage", r -> {
            if (r.json == null || !r.json.isJsonArray()) throw refuse("请求体应为复查单图片列表");
            if (r.json.getAsJsonArray().isEmpty()) throw refuse("没有要上传的复查单");
            List<Store.CounterCheck> targets = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (Seed.s(o, "countercheckImageUrl").isEmpty()) throw refuse("复查单图片地址为空");
                targets.add(counterCheck(r, Seed.s(o, "countercheckInfoId")));
            }
            int i = 0;
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Store.CounterCheck c = targets.get(i++);
                c.images.add(Map.of("countercheckImageUrl", Seed.s(o, "countercheckImageUrl"), "countercheckInfoId", String.valueOf(c.infoId),
                        "organization", Seed.s(o, "organization")));
            }
            return ok(String.valueOf(targets.size()));
        });
        s.on("GET", "/countercheck/countercheckInfoList/{patientInfoId}/{pageNo}", r -> {
            Store.PatientInfo p = PatientInfoApi.patient(r, r.p("patientInfoId"));
            int page = Math.max(1, Store.toInt(r.p("pageNo")));
            List<Object> all = new ArrayList<>();
            for (Store.CounterCheck c : r.store.counterChecks.values()) {
                if (!c.patientInfoId.equals(String.valueOf(p.id))) continue;
                all.add(obj("counterCheckStatus", status(c), "counterCheckTime", c.counterCheckTime, "countercheckId", c.id, "countercheckInfoId", c.infoId,
                        "desc", c.attention, "diseaseName", c.diseaseName, "week", week(c.counterCheckTime)));
            }
            return ok(all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10)));
        });
        s.on("GET", "/countercheck/countercheckImage/{countercheckInfoId}", r -> ok(new ArrayList<>(counterCheck(r, r.p("countercheckInfoId")).images)));
        s.on("GET", "/therapyRecord/list/{patientInfoId}", r -> {
            Store.PatientInfo p = PatientInfoApi.patient(r, r.p("patientInfoId"));
            List<Object> out = new ArrayList<>();
            for (Store.Prescription pr : r.store.prescriptions.values()) {
                if (pr.patientInfoId != p.id) continue;
                StringBuilder drugs = new StringBuilder();
                for (Map<String, String> d : pr.drugs) drugs.append(drugs.length() == 0 ? "" : "、").append(d.get("drugName"));
                Store.Order o = r.store.orders.get(pr.orderId);
                Store.Session se = o == null ? null : r.store.sessions.get(o.sessionId);
                out.add(obj("endTime", se != null ? Store.fmt(se.closeTime) : Store.fmt(pr.time), "doctorName", pr.doctorName, "diseaseName", pr.diseaseName,
                        "drugName", drugs.toString(), "orderId", String.valueOf(pr.orderId), "prescriptionId", String.valueOf(pr.prescriptionId)));
            }
            return ok(out);
        });
    }

    static Store.FollowUp followUp(Req r, String id) {
        Store.FollowUp f = r.store.followUps.get(Store.toInt(id));
        if (f == null || f.accountId != r.user().id) throw notFound("没有这个随访：" + id);
        return f;
    }

    static Store.CounterCheck counterCheck(Req r, String infoId) {
        int id = Store.toInt(infoId);
        for (Store.CounterCheck c : r.store.counterChecks.values()) if (c.infoId == id && c.accountId == r.user().id) return c;
        throw notFound("没有这个复查：" + infoId);
    }

    /** 已结束 once a report is in, 进行中 from the check's day on, 未开始 before it. */
    static String status(Store.CounterCheck c) {
        if (!c.images.isEmpty()) return "已结束";
        return c.counterCheckTime.compareTo(LocalDate.now().toString()) <= 0 ? "进行中" : "未开始";
    }

    static String week(String date) {
        try { return WEEK[LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date).getDayOfWeek().getValue() - 1]; }
        catch (RuntimeException e) { return ""; }
    }

    private static Object addCounterCheck(Req r) {
        r.jsonObject();
        Store.PatientInfo p = PatientInfoApi.patient(r, r.need("patientInfoId", "就诊人编号"));
        Store.CounterCheck c = new Store.CounterCheck();
        c.diseaseName = r.need("diseaseName", "疾病名称");
        c.counterCheckTime = r.need("counterCheckTime", "复查时间");
        c.department = r.p("department");
        JsonObject params = r.store.seed.root.getAsJsonObject("counterCheckParams");
        if (!c.department.isEmpty() && !params.getAsJsonArray("department").asList().stream().anyMatch(e -> e.getAsString().equals(c.department)))
            throw refuse("没有这个复查科室：" + c.department);
        c.id = r.store.newId(); c.infoId = r.store.newId(); c.accountId = p.accountId; c.patientInfoId = String.valueOf(p.id);
        c.attention = r.p("attention"); c.period = r.p("period"); c.remindTime = r.p("remindTime");
        r.store.counterChecks.put(c.id, c);
        return ok(String.valueOf(c.infoId));
    }
}
