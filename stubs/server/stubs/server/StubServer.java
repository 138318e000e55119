// Stand-in for the app's server: the "cartoon/..." paths of com.es.ohcartoon.api.CartoonApi (users,
// SMS codes, coins, levels, members, circles, follows, topics, replies, uploads, books, banners, the
// app version and the load log), answering in the BaseResponse JSON shape with the beans' field
// names. Its "basePay/..." paths go to the payment gateway stand-in, PayGateway. All state is kept
// in memory and starts empty but for what a test or the start command gives it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A small working replacement of the app's server on a loopback port.
 *
 * <p>Rules taken from the app's code:
 * <ul>
 * <li>1 yuan paid buys 100 coins ({@link #COINS_PER_YUAN}: RechargeAmountWatcher shows coins / 100
 * as yuan; VipInfoActivity sells level 1 for 10 yuan or 1000 coins). payNotify's amount is in yuan.
 * <li>Level n costs n * 1000 coins ({@link #COINS_PER_LEVEL}: VipInfoActivity.buyLevel,
 * VipInfoRequestCallback); levels are 1 and 2.
 * <li>The daily login and an ad click each give 5 coins per level (DailyLoginCallback,
 * AdRewardCallback: 5 for level 1, 10 for level 2), only to a level holder whose validity runs.
 * <li>Member packs (memberPayNotify's orderType, VipNewActivity): 1 = 10 yuan, 2 = 12, 3 = 60,
 * 4 = 100.
 * <li>promoteUser changes only the level and the coins, as VipInfoRequestCallback accounts for them.
 * </ul>
 * Chosen here, since the app states no figure: a pack runs {@link #PACK_DAYS_PER_YUAN} days per yuan
 * of its price, extending the validity time (from now, or from its end while it still runs) and
 * setting memberFlag to 1.
 */
public class StubServer {

    static final int COINS_PER_YUAN = 100;
    static final int COINS_PER_LEVEL = 1000;
    static final int MAX_LEVEL = 2;
    static final int REWARD_PER_LEVEL = 5;
    static final int[] PACK_PRICES = {0, 10, 12, 60, 100};
    static final int PACK_DAYS_PER_YUAN = 3;
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final Pattern SESSION = Pattern.compile("JSESSIONID=([^;\\s]+)");

    /** A user; the fields are LoginBean's. */
    public static class User {
        public int id;
        public String mobile;
        public int cartoonGold;
        public int userLevel;
        public int memberFlag;
        public long validTime;

        User copy() {
            User u = new User();
            u.id = id;
            u.mobile = mobile;
            u.cartoonGold = cartoonGold;
            u.userLevel = userLevel;
            u.memberFlag = memberFlag;
            u.validTime = validTime;
            return u;
        }
    }

    /** A circle; the fields are CommunityBean's, followers holds the ids of the users following it. */
    public static class Circle {
        public int id;
        public int userId;
        public String circleName;
        public String circleLabel;
        public String circleIcon;
        public int circleType;
        public final transient Set<Integer> followers = new LinkedHashSet<>();
    }

    /** A topic of a circle; the fields are TopicBean's. */
    public static class Topic {
        public long id;
        public int circleId;
        public int creatorId;
        public String title;
        public String content;
        public long createDateTime;
    }

    /** A reply to a topic; the fields are TopicReplyBean's. */
    public static class Reply {
        public long id;
        public long subjectId;
        public int userId;
        public String userName;
        public String messageContent;
        public long createDateTime;
    }

    /** A book; the fields are RankBean's serialized names. */
    static class Book {
        transient int choiceType;
        String bookName;
        String coverIcon;
        String bookUrl;
        int bookType;
    }

    /** The fields are BannerBean's. */
    static class Banner {
        String bannerIcon;
        String imgUrl;
        int location;
    }

    /** The fields are NetAPPInfo's. */
    static class AppVersion {
        int versionNum;
        String versionContent;
        int versionStatus;
        String downloadUrl;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;
    private final PayGateway gateway;

    private final Map<String, User> users = new LinkedHashMap<>();
    /** JSESSIONID -> (mobile -> code issued in that session). */
    private final Map<String, Map<String, String>> sessions = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Topic> topics = new ArrayList<>();
    private final List<Reply> replies = new ArrayList<>();
    private final List<Book> books = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private final List<String> uploads = new ArrayList<>();
    private final List<Map<String, String>> loadLogs = new ArrayList<>();
    /** Served files: path without the leading '/' -> bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    private AppVersion version;
    private int nextId = 1;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        gateway = new PayGateway(this);
    }

    /** Starts a server on loopback; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            PayGateway.register(server.gateway);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    /** The base address, e.g. "http://127.0.0.1:8866/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        PayGateway.unregister(gateway);
        http.stop(0);
        executor.shutdownNow();
    }

    public PayGateway payGateway() {
        return gateway;
    }

    // ---- seeding and reading, for tests and the start command ----

    public synchronized User addUser(String mobile, int cartoonGold, int userLevel, int memberFlag, long validTime) {
        User u = userOrNew(mobile);
        u.cartoonGold = cartoonGold;
        u.userLevel = userLevel;
        u.memberFlag = memberFlag;
        u.validTime = validTime;
        return u;
    }

    /** The live user of that mobile, or null. */
    public synchronized User getUser(String mobile) {
        return users.get(mobile);
    }

    /** The last code sendSms issued for that mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /**
     * Lists a book under choiceType and serves its file at bookUrl (…/fileName: a zip of pages for
     * bookType 1, else a single image) and its cover, when given, at coverIcon. Returns bookUrl.
     */
    public synchronized String addBook(int choiceType, String bookName, int bookType, String fileName,
                                       byte[] content, byte[] cover) {
        String dir = "files/books/" + (nextId++) + "/";
        Book b = new Book();
        b.choiceType = choiceType;
        b.bookName = bookName;
        b.bookType = bookType;
        b.bookUrl = url() + dir + fileName;
        files.put(dir + fileName, content);
        if (cover != null) {
            b.coverIcon = url() + dir + "cover.png";
            files.put(dir + "cover.png", cover);
        }
        books.add(b);
        return b.bookUrl;
    }

    /** A zip of the given entries (name -> bytes), e.g. a book's pages for addBook. */
    public static byte[] zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Serves data at url() + "files/" + name and returns that address. */
    public synchronized String putFile(String name, byte[] data) {
        files.put("files/" + name, data);
        return url() + "files/" + name;
    }

    /** The version updateAppVersion answers (none until set). */
    public synchronized void setVersion(int versionNum, String versionContent, int versionStatus, String downloadUrl) {
        version = new AppVersion();
        version.versionNum = versionNum;
        version.versionContent = versionContent;
        version.versionStatus = versionStatus;
        version.downloadUrl = downloadUrl;
    }

    public synchronized void addBanner(String bannerIcon, String imgUrl, int location) {
        Banner b = new Banner();
        b.bannerIcon = bannerIcon;
        b.imgUrl = imgUrl;
        b.location = location;
        banners.add(b);
    }

    public synchronized Circle addCircle(int userId, String circleName, String circleLabel, String circleIcon,
                                         int circleType) {
        Circle c = new Circle();
        c.id = nextId++;
        c.userId = userId;
        c.circleName = circleName;
        c.circleLabel = circleLabel;
        c.circleIcon = circleIcon;
        c.circleType = circleType;
        circles.add(c);
        return c;
    }

    public synchronized Topic addTopic(int circleId, int creatorId, String title, String content) {
        Topic t = new Topic();
        t.id = nextId++;
        t.circleId = circleId;
        t.creatorId = creatorId;
        t.title = title;
        t.content = content;
        t.createDateTime = System.currentTimeMillis();
        topics.add(t);
        return t;
    }

    public synchronized List<Circle> circles() {
        return new ArrayList<>(circles);
    }

    public synchronized List<Topic> topics() {
        return new ArrayList<>(topics);
    }

    public synchronized List<Reply> replies() {
        return new ArrayList<>(replies);
    }

    /** Addresses of the uploaded images, in upload order. */
    public synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    /** The parameters of each appLoadLog/add call. */
    public synchronized List<Map<String, String>> loadLogs() {
        return new ArrayList<>(loadLogs);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("basePay/")) {
                gateway.handle(ex, path);
                return;
            }
            byte[] file;
            Map<String, Object> answer;
            byte[] body;
            synchronized (this) {
                file = files.get(path);
                answer = file == null ? route(ex, path, query(ex.getRequestURI().getRawQuery())) : null;
                body = json(answer != null ? answer : fail("no such path: " + path));
            }
            if (file != null) {
                send(ex, 200, contentType(path), file);
            } else {
                send(ex, answer != null ? 200 : 404, "application/json; charset=utf-8", body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.err);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The answer for a cartoon/... path, or null when there is no such path. */
    private Map<String, Object> route(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String mobile = q.get("mobile");
        switch (path) {
            case "cartoon/user/sendSms.e":
                return sendSms(ex, mobile);
            case "cartoon/user/loginAndRegist.e":
                return loginAndRegister(mobile, q.get("varifyCode"), ex.getRequestHeaders().getFirst("Cookie"));
            case "cartoon/user/noverifylogin.e":
                return isEmpty(mobile) ? fail("手机号不能为空") : ok("登录成功", userOrNew(mobile));
            case "cartoon/user/getCartoonUser.e":
                return users.containsKey(mobile) ? ok("ok", users.get(mobile)) : fail("用户不存在");
            case "cartoon/user/addCartoonGold.e":
                return addGold(mobile);
            case "cartoon/user/promoteCartoonUser.e":
                return promote(mobile, num(q.get("level")));
            case "cartoon/user/payNotify.e":
                return payNotify(mobile, q.get("amount"));
            case "cartoon/user/memberPayNotify.e":
                return memberPayNotify(mobile, num(q.get("orderType")));
            case "cartoon/user/getCartoonContentMsg.e":
                return page(booksOf(num(q.get("choiceType"))), num(q.get("page")), num(q.get("rows")));
            case "cartoon/user/getBanners.e":
                List<Banner> sorted = new ArrayList<>(banners);
                sorted.sort(Comparator.comparingInt(b -> b.location));
                return list(sorted, sorted.size());
            case "cartoon/user/updateAppVersion.e":
                return ok("ok", version);
            case "cartoon/appLoadLog/add.e":
                loadLogs.add(q);
                return ok("ok", loadLogs.size());
            case "cartoon/circle/getCartoonCircleList.e":
                return page(circlesOf(num(q.get("circleType"))), num(q.get("page")), num(q.get("rows")));
            case "cartoon/circle/createCartoonCircle.e":
                return createCircle(q);
            case "cartoon/circle/cartoonCircleFocus.e":
                return follow(num(q.get("uId")), num(q.get("circleId")));
            case "cartoon/circle/myCartoonCircleFocus.e":
                return followedCircles(mobile);
            case "cartoon/circle/uploadImg.e":
                return upload(ex);
            case "cartoon/subject/add.e":
                return addTopic(q);
            case "cartoon/subject/selectSubjectBy.e":
                List<Topic> found = new ArrayList<>();
                for (Topic t : topics) if (t.circleId == num(q.get("circleId"))) found.add(0, t);
                return list(found, found.size());
            case "cartoon/message/add.e":
                return addReply(q);
            case "cartoon/message/selectMessageBySubject.e":
                List<Reply> floor = new ArrayList<>();
                for (Reply r : replies) if (String.valueOf(r.subjectId).equals(q.get("subjectId"))) floor.add(r);
                return list(floor, floor.size());
            default:
                return null;
        }
    }

    // ---- users, codes, coins ----

    /** Issues a 6-digit code for the mobile under the request's session, or a new session. */
    private Map<String, Object> sendSms(HttpExchange ex, String mobile) {
        if (isEmpty(mobile)) return fail("手机号不能为空");
        String sid = sessionId(ex.getRequestHeaders().getFirst("Cookie"));
        if (sid == null || !sessions.containsKey(sid)) {
            sid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            sessions.put(sid, new HashMap<>());
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sessions.get(sid).put(mobile, code);
        lastCodes.put(mobile, code);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sid + "; Path=/");
        return ok("验证码已发送", null);
    }

    /** Logs in (registering a new mobile) when the code matches the one issued in the cookie's session. */
    private Map<String, Object> loginAndRegister(String mobile, String code, String cookie) {
        String sid = sessionId(cookie);
        Map<String, String> codes = sid == null ? null : sessions.get(sid);
        if (isEmpty(mobile) || codes == null || !codes.containsKey(mobile)) return fail("请先获取验证码");
        if (!codes.get(mobile).equals(code)) return fail("验证码错误");
        codes.remove(mobile);
        return ok("登录成功", userOrNew(mobile));
    }

    private Map<String, Object> addGold(String mobile) {
        User u = users.get(mobile);
        if (u == null) return fail("用户不存在");
        if (u.userLevel <= 0 || u.validTime <= System.currentTimeMillis()) return fail("不是有效的会员");
        int coins = REWARD_PER_LEVEL * u.userLevel;
        u.cartoonGold += coins;
        return ok("获得 " + coins + " 个漫币", u);
    }

    private Map<String, Object> promote(String mobile, int level) {
        User u = users.get(mobile);
        if (u == null) return fail("用户不存在");
        if (level < 1 || level > MAX_LEVEL) return fail("没有这个等级");
        int price = COINS_PER_LEVEL * level;
        if (u.cartoonGold < price) return fail("漫币不足，升级需要 " + price + " 个漫币");
        u.cartoonGold -= price;
        u.userLevel = level;
        return ok("升级成功，您已经是 " + level + " 星用户了！", u);
    }

    /** Adds amount (yuan) * 100 coins for a paid trade of that mobile and amount; data.cartoonGold is the coins added. */
    private Map<String, Object> payNotify(String mobile, String amount) {
        User u = users.get(mobile);
        if (u == null) return fail("用户不存在");
        BigDecimal yuan = decimal(amount);
        if (yuan == null || yuan.signum() <= 0) return fail("金额不正确");
        if (!gateway.takePaid(mobile, yuan)) return fail("没有已支付的订单");
        int coins = yuan.multiply(BigDecimal.valueOf(COINS_PER_YUAN)).intValue();
        u.cartoonGold += coins;
        User added = u.copy();
        added.cartoonGold = coins;
        return ok("充值成功", added);
    }

    /** Opens membership for the pack orderType after a paid trade of its price; data is the whole user. */
    private Map<String, Object> memberPayNotify(String mobile, int orderType) {
        User u = users.get(mobile);
        if (u == null) return fail("用户不存在");
        if (orderType < 1 || orderType >= PACK_PRICES.length) return fail("没有这个套餐");
        int price = PACK_PRICES[orderType];
        if (!gateway.takePaid(mobile, BigDecimal.valueOf(price))) return fail("没有已支付的订单");
        extendMembership(u, price * PACK_DAYS_PER_YUAN);
        return ok("开通会员成功", u);
    }

    private static void extendMembership(User u, int days) {
        u.memberFlag = 1;
        u.validTime = Math.max(u.validTime, System.currentTimeMillis()) + days * DAY_MS;
    }

    private User userOrNew(String mobile) {
        User u = users.get(mobile);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.mobile = mobile;
            users.put(mobile, u);
        }
        return u;
    }

    private User userById(int id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    // ---- books ----

    private List<Book> booksOf(int choiceType) {
        List<Book> found = new ArrayList<>();
        for (Book b : books) if (b.choiceType == choiceType) found.add(b);
        return found;
    }

    // ---- circles, topics, replies, uploads ----

    /** Circles of a type, newest first; type -1 is the hot list: most followers first, then newest. */
    private List<Circle> circlesOf(int type) {
        List<Circle> found = new ArrayList<>();
        for (Circle c : circles) if (type == -1 || c.circleType == type) found.add(0, c);
        if (type == -1) found.sort(Comparator.comparingInt((Circle c) -> -c.followers.size()));
        return found;
    }

    private Map<String, Object> createCircle(Map<String, String> q) {
        User u = userById(num(q.get("userId")));
        int type = num(q.get("circleType"));
        if (u == null) return fail("用户不存在");
        if (isEmpty(q.get("circleName"))) return fail("圈子名字不能为空");
        if (type < 1 || type > 4) return fail("圈子类型不正确");
        return ok("创建圈子成功", addCircle(u.id, q.get("circleName"), q.get("circleLabel"), q.get("circleIcon"), type));
    }

    private Circle circleById(int id) {
        for (Circle c : circles) if (c.id == id) return c;
        return null;
    }

    private Map<String, Object> follow(int userId, int circleId) {
        Circle c = circleById(circleId);
        if (userById(userId) == null) return fail("用户不存在");
        if (c == null) return fail("圈子不存在");
        if (!c.followers.add(userId)) return fail("已经关注过这个圈子了");
        return ok("关注成功", null);
    }

    private Map<String, Object> followedCircles(String mobile) {
        User u = users.get(mobile);
        if (u == null) return fail("用户不存在");
        List<Circle> found = new ArrayList<>();
        for (Circle c : circles) if (c.followers.contains(u.id)) found.add(c);
        return list(found, found.size());
    }

    private Map<String, Object> addTopic(Map<String, String> q) {
        User u = userById(num(q.get("creatorId")));
        Circle c = circleById(num(q.get("circleId")));
        if (u == null) return fail("用户不存在");
        if (c == null) return fail("圈子不存在");
        if (isEmpty(q.get("title")) || isEmpty(q.get("content"))) return fail("请填写完整的信息");
        return ok("话题提交成功", addTopic(c.id, u.id, q.get("title"), q.get("content")));
    }

    /** Adds a reply; the author's name is the given userName, else the user's mobile. */
    private Map<String, Object> addReply(Map<String, String> q) {
        User u = userById(num(q.get("userId")));
        Topic topic = null;
        for (Topic t : topics) if (String.valueOf(t.id).equals(q.get("subjectId"))) topic = t;
        if (u == null) return fail("用户不存在");
        if (topic == null) return fail("话题不存在");
        if (isEmpty(q.get("messageContent"))) return fail("回复内容不能为空");
        Reply r = new Reply();
        r.id = nextId++;
        r.subjectId = topic.id;
        r.userId = u.id;
        r.userName = isEmpty(q.get("userName")) ? u.mobile : q.get("userName");
        r.messageContent = q.get("messageContent");
        r.createDateTime = System.currentTimeMillis();
        replies.add(r);
        return ok("回复成功", r);
    }

    /** Stores each file part of a multipart body and answers the addresses that now serve them. */
    private Map<String, Object> upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return fail("不是 multipart 请求");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = readAll(ex.getRequestBody());
        byte[] dashes = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        // Parts sit between "--boundary\r\n" and "\r\n--boundary"; the last one ends with "--".
        for (int start = indexOf(body, dashes, 0); start >= 0; ) {
            int partStart = start + dashes.length + 2;
            int end = indexOf(body, delimiter, partStart);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (end < 0 || headerEnd < 0 || headerEnd > end) break;
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find() && !name.group(1).isEmpty()) {
                String path = "files/uploads/" + (nextId++) + "-" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                byte[] data = new byte[end - headerEnd - 4];
                System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                files.put(path, data);
                uploads.add(url() + path);
                urls.add(url() + path);
            }
            start = end + 2;
        }
        return urls.isEmpty() ? fail("没有上传的图片") : ok("上传成功", urls);
    }

    // ---- answers ----

    private static Map<String, Object> ok(String info, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", 1);
        m.put("resultInfo", info);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", 0);
        m.put("resultInfo", info);
        return m;
    }

    /** A list goes in both data and rows (BaseResponse.getData falls back to rows when data is empty). */
    private static Map<String, Object> list(List<?> rows, int total) {
        Map<String, Object> m = ok("ok", rows);
        m.put("rows", rows);
        m.put("total", total);
        return m;
    }

    /** Page (1-based) of rows items; total is the size of the whole list. */
    private static Map<String, Object> page(List<?> all, int page, int rows) {
        int size = rows < 1 ? 10 : rows;
        int from = (int) Math.min(all.size(), (long) (Math.max(page, 1) - 1) * size);
        return list(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), all.size());
    }

    byte[] json(Object answer) {
        return gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    // ---- helpers shared with PayGateway ----

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query parameters, decoded, in their order. */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An int parameter; missing or not a number gives 0. */
    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String sessionId(String cookie) {
        Matcher m = SESSION.matcher(String.valueOf(cookie));
        return m.find() ? m.group(1) : null;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".zip")) return "application/zip";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
