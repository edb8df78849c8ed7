/*
 * Stand-in for the app's server (the real one cannot be had). A small HTTP server on the JDK's own
 * com.sun.net.httpserver, bound to localhost, answering every path util/ApiUrls names the way
 * download/ApiRequests and download/JsonResponseParser expect. Seeded from seed.tsv beside this file;
 * users, favourites, votes, comments, credit, read counts, feedback and avatars live in memory.
 * Every image URL it names answers with a generated placeholder PNG.
 * Run: java standin.StandInServer [port]   (-Dstandin.newer=true: the update check answers "newer").
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StandInServer {
    static final int PAGE = 20;
    static final int[] LIST_LAYOUTS = {1, 2, 1, 3, 0};
    static final Pattern PHONE = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
    static final Pattern MAIL = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    static class Story {
        int nid, cid, contentLayout, listLayout, readCount;
        String title, source;
        long pTime;
        List<Pic> pics = new ArrayList<>();
    }

    static class Pic {
        int pid, ding, cai;
        String src, text;
        int w, h;
    }

    static class User {
        int uid, credit;
        String userName = "", pwd = "", nickname = "", mail = "", gender = "1", profileImg = "", oauthType, oauthId;
    }

    static class Comment {
        int commentId, pid, uid;
        String nickname, content, ptime;
    }

    final Map<Integer, String> categories = new LinkedHashMap<>();
    final Map<Integer, Integer> headCounts = new HashMap<>();
    final Map<Integer, String> userTypes = new TreeMap<>();
    final TreeMap<Integer, Story> stories = new TreeMap<>();
    final Map<Integer, Pic> pics = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<Integer, TreeSet<Integer>> favourites = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final String categoryTime;
    final int requestedPort;
    volatile boolean newer = Boolean.getBoolean("standin.newer");
    HttpServer http;
    ExecutorService pool;

    public StandInServer(int port) {
        this.requestedPort = port;
        String seed = readSeed();
        categoryTime = String.valueOf(seed.hashCode() & 0x7fffffff | 1);
        load(seed);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("StandInServer on http://localhost:" + server.getPort());
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", requestedPort), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public void setNewerVersion(boolean newer) {
        this.newer = newer;
    }

    // ---- seed ----

    private static String readSeed() {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.tsv") != null
                ? StandInServer.class.getResourceAsStream("seed.tsv")
                : new FileInputStream("stubs/server/java/standin/seed.tsv")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.tsv not found", e);
        }
    }

    private void load(String seed) {
        Map<Integer, List<String[]>> templates = new LinkedHashMap<>();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (String line : seed.split("\n")) {
            String[] f = line.replace("\r", "").split("\t");
            if (line.startsWith("#") || f.length < 2) {
                continue;
            }
            switch (f[0]) {
                case "category":
                    categories.put(num(f[1]), f[2]);
                    counts.put(num(f[1]), num(f[3]));
                    headCounts.put(num(f[1]), num(f[4]));
                    break;
                case "usertype":
                    userTypes.put(num(f[1]), f[2]);
                    break;
                case "story":
                    templates.computeIfAbsent(num(f[1]), k -> new ArrayList<>()).add(f);
                    break;
                case "user":
                    User u = newUser();
                    u.userName = f[1];
                    u.pwd = md5(f[2]);
                    u.nickname = f[3];
                    u.mail = f[4];
                    u.gender = f[5];
                    break;
                default:
                    break;
            }
        }
        // Newsid rises with the story number, interleaved across categories, so ids are unique and
        // newer stories have larger ids; pTime follows (half an hour apart, the newest at today 00:00 UTC).
        int max = counts.values().stream().mapToInt(Integer::intValue).max().orElse(0);
        int nid = 0;
        for (int i = 1; i <= max; i++) {
            for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
                List<String[]> t = templates.get(c.getKey());
                if (i > c.getValue() || t == null) {
                    continue;
                }
                String[] f = t.get((i - 1) % t.size());
                Story s = new Story();
                s.nid = ++nid;
                s.cid = c.getKey();
                s.title = f[2].replace("%d", String.valueOf(i));
                s.source = f[3];
                s.contentLayout = num(f[4]);
                s.listLayout = LIST_LAYOUTS[i % LIST_LAYOUTS.length];
                String[] captions = f[6].split("\\|");
                for (int k = 1; k <= num(f[5]); k++) {
                    Pic p = new Pic();
                    p.pid = s.nid * 10 + k;
                    p.w = k % 2 == 1 ? 480 : 320;
                    p.h = k % 2 == 1 ? 320 : 480;
                    p.src = "/img/" + p.w + "x" + p.h + "/p" + p.pid + ".png";
                    p.text = s.title + "：" + captions[(k - 1) % captions.length];
                    s.pics.add(p);
                    pics.put(p.pid, p);
                }
                stories.put(s.nid, s);
            }
        }
        long newest = System.currentTimeMillis() / 1000 / 86400 * 86400;
        for (Story s : stories.values()) {
            s.pTime = newest - (long) (nid - s.nid) * 1800;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, p, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            if (path.startsWith("/img/")) {
                send(ex, "image/png", image(path));
            } else if (path.equals("/apk/tupu.apk")) {
                send(ex, "application/vnd.android.package-archive", apk());
            } else {
                byte[] data;
                Object reply;
                synchronized (this) {
                    data = avatars.get(path);
                    reply = data == null ? api(path.substring(1), p, files, "http://localhost:" + getPort()) : null;
                }
                if (data != null) {
                    send(ex, data.length > 1 && data[0] == (byte) 0x89 ? "image/png" : "image/jpeg", data);
                } else if (reply == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    StringBuilder sb = new StringBuilder();
                    json(sb, reply);
                    send(ex, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        ex.getResponseBody().write(data);
    }

    private static void parseForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseMultipart(byte[] body, String type, Map<String, String> p, Map<String, byte[]> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) {
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String data = part.substring(split + 4);
            data = data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                files.put(name.group(1), bytes);
            } else {
                p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- API: one case per ApiUrls getter; null answers 404 ----

    private Object api(String name, Map<String, String> p, Map<String, byte[]> files, String base) {
        User u = user(num(p.get("uid")));
        switch (name) {
            case "category": {
                // Nothing changed since the client's time: count 0 and no mapping (the client keeps its own).
                boolean same = categoryTime.equals(p.get("time"));
                List<Object> data = new ArrayList<>();
                List<Object> types = new ArrayList<>();
                if (!same) {
                    categories.forEach((cid, cname) -> data.add(obj("cid", cid, "cname", cname,
                            "icon", base + "/img/64x64/cat" + cid + ".png")));
                    userTypes.forEach((id, cids) -> types.add(obj("id", id, "cid", cids)));
                }
                return obj("count", data.size(), "time", categoryTime, "data", data,
                        "usertypedatacount", types.size(), "usertypedata", types);
            }
            case "newslist": {
                int nid = num(p.get("nid"));
                int ret = num(p.get("ret"));
                return list(stories.descendingMap().values().stream()
                        .filter(s -> s.cid == num(p.get("cid")))
                        .filter(s -> nid <= 0 || ret == 1 && s.nid > nid || ret == 2 && s.nid < nid || ret == 0)
                        .limit(PAGE), base);
            }
            case "headnews": {
                int cid = num(p.get("cid"));
                List<Object> items = new ArrayList<>();
                long time = 0;
                for (Story s : stories.descendingMap().values()) {
                    if (s.cid == cid && items.size() < headCounts.getOrDefault(cid, 0)) {
                        time = Math.max(time, s.pTime);
                        items.add(obj("Newsid", s.nid, "title", s.title, "pic", base + s.pics.get(0).src,
                                "source", s.source, "pTime", String.valueOf(s.pTime), "cCount", commentCount(s),
                                "contentLayout", s.contentLayout, "cid", s.cid));
                    }
                }
                // The client's time is current: listcount 0, it shows its cached banners.
                if (String.valueOf(time).equals(p.get("time"))) {
                    items.clear();
                }
                return obj("listcount", items.size(), "time", time, "headnews", items);
            }
            case "news": {
                Story s = stories.get(num(p.get("nid")));
                List<Object> body = new ArrayList<>();
                int ding = 0;
                int cai = 0;
                for (Pic pic : s == null ? new ArrayList<Pic>() : s.pics) {
                    ding += pic.ding;
                    cai += pic.cai;
                    body.add(obj("pid", pic.pid, "src", base + pic.src, "text", pic.text, "imgheight", pic.h,
                            "imgwidth", pic.w, "gif", false, "ding", pic.ding, "cai", pic.cai,
                            "cCount", commentCount(pic.pid), "collect", collectCount(s.nid)));
                }
                return obj("count", body.size(), "type", s == null ? 0 : s.contentLayout, "ding", ding, "cai", cai,
                        "ccount", s == null ? 0 : commentCount(s), "body", body);
            }
            case "checkupdate": {
                int code = num(p.get("versionCode"));
                return obj("isupdate", newer ? 1 : 0, "versionCode", newer ? code + 1 : code,
                        "versionName", newer ? "2.0" : "1.0",
                        "description", newer ? "新版本：更快更稳定" : "已是最新版本", "apkurl", base + "/apk/tupu.apk");
            }
            case "register": {
                String phone = p.getOrDefault("userName", "");
                if (!PHONE.matcher(phone).matches()) {
                    return fail("isok", "手机号格式不正确");
                }
                if (p.getOrDefault("pwd", "").isEmpty()) {
                    return fail("isok", "密码不能为空");
                }
                if (users.stream().anyMatch(x -> x.userName.equals(phone))) {
                    return fail("isok", "该手机号已注册");
                }
                User n = newUser();
                n.userName = phone;
                n.pwd = p.get("pwd");
                n.nickname = "图友" + phone.substring(7);
                return obj("isok", 1);
            }
            case "oauthregister": {
                if (p.getOrDefault("oauth_type", "").isEmpty() || p.getOrDefault("oauth_userid", "").isEmpty()) {
                    return fail("isok", "授权信息不完整");
                }
                User n = oauthUser(p);
                if (n == null) {
                    n = newUser();
                    n.oauthType = p.get("oauth_type");
                    n.oauthId = p.get("oauth_userid");
                }
                n.nickname = p.getOrDefault("nickname", "");
                n.profileImg = p.getOrDefault("profile_img", "");
                n.gender = "1".equals(p.get("gender")) ? "1" : "0";
                return obj("isok", 1);
            }
            case "login": {
                User n = users.stream().filter(x -> x.userName.equals(p.get("userName"))).findFirst().orElse(null);
                if (n == null) {
                    return fail("isloginok", "用户不存在");
                }
                return n.pwd.equalsIgnoreCase(p.getOrDefault("pwd", "")) ? login(n, base) : fail("isloginok", "密码错误");
            }
            case "oauthlogin": {
                User n = oauthUser(p);
                return n == null ? fail("isloginok", "该账号尚未注册") : login(n, base);
            }
            case "uploadprofileimg": {
                byte[] img = files.get("profileImg");
                if (u == null || img == null || img.length == 0) {
                    return fail("isok", "修改失败");
                }
                String path = "/avatar/" + u.uid + "_" + (avatars.size() + 1) + (img[0] == (byte) 0x89 ? ".png" : ".jpg");
                avatars.put(path, img);
                u.profileImg = path;
                return obj("isok", 1, "imgurl", base + path);
            }
            case "updatenickname": {
                String nick = p.getOrDefault("nidckName", "").trim();
                if (u == null || nick.isEmpty()) {
                    return fail("isok", "修改失败");
                }
                u.nickname = nick;
                return obj("isok", 1);
            }
            case "modifyemail": {
                String mail = p.getOrDefault("mail", "").trim();
                if (u == null) {
                    return fail("isok", "用户不存在");
                }
                if (!MAIL.matcher(mail).matches()) {
                    return fail("isok", "邮箱格式不正确");
                }
                if (users.stream().anyMatch(x -> x != u && x.mail.equalsIgnoreCase(mail))) {
                    return fail("isok", "该邮箱已被使用");
                }
                u.mail = mail;
                return obj("isok", 1);
            }
            case "modifygender":
                // Gender changes and feedback share this URL: uid+gender sets the gender, a message is kept.
                if (u != null && p.containsKey("gender")) {
                    u.gender = "1".equals(p.get("gender")) ? "1" : "0";
                    return obj("isok", 1);
                }
                if (!p.getOrDefault("message", "").trim().isEmpty()) {
                    feedback.add(p.get("message"));
                    return obj("isok", 1);
                }
                return fail("isok", "参数错误");
            case "addcollect": {
                Story s = stories.get(num(p.get("nid")));
                if (u == null || s == null) {
                    return fail("isok", "收藏失败");
                }
                favourites.computeIfAbsent(u.uid, k -> new TreeSet<>()).add(s.nid);
                return obj("isok", 1);
            }
            case "collectnews": {
                int ret = num(p.get("ret"));
                TreeSet<Integer> fav = u == null ? new TreeSet<>() : favourites.getOrDefault(u.uid, new TreeSet<>());
                return list(fav.descendingSet().stream().filter(n -> ret <= 0 || n < ret)
                        .map(stories::get).limit(PAGE), base);
            }
            case "search": {
                String keyword = p.getOrDefault("keyword", "").trim();
                return list(stories.descendingMap().values().stream()
                        .filter(s -> !keyword.isEmpty() && s.title.contains(keyword))
                        .skip(Math.max(0, num(p.get("ret")))).limit(PAGE), base);
            }
            case "ding":
            case "cai": {
                Pic pic = pics.get(num(p.get("pid")));
                if (pic != null && name.equals("ding")) {
                    pic.ding++;
                } else if (pic != null) {
                    pic.cai++;
                }
                return obj("isok", pic == null ? 0 : 1);
            }
            case "commentlist": {
                int pid = num(p.get("pid"));
                int cursor = num(p.get("commentId"));
                List<Object> list = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0 && list.size() < PAGE; i--) {
                    Comment c = comments.get(i);
                    if (c.pid == pid && (cursor <= 0 || c.commentId < cursor)) {
                        list.add(obj("uid", c.uid, "nickname", c.nickname, "content", c.content,
                                "ptime", c.ptime, "commentId", c.commentId));
                    }
                }
                return obj("count", list.size(), "comments", list);
            }
            case "comment": {
                String content = p.getOrDefault("content", "").trim();
                if (u == null || content.isEmpty() || num(p.get("pid")) <= 0) {
                    return fail("isok", "评论失败");
                }
                Comment c = new Comment();
                c.commentId = comments.size() + 1;
                c.pid = num(p.get("pid"));
                c.uid = u.uid;
                c.nickname = u.nickname;
                c.content = content;
                c.ptime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                comments.add(c);
                return obj("isok", 1);
            }
            case "addcredit":
                if (u == null) {
                    return fail("isok", "用户不存在");
                }
                u.credit += num(p.get("credit"));
                return obj("isok", 1, "jinfen", u.credit);
            case "credit":
                return obj("jinfen", u == null ? 0 : u.credit);
            case "changepwd":
                if (u == null) {
                    return fail("isok", "用户不存在");
                }
                if (!u.pwd.equalsIgnoreCase(p.getOrDefault("oldpwd", ""))) {
                    return fail("isok", "原密码错误");
                }
                if (p.getOrDefault("newpwd", "").isEmpty()) {
                    return fail("isok", "新密码不能为空");
                }
                u.pwd = p.get("newpwd");
                return obj("isok", 1);
            case "forgetpwd": {
                // A real server would mail a reset link; here the phone and email must belong to one user.
                String mail = p.getOrDefault("email", "").trim();
                boolean match = !mail.isEmpty() && users.stream()
                        .anyMatch(x -> x.userName.equals(p.get("phonenum")) && x.mail.equalsIgnoreCase(mail));
                return match ? obj("isok", 1) : fail("isok", "手机号与邮箱不匹配");
            }
            case "readcount": {
                Story s = stories.get(num(p.get("nid")));
                if (s != null) {
                    s.readCount++;
                }
                return obj("isok", s == null ? 0 : 1);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> list(Stream<Story> items, String base) {
        List<Object> data = items.map(s -> obj("Newsid", s.nid, "title", s.title,
                "pic1", base + s.pics.get(0).src, "pic2", base + s.pics.get(1 % s.pics.size()).src,
                "pic3", base + s.pics.get(2 % s.pics.size()).src, "source", s.source, "pTime", String.valueOf(s.pTime),
                "contentLayout", s.contentLayout, "listLayout", s.listLayout, "cCount", commentCount(s),
                "cid", s.cid, "readCount", s.readCount)).collect(Collectors.toList());
        return obj("listcount", data.size(), "data", data);
    }

    private Map<String, Object> login(User u, String base) {
        String img = u.profileImg.isEmpty() ? "/img/96x96/avatar" + u.uid + ".png" : u.profileImg;
        return obj("isloginok", 1, "uid", u.uid, "nickname", u.nickname,
                "profile_img", img.startsWith("/") ? base + img : img, "credit", u.credit, "mail", u.mail,
                "gender", "1".equals(u.gender) ? "男" : "女");
    }

    private static Map<String, Object> fail(String flag, String causeby) {
        return obj(flag, 0, "causeby", causeby);
    }

    private User newUser() {
        User u = new User();
        u.uid = users.size() + 1;
        users.add(u);
        return u;
    }

    private User user(int uid) {
        return uid >= 1 && uid <= users.size() ? users.get(uid - 1) : null;
    }

    private User oauthUser(Map<String, String> p) {
        return users.stream().filter(x -> x.oauthId != null && x.oauthId.equals(p.get("oauth_userid"))
                && x.oauthType.equals(p.get("oauth_type"))).findFirst().orElse(null);
    }

    private int commentCount(int pid) {
        return (int) comments.stream().filter(c -> c.pid == pid).count();
    }

    private int commentCount(Story s) {
        return s.pics.stream().mapToInt(pic -> commentCount(pic.pid)).sum();
    }

    private int collectCount(int nid) {
        return (int) favourites.values().stream().filter(f -> f.contains(nid)).count();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON out ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static void json(StringBuilder sb, Object v) {
        if (v instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sb.charAt(sb.length() - 1) == '{' ? "" : ",");
                json(sb, e.getKey());
                sb.append(':');
                json(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof Collection) {
            sb.append('[');
            for (Object o : (Collection<?>) v) {
                sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",");
                json(sb, o);
            }
            sb.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else {
            sb.append('"');
            for (char c : String.valueOf(v).toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    // ---- generated files ----

    /** /img/WxH/name.png: a solid PNG of that size, its colour from the name. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] cached = images.get(path);
        if (cached != null) {
            return cached;
        }
        Matcher m = Pattern.compile("/img/(\\d{1,4})x(\\d{1,4})/").matcher(path);
        boolean sized = m.find();
        int w = sized ? Math.max(1, Math.min(2000, num(m.group(1)))) : 120;
        int h = sized ? Math.max(1, Math.min(2000, num(m.group(2)))) : 120;
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        images.put(path, png.toByteArray());
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** A tiny zip standing in for the newer APK. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write("Stand-in APK served by standin.StandInServer".getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
