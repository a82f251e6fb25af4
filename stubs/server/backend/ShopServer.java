/*
 * Stand-in for the shop backend: the ERP web service (per-login host, ".../hosting/appserver.asmx/"),
 * the data centre and the EPC service (their "Entrance" methods) and the image upload handler
 * (".../ashx/UploadUserImage.ashx"). A small HTTP server on 127.0.0.1 that takes the requests
 * util/okhttp sends, logs each action with its parameters, answers each action from a replies file
 * and stores uploaded files. README.md "The backend stand-in" describes the wire format and the
 * replies file.
 */
package backend;

import android.content.Context;

import app.Constant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Replies come only from the replies file. Each is chosen by action name and, where the entry is a
 * list of cases, by matching parameters. Requests that save data are therefore logged but change
 * no later reply. Uploaded files are kept only in a temporary folder that stop() empties.
 */
public class ShopServer {
    /** The default replies file, relative to the repository root. */
    public static final String DEFAULT_REPLIES = "stubs/server/backend/replies.json";

    private final HttpServer http;
    private final JSONObject replies;
    private final File uploads;
    /** Files served as they are (GET /files/NAME): the folder "files" beside the replies file. */
    private final File files;
    private final PrintStream log;
    private int uploadCount;

    private ShopServer(int port, File repliesFile, PrintStream log) throws IOException {
        this.log = log;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String text = new String(Files.readAllBytes(repliesFile.toPath()), StandardCharsets.UTF_8);
        replies = JSON.parseObject(text.replace("${host}", "http://127.0.0.1:" + http.getAddress().getPort()));
        uploads = Files.createTempDirectory("shop-uploads").toFile();
        files = new File(repliesFile.getAbsoluteFile().getParentFile(), "files");
        http.createContext("/", this::handle);
    }

    /** Starts on port (0: any free port), answering from repliesFile, logging to log. */
    public static ShopServer start(int port, File repliesFile, PrintStream log) throws IOException {
        ShopServer server = new ShopServer(port, repliesFile, log);
        server.http.start();
        log.println("[backend] listening on " + server.url() + ", replies " + repliesFile);
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points every address the app uses at this server (the saved host settings in app.Constant). */
    public void pointAt(Context context) {
        context.getSharedPreferences(Constant.ERP_FILENAME, Context.MODE_PRIVATE).edit()
                .putString(Constant.ERP_URL_KEY, url())
                .putString(Constant.EPC_URL_KEY, url())
                .putString(Constant.DATA_CENETR_URL_KEY, url())
                .putString(Constant.UPDATELOADIMAGE_KEY, url())
                .commit();
    }

    /** Stops the server and deletes the files uploaded in this run. */
    public void stop() {
        http.stop(0);
        for (File file : uploads.listFiles()) {
            file.delete();
        }
        uploads.delete();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String lower = path.toLowerCase(Locale.ROOT);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if ("GET".equals(exchange.getRequestMethod()) && lower.startsWith("/upload/")) {
                File file = new File(uploads, new File(path).getName());
                send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
            } else if ("GET".equals(exchange.getRequestMethod()) && lower.startsWith("/files/")) {
                File file = new File(files, new File(path).getName());
                log.println("[backend] GET " + path + (file.isFile() ? "" : " -> 404"));
                send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
            } else if (lower.endsWith("/uploaduserimage.ashx") && type.startsWith("multipart/form-data")) {
                send(exchange, 200, upload(path, body, type.substring(type.indexOf("boundary=") + 9)));
            } else if (lower.contains(".asmx/")) {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                String method = path.substring(path.lastIndexOf('/') + 1);
                String action = "entrance".equalsIgnoreCase(method) ? form.getOrDefault("action", "") : method;
                send(exchange, 200, answer(path, action, form).getBytes(StandardCharsets.UTF_8));
            } else {
                log.println("[backend] " + exchange.getRequestMethod() + " " + path + " -> 404");
                send(exchange, 404, new byte[0]);
            }
        } catch (RuntimeException e) {
            log.println("[backend] error: " + e);
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String path, String action, Map<String, String> form) {
        JSONObject params = JSON.parseObject(form.getOrDefault("param", "{}"));
        JSONObject pager = form.containsKey("pager") ? JSON.parseObject(form.get("pager")) : null;
        JSONObject reply = pick(replies.get(action), params);
        if (reply == null) {
            reply = new JSONObject();
            reply.put("State", 0);
            reply.put("Message", "替身服务器没有动作 " + action + " 的回复");
        } else if (pager != null && reply.get("table") instanceof JSONArray) {
            JSONArray rows = reply.getJSONArray("table");
            int size = pager.getIntValue("pageSize");
            int from = Math.min(rows.size(), Math.max(0, pager.getIntValue("pageIndex") - 1) * size);
            reply = (JSONObject) reply.clone();
            reply.put("table", new JSONArray(rows.subList(from, Math.min(rows.size(), from + size))));
        }
        log.println("[backend] " + path + " " + action + " " + params + (pager == null ? "" : " pager " + pager)
                + " -> State " + reply.get("State"));
        return reply.toJSONString();
    }

    /** A reply, or the first of a list of {"when": {...}, "reply": {...}} cases whose parameters match. */
    private static JSONObject pick(Object entry, JSONObject params) {
        if (entry instanceof JSONObject) {
            return (JSONObject) entry;
        }
        if (entry instanceof JSONArray) {
            for (Object item : (JSONArray) entry) {
                JSONObject option = (JSONObject) item;
                JSONObject when = option.getJSONObject("when");
                boolean match = true;
                if (when != null) {
                    for (String key : when.keySet()) {
                        match &= String.valueOf(when.get(key)).equals(String.valueOf(params.get(key)));
                    }
                }
                if (match) {
                    return option.getJSONObject("reply");
                }
            }
        }
        return null;
    }

    /** Stores each file part and answers {"State":1,"table":"url[,url…]"}. */
    private byte[] upload(String path, byte[] body, String boundary) throws IOException {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder urls = new StringBuilder();
        Map<String, String> fields = new LinkedHashMap<>();
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int next = indexOf(body, mark, start + mark.length);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName == null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String stored = (++uploadCount) + "-" + new File(fileName).getName();
                Files.write(new File(uploads, stored).toPath(), content);
                urls.append(urls.length() == 0 ? "" : ",").append(url()).append("/upload/").append(stored);
                log.println("[backend] " + path + " file " + name + "=" + fileName + " (" + content.length
                        + " bytes) stored as " + new File(uploads, stored));
            }
            start = next;
        }
        log.println("[backend] " + path + " upload " + fields + " -> " + urls);
        JSONObject reply = new JSONObject();
        reply.put("State", 1);
        reply.put("Message", "");
        reply.put("table", urls.toString());
        return reply.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        return at < 0 ? null : head.substring(at + name.length() + 3, head.indexOf('"', at + name.length() + 3));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        String served = exchange.getRequestURI().getPath();
        boolean json = status == 200 && !served.startsWith("/upload/") && !served.startsWith("/files/");
        exchange.getResponseHeaders().set("Content-Type", json ? "application/json; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in alone: [port (default 8080)] [replies file (default DEFAULT_REPLIES)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, new File(args.length > 1 ? args[1] : DEFAULT_REPLIES), System.out);
    }
}
