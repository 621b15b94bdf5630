/*
 * Stand-in for the app's backend API server: everything it holds, in memory. All of it comes from
 * what the app sent, except the seed (hospital-side data) and the few hospital-side actions at the
 * bottom (a doctor's reply, a review, a prescription, a follow-up), which tests may call directly.
 * Handlers run one at a time under this object's lock; tests should read inside synchronized(store).
 */
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class Store {
    public final Seed seed;
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** The account that signed in last: used when a request carries no user identity. */
    public Account current;
    public final Map<Integer, PatientInfo> patients = new LinkedHashMap<>();
    public final Map<Integer, CaseBook> caseBooks = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Session> sessions = new LinkedHashMap<>();
    public final Map<Integer, WebTherapy> webTherapies = new LinkedHashMap<>();
    public final Map<Integer, Invoice> invoices = new LinkedHashMap<>();
    public final List<PushMsg> pushes = new ArrayList<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    public final List<Map<String, String>> informs = new ArrayList<>();
    public final Map<Integer, FollowUp> followUps = new LinkedHashMap<>();
    public final Map<Integer, CounterCheck> counterChecks = new LinkedHashMap<>();
    public final Map<Integer, Prescription> prescriptions = new LinkedHashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Schedule slots handed out by /doctor/arrange: id -> slot. */
    public final Map<Integer, Slot> slots = new LinkedHashMap<>();
    final Map<String, Integer> slotIds = new LinkedHashMap<>();
    /** Desktop upload codes from /temporary/get: code -> caseBookId ("" for a new case book). */
    public final Map<String, String> uploadCodes = new LinkedHashMap<>();

    Store(Seed seed) { this.seed = seed; }

    int newId() { return ++nextId; }

    static int toInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String fmt(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    Account accountByToken(String token) {
        for (Account a : accounts.values()) if (token.equals(a.token)) return a;
        return null;
    }

    Account accountByMobile(String mobile) {
        for (Account a : accounts.values()) if (mobile.equals(a.mobile)) return a;
        return null;
    }

    // ---- files: uploads, and the seed's pictures drawn as plain PNGs

    String keepFile(String base, String name, String contentType, byte[] bytes) {
        String path = "/files/" + newId() + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        files.put(path, new StoredFile(name, contentType, bytes));
        return base + path.substring(1);
    }

    /** URL of a seed picture; the PNG is drawn (one solid colour from its name) on first use. */
    String seedImg(String base, String name) {
        if (name == null || name.isEmpty()) return "";
        String path = "/files/seed/" + name;
        if (!files.containsKey(path)) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", bos); } catch (IOException e) { throw new IllegalStateException(e); }
            files.put(path, new StoredFile(name, "image/png", bos.toByteArray()));
        }
        return base + path.substring(1);
    }

    PushMsg push(Account a, int msgType, String content, int orderId, int orderStatus) {
        PushMsg m = new PushMsg();
        m.id = newId(); m.accountId = a.id; m.msgType = msgType; m.content = content;
        m.orderId = orderId; m.orderStatus = orderStatus; m.time = now();
        pushes.add(m);
        return m;
    }

    // ---- what it holds

    public static final class StoredFile {
        public final String name, contentType;
        public final byte[] bytes;
        StoredFile(String name, String contentType, byte[] bytes) { this.name = name; this.contentType = contentType; this.bytes = bytes; }
    }

    public static final class Account {
        public int id;
        public String mobile, token = "", nickName = "", iconUrl = "", openid = "", pushStatus = "1";
        public String patientName = "", patientSex = "", patientBirth = "", patientPhoto = "";
        public String imUsername = "", imPassword = "", pushAlias = "";
    }

    /** A person the account books for (就诊人): real-name info, archive, first-visit pictures, review state. */
    public static final class PatientInfo {
        public int id, accountId;
        /** IdcardEntity fields as the app sent them. */
        public final Map<String, String> realInfo = new LinkedHashMap<>();
        /** PatientArchivesEntity (and the form archive) fields as the app sent them. */
        public final Map<String, String> archive = new LinkedHashMap<>();
        public final List<Visit> visits = new ArrayList<>();
        public final List<String> complaints = new ArrayList<>();
        /** 0 未审核, 1 自动审核中, 2 人工审核中, 3 审核不通过, 4 审核成功, 5 初诊材料丢失. */
        public int checkStatus;
        public String uploadStatus = "";
        public String name() { return realInfo.getOrDefault("patientName", ""); }
        public String idNumber() { return realInfo.getOrDefault("idNumber", ""); }
    }

    public static final class Visit {
        public int visitId;
        public String imgUrl = "", checkStatus = "1";
    }

    public static final class CaseBook {
        public int id, accountId, firstDoctorId, caseBookStatus;
        public String patientName = "", patientSex = "", patientAge = "", decideLabel = "", updateAdvice = "";
        public String doctorMobile = "", doctorHospital = "", doctorDepartment = "", doctorName = "";
        public String addTime = now(), submitTime = "", adviceReason = "", adviceTime = "";
        public final List<CaseBookImg> images = new ArrayList<>();
        public final List<String> secondDoctorIds = new ArrayList<>();
    }

    public static final class CaseBookImg {
        public int id;
        public String img = "";
        public int type;
    }

    public static final class Order {
        public int id, accountId, caseBookId, patientInfoId, arrangeId, sessionId, webTherapyId;
        public long sn, createTime = System.currentTimeMillis();
        /** caseBook (second opinion), therapy (consultation), drug. */
        public String kind = "";
        public String doctorId = "", secondDoctorId = "", medClassCode = "", complaint = "", patientDesc = "";
        public double price;
        /** 1 待支付, 0 已取消; the server never marks an order paid (payment goes through WeChat). */
        public int orderStatus = 1;
        public int payStatus;
        public String payTime = "", cancelReason = "", secondDoctorIdea = "", secondDoctorIdeaTime = "";
        public boolean refundRequested;
        public final List<Map<String, Object>> drugs = new ArrayList<>();
    }

    public static final class Session {
        public int id, orderId, accountId, patientInfoId;
        public String doctorId = "", title = "";
        public long createTime = System.currentTimeMillis(), closeTime;
        public final List<Letter> messages = new ArrayList<>();
    }

    public static final class Letter {
        public String id = "", viewType = "text", senderUserPhoto = "", senderUserType = "", message = "", path = "",
                type = "", sessionId = "", params = "", sendTime = "", senderName = "", senderUserTitle = "";
    }

    /** A web consultation (/caseBook/addWebTherapy) and its text messages. */
    public static final class WebTherapy {
        public int id, accountId;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public String serialNumber = "", status = "0", createTime = now(), endTime = "", doctorName = "";
        public final List<Map<String, String>> messages = new ArrayList<>();
    }

    public static final class Invoice {
        public int id, accountId, orderId;
        public String company = "", taxNo = "", type = "", email = "", note = "", address = "", bank = "", mobile = "";
        public final List<Integer> orderIds = new ArrayList<>();
        public double money;
        /** "N" while it is being issued (the app's code). */
        public String status = "N", time = now();
    }

    public static final class PushMsg {
        public int id, accountId, status, msgType, orderId, orderStatus;
        public String content = "", time = "", extend = "";
    }

    public static final class FollowUp {
        public int id, accountId;
        public String patientName = "", doctorName = "", diseaseLevel = "", followUpTime = "", nextTime = "", status = "待上传", subjectName = "";
        public String patientAge = "", patientSex = "";
        public final List<Map<String, String>> images = new ArrayList<>();
    }

    public static final class CounterCheck {
        public int id, infoId, accountId;
        public String patientInfoId = "", attention = "", counterCheckTime = "", department = "", diseaseName = "",
                period = "", remindTime = "", status = "待复查";
        public final List<Map<String, String>> images = new ArrayList<>();
    }

    public static final class Prescription {
        public int id, accountId, orderId, patientInfoId;
        public long prescriptionId, time = System.currentTimeMillis();
        public String patientName = "", doctorName = "", diseaseName = "", idNumber = "";
        public int reviewStatus = 1;
        public final List<Map<String, String>> drugs = new ArrayList<>();
    }

    public record Slot(String doctorId, String date, String time) {}

    // ---- hospital-side actions (not reachable over HTTP): for tests and for a person driving the stand-in

    /** A doctor (or the guide) writes in a consultation session. */
    public synchronized Letter hospitalReply(int sessionId, String doctorText) {
        Session s = sessions.get(sessionId);
        if (s == null) throw new IllegalArgumentException("no session " + sessionId);
        com.google.gson.JsonObject d = seed.doctor(s.doctorId);
        Letter l = new Letter();
        l.id = String.valueOf(newId()); l.sessionId = String.valueOf(s.id); l.message = doctorText;
        l.senderUserType = "doctor"; l.senderName = Seed.s(d, "doctorName"); l.senderUserTitle = Seed.s(d, "doctorTitle");
        l.sendTime = String.valueOf(System.currentTimeMillis());
        s.messages.add(l);
        return l;
    }

    /** The hospital reviews a patient's first-visit material. */
    public synchronized void hospitalReview(int patientInfoId, boolean pass) {
        PatientInfo p = patients.get(patientInfoId);
        p.checkStatus = pass ? 4 : 3;
        for (Visit v : p.visits) v.checkStatus = pass ? "1" : "2";
    }

    /** The hospital writes a case book's advice letter: the second doctors it recommends, and why. */
    public synchronized void hospitalAdvice(int caseBookId, String reason, String... doctorIds) {
        CaseBook c = caseBooks.get(caseBookId);
        c.secondDoctorIds.addAll(List.of(doctorIds));
        c.adviceReason = reason;
        c.adviceTime = now();
    }

    /** The hospital reviews a submitted case book: passed (status 2), or sent back to be replenished with this advice (status 3). */
    public synchronized void hospitalCaseBookReview(int caseBookId, String advice) {
        CaseBook c = caseBooks.get(caseBookId);
        c.caseBookStatus = advice == null || advice.isEmpty() ? 2 : 3;
        c.updateAdvice = advice == null ? "" : advice;
    }

    /** A doctor gives the written second opinion on a case-book order. */
    public synchronized void hospitalSecondIdea(int orderId, String idea) {
        Order o = orders.get(orderId);
        o.secondDoctorIdea = idea;
        o.secondDoctorIdeaTime = now();
    }

    /** A doctor prescribes after a consultation order: one drug line from the seed catalogue. */
    public synchronized Prescription hospitalPrescribe(int orderId, String diseaseName, int drugId, int num) {
        Order o = orders.get(orderId);
        com.google.gson.JsonObject doctor = seed.doctor(o.doctorId);
        PatientInfo p = patients.get(o.patientInfoId);
        Prescription pr = new Prescription();
        pr.id = newId(); pr.prescriptionId = 202400000000L + pr.id; pr.accountId = o.accountId; pr.orderId = o.id;
        pr.patientInfoId = o.patientInfoId; pr.diseaseName = diseaseName; pr.doctorName = Seed.s(doctor, "doctorName");
        pr.patientName = p == null ? "" : p.name(); pr.idNumber = p == null ? "" : p.idNumber();
        for (com.google.gson.JsonElement e : seed.arr("drugs")) {
            com.google.gson.JsonObject d = e.getAsJsonObject();
            if (d.get("drugId").getAsInt() != drugId) continue;
            Map<String, String> line = new LinkedHashMap<>();
            line.put("drugId", String.valueOf(drugId)); line.put("drugName", Seed.s(d, "drugName"));
            line.put("specification", Seed.s(d, "specification")); line.put("drugForm", Seed.s(d, "drugForm"));
            line.put("num", String.valueOf(num)); line.put("price", Seed.s(d, "price"));
            line.put("useMethod", "口服"); line.put("medicineFreqName", "一日三次"); line.put("info", "饭后服用");
            pr.drugs.add(line);
        }
        prescriptions.put(pr.id, pr);
        // The prescription becomes a drug order for the account to pay.
        Order d = new Order();
        d.id = newId(); d.accountId = o.accountId; d.kind = "drug"; d.caseBookId = pr.id; d.patientInfoId = o.patientInfoId; d.doctorId = o.doctorId;
        d.sn = pr.prescriptionId;
        for (Map<String, String> line : pr.drugs) {
            d.price += Double.parseDouble(line.get("price")) * num;
            Map<String, Object> item = new LinkedHashMap<>();
            com.google.gson.JsonObject drug = null;
            for (com.google.gson.JsonElement e : seed.arr("drugs")) if (e.getAsJsonObject().get("drugId").getAsInt() == drugId) drug = e.getAsJsonObject();
            item.put("drugName", line.get("drugName")); item.put("productName", Seed.s(drug, "productName"));
            item.put("specification", line.get("specification")); item.put("drugForm", line.get("drugForm")); item.put("drugId", drugId);
            item.put("drugPicture", Seed.s(drug, "picture")); item.put("price", line.get("price")); item.put("drugNum", num);
            d.drugs.add(item);
        }
        orders.put(d.id, d);
        return pr;
    }

    /** A doctor schedules a follow-up for a patient of this account. */
    public synchronized FollowUp hospitalFollowUp(int accountId, int patientInfoId, String doctorId, String subjectName, String nextTime) {
        PatientInfo p = patients.get(patientInfoId);
        FollowUp f = new FollowUp();
        f.id = newId(); f.accountId = accountId; f.patientName = p == null ? "" : p.name();
        f.patientAge = p == null ? "" : p.realInfo.getOrDefault("patientAge", "");
        f.patientSex = p == null ? "" : p.realInfo.getOrDefault("patientSex", "");
        f.doctorName = Seed.s(seed.doctor(doctorId), "doctorName"); f.subjectName = subjectName;
        f.followUpTime = now(); f.nextTime = nextTime; f.diseaseLevel = "一般";
        followUps.put(f.id, f);
        return f;
    }
}
