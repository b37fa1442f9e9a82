// Stand-in for the app's backend (its REST API, the /auth log host and a plain Face++ stand-in) on 127.0.0.1, in memory, seeded from data.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Tests call {@link #start()} (once per JVM; it sets System property {@code zhns.server}, which the app's
 * common.Constants reads for every host it calls) and {@link #reset()} to go back to the seed.
 * {@link #main} starts it for a run of the app and prints its URL.
 */
public final class BackendServer {
    /** Each area adds its own routes; a new area is one more line here. */
    private static final List<Consumer<Router>> AREAS = List.of(
            AccountRoutes::register, ShellRoutes::register, RealNameRoutes::register, ResidentRoutes::register,
            LandlordRoutes::register, ManagementRoutes::register, MonitoringRoutes::register,
            ExpressRoutes::register, MessageRoutes::register, DoorRoutes::register);

    static volatile Store store;
    private static final Router router = new Router();
    private static HttpServer server;
    private static String url;

    private BackendServer() {
    }

    /** Starts the server once per JVM on a free loopback port; answers its URL. */
    public static synchronized String start() {
        return start(0);
    }

    private static synchronized String start(int port) {
        if (server != null) {
            System.setProperty("zhns.server", url);
            return url;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        for (Consumer<Router> area : AREAS) area.accept(router);
        store = Store.seed(url);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty("zhns.server", url);
        return url;
    }

    /** Forgets every change, token, SMS code and upload: the state is the seed again. */
    public static synchronized void reset() {
        start();
        synchronized (router) {
            store = Store.seed(url);
        }
    }

    /** The last SMS code sent to the phone: what its owner reads off the message. */
    public static String sms(String mobile) {
        return store.smsCodes.get(mobile);
    }

    /** Starts it (on the port given as the first argument, else a free one) and prints its URL; runs until killed. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI(); // a path starting "//x/..." reads as authority x: put it back
            String raw = (uri.getScheme() != null || uri.getRawAuthority() == null ? "" : "/" + uri.getRawAuthority()) + uri.getRawPath();
            String path = Router.norm(URLDecoder.decode(raw, StandardCharsets.UTF_8));
            Req req = new Req(ex.getRequestMethod(), path, uri.getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            synchronized (router) {
                reply = dispatch(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Reply.GSON.toJsonTree(Map.of("error_message", String.valueOf(e))));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static Reply dispatch(Req req) throws Exception {
        Router.Match m = router.match(req.method, req.path);
        if (m == null) {
            byte[] file = store.files.get(req.path.substring(1));
            if ("GET".equals(req.method) && file != null) {
                String type = req.path.endsWith(".png") ? "image/png" : req.path.endsWith(".html") ? "text/html; charset=utf-8" : "image/jpeg";
                return Reply.bytes(type, file);
            }
            System.err.println("backend: no route for " + req.method + " " + req.path);
            return Reply.json(404, Reply.GSON.toJsonTree(Map.of("error_message", "NOT_FOUND " + req.path)));
        }
        req.vars = m.vars;
        if (!req.token().isEmpty()) req.user = store.user(req.token());
        if (m.route.token && req.user == null) return Reply.relogin();
        return Reply.of(m.route.handler.handle(req));
    }
}
