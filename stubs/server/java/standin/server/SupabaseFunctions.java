/*
 * Stand-in Supabase project: the database functions the app calls (/rest/v1/rpc/<name>), computed over the
 * in-memory tables of SupabaseDb: the social feed with engagement (author, like/comment/share counts, liked and
 * saved by the current user, paged), comments with their authors, share counts, reports, the profile upserts and
 * details, consent records, Barton photos, and super stars.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class SupabaseFunctions {
    /** What a function that returns nothing answers (204 without a body). */
    static final Object VOID = new Object();

    private final SupabaseDb db;

    SupabaseFunctions(SupabaseDb db) {
        this.db = db;
    }

    /**
     * Functions are picked by name alone, and arguments the code does not read are ignored while
     * missing ones read as null, whereas PostgREST matches a function by its name together with
     * its argument names and answers PGRST202 when no such signature exists.
     */
    Object call(String name, JSONObject p) throws JSONException {
        switch (name) {
            case "get_posts_with_engagement":
                return posts(post -> true, byNewest(), p);
            case "get_premium_posts_with_engagement":
                return posts(post -> Boolean.TRUE.equals(SupabaseDb.value(post, "is_premium_post"))
                        || Boolean.TRUE.equals(SupabaseDb.value(author(post), "is_premium")), byNewest(), p);
            case "get_user_posts_with_engagement": {
                Set<String> owner = idsOf(str(p, "p_user_id"));
                return posts(post -> owner.contains(SupabaseDb.text(post, "user_id")), byNewest(), p);
            }
            case "get_most_liked_posts_with_engagement":
                return posts(post -> true, Comparator.<JSONObject>comparingInt(post -> -post.optInt("like_count"))
                        .thenComparing(byNewest()), p);
            case "get_post_by_id": {
                String id = str(p, "post_id_param");
                return posts(post -> id != null && id.equals(SupabaseDb.text(post, "id")), byNewest(), p);
            }
            case "get_post_comments_with_users":
                return comments(str(p, "p_post_id"));
            case "increment_post_share_count": {
                JSONObject post = db.first("social_posts", "id", str(p, "post_id"));
                if (post != null) post.put("share_count", post.optInt("share_count") + 1);
                return VOID;
            }
            case "report_post":
                return reportPost(p);
            case "upsert_user_profile":
                return upsertUserProfile(p);
            case "upsert_user_profile_details":
                upsertDetails(p);
                return VOID;
            case "get_user_profile_details": {
                JSONObject details = db.first("user_profile_details", "user_id", str(p, "p_user_id"));
                return details == null ? null : details;
            }
            case "save_user_consent":
                return saveConsent(p);
            case "get_barton_thumbnail":
                return thumbnail(str(p, "p_barton_entry_id"));
            case "save_barton_photos_batch":
                return savePhotos(p);
            case "delete_barton_photos": {
                String entry = str(p, "p_barton_entry_id");
                return db.delete("barton_photos", photo -> entry != null
                        && entry.equals(SupabaseDb.text(photo, "barton_entry_id"))).size();
            }
            case "migrate_legacy_barton_photo":
                return migrateLegacyPhoto(str(p, "p_barton_entry_id"));
            case "give_super_star":
                return giveSuperStar(p);
            default:
                throw new PgError(404, "PGRST202", "Could not find the function public." + name
                        + " in the schema cache");
        }
    }

    private static String str(JSONObject p, String key) {
        return p.isNull(key) ? null : p.optString(key);
    }

    private JSONObject author(JSONObject post) {
        JSONObject author = db.first("user_profiles", "id", SupabaseDb.text(post, "user_id"));
        return author == null ? new JSONObject() : author;
    }

    /** A user id as the app passes it (profile id or auth user id) with the other ids of the same person. */
    private Set<String> idsOf(String id) {
        Set<String> ids = new HashSet<>();
        if (id == null) return ids;
        ids.add(id);
        for (JSONObject profile : db.table("user_profiles")) {
            if (id.equals(SupabaseDb.text(profile, "id")) || id.equals(SupabaseDb.text(profile, "auth_user_id"))) {
                ids.add(SupabaseDb.text(profile, "id"));
                if (SupabaseDb.text(profile, "auth_user_id") != null) ids.add(SupabaseDb.text(profile, "auth_user_id"));
            }
        }
        return ids;
    }

    private static Comparator<JSONObject> byNewest() {
        return (a, b) -> SupabaseDb.compare(String.valueOf(SupabaseDb.value(b, "created_at")),
                String.valueOf(SupabaseDb.value(a, "created_at")));
    }

    /** Posts with their author and engagement, ordered and paged by page_offset and page_limit. */
    private JSONArray posts(Predicate<JSONObject> which, Comparator<JSONObject> order, JSONObject p)
            throws JSONException {
        Set<String> me = idsOf(str(p, "current_user_id"));
        List<JSONObject> rows = db.rows("social_posts", which);
        rows.sort(order);
        int offset = Math.max(0, p.optInt("page_offset", 0));
        int limit = Math.max(0, p.optInt("page_limit", 20));
        JSONArray out = new JSONArray();
        for (JSONObject post : rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit))) {
            String id = SupabaseDb.text(post, "id");
            JSONObject author = author(post);
            JSONObject o = new JSONObject(post.toString());
            o.put("username", author.opt("username") == null ? JSONObject.NULL : author.get("username"));
            o.put("full_name", author.opt("full_name") == null ? JSONObject.NULL : author.get("full_name"));
            o.put("user_profile_image", author.opt("profile_picture_url") == null ? JSONObject.NULL
                    : author.get("profile_picture_url"));
            o.put("is_premium_user", author.optBoolean("is_premium", false));
            o.put("is_verified", author.optBoolean("is_verified", false));
            o.put("is_liked_by_current_user", !db.rows("social_reactions", r -> id.equals(SupabaseDb.text(r, "target_id"))
                    && "post".equals(SupabaseDb.text(r, "target_type")) && "like".equals(SupabaseDb.text(r, "reaction_type"))
                    && me.contains(SupabaseDb.text(r, "user_id"))).isEmpty());
            o.put("is_saved_by_current_user", !db.rows("saved_posts", s -> id.equals(SupabaseDb.text(s, "post_id"))
                    && me.contains(SupabaseDb.text(s, "user_id"))).isEmpty());
            JSONObject stars = db.first("super_stars_content_stats", "content_id", id);
            o.put("star_count", stars == null ? 0 : stars.optInt("total_stars"));
            out.put(o);
        }
        return out;
    }

    private JSONArray comments(String postId) throws JSONException {
        List<JSONObject> rows = db.rows("social_comments", c -> postId != null && postId.equals(SupabaseDb.text(c, "post_id")));
        rows.sort(byNewest().reversed());
        JSONArray out = new JSONArray();
        for (JSONObject comment : rows) {
            JSONObject author = author(comment);
            JSONObject o = new JSONObject(comment.toString());
            o.put("username", author.opt("username") == null ? JSONObject.NULL : author.get("username"));
            o.put("full_name", author.opt("full_name") == null ? JSONObject.NULL : author.get("full_name"));
            o.put("profile_picture_url", author.opt("profile_picture_url") == null ? JSONObject.NULL
                    : author.get("profile_picture_url"));
            out.put(o);
        }
        return out;
    }

    private JSONObject reportPost(JSONObject p) throws JSONException {
        if (db.first("social_posts", "id", str(p, "p_post_id")) == null) {
            throw new PgError(400, "P0001", "Post not found");
        }
        JSONObject report = db.insert("post_reports", List.of(new JSONObject()
                .put("post_id", str(p, "p_post_id"))
                .put("reported_by_user_id", p.opt("p_reported_by_user_id"))
                .put("report_reason", p.opt("p_report_reason"))
                .put("additional_details", p.opt("p_additional_details"))), null, null).get(0);
        return new JSONObject().put("success", true).put("report_id", report.getString("id"));
    }

    /** Creates the profile of an auth user, or fills in the given (non-null) fields of the existing one. */
    private JSONObject upsertUserProfile(JSONObject p) throws JSONException {
        String authUserId = str(p, "p_auth_user_id");
        if (authUserId == null) throw new PgError(400, "23502", "null value in column \"auth_user_id\"");
        JSONObject values = new JSONObject().put("auth_user_id", authUserId);
        String[][] fields = {{"p_email", "email"}, {"p_auth_provider", "auth_provider"},
                {"p_phone_number", "phone_number"}, {"p_full_name", "full_name"}, {"p_username", "username"},
                {"p_profile_picture_url", "profile_picture_url"}};
        for (String[] f : fields) if (str(p, f[0]) != null) values.put(f[1], str(p, f[0]));
        JSONObject existing = db.first("user_profiles", "auth_user_id", authUserId);
        if (existing == null) return db.insert("user_profiles", List.of(values), null, null).get(0);
        return db.update("user_profiles", row -> row == existing, values).get(0);
    }

    private void upsertDetails(JSONObject p) throws JSONException {
        String userId = str(p, "p_user_id");
        JSONObject values = new JSONObject().put("user_id", userId)
                .put("expertise", p.opt("p_expertise") == null ? JSONObject.NULL : p.get("p_expertise"))
                .put("location", p.opt("p_location") == null ? JSONObject.NULL : p.get("p_location"))
                .put("skills", p.optJSONArray("p_skills") == null ? new JSONArray() : p.getJSONArray("p_skills"))
                .put("interests", p.optJSONArray("p_interests") == null ? new JSONArray() : p.getJSONArray("p_interests"));
        db.insert("user_profile_details", List.of(values), "user_id", "merge-duplicates");
    }

    private String saveConsent(JSONObject p) throws JSONException {
        JSONObject values = new JSONObject();
        for (Iterator<String> it = p.keys(); it.hasNext(); ) {
            String key = it.next();
            if (key.startsWith("p_")) values.put(key.substring(2), p.get(key));
        }
        return db.insert("user_consents", List.of(values), null, null).get(0).getString("id");
    }

    private List<JSONObject> photos(String entryId) {
        List<JSONObject> photos = db.rows("barton_photos",
                photo -> entryId != null && entryId.equals(SupabaseDb.text(photo, "barton_entry_id")));
        photos.sort(Comparator.comparingInt(photo -> photo.optInt("display_order")));
        return photos;
    }

    private String thumbnail(String entryId) {
        List<JSONObject> photos = photos(entryId);
        if (!photos.isEmpty()) return SupabaseDb.text(photos.get(0), "photo_url");
        JSONObject entry = db.first("barton_entries", "id", entryId);
        return entry == null ? null : SupabaseDb.text(entry, "barton_photo_url");
    }

    private int savePhotos(JSONObject p) throws JSONException {
        String entryId = str(p, "p_barton_entry_id");
        if (db.first("barton_entries", "id", entryId) == null) {
            throw new PgError(409, "23503", "insert or update on table \"barton_photos\" violates foreign key "
                    + "constraint \"barton_photos_barton_entry_id_fkey\"");
        }
        JSONArray urls = p.optJSONArray("p_photo_urls");
        int next = photos(entryId).size();
        List<JSONObject> values = new java.util.ArrayList<>();
        for (int i = 0; urls != null && i < urls.length(); i++) {
            values.add(new JSONObject().put("barton_entry_id", entryId).put("photo_url", urls.getString(i))
                    .put("display_order", next + i).put("created_by", p.opt("p_user_id")));
        }
        return db.insert("barton_photos", values, null, null).size();
    }

    /** Moves an entry's single barton_photo_url into barton_photos when it has no photos there yet. */
    private boolean migrateLegacyPhoto(String entryId) throws JSONException {
        JSONObject entry = db.first("barton_entries", "id", entryId);
        String url = entry == null ? null : SupabaseDb.text(entry, "barton_photo_url");
        if (url == null || url.isEmpty() || !photos(entryId).isEmpty()) return false;
        db.insert("barton_photos", List.of(new JSONObject().put("barton_entry_id", entryId).put("photo_url", url)
                .put("display_order", 0).put("created_by", entry.opt("user_id"))), null, null);
        return true;
    }

    private JSONObject giveSuperStar(JSONObject p) throws JSONException {
        int amount = p.optInt("stars_amount", 0);
        JSONObject giver = db.first("user_profiles", "id", str(p, "giver_id"));
        JSONObject receiver = db.first("user_profiles", "id", str(p, "receiver_id"));
        String error = giver == null || receiver == null ? "User not found"
                : amount <= 0 ? "Invalid stars amount"
                : giver == receiver ? "Cannot give super stars to yourself"
                : giver.optInt("super_stars_balance") < amount ? "Insufficient super stars balance"
                : giver.optInt("super_stars_monthly_limit") > 0 && giver.optInt("super_stars_given_this_month") + amount
                        > giver.optInt("super_stars_monthly_limit") ? "Monthly super star limit reached" : null;
        if (error != null) return new JSONObject().put("success", false).put("error", error);
        giver.put("super_stars_balance", giver.optInt("super_stars_balance") - amount);
        giver.put("super_stars_given_this_month", giver.optInt("super_stars_given_this_month") + amount);
        receiver.put("super_stars_received_total", receiver.optInt("super_stars_received_total") + amount);
        String content = str(p, "target_content_id");
        db.insert("super_stars_transactions", List.of(new JSONObject().put("user_id", giver.get("id"))
                .put("giver_id", giver.get("id")).put("receiver_id", receiver.get("id"))
                .put("target_content_id", p.opt("target_content_id")).put("target_content_type", p.opt("target_content_type"))
                .put("stars_amount", amount).put("transaction_type", "give")), null, null);
        if (content != null) {
            Set<String> givers = new HashSet<>();
            int total = 0;
            for (JSONObject t : db.rows("super_stars_transactions", t -> content.equals(SupabaseDb.text(t, "target_content_id")))) {
                givers.add(SupabaseDb.text(t, "giver_id"));
                total += t.optInt("stars_amount");
            }
            db.insert("super_stars_content_stats", List.of(new JSONObject().put("content_id", content)
                    .put("content_type", p.opt("target_content_type")).put("total_stars", total)
                    .put("unique_givers", givers.size())), "content_id", "merge-duplicates");
        }
        return new JSONObject().put("success", true).put("remaining_balance", giver.optInt("super_stars_balance"))
                .put("stars_given", amount);
    }
}
