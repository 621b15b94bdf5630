/*
 * Stand-in for the app's backend API server (which can't be had here): a small in-memory HTTP
 * server on the JDK's com.sun.net.httpserver and Gson. This class holds the router, the request
 * parsing (query, form, JSON, multipart), the reply shapes and the start/stop entry points.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiStubServer {
    /** A handler answers one endpoint; what it returns is written as JSON. */
    interface Handler { Object handle(Req r); }

    private record Route(String method, String[] segments, Handler handler) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private ApiStubServer(int port) throws IOException {
        store = new Store(Seed.load());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        PatientApi.register(this);
        PatientInfoApi.register(this);
        CaseBookApi.register(this);
        DoctorApi.register(this);
        OrderApi.register(this);
        ChatApi.register(this);
        FollowUpApi.register(this);
        WeChatOAuthApi.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ApiStubServer start(int port) {
        try {
            ApiStubServer s = new ApiStubServer(port);
            s.http.start();
            System.out.println("[api-stub] listening on " + s.url());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in server", e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    /** What the server holds, for tests. */
    public Store store() { return store; }

    /** The last SMS code sent to this phone, or null. */
    public String lastSmsCode(String phone) { synchronized (store) { return store.smsCodes.get(phone); } }

    void on(String method, String pattern, Handler h) { routes.add(new Route(method, split(pattern), h)); }

    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            if (method.equals("GET") && path.startsWith("/files/")) { serveFile(ex, path); return; }
            String[] seg = split(path);
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i], StandardCharsets.UTF_8);
            Route found = null;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> v = match(r.segments, seg);
                if (v == null) continue;
                pathKnown = true;
                if (r.method.equals(method)) { found = r; vars = v; break; }
            }
            if (found == null) {
                send(ex, pathKnown ? 405 : 404, "application/json;charset=UTF-8",
                        GSON.toJson(fail(pathKnown ? 405 : 404, pathKnown ? "不支持的请求方式" : "接口不存在")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(this, ex, vars, readAll(ex.getRequestBody()));
            Object reply;
            try {
                synchronized (store) { reply = found.handler.handle(req); }
            } catch (Refused e) {
                reply = fail(e.code, e.getMessage());
            }
            String json = GSON.toJson(reply);
            System.out.println("[api-stub] " + method + " " + ex.getRequestURI() + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(fail(500, "服务器内部错误: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> match(String[] pattern, String[] seg) {
        if (pattern.length != seg.length) return null;
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < seg.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), seg[i]);
            else if (!p.equals(seg[i])) return null;
        }
        return vars;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Store.StoredFile f;
        synchronized (store) { f = store.files.get(path); }
        if (f == null) { send(ex, 404, "text/plain;charset=UTF-8", "没有这个文件".getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, 200, f.contentType, f.bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        in.transferTo(bos);
        return bos.toByteArray();
    }

    // ---- reply shapes: BaseResultEntity (code, message, result) and BaseListEntity (code, message, result, other)

    static Map<String, Object> ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("message", "成功");
        m.put("result", result);
        return m;
    }

    static Map<String, Object> okList(List<?> list) {
        Map<String, Object> m = ok(list);
        m.put("other", null);
        return m;
    }

    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", null);
        return m;
    }

    /** Builds an ordered JSON object from key/value pairs; null values become "". */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    /** A request that is refused: answered with this code and message. */
    static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
    }

    static Refused refuse(String message) { return new Refused(400, message); }

    static Refused notFound(String message) { return new Refused(404, message); }

    /** One multipart part. */
    static final class Part {
        String name, fileName, contentType;
        byte[] bytes;
        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    /** A parsed request: path variables, query, form fields, JSON body, multipart parts. */
    static final class Req {
        final ApiStubServer server;
        final Store store;
        final String method, base;
        final Map<String, String> vars, query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonElement json;

        Req(ApiStubServer server, HttpExchange ex, Map<String, String> vars, byte[] body) {
            this.server = server;
            this.store = server.store;
            this.method = ex.getRequestMethod();
            this.vars = vars;
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "127.0.0.1:" + server.port()) + "/";
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type, body);
            } else if (body.length > 0) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{") || s.startsWith("[")) json = JsonParser.parseString(s);
            }
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        private void parseMultipart(String type, byte[] body) {
            int bi = type.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = type.substring(bi + 9).replace("\"", "");
            int sc = boundary.indexOf(';');
            if (sc >= 0) boundary = boundary.substring(0, sc);
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) break;
                Part p = new Part();
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String low = line.toLowerCase();
                    if (low.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.fileName = attr(line, "filename");
                    } else if (low.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                int end = next - 2; // CRLF before the delimiter
                p.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                parts.add(p);
                if (p.fileName == null && p.name != null) form.put(p.name, p.text());
                pos = next;
            }
        }

        private static String attr(String line, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A field from the path, the form, a JSON object body or the query; "" when absent. */
        String p(String key) {
            if (vars.containsKey(key)) return vars.get(key);
            if (form.containsKey(key)) return form.get(key);
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(key);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.getOrDefault(key, "");
        }

        /** A field that must be present. */
        String need(String key, String what) {
            String v = p(key).trim();
            if (v.isEmpty()) throw refuse("缺少" + what + "（" + key + "）");
            return v;
        }

        int needInt(String key, String what) {
            String v = need(key, what);
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw refuse(what + "格式不正确：" + v); }
        }

        JsonObject jsonObject() {
            if (json == null || !json.isJsonObject()) throw refuse("请求体应为 JSON 对象");
            return json.getAsJsonObject();
        }

        /** The signed-in account: by the token header, else by the id the app sent, else the current one. */
        Store.Account user() {
            Store.Account a = null;
            for (String h : new String[]{"token", "authorization", "x-token", "access-token"}) {
                String t = headers.get(h);
                if (t == null || t.isEmpty()) continue;
                if (t.startsWith("Bearer ")) t = t.substring(7);
                a = store.accountByToken(t);
                if (a != null) return a;
            }
            for (String k : new String[]{"patientId", "userId"}) {
                String id = form.containsKey(k) ? form.get(k) : null;
                if (id != null && !id.isEmpty()) {
                    a = store.accounts.get(Store.toInt(id));
                    if (a != null) return a;
                }
            }
            a = store.current;
            if (a == null) throw new Refused(401, "请先登录");
            return a;
        }

        /** Stores uploaded bytes and gives the URL that serves them back. */
        String keep(Part part, String defaultName) {
            return store.keepFile(base, part.fileName != null ? part.fileName : defaultName,
                    part.contentType != null ? part.contentType : "application/octet-stream", part.bytes);
        }
    }
}
