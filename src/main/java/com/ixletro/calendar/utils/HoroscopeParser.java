/*
 * Walks an XmlPullParser event stream and builds a list of HoroscopeItem entries, one for each
 * item element. Each entry's title is the last text seen before a closing title tag; closing
 * description tags are matched but their text is not stored. Every call starts a new list, which
 * replaces the field. parsingComplete starts true and becomes false once END_DOCUMENT is reached.
 * If parsing throws, the flag stays as it was and the entries gathered so far are returned.
 */
package com.ixletro.calendar.utils;

import android.util.Log;

import com.ixletro.calendar2015.models.HoroscopeItem;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class HoroscopeParser {
    private List<HoroscopeItem> listOfHoroscope;
    public volatile boolean parsingComplete = true;

    public HoroscopeParser(){

    }

    public List<HoroscopeItem> parseXMLAndStore(XmlPullParser myParser) {

        listOfHoroscope = new ArrayList<HoroscopeItem>();

        int event;
        // Keeps only the latest TEXT event. An empty title element therefore takes whatever text
        // came before it, such as whitespace between tags.
        String text = null;
        HoroscopeItem myHoroscope = null;
        try {

            event = myParser.getEventType();

            while (event != XmlPullParser.END_DOCUMENT) {
                // getName returns null for TEXT events; only the START_TAG and END_TAG branches
                // use the name.
                String name = myParser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        Log.d("HOROS:START TAG name", name);
                        if (name.equals("item")) {
                            myHoroscope = new HoroscopeItem();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        text = myParser.getText();
                        Log.d("HOROS:START TAG text", text);
                        break;

                    case XmlPullParser.END_TAG:
                        Log.d("HOROS:END TAG text", name);
                        // A title that closes before the first item starts, such as a channel
                        // title, is skipped because no entry exists yet.
                        if (myHoroscope != null) {
                            if (name.equals("title"))
                                myHoroscope.setTitle(text);
                            else if (name.equals("description")){
                                // dont parse yet...
                            } else if (name.equals("item")) {
                                listOfHoroscope.add(myHoroscope);
                            }
                        }
                        break;
                }
                event = myParser.next();

                Log.d("HOROS:NEXT EVENT", Integer.toString(event));
            }
            // Reached only when the loop ends at END_DOCUMENT without an exception.
            parsingComplete = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfHoroscope;
    }
}
