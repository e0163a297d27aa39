/*
 * Registers the account routes on a StubServer, each as a handler that reads the request and reads
 * or writes the shared Store. Verification codes are kept per account by newCode and used up by
 * useCode when signing in, registering, resetting a password or binding a phone or email. Each
 * successful sign-in answer comes from auth, which issues a new store token. Failed checks throw
 * ApiError, mostly through invalid with the message the app shows. A users view adds user_id,
 * initial_password, follower and, where missing, a zero currency sum to each user the routes
 * present.
 */
package stubserver;

import com.google.gson.JsonObject;


/**
 * Stand-in for the app's REST server: accounts. Signing in and registering, verification codes,
 * passwords, binding a phone or email, third-party sign-in, the signed-in user's own data and other users' data.
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- verification codes: the server keeps the code; a test reads it with store.code(account)
        server.on("POST", "api/v2/verifycodes/register", req -> {
            String account = account(req);
            if (store.userByLogin(account) != null) {
                throw ApiError.invalid("该账号已被注册");
            }
            store.newCode(account);
            return Reply.created(Reply.message("验证码发送成功"));
        });
        server.on("POST", "api/v2/verifycodes", req -> {
            String account = req.has("phone") || req.has("email") ? account(req) : ownAccount(req);
            store.newCode(account);
            return Reply.created(Reply.message("验证码发送成功"));
        });

        // ---- sign in and register
        server.on("POST", "api/v2/auth/login", req -> {
            String login = req.required("login");
            JsonObject user = store.userByLogin(login);
            if (req.has("verifiable_code") && !req.has("password")) {
                if (user == null || !store.useCode(login, req.param("verifiable_code"))) {
                    throw ApiError.invalid("验证码错误");
                }
            } else if (user == null || !store.checkPassword(id(user), req.param("password"))) {
                throw ApiError.invalid("账号或密码错误");
            }
            return auth(server, req, user);
        });
        server.on("POST", "api/v2/users", req -> {
            String name = req.required("name");
            String password = req.required("password");
            String account = account(req);
            if (store.table("users").first("name", name) != null) {
                throw ApiError.invalid("用户名已被使用");
            }
            if (store.userByLogin(account) != null) {
                throw ApiError.invalid("该账号已被注册");
            }
            if (!store.useCode(account, req.param("verifiable_code"))) {
                throw ApiError.invalid("验证码错误");
            }
            boolean byPhone = req.has("phone");
            JsonObject user = store.addUser(name, byPhone ? account : null, byPhone ? null : account, password);
            return Reply.created(auth(server, req, user));
        });

        // ---- passwords
        server.on("PUT", "api/v2/user/retrieve-password", req -> {
            String account = account(req);
            JsonObject user = store.userByLogin(account);
            if (user == null) {
                throw ApiError.invalid("该账号未注册");
            }
            if (!store.useCode(account, req.param("verifiable_code"))) {
                throw ApiError.invalid("验证码错误");
            }
            store.setPassword(id(user), req.required("password"));
            return Reply.message("密码已重置");
        });
        server.on("PUT", "api/v2/user/password", req -> {
            JsonObject user = req.user();
            String password = req.required("password");
            if (req.has("password_confirmation") && !password.equals(req.param("password_confirmation"))) {
                throw ApiError.invalid("两次输入的密码不一致");
            }
            if (store.hasPassword(id(user)) && !store.checkPassword(id(user), req.param("old_password"))) {
                throw ApiError.invalid("原密码错误");
            }
            store.setPassword(id(user), password);
            return Reply.message("密码修改成功");
        });

        // ---- bind a phone or email (with the code sent to it)
        for (String field : new String[]{"phone", "email"}) {
            server.on("PUT", "api/v2/user/" + field, req -> {
                JsonObject user = req.user();
                String account = req.required(field);
                JsonObject owner = store.table("users").first(field, account);
                if (owner != null && id(owner) != id(user)) {
                    throw ApiError.invalid("该账号已被其他用户绑定");
                }
                if (!store.useCode(account, req.param("verifiable_code"))) {
                    throw ApiError.invalid("验证码错误");
                }
                store.table("users").set(id(user), field, account);
                return Reply.message("绑定成功");
            });
        }

        // ---- third-party sign-in: the platform's access token is bound to an account in "socialites"
        // ({provider, access_token, user_id}); signing in with an unbound one is a 404
        server.on("POST", "api/v2/socialite/{provider}", req -> {
            JsonObject bound = socialite(store, req.pathParam("provider"), req.required("access_token"));
            if (bound == null) {
                throw new ApiError(404, "请绑定账号");
            }
            return auth(server, req, store.table("users").require(bound.get("user_id").getAsLong()));
        });
        server.on("PATCH", "api/v2/socialite/{provider}", req -> {
            String provider = req.pathParam("provider");
            String accessToken = req.required("access_token");
            String name = req.required("name");
            if (socialite(store, provider, accessToken) != null) {
                throw ApiError.invalid("该第三方账号已绑定");
            }
            if (store.table("users").first("name", name) != null) {
                throw ApiError.invalid("用户名已被使用");
            }
            JsonObject user = store.addUser(name, null, null, null);
            JsonObject row = new JsonObject();
            row.addProperty("provider", provider);
            row.addProperty("access_token", accessToken);
            row.add("user_id", user.get("id"));
            store.table("socialites").insert(row);
            return Reply.created(auth(server, req, user));
        });

        // ---- the signed-in user's own data (with their tags) and other users' data
        server.on("GET", "api/v2/user", req -> {
            JsonObject me = server.present("users", req.user(), req);
            me.add("tags", MineEndpoints.userTags(server, req, req.userId()));
            return me;
        });
        server.on("PATCH", "api/v2/user", req -> {
            JsonObject user = req.user();
            JsonObject changes = req.body();
            for (String hidden : new String[]{"id", "phone", "email", "password"}) {
                changes.remove(hidden);
            }
            if (changes.has("avatar") && changes.get("avatar").isJsonPrimitive()) {
                changes.add("avatar", ShopEndpoints.image(req, store, changes.get("avatar").getAsString()));
            }
            if (changes.has("name")) {
                JsonObject other = store.table("users").first("name", changes.get("name").getAsString());
                if (other != null && id(other) != id(user)) {
                    throw ApiError.invalid("用户名已被使用");
                }
            }
            return server.present("users", store.table("users").update(id(user), changes), req);
        });
        server.on("GET", "api/v2/users/{id}", req -> {
            String key = req.pathParam("id");
            JsonObject user = key.matches("\\d+") ? store.table("users").get(Long.parseLong(key))
                    : store.table("users").first("name", key);
            if (user == null) {
                throw ApiError.notFound();
            }
            return server.present("users", user, req);
        });
        server.on("GET", "api/v2/users", req -> server.present("users", Lists.list(store.table("users").all(), req), req));

        // ---- following: "following" is whether the viewer follows the user, "follower" the other way
        Relations.toggle(server, "PUT", "DELETE", "api/v2/user/followings/{user_id}", "users", "followings",
                "following", null);
        server.view("users", (row, req) -> {
            long id = id(row);
            row.addProperty("user_id", id);
            row.addProperty("initial_password", store.hasPassword(id));
            JsonObject viewer = req.userOrNull();
            row.addProperty("follower", viewer != null && Relations.has(store, "followings", id, id(viewer)));
            // a user who never had points has 0
            if (!row.has("currency")) {
                JsonObject points = new JsonObject();
                points.addProperty("sum", 0);
                row.add("currency", points);
            }
        });
    }

    /** The phone or email a call names (by {@code verifiable_type} when given). */
    private static String account(Request req) {
        String type = req.param("verifiable_type");
        String account = "mail".equals(type) || "email".equals(type) ? req.param("email")
                : "sms".equals(type) ? req.param("phone")
                : req.has("phone") ? req.param("phone") : req.param("email");
        if (account == null || account.isEmpty()) {
            throw ApiError.invalid("请输入手机号或邮箱");
        }
        return account;
    }

    private static String ownAccount(Request req) {
        JsonObject user = req.user();
        String phone = Store.text(user, "phone");
        return phone != null ? phone : Store.text(user, "email");
    }

    /** The "socialites" row binding the platform's access token to an account, or null. */
    private static JsonObject socialite(Store store, String provider, String accessToken) {
        for (JsonObject row : store.table("socialites").where("provider", provider)) {
            if (accessToken.equals(Store.text(row, "access_token"))) {
                return row;
            }
        }
        return null;
    }

    static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    /** What signing in answers: a new token and the user. */
    static JsonObject auth(StubServer server, Request req, JsonObject user) {
        JsonObject auth = new JsonObject();
        auth.addProperty("access_token", server.store().issueToken(id(user)));
        auth.addProperty("token_type", "bearer");
        auth.addProperty("expires_in", 60 * 24 * 365);
        auth.addProperty("refresh_ttl", 60 * 24 * 365);
        auth.add("user_id", user.get("id"));
        auth.add("user", server.present("users", user, req));
        return auth;
    }
}
