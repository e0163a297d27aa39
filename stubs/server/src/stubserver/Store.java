package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Stand-in for the app's REST server: everything it holds, in memory. Tests seed it and read it back
 * directly: collections ({@link #table}), the system configuration document ({@link #config()}),
 * accounts with hashed passwords, sign-in tokens, verification codes sent, agreement texts and uploaded files.
 */
public final class Store {

    static final Gson GSON = new Gson();
    /** The stored times' form, UTC "yyyy-MM-dd HH:mm:ss". */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Table> tables = new TreeMap<>();
    private final Map<Long, String> passwordHashes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> texts = new HashMap<>();
    private final Map<Long, byte[]> fileBytes = new HashMap<>();
    private final Map<String, JsonObject> documents = new HashMap<>();

    /** The collection {@code name}, made empty on first use. */
    public synchronized Table table(String name) {
        return tables.computeIfAbsent(name, k -> new Table());
    }

    /** The system configuration document the app reads at start (live: tests may change it). */
    public JsonObject config() {
        return document("bootstrappers");
    }

    /**
     * A configuration document served as it is, named by its path after {@code api/v2/}: {@code bootstrappers},
     * {@code circle/config}, {@code vip/config}, {@code knowledge/config}, {@code search/hints}
     * (live: tests fill it).
     */
    public synchronized JsonObject document(String name) {
        return documents.computeIfAbsent(name, k -> new JsonObject());
    }

    /** Empties everything. */
    public synchronized void reset() {
        for (Table t : tables.values()) {
            t.clear();
        }
        tables.clear();
        passwordHashes.clear();
        tokens.clear();
        codes.clear();
        texts.clear();
        fileBytes.clear();
        documents.clear();
    }

    // ------------------------------------------------------------------ accounts

    /** Stores a user that can sign in with its name, phone or email and {@code password}; returns the stored user. */
    public JsonObject addUser(String name, String phone, String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        if (phone != null) {
            user.addProperty("phone", phone);
        }
        if (email != null) {
            user.addProperty("email", email);
        }
        user = table("users").insert(user);
        if (password != null) {
            setPassword(user.get("id").getAsLong(), password);
        }
        return user;
    }

    /** The user whose name, phone or email is {@code login}, or null. */
    public JsonObject userByLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        for (String field : new String[]{"phone", "email", "name"}) {
            JsonObject user = table("users").first(field, login);
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    public synchronized void setPassword(long userId, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        passwordHashes.put(userId, Base64.getEncoder().encodeToString(salt) + ":" + hash(password, salt));
    }

    public synchronized boolean hasPassword(long userId) {
        return passwordHashes.containsKey(userId);
    }

    /** Whether {@code password} is the user's password (compared through its salted hash). */
    public synchronized boolean checkPassword(long userId, String password) {
        String stored = passwordHashes.get(userId);
        if (stored == null || password == null) {
            return false;
        }
        int colon = stored.indexOf(':');
        byte[] salt = Base64.getDecoder().decode(stored.substring(0, colon));
        return java.security.MessageDigest.isEqual(stored.substring(colon + 1).getBytes(StandardCharsets.US_ASCII),
                hash(password, salt).getBytes(StandardCharsets.US_ASCII));
    }

    private static String hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(h);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a new bearer token for the user (what signing in does). */
    public synchronized String issueToken(long userId) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, userId);
        return token;
    }

    /** A random text (not a sign-in token). */
    static String randomText() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The stored user a token was issued for, or null. */
    public JsonObject userByToken(String token) {
        Long id;
        synchronized (this) {
            id = tokens.get(token);
        }
        return id == null ? null : table("users").get(id);
    }

    // ------------------------------------------------------------------ money and points

    /** The user's wallet balance (fen). */
    public long balance(long userId) {
        return amount(userId, "wallet", "balance");
    }

    /** The user's points. */
    public long points(long userId) {
        return amount(userId, "currency", "sum");
    }

    /**
     * Adds {@code delta} fen to the user's wallet and writes a bill; a 422 {@code balance_not_enough}
     * error (and no change) when the balance would go below zero. Returns the new balance.
     */
    public long changeBalance(long userId, long delta, String title) {
        return change(userId, "wallet", "balance", "wallet_bills", delta, title, "balance_not_enough", "余额不足");
    }

    /** Adds {@code delta} points, as {@link #changeBalance} ({@code score_not_enough}, bills in {@code currency_bills}). */
    public long changePoints(long userId, long delta, String title) {
        return change(userId, "currency", "sum", "currency_bills", delta, title, "score_not_enough", "积分不足");
    }

    private long amount(long userId, String object, String field) {
        JsonObject user = table("users").get(userId);
        if (user == null || !user.has(object) || !user.get(object).isJsonObject()) {
            return 0;
        }
        JsonElement v = user.getAsJsonObject(object).get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    private synchronized long change(long userId, String object, String field, String bills, long delta, String title,
                                     String errorType, String message) {
        JsonObject user = table("users").require(userId);
        long now = amount(userId, object, field) + delta;
        if (now < 0) {
            throw ApiError.invalid(message).type(errorType);
        }
        JsonObject money = user.has(object) && user.get(object).isJsonObject() ? user.getAsJsonObject(object) : new JsonObject();
        money.addProperty(field, now);
        table("users").set(userId, object, money);
        if (delta != 0) {
            JsonObject bill = new JsonObject();
            bill.addProperty("user_id", userId);
            bill.addProperty("channel", object);
            bill.addProperty("title", title);
            bill.addProperty("body", title);
            bill.addProperty("type", delta > 0 ? 1 : -1);
            bill.addProperty("amount", Math.abs(delta));
            bill.addProperty("status", 1);
            table(bills).insert(bill);
        }
        return now;
    }

    // ------------------------------------------------------------------ verification codes

    /** Makes and keeps a new code for a phone number or email address; returns it. */
    public synchronized String newCode(String account) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(account, code);
        return code;
    }

    /** The last code sent to {@code account} and not used yet (what the user reads in the SMS or mail), or null. */
    public synchronized String code(String account) {
        return codes.get(account);
    }

    /** Uses up the code of {@code account}; false when {@code code} is not the one sent. */
    public synchronized boolean useCode(String account, String code) {
        if (account == null || code == null || !code.equals(codes.get(account))) {
            return false;
        }
        codes.remove(account);
        return true;
    }

    // ------------------------------------------------------------------ texts and files

    /** Gives the server a text it serves by key (e.g. an agreement). */
    public synchronized void setText(String key, String text) {
        texts.put(key, text);
    }

    public synchronized String text(String key) {
        return texts.get(key);
    }

    /** Stores uploaded bytes; returns the stored file item (id, name, mime, size). */
    public JsonObject putFile(byte[] bytes, String filename, String mime) {
        JsonObject file = new JsonObject();
        file.addProperty("filename", filename);
        file.addProperty("mime", mime);
        file.addProperty("size", bytes.length);
        file = table("files").insert(file);
        synchronized (this) {
            fileBytes.put(file.get("id").getAsLong(), bytes.clone());
        }
        return file;
    }

    /** The bytes of an uploaded file, or null. */
    public synchronized byte[] fileBytes(long id) {
        byte[] b = fileBytes.get(id);
        return b == null ? null : b.clone();
    }

    // ------------------------------------------------------------------ helpers

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    /** A field of a stored item as text (numbers without a trailing ".0"), or null. */
    static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull()) {
            return null;
        }
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            double d = v.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }
}
