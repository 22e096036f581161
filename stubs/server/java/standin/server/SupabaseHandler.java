/*
 * Stand-in for the app's Supabase project, kept in memory: auth (GoTrue, /auth/v1/, see SupabaseAuth), the REST
 * API over the tables (PostgREST, /rest/v1/<table>, see SupabaseDb), the database functions (/rest/v1/rpc/<name>,
 * see SupabaseFunctions) and storage (/storage/v1/object/<bucket>/<path>, public reads at
 * /storage/v1/object/public/<bucket>/<path>).
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class SupabaseHandler implements HttpHandler {
    private static final String OBJECT_JSON = "application/vnd.pgrst.object+json";

    private final SupabaseDb db = new SupabaseDb();
    private final SupabaseAuth auth = new SupabaseAuth();
    private final SupabaseFunctions functions = new SupabaseFunctions(db);
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/auth/v1/")) {
                auth.handle(ex, path.substring("/auth/v1/".length()));
            } else if (path.startsWith("/storage/v1/object/")) {
                storage(ex, path.substring("/storage/v1/object/".length()));
            } else if (path.startsWith("/rest/v1/")) {
                rest(ex, path.substring("/rest/v1/".length()));
            } else {
                Http.sendOrgJson(ex, 404, "{\"message\":\"not found\"}");
            }
        } catch (PgError e) {
            Http.sendOrgJson(ex, e.status, e.toJson());
        } catch (JSONException e) {
            Http.sendOrgJson(ex, 400, new PgError(400, "PGRST102", "Empty or invalid json", e.getMessage()).toJson());
        }
    }

    /** The ids the caller stands for: its auth user id and its profiles' ids; empty for the anon key. */
    private Set<String> caller(HttpExchange ex) {
        String token = SupabaseAuth.bearer(ex);
        Set<String> ids = new HashSet<>();
        if (token == null || token.equals(ex.getRequestHeaders().getFirst("apikey"))) return ids;
        JSONObject user = auth.userOf(token);
        if (user == null) {
            throw auth.isExpired(token) ? new PgError(401, "PGRST303", "JWT expired")
                    : new PgError(401, "PGRST301", "No suitable key or wrong key type");
        }
        String id = user.optString("id");
        ids.add(id);
        for (JSONObject profile : db.rows("user_profiles", p -> id.equals(SupabaseDb.text(p, "auth_user_id")))) {
            ids.add(SupabaseDb.text(profile, "id"));
        }
        return ids;
    }

    // ==================== REST (PostgREST) ====================

    private void rest(HttpExchange ex, String path) throws IOException, JSONException {
        String method = ex.getRequestMethod();
        String body = method.equals("GET") || method.equals("HEAD") ? "" : Http.readBody(ex);
        String answer;
        int status;
        Map<String, String> prefer = prefer(ex);
        boolean single = String.valueOf(ex.getRequestHeaders().getFirst("Accept")).contains(OBJECT_JSON);
        synchronized (db) {
            Set<String> ids = caller(ex);
            if (path.startsWith("rpc/")) {
                // Only POST is served for functions in this stub, while PostgREST also lets GET
                // call functions that are not volatile, passing the arguments in the query string.
                if (!method.equals("POST")) throw new PgError(405, "PGRST101", "Only POST is served for functions");
                Object result = functions.call(path.substring(4), body.isBlank() ? new JSONObject() : new JSONObject(body));
                if (result == SupabaseFunctions.VOID) {
                    Http.send(ex, 204, null, null);
                } else {
                    Http.sendOrgJson(ex, 200, result == null ? "null"
                            : result instanceof String ? JSONObject.quote((String) result) : result.toString());
                }
                return;
            }
            String table = path;
            db.table(table);
            Predicate<JSONObject> where = db.visible(table, ids);
            String select = null;
            String order = null;
            int offset = 0;
            int limit = -1;
            for (Map.Entry<String, String> p : Http.query(ex)) {
                String key = p.getKey();
                String value = p.getValue();
                switch (key) {
                    case "select": select = value; break;
                    case "order": order = value; break;
                    case "offset": offset = Integer.parseInt(value); break;
                    case "limit": limit = Integer.parseInt(value); break;
                    // The columns parameter is dropped here, so every key of the posted body is
                    // written, unlike PostgREST, where it limits the inserted or updated columns
                    // to the listed ones.
                    case "on_conflict": case "columns": break;
                    case "or": case "and": case "not.or": case "not.and":
                        where = where.and(db.logic(table, key, value));
                        break;
                    default:
                        where = where.and(db.condition(table, key, value));
                }
            }
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null && range.matches("\\d+-\\d*")) {
                String[] r = range.split("-", -1);
                offset = Integer.parseInt(r[0]);
                if (!r[1].isEmpty()) limit = Integer.parseInt(r[1]) - offset + 1;
            }
            List<JSONObject> rows;
            switch (method) {
                case "GET":
                case "HEAD":
                    rows = db.rows(table, where);
                    sort(table, rows, order);
                    int total = rows.size();
                    int from = Math.min(offset, total);
                    int to = limit < 0 ? total : Math.min(total, from + limit);
                    rows = new ArrayList<>(rows.subList(from, to));
                    ex.getResponseHeaders().set("Content-Range", (rows.isEmpty() ? "*" : from + "-" + (to - 1)) + "/"
                            + ("exact".equals(prefer.get("count")) ? String.valueOf(total) : "*"));
                    status = 200;
                    break;
                case "POST": {
                    Object data = body.trim().startsWith("[") ? new JSONArray(body) : new JSONObject(body);
                    rows = db.insert(table, data instanceof JSONArray ? SupabaseDb.toList((JSONArray) data)
                            : List.of((JSONObject) data), Http.param(ex, "on_conflict"), prefer.get("resolution"));
                    status = 201;
                    break;
                }
                case "PATCH":
                    rows = db.update(table, where, new JSONObject(body));
                    status = 200;
                    break;
                case "DELETE":
                    rows = db.delete(table, where);
                    status = 200;
                    break;
                default:
                    throw new PgError(405, "PGRST101", "Unsupported HTTP method: " + method);
            }
            boolean represent = method.equals("GET") || method.equals("HEAD")
                    || "representation".equals(prefer.get("return"));
            if (!represent) {
                Http.send(ex, status == 201 ? 201 : 204, null, null);
                return;
            }
            JSONArray shaped = db.project(table, rows, select, ids);
            if (single) {
                if (shaped.length() != 1) {
                    throw new PgError(406, "PGRST116", "JSON object requested, multiple (or no) rows returned",
                            "The result contains " + shaped.length() + " rows");
                }
                answer = shaped.getJSONObject(0).toString();
            } else {
                answer = shaped.toString();
            }
        }
        Http.sendOrgJson(ex, status, answer);
    }

    private static Map<String, String> prefer(HttpExchange ex) {
        Map<String, String> prefs = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Prefer", List.of())) {
            for (String part : header.split(",")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2) prefs.put(kv[0].trim(), kv[1].trim());
            }
        }
        return prefs;
    }

    /** order=col[.asc|.desc][.nullsfirst|.nullslast],... (nulls last ascending, first descending, as Postgres). */
    private void sort(String table, List<JSONObject> rows, String order) {
        if (order == null || order.isEmpty()) return;
        Comparator<JSONObject> all = null;
        for (String spec : order.split(",")) {
            String[] parts = spec.split("\\.");
            String column = parts[0];
            db.checkColumn(table, column);
            boolean desc = parts.length > 1 && parts[1].equals("desc");
            boolean nullsFirst = desc;
            for (String part : parts) {
                if (part.equals("nullsfirst")) nullsFirst = true;
                if (part.equals("nullslast")) nullsFirst = false;
            }
            boolean nf = nullsFirst;
            Comparator<JSONObject> c = (a, b) -> {
                Object va = SupabaseDb.value(a, column);
                Object vb = SupabaseDb.value(b, column);
                if (va == null || vb == null) {
                    return va == vb ? 0 : (va == null) == nf ? -1 : 1;
                }
                int cmp = SupabaseDb.compare(va, vb);
                return desc ? -cmp : cmp;
            };
            all = all == null ? c : all.thenComparing(c);
        }
        rows.sort(all);
    }

    // ==================== storage ====================

    private void storage(HttpExchange ex, String path) throws IOException, JSONException {
        String method = ex.getRequestMethod();
        // Any stored object is served from the public path whatever bucket it is in, unlike
        // Supabase Storage, which answers public URLs only for buckets marked public.
        if (path.startsWith("public/") && (method.equals("GET") || method.equals("HEAD"))) {
            byte[] bytes;
            String type;
            synchronized (objects) {
                bytes = objects.get(path.substring("public/".length()));
                type = objectTypes.get(path.substring("public/".length()));
            }
            if (bytes == null) {
                storageError(ex, 404, "not_found", "Object not found");
            } else {
                Http.send(ex, 200, type, method.equals("HEAD") ? null : bytes);
            }
            return;
        }
        if (!path.contains("/")) {
            storageError(ex, 400, "InvalidKey", "Invalid key: " + path);
            return;
        }
        String token = SupabaseAuth.bearer(ex);
        if (auth.userOf(token) == null) {
            storageError(ex, 401, "Unauthorized", auth.isExpired(token) ? "jwt expired" : "Invalid JWT");
            return;
        }
        // Any valid user token may write, overwrite or delete any path here, whereas Supabase
        // Storage checks each operation against the row-level security policies on
        // storage.objects.
        synchronized (objects) {
            if (method.equals("POST") || method.equals("PUT")) {
                boolean upsert = "true".equalsIgnoreCase(ex.getRequestHeaders().getFirst("x-upsert"));
                if (objects.containsKey(path) && method.equals("POST") && !upsert) {
                    storageError(ex, 409, "Duplicate", "The resource already exists");
                    return;
                }
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(path, Http.readBytes(ex));
                objectTypes.put(path, type == null ? "application/octet-stream" : type);
                Http.sendOrgJson(ex, 200, new JSONObject().put("Key", path).toString());
            } else if (method.equals("DELETE")) {
                if (objects.remove(path) == null) {
                    storageError(ex, 404, "not_found", "Object not found");
                    return;
                }
                objectTypes.remove(path);
                Http.sendOrgJson(ex, 200, new JSONObject().put("message", "Successfully deleted").toString());
            } else {
                storageError(ex, 405, "Method not allowed", method);
            }
        }
    }

    private static void storageError(HttpExchange ex, int status, String error, String message)
            throws IOException, JSONException {
        Http.sendOrgJson(ex, status, new JSONObject().put("statusCode", String.valueOf(status)).put("error", error)
                .put("message", message).toString());
    }
}
