package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's REST server: configuration documents, texts the server was given
 * (agreements), file uploads, reports and the WeChat mini-program service (not reachable here).
 */
final class SystemEndpoints {

    private SystemEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        for (String document : new String[]{"bootstrappers", "circle/config", "vip/config", "knowledge/config",
                "search/hints", "currency"}) {
            server.on("GET", "api/v2/" + document, req -> store.document(document));
        }

        // ---- agreements: texts the store was given with setText(type, text); the VIP one is plain text
        server.on("GET", "api/v2/agreements/{type}", req -> {
            String text = store.text(req.pathParam("type"));
            if (text == null) {
                throw ApiError.notFound();
            }
            JsonObject agreement = new JsonObject();
            agreement.addProperty("type", req.pathParam("type"));
            agreement.addProperty("content", text);
            return agreement;
        });
        server.on("GET", "api/v2/vip/agreement", req -> {
            String text = store.text("vip_protrol");
            if (text == null) {
                throw ApiError.notFound();
            }
            return Reply.text(text);
        });

        // ---- files: the bytes are kept; the answer carries the id and the URL they are served at
        server.on("POST", "api/v2/files", req -> {
            if (req.files().isEmpty()) {
                throw ApiError.invalid("没有上传文件");
            }
            Request.Part part = req.files().get(0);
            JsonObject file = store.putFile(part.bytes, part.filename, part.contentType);
            long id = file.get("id").getAsLong();
            String storage = req.has("storage") ? req.param("storage") : "public";
            file.addProperty("url", req.baseUrl() + "api/v2/files/" + id);
            file.addProperty("uri", req.baseUrl() + "api/v2/files/" + id);
            file.addProperty("node", storage + ":" + id);
            file.addProperty("storage", storage);
            store.table("files").update(id, file);
            file.addProperty("message", "上传成功");
            return Reply.created(file);
        });
        server.on("GET", "api/v2/files/{id}", req -> {
            JsonObject file = store.table("files").require(req.id("id"));
            return Reply.bytes(store.fileBytes(req.id("id")), Store.text(file, "mime"));
        });

        // ---- reports of any resource the app can report
        for (String resource : new String[]{"feeds", "activities", "questions", "qa-topics", "knowledge/chapters",
                "circles", "knowledge", "users", "comments", "infos", "mall/commodities"}) {
            String path = "api/v2/" + resource + "/{id}/" + ("mall/commodities".equals(resource) ? "report" : "reports");
            server.on("POST", path, req -> {
                JsonObject report = new JsonObject();
                report.addProperty("user_id", req.userId());
                report.addProperty("resource", resource);
                report.addProperty("target_id", req.pathParam("id"));
                String reason = req.has("reason") ? req.param("reason") : req.text();
                report.addProperty("reason", reason);
                report = store.table("reports").insert(report);
                report.addProperty("message", "举报成功");
                return Reply.created(report);
            });
        }

        // ---- the WeChat mini-program service the real server asks cannot be reached from here
        server.on("GET", "api/v2/wechat/mini-token", req -> {
            throw new ApiError(503, "微信服务不可用");
        });
        server.on("GET", "api/v2/wechat/mini-qrcode", req -> {
            throw new ApiError(503, "微信服务不可用");
        });

        // ---- the IM service: each user gets a password for the IM account, made once
        server.on("GET", "api/v2/easemob/password", req -> {
            JsonObject user = req.user();
            JsonObject im = store.table("easemob").first("user_id", user.get("id").getAsLong());
            if (im == null) {
                im = new JsonObject();
                im.add("user_id", user.get("id"));
                im.addProperty("im_pwd_hash", Store.randomText());
                im = store.table("easemob").insert(im);
            }
            return im;
        });
    }
}
