/*
 * Stand-in for the app's Supabase project: auth (GoTrue), REST tables and RPCs (PostgREST) and storage,
 * kept in memory.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class SupabaseHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange ex) throws IOException {
        Http.sendJson(ex, 404, "{\"message\":\"not found\"}");
    }
}
