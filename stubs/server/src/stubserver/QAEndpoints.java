package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's REST server: answers (feeds posted with a {@code question_id}) of a question
 * and those the signed-in user's questions received; Q&A topics made and edited by their creators.
 */
final class QAEndpoints {

    private QAEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- answers: the hot ones have the most likes; a question counts its answers
        server.on("GET", "api/v2/questions/{question}/answers", req -> {
            long question = store.table("questions").require(req.id("question")).get("id").getAsLong();
            List<JsonObject> answers = store.table("feeds").where("question_id", question);
            if ("hot".equals(req.param("type"))) {
                answers.sort(Comparator.comparingLong(QAEndpoints::likes).reversed()
                        .thenComparing(Comparator.comparingLong((JsonObject a) -> a.get("id").getAsLong()).reversed()));
                answers = Lists.slice(answers, req);
            } else {
                answers = Lists.page(answers, req);
            }
            return server.present("feeds", answers, req);
        });
        server.on("GET", "api/v2/user/question-answers", req -> {
            Set<String> mine = store.table("questions").where("author_id", req.userId()).stream()
                    .map(q -> Store.text(q, "id")).collect(Collectors.toSet());
            return server.present("feeds", Lists.page(store.table("feeds").where(f -> mine.contains(Store.text(f, "question_id"))), req), req);
        });
        server.view("feeds", (row, req) -> {
            JsonObject question = row.has("question_id") ? store.table("questions").get(row.get("question_id").getAsLong()) : null;
            if (question != null) {
                row.add("qaBean", server.present("questions", question, req));
                row.addProperty("adoption", Store.text(row, "id").equals(Store.text(question, "adoption_id")));
            }
        });
        server.view("questions", (row, req) -> {
            row.addProperty("comments_count", store.table("feeds").where("question_id", row.get("id").getAsLong()).size());
            row.addProperty("adoption", row.has("adoption_id"));
        });

        // ---- Q&A topics: a title is taken once; only the creator edits
        server.on("POST", "api/v2/qa-topics", req -> {
            JsonObject topic = new JsonObject();
            topic.addProperty("title", titleFree(store, req.required("title"), 0));
            topic.addProperty("description", req.param("description"));
            topic.addProperty("creator_user_id", req.userId());
            return Reply.created(server.present("qa_topics", store.table("qa_topics").insert(topic), req));
        });
        server.on("PATCH", "api/v2/qa-topics/{topic}", req -> {
            long id = req.id("topic");
            JsonObject topic = store.table("qa_topics").require(id);
            if (!String.valueOf(req.userId()).equals(Store.text(topic, "creator_user_id"))) {
                throw ApiError.forbidden("只能编辑自己创建的话题");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("title", titleFree(store, req.required("title"), id));
            changes.addProperty("description", req.param("description"));
            return server.present("qa_topics", store.table("qa_topics").update(id, changes), req);
        });
    }

    private static long likes(JsonObject feed) {
        return feed.has("feed_digg_count") ? feed.get("feed_digg_count").getAsLong() : 0;
    }

    /** {@code title}, when no topic but {@code self} has it. */
    private static String titleFree(Store store, String title, long self) {
        JsonObject same = store.table("qa_topics").first("title", title);
        if (same != null && same.get("id").getAsLong() != self) {
            throw ApiError.invalid("话题已存在");
        }
        return title;
    }
}
