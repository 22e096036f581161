/*
 * Stand-in server: one local HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1:18080 that stands in for
 * the outside servers the app calls and that can't be had here (the app's backend, the astrology API, the
 * games API, RSS feeds, geocoding, stored media and the Supabase project). Everything is kept in memory.
 * Tests that need it call StandInServer.start(); main() runs it on its own.
 */
package standin.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    public static final String BASE_URL = "http://" + HOST + ":" + PORT;

    /** The running server is kept in the system properties: each Robolectric sandbox loads this class anew. */
    private static final String RUNNING = "standin.server.running";

    private StandInServer() {
    }

    /** Starts the server once (later calls return the running one). */
    public static HttpServer start() {
        synchronized (System.getProperties()) {
            Object running = System.getProperties().get(RUNNING);
            if (running instanceof HttpServer) return (HttpServer) running;
            HttpServer s = create();
            System.getProperties().put(RUNNING, s);
            return s;
        }
    }

    private static HttpServer create() {
        // Every test's app keeps its own pool of open connections; past the JDK server's default of 200 idle
        // ones it closes each connection after its answer, and a client that reuses it for a POST fails.
        System.setProperty("sun.net.httpserver.maxIdleConnections", "100000");
        try {
            HttpServer s = bind();
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            registerAll(s);
            s.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot listen on " + BASE_URL, e);
        }
    }

    /** Binds the port, waiting up to ten minutes while another run (another test JVM) still holds it. */
    private static HttpServer bind() throws IOException {
        for (int tries = 0; ; tries++) {
            try {
                return HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
            } catch (BindException e) {
                if (tries >= 1200) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** Each area's endpoints: one line per handler class, under its path prefix (see the settings file). */
    private static void registerAll(HttpServer s) {
        route(s, new SupabaseHandler(), "/auth/v1/", "/rest/v1/", "/storage/v1/");
        route(s, new BackendHandler(), "/api/");
        route(s, new EventsHandler(), "/api/events/", "/api/gallery/", EventsHandler.MEDIA);
        route(s, new AstrologyHandler(), "/astro/v1/", "/geocode/", "/rss/monthly-horoscope.asp", "/rss/yearly-horoscope.asp");
        route(s, new NewsGamesHandler(), "/rss/eprss.php", "/games/", "/blog/");
        route(s, Http::sendMedia, "/media/");
    }

    /** Registers a handler under path prefixes; an exception in it answers 500 with its message. */
    static void route(HttpServer s, HttpHandler handler, String... prefixes) {
        for (String prefix : prefixes) s.createContext(prefix, exchange -> {
            try {
                handler.handle(exchange);
            } catch (Throwable t) {
                try {
                    Http.sendJson(exchange, 500, new org.json.JSONObject().put("message", String.valueOf(t)).toString());
                } catch (Throwable ignored) {
                    exchange.close();
                }
            }
        });
    }

    /** Runs the server on its own until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in server on " + BASE_URL);
        Thread.currentThread().join();
    }
}
