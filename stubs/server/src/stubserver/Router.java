package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server: maps a method and a path such as {@code api/v2/users/{id}} to
 * its handler. Where several routes match, the one with the most literal segments wins.
 */
final class Router {

    private static final class Route {
        final String method;
        final String[] segments;
        final int literals;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            int n = 0;
            for (String s : segments) {
                if (!isParam(s)) {
                    n++;
                }
            }
            this.literals = n;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, handler));
    }

    /** The handler for the call, its path parameters put into {@code params}; null when no route matches. */
    Handler find(String method, String path, Map<String, String> params) {
        String[] parts = split(path);
        Route best = null;
        for (Route r : routes) {
            if (r.method.equals(method) && matches(r, parts) && (best == null || r.literals > best.literals)) {
                best = r;
            }
        }
        if (best == null) {
            return null;
        }
        for (int i = 0; i < parts.length; i++) {
            if (isParam(best.segments[i])) {
                // a segment is percent-encoded (a topic's title); '+' stays itself in a path
                params.put(best.segments[i].substring(1, best.segments[i].length() - 1),
                        Request.decode(parts[i].replace("+", "%2B")));
            }
        }
        return best.handler;
    }

    private static boolean matches(Route r, String[] parts) {
        if (r.segments.length != parts.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (!isParam(r.segments[i]) && !r.segments[i].equals(parts[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
