// Replacement for the app's backend (which can't be had): an HTTP server on loopback working from backend/backend.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Backend {
    private record Code(String value, long until) {}

    private final HttpServer server;
    private final ExecutorService pool;
    private final JSONObject data;
    private final JSONArray users, consultations, errors = new JSONArray(), statistics = new JSONArray(), examResults = new JSONArray();
    private final Map<String, Code> codes = new HashMap<>();
    private final Random random = new Random();
    private long codeLifetime = 120_000;
    private int nextId = 2000;
    private String lastToken;

    private Backend(int port) throws IOException, JSONException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/backend.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        users = data.getJSONArray("users");
        consultations = data.getJSONArray("consultations");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("backend: cannot start", e);
        }
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    // ---- for tests: the server's own state ----

    /** Adds a user (no serial bound yet) and returns its id. */
    public synchronized String addUser(String mobile, String name, String email, String password) {
        JSONObject u = newUser(mobile, name, "");
        put(u, "email", email == null ? "" : email);
        put(u, "password", password == null ? "" : password);
        return u.optString("id");
    }

    /** The last code "sent by SMS" to a mobile number or e-mail, or null. */
    public synchronized String lastCode(String mobileOrEmail) {
        Code c = codes.get(norm(mobileOrEmail));
        return c == null ? null : c.value;
    }

    /** A copy of the stored user record (id, mobile, email, name, referrer, serial...), or null. */
    public synchronized JSONObject user(String mobileOrEmail) { return copy(findUser(norm(mobileOrEmail))); }

    public synchronized void bindSerial(String mobileOrEmail, String serial) { put(findUser(norm(mobileOrEmail)), "serial", serial); }

    public synchronized void setCodeLifetime(long millis) { codeLifetime = millis; }

    /** What /checkupdate answers: the same version for all markets. */
    public synchronized void setUpdate(int version, String force, String link, String msg) {
        JSONObject u = data.optJSONObject("update");
        for (String k : new String[] {"version", "bazarVersion", "myketVersion"}) put(u, k, String.valueOf(version));
        put(u, "force", force);
        put(u, "link", link);
        put(u, "msg", msg);
    }

    /** The Token header of the last request, or null. */
    public synchronized String lastToken() { return lastToken; }

    public synchronized JSONArray errors() { return copy(errors); }
    public synchronized JSONArray statistics() { return copy(statistics); }
    public synchronized JSONArray examResults() { return copy(examResults); }
    public synchronized JSONArray consultations(String userId) { return consultationsOf(userId); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        int status = 200;
        String type = "text/plain; charset=utf-8";
        byte[] body;
        try {
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (ct != null && ct.contains("x-www-form-urlencoded")) p.putAll(params(new String(in, StandardCharsets.UTF_8)));
            Object reply;
            synchronized (this) { lastToken = ex.getRequestHeaders().getFirst("Token"); reply = answer(path, p); }
            if (reply == null) {
                JSONObject f = data.getJSONObject("files").optJSONObject(path);
                if (f == null) { status = 404; body = "not found".getBytes(StandardCharsets.UTF_8); }
                else if (f.has("png")) { type = "image/png"; body = png(f.getJSONArray("png")); }
                else if (f.has("wav")) { type = "audio/wav"; body = wav(f.getInt("wav")); }
                else { type = "application/pdf"; body = pdf(f.getString("pdf")); }
            } else {
                if (!(reply instanceof String)) type = "application/json; charset=utf-8";
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** The endpoint's reply (String = plain text, else JSON), or null when the path is no endpoint. */
    private Object answer(String path, Map<String, String> p) throws JSONException {
        switch (path) {
            case "/checkupdate": return copy(data.getJSONObject("update"));
            case "/fa/api/login": return login(norm(p.get("mobile")), p.getOrDefault("serial", ""));
            case "/fa/api/checkuserforsendcodeandroid": return askCode(norm(p.get("mobile")));
            case "/fa/api/checkcodewithsms": return checkCode(norm(p.get("mobile")), trim(p.get("code")), trim(p.get("name")), trim(p.get("moarref")));
            case "/fa/api/saveerror": {
                if (trim(p.get("errorContent")).isEmpty()) return "0";
                errors.put(new JSONObject().put("userId", trim(p.get("userId"))).put("errorContent", p.get("errorContent")));
                return "1";
            }
            case "/fa/api/download": {
                String s = trim(p.get("status"));
                if (trim(p.get("fileId")).isEmpty() || trim(p.get("cid")).isEmpty() || !s.matches("start|end")) return "0";
                statistics.put(new JSONObject().put("userId", trim(p.get("userId"))).put("fileId", p.get("fileId")).put("cid", p.get("cid")).put("status", s));
                return "1";
            }
            case "/fa/api/nazarsanji": return exam(trim(p.get("userId")), trim(p.get("cId")), trim(p.get("rate")), trim(p.get("result")));
            case "/fa/api/getspecialmoduledata": return module(trim(p.get("userId")), trim(p.get("id")));
            case "/fa/api/allconsultation": {
                String u = trim(p.get("userId"));
                return userById(u) == null ? "0" : consultationsOf(u);
            }
            case "/fa/api/sendconsultation": return sendConsultation(trim(p.get("userId")), trim(p.get("subject")), trim(p.get("consultationText")));
            default: return null;
        }
    }

    private Object login(String key, String serial) throws JSONException {
        JSONObject u = findUser(key);
        if (u == null) return "0";
        String bound = u.optString("serial");
        if (!bound.isEmpty() && !bound.equals(serial))
            return new JSONArray().put(new JSONObject().put("serialStatus", "0").put("serialError", data.getString("serialError")));
        u.put("serial", serial);
        u.put("token", UUID.randomUUID().toString());
        JSONObject m = data.getJSONObject("message");
        return new JSONArray().put(new JSONObject().put("serialStatus", "1").put("token", u.get("token")).put("kalit", u.optString("kalit"))
                .put("registeredName", u.optString("name")).put("registeredEmail", u.optString("email")).put("brithdate", u.optString("birthdate"))
                .put("startMessage", m.optString("startMessage")).put("messageContent", m.optString("messageContent"))
                .put("messageLink", m.optString("messageLink")).put("registeredId", u.optString("id")));
    }

    private Object askCode(String key) throws JSONException {
        boolean mobile = key.matches("09\\d{9}");
        if (!mobile && !key.matches("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")) return "0";
        JSONObject u = findUser(key);
        if (u != null && !mobile && !u.optString("password").isEmpty())
            return new JSONObject().put("name", u.optString("name")).put("sendcode", "0");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(key, new Code(code, System.currentTimeMillis() + codeLifetime));
        System.out.println("backend: SMS code " + code + " sent to " + key);
        return u == null ? "new" : new JSONObject().put("name", u.optString("name")).put("sendcode", "1");
    }

    private Object checkCode(String key, String code, String name, String referrer) throws JSONException {
        JSONObject u = findUser(key);
        Code c = codes.get(key);
        boolean byCode = c != null && c.value.equals(code) && System.currentTimeMillis() <= c.until;
        boolean byPassword = u != null && !key.matches("\\d+") && !u.optString("password").isEmpty() && u.optString("password").equals(code);
        if (!byCode && !byPassword) return "0";
        if (u == null) {
            if (name.isEmpty()) return "0";
            boolean mobile = key.matches("\\d+");
            put(newUser(mobile ? key : "", name, referrer), "email", mobile ? "" : key);
        }
        codes.remove(key);
        return "1";
    }

    private Object exam(String userId, String cId, String rate, String result) throws JSONException {
        if (userById(userId) == null || cId.isEmpty() || !rate.matches("\\d{1,3}") || Integer.parseInt(rate) > 100
                || !result.matches("([^*@]+\\*\\d+@)+")) return "0";
        JSONObject answers = new JSONObject();
        for (String a : result.split("@")) answers.put(a.substring(0, a.indexOf('*')), Integer.parseInt(a.substring(a.indexOf('*') + 1)));
        examResults.put(new JSONObject().put("userId", userId).put("cId", cId).put("rate", Integer.parseInt(rate)).put("result", result).put("answers", answers));
        return "1";
    }

    private Object module(String userId, String id) throws JSONException {
        JSONObject m = data.getJSONObject("modules").optJSONObject(id);
        if (m == null || userById(userId) == null) return "0";
        return new JSONObject().put("topData", copy(m.getJSONObject("topData"))).put("coursesData", courses(m.getJSONArray("courses")));
    }

    private Object sendConsultation(String userId, String subject, String text) throws JSONException {
        if (userById(userId) == null || !subject.matches("[1-6]") || text.isEmpty()) return "0";
        int id = 0;
        for (int i = 0; i < consultations.length(); i++) id = Math.max(id, consultations.getJSONObject(i).optInt("consultationId"));
        consultations.put(new JSONObject().put("consultationId", String.valueOf(id + 1)).put("userId", userId).put("subject", Integer.parseInt(subject))
                .put("createDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date())).put("consultationText", text).put("status", "0")
                .put("answerDate", "").put("answer", "").put("answerType", "").put("attach", "").put("courses", new JSONArray()));
        return consultationsOf(userId);
    }

    /** The user's consultations, newest first, with their suggested courses in full. */
    private JSONArray consultationsOf(String userId) {
        JSONArray out = new JSONArray();
        try {
            for (int i = consultations.length() - 1; i >= 0; i--) {
                JSONObject c = consultations.getJSONObject(i);
                if (c.optString("userId").equals(userId)) out.put(copy(c).put("courses", courses(c.getJSONArray("courses"))));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private JSONArray courses(JSONArray ids) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < ids.length(); i++) out.put(copy(data.getJSONObject("courses").getJSONObject(ids.getString(i))));
        return out;
    }

    // ---- users ----

    private JSONObject newUser(String mobile, String name, String referrer) {
        JSONObject u = new JSONObject();
        put(u, "id", String.valueOf(nextId++));
        put(u, "mobile", norm(mobile));
        put(u, "email", "");
        put(u, "password", "");
        put(u, "name", name);
        put(u, "birthdate", "");
        put(u, "kalit", "k" + u.optString("id"));
        put(u, "serial", "");
        put(u, "referrer", referrer);
        users.put(u);
        return u;
    }

    private JSONObject findUser(String key) {
        for (int i = 0; !key.isEmpty() && i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (key.equals(u.optString("mobile")) || key.equalsIgnoreCase(u.optString("email"))) return u;
        }
        return null;
    }

    private JSONObject userById(String id) {
        for (int i = 0; i < users.length(); i++) if (users.optJSONObject(i).optString("id").equals(id)) return users.optJSONObject(i);
        return null;
    }

    // ---- helpers ----

    private static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        if (query == null) return p;
        for (String kv : query.split("&")) {
            int eq = kv.indexOf('=');
            if (kv.isEmpty()) continue;
            p.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String trim(String s) { return s == null ? "" : s.trim(); }

    /** Trims, lower-cases e-mails and turns Persian or Arabic digits into ASCII ones. */
    private static String norm(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : trim(s).toLowerCase().toCharArray())
            b.append(ch >= '\u06f0' && ch <= '\u06f9' ? (char) ('0' + ch - '\u06f0') : ch >= '\u0660' && ch <= '\u0669' ? (char) ('0' + ch - '\u0660') : ch);
        return b.toString();
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject copy(JSONObject o) {
        try {
            return o == null ? null : new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray copy(JSONArray a) {
        try {
            return new JSONArray(a.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files made from their description in the data ----

    private static byte[] png(JSONArray spec) throws IOException, JSONException {
        BufferedImage img = new BufferedImage(spec.getInt(0), spec.getInt(1), BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(spec.getString(2)).getRGB();
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A 440 Hz tone, 8 kHz 8-bit mono PCM. */
    private static byte[] wav(int millis) {
        int n = 8 * millis;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return b.array();
    }

    /** A one-page PDF showing the text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
