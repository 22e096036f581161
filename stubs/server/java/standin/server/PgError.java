/*
 * Stand-in Supabase project: an error answer in PostgREST's shape (HTTP status and {code, details, hint, message}).
 */
package standin.server;

import org.json.JSONException;
import org.json.JSONObject;

public class PgError extends RuntimeException {
    final int status;
    final String code;
    final String details;

    PgError(int status, String code, String message, String details) {
        super(message);
        this.status = status;
        this.code = code;
        this.details = details;
    }

    PgError(int status, String code, String message) {
        this(status, code, message, null);
    }

    String toJson() {
        try {
            // hint is always null here, while PostgREST fills it in for some errors, such as a
            // table it cannot find.
            return new JSONObject()
                    .put("code", code)
                    .put("details", details == null ? JSONObject.NULL : details)
                    .put("hint", JSONObject.NULL)
                    .put("message", getMessage())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
