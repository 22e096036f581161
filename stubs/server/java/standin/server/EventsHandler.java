/*
 * Stand-in for the app backend's event places (ManipuriAppApiClient.getClient, under /api/events/ and
 * /api/gallery/), kept in memory and seeded from events.json beside it:
 *   GET  events/getAllEvents                  every event, by start date
 *   GET  events/getMyAccountsEvent?owner=     the events whose organiser number is owner
 *   POST events/getEventDetailsById?id=       the event, its banners (upload order) and gallery images
 *   POST events/storeEntireDataOfEvent        multipart form: the event's fields, "image" (banner) and
 *                                             "images[]" (gallery) file parts; a banner is required
 *   POST events/updateEntireDataOfEvent       the same with event_id, by the event's own organiser number;
 *                                             new image parts are added to the event's images
 *   POST events/cancelEventById?id=           marks the event cancelled (event_valid 0)
 *   POST gallery/deleteImage?id=              removes a gallery image
 * Uploaded images are served back under /media/events/<name>. Write calls answer {"status": true|false, "message"}.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventsHandler implements HttpHandler {
    static final String MEDIA = "/media/events/";
    /** The form fields an event must have, in the order the app's form lists them. */
    private static final String[] REQUIRED = {"event_name", "event_description", "event_date_time", "event_end_date_time",
            "event_address", "event_organisation", "event_organiser_name", "event_organiser_number"};
    private static final String[] OPTIONAL = {"event_image", "event_attachment"};

    private static final class Image {
        final int id;
        final String name;

        Image(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final class Event {
        int id;
        final Map<String, String> fields = new LinkedHashMap<>();
        int valid = 1;
        final List<Image> banners = new ArrayList<>();
        final List<Image> gallery = new ArrayList<>();
    }

    private static final class Part {
        String name;
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private final Map<Integer, Event> events = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextEventId = 1;
    private int nextImageId = 1;

    public EventsHandler() {
        try {
            JSONArray seeds = new JSONObject(Http.resource("events.json")).getJSONArray("events");
            for (int i = 0; i < seeds.length(); i++) {
                JSONObject seed = seeds.getJSONObject(i);
                Event event = new Event();
                event.id = nextEventId++;
                for (String key : REQUIRED) event.fields.put(key, seed.getString(key));
                event.fields.put("event_image", "banner");
                event.fields.put("event_attachment", seed.getString("event_attachment"));
                for (String name : names(seed.getJSONArray("banner"))) event.banners.add(store(name, seedFile(name)));
                for (String name : names(seed.getJSONArray("gallery_images"))) event.gallery.add(store(name, seedFile(name)));
                events.put(event.id, event);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stand-in events: events.json not readable", e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            synchronized (this) {
                answer(ex);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange ex) throws IOException, JSONException {
        String fullPath = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        if (fullPath.startsWith(MEDIA)) {
            byte[] data = method.equals("GET") ? files.get(fullPath.substring(MEDIA.length())) : null;
            if (data == null) Http.sendOrgJson(ex, 404, result(false, "no such image").toString());
            else Http.send(ex, 200, imageType(data), data);
            return;
        }
        String path = fullPath.substring("/api/".length());
        if (method.equals("GET") && path.equals("events/getAllEvents")) {
            list(ex, null);
        } else if (method.equals("GET") && path.equals("events/getMyAccountsEvent")) {
            String owner = Http.param(ex, "owner");
            list(ex, owner == null ? "" : owner);
        } else if (method.equals("POST") && path.equals("events/getEventDetailsById")) {
            details(ex, events.get(id(Http.param(ex, "id"))));
        } else if (method.equals("POST") && path.equals("events/storeEntireDataOfEvent")) {
            save(ex, false);
        } else if (method.equals("POST") && path.equals("events/updateEntireDataOfEvent")) {
            save(ex, true);
        } else if (method.equals("POST") && path.equals("events/cancelEventById")) {
            Event event = events.get(id(Http.param(ex, "id")));
            if (event == null) {
                Http.sendOrgJson(ex, 404, result(false, "no such event").toString());
                return;
            }
            event.valid = 0;
            Http.sendOrgJson(ex, 200, result(true, "Event cancelled").toString());
        } else if (method.equals("POST") && path.equals("gallery/deleteImage")) {
            deleteGalleryImage(ex, id(Http.param(ex, "id")));
        } else {
            Http.sendOrgJson(ex, 404, result(false, "not found: " + method + " " + path).toString());
        }
    }

    /** All events (owner null) or the owner's, by start date then id; each row shows its last banner. */
    private void list(HttpExchange ex, String owner) throws IOException, JSONException {
        List<Event> found = new ArrayList<>();
        for (Event event : events.values()) {
            if (owner == null || owner.equals(event.fields.get("event_organiser_number"))) found.add(event);
        }
        found.sort(Comparator.comparing((Event e) -> e.fields.get("event_date_time")).thenComparingInt(e -> e.id));
        JSONArray rows = new JSONArray();
        for (Event event : found) {
            rows.put(new JSONObject().put("id", event.id)
                    .put("event_name", event.fields.get("event_name"))
                    .put("event_date_time", event.fields.get("event_date_time"))
                    .put("event_address", event.fields.get("event_address"))
                    .put("event_image", event.banners.isEmpty() ? JSONObject.NULL : url(last(event.banners)))
                    .put("event_valid", event.valid));
        }
        Http.sendOrgJson(ex, 200, new JSONObject().put("status", true).put("events", rows).toString());
    }

    private void details(HttpExchange ex, Event event) throws IOException, JSONException {
        JSONArray found = new JSONArray();
        JSONArray banners = new JSONArray();
        JSONArray gallery = new JSONArray();
        if (event != null) {
            JSONObject row = new JSONObject().put("id", event.id);
            for (Map.Entry<String, String> field : event.fields.entrySet()) row.put(field.getKey(), field.getValue());
            found.put(row.put("event_valid", event.valid));
            for (Image image : event.banners) banners.put(imageJson(image));
            for (Image image : event.gallery) gallery.put(imageJson(image));
        }
        Http.sendOrgJson(ex, 200, new JSONObject().put("status", event != null).put("events", found)
                .put("banner", banners).put("gallery_images", gallery).toString());
    }

    /** Stores a new event, or updates one (its own organiser number only), from the multipart form. */
    private void save(HttpExchange ex, boolean update) throws IOException, JSONException {
        List<Part> parts = multipart(ex);
        if (parts == null) {
            Http.sendOrgJson(ex, 400, result(false, "a multipart/form-data body is required").toString());
            return;
        }
        Map<String, String> form = new HashMap<>();
        List<Part> bannerParts = new ArrayList<>();
        List<Part> galleryParts = new ArrayList<>();
        for (Part part : parts) {
            if (part.fileName == null) form.put(part.name, part.text());
            else if (part.name.equals("image")) bannerParts.add(part);
            else if (part.name.equals("images[]")) galleryParts.add(part);
        }
        String refused = null;
        for (String key : REQUIRED) {
            String value = form.get(key);
            if (value == null || value.trim().isEmpty()) {
                refused = key + " is required";
                break;
            }
            if (key.endsWith("date_time") && !isDateTime(value)) {
                refused = key + " must be yyyy-MM-dd HH:mm:ss";
                break;
            }
        }
        Event event = null;
        if (refused == null && update) {
            event = events.get(id(form.get("event_id")));
            if (event == null) {
                Http.sendOrgJson(ex, 404, result(false, "no such event").toString());
                return;
            }
            if (!event.fields.get("event_organiser_number").equals(form.get("event_organiser_number"))) {
                Http.sendOrgJson(ex, 403, result(false, "only the event's organiser may change it").toString());
                return;
            }
        } else if (refused == null && bannerParts.isEmpty()) {
            refused = "a banner image is required";
        }
        if (refused != null) {
            Http.sendOrgJson(ex, 422, result(false, refused).toString());
            return;
        }
        if (event == null) {
            event = new Event();
            event.id = nextEventId++;
            events.put(event.id, event);
        }
        for (String key : REQUIRED) event.fields.put(key, form.get(key).trim());
        for (String key : OPTIONAL) if (form.containsKey(key)) event.fields.put(key, form.get(key));
        for (Part part : bannerParts) event.banners.add(store(part.fileName, part.data));
        for (Part part : galleryParts) event.gallery.add(store(part.fileName, part.data));
        Http.sendOrgJson(ex, 200, result(true, update ? "Event updated" : "Event created").put("event_id", event.id).toString());
    }

    private void deleteGalleryImage(HttpExchange ex, int imageId) throws IOException, JSONException {
        for (Event event : events.values()) {
            for (Image image : event.gallery) {
                if (image.id == imageId) {
                    event.gallery.remove(image);
                    files.remove(image.name);
                    Http.sendOrgJson(ex, 200, result(true, "Image deleted").toString());
                    return;
                }
            }
        }
        Http.sendOrgJson(ex, 404, result(false, "no such image").toString());
    }

    private Image store(String fileName, byte[] data) {
        int id = nextImageId++;
        String name = id + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, data);
        return new Image(id, name);
    }

    private static JSONObject imageJson(Image image) throws JSONException {
        return new JSONObject().put("id", image.id).put("file_path", url(image));
    }

    private static String url(Image image) {
        return StandInServer.BASE_URL + MEDIA + image.name;
    }

    private static Image last(List<Image> images) {
        return images.get(images.size() - 1);
    }

    private static JSONObject result(boolean status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static int id(String value) {
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isDateTime(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        try {
            format.parse(value);
            return value.length() == 19;
        } catch (ParseException e) {
            return false;
        }
    }

    private static String imageType(byte[] data) {
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') return "image/png";
        if (data.length > 1 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8) return "image/jpeg";
        return "application/octet-stream";
    }

    private static List<String> names(JSONArray array) throws JSONException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) names.add(array.getString(i));
        return names;
    }

    private static byte[] seedFile(String name) throws IOException {
        try (InputStream in = EventsHandler.class.getResourceAsStream("events/" + name)) {
            if (in == null) throw new IOException("seed image missing: " + name);
            return in.readAllBytes();
        }
    }

    /** The parts of a multipart/form-data body, or null when the request has none. */
    private static List<Part> multipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/form-data") || !boundary.find()) return null;
        byte[] body = Http.readBytes(ex);
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headerEnd = indexOf(body, headersEnd, start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) return null;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = headerValue(headers, "name");
            part.fileName = headerValue(headers, "filename");
            part.data = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (part.name != null) parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + Pattern.quote(key) + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
