package stubserver;

/**
 * Stand-in for the app's REST server: the system configuration document, texts the server was given
 * (agreements) and file uploads.
 */
final class SystemEndpoints {

    private SystemEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.on("GET", "api/v2/bootstrappers", req -> store.config());

        server.on("POST", "api/v2/files", req -> {
            if (req.files().isEmpty()) {
                throw ApiError.invalid("没有上传文件");
            }
            Request.Part part = req.files().get(0);
            com.google.gson.JsonObject file = store.putFile(part.bytes, part.filename, part.contentType);
            file.addProperty("message", "上传成功");
            return Reply.created(file);
        });
        server.on("GET", "api/v2/files/{id}", req -> {
            com.google.gson.JsonObject file = store.table("files").require(req.id("id"));
            return Reply.bytes(store.fileBytes(req.id("id")), Store.text(file, "mime"));
        });
    }
}
