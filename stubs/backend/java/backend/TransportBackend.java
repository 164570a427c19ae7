/*
 * Stand-in for the app's backend, which can't be had here. A small working HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) that speaks the protocol the app's code sets (ApiPath, UserService,
 * TaskService, BluetoothHttpService), holding its state in memory, seeded from one file,
 * stubs/backend/seed.json (or the file named by the system property "backend.seed").
 *
 * Routes (all on 127.0.0.1):
 *   POST /base/auth            login, {"object":{"userName","passWord","data":{}}}
 *   POST /base/ServiceAPI      everything else, routed by object.requestType, token in
 *                              "Authorization: Bearer <token>"
 *   POST /base/api/getVersion  the current app version
 *   PUT  /<bucket>/<key>       an OSS upload (path-style, as the OSS client writes to an IP endpoint)
 *   GET  /<key>                a file it holds (the APK, uploaded images and voice)
 * Answers are HTTP 200 with {"code":200,"msg":..,"data":..}; failures HTTP 200 with a non-200 code
 * and a Chinese msg, 700 for a missing or unknown token.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import backend.Seed.Area;
import backend.Seed.GoodsInfo;
import backend.Seed.Log;
import backend.Seed.Org;
import backend.Seed.Pic;
import backend.Seed.Position;
import backend.Seed.Report;
import backend.Seed.Room;
import backend.Seed.SeatRef;
import backend.Seed.Task;
import backend.Seed.TaskClass;
import backend.Seed.TaskSeat;
import backend.Seed.User;

public class TransportBackend {

    private static final String BUCKET = "transport";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool;
    private final Seed seed;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private long nextId = 1001;

    /** A failed call: answered as HTTP 200 with this code and message. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private TransportBackend(int port, Seed seed) throws IOException {
        this.seed = seed;
        for (Map.Entry<String, String> e : seed.files.entrySet()) {
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue()));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "transport-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        for (Seed.SeedTask st : seed.tasks) {
            createSeedTask(st);
        }
    }

    /** Starts a server on 127.0.0.1 at the port (0 = any free port). */
    public static TransportBackend start(int port) {
        Path path = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try {
            String json = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            TransportBackend backend = new TransportBackend(port, new Gson().fromJson(json, Seed.class));
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException("backend: cannot start with seed " + path.toAbsolutePath(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return host() + "/base/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The task as getTaskCarrier returns it, or null. */
    public synchronized JsonObject task(String taskId) {
        for (Task t : tasks) {
            if (t.taskId.equals(taskId)) {
                return taskView(t);
            }
        }
        return null;
    }

    /** Every task, oldest first, as getTaskCarrier returns them. */
    public synchronized List<JsonObject> tasks() {
        List<JsonObject> list = new ArrayList<>();
        for (Task t : tasks) {
            list.add(taskView(t));
        }
        return list;
    }

    /** Moves a task's launch time to the given moment (a task launched earlier, which no call can make). */
    public synchronized void launchedAt(String taskId, long millis) {
        Task t = findTask(taskId);
        t.launchMillis = millis;
        t.launchTime = new SimpleDateFormat(TIME).format(new Date(millis));
    }

    /** Moves a task's time limit to the given moment (a task timed out, which no call can make without waiting). */
    public synchronized void overtimeAt(String taskId, long millis) {
        findTask(taskId).overtime = new SimpleDateFormat(TIME).format(new Date(millis));
    }

    /** Every location report (reportTask), oldest first: userId, positionId, deviceUuid, time. */
    public synchronized List<JsonObject> reports() {
        List<JsonObject> list = new ArrayList<>();
        for (Report r : reports) {
            list.add(obj("userId", r.userId, "positionId", r.positionId, "deviceUuid", r.deviceUuid, "time", r.time));
        }
        return list;
    }

    /** Serves this number as the current app version (sVersion) from now on, as a new release would. */
    public synchronized void releaseVersion(int sVersion) {
        seed.version.sVersion = sVersion;
    }

    /** The bytes held at a path (as served by GET, without the leading "/"), or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    public static void main(String[] args) {
        TransportBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("transport backend at " + backend.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private String host() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if ("PUT".equals(method)) {
                ossPut(ex, path, body);
            } else if ("GET".equals(method)) {
                getFile(ex, path);
            } else if ("POST".equals(method) && path.startsWith("/base/")) {
                String last = path.substring(path.lastIndexOf('/') + 1);
                JsonObject reply = new JsonObject();
                try {
                    JsonElement data = api(last, body, ex.getRequestHeaders().getFirst("Authorization"));
                    reply.addProperty("code", 200);
                    reply.addProperty("msg", "成功");
                    reply.add("data", data);
                } catch (Fail f) {
                    reply.addProperty("code", f.code);
                    reply.addProperty("msg", f.getMessage());
                }
                send(ex, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
            } else {
                send(ex, 404, "Not Found".getBytes(StandardCharsets.UTF_8), "text/plain");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            ex.close();
        }
    }

    private synchronized JsonElement api(String endpoint, byte[] body, String authorization) {
        JsonObject inner;
        try {
            JsonObject outer = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            inner = outer.has("object") && outer.get("object").isJsonObject() ? outer.getAsJsonObject("object") : outer;
        } catch (RuntimeException e) {
            throw new Fail(400, "请求格式错误");
        }
        JsonObject data = inner.has("data") && inner.get("data").isJsonObject() ? inner.getAsJsonObject("data") : new JsonObject();
        switch (endpoint) {
            case "auth":
                return login(inner, data);
            case "getVersion":
                return version();
            case "ServiceAPI":
                sweepTimeouts();
                return service(str(inner, "requestType"), data, authorization);
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    /** The OSS upload: the client writes path-style /bucket/key; the file is kept under key. */
    private void ossPut(HttpExchange ex, String path, byte[] body) throws IOException {
        // Every PUT is stored as sent, whatever its Authorization header or Content-MD5, so the
        // random STS keys that ossValidate hands out, and their expiry, are never checked here.
        // OSS, unlike this, rejects a signed request whose signature or credentials do not verify,
        // and rejects a body that does not match a Content-MD5 header sent with it.
        String key = path.substring(1);
        if (key.startsWith(BUCKET + "/")) {
            key = key.substring(BUCKET.length() + 1);
        }
        files.put(key, body);
        String etag;
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                sb.append(String.format("%02X", b));
            }
            etag = sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        ex.sendResponseHeaders(200, -1);
    }

    private void getFile(HttpExchange ex, String path) throws IOException {
        // Any held file is served to any GET, with no signature asked for, under its key or under
        // the bucket name followed by its key. OSS, unlike this, serves an object from a private
        // bucket only to a signed request.
        String key = path.substring(1);
        byte[] bytes = files.get(key);
        if (bytes == null && key.startsWith(BUCKET + "/")) {
            bytes = files.get(key.substring(BUCKET.length() + 1));
        }
        if (bytes == null) {
            send(ex, 404, "Not Found".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        // The Content-Type is taken from the key's suffix alone, and the Content-Type sent with
        // the upload is ignored. OSS, unlike this, answers a GET with the Content-Type stored for
        // the object when it was written.
        String type = "application/octet-stream";
        if (key.endsWith(".apk")) {
            type = "application/vnd.android.package-archive";
        } else if (key.endsWith(".jpg") || key.endsWith(".jpeg")) {
            type = "image/jpeg";
        } else if (key.endsWith(".png")) {
            type = "image/png";
        } else if (key.endsWith(".wav")) {
            type = "audio/wav";
        } else if (key.endsWith(".html")) {
            type = "text/html;charset=UTF-8";
        }
        send(ex, 200, bytes, type);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- users

    private JsonElement login(JsonObject inner, JsonObject data) {
        String account = inner.has("userName") ? str(inner, "userName") : str(data, "userName");
        String password = inner.has("passWord") ? str(inner, "passWord") : str(data, "passWord");
        User user = null;
        for (User u : seed.users) {
            if (u.account.equals(account)) {
                user = u;
            }
        }
        if (user == null || !user.password.equals(password)) {
            throw new Fail(401, "用户名或密码错误");
        }
        if (user.cancelled) {
            throw new Fail(403, "该账号已注销");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.userId);
        return loginResult(user, token);
    }

    private JsonObject loginResult(User u, String token) {
        JsonArray sons = new JsonArray();
        sons.add(obj("token", token, "requestUrl", baseUrl(), "roleType", u.roleType,
                "appId", u.appId != null ? u.appId : seed.appId, "url", u.url != null ? host() + "/" + u.url : "",
                "name", u.name, "sex", u.sex, "centerUserId", u.userId,
                "headImgUrl", u.headImg != null ? host() + "/" + u.headImg : ""));
        return obj("reportTaskUrl", baseUrl(), "sonUserList", sons, "dataTypeList", seed.dataTypes);
    }

    private JsonElement version() {
        Seed.Version v = seed.version;
        return obj("id", v.id, "sVersion", v.sVersion, "nVersion", v.nVersion, "clientName", v.clientName,
                "keyName", v.keyName, "filePath", host() + "/" + v.file);
    }

    private static String bearer(String authorization) {
        if (authorization == null) {
            return "";
        }
        return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
    }

    private JsonElement service(String type, JsonObject d, String authorization) {
        String token = bearer(authorization);
        User me = tokens.containsKey(token) ? user(tokens.get(token)) : null;
        if (me == null || me.cancelled) {
            throw new Fail(700, "登录已失效，请重新登录");
        }
        switch (type) {
            case "checkUserToken":
                return loginResult(me, token);
            case "getUser":
                return obj("centerUserId", me.userId, "name", me.name, "sex", me.sex, "roleType", me.roleType,
                        "phoneNum", me.phoneNum != null ? me.phoneNum : me.account);
            case "updateUser":
                return updateUser(me, d);
            case "cancelUser":
                return cancelUser(me, d);
            case "getTaskSeatClass":
                return areas();
            case "getTaskSeatPage":
                return rooms(d);
            case "getTaskClass":
                return taskClasses(d);
            case "getOftenTaskClass":
                return oftenTaskClasses();
            case "getTaskClassSeat":
                return taskClassSeats(d);
            case "getTaskExecutorList":
                return executors();
            case "addTask":
                return addTask(me, d);
            case "addVoiceTask":
                return addVoiceTask(me, d);
            case "getTaskCarrier":
                return taskView(findTask(str(d, "taskId")));
            case "getTaskPage":
                return taskPage(me, d);
            case "getLaunchTaskPage":
                return launchTaskPage(me, d);
            case "robOrAcceptTask":
                return robOrAccept(me, d);
            case "transferTask":
                return transfer(me, d);
            case "cancelOrUrgingTask":
                return cancelOrUrge(me, d);
            case "completeTask":
                return complete(me, d);
            case "saveTaskCarrier":
                return saveCarrier(me, d);
            case "addOrUpdateTaskPic":
                return savePics(d);
            case "getTaskPicList":
                return picList(findTask(str(d, "taskId")));
            case "getGoodInfoByCode":
                return goodsByCode(d);
            case "getOssValidate":
                return ossValidate(d);
            case "taskStatistical":
                return statistics(me);
            case "getHospitalList":
                return hospitals();
            case "getPatrolposPage":
                return positionPage(d);
            case "bindPatrolpos":
                return bindPosition(d);
            case "getBindDevicePage":
                return boundDevicePage(d);
            case "delPatrolpos":
                return unbindPosition(d);
            case "reportTask":
                return report(me, d);
            default:
                throw new Fail(404, "未知的请求类型：" + type);
        }
    }

    private User user(String userId) {
        for (User u : seed.users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    private User self(User me, JsonObject d) {
        String id = str(d, "centralUserId");
        if (!id.isEmpty() && !id.equals(me.userId)) {
            throw new Fail(403, "只能修改本人信息");
        }
        return me;
    }

    private JsonElement updateUser(User me, JsonObject d) {
        User u = self(me, d);
        if (!str(d, "realName").trim().isEmpty()) {
            u.name = str(d, "realName").trim();
        }
        if ("0".equals(str(d, "sex")) || "1".equals(str(d, "sex"))) {
            u.sex = str(d, "sex");
        }
        if (!str(d, "phoneNum").isEmpty()) {
            u.phoneNum = str(d, "phoneNum");
        }
        return new JsonObject();
    }

    private JsonElement cancelUser(User me, JsonObject d) {
        User u = self(me, d);
        u.cancelled = true;
        tokens.values().removeIf(u.userId::equals);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- seats and task classes

    private JsonElement areas() {
        JsonArray list = new JsonArray();
        for (Area a : seed.areas) {
            list.add(obj("seatCode", a.seatCode, "seatClassName", a.seatClassName));
        }
        return list;
    }

    private JsonElement rooms(JsonObject d) {
        List<JsonElement> list = new ArrayList<>();
        for (Area a : seed.areas) {
            if (a.seatCode.equals(str(d, "seatCode"))) {
                for (Room r : a.seats) {
                    list.add(obj("seatId", r.seatId, "seatName", r.seatName));
                }
            }
        }
        return page(list, d);
    }

    private Room room(String seatId) {
        for (Area a : seed.areas) {
            for (Room r : a.seats) {
                if (r.seatId.equals(seatId)) {
                    return r;
                }
            }
        }
        throw new Fail(404, "地点不存在：" + seatId);
    }

    private TaskClass taskClass(String id) {
        for (TaskClass c : seed.taskClasses) {
            if (c.taskClassId.equals(id)) {
                return c;
            }
        }
        throw new Fail(404, id.isEmpty() ? "请选择任务类型" : "任务类型不存在");
    }

    /** Task classes grouped by parent type name, filtered by a part of the class name. */
    private JsonElement taskClasses(JsonObject d) {
        String search = str(d, "className").trim();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (TaskClass c : seed.taskClasses) {
            if (c.className.contains(search)) {
                groups.computeIfAbsent(c.parentTypeName, k -> new JsonArray())
                        .add(obj("taskClassId", c.taskClassId, "className", c.className));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            list.add(obj("parentTypeName", e.getKey(), "taskClassList", e.getValue()));
        }
        return list;
    }

    private JsonElement oftenTaskClasses() {
        List<TaskClass> often = new ArrayList<>();
        for (TaskClass c : seed.taskClasses) {
            if (c.often) {
                often.add(c);
            }
        }
        often.sort((a, b) -> Integer.compare(a.orderNum, b.orderNum));
        JsonArray list = new JsonArray();
        for (TaskClass c : often) {
            list.add(obj("taskClassId", c.taskClassId, "className", c.className, "orderNum", c.orderNum));
        }
        return list;
    }

    private JsonElement taskClassSeats(JsonObject d) {
        TaskClass c = taskClass(str(d, "taskClassId"));
        return obj("startSeatList", chooseSeats(c.startSeats), "endSeatList", chooseSeats(c.endSeats));
    }

    private JsonArray chooseSeats(List<SeatRef> refs) {
        JsonArray list = new JsonArray();
        for (SeatRef ref : refs) {
            list.add(obj("seatId", ref.seatId, "seatName", room(ref.seatId).seatName, "type", ref.type));
        }
        return list;
    }

    private JsonElement executors() {
        JsonArray orgs = new JsonArray();
        for (Org o : seed.orgs) {
            JsonArray users = new JsonArray();
            for (String id : o.executors) {
                User u = user(id);
                if (u != null && !u.cancelled) {
                    users.add(obj("userId", u.userId, "realName", u.name, "roleId", u.roleType, "roleName", "运送员",
                            "orgCode", o.orgCode, "orgHospitalId", o.hospitalId));
                }
            }
            orgs.add(obj("orgId", o.orgId, "orgCode", o.orgCode, "orgName", o.orgName, "userExeList", users));
        }
        return obj("orgId", seed.rootOrgId, "orgList", orgs);
    }

    private JsonElement hospitals() {
        JsonArray list = new JsonArray();
        for (Seed.Hospital h : seed.hospitals) {
            list.add(obj("orgId", h.orgId, "orgName", h.orgName));
        }
        return list;
    }

    // ---------------------------------------------------------------- tasks: creating and moving

    private Task findTask(String taskId) {
        for (Task t : tasks) {
            if (t.taskId.equals(taskId)) {
                return t;
            }
        }
        throw new Fail(404, "任务不存在");
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return Long.MAX_VALUE;
        }
    }

    private int limitMinutes(Task t) {
        if (t.taskClassId != null) {
            for (TaskClass c : seed.taskClasses) {
                if (c.taskClassId.equals(t.taskClassId) && c.limitMinutes > 0) {
                    return c.limitMinutes;
                }
            }
        }
        return seed.defaultLimitMinutes;
    }

    private Task newTask(User creator) {
        Task t = new Task();
        t.taskId = String.valueOf(1001 + tasks.size());
        t.taskCode = "RW" + t.taskId;
        t.creatorId = creator.userId;
        t.launchMillis = System.currentTimeMillis();
        t.launchTime = new SimpleDateFormat(TIME).format(new Date(t.launchMillis));
        tasks.add(t);
        return t;
    }

    private void setStatus(Task t, int status, User by) {
        t.status = status;
        Log log = new Log();
        log.taskLogId = newId("l");
        log.status = status;
        log.recordTime = now();
        log.executorId = by == null ? "" : by.userId;
        log.realName = by == null ? "系统" : by.name;
        t.logs.add(log);
    }

    /** Status 1 (anyone of vieOrgs may grab) without executors, 3 (dispatched, logged each time) with them. */
    private void publish(Task t, User by, List<User> executors, List<String> vieOrgs) {
        t.executorIds.clear();
        for (User u : executors) {
            t.executorIds.add(u.userId);
        }
        t.vieOrgIds = new ArrayList<>(vieOrgs);
        t.overtime = new SimpleDateFormat(TIME).format(new Date(System.currentTimeMillis() + limitMinutes(t) * 60000L));
        int status = executors.isEmpty() ? 1 : 3;
        if (t.status != status || status == 3) {
            setStatus(t, status, by);
        }
    }

    /** Tasks nobody took in time (published or dispatched past their overtime) turn to 8. */
    private void sweepTimeouts() {
        long now = System.currentTimeMillis();
        for (Task t : tasks) {
            if ((t.status == 1 || t.status == 3) && millis(t.overtime) < now) {
                setStatus(t, 8, null);
            }
        }
    }

    private List<User> porters(List<String> ids) {
        List<User> list = new ArrayList<>();
        for (String id : new LinkedHashSet<>(ids)) {
            User u = user(id);
            if (u == null || u.cancelled || !"3".equals(u.roleType)) {
                throw new Fail(404, "执行人不存在");
            }
            list.add(u);
        }
        return list;
    }

    private static List<String> csv(String value) {
        List<String> list = new ArrayList<>();
        for (String s : value.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    private TaskSeat taskSeat(String seatId) {
        TaskSeat s = new TaskSeat();
        s.taskSeatId = newId("ts");
        s.seatId = seatId;
        s.seatName = room(seatId).seatName;
        return s;
    }

    /** Fills a new task, or an unstarted one (taskId given, e.g. a voice task being completed). */
    private JsonElement addTask(User me, JsonObject d) {
        TaskClass c = taskClass(str(d, "taskClassId"));
        LinkedHashSet<String> starts = new LinkedHashSet<>();
        LinkedHashSet<String> ends = new LinkedHashSet<>();
        for (JsonElement e : array(d, "taskSeatList")) {
            String seatId = str(e.getAsJsonObject(), "seatId");
            if (!seatId.isEmpty() && !"-1".equals(seatId)) {
                room(seatId);
                ("2".equals(str(e.getAsJsonObject(), "status")) ? ends : starts).add(seatId);
            }
        }
        if (starts.isEmpty()) {
            throw new Fail(400, "请选择起点");
        }
        if (ends.size() != 1) {
            throw new Fail(400, ends.isEmpty() ? "请选择终点" : "终点只能选择一个");
        }
        List<User> executors = porters(csv(str(d, "executorId")));
        Task t;
        if (str(d, "taskId").isEmpty()) {
            t = null;
        } else {
            t = findTask(str(d, "taskId"));
            if (t.status != 1 && t.status != 2 && t.status != 3 && t.status != 8) {
                throw new Fail(409, "任务已开始，不能修改");
            }
        }
        if (t == null) {
            t = newTask(me);
            setStatus(t, 1, me);
        }
        t.taskClassId = c.taskClassId;
        t.className = c.className;
        t.taskType = c.taskType;
        t.scanCode = c.scanCode;
        t.remarks = str(d, "remarks");
        t.coldStorage = "2".equals(str(d, "cold_storage")) ? "2" : "1";
        t.startSeats.clear();
        for (String seatId : starts) {
            t.startSeats.add(taskSeat(seatId));
        }
        t.endSeat = taskSeat(ends.iterator().next());
        publish(t, me, executors, new ArrayList<>());
        return obj("taskId", t.taskId);
    }

    private void createSeedTask(Seed.SeedTask st) {
        User creator = user(st.creator);
        TaskClass c = taskClass(st.taskClassId);
        Task t = newTask(creator);
        setStatus(t, 1, creator);
        t.taskClassId = c.taskClassId;
        t.className = c.className;
        t.taskType = c.taskType;
        t.scanCode = c.scanCode;
        t.remarks = st.remarks;
        for (String seatId : st.startSeats) {
            t.startSeats.add(taskSeat(seatId));
        }
        t.endSeat = taskSeat(st.endSeat);
        publish(t, creator, porters(st.executors), new ArrayList<>());
    }

    /** A voice task (status 2): only the recording, completed later through addTask. */
    private JsonElement addVoiceTask(User me, JsonObject d) {
        if (str(d, "voiceUrl").isEmpty()) {
            throw new Fail(400, "语音文件不能为空");
        }
        Task t = newTask(me);
        t.voiceUrl = str(d, "voiceUrl");
        t.overtime = new SimpleDateFormat(TIME).format(new Date(t.launchMillis + seed.defaultLimitMinutes * 60000L));
        setStatus(t, 2, me);
        return obj("taskId", t.taskId);
    }

    private boolean canGrab(User u, Task t) {
        return (t.status == 1 || t.status == 2) && (t.vieOrgIds.isEmpty() || t.vieOrgIds.contains(u.orgId));
    }

    /** status "4" accepts a task dispatched to the porter, "5" grabs a published one. */
    private JsonElement robOrAccept(User me, JsonObject d) {
        Task t = findTask(str(d, "taskId"));
        String status = str(d, "status");
        if (!"3".equals(me.roleType)) {
            throw new Fail(403, "只有运送员可以接单");
        }
        if ("4".equals(status)) {
            if (t.status != 3 || !t.executorIds.contains(me.userId)) {
                throw new Fail(409, "该任务未派给您或已被处理");
            }
            t.acceptTime = now();
        } else if ("5".equals(status)) {
            if (!canGrab(me, t)) {
                throw new Fail(409, "任务已被抢或不可抢单");
            }
            t.grabTime = now();
        } else {
            throw new Fail(400, "状态参数错误");
        }
        t.executorIds.clear();
        t.executorIds.add(me.userId);
        t.vieOrgIds.clear();
        setStatus(t, Integer.parseInt(status), me);
        return new JsonObject();
    }

    /** Dispatches to users (status 3), or with organisations only opens it for them to grab (1). */
    private JsonElement transfer(User me, JsonObject d) {
        Task t = findTask(str(d, "taskId"));
        if (t.status == 7 || t.status == 10) {
            throw new Fail(409, "任务已结束，不能派工");
        }
        List<User> executors = porters(csv(str(d, "userId")));
        List<String> orgs = csv(str(d, "orgIds"));
        if (executors.isEmpty() && orgs.isEmpty()) {
            throw new Fail(400, "请选择执行人");
        }
        for (String orgId : orgs) {
            if (!orgId.equals(seed.rootOrgId) && seed.orgs.stream().noneMatch(o -> o.orgId.equals(orgId))) {
                throw new Fail(404, "组织不存在");
            }
        }
        if (orgs.contains(seed.rootOrgId)) {
            orgs.clear();
        }
        publish(t, me, executors, executors.isEmpty() ? orgs : new ArrayList<>());
        return new JsonObject();
    }

    /** status "2" cancels a task not yet taken, "1" urges an unfinished one. */
    private JsonElement cancelOrUrge(User me, JsonObject d) {
        Task t = findTask(str(d, "taskId"));
        if ("2".equals(str(d, "status"))) {
            if (t.status != 1 && t.status != 2 && t.status != 3 && t.status != 8) {
                throw new Fail(409, "任务已开始，不能取消");
            }
            setStatus(t, 10, me);
        } else if ("1".equals(str(d, "status"))) {
            if (t.status >= 7) {
                throw new Fail(409, "任务已结束，不能催办");
            }
            t.urgeNum++;
            t.urgeTime = now();
            Log log = new Log();
            log.taskLogId = newId("l");
            log.status = 11;
            log.recordTime = t.urgeTime;
            log.executorId = me.userId;
            log.realName = me.name;
            t.logs.add(log);
        } else {
            throw new Fail(400, "状态参数错误");
        }
        return new JsonObject();
    }

    private JsonElement complete(User me, JsonObject d) {
        Task t = findTask(str(d, "taskId"));
        if (t.status < 3 || t.status > 6 && t.status != 9) {
            throw new Fail(409, "任务当前状态不能完成");
        }
        t.finishTime = now();
        setStatus(t, 7, me);
        return new JsonObject();
    }

    /**
     * The porter's report: photos, signature and scanned goods per start seat, photos and
     * signature of the end seat. A signed seat is final. The first signed start seat moves the
     * task to 6 (executing), the signed end seat to 7 (done).
     */
    private JsonElement saveCarrier(User me, JsonObject d) {
        Task t = findTask(str(d, "taskId"));
        if (t.status < 4 || t.status > 6) {
            throw new Fail(409, "任务当前状态不能保存");
        }
        if (!t.executorIds.contains(me.userId)) {
            throw new Fail(403, "您不是该任务的执行人");
        }
        JsonObject end = d.has("endSeat") && d.get("endSeat").isJsonObject() ? d.getAsJsonObject("endSeat") : new JsonObject();
        boolean startSigned = false;
        for (TaskSeat s : t.startSeats) {
            startSigned |= !s.signUrl.isEmpty();
        }
        for (JsonElement e : array(d, "startSeats")) {
            startSigned |= !str(e.getAsJsonObject(), "signUrl").isEmpty();
        }
        boolean endSigning = t.endSeat.signUrl.isEmpty() && !str(end, "signUrl").isEmpty();
        if (endSigning && !startSigned) {
            throw new Fail(409, "请先完成起点签收");
        }
        for (JsonElement e : array(d, "startSeats")) {
            JsonObject in = e.getAsJsonObject();
            for (TaskSeat s : t.startSeats) {
                boolean match = str(in, "taskSeatId").isEmpty() ? s.seatId.equals(str(in, "seatId"))
                        : s.taskSeatId.equals(str(in, "taskSeatId"));
                if (match && s.signUrl.isEmpty()) {
                    s.pic = strings(array(in, "pic"));
                    s.goods = goods(s, array(in, "taskItemInfoList"));
                    s.signUrl = str(in, "signUrl");
                }
            }
        }
        if (t.endSeat.signUrl.isEmpty()) {
            t.endSeat.pic = strings(array(end, "pic"));
            t.endSeat.signUrl = str(end, "signUrl");
        }
        if (startSigned && t.status != 6) {
            setStatus(t, 6, me);
        }
        if (endSigning) {
            t.finishTime = now();
            setStatus(t, 7, me);
        }
        return new JsonObject();
    }

    private List<GoodsInfo> goods(TaskSeat seat, JsonArray in) {
        Map<String, GoodsInfo> byCode = new LinkedHashMap<>();
        for (JsonElement e : in) {
            JsonObject o = e.getAsJsonObject();
            GoodsInfo g = null;
            for (GoodsInfo old : seat.goods) {
                if (old.taskItemInfoId.equals(str(o, "taskItemInfoId"))) {
                    g = old;
                }
            }
            if (g == null) {
                g = new GoodsInfo();
                g.taskItemInfoId = newId("g");
                g.createdTime = now();
            }
            g.taskSeatId = seat.taskSeatId;
            g.code = str(o, "code");
            g.num = str(o, "num");
            g.status = num(o, "status", 1);
            g.updatedTime = now();
            byCode.put(g.code, g);
        }
        return new ArrayList<>(byCode.values());
    }

    private JsonElement savePics(JsonObject d) {
        Task t = findTask(str(d, "taskId"));
        t.pics.clear();
        for (JsonElement e : array(d, "picUrls")) {
            String url = e.isJsonObject() ? str(e.getAsJsonObject(), "url") : e.getAsString();
            if (!url.isEmpty()) {
                Pic p = new Pic();
                p.taskPicId = newId("pic");
                p.url = url;
                t.pics.add(p);
            }
        }
        return new JsonObject();
    }

    private JsonArray picList(Task t) {
        JsonArray list = new JsonArray();
        for (Pic p : t.pics) {
            list.add(obj("taskPicId", p.taskPicId, "taskId", t.taskId, "type", 1, "url", p.url));
        }
        return list;
    }

    /** Looks a scanned code up in the goods list and notes it on the task. */
    private JsonElement goodsByCode(JsonObject d) {
        Task t = findTask(str(d, "taskId"));
        String code = str(d, "code").trim();
        for (Seed.Goods g : seed.goods) {
            if (g.code.equals(code)) {
                if (!t.scannedCodes.contains(code)) {
                    t.scannedCodes.add(code);
                }
                return obj("code", g.code, "num", g.num, "status", 0);
            }
        }
        throw new Fail(404, "未找到该条码对应的物品");
    }

    private JsonElement ossValidate(JsonObject d) {
        String type = str(d, "type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail(400, "上传类型错误");
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String prefix = ("1".equals(type) ? "image/" : "voice/") + day + "/" + newId("u") + "/";
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expiration = utc.format(new Date(System.currentTimeMillis() + 3600_000L));
        return obj("StatusCode", "200", "AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""),
                "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                "SecurityToken", UUID.randomUUID().toString().replace("-", ""), "Expiration", expiration,
                // A host name, as OSS endpoints are: for a bare IP endpoint the OSS client sends no Host
                // header unless the app configures one (it doesn't). It writes PUT /<key> to this one.
                "bucketName", BUCKET, "endpoint", "http://localhost:" + port(), "host", host(), "objectKey", prefix);
    }

    // ---------------------------------------------------------------- tasks: lists and views

    /** Whose tasks a user sees in lists and statistics: all (dispatcher), launched, executed. */
    private boolean mine(User me, Task t) {
        switch (me.roleType) {
            case "1":
                return true;
            case "2":
                return t.creatorId.equals(me.userId);
            default:
                return t.executorIds.contains(me.userId);
        }
    }

    /** All tasks the user sees, by part of the class name and the launch day (yyyy-MM-dd). */
    private JsonElement taskPage(User me, JsonObject d) {
        String name = str(d, "taskClassName").trim();
        String date = str(d, "date").trim();
        List<JsonElement> list = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task t = tasks.get(i);
            if (mine(me, t) && t.className.contains(name) && t.launchTime.startsWith(date)) {
                list.add(taskItem(t));
            }
        }
        return page(list, d);
    }

    /**
     * The home page tabs. Dispatcher: "1" not dispatched (1, 2), "2" timed out (8), "3" all.
     * Creator: "1" own tasks not finished or cancelled. Porter: "1" to grab (1, 2) or dispatched
     * to him (3), "2" his tasks under way (4, 5, 6).
     */
    private JsonElement launchTaskPage(User me, JsonObject d) {
        String role = str(d, "roleType").isEmpty() ? me.roleType : str(d, "roleType");
        String tab = str(d, "status");
        List<JsonElement> list = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task t = tasks.get(i);
            boolean show;
            if ("1".equals(role)) {
                show = "1".equals(tab) ? t.status == 1 || t.status == 2 : "2".equals(tab) ? t.status == 8 : true;
            } else if ("2".equals(role)) {
                show = t.creatorId.equals(me.userId) && ("1".equals(tab) ? t.status != 7 && t.status != 10 : true);
            } else if ("1".equals(tab)) {
                show = canGrab(me, t) || t.status == 3 && t.executorIds.contains(me.userId);
            } else {
                show = t.executorIds.contains(me.userId) && t.status >= 4 && t.status <= 6;
            }
            if (show) {
                list.add(taskItem(t));
            }
        }
        return page(list, d);
    }

    /** Task count, done count and done rate (%) for today, this week and this month. */
    private JsonElement statistics(User me) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar week = (Calendar) day.clone();
        week.add(Calendar.DAY_OF_MONTH, -((week.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        Calendar month = (Calendar) day.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        String[] titles = {"今日", "本周", "本月"};
        Calendar[] starts = {day, week, month};
        JsonArray list = new JsonArray();
        for (int i = 0; i < 3; i++) {
            int count = 0;
            int done = 0;
            for (Task t : tasks) {
                if (mine(me, t) && t.status != 10 && t.launchMillis >= starts[i].getTimeInMillis()) {
                    count++;
                    if (t.status == 7) {
                        done++;
                    }
                }
            }
            JsonArray items = new JsonArray();
            items.add(obj("name", "任务数", "value", count));
            items.add(obj("name", "完成数", "value", done));
            items.add(obj("name", "完成率", "value", count == 0 ? 0 : Math.round(done * 100f / count)));
            list.add(obj("title", titles[i], "dataMap", items));
        }
        return list;
    }

    private String executorName(Task t) {
        List<String> names = new ArrayList<>();
        for (String id : t.executorIds) {
            names.add(user(id).name);
        }
        return String.join(",", names);
    }

    private List<GoodsInfo> allGoods(Task t) {
        List<GoodsInfo> all = new ArrayList<>();
        for (TaskSeat s : t.startSeats) {
            all.addAll(s.goods);
        }
        return all;
    }

    /** A seat of a task; the end seat lists the goods of every start seat. Signed seats are type 2. */
    private JsonObject seatView(Task t, TaskSeat s, int status) {
        JsonArray goods = new JsonArray();
        for (GoodsInfo g : status == 1 ? s.goods : allGoods(t)) {
            goods.add(obj("taskItemInfoId", g.taskItemInfoId, "taskSeatId", g.taskSeatId, "taskId", t.taskId,
                    "code", g.code, "num", g.num, "status", g.status, "isDelete", 0,
                    "createdTime", g.createdTime, "updatedTime", g.updatedTime));
        }
        return obj("seatName", s.seatName, "seatId", s.seatId, "status", status, "taskId", t.taskId,
                "taskSeatId", s.taskSeatId, "type", s.signUrl.isEmpty() ? 1 : 2, "taskItemInfoList", goods,
                "signUrl", s.signUrl, "pic", s.pic);
    }

    /** The end seat; a voice task not yet completed has a blank one. */
    private JsonObject endSeatView(Task t) {
        if (t.endSeat != null) {
            return seatView(t, t.endSeat, 2);
        }
        return obj("seatName", "", "seatId", "", "status", 2, "taskId", t.taskId, "taskSeatId", "", "type", 1,
                "taskItemInfoList", new JsonArray(), "signUrl", "", "pic", new JsonArray());
    }

    /** The Task the detail screens read (getTaskCarrier). */
    private JsonObject taskView(Task t) {
        JsonArray starts = new JsonArray();
        for (TaskSeat s : t.startSeats) {
            starts.add(seatView(t, s, 1));
        }
        JsonArray logs = new JsonArray();
        for (Log l : t.logs) {
            logs.add(obj("taskLogId", l.taskLogId, "taskId", t.taskId, "status", l.status,
                    "recordTime", l.recordTime, "executorId", l.executorId, "realName", l.realName));
        }
        return obj("taskId", t.taskId, "taskCode", t.taskCode, "taskClassId", t.taskClassId, "className", t.className,
                "status", t.status, "createdTime", t.launchTime, "launchTime", t.launchTime, "remarks", t.remarks,
                "taskType", t.taskType, "coldStorage", t.coldStorage, "scanCode", t.scanCode,
                "info", "扫码：" + allGoods(t).size() + "条", "startSeats", starts, "endSeat", endSeatView(t),
                "taskPicList", picList(t), "taskLog", logs, "voiceAnalysis", "", "voiceUrl", t.voiceUrl,
                "overtime", t.overtime, "finishTime", t.finishTime, "executorName", executorName(t),
                "urgeNum", t.urgeNum, "urgeTime", t.urgeTime);
    }

    /** A TaskItem of the list pages. */
    private JsonObject taskItem(Task t) {
        JsonArray starts = new JsonArray();
        List<String> names = new ArrayList<>();
        for (TaskSeat s : t.startSeats) {
            starts.add(seatView(t, s, 1));
            names.add(s.seatName);
        }
        JsonArray ends = new JsonArray();
        if (t.endSeat != null) {
            ends.add(seatView(t, t.endSeat, 2));
        }
        return obj("taskId", t.taskId, "taskCode", t.taskCode, "className", t.className, "status", t.status,
                "launchTime", t.launchTime, "acceptTime", t.acceptTime, "grabTime", t.grabTime,
                "finishTime", t.finishTime, "overtime", t.overtime, "startSeat", String.join(",", names),
                "endSeat", t.endSeat == null ? "" : t.endSeat.seatName, "startSeatList", starts, "endSeatList", ends,
                "executorName", executorName(t), "remarks", t.remarks, "urgeNum", t.urgeNum, "voiceAnalysis", "",
                "voiceUrl", t.voiceUrl, "taskType", t.taskType, "scanCode", t.scanCode, "coldStorage", t.coldStorage);
    }

    // ---------------------------------------------------------------- Bluetooth tags

    private Position position(String id) {
        for (Position p : seed.patrolPositions) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw new Fail(404, "位置不存在");
    }

    private JsonElement positionPage(JsonObject d) {
        String orgId = str(d, "orgId");
        List<JsonElement> list = new ArrayList<>();
        for (Position p : seed.patrolPositions) {
            if ((orgId.isEmpty() || orgId.equals(p.orgId)) && p.title.contains(str(d, "title"))) {
                list.add(obj("id", p.id, "title", p.title));
            }
        }
        return page(list, d);
    }

    /** Binds a tag to position id; mid is the position it was bound to before (or ""). */
    private JsonElement bindPosition(JsonObject d) {
        Position p = position(str(d, "id"));
        String uuid = str(d, "deviceUuid");
        if (uuid.isEmpty()) {
            throw new Fail(400, "设备标识不能为空");
        }
        for (Position other : seed.patrolPositions) {
            if (uuid.equals(other.deviceUuid) || other.id.equals(str(d, "mid"))) {
                other.deviceUuid = null;
            }
        }
        p.deviceUuid = uuid;
        p.type = str(d, "type");
        p.address = str(d, "address");
        p.electric = num(d, "electric", 0);
        p.deviceName = str(d, "deviceName");
        return new JsonObject();
    }

    private String tagTypeName(String value) {
        for (JsonElement type : seed.dataTypes) {
            if ("TAG_TYPE".equals(str(type.getAsJsonObject(), "dataTypeKey"))) {
                for (JsonElement item : array(type.getAsJsonObject(), "dataItemList")) {
                    if (value.equals(str(item.getAsJsonObject(), "dataItemValue"))) {
                        return str(item.getAsJsonObject(), "dataItemName");
                    }
                }
            }
        }
        return "";
    }

    private JsonElement boundDevicePage(JsonObject d) {
        String orgId = str(d, "orgId");
        List<JsonElement> list = new ArrayList<>();
        for (Position p : seed.patrolPositions) {
            if (p.deviceUuid != null && (orgId.isEmpty() || orgId.equals(p.orgId))) {
                int type;
                try {
                    type = Integer.parseInt(p.type);
                } catch (NumberFormatException e) {
                    type = 0;
                }
                list.add(obj("id", p.id, "title", p.title, "type", type, "typeName", tagTypeName(p.type),
                        "electric", p.electric, "deviceName", p.deviceName, "address", p.address));
            }
        }
        return page(list, d);
    }

    private JsonElement unbindPosition(JsonObject d) {
        Position p = position(str(d, "mid"));
        if (p.deviceUuid == null) {
            throw new Fail(404, "该位置未绑定设备");
        }
        p.deviceUuid = null;
        return new JsonObject();
    }

    /** A porter passed a tag: notes where and when. */
    private JsonElement report(User me, JsonObject d) {
        String uuid = str(d, "deviceUuid");
        for (Position p : seed.patrolPositions) {
            if (uuid.equals(p.deviceUuid)) {
                Report r = new Report();
                r.userId = me.userId;
                r.positionId = p.id;
                r.deviceUuid = uuid;
                r.time = now();
                reports.add(r);
                return obj("positionId", p.id, "title", p.title);
            }
        }
        throw new Fail(404, "该设备未绑定位置");
    }

    // ---------------------------------------------------------------- JSON helpers

    /** An object of key/value pairs; a null value is written as "". */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? new JsonPrimitive("") : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    /** One page (data.current from 1, data.size) with records, total, size, current and pages. */
    private JsonObject page(List<JsonElement> all, JsonObject d) {
        int current = Math.max(1, num(d, "current", 1));
        int size = Math.max(1, num(d, "size", 20));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        return obj("records", records, "total", all.size(), "size", size, "current", current,
                "pages", (all.size() + size - 1) / size);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }
}
