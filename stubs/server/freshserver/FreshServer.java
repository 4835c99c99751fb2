/** Stand-in for the app's backend (the *_interface hosts): one loopback HTTP server speaking the app's wire format. */
package freshserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.evlavik.common.utils.http.CompressUtil;
import com.evlavik.common.utils.http.EncryptUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * 后台替身: HTTP、路由、报文格式 (Base64(DES(gzip(JSON))))、图片验证码、图片和 /admin 调试接口
 */
public class FreshServer {

    static final String DES_KEY = "YOUR_DES_KEY";

    /** 一个接口: 请求 → 回复里的业务字段 */
    interface Api {
        JSONObject call(Req r);
    }

    /** 业务错误: errno + 可读的提示 */
    static class Fail extends RuntimeException {
        final String errno;

        Fail(String msg) {
            this("1", msg);
        }

        Fail(String errno, String msg) {
            super(msg);
            this.errno = errno;
        }
    }

    /** 一次请求: 信封、param、分页和当前用户 */
    static class Req {
        final Store st;
        final JSONObject body;
        final JSONObject param;

        Req(Store st, JSONObject body) {
            this.st = st;
            this.body = body;
            JSONObject p = body.getJSONObject("param");
            this.param = p == null ? new JSONObject() : p;
        }

        String str(String key) {
            String v = param.getString(key);
            return v == null ? "" : v.trim();
        }

        int page() {
            JSONObject p = body.getJSONObject("pagination");
            return p == null || p.getIntValue("page") < 1 ? 1 : p.getIntValue("page");
        }

        int rows() {
            JSONObject p = body.getJSONObject("pagination");
            return p == null || p.getIntValue("rows") < 1 ? 10 : p.getIntValue("rows");
        }

        <T> List<T> page(List<T> all) {
            int from = Math.min((page() - 1) * rows(), all.size());
            return new ArrayList<>(all.subList(from, Math.min(from + rows(), all.size())));
        }

        /** 已登录用户, 没有则 null */
        JSONObject userOrNull() {
            String token = body.getString("token");
            return token == null ? null : st.users.get(st.tokens.get(token));
        }

        /** 必须登录的接口: token 缺失或无效 → errno 3 */
        JSONObject user() {
            JSONObject u = userOrNull();
            if (u == null) {
                throw new Fail("3", "登录已失效，请重新登录");
            }
            return u;
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Api> routes = new HashMap<>();

    private FreshServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(url());
        Accounts.register(this);
        Shop.register(this);
        Orders.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static FreshServer start(int port) {
        try {
            return new FreshServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 最近一次发给该手机号的短信验证码 */
    public String lastSms(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** 该手机号当前图形验证码上画的字 */
    public String captcha(String phone) {
        synchronized (store) {
            JSONObject c = store.captchas.get(phone);
            return c == null ? null : c.getString("code");
        }
    }

    public static void main(String[] args) {
        FreshServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("fresh server: " + server.url());
    }

    void on(String path, Api api) {
        routes.put(path, api);
    }

    /** 去掉第一个以 _interface 结尾的段, 合并 "//" */
    static String route(String path) {
        StringBuilder sb = new StringBuilder();
        boolean stripped = false;
        for (String seg : path.split("/")) {
            if (seg.isEmpty()) {
                continue;
            }
            if (!stripped && seg.endsWith("_interface")) {
                stripped = true;
                continue;
            }
            sb.append(sb.length() > 0 ? "/" : "").append(seg);
        }
        return sb.toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String route = route(ex.getRequestURI().getPath());
            byte[] body = readAll(ex.getRequestBody());
            if (route.startsWith("img/")) {
                InputStream in = FreshServer.class.getResourceAsStream("/" + route);
                if (in == null) {
                    send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
                } else {
                    send(ex, 200, "image/png", readAll(in));
                }
            } else if (route.equals("pay/code/imgCode.do")) {
                send(ex, 200, "image/png", captchaPng(ex.getRequestURI().getQuery()));
            } else if (route.equals("admin")) {
                send(ex, 200, "application/json; charset=utf-8", admin(new String(body, "UTF-8")).getBytes("UTF-8"));
            } else {
                byte[] reply = JSON.toJSONString(api(route, body), SerializerFeature.DisableCircularReferenceDetect).getBytes("UTF-8");
                send(ex, 200, "text/plain; charset=utf-8", EncryptUtil.encryptDES(CompressUtil.compressByGzip(reply), DES_KEY));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "error".getBytes("UTF-8"));
        } finally {
            ex.close();
        }
    }

    private JSONObject api(String route, byte[] body) {
        JSONObject out;
        synchronized (store) {
            try {
                JSONObject in;
                try {
                    in = JSON.parseObject(new String(CompressUtil.uncompressByGzip(EncryptUtil.decryptDES(body, DES_KEY), "UTF-8"), "UTF-8"));
                } catch (Exception e) {
                    throw new Fail("请求数据无法解析");
                }
                Api api = routes.get(route);
                if (api == null && !route.endsWith(".do")) {
                    api = routes.get(route + ".do");
                }
                if (api == null) {
                    throw new Fail("接口不存在：" + route);
                }
                Orders.sweep(store);
                out = api.call(new Req(store, in == null ? new JSONObject() : in));
                if (out == null) {
                    out = new JSONObject();
                }
                out.put("errno", "0");
                out.put("success", true);
                out.put("msg", "");
            } catch (Fail f) {
                out = new JSONObject();
                out.put("errno", f.errno);
                out.put("success", false);
                out.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = new JSONObject();
                out.put("errno", "1");
                out.put("success", false);
                out.put("msg", "服务器繁忙，请稍后再试");
            }
        }
        System.out.println("[fresh] " + route + " -> " + out.getString("errno") + " " + out.getString("msg"));
        return out;
    }

    /** 调试接口: 明文 JSON {"action": ship|pickup|expire, ...} */
    private String admin(String body) {
        JSONObject out;
        synchronized (store) {
            try {
                out = Orders.admin(store, JSON.parseObject(body));
                out.put("ok", true);
            } catch (Fail f) {
                out = new JSONObject();
                out.put("ok", false);
                out.put("msg", f.getMessage());
            }
        }
        return JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect);
    }

    // 5x7 点阵数字
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private byte[] captchaPng(String query) throws IOException {
        String phone = "";
        for (String kv : (query == null ? "" : query).split("&")) {
            phone = kv.startsWith("phone=") ? kv.substring(6) : phone;
        }
        String code;
        synchronized (store) {
            code = store.newCaptcha(phone);
        }
        Random rnd = new Random();
        BufferedImage img = new BufferedImage(150, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F5));
        g.fillRect(0, 0, 150, 50);
        g.setColor(new Color(0xB0BEC5));
        for (int i = 0; i < 4; i++) {
            g.drawLine(rnd.nextInt(150), rnd.nextInt(50), rnd.nextInt(150), rnd.nextInt(50));
        }
        g.setColor(new Color(0x1A3C6E));
        for (int i = 0; i < code.length(); i++) {
            String bits = DIGITS[code.charAt(i) - '0'];
            int x0 = 12 + i * 35, y0 = 4 + rnd.nextInt(8);
            for (int b = 0; b < 35; b++) {
                if (bits.charAt(b) == '1') {
                    g.fillRect(x0 + b % 5 * 5, y0 + b / 5 * 5, 5, 5);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }
}
