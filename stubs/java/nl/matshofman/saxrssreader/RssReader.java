// Stand-in for the unpublished nl.matshofman.saxrssreader library: a small RSS 2.0 reader on the platform's SAX parser.
package nl.matshofman.saxrssreader;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

public class RssReader {
    private RssReader() {
    }

    public static RssFeed read(URL url) throws SAXException, IOException {
        try (InputStream in = url.openStream()) {
            FeedHandler handler = new FeedHandler();
            SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
            return handler.feed;
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    /** Collects each channel/item's title, link, description and pubDate. */
    private static final class FeedHandler extends DefaultHandler {
        final RssFeed feed = new RssFeed();
        private RssItem item;
        private final StringBuilder text = new StringBuilder();

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            if ("item".equals(qName)) {
                item = new RssItem();
            }
            text.setLength(0);
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            text.append(ch, start, length);
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if ("item".equals(qName)) {
                feed.addRssItem(item);
                item = null;
            } else if (item != null) {
                item.set(qName, text.toString().trim());
            }
            text.setLength(0);
        }
    }
}
