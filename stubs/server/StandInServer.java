/*
 * Stand-in for the app's backend, which can't be reached from here: a plain-JDK HTTP server on
 * loopback. It serves the home data, styles and popular prompts in pages, the blog, the Realtime
 * Database nodes (the signing key, remote-config values) from data.json beside it, checks the HMAC
 * signature of signed calls with the key it serves, answers create-art with status 2 and the next
 * fetch with status 1, draws a PNG from each request in place of an AI image, and keeps the
 * feedback requests and their attachments.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StandInServer {
    /** One request as the server received it: its path and its text fields and files. */
    public static final class Received {
        public final String path;
        public final Map<String, String> fields;
        public final Map<String, byte[]> files;
        public final boolean signed;

        Received(String path, Map<String, String> fields, Map<String, byte[]> files, boolean signed) {
            this.path = path;
            this.fields = fields;
            this.files = files;
            this.signed = signed;
        }
    }

    private final HttpServer http;
    /** The served data; a test may change it. */
    public final JsonObject data;
    /** Every create, image-to-prompt and feedback request, in order. */
    public final List<Received> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<Integer, Received> arts = new ConcurrentHashMap<>();
    private int nextId = 1;

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "8765");
        new StandInServer(port).start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (Exception e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange ex) throws Exception {
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        Map<String, String> query = queryOf(uri.getRawQuery());
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        // Any HTTP method on a .json path only returns the node, so a PUT, PATCH, POST or DELETE
        // changes nothing, and query options such as shallow or orderBy are ignored, unlike the
        // Realtime Database REST form, which writes and filters.
        if (path.endsWith(".json")) {
            JsonElement value = node(path.substring(1, path.length() - ".json".length()));
            send(ex, 200, "application/json", new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/api/v3/home")) {
            JsonObject home = new JsonObject();
            home.addProperty("code", 200);
            home.add("styles", withImages(data.getAsJsonArray("styles"), host, "style", "model"));
            home.add("popular_arts", page(withImages(data.getAsJsonArray("popular_prompts"), host, "prompt", "id"), pageOf(query), 10));
            json(ex, home);
        } else if (path.equals("/api/v5/art") || path.equals("/api/v3/art") || path.equals("/api/sketch")) {
            create(ex, path, host);
        } else if (path.matches("/api/art/\\d+/fetch")) {
            int id = Integer.parseInt(path.split("/")[3]);
            Received art = arts.get(id);
            if (art == null) {
                send(ex, 404, "text/plain", "no such art".getBytes(StandardCharsets.UTF_8));
            } else {
                json(ex, artAnswer(id, art, host, 1));
            }
        } else if (path.matches("/img/art/\\d+\\.png")) {
            Received art = arts.get(Integer.parseInt(path.replaceAll("\\D", "")));
            send(ex, 200, "image/png", png(art.fields, art.files.get("original_image")));
        } else if (path.startsWith("/img/")) {
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("prompt", path);
            fields.put("ratio", "1:1");
            send(ex, 200, "image/png", png(fields, null));
        } else if (path.equals("/generate-prompts")) {
            Received received = receive(ex, path, false);
            JsonObject answer = new JsonObject();
            answer.addProperty("prompt", describe(received.files.get("image")));
            json(ex, answer);
        } else if (path.equals("/api/blogs")) {
            JsonObject blogs = data.getAsJsonObject("blogs");
            JsonObject blog = new JsonObject();
            blog.add("editor_choices", withImages(blogs.getAsJsonArray("editor_choices"), host, "blog", "id"));
            blog.add("popular_blogs", page(withImages(blogs.getAsJsonArray("popular"), host, "blog", "id"), pageOf(query), 10));
            json(ex, blog);
        } else if (path.matches("/api/blogs/\\d+")) {
            int id = Integer.parseInt(path.substring("/api/blogs/".length()));
            JsonObject found = null;
            JsonObject blogs = data.getAsJsonObject("blogs");
            for (String list : new String[] {"editor_choices", "popular"}) {
                for (JsonElement e : withImages(blogs.getAsJsonArray(list), host, "blog", "id")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) found = e.getAsJsonObject();
                }
            }
            if (found == null) send(ex, 404, "text/plain", "no such blog".getBytes(StandardCharsets.UTF_8));
            else json(ex, found);
        } else if (path.startsWith("/api/feedback/")) {
            Received received = receive(ex, path, false);
            JsonObject answer = new JsonObject();
            answer.addProperty(path.endsWith("uploads") ? "token" : "id", (path.endsWith("uploads") ? "upload-" : "") + (requests.size() - 1));
            json(ex, answer);
        } else {
            send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Create art: a signed call must carry the HMAC of its query string under the served key. */
    private void create(HttpExchange ex, String path, String host) throws Exception {
        boolean signed = !path.equals("/api/v3/art");
        Received received = receive(ex, path, signed);
        if (signed) {
            String secret = ex.getRequestHeaders().getFirst("secret");
            String expected = hmac(queryString(received.fields));
            if (secret == null || !secret.equals(expected)) {
                send(ex, 403, "text/plain", "bad signature".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        int id;
        synchronized (this) {
            id = nextId++;
        }
        arts.put(id, received);
        json(ex, artAnswer(id, received, host, 2));
    }

    private JsonObject artAnswer(int id, Received art, String host, int status) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("status", status);
        a.addProperty("seed_id", seedOf(art.fields));
        a.addProperty("count_down", 2.0);
        a.addProperty("prompt", art.fields.getOrDefault("prompt", ""));
        a.addProperty("ratio", art.fields.getOrDefault("ratio", "1:1"));
        a.addProperty("style", art.fields.getOrDefault("style", ""));
        a.addProperty("haveBannedWord", 0);
        if (status == 1) {
            a.addProperty("temp_image", host + "img/art/" + id + ".png");
            a.addProperty("image", host + "img/art/" + id + ".png");
        }
        JsonObject answer = new JsonObject();
        answer.add("art", a);
        return answer;
    }

    /** The query string the app signs: prompt, ratio, style, then the optional fields it sent. */
    static String queryString(Map<String, String> f) {
        StringBuilder s = new StringBuilder();
        s.append("prompt=").append(f.get("prompt")).append("&ratio=").append(f.get("ratio")).append("&style=").append(f.get("style"));
        for (String k : new String[] {"seed_id", "steps", "cfg_scale", "negative_prompt"}) {
            if (f.containsKey(k)) s.append('&').append(k).append('=').append(f.get(k));
        }
        return s.toString();
    }

    private String hmac(String message) throws Exception {
        JsonElement key = node("key_hash_hmac/key");
        if (key == null || key.isJsonNull()) return null;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static long seedOf(Map<String, String> f) {
        String seed = f.get("seed_id");
        if (seed != null && seed.matches("\\d+")) return Long.parseLong(seed);
        return Math.abs((long) (f.getOrDefault("prompt", "") + f.getOrDefault("style", "")).hashCode());
    }

    /** A picture drawn from the request: its size from the ratio, its colours and shapes from the prompt, style and seed, and the uploaded photo in its middle. */
    static byte[] png(Map<String, String> f, byte[] upload) throws IOException {
        String ratio = f.getOrDefault("ratio", "1:1");
        int w = 512, h = 512;
        if (ratio.equals("2:3")) h = 768;
        if (ratio.equals("3:2")) w = 768;
        Random random = new Random(seedOf(f) * 31 + f.getOrDefault("prompt", "").hashCode());
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, new Color(random.nextInt(0xFFFFFF)), w, h, new Color(random.nextInt(0xFFFFFF))));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(256), random.nextInt(256), random.nextInt(256), 140));
            int r = 30 + random.nextInt(w / 4);
            g.fillOval(random.nextInt(w) - r / 2, random.nextInt(h) - r / 2, r, r);
        }
        if (upload != null) {
            BufferedImage photo = ImageIO.read(new ByteArrayInputStream(upload));
            if (photo != null) g.drawImage(photo, w / 6, h / 6, w * 2 / 3, h * 2 / 3, null);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A prompt computed from a picture: its shape, brightness and strongest colour. */
    static String describe(byte[] upload) throws IOException {
        BufferedImage photo = upload == null ? null : ImageIO.read(new ByteArrayInputStream(upload));
        if (photo == null) return "an abstract picture";
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int y = 0; y < photo.getHeight(); y += 4) {
            for (int x = 0; x < photo.getWidth(); x += 4) {
                int rgb = photo.getRGB(x, y);
                r += (rgb >> 16) & 255;
                g += (rgb >> 8) & 255;
                b += rgb & 255;
                n++;
            }
        }
        r /= n; g /= n; b /= n;
        String light = (r + g + b) / 3 > 128 ? "bright" : "dark";
        String colour = r >= g && r >= b ? "red" : g >= b ? "green" : "blue";
        String shape = photo.getWidth() == photo.getHeight() ? "square" : photo.getWidth() > photo.getHeight() ? "wide" : "tall";
        return "a " + light + " " + shape + " scene in " + colour + " tones, highly detailed, digital art";
    }

    private Received receive(HttpExchange ex, String path, boolean signed) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("boundary=")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            List<Integer> marks = new ArrayList<>();
            for (int i = indexOf(body, boundary, 0); i >= 0; i = indexOf(body, boundary, i + boundary.length)) marks.add(i);
            for (int m = 0; m + 1 < marks.size(); m++) {
                int start = marks.get(m) + boundary.length + 2;
                int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, split + 4, marks.get(m + 1) - 2);
                String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=")) files.put(name, content);
                else fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
        Received received = new Received(path, fields, files, signed);
        requests.add(received);
        return received;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A node of the data tree by its slash-separated path, as the Realtime Database serves it. */
    private JsonElement node(String path) {
        JsonElement at = data;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (at == null || !at.isJsonObject()) return null;
            at = at.getAsJsonObject().get(part);
        }
        return at;
    }

    private static JsonArray withImages(JsonArray items, String host, String kind, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("image", host + "img/" + kind + "/" + o.get(key).getAsString() + ".png");
            out.add(o);
        }
        return out;
    }

    private static JsonObject page(JsonArray all, int page, int perPage) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) items.add(all.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", all.size());
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", (all.size() + perPage - 1) / perPage);
        JsonObject block = new JsonObject();
        block.add("items", items);
        block.add("pagination", pagination);
        return block;
    }

    private static int pageOf(Map<String, String> query) {
        String p = query.get("page");
        return p == null ? 1 : Math.max(1, Integer.parseInt(p));
    }

    private static Map<String, String> queryOf(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, body == null ? 404 : 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
