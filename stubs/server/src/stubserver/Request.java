package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server: one call as the handlers see it. Path parameters, the query,
 * a form, multipart or JSON body are all read through {@link #param(String)} and {@link #params(String)}.
 */
public final class Request {

    /** A file sent in a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    final Map<String, List<String>> query;
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    final String authorization;
    String host;
    final Store store;
    JsonElement json;
    String text;

    Request(String method, String path, String rawQuery, String authorization, String contentType, byte[] body,
            Store store) {
        this.method = method;
        this.path = path;
        this.query = decodePairs(rawQuery);
        this.authorization = authorization;
        this.store = store;
        readBody(contentType == null ? "" : contentType.toLowerCase(), contentType, body);
    }

    private void readBody(String type, String rawType, byte[] body) {
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decodePairs(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/")) {
            readMultipart(rawType, body);
        } else {
            text = new String(body, StandardCharsets.UTF_8);
            String t = text.trim();
            if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
                try {
                    json = JsonParser.parseString(t);
                } catch (RuntimeException notJson) {
                    json = null;
                }
            }
        }
    }

    private void readMultipart(String rawType, byte[] body) {
        int at = rawType.indexOf("boundary=");
        if (at < 0) {
            throw ApiError.invalid("multipart body without boundary");
        }
        String boundary = rawType.substring(at + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = headerAttribute(headers, "name");
            String filename = headerAttribute(headers, "filename");
            String partType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (filename != null) {
                files.add(new Part(name, filename, partType, content));
            } else if (name != null) {
                form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttribute(String headers, String attribute) {
        String key = attribute + "=\"";
        int at = -1;
        for (int i = headers.indexOf(key); i >= 0; i = headers.indexOf(key, i + 1)) {
            char before = i == 0 ? ' ' : headers.charAt(i - 1);
            if (before == ' ' || before == ';') {
                at = i;
                break;
            }
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return headers.substring(at + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, List<String>> decodePairs(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ parameters

    /** A path parameter, else a field of the body (JSON, form or multipart), else a query parameter; null if absent. */
    public String param(String name) {
        List<String> all = params(name);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Every value of {@code name}: a JSON array or value, repeated form or query fields, also under
     * {@code name[]} (and {@code name} when asked for {@code name[]}).
     */
    public List<String> params(String name) {
        String bare = name.endsWith("[]") ? name.substring(0, name.length() - 2) : name;
        if (pathParams.containsKey(bare)) {
            return Collections.singletonList(pathParams.get(bare));
        }
        List<String> out = new ArrayList<>();
        if (json != null && json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            for (String key : new String[]{bare, bare + "[]"}) {
                JsonElement v = o.get(key);
                if (v == null || v.isJsonNull()) {
                    continue;
                }
                if (v.isJsonArray()) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
                    }
                } else {
                    out.add(v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        for (Map<String, List<String>> source : java.util.Arrays.asList(form, query)) {
            for (String key : new String[]{bare, bare + "[]"}) {
                if (source.containsKey(key)) {
                    out.addAll(source.get(key));
                }
            }
            if (!out.isEmpty()) {
                break;
            }
        }
        return out;
    }

    /** Every value of {@code name} as ids (values may also be comma-separated); 422 when one is not a number. */
    public List<Long> longs(String name) {
        List<Long> out = new ArrayList<>();
        for (String v : params(name)) {
            for (String part : v.split(",")) {
                if (!part.trim().isEmpty()) {
                    try {
                        out.add((long) Double.parseDouble(part.trim()));
                    } catch (NumberFormatException e) {
                        throw ApiError.invalid(name + " 不是数字");
                    }
                }
            }
        }
        return out;
    }

    public boolean has(String name) {
        String v = param(name);
        return v != null && !v.isEmpty();
    }

    /** The value of {@code name}; a 422 error when it is missing or empty. */
    public String required(String name) {
        if (!has(name)) {
            throw ApiError.invalid("缺少参数 " + name);
        }
        return param(name);
    }

    public Long longParam(String name) {
        String v = param(name);
        if (v == null || v.isEmpty()) {
            return null;
        }
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.invalid(name + " 不是数字");
        }
    }

    public Integer intParam(String name) {
        Long v = longParam(name);
        return v == null ? null : v.intValue();
    }

    /** A path parameter as a number (the id of a stored item); 404 when it is not one. */
    public long id(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (RuntimeException e) {
            throw ApiError.notFound();
        }
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** Query parameters only (the filters of a list). */
    public Map<String, List<String>> query() {
        return query;
    }

    /** Files of a multipart body. */
    public List<Part> files() {
        return files;
    }

    /** The raw body when it is text (e.g. a {@code @Body String}). */
    public String text() {
        return text;
    }

    /**
     * The fields of the body as one JSON object: the JSON object sent, else the form or multipart text
     * fields ({@code name[]} and repeated fields become arrays under {@code name}).
     */
    public JsonObject body() {
        if (json != null && json.isJsonObject()) {
            return json.getAsJsonObject().deepCopy();
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<String>> e : form.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("[]") || e.getValue().size() > 1) {
                JsonArray a = new JsonArray();
                for (String v : e.getValue()) {
                    a.add(new JsonPrimitive(v));
                }
                o.add(key.endsWith("[]") ? key.substring(0, key.length() - 2) : key, a);
            } else {
                o.addProperty(key, e.getValue().get(0));
            }
        }
        return o;
    }

    /** The JSON body as sent (object, array or value), or null. */
    public JsonElement json() {
        return json;
    }

    // ------------------------------------------------------------------ the signed-in user

    /** {@code http://<host the call was sent to>/}: the base of URLs the server hands out. */
    public String baseUrl() {
        return "http://" + host + "/";
    }

    /** The bearer token of the call, or null. */
    public String token() {
        if (authorization == null) {
            return null;
        }
        String a = authorization.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : null;
    }

    /** The signed-in user's stored data, or null for a visitor. */
    public JsonObject userOrNull() {
        String token = token();
        return token == null ? null : store.userByToken(token);
    }

    /** The signed-in user's stored data; 401 when the call carries no valid token. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiError(401, "未登录或登录已失效");
        }
        return user;
    }

    public long userId() {
        return user().get("id").getAsLong();
    }
}
