/*
 * Stand-in Supabase project: the database behind PostgREST, kept in memory. Tables, column defaults, unique keys,
 * owner columns (row-level security), foreign keys and seed rows come from supabase.json beside this server.
 * Answers selects with PostgREST's filters (eq, neq, gt, gte, lt, lte, like, ilike, is, in, not., or=(...),
 * and=(...)), select lists with embeds, order, limit and offset; inserts (upsert on conflict), updates and deletes,
 * with the unique-key answer PostgREST gives (409, code 23505). The triggers the app relies on keep the posts'
 * like and comment counts, the authors' post counts and the conversations' unread counts.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class SupabaseDb {
    private static final DateTimeFormatter TIMESTAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx", Locale.US);
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    private static final Pattern DATE_TIME =
            Pattern.compile("\\d{4}-\\d{2}-\\d{2}[T ]\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?(Z|[+-]\\d{2}(:?\\d{2})?)?");

    private final JSONObject schema;
    private final JSONObject foreignKeys;
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();

    SupabaseDb() {
        try {
            JSONObject doc = new JSONObject(Http.resource("/standin/server/supabase.json"));
            schema = doc.getJSONObject("tables");
            foreignKeys = doc.getJSONObject("foreign_keys");
            for (Iterator<String> it = schema.keys(); it.hasNext(); ) tables.put(it.next(), new ArrayList<>());
            JSONObject seed = doc.getJSONObject("rows");
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String table = it.next();
                insert(table, toList(seed.getJSONArray(table)), null, null);
            }
        } catch (IOException | JSONException | NullPointerException e) {
            throw new IllegalStateException("stand-in server: cannot read supabase.json", e);
        }
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).format(TIMESTAMP);
    }

    // ==================== tables and rows ====================

    List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            throw new PgError(404, "42P01", "relation \"public." + name + "\" does not exist");
        }
        return rows;
    }

    private JSONObject columns(String table) {
        table(table);
        return schema.optJSONObject(table).optJSONObject("columns");
    }

    void checkColumn(String table, String column) {
        if (!columns(table).has(column)) {
            throw new PgError(400, "42703", "column " + table + "." + column + " does not exist");
        }
    }

    static Object value(JSONObject row, String column) {
        Object v = row.opt(column);
        return v == JSONObject.NULL ? null : v;
    }

    static String text(JSONObject row, String column) {
        Object v = value(row, column);
        return v == null ? null : v.toString();
    }

    static List<JSONObject> toList(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.optJSONObject(i));
        return list;
    }

    static JSONArray toArray(Collection<JSONObject> rows) {
        JSONArray array = new JSONArray();
        for (JSONObject row : rows) array.put(row);
        return array;
    }

    /** Rows of a table that the caller may see: owner columns (row-level security) name one of the caller's ids. */
    Predicate<JSONObject> visible(String table, Set<String> callerIds) {
        JSONArray owner = schema.optJSONObject(table) == null ? null : schema.optJSONObject(table).optJSONArray("owner");
        if (owner == null) return row -> true;
        return row -> {
            for (int i = 0; i < owner.length(); i++) {
                if (callerIds.contains(text(row, owner.optString(i)))) return true;
            }
            return false;
        };
    }

    List<JSONObject> rows(String table, Predicate<JSONObject> where) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) if (where.test(row)) out.add(row);
        return out;
    }

    JSONObject first(String table, String column, Object value) {
        if (value == null) return null;
        for (JSONObject row : table(table)) if (value.toString().equals(text(row, column))) return row;
        return null;
    }

    // ==================== writes ====================

    private JSONObject newRow(String table, JSONObject values) throws JSONException {
        JSONObject cols = columns(table);
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!cols.has(key)) {
                throw new PgError(400, "PGRST204",
                        "Could not find the '" + key + "' column of '" + table + "' in the schema cache");
            }
        }
        JSONObject row = new JSONObject();
        for (Iterator<String> it = cols.keys(); it.hasNext(); ) {
            String col = it.next();
            Object v = values.has(col) ? values.get(col) : cols.get(col);
            if ("gen_random_uuid()".equals(v) && !values.has(col)) v = UUID.randomUUID().toString();
            if ("now()".equals(v) && !values.has(col)) v = now();
            if (v instanceof JSONArray) v = new JSONArray(v.toString());
            if (v instanceof JSONObject) v = new JSONObject(v.toString());
            row.put(col, v);
        }
        return row;
    }

    private List<List<String>> uniqueKeys(String table) {
        List<List<String>> keys = new ArrayList<>();
        keys.add(List.of("id"));
        JSONArray unique = schema.optJSONObject(table).optJSONArray("unique");
        for (int i = 0; unique != null && i < unique.length(); i++) {
            JSONArray cols = unique.optJSONArray(i);
            List<String> key = new ArrayList<>();
            for (int j = 0; j < cols.length(); j++) key.add(cols.optString(j));
            keys.add(key);
        }
        return keys;
    }

    private static boolean sameKey(JSONObject a, JSONObject b, List<String> key) {
        for (String col : key) {
            String va = text(a, col);
            if (va == null || !va.equals(text(b, col))) return false;
        }
        return true;
    }

    private static PgError duplicate(String table, List<String> key, JSONObject row) {
        List<String> values = new ArrayList<>();
        for (String col : key) values.add(text(row, col));
        String constraint = key.equals(List.of("id")) ? table + "_pkey" : table + "_" + String.join("_", key) + "_key";
        return new PgError(409, "23505", "duplicate key value violates unique constraint \"" + constraint + "\"",
                "Key (" + String.join(", ", key) + ")=(" + String.join(", ", values) + ") already exists.");
    }

    /**
     * Inserts rows (all or none). onConflict names the columns of an upsert (default: the primary key);
     * resolution is "merge-duplicates" (update the existing row), "ignore-duplicates" or null (a clash is a 409).
     */
    List<JSONObject> insert(String table, List<JSONObject> values, String onConflict, String resolution)
            throws JSONException {
        List<JSONObject> rows = table(table);
        List<List<String>> keys = uniqueKeys(table);
        List<String> conflictKey = onConflict == null ? List.of("id") : List.of(onConflict.split(","));
        List<JSONObject> added = new ArrayList<>();
        Map<JSONObject, JSONObject> merges = new LinkedHashMap<>();
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject v : values) {
            JSONObject row = newRow(table, v);
            if (resolution != null) {
                JSONObject existing = null;
                for (JSONObject old : rows) if (sameKey(old, row, conflictKey)) existing = old;
                if (existing != null) {
                    if (resolution.equals("merge-duplicates")) {
                        merges.put(existing, v);
                        result.add(existing);
                    }
                    continue;
                }
            }
            for (List<String> key : keys) {
                for (JSONObject old : rows) if (sameKey(old, row, key)) throw duplicate(table, key, row);
                for (JSONObject other : added) if (sameKey(other, row, key)) throw duplicate(table, key, row);
            }
            added.add(row);
            result.add(row);
        }
        rows.addAll(added);
        for (Map.Entry<JSONObject, JSONObject> m : merges.entrySet()) patchRow(table, m.getKey(), m.getValue());
        for (JSONObject row : added) afterInsert(table, row);
        afterWrite(table);
        return result;
    }

    private void patchRow(String table, JSONObject row, JSONObject patch) throws JSONException {
        for (Iterator<String> it = patch.keys(); it.hasNext(); ) {
            String key = it.next();
            row.put(key, patch.get(key));
        }
        if (row.has("updated_at") && !patch.has("updated_at")) row.put("updated_at", now());
    }

    List<JSONObject> update(String table, Predicate<JSONObject> where, JSONObject patch) throws JSONException {
        for (Iterator<String> it = patch.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!columns(table).has(key)) {
                throw new PgError(400, "PGRST204",
                        "Could not find the '" + key + "' column of '" + table + "' in the schema cache");
            }
        }
        List<JSONObject> hit = rows(table, where);
        List<List<String>> keys = uniqueKeys(table);
        for (JSONObject row : hit) {
            JSONObject after = new JSONObject(row.toString());
            for (Iterator<String> it = patch.keys(); it.hasNext(); ) {
                String key = it.next();
                after.put(key, patch.get(key));
            }
            for (List<String> key : keys) {
                for (JSONObject old : table(table)) {
                    if (old != row && !hit.contains(old) && sameKey(old, after, key)) throw duplicate(table, key, after);
                }
            }
        }
        for (JSONObject row : hit) patchRow(table, row, patch);
        afterWrite(table);
        return hit;
    }

    List<JSONObject> delete(String table, Predicate<JSONObject> where) throws JSONException {
        List<JSONObject> hit = rows(table, where);
        table(table).removeAll(hit);
        afterWrite(table);
        return hit;
    }

    // ==================== triggers ====================

    private void afterInsert(String table, JSONObject row) throws JSONException {
        if (table.equals("social_messages")) {
            JSONObject conversation = first("social_conversations", "id", text(row, "conversation_id"));
            String receiver = text(row, "receiver_id");
            if (conversation != null && receiver != null) {
                String column = receiver.equals(text(conversation, "user1_id")) ? "user1_unread_count"
                        : receiver.equals(text(conversation, "user2_id")) ? "user2_unread_count" : null;
                if (column != null) conversation.put(column, conversation.optInt(column) + 1);
            }
        }
    }

    private void afterWrite(String table) throws JSONException {
        if (table.equals("social_reactions") || table.equals("social_comments") || table.equals("social_posts")) {
            for (JSONObject post : table("social_posts")) {
                String id = text(post, "id");
                post.put("like_count", rows("social_reactions", r -> id.equals(text(r, "target_id"))
                        && "post".equals(text(r, "target_type")) && "like".equals(text(r, "reaction_type"))).size());
                post.put("comment_count", rows("social_comments", c -> id.equals(text(c, "post_id"))).size());
            }
        }
        if (table.equals("social_posts")) {
            for (JSONObject profile : table("user_profiles")) {
                String id = text(profile, "id");
                profile.put("post_count", rows("social_posts", p -> id.equals(text(p, "user_id"))).size());
            }
        }
    }

    // ==================== filters ====================

    /** A filter on one column, as in "column=op.value" ("not." before op negates it). */
    Predicate<JSONObject> condition(String table, String column, String expr) {
        checkColumn(table, column);
        if (expr.startsWith("not.")) return condition(table, column, expr.substring(4)).negate();
        int dot = expr.indexOf('.');
        if (dot < 0) throw new PgError(400, "PGRST100", "failed to parse filter (" + expr + ")");
        String op = expr.substring(0, dot);
        String arg = expr.substring(dot + 1);
        switch (op) {
            case "eq":
                return row -> value(row, column) != null && compare(value(row, column), arg) == 0;
            case "neq":
                return row -> value(row, column) != null && compare(value(row, column), arg) != 0;
            case "gt":
                return row -> value(row, column) != null && compare(value(row, column), arg) > 0;
            case "gte":
                return row -> value(row, column) != null && compare(value(row, column), arg) >= 0;
            case "lt":
                return row -> value(row, column) != null && compare(value(row, column), arg) < 0;
            case "lte":
                return row -> value(row, column) != null && compare(value(row, column), arg) <= 0;
            case "like":
            case "ilike": {
                Pattern p = likePattern(arg, op.equals("ilike"));
                return row -> value(row, column) != null && p.matcher(text(row, column)).matches();
            }
            case "is":
                switch (arg.toLowerCase(Locale.US)) {
                    case "null":
                    case "unknown":
                        return row -> value(row, column) == null;
                    case "true":
                        return row -> Boolean.TRUE.equals(value(row, column));
                    case "false":
                        return row -> Boolean.FALSE.equals(value(row, column));
                    default:
                        throw new PgError(400, "PGRST100", "failed to parse filter (is." + arg + ")");
                }
            case "in": {
                if (!arg.startsWith("(") || !arg.endsWith(")")) {
                    throw new PgError(400, "PGRST100", "failed to parse filter (in." + arg + ")");
                }
                List<String> items = splitTopLevel(arg.substring(1, arg.length() - 1));
                return row -> {
                    Object v = value(row, column);
                    if (v == null) return false;
                    for (String item : items) if (compare(v, unquote(item)) == 0) return true;
                    return false;
                };
            }
            default:
                throw new PgError(400, "PGRST100", "failed to parse filter (" + expr + ")");
        }
    }

    /** or=(a.eq.1,b.eq.2,and(c.eq.3,d.eq.4)) and and=(...), "not." before either negates it. */
    Predicate<JSONObject> logic(String table, String key, String list) {
        boolean negate = key.startsWith("not.");
        boolean any = (negate ? key.substring(4) : key).equals("or");
        if (!list.startsWith("(") || !list.endsWith(")")) {
            throw new PgError(400, "PGRST100", "failed to parse logic tree (" + list + ")");
        }
        List<Predicate<JSONObject>> parts = new ArrayList<>();
        for (String item : splitTopLevel(list.substring(1, list.length() - 1))) {
            int paren = item.indexOf('(');
            String head = paren < 0 ? null : item.substring(0, paren);
            if (head != null && (head.equals("or") || head.equals("and") || head.equals("not.or") || head.equals("not.and"))) {
                parts.add(logic(table, head, item.substring(paren)));
            } else {
                int dot = item.indexOf('.');
                if (dot < 0) throw new PgError(400, "PGRST100", "failed to parse logic tree (" + list + ")");
                parts.add(condition(table, item.substring(0, dot), item.substring(dot + 1)));
            }
        }
        Predicate<JSONObject> p = row -> {
            for (Predicate<JSONObject> part : parts) if (part.test(row) == any) return any;
            return !any;
        };
        return negate ? p.negate() : p;
    }

    static List<String> splitTopLevel(String s) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        StringBuilder cur = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') quoted = !quoted;
            if (!quoted && c == '(') depth++;
            if (!quoted && c == ')') depth--;
            if (!quoted && depth == 0 && c == ',') {
                parts.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        if (cur.length() > 0 || !parts.isEmpty()) parts.add(cur.toString());
        return parts;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static Pattern likePattern(String pattern, boolean ignoreCase) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*' || c == '%') re.append(".*");
            else if (c == '_') re.append('.');
            else re.append(Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString(), ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL
                : Pattern.DOTALL);
    }

    /** Compares a stored value with another (stored or from a filter), as Postgres would for the column's type. */
    static int compare(Object stored, Object other) {
        String b = String.valueOf(other);
        if (stored instanceof Number) {
            try {
                return Double.compare(((Number) stored).doubleValue(), Double.parseDouble(b));
            } catch (NumberFormatException e) {
                throw new PgError(400, "22P02", "invalid input syntax for type numeric: \"" + b + "\"");
            }
        }
        if (stored instanceof Boolean) {
            String t = b.toLowerCase(Locale.US);
            boolean v = t.equals("true") || t.equals("t");
            if (!v && !t.equals("false") && !t.equals("f")) {
                throw new PgError(400, "22P02", "invalid input syntax for type boolean: \"" + b + "\"");
            }
            return Boolean.compare((Boolean) stored, v);
        }
        String a = stored.toString();
        if (DATE.matcher(a).matches() && (DATE.matcher(b).matches() || DATE_TIME.matcher(b).matches())) {
            return a.compareTo(b.substring(0, 10));
        }
        Instant ia = instant(a);
        Instant ib = ia == null ? null : instant(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        return a.compareTo(b);
    }

    private static Instant instant(String s) {
        if (DATE.matcher(s).matches()) return LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC);
        if (!DATE_TIME.matcher(s).matches()) return null;
        String t = s.replace(' ', 'T');
        if (t.matches(".*[+-]\\d{2}$")) t += ":00";
        if (t.matches(".*[+-]\\d{4}$")) t = t.substring(0, t.length() - 2) + ":" + t.substring(t.length() - 2);
        if (!t.endsWith("Z") && !t.matches(".*[+-]\\d{2}:\\d{2}$")) t += "Z";
        return OffsetDateTime.parse(t).toInstant();
    }

    // ==================== select lists and embeds ====================

    /** Shapes rows as a select list asks: "*", columns, "alias:column", embeds "name!hint(list)". */
    JSONArray project(String table, List<JSONObject> rows, String select, Set<String> callerIds) throws JSONException {
        List<String> items = splitTopLevel(select == null || select.isEmpty() ? "*" : select.replace(" ", ""));
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject shaped = new JSONObject();
            for (String item : items) {
                String alias = null;
                int colon = item.indexOf(':');
                int paren = item.indexOf('(');
                if (colon > 0 && (paren < 0 || colon < paren) && item.charAt(colon + 1) != ':') {
                    alias = item.substring(0, colon);
                    item = item.substring(colon + 1);
                    paren = item.indexOf('(');
                }
                if (item.equals("*")) {
                    for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                        String key = it.next();
                        shaped.put(key, row.get(key));
                    }
                } else if (paren > 0 && item.endsWith(")")) {
                    String name = item.substring(0, paren);
                    String hint = null;
                    int bang = name.indexOf('!');
                    if (bang > 0) {
                        hint = name.substring(bang + 1);
                        name = name.substring(0, bang);
                    }
                    shaped.put(alias != null ? alias : name,
                            embed(table, row, name, hint, item.substring(paren + 1, item.length() - 1), callerIds));
                } else {
                    String column = item.contains("::") ? item.substring(0, item.indexOf("::")) : item;
                    checkColumn(table, column);
                    shaped.put(alias != null ? alias : column, row.opt(column) == null ? JSONObject.NULL : row.get(column));
                }
            }
            out.put(shaped);
        }
        return out;
    }

    private Object embed(String table, JSONObject row, String target, String hint, String select, Set<String> callerIds)
            throws JSONException {
        table(target);
        if (hint != null && (hint.equals("inner") || hint.equals("left"))) hint = null;
        for (Iterator<String> it = foreignKeys.keys(); it.hasNext(); ) {
            String name = it.next();
            JSONArray fk = foreignKeys.getJSONArray(name);
            String from = fk.getString(0), fromCol = fk.getString(1), to = fk.getString(2), toCol = fk.getString(3);
            if (hint != null && !hint.equals(name) && !hint.equals(fromCol)) continue;
            Predicate<JSONObject> seen = visible(target, callerIds);
            if (from.equals(table) && to.equals(target)) {
                String key = text(row, fromCol);
                List<JSONObject> match = rows(target, r -> key != null && key.equals(text(r, toCol)) && seen.test(r));
                return match.isEmpty() ? JSONObject.NULL : project(target, match, select, callerIds).get(0);
            }
            if (from.equals(target) && to.equals(table)) {
                String key = text(row, toCol);
                return project(target, rows(target, r -> key != null && key.equals(text(r, fromCol)) && seen.test(r)),
                        select, callerIds);
            }
        }
        throw new PgError(400, "PGRST200",
                "Could not find a relationship between '" + table + "' and '" + target + "' in the schema cache");
    }
}
