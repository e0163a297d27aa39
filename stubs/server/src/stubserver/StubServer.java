package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST server (which can't be had): an in-memory HTTP server on the loopback
 * address answering the endpoints the app's Retrofit clients call, each from what its {@link Store}
 * holds or what the call sent. Start it with {@link #start()}, point the app at {@link #baseUrl()}
 * (system property {@code app.base_url}), seed and read {@link #store()}.
 */
public final class StubServer {

    /** The system property the app reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "app.base_url";

    private final Store store = new Store();
    private final Router router = new Router();
    private final java.util.Map<String, View> views = new java.util.HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private StubServer() {
        Endpoints.register(this);
    }

    /** Starts a server on a free port of the loopback address. */
    public static StubServer start() {
        return start(0);
    }

    /** Starts a server on {@code port} of the loopback address (0: a free port). */
    public static StubServer start(int port) {
        StubServer server = new StubServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** {@code http://<loopback address>:<port>/}, the base URL to give the app. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Adds a route; {@code pattern} is relative like the clients' paths, e.g. {@code api/v2/users/{id}}. */
    public void on(String method, String pattern, Handler handler) {
        router.add(method, pattern, handler);
    }

    /** Completes a stored item of a collection as one viewer sees it (flags such as liked, nested users). */
    public interface View {
        void complete(JsonObject row, Request req);
    }

    /** Adds a step to how items of {@code table} are shown (after the earlier ones). */
    public void view(String table, View view) {
        View before = views.get(table);
        views.put(table, before == null ? view : (row, req) -> {
            before.complete(row, req);
            view.complete(row, req);
        });
    }

    /**
     * An item of {@code table} as the caller sees it: its own fields, the owner as {@code user} when it
     * has a {@code user_id}, then the table's view steps.
     */
    public JsonObject present(String table, JsonObject row, Request req) {
        if (row == null) {
            return null;
        }
        JsonObject out = row.deepCopy();
        if (!"users".equals(table) && out.has("user_id") && !out.has("user") && out.get("user_id").isJsonPrimitive()) {
            JsonObject owner = store.table("users").get(out.get("user_id").getAsLong());
            if (owner != null) {
                out.add("user", present("users", owner, req));
            }
        }
        View view = views.get(table);
        if (view != null) {
            view.complete(out, req);
        }
        return out;
    }

    /** Sets {@code as} to the user whose id is in {@code idField} (as the viewer sees that user), when there is one. */
    public void attachUser(JsonObject row, String idField, String as, Request req) {
        JsonObject user = row.has(idField) && row.get(idField).isJsonPrimitive()
                ? store.table("users").get(row.get(idField).getAsLong()) : null;
        if (user != null) {
            row.add(as, present("users", user, req));
        }
    }

    public com.google.gson.JsonArray present(String table, java.util.List<JsonObject> rows, Request req) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject row : rows) {
            out.add(present(table, row, req));
        }
        return out;
    }

    /**
     * Plain CRUD over one collection: GET {@code path} lists (filtered and paged, see {@link Lists}),
     * GET {@code path/{id}} reads one, POST {@code path} stores the body (owned by the signed-in user),
     * PATCH or PUT {@code path/{id}} changes it, DELETE {@code path/{id}} removes it; writing needs a
     * signed-in user. Routes registered before for the same method and path stay.
     */
    public void crud(String path, String table) {
        on("GET", path, req -> present(table, Lists.list(store.table(table).all(), req), req));
        on("GET", path + "/{id}", req -> present(table, store.table(table).require(req.id("id")), req));
        on("POST", path, req -> {
            req.user();
            return Reply.created(present(table, store.table(table).insert(owned(req)), req));
        });
        Handler update = req -> {
            req.user();
            store.table(table).require(req.id("id"));
            return present(table, store.table(table).update(req.id("id"), req.body()), req);
        };
        on("PATCH", path + "/{id}", update);
        on("PUT", path + "/{id}", update);
        on("DELETE", path + "/{id}", req -> {
            req.user();
            if (!store.table(table).remove(req.id("id"))) {
                throw ApiError.notFound();
            }
            return Reply.message("删除成功");
        });
    }

    /**
     * CRUD over the signed-in user's own items: as {@link #crud}, but lists hold only the caller's items
     * and other users' items are not found.
     */
    public void crudMine(String path, String table) {
        on("GET", path, req -> present(table, Lists.list(store.table(table).where("user_id", req.userId()), req), req));
        on("GET", path + "/{id}", req -> present(table, mine(req, table), req));
        on("POST", path, req -> {
            req.user();
            return Reply.created(present(table, store.table(table).insert(owned(req)), req));
        });
        Handler update = req -> {
            mine(req, table);
            JsonObject changes = req.body();
            changes.remove("user_id");
            return present(table, store.table(table).update(req.id("id"), changes), req);
        };
        on("PATCH", path + "/{id}", update);
        on("PUT", path + "/{id}", update);
        on("DELETE", path + "/{id}", req -> {
            mine(req, table);
            store.table(table).remove(req.id("id"));
            return Reply.message("删除成功");
        });
    }

    /** The caller's item of {@code table} named by the path's {@code id}; 404 when it is missing or someone else's. */
    JsonObject mine(Request req, String table) {
        JsonObject row = store.table(table).require(req.id("id"));
        if (!String.valueOf(req.userId()).equals(Store.text(row, "user_id"))) {
            throw ApiError.notFound();
        }
        return row;
    }

    /** The body of a call, with {@code user_id} set to the signed-in user's id when the body has none. */
    static JsonObject owned(Request req) {
        JsonObject body = req.body();
        JsonObject user = req.userOrNull();
        if (user != null && !body.has("user_id")) {
            body.add("user_id", user.get("id"));
        }
        return body;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Request req = new Request(exchange.getRequestMethod().toUpperCase(), path,
                    exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    readAll(exchange.getRequestBody()), store);
            String host = exchange.getRequestHeaders().getFirst("Host");
            req.host = host != null ? host : http.getAddress().getAddress().getHostAddress() + ":" + port();
            Handler handler = router.find(req.method, path, req.pathParams);
            Object result;
            int status;
            try {
                if (handler == null) {
                    System.err.println("stubserver: no route for " + req.method + " " + path);
                    throw new ApiError(404, "没有这个接口: " + req.method + " " + path);
                }
                result = handler.handle(req);
                status = "POST".equals(req.method) ? 201 : 200;
            } catch (ApiError e) {
                JsonObject error = Reply.message(e.getMessage());
                error.addProperty("code", e.code);
                if (e.errorType != null) {
                    error.addProperty("error_type", e.errorType);
                }
                result = error;
                status = e.status;
            }
            write(exchange, status, result);
        } catch (Exception e) {
            System.err.println("stubserver: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            e.printStackTrace();
            JsonObject error = Reply.message(String.valueOf(e));
            error.addProperty("code", 500);
            write(exchange, 500, error);
        } finally {
            exchange.close();
        }
    }

    private static void write(HttpExchange exchange, int status, Object result) throws IOException {
        byte[] bytes;
        String type = "application/json; charset=UTF-8";
        if (result instanceof Reply) {
            Reply reply = (Reply) result;
            status = reply.status;
            if (reply.bytes != null) {
                bytes = reply.bytes;
                type = reply.contentType;
            } else {
                bytes = json(reply.body);
            }
        } else {
            bytes = json(result);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] json(Object body) {
        String text = body instanceof JsonElement ? body.toString() : Store.GSON.toJson(body);
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server on the port given as the first argument (default: a free one) and prints its base URL. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
