package stubserver;

/**
 * Stand-in for the app's REST server: answers one route. Returns a JSON tree, any object Gson writes,
 * a {@link Reply}, or throws an {@link ApiError}.
 */
public interface Handler {
    Object handle(Request request) throws Exception;
}
