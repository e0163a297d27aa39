package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's REST server: an answer with a status other than the default, or a body that
 * is not JSON (plain text, file bytes).
 */
public final class Reply {

    final int status;
    final Object body;
    final byte[] bytes;
    final String contentType;

    private Reply(int status, Object body, byte[] bytes, String contentType) {
        this.status = status;
        this.body = body;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** {@code body} written as JSON with {@code status}. */
    public static Reply status(int status, Object body) {
        return new Reply(status, body, null, null);
    }

    /** 201 with {@code body} as JSON. */
    public static Reply created(Object body) {
        return status(201, body);
    }

    /** A JSON object holding only a message: the answer of calls the app reads nothing back from. */
    public static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    /** Text as it is (read by the app through the scalars converter). */
    public static Reply text(String text) {
        return new Reply(200, null, text.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
    }

    /** Raw bytes, e.g. a stored file. */
    public static Reply bytes(byte[] bytes, String contentType) {
        return new Reply(200, null, bytes, contentType == null ? "application/octet-stream" : contentType);
    }
}
