/*
 * Stand-in for the app's backend API server: doctors, departments, schedules (/doctor/*) and
 * articles (/api/article/*). The doctors and their weekly hours come from the seed; which slots
 * are taken comes from the orders the app placed.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.ApiStubServer.*;

final class DoctorApi {
    private DoctorApi() {}

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(ApiStubServer s) {
        s.on("GET", "/doctor/arrange/{doctorId}/7", DoctorApi::arrange);
        s.on("POST", "/doctor/getDepartmentList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.store.seed.arr("departments"))
                out.add(obj("code", Seed.s(e.getAsJsonObject(), "code"), "value", Seed.s(e.getAsJsonObject(), "value")));
            return okList(out);
        });
        s.on("GET", "/doctor/getDoctorIdByQR/{qrCodeId}", r -> {
            String qr = r.p("qrCodeId");
            for (JsonElement e : r.store.seed.arr("doctors"))
                if (Seed.s(e.getAsJsonObject(), "qrCodeId").equals(qr)) return ok(e.getAsJsonObject().get("doctorId").getAsInt());
            throw notFound("二维码无效：" + qr);
        });
        s.on("POST", "/doctor/getDoctorInfo", r -> ok(info(r, doctor(r, r.need("doctorId", "医生编号")), false)));
        s.on("POST", "/doctor/getCaseBookSecondDoctor", r -> {
            Store.CaseBook cb = CaseBookApi.caseBook(r, r.need("caseBookId", "病历本编号"));
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.store.seed.arr("doctors")) {
                JsonObject d = e.getAsJsonObject();
                // The doctors the advice letter recommends (all second doctors before it); the app keeps the ticks itself.
                if (Seed.hasRole(d, "second") && (cb.secondDoctorIds.isEmpty() || cb.secondDoctorIds.contains(Seed.s(d, "doctorId")))) out.add(info(r, d, false));
            }
            return ok(out);
        });
        s.on("POST", "/doctor/getSelectFirstDoctor", r -> {
            Store.CaseBook cb = CaseBookApi.caseBook(r, r.need("caseBookId", "病历本编号"));
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.store.seed.arr("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if (!Seed.hasRole(d, "first")) continue;
                Map<String, Object> m = obj("doctorHospital", Seed.s(d, "doctorHospital"), "doctorId", Integer.parseInt(Seed.s(d, "doctorId")),
                        "doctorName", Seed.s(d, "doctorName"), "doctorPhoto", r.store.seedImg(r.base, Seed.s(d, "photo")),
                        "doctorTeacherTitle", Seed.s(d, "doctorTeacherTitle"), "doctorTitle", Seed.s(d, "doctorTitle"),
                        "doctorDepartment", Seed.s(d, "doctorDepartment"));
                if (String.valueOf(cb.firstDoctorId).equals(Seed.s(d, "doctorId"))) out.add(0, m); else out.add(m);
            }
            return okList(out);
        });
        s.on("GET", "/api/article/page/{pageNum}/{pageSize}", r -> {
            int page = Store.toInt(r.p("pageNum")), size = Store.toInt(r.p("pageSize"));
            if (page < 1 || size < 1) throw refuse("页码或每页条数不正确");
            List<Object> out = new ArrayList<>();
            List<JsonElement> all = r.store.seed.arr("articles").asList();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject a = all.get(i).getAsJsonObject();
                out.add(obj("title", Seed.s(a, "title"), "img", r.store.seedImg(r.base, Seed.s(a, "img")), "readNum", Seed.s(a, "readNum"),
                        "createTime", Seed.s(a, "createTime"), "id", Seed.s(a, "id")));
            }
            return ok(out);
        });
    }

    static JsonObject doctor(Req r, String id) {
        JsonObject d = r.store.seed.doctor(id);
        if (d == null) throw notFound("没有这位医生：" + id);
        return d;
    }

    /** DoctorInfoEntity. */
    static Map<String, Object> info(Req r, JsonObject d, boolean selected) {
        return obj("doctorDepartment", Seed.s(d, "doctorDepartment"), "doctorGoodAt", Seed.s(d, "doctorGoodAt"),
                "doctorHospital", Seed.s(d, "doctorHospital"), "doctorName", Seed.s(d, "doctorName"),
                "doctorPhoto", r.store.seedImg(r.base, Seed.s(d, "photo")), "doctorStatus", 1, "doctorStudy", Seed.s(d, "doctorStudy"),
                "doctorTeacherTitle", Seed.s(d, "doctorTeacherTitle"), "doctorTitle", Seed.s(d, "doctorTitle"),
                "doctorUnion", Seed.s(d, "doctorUnion"), "doctorId", Seed.s(d, "doctorId"), "isSelect", selected);
    }

    static Map<String, Object> empty() {
        return obj("doctorDepartment", "", "doctorGoodAt", "", "doctorHospital", "", "doctorName", "", "doctorPhoto", "", "doctorStatus", 0,
                "doctorStudy", "", "doctorTeacherTitle", "", "doctorTitle", "", "doctorUnion", "", "doctorId", "", "isSelect", false);
    }

    static boolean slotTaken(Store store, int slotId) {
        for (Store.Order o : store.orders.values()) if (o.arrangeId == slotId && o.orderStatus != 0) return true;
        return false;
    }

    private static Object arrange(Req r) {
        String doctorId = r.p("doctorId");
        JsonObject d = doctor(r, doctorId);
        JsonObject tpl = d.getAsJsonObject("arrange");
        List<Object> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            int dow = day.getDayOfWeek().getValue();
            List<Object> slots = new ArrayList<>();
            boolean works = false;
            for (JsonElement w : tpl.getAsJsonArray("weekdays")) works |= w.getAsInt() == dow;
            if (works) {
                for (JsonElement t : tpl.getAsJsonArray("times")) {
                    String key = doctorId + "|" + day + "|" + t.getAsString();
                    Integer id = r.store.slotIds.get(key);
                    if (id == null) {
                        id = r.store.newId();
                        r.store.slotIds.put(key, id);
                        r.store.slots.put(id, new Store.Slot(doctorId, day.toString(), t.getAsString()));
                    }
                    if (!slotTaken(r.store, id)) slots.add(obj("isClick", false, "arrangeId", id, "time", t.getAsString()));
                }
            }
            days.add(obj("date", day.toString(), "week", WEEK[dow - 1], "doctorArrange", slots));
        }
        return okList(days);
    }
}
