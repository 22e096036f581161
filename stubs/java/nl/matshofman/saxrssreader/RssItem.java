// Stand-in for the unpublished nl.matshofman.saxrssreader library: one RSS <item>; pubDate is parsed as RFC 822 (null if it isn't).
package nl.matshofman.saxrssreader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RssItem {
    private static final String[] DATE_FORMATS = {
            "EEE, dd MMM yyyy HH:mm:ss Z", "EEE, dd MMM yyyy HH:mm Z", "dd MMM yyyy HH:mm:ss Z"};

    private String title;
    private String link;
    private String description;
    private Date pubDate;

    void set(String element, String value) {
        switch (element) {
            case "title":
                title = value;
                break;
            case "link":
                link = value;
                break;
            case "description":
                description = value;
                break;
            case "pubDate":
                pubDate = parseDate(value);
                break;
            default:
                break;
        }
    }

    private static Date parseDate(String value) {
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public Date getPubDate() {
        return pubDate;
    }
}
