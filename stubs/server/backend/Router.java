// Stand-in for the app's backend: the route table (method + path with {variables}); each *Routes class adds its own.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    /** A route's work: answers a Reply (or any Reply-able value, see Reply.of). */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final boolean token;
        final Handler handler;
        final int vars;

        Route(String method, String path, boolean token, Handler handler) {
            this.method = method;
            this.parts = split(path);
            this.token = token;
            this.handler = handler;
            int n = 0;
            for (String p : parts) {
                if (p.startsWith("{")) n++;
            }
            this.vars = n;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> vars;

        Match(Route route, Map<String, String> vars) {
            this.route = route;
            this.vars = vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs a valid ?token= (unknown or missing ones answer result "-1"). */
    void post(String path, Handler h) { routes.add(new Route("POST", path, true, h)); }
    void put(String path, Handler h) { routes.add(new Route("PUT", path, true, h)); }
    void get(String path, Handler h) { routes.add(new Route("GET", path, true, h)); }

    /** A route open without a token (login, register, Face++ ...). */
    void open(String method, String path, Handler h) { routes.add(new Route(method, path, false, h)); }

    /** Literal segments win over {variables}: the route with the fewest variables that fits. */
    Match match(String method, String path) {
        String[] got = split(path);
        Match best = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != got.length) continue;
            if (best != null && best.route.vars <= r.vars) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < got.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), got[i]);
                else ok = p.equals(got[i]);
            }
            if (ok) best = new Match(r, vars);
        }
        return best;
    }

    /** "iacs/a//b/" and "/iacs/a/b" are the same path. */
    static String norm(String path) {
        return "/" + String.join("/", split(path));
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.trim().split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }
}
