/*
 * Stand-in for the astrology API (/astro/v1/: the sun-sign predictions and the POST reports the astrology screens
 * call), the monthly and yearly horoscope RSS feeds (/rss/monthly-horoscope.asp, /rss/yearly-horoscope.asp) and the
 * geocoding service (/geocode/json). The astrology service is not rebuilt and no ephemeris is computed: each answer
 * has the shape the app's models read, and its values follow from the request where that is plain (the sun sign of
 * a date, numerology numbers from digit sums, weekday and sunrise rules, totals as the sum of the points given);
 * the rest is plain text naming what was asked. Geocoding answers from a small table of places and fails for any
 * other place. Any Basic credentials are accepted.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class AstrologyHandler implements HttpHandler {
    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
            "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    /** First day (month, day) of each sign, Aries first. */
    private static final int[][] SIGN_START = {{3, 21}, {4, 20}, {5, 21}, {6, 21}, {7, 23}, {8, 23}, {9, 23},
            {10, 23}, {11, 22}, {12, 22}, {1, 20}, {2, 19}};
    private static final String[] ELEMENTS = {"fire", "earth", "air", "water"};
    /** Planet ruling each sign, Aries first. */
    private static final String[] SIGN_LORD = {"Mars", "Venus", "Mercury", "Moon", "Sun", "Mercury", "Venus", "Mars",
            "Jupiter", "Saturn", "Saturn", "Jupiter"};
    /** Per planet: gem, semi gem, finger, metal, day. */
    private static final Map<String, String[]> PLANET_GEM = new LinkedHashMap<>();
    /** Per radical number 1..9: ruler, day, colour, stone, sub-stone, metal, friendly, neutral, evil, direction. */
    private static final String[][] NUMBER_TABLE = {
            {"Sun", "Sunday", "Gold", "Ruby", "Garnet", "Gold", "1, 2, 4, 9", "3, 5, 7", "6, 8", "East"},
            {"Moon", "Monday", "White", "Pearl", "Moonstone", "Silver", "1, 2, 7", "3, 5, 6, 9", "4, 8", "North-West"},
            {"Jupiter", "Thursday", "Yellow", "Yellow Sapphire", "Citrine", "Gold", "1, 3, 9", "2, 4, 7", "5, 6, 8", "North-East"},
            {"Rahu", "Saturday", "Blue", "Hessonite", "Agate", "Lead", "1, 4, 5, 6", "7, 8", "2, 3, 9", "South-West"},
            {"Mercury", "Wednesday", "Green", "Emerald", "Peridot", "Bronze", "1, 5, 6", "3, 8, 9", "2, 4, 7", "North"},
            {"Venus", "Friday", "Pink", "Diamond", "White Sapphire", "Silver", "5, 6, 8", "3, 4, 7, 9", "1, 2", "South-East"},
            {"Ketu", "Monday", "Grey", "Cat's Eye", "Tiger's Eye", "Iron", "2, 4, 7", "1, 5, 6", "3, 8, 9", "North-West"},
            {"Saturn", "Saturday", "Black", "Blue Sapphire", "Amethyst", "Iron", "5, 6, 8", "3, 4, 7", "1, 2, 9", "West"},
            {"Mars", "Tuesday", "Red", "Red Coral", "Carnelian", "Copper", "1, 3, 9", "2, 5, 6", "4, 7, 8", "South"},
    };
    private static final String[] TITHIS = {"Pratipada", "Dwitiya", "Tritiya", "Chaturthi", "Panchami", "Shashthi",
            "Saptami", "Ashtami", "Navami", "Dashami", "Ekadashi", "Dwadashi", "Trayodashi", "Chaturdashi"};
    private static final String[] KARANS = {"Bava", "Balava", "Kaulava", "Taitila", "Garaja", "Vanija", "Vishti"};
    /** Places the stand-in geocoder knows: name, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"imphal", 24.8170, 93.9368}, {"thoubal", 24.6380, 94.0100}, {"bishnupur", 24.6300, 93.7700},
            {"churachandpur", 24.3333, 93.6833}, {"ukhrul", 25.1000, 94.3667}, {"senapati", 25.2700, 94.0200},
            {"kakching", 24.4980, 93.9810}, {"jiribam", 24.8060, 93.1100}, {"moirang", 24.5000, 93.7700},
            {"guwahati", 26.1445, 91.7362}, {"delhi", 28.6139, 77.2090}, {"mumbai", 19.0760, 72.8777},
            {"kolkata", 22.5726, 88.3639}, {"bengaluru", 12.9716, 77.5946}};

    static {
        PLANET_GEM.put("Sun", new String[]{"Ruby", "Red Garnet", "Ring finger", "Gold", "Sunday"});
        PLANET_GEM.put("Moon", new String[]{"Pearl", "Moonstone", "Little finger", "Silver", "Monday"});
        PLANET_GEM.put("Mars", new String[]{"Red Coral", "Carnelian", "Ring finger", "Copper", "Tuesday"});
        PLANET_GEM.put("Mercury", new String[]{"Emerald", "Peridot", "Little finger", "Gold", "Wednesday"});
        PLANET_GEM.put("Jupiter", new String[]{"Yellow Sapphire", "Citrine", "Index finger", "Gold", "Thursday"});
        PLANET_GEM.put("Venus", new String[]{"Diamond", "White Sapphire", "Middle finger", "Platinum", "Friday"});
        PLANET_GEM.put("Saturn", new String[]{"Blue Sapphire", "Amethyst", "Middle finger", "Silver", "Saturday"});
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/geocode/")) {
                geocode(ex);
            } else if (path.startsWith("/rss/")) {
                rss(ex, path);
            } else if (path.startsWith("/astro/v1/sun_sign_prediction/daily/")) {
                sunSign(ex, path.substring("/astro/v1/sun_sign_prediction/daily/".length()));
            } else if (path.startsWith("/astro/v1/")) {
                String body = Http.readBody(ex);
                JSONObject answer = report(path.substring("/astro/v1/".length()), body.isEmpty() ? new JSONObject() : new JSONObject(body));
                if (answer == null) {
                    Http.sendJson(ex, 404, new JSONObject().put("status", false).put("msg", "No such API: " + path).toString());
                } else {
                    Http.sendJson(ex, 200, answer.toString());
                }
            } else {
                Http.sendJson(ex, 404, "{\"status\":false}");
            }
        } catch (JSONException | IllegalArgumentException | java.time.DateTimeException e) {
            Http.sendJson(ex, 400, "{\"status\":false,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
    }

    // ---------- sun signs ----------

    /** Index (0 Aries .. 11 Pisces) of the sun sign of a date. */
    static int sunSign(int month, int day) {
        for (int i = 0; i < 12; i++) {
            int next = (i + 1) % 12;
            int[] from = SIGN_START[i], to = SIGN_START[next];
            boolean afterStart = month == from[0] && day >= from[1];
            boolean beforeEnd = month == to[0] && day < to[1];
            if (afterStart || beforeEnd) return i;
        }
        throw new IllegalArgumentException("no sign for " + month + "/" + day);
    }

    static int signIndex(String name) {
        for (int i = 0; i < 12; i++) if (SIGNS[i].equalsIgnoreCase(name)) return i;
        throw new IllegalArgumentException("unknown sign: " + name);
    }

    private void sunSign(HttpExchange ex, String rest) throws IOException, JSONException {
        LocalDate day = LocalDate.now();
        String sign = rest;
        if (rest.startsWith("next/")) {
            day = day.plusDays(1);
            sign = rest.substring(5);
        } else if (rest.startsWith("previous/")) {
            day = day.minusDays(1);
            sign = rest.substring(9);
        }
        String name = SIGNS[signIndex(sign)];
        String when = day.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH));
        JSONObject prediction = new JSONObject();
        for (String field : new String[]{"personal_life", "profession", "health", "emotions", "travel", "luck"}) {
            prediction.put(field, name + ", " + field.replace('_', ' ') + " on " + when + ": a "
                    + ELEMENTS[signIndex(sign) % 4] + " sign's day; go steadily.");
        }
        Http.sendJson(ex, 200, new JSONObject().put("status", true).put("sun_sign", name)
                .put("prediction_date", day.format(DateTimeFormatter.ofPattern("d-M-yyyy")))
                .put("prediction", prediction).toString());
    }

    // ---------- RSS ----------

    private void rss(HttpExchange ex, String path) throws IOException, JSONException {
        String period = path.endsWith("monthly-horoscope.asp") ? "Monthly" : path.endsWith("yearly-horoscope.asp") ? "Yearly" : null;
        if (period == null) {
            Http.sendText(ex, 404, "text/plain", "no such feed");
            return;
        }
        String sign = SIGNS[signIndex(String.valueOf(Http.param(ex, "sign")))];
        LocalDate today = LocalDate.now();
        String span = period.equals("Monthly")
                ? today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + today.getYear()
                : String.valueOf(today.getYear());
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>" + period
                + " horoscope</title><link>" + StandInServer.BASE_URL + "/rss/</link><description>" + period
                + " horoscopes</description><item><title>" + sign + " " + period + " Horoscope " + span + "</title><link>"
                + StandInServer.BASE_URL + path + "?sign=" + sign + "</link><description><![CDATA[<p>" + sign + " for " + span
                + ": a " + ELEMENTS[signIndex(sign) % 4] + " sign's " + period.toLowerCase(Locale.ROOT)
                + " outlook.</p>]]></description></item></channel></rss>";
        Http.sendText(ex, 200, "application/rss+xml; charset=utf-8", xml);
    }

    // ---------- geocoding ----------

    private void geocode(HttpExchange ex) throws IOException, JSONException {
        String address = String.valueOf(Http.param(ex, "address")).trim().toLowerCase(Locale.ROOT);
        // Only the part before the first comma is matched, lowercased, against the place table,
        // and no API key is asked for; Google's Geocoding API needs a key and resolves whole
        // addresses.
        String place = address.split(",")[0].trim();
        for (Object[] p : PLACES) {
            if (p[0].equals(place)) {
                JSONObject location = new JSONObject().put("lat", p[1]).put("lng", p[2]);
                // formatted_address is just the lowercase place name, and geometry holds only
                // location; Google's answer also gives a full address, location_type, viewport,
                // place_id and address components.
                JSONObject result = new JSONObject().put("formatted_address", p[0])
                        .put("geometry", new JSONObject().put("location", location));
                Http.sendJson(ex, 200, new JSONObject().put("status", "OK").put("results", new JSONArray().put(result)).toString());
                return;
            }
        }
        Http.sendJson(ex, 200, new JSONObject().put("status", "ZERO_RESULTS").put("results", new JSONArray()).toString());
    }

    // ---------- reports ----------

    private JSONObject report(String api, JSONObject in) throws JSONException {
        switch (api) {
            case "general_ascendant_report": {
                String asc = SIGNS[ascendant(in)];
                return new JSONObject().put("asc_report", new JSONObject().put("ascendant", asc)
                        .put("report", "Born " + birth(in) + " with " + asc + " rising: you meet the world the way "
                                + asc + " does, as a " + ELEMENTS[ascendant(in) % 4] + " sign."));
            }
            case "general_nakshatra_report": {
                // The report takes the sun sign alone, whereas a birth nakshatra is set by the
                // moon's position, which is never computed here.
                String sun = SIGNS[sunSign(in.getInt("month"), in.getInt("day"))];
                JSONObject r = new JSONObject();
                for (String part : new String[]{"physical", "character", "education", "family", "health"}) {
                    r.put(part, new JSONArray().put(part + ": born " + birth(in) + " under the sun in " + sun + "."));
                }
                return r;
            }
            case "basic_gem_suggestion": {
                int asc = ascendant(in);
                return new JSONObject().put("LIFE", gem(SIGN_LORD[asc])).put("BENEFIC", gem(SIGN_LORD[(asc + 4) % 12]))
                        .put("LUCKY", gem(SIGN_LORD[(asc + 8) % 12]));
            }
            case "numero_table":
                return numeroTable(in);
            case "numero_prediction/daily": {
                int radical = reduce(in.getInt("day"));
                String[] row = NUMBER_TABLE[radical - 1];
                return new JSONObject().put("prediction", "Radical number " + radical + ", ruled by " + row[0] + ": a day for steady work.")
                        .put("lucky_color", row[2]).put("lucky_number", String.valueOf(radical))
                        .put("prediction_date", LocalDate.now().format(DateTimeFormatter.ofPattern("d-M-yyyy")));
            }
            case "numero_report": {
                int destiny = reduce(digitSum(in.getInt("day")) + digitSum(in.getInt("month")) + digitSum(in.getInt("year")));
                return new JSONObject().put("title", "Destiny number " + destiny)
                        .put("description", "Your destiny number " + destiny + " is ruled by " + NUMBER_TABLE[destiny - 1][0] + ".");
            }
            case "numero_fav_time": {
                int radical = reduce(in.getInt("day"));
                String[] row = NUMBER_TABLE[radical - 1];
                return new JSONObject().put("title", "Favourable time for " + in.optString("name"))
                        .put("description", "Radical number " + radical + " (" + row[0] + "): your favourable day is " + row[1]
                                + ", and dates adding to " + row[6] + " favour you.");
            }
            case "numero_place_vastu": {
                int radical = reduce(in.getInt("day"));
                String[] row = NUMBER_TABLE[radical - 1];
                return new JSONObject().put("title", "Favourable place for " + in.optString("name"))
                        .put("description", "Radical number " + radical + " (" + row[0] + "): face the " + row[9]
                                + " and choose a house whose number adds to " + radical + ".");
            }
            case "advanced_panchang":
                return panchang(in);
            case "partner_report":
                return partnerReport(in);
            case "match_percentage": {
                double received = ashtakoota(in).getJSONObject("total").getDouble("received_points");
                long percentage = Math.round(received / 36 * 100);
                // Manglik, rajju and vedha are fixed at 100 for every couple, so only the
                // ashtakoota share varies: 27 points gives round(75.0) = 75. A real manglik match
                // depends on where Mars stands in each chart.
                return new JSONObject().put("ashtakoota_percentage", percentage).put("manglik_match_percentage", 100)
                        .put("rajju_match_percentage", 100).put("vedha_match_percentage", 100)
                        .put("match_percentage", percentage).put("is_match_good", received >= 18);
            }
            case "match_making_detailed_report":
                return new JSONObject().put("ashtakoota", ashtakoota(in))
                        .put("rajju_dosha", new JSONObject().put("status", false))
                        .put("vedha_dosha", new JSONObject().put("status", false))
                        .put("conclusion", new JSONObject().put("match_report", "Received "
                                + ashtakoota(in).getJSONObject("total").getDouble("received_points") + " of 36 points."));
            default:
                return null;
        }
    }

    private static String birth(JSONObject in) throws JSONException {
        return String.format(Locale.ROOT, "%d-%d-%d at %02d:%02d", in.getInt("day"), in.getInt("month"), in.getInt("year"),
                in.optInt("hour"), in.optInt("min"));
    }

    /** The rising sign by the rule of thumb: the sun's sign at six in the morning, one sign later each two hours. */
    static int ascendant(JSONObject in) throws JSONException {
        int sun = sunSign(in.getInt("month"), in.getInt("day"));
        // Minutes, latitude, longitude and time zone are ignored, though a true rising sign
        // depends on place and exact time. With the sun in Aries (0) and hour 14, floorDiv(8, 2) =
        // 4 gives Leo; an hour before six moves the sign back, and floorMod keeps the result in
        // 0..11.
        int hour = in.optInt("hour") % 24;
        return Math.floorMod(sun + Math.floorDiv(hour - 6, 2), 12);
    }

    private static JSONObject gem(String planet) throws JSONException {
        String[] g = PLANET_GEM.get(planet);
        return new JSONObject().put("name", g[0]).put("gem_key", g[0].toLowerCase(Locale.ROOT).replace(' ', '_'))
                .put("semi_gem", g[1]).put("wear_finger", g[2]).put("weight_caret", "3-5").put("wear_metal", g[3])
                .put("wear_day", g[4]).put("gem_deity", planet);
    }

    static int digitSum(int n) {
        int sum = 0;
        for (n = Math.abs(n); n > 0; n /= 10) sum += n % 10;
        return sum;
    }

    /** Adds digits until one digit is left (0 stays 0). */
    static int reduce(int n) {
        while (n > 9) n = digitSum(n);
        return n;
    }

    /** Letter values 1..9 running through the alphabet (a=1 .. i=9, j=1 ..). */
    static int nameNumber(String name) {
        int sum = 0;
        for (char c : name.toLowerCase(Locale.ROOT).toCharArray()) {
            if (c >= 'a' && c <= 'z') sum += (c - 'a') % 9 + 1;
        }
        return reduce(sum);
    }

    private JSONObject numeroTable(JSONObject in) throws JSONException {
        int day = in.getInt("day"), month = in.getInt("month"), year = in.getInt("year");
        int radical = reduce(day);
        int destiny = reduce(digitSum(day) + digitSum(month) + digitSum(year));
        String name = in.optString("name");
        String[] row = NUMBER_TABLE[radical - 1];
        return new JSONObject().put("name", name).put("date", day + "/" + month + "/" + year)
                .put("destiny_number", destiny).put("radical_number", radical).put("name_number", nameNumber(name))
                .put("radical_ruler", row[0]).put("fav_day", row[1]).put("fav_color", row[2]).put("fav_stone", row[3])
                .put("fav_substone", row[4]).put("fav_metal", row[5]).put("friendly_num", row[6])
                .put("neutral_num", row[7]).put("evil_num", row[8]);
    }

    private JSONObject partnerReport(JSONObject in) throws JSONException {
        int you = sunSign(in.getInt("you_month"), in.getInt("you_date"));
        int match = sunSign(in.getInt("match_month"), in.getInt("match_date"));
        String a = ELEMENTS[you % 4], b = ELEMENTS[match % 4];
        boolean good = a.equals(b) || (a + b).matches("fireair|airfire|earthwater|waterearth");
        return new JSONObject().put("title", SIGNS[you] + " and " + SIGNS[match])
                .put("msg", "A " + a + " sign with a " + b + " sign: " + (good ? "the elements help each other." : "the elements pull apart; patience helps."))
                .put("tags", a + ", " + b);
    }

    /**
     * The eight koots from the two sun signs (the stand-in takes the sun's sign where the moon's belongs). Varna,
     * vashya, maitri and bhakut follow the signs; tara, yoni, gan and nadi, which need the birth stars, get half
     * their points. The total is the sum of the points given.
     */
    static JSONObject ashtakoota(JSONObject in) throws JSONException {
        int boy = sunSign(in.getInt("m_month"), in.getInt("m_day"));
        int girl = sunSign(in.getInt("f_month"), in.getInt("f_day"));
        int[] varnaRank = {3, 2, 1, 4}; // fire, earth, air, water
        int distance = Math.floorMod(girl - boy, 12) + 1;
        boolean sameElement = boy % 4 == girl % 4;
        Map<String, double[]> points = new LinkedHashMap<>();
        points.put("varna", new double[]{varnaRank[boy % 4] >= varnaRank[girl % 4] ? 1 : 0, 1});
        points.put("vashya", new double[]{sameElement ? 2 : 1, 2});
        points.put("tara", new double[]{1.5, 3});
        points.put("yoni", new double[]{2, 4});
        points.put("maitri", new double[]{SIGN_LORD[boy].equals(SIGN_LORD[girl]) ? 5 : sameElement ? 4 : 1, 5});
        points.put("gan", new double[]{3, 6});
        points.put("bhakut", new double[]{distance == 2 || distance == 12 || distance == 6 || distance == 8
                || distance == 5 || distance == 9 ? 0 : 7, 7});
        points.put("nadi", new double[]{4, 8});
        JSONObject result = new JSONObject();
        double received = 0;
        for (Map.Entry<String, double[]> koot : points.entrySet()) {
            double got = koot.getValue()[0];
            received += got;
            result.put(koot.getKey(), new JSONObject().put("description", koot.getKey() + " of " + SIGNS[boy] + " and " + SIGNS[girl])
                    .put("male_koot_attribute", SIGNS[boy]).put("female_koot_attribute", SIGNS[girl])
                    .put("male_point", got / 2).put("female_point", got / 2)
                    .put("received_points", got).put("total_points", koot.getValue()[1]));
        }
        result.put("total", new JSONObject().put("received_points", received).put("total_points", 36).put("minimum_required", 18));
        result.put("conclusion", new JSONObject().put("report", received >= 18
                ? "The match has " + received + " points, at least the 18 needed."
                : "The match has " + received + " points, fewer than the 18 needed."));
        return result;
    }

    // ---------- panchang ----------

    private JSONObject panchang(JSONObject in) throws JSONException {
        LocalDate date = LocalDate.of(in.getInt("year"), in.getInt("month"), in.getInt("day"));
        double lat = in.getDouble("lat"), lon = in.getDouble("lon"), tz = in.optDouble("tzone", 5.5);
        // Sunrise equation with the sun's mean declination (no equation of time).
        double decl = Math.toRadians(-23.44 * Math.cos(Math.toRadians(360.0 / 365 * (date.getDayOfYear() + 10))));
        double halfDay = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(lat)) * Math.tan(decl))) / 15;
        double noon = 12 - (lon - tz * 15) / 15;
        double sunrise = noon - halfDay, sunset = noon + halfDay, part = (sunset - sunrise) / 8;
        DayOfWeek weekday = date.getDayOfWeek();
        int w = weekday.getValue() % 7; // Sunday 0
        int[] rahu = {7, 1, 6, 4, 5, 3, 2}, guli = {6, 5, 4, 3, 2, 1, 0}, yama = {4, 3, 2, 1, 0, 6, 5};
        // Tithi from the mean synodic month since the new moon of 6 Jan 2000.
        double age = (date.toEpochDay() - LocalDate.of(2000, 1, 6).toEpochDay() + 0.5) % 29.530588853;
        int tithi = (int) (age / 29.530588853 * 30);
        String paksha = tithi < 15 ? "Shukla" : "Krishna";
        String tithiName = tithi % 15 == 14 ? (tithi < 15 ? "Purnima" : "Amavasya") : TITHIS[tithi % 15];
        double tithiEnd = (tithi + 1) * 29.530588853 / 30 - age; // days
        // Moonrise and moonset are sunrise and sunset pushed later by the moon's age as a share of
        // a day, not computed from the moon's position; an age of 7.4 days adds about 6 hours.
        JSONObject r = new JSONObject().put("day", weekday.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                .put("sunrise", hms(sunrise)).put("sunset", hms(sunset)).put("moonrise", hms(sunrise + age / 29.53 * 24))
                .put("moonset", hms(sunset + age / 29.53 * 24))
                .put("abhijit_muhurta", window(noon - 0.4, noon + 0.4))
                .put("rahukaal", window(sunrise + rahu[w] * part, sunrise + (rahu[w] + 1) * part))
                .put("guliKaal", window(sunrise + guli[w] * part, sunrise + (guli[w] + 1) * part))
                .put("yamghant_kaal", window(sunrise + yama[w] * part, sunrise + (yama[w] + 1) * part));
        r.put("tithi", new JSONObject().put("details", new JSONObject().put("tithi_number", tithi + 1).put("tithi_name", tithiName)
                .put("special", paksha + " paksha").put("summary", paksha + " paksha " + tithiName))
                .put("end_time", endTime(sunrise + tithiEnd * 24)));
        // Only the seven movable karanas are picked, by (tithi * 2) % 7. The fixed karanas of a
        // real panchang, such as Shakuni, never appear.
        r.put("karan", new JSONObject().put("details", new JSONObject().put("karan_name", KARANS[(tithi * 2) % 7]).put("special", "Half of " + tithiName))
                .put("end_time", endTime(sunrise + tithiEnd * 12)));
        // Yog and nakshatra are the same for every date and place and always end at sunset,
        // whereas in a real panchang both change about daily with the moon.
        r.put("yog", new JSONObject().put("details", new JSONObject().put("yog_name", "Shubha").put("special", "Auspicious").put("meaning", "Good for new work"))
                .put("end_time", endTime(sunset)));
        r.put("nakshatra", new JSONObject().put("details", new JSONObject().put("nak_name", "Rohini").put("special", "Steady").put("summary", "Good for growth"))
                .put("end_time", endTime(sunset)));
        return r;
    }

    private static String hms(double hours) {
        long s = Math.floorMod(Math.round(hours * 3600), 86400L);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static JSONObject window(double start, double end) throws JSONException {
        return new JSONObject().put("start", hms(start)).put("end", hms(end));
    }

    private static JSONObject endTime(double hours) throws JSONException {
        String[] t = hms(hours).split(":");
        return new JSONObject().put("hour", Integer.parseInt(t[0])).put("minute", Integer.parseInt(t[1])).put("second", Integer.parseInt(t[2]));
    }
}
