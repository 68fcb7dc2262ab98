/*
 * Stand-in for the LSMS back-end, for tests and local runs: not the real server.
 *
 * A plain JDK program (com.sun.net.httpserver, Gson for JSON) that answers the app's form POSTs
 * under /hklsms/lsms/ with {"rs": {status, errcode, errmsg, msg, entity | dataList}} replies,
 * working over WORKDIR/data/seed.json (a fresh copy of stubs/seed.json made by stubs/start.sh).
 * State changes stay in memory and are mirrored to WORKDIR/data/state.json; photos are files
 * under WORKDIR/data/photos and WORKDIR/data/measured, served back over HTTPS by GET.
 *
 * Usage: java -cp CLASSES:GSON_JAR lsmsstub.LsmsStub WORKDIR
 *   WORKDIR/server.p12 (PKCS12, password changeit) holds the TLS key; the pid goes to WORKDIR/pid.
 *   LSMS_STUB_NEWEST_VERSION=V9.9.9 makes every release in the seed report that version.
 *   LSMS_STUB_ADDR=127.0.0.2 binds another loopback address than 127.0.0.1.
 */
package lsmsstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LsmsStub {

    static final String API = "/hklsms/lsms/";
    static final String FILE_HOST = "https://lsms.example/";
    static final String EMPTY_SPACE = "SCTY07";
    /** Measured values kept per material, load type and container type. */
    static final String[] FIELDS = {"zlayer", "zrow", "zrowa", "zparts", "zline", "zlineb", "total"};
    /** errcode values; 201 to 203 are the ones the app's Constants names. */
    static final String E_INPUT = "201", E_PASSWORD = "202", E_USER = "203", E_NOT_FOUND = "204",
            E_STATE = "205", E_VERSION = "206", E_INTERNAL = "500";
    static final int MAX_BODY = 64 << 20;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Gson PRETTY = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

    /** A request the stand-in refuses: answered as status "error" with this code and message. */
    static final class Fail extends RuntimeException {
        final String code;
        final JsonObject entity;

        Fail(String code, String message) {
            this(code, message, null);
        }

        Fail(String code, String message, JsonObject entity) {
            super(message);
            this.code = code;
            this.entity = entity;
        }
    }

    interface Route {
        JsonObject answer(Map<String, String> p) throws IOException;
    }

    private final Path data;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private final AtomicInteger fileSeq = new AtomicInteger();

    LsmsStub(Path data) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        String seed = new String(Files.readAllBytes(this.data.resolve("seed.json")), StandardCharsets.UTF_8);
        db = new JsonParser().parse(seed).getAsJsonObject();
        String newest = System.getenv("LSMS_STUB_NEWEST_VERSION");
        if (newest != null && !newest.trim().isEmpty()) {
            for (JsonElement v : arr(db, "versions")) {
                v.getAsJsonObject().addProperty("app_version", newest.trim());
            }
        }
        routes.put("version.do", this::version);
        routes.put("loginChk.do", this::login);
        routes.put("logOut.do", this::logout);
        routes.put("lineList.do", this::lineList);
        routes.put("dock-list.do", this::dockList);
        routes.put("update-dock.do", this::updateDock);
        routes.put("getComment.do", this::getComment);
        routes.put("saveComment.do", this::saveComment);
        routes.put("getStatusCheckList.do", this::getCheckList);
        routes.put("updateCheckList.do", this::updateCheckList);
        routes.put("savePhoto.do", this::savePhoto);
        routes.put("getImg.do", this::getImg);
        routes.put("deleteImg.do", this::deleteImg);
        routes.put("getItemListActualMeasured.do", this::measuredItems);
        routes.put("getInfoImgActualMeasured.do", this::measuredInfo);
        routes.put("initActualMeasuredUpd.do", this::measuredInit);
        routes.put("getMcodeActualMeasuredUpd.do", this::measuredLookup);
        routes.put("updInfoImgActualMeasuredUpd.do", this::measuredUpdate);
        routes.put("check-auth-by-feature.do", this::checkAuth);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java lsmsstub.LsmsStub WORKDIR");
            System.exit(2);
        }
        Path work = Paths.get(args[0]).toAbsolutePath();
        LsmsStub stub = new LsmsStub(work.resolve("data"));
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(work.resolve("server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getenv().getOrDefault("LSMS_STUB_ADDR", "127.0.0.1")), 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext(API, stub::api);
        server.createContext("/", stub::files);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        Files.write(work.resolve("pid"), (ProcessHandle.current().pid() + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println("LSMS stand-in (not the real server) on https://127.0.0.1:443/ for api.example, "
                + "images.example, lsms.example; data in " + stub.data);
    }

    // ---------------------------------------------------------------- HTTP

    void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(API.length());
        Route route = routes.get(name);
        int http = 200;
        JsonObject reply;
        if (route == null) {
            http = 404;
            reply = error(E_NOT_FOUND, "No service " + name, null);
        } else if (!"POST".equals(ex.getRequestMethod())) {
            http = 405;
            reply = error(E_INPUT, name + " takes POST only", null);
        } else {
            try {
                Map<String, String> params = form(ex);
                synchronized (this) {
                    reply = route.answer(params);
                }
            } catch (Fail f) {
                reply = error(f.code, f.getMessage(), f.entity);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                http = 500;
                reply = error(E_INTERNAL, "Stand-in failure: " + e, null);
            }
        }
        JsonObject rs = reply.getAsJsonObject("rs");
        log(ex, http + " " + s(rs, "status") + ("error".equals(s(rs, "status")) ? " " + s(rs, "errcode") + " " + s(rs, "errmsg") : ""));
        send(ex, http, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** GET (also HEAD, POST) of stored photos and of the update file, on any of the three hosts. */
    void files(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = null;
        String type = "image/jpeg";
        readBody(ex.getRequestBody());
        if (method.matches("GET|HEAD|POST")) {
            if (path.startsWith("/app/")) {
                for (JsonElement v : arr(db, "versions")) {
                    if (updateFile(v.getAsJsonObject()).equals(path.substring(5))) {
                        body = ("LSMS update package " + s(v.getAsJsonObject(), "app_version")
                                + " from the LSMS stand-in; not an installable app.\n").getBytes(StandardCharsets.UTF_8);
                        type = "application/vnd.android.package-archive";
                    }
                }
            } else if (path.matches("/(photos|measured)/([A-Za-z0-9_.-]+/){1,2}[A-Za-z0-9_.-]+\\.jpg") && !path.contains("..")) {
                Path file = data.resolve(path.substring(1)).normalize();
                if (file.startsWith(data) && Files.isRegularFile(file)) {
                    body = Files.readAllBytes(file);
                }
            }
        }
        int code = body == null ? 404 : 200;
        log(ex, String.valueOf(code));
        if (body == null) {
            body = "not found\n".getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=UTF-8";
        }
        send(ex, code, type, body);
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    static void log(HttpExchange ex, String result) {
        System.out.printf("%tT %s %s%s -> %s%n", new Date(), ex.getRequestMethod(),
                ex.getRequestHeaders().getFirst("Host"), ex.getRequestURI().getPath(), result);
    }

    static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) {
            if (out.size() + n > MAX_BODY) {
                throw new Fail(E_INPUT, "Request body over " + MAX_BODY + " bytes");
            }
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** application/x-www-form-urlencoded body (UTF-8) and query string; a repeated key keeps its last value. */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(readBody(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String source : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (source == null) {
                continue;
            }
            for (String pair : source.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IllegalArgumentException e) {
                    throw new Fail(E_INPUT, "Malformed form field");
                }
            }
        }
        return p;
    }

    // ---------------------------------------------------------------- replies and JSON helpers

    static JsonObject envelope(String status, String errcode, String errmsg, String msg, String key, JsonElement payload) {
        JsonObject rs = obj("status", status, "errcode", errcode, "errmsg", errmsg, "msg", msg);
        if (payload != null) {
            rs.add(key, payload);
        }
        JsonObject reply = new JsonObject();
        reply.add("rs", rs);
        return reply;
    }

    static JsonObject ok(String msg) {
        return envelope("success", "", "", msg, null, null);
    }

    static JsonObject entity(String msg, JsonObject entity) {
        return envelope("success", "", "", msg, "entity", entity);
    }

    static JsonObject error(String code, String message, JsonObject entity) {
        return envelope("error", code, message, "", "entity", entity);
    }

    static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /** The value as text; "" when the object or key is missing or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonArray a = o.getAsJsonArray(key);
        if (a == null) {
            a = new JsonArray();
            o.add(key, a);
        }
        return a;
    }

    static JsonObject child(JsonObject o, String key) {
        JsonObject c = o.getAsJsonObject(key);
        if (c == null) {
            c = new JsonObject();
            o.add(key, c);
        }
        return c;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(E_INPUT, "Missing parameter " + key);
        }
        return v.trim();
    }

    static String opt(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    void save() throws IOException {
        Path tmp = data.resolve("state.json.tmp");
        Files.write(tmp, PRETTY.toJson(db).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp, data.resolve("state.json"), StandardCopyOption.REPLACE_EXISTING);
    }

    // ---------------------------------------------------------------- look-ups

    JsonObject user(String id) {
        JsonObject u = find(arr(db, "users"), "user_id", id);
        if (u == null) {
            throw new Fail(E_USER, "User " + id + " does not exist");
        }
        return u;
    }

    JsonObject order(String orderNo) {
        JsonObject o = find(arr(db, "orders"), "order_no", orderNo);
        if (o == null) {
            throw new Fail(E_NOT_FOUND, "Order " + orderNo + " not found");
        }
        return o;
    }

    JsonObject order(String orderNo, String plant) {
        JsonObject o = order(orderNo);
        if (!s(o, "plant_id").equals(plant)) {
            throw new Fail(E_NOT_FOUND, "Order " + orderNo + " not found for plant " + plant);
        }
        return o;
    }

    static String line(JsonObject order, String lineId) {
        if (find(arr(order, "lines"), "line_id", lineId) == null) {
            throw new Fail(E_NOT_FOUND, "Order " + s(order, "order_no") + " has no line " + lineId);
        }
        return lineId;
    }

    JsonObject category(String code) {
        JsonObject c = find(arr(db, "categories"), "cmcdvl", code);
        return c != null ? c : obj("cmcdvl", code, "cdesc1", code, "fldc04", "");
    }

    JsonObject measured(String mcode, String loadType, String ctrType) {
        for (JsonElement e : arr(db, "measured")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "mcode").equals(mcode) && s(m, "load_type").equals(loadType) && s(m, "ctr_type").equals(ctrType)) {
                return m;
            }
        }
        return null;
    }

    /** Checks material, load type and container type; they name the record and its folder. */
    JsonObject material(String mcode, String loadType, String ctrType) {
        if (mcode.length() < 7) {
            throw new Fail(E_INPUT, "A material code has at least 7 characters: " + mcode);
        }
        JsonObject m = child(db, "materials").getAsJsonObject(mcode);
        if (m == null) {
            throw new Fail(E_NOT_FOUND, "Material " + mcode + " not found");
        }
        if (find(arr(db, "load_types"), "cmcdvl", loadType) == null) {
            throw new Fail(E_INPUT, "Unknown load type " + loadType);
        }
        if (!ctrType.matches("[A-Z0-9]{2,12}")) {
            throw new Fail(E_INPUT, "Unknown container type " + ctrType);
        }
        return m;
    }

    static String measuredPath(String mcode, String loadType, String ctrType) {
        return "measured/" + mcode + "_" + loadType + "_" + ctrType + "/";
    }

    static String photoPath(JsonObject order, String lineId) {
        return "photos/" + s(order, "order_no") + "/" + lineId + "/";
    }

    /** Names of the .jpg files in a folder under data, sorted; none when it does not exist. */
    List<String> jpgs(String relDir) throws IOException {
        Path dir = data.resolve(relDir);
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.map(f -> f.getFileName().toString()).filter(n -> n.endsWith(".jpg")).sorted()
                    .collect(Collectors.toList());
        }
    }

    String store(String relDir, String prefix, byte[] jpeg) throws IOException {
        Path dir = Files.createDirectories(data.resolve(relDir));
        String name = prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("_%04d.jpg", fileSeq.incrementAndGet());
        Files.write(dir.resolve(name), jpeg);
        return name;
    }

    /** Base64 (line breaks allowed) that must decode to a JPEG. */
    static byte[] jpeg(String base64, int n) {
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            throw new Fail(E_INPUT, "Image " + n + " is not Base64");
        }
        if (b.length < 3 || (b[0] & 0xff) != 0xFF || (b[1] & 0xff) != 0xD8 || (b[2] & 0xff) != 0xFF) {
            throw new Fail(E_INPUT, "Image " + n + " is not a JPEG");
        }
        return b;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String updateFile(JsonObject release) {
        return "LSMS_" + s(release, "app_version").replaceAll("[^A-Za-z0-9.]", "") + ".apk";
    }

    // ---------------------------------------------------------------- app version, login

    JsonObject version(Map<String, String> p) {
        String type = need(p, "app_type"), os = need(p, "app_os"), have = need(p, "app_version");
        JsonObject newest = null;
        for (JsonElement e : arr(db, "versions")) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "app_type").equalsIgnoreCase(type) && s(v, "app_os").equalsIgnoreCase(os)
                    && (newest == null || compareVersions(s(v, "app_version"), s(newest, "app_version")) > 0)) {
                newest = v;
            }
        }
        if (newest == null) {
            throw new Fail(E_NOT_FOUND, "No release of " + type + " for " + os);
        }
        String latest = s(newest, "app_version");
        JsonObject release = obj("id", s(newest, "id"), "app_id", s(newest, "app_id"), "app_type", s(newest, "app_type"),
                "app_os", s(newest, "app_os"), "app_version", latest, "app_descr", s(newest, "app_descr"),
                "app_fileName", updateFile(newest), "app_filePath", FILE_HOST + "app/" + updateFile(newest));
        if (compareVersions(have, latest) >= 0) {
            return entity("Version " + have + " is up to date", release);
        }
        throw new Fail(E_VERSION, "Version " + latest + " is available (installed " + have + ")", release);
    }

    JsonObject login(Map<String, String> p) {
        String id = need(p, "user_id");
        JsonObject u = user(id);
        byte[] given = sha256(p.getOrDefault("user_pwd", "")).getBytes(StandardCharsets.UTF_8);
        if (!MessageDigest.isEqual(given, s(u, "pwd_sha256").getBytes(StandardCharsets.UTF_8))) {
            throw new Fail(E_PASSWORD, "Wrong password for " + id);
        }
        sessions.add(id);
        String plant = s(u, "plant_id");
        return entity("Welcome " + id, obj("user_id", id, "user_role", s(u, "user_role"), "user_type", s(u, "user_type"),
                "plant_id", plant, "plant_nm", s(child(db, "plants"), plant)));
    }

    JsonObject logout(Map<String, String> p) {
        String id = s(user(need(p, "user_id")), "user_id");
        return ok(sessions.remove(id) ? id + " logged out" : id + " had no open session");
    }

    // ---------------------------------------------------------------- order screen

    JsonObject lineList(Map<String, String> p) throws IOException {
        JsonObject u = user(need(p, "user_id"));
        String plant = s(u, "plant_id"), asked = opt(p, "plant_id");
        if (!asked.isEmpty() && !asked.equals(plant)) {
            throw new Fail(E_INPUT, "User " + s(u, "user_id") + " works at plant " + plant + ", not " + asked);
        }
        JsonObject o = order(need(p, "order_no"), plant);
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(o, "lines")) {
            String id = s(e.getAsJsonObject(), "line_id");
            lines.add(obj("line_id", id, "line_nm", s(e.getAsJsonObject(), "line_nm"),
                    "photo_cnt", String.valueOf(jpgs(photoPath(o, id)).size())));
        }
        JsonArray types = new JsonArray();
        for (JsonElement code : arr(o, "categories")) {
            JsonObject c = category(code.getAsString());
            types.add(obj("cmcdvl", s(c, "cmcdvl"), "cdesc1", s(c, "cdesc1")));
        }
        JsonObject e = obj("biz_type", s(o, "biz_type"), "ldtype", s(o, "ldtype"));
        e.add("lineList", lines);
        e.add("cmnttyp", types);
        return entity(lines.size() + " line(s)", e);
    }

    JsonObject dockList(Map<String, String> p) {
        user(need(p, "user_id"));
        JsonObject o = order(need(p, "orderNo"), need(p, "plant"));
        JsonArray docks = new JsonArray();
        for (JsonElement e : arr(o, "docks")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("selected", String.valueOf(s(d, "doorKey").equals(s(o, "dock"))));
            docks.add(d);
        }
        return envelope("success", "", "", docks.size() + " dock(s)", "dataList", docks);
    }

    JsonObject updateDock(Map<String, String> p) throws IOException {
        JsonObject o = order(need(p, "orderNo"), need(p, "plant"));
        JsonObject dock = find(arr(o, "docks"), "doorKey", need(p, "doorKey"));
        if (dock == null) {
            throw new Fail(E_NOT_FOUND, "Door " + p.get("doorKey") + " is not a dock of order " + s(o, "order_no"));
        }
        o.addProperty("dock", s(dock, "doorKey"));
        save();
        return ok(s(dock, "label") + " saved for order " + s(o, "order_no"));
    }

    JsonObject getComment(Map<String, String> p) {
        JsonObject o = order(need(p, "order_no"));
        JsonObject c = child(db, "comments").getAsJsonObject(s(o, "order_no") + "|" + opt(p, "ldtype"));
        return c == null ? entity("No comment yet", obj("seq", "0", "auth", "", "cmnt", ""))
                : entity("Comment " + s(c, "seq"), c.deepCopy());
    }

    JsonObject saveComment(Map<String, String> p) throws IOException {
        JsonObject o = order(need(p, "order_no"));
        String author = s(user(need(p, "user_id")), "user_id");
        need(p, "comment");
        JsonObject comments = child(db, "comments");
        String key = s(o, "order_no") + "|" + opt(p, "ldtype");
        int seq = comments.has(key) ? Integer.parseInt(s(comments.getAsJsonObject(key), "seq")) + 1 : 1;
        comments.add(key, obj("seq", String.valueOf(seq), "auth", author, "cmnt", p.get("comment")));
        save();
        return ok("Comment saved");
    }

    // ---------------------------------------------------------------- check list

    JsonObject getCheckList(Map<String, String> p) {
        JsonObject o = order(need(p, "order_no"));
        JsonObject e = new JsonObject();
        e.addProperty("id", s(o, "order_no"));
        e.addProperty("isClosing", bool(o, "closing"));
        if (o.has("measure")) {
            double rate = o.get("measure").getAsDouble(), limit = db.get("measure_limit").getAsDouble();
            JsonObject info = new JsonObject();
            info.addProperty("value", rate);
            info.addProperty("validate", rate >= limit);
            info.addProperty("message", String.format(Locale.ROOT, rate >= limit ? "Loading rate %.3f"
                    : "Loading rate %.3f is below %.3f. Save anyway?", rate, limit));
            e.add("measureInfo", info);
        }
        JsonObject checks = child(o, "checks");
        JsonArray categories = new JsonArray();
        for (JsonElement code : arr(o, "categories")) {
            JsonObject c = category(code.getAsString());
            boolean space = EMPTY_SPACE.equals(code.getAsString());
            categories.add(obj("cmcdvl", s(c, "cmcdvl"), "cdesc1", s(c, "cdesc1"), "fldc04", s(c, "fldc04"),
                    "val", s(checks, code.getAsString()), "reason", space ? s(o, "reason") : "",
                    "detailinfo", space ? s(o, "detail") : ""));
        }
        e.add("categoryList", categories);
        e.add("emptyReasonList", reasons("empty_reasons", o));
        e.add("notEmptyReasonList", reasons("not_empty_reasons", o));
        return entity(categories.size() + " check item(s)", e);
    }

    /** A reason list with the order's saved reason selected and its saved detail as detailIf. */
    JsonArray reasons(String key, JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(db, key)) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            boolean selected = s(r, "cmcdvl").equals(s(order, "reason"));
            r.addProperty("useDetailInfo", bool(r, "useDetailInfo"));
            if (selected && !s(order, "detail").isEmpty()) {
                r.addProperty("detailIf", s(order, "detail"));
            }
            r.addProperty("selected", selected);
            out.add(r);
        }
        return out;
    }

    /** check is "code|val,..." (val Y, N or empty); emptyCheck is "reason|detail" for SCTY07. */
    JsonObject updateCheckList(Map<String, String> p) throws IOException {
        JsonObject o = order(need(p, "order_no"));
        user(need(p, "user_id"));
        if (bool(o, "closing")) {
            throw new Fail(E_STATE, "Shipment " + s(o, "order_no") + " is closed");
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String item : need(p, "check").split(",")) {
            String[] cv = item.split("\\|", -1);
            String code = cv[0].trim(), val = cv.length > 1 ? cv[1].trim().toUpperCase(Locale.ROOT) : "";
            if (!arr(o, "categories").contains(new JsonPrimitive(code))) {
                throw new Fail(E_INPUT, "Check item " + code + " is not on order " + s(o, "order_no"));
            }
            if (!val.matches("[YN]?")) {
                throw new Fail(E_INPUT, "Check value of " + code + " is Y or N, not " + val);
            }
            values.put(code, val);
        }
        String reason = null, detail = "";
        if (values.containsKey(EMPTY_SPACE)) {
            String[] rd = opt(p, "emptyCheck").split("\\|", 2);
            reason = rd[0].trim();
            detail = rd.length > 1 ? rd[1].trim() : "";
            String val = values.get(EMPTY_SPACE);
            if ("Y".equals(val) && reason.isEmpty()) {
                throw new Fail(E_INPUT, "Choose why space is left empty");
            }
            if (!reason.isEmpty() && (val.isEmpty()
                    || find(arr(db, "Y".equals(val) ? "empty_reasons" : "not_empty_reasons"), "cmcdvl", reason) == null)) {
                throw new Fail(E_INPUT, "Reason " + reason + " does not fit empty-space answer " + val);
            }
        }
        JsonObject checks = child(o, "checks");
        values.forEach(checks::addProperty);
        if (reason != null) {
            o.addProperty("reason", reason);
            o.addProperty("detail", detail);
        }
        save();
        return ok(values.size() + " check item(s) saved");
    }

    // ---------------------------------------------------------------- line photos

    JsonObject savePhoto(Map<String, String> p) throws IOException {
        user(need(p, "user_id"));
        JsonObject o = order(need(p, "order_no"), need(p, "plant_id"));
        String line = line(o, need(p, "line_id"));
        List<byte[]> images = new ArrayList<>();
        for (String part : need(p, "photoImg").split(",")) {
            if (!part.trim().isEmpty()) {
                images.add(jpeg(part, images.size() + 1));
            }
        }
        if (images.isEmpty()) {
            throw new Fail(E_INPUT, "No image in photoImg");
        }
        for (byte[] image : images) {
            store(photoPath(o, line), s(o, "order_no") + "_" + line + "_", image);
        }
        return ok(images.size() + " photo(s) saved");
    }

    JsonObject getImg(Map<String, String> p) throws IOException {
        JsonObject o = order(need(p, "order_no"));
        String dir = photoPath(o, line(o, need(p, "line_id")));
        JsonArray list = new JsonArray();
        for (String name : jpgs(dir)) {
            list.add(obj("img_full_path", dir + name, "img_file_name", name));
        }
        JsonObject e = new JsonObject();
        e.add("fileList", list);
        return entity(list.size() + " photo(s)", e);
    }

    /** img_file_name and img_full_path are parallel comma lists; all must exist before any goes. */
    JsonObject deleteImg(Map<String, String> p) throws IOException {
        JsonObject o = order(need(p, "order_no"));
        String dir = photoPath(o, line(o, need(p, "line_id")));
        String[] names = need(p, "img_file_name").split(",");
        String[] paths = opt(p, "img_full_path").isEmpty() ? new String[0] : opt(p, "img_full_path").split(",");
        List<String> stored = jpgs(dir);
        for (int i = 0; i < names.length; i++) {
            names[i] = names[i].trim();
            if (!stored.contains(names[i])) {
                throw new Fail(E_NOT_FOUND, "Photo " + names[i] + " not found");
            }
            if (i < paths.length && !paths[i].trim().equals(dir + names[i])) {
                throw new Fail(E_INPUT, "Path " + paths[i].trim() + " is not the path of " + names[i]);
            }
        }
        for (String name : names) {
            Files.deleteIfExists(data.resolve(dir + name));
        }
        return ok(names.length + " photo(s) deleted");
    }

    // ---------------------------------------------------------------- actual-measured data

    JsonObject measuredItems(Map<String, String> p) throws IOException {
        user(need(p, "user_id"));
        JsonObject o = order(need(p, "order_no"));
        if (!"LOADING".equalsIgnoreCase(s(o, "ldtype"))) {
            throw new Fail(E_STATE, "Order " + s(o, "order_no") + " is not a loading order");
        }
        String ctr = s(o, "ctr_type");
        int totalQty = 0, totalMeasured = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(o, "items")) {
            JsonObject it = e.getAsJsonObject();
            String mcode = s(it, "mcode"), loadType = s(it, "load_type");
            JsonObject m = child(db, "materials").getAsJsonObject(mcode);
            boolean done = measured(mcode, loadType, ctr) != null;
            totalQty += Integer.parseInt(s(it, "qty"));
            totalMeasured += done ? 1 : 0;
            items.add(obj("mcode", mcode, "mcode_group", s(m, "group"), "mcode_size", s(m, "size"), "ctr_type", ctr,
                    "load_type", loadType, "qty", s(it, "qty"), "dtdata_cnt", done ? "1" : "0",
                    "img_cnt", String.valueOf(jpgs(measuredPath(mcode, loadType, ctr)).size())));
        }
        JsonObject e = obj("ctr_type", ctr, "total_qty", String.valueOf(totalQty), "total_measured", String.valueOf(totalMeasured));
        e.add("itemList", items);
        return entity(items.size() + " item(s)", e);
    }

    JsonObject measuredInfo(Map<String, String> p) throws IOException {
        String mcode = need(p, "mcode"), loadType = need(p, "load_type"), ctr = need(p, "ctr_type");
        JsonObject rec = measured(mcode, loadType, ctr);
        if (rec == null) {
            throw new Fail(E_NOT_FOUND, "No measured data for " + mcode + " / " + loadType + " / " + ctr);
        }
        JsonObject e = obj("whs_hq", s(rec, "whs_hq"));
        for (String f : FIELDS) {
            e.addProperty(f, s(rec, f));
        }
        JsonArray files = new JsonArray();
        String dir = measuredPath(mcode, loadType, ctr);
        for (String name : jpgs(dir)) {
            files.add(obj("ctrtrk_type", ctr, "mcode", mcode, "img_full_path", dir + name, "img_file_name", name, "load_type", loadType));
        }
        e.add("fileList", files);
        return entity(files.size() + " image(s)", e);
    }

    JsonObject measuredInit(Map<String, String> p) {
        JsonObject u = user(need(p, "user_id"));
        if (!"CDC".equalsIgnoreCase(s(u, "user_type"))) {
            throw new Fail(E_STATE, "Actual-measured input is for CDC users");
        }
        JsonObject e = obj("ctr_type", s(db, "default_ctr_type"));
        e.add("loadTypeList", arr(db, "load_types").deepCopy());
        return entity("Ready", e);
    }

    JsonObject measuredLookup(Map<String, String> p) throws IOException {
        user(need(p, "user_id"));
        String mcode = need(p, "mcode"), loadType = need(p, "load_type"), ctr = need(p, "ctr_type").toUpperCase(Locale.ROOT);
        JsonObject m = material(mcode, loadType, ctr);
        JsonObject rec = measured(mcode, loadType, ctr);
        JsonObject e = obj("morigin", s(m, "origin"), "mgroup", s(m, "group"), "mdesc", s(m, "desc"), "ztext", s(m, "ztext"));
        for (String f : FIELDS) {
            e.addProperty(f, s(rec, f));
        }
        JsonArray files = new JsonArray();
        String dir = measuredPath(mcode, loadType, ctr);
        for (String name : jpgs(dir)) {
            files.add(obj("img_full_path", dir + name, "img_flag", "OLD", "img_file_name", name));
        }
        e.add("fileList", files);
        return entity(rec == null ? "No measured data yet" : "Measured data found", e);
    }

    /** data: the info JSON; img_list: [{img_flag NEW (img_byte) | DEL (img_file_name) | other: kept}]. */
    JsonObject measuredUpdate(Map<String, String> p) throws IOException {
        JsonObject d;
        JsonArray images;
        try {
            d = new JsonParser().parse(need(p, "data")).getAsJsonObject();
            images = new JsonParser().parse(opt(p, "img_list").isEmpty() ? "[]" : opt(p, "img_list")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(E_INPUT, "data must be a JSON object and img_list a JSON array");
        }
        JsonObject u = user(s(d, "user_id"));
        String mcode = s(d, "mcode"), loadType = s(d, "load_type"), ctr = s(d, "ctr_type").toUpperCase(Locale.ROOT);
        material(mcode, loadType, ctr);
        if (!s(d, "total").trim().matches("\\d+(\\.\\d+)?")) {
            throw new Fail(E_INPUT, "Total must be a number: " + s(d, "total"));
        }
        String dir = measuredPath(mcode, loadType, ctr);
        List<String> stored = jpgs(dir), removed = new ArrayList<>();
        List<byte[]> added = new ArrayList<>();
        for (JsonElement e : images) {
            JsonObject image = e.getAsJsonObject();
            String flag = s(image, "img_flag");
            if ("NEW".equalsIgnoreCase(flag)) {
                added.add(jpeg(s(image, "img_byte"), added.size() + 1));
            } else if ("DEL".equalsIgnoreCase(flag)) {
                if (!stored.remove(s(image, "img_file_name"))) {            // once removed, it is no longer stored
                    throw new Fail(E_NOT_FOUND, "Image " + s(image, "img_file_name") + " not found for " + mcode);
                }
                removed.add(s(image, "img_file_name"));
            }
        }
        JsonObject rec = measured(mcode, loadType, ctr);
        if (rec == null) {
            rec = obj("mcode", mcode, "load_type", loadType, "ctr_type", ctr, "whs_hq", s(u, "plant_id"));
            arr(db, "measured").add(rec);
        }
        for (String f : FIELDS) {
            rec.addProperty(f, s(d, f).trim());
        }
        rec.addProperty("user_name", s(d, "userName"));
        rec.addProperty("remark", s(d, "remark"));
        rec.addProperty("upd_user", s(u, "user_id"));
        for (String name : removed) {
            Files.deleteIfExists(data.resolve(dir + name));
        }
        for (byte[] image : added) {
            store(dir, mcode + "_", image);
        }
        save();
        return ok(mcode + " saved: " + added.size() + " image(s) added, " + removed.size() + " removed");
    }

    /** authCode is a user's admin code; entity.auth tells whether that user may use functionKey. */
    JsonObject checkAuth(Map<String, String> p) {
        String feature = need(p, "functionKey");
        JsonObject u = find(arr(db, "users"), "auth_code", need(p, "authCode"));
        if (u == null) {
            throw new Fail(E_USER, "Unknown admin code");
        }
        boolean allowed = arr(u, "features").contains(new JsonPrimitive(feature));
        JsonObject reply = entity(allowed ? s(u, "user_id") + " may use " + feature : "",
                obj("seq", "0", "auth", String.valueOf(allowed), "cmnt", feature));
        if (!allowed) {
            reply.getAsJsonObject("rs").addProperty("errmsg", s(u, "user_id") + " may not use " + feature);
        }
        return reply;
    }
}
