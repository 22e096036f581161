package com.ixletro.calendar2015.screens.fragments;

import androidx.fragment.app.Fragment;
import com.ixletro.calendar.data.HolidayData;

import java.util.ArrayList;

/**
 * Fragment that holds the restricted-holiday list as a plain field; filling it is a separate call,
 * so the list starts empty until initializeRestrictedHolidays2024 runs.
 */
public class RestrictedHolidayFragment extends Fragment {

    /**
     * Package-private and created once per fragment instance. The method below clears and refills
     * this same ArrayList rather than replacing it, so any holder of this reference sees the new
     * contents.
     */
    ArrayList<HolidayData> mRestrictedHoliday = new ArrayList<HolidayData>();

    /**
     * Rebuilds the full list of entries for one year, in the exact order added. Nothing here sorts
     * by date or removes entries that share a date, so readers get insertion order. Calling it
     * more than once is harmless because the list is cleared first.
     */
    public void initializeRestrictedHolidays2024() {
        // Without this, a second call (for example after the fragment is recreated or the method
        // is called again) would append a second copy of every entry.
        mRestrictedHoliday.clear();
        // Every entry passes four strings in the same order: name, date text, weekday text, then a
        // fourth string kept as written. None of them is parsed or checked here, so the weekday is
        // not derived from the date.
        mRestrictedHoliday.add(new HolidayData("New Years Day", "1 January 2024", "Monday", "Epah~nu 17"));
        mRestrictedHoliday.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2024", "Tuesday", "Epah~nu 26"));
        mRestrictedHoliday.add(new HolidayData("National Youth Day", "12 January 2024", "Friday", "Epah~nu 29"));
        mRestrictedHoliday.add(new HolidayData("Lohri", "13 January 2024", "Saturday", "Epah~nu 29"));
        mRestrictedHoliday.add(new HolidayData("Makar Sangkranti", "15 January 2024", "Monday", "wakicz 1"));
        mRestrictedHoliday.add(new HolidayData("Army Day", "15 January 2024", "Monday", "wakicz 2"));
        mRestrictedHoliday.add(new HolidayData("State Hood Day", "21 January 2024", "Sunday", "wakicz 8"));
        // Names are stored exactly as written, trailing spaces included. A comparison against a
        // trimmed name will not match this entry or the others ending in a space.
        mRestrictedHoliday.add(new HolidayData("Emoinu Eratpa ", "22 January 2024", "Monday", "wakicz 12"));
        mRestrictedHoliday.add(new HolidayData("Gan-Ngai", "23 January 2024", "Tuesday", "wakicz 13"));
        // Several entries can share one date (three on 23 January here), so the date text is not a
        // unique key. Code that groups or looks up by date must expect more than one match.
        mRestrictedHoliday.add(new HolidayData("Birth of Kabi Choaba", "23 January 2024", "Tuesday", "wakicz 10"));
        mRestrictedHoliday.add(new HolidayData("Birth of Netaji", "23 January 2024", "Tuesday", "wakicz 10"));
        mRestrictedHoliday.add(new HolidayData("Maga Snan", "25 January 2024", "Thursday", "wakicz 15"));
        mRestrictedHoliday.add(new HolidayData("National Tourism day", "25 January 2024", "Thursday", "wakicz 12"));
        mRestrictedHoliday.add(new HolidayData("Birth of Rani Gaidinliu", "26 January 2024", "Friday", "wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Republic day of India", "26 January 2024", "Friday", "wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Death of Mahatama Gandhi", "30 January 2024", "Tuesday", "wakicz 17"));
        // A year inside the name, such as "- 1935", is part of the display text only. The entry's
        // date is still the second argument.
        mRestrictedHoliday.add(new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2024", "Tuesday", "wakicz 24"));
        mRestrictedHoliday.add(new HolidayData("Valentine Day", "14 February 2024", "Wednesday", "fah~ern 3"));
        mRestrictedHoliday.add(new HolidayData("Saraswati puja/ Vasant Panchami", "14 February 2024", "Wednesday", "fah~ern 5"));
        mRestrictedHoliday.add(new HolidayData("Lui-Ngai-Ni", "15 February 2024", "Thursday", "fah~ern 4"));
        mRestrictedHoliday.add(new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2024", "Saturday", "fah~ern 6"));
        mRestrictedHoliday.add(new HolidayData("Birth of Sivaji", "19 February 2024", "Monday", "fah~ern 7"));
        mRestrictedHoliday.add(new HolidayData("Players Day Manipur", "25 February 2024", "Sunday", "fah~ern 13"));
        mRestrictedHoliday.add(new HolidayData("National Science Day", "28 February 2024", "Wednesday", "fah~ern 16"));
        mRestrictedHoliday.add(new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2024", "Thursday", "fah~ern 24"));
        mRestrictedHoliday.add(new HolidayData("World Womens Day", "8 March 2024", "Friday", "fah~ern 25"));
        mRestrictedHoliday.add(new HolidayData("Shivaratri", "9 March 2024", "Saturday", "fah~ern 29"));
        mRestrictedHoliday.add(new HolidayData("Birth of Ram Krishna Paramhans", "15 March 2024", "Friday", "lmta 2"));
        mRestrictedHoliday.add(new HolidayData("Saroi khangba Houba", "16 March 2024", "Saturday", "lmta 7"));
        mRestrictedHoliday.add(new HolidayData("Saroi khangba Loiba", "23 March 2024", "Saturday", "lmta 7"));
        mRestrictedHoliday.add(new HolidayData("World Metiorogical Day/World water day", "23 March 2024", "Saturday", "lmta 9"));
        mRestrictedHoliday.add(new HolidayData("Yaoshang Doljatra", "25 March 2024", "Monday", "lmta 25"));
        mRestrictedHoliday.add(new HolidayData("Yaoshang second day", "26 March 2024", "Tuesday", "lmta 25"));
        mRestrictedHoliday.add(new HolidayData("Good Friday", "29 March 2024", "Friday", "lmta 20"));
        mRestrictedHoliday.add(new HolidayData("Yaoshang Halankar", "30 March 2024", "Tuesday", "lmta 9"));
        mRestrictedHoliday.add(new HolidayData("Easter Sunday", "31 March 2024", "Sunday", "lmta 23"));
        mRestrictedHoliday.add(new HolidayData("World Heath Day", "7 April 2024", "Sunday", "lmta 26"));
        mRestrictedHoliday.add(new HolidayData("Chingoi Baruni", "7 April 2024", "Sunday", "lmta 28"));
        mRestrictedHoliday.add(new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2024", "Thursday", "lmta 29"));
        mRestrictedHoliday.add(new HolidayData("Cheiraoba/ Vaisakh", "9 April 2024", "Tueday", "Sijbu 1"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "11 April 2024", "Thursday", "kaeln 2"));
        mRestrictedHoliday.add(new HolidayData("Cheiraoba (Gouriya)", "13 April 2024", "Saturday", "Sijbu 2"));
        mRestrictedHoliday.add(new HolidayData("Kongba Leithong Phatpa", "15 April 2024", "Monday", "lmta 9"));
        // The date argument is free text, not always a single day. This entry holds a range, "14 -
        // 16 April 2024", so any parser that expects "day month year" will not handle it.
        mRestrictedHoliday.add(new HolidayData("Bihag Bihu", "14 - 16 April 2024", "Sunday", "Sijbu 1"));
        mRestrictedHoliday.add(new HolidayData("World Haemophilia Day", "17 April 2024", "Wednesday", "Sijbu 5"));
        mRestrictedHoliday.add(new HolidayData("Ram Navami", "17 April 2024", "Wednesday", "Sijbu 9"));
        mRestrictedHoliday.add(new HolidayData("World Heritage Day", "18 April 2024", "Thursday", "Sijbu 6"));
        mRestrictedHoliday.add(new HolidayData("Mahabir Jayanti", "21 April 2024", "Sunday", "Sijbu 13"));
        mRestrictedHoliday.add(new HolidayData("Hanuman Jayanti", "23 April 2024", "Tueday", "Sijbu 15"));
        mRestrictedHoliday.add(new HolidayData("Khongjom Day", "23 April 2024", "Tuesday", "Sijbu 11"));
        mRestrictedHoliday.add(new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2024", "Wednesday", "Sijbu 20"));
        mRestrictedHoliday.add(new HolidayData("Brother's Day", "2 May 2024", "Thursday", "Sijbu 20"));
        mRestrictedHoliday.add(new HolidayData("Budha Purnima", "5 May 2024", "Sunday", "kaeln 15"));
        mRestrictedHoliday.add(new HolidayData("International Red Cross Day", "8 May 2024", "Wednesday", "Sijbu 27"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Eemagi Numit/ World mothers day", "9 May 2024", "Thursday", "Sijbu 28"));
        mRestrictedHoliday.add(new HolidayData("Akshaya Tritiya/kalen Tritiya", "10 May 2024", "Friday", "kaeln 3"));
        mRestrictedHoliday.add(new HolidayData("World Nurse's Day", "12 May 2024", "Sunday", "kaeln 1"));
        mRestrictedHoliday.add(new HolidayData("Sita Navaami", "17 May 2024", "Friday", "kaeln 9"));
        mRestrictedHoliday.add(new HolidayData("World Telecommunication Day ", "17 May 2024", "Friday", "kaeln 5"));
        mRestrictedHoliday.add(new HolidayData("Anti Tobacco Day - 1989", "31 May 2024", "Friday", "kaeln 21"));
        mRestrictedHoliday.add(new HolidayData("World Environment Day", "5 June 2024", "Wednesday", "kaeln 26"));
        mRestrictedHoliday.add(new HolidayData("Ganga Pooja", "16 June 2024", "Sunday", "kaeln 22"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Adha", "17 June 2024", "Monday", "ingen 11"));
        mRestrictedHoliday.add(new HolidayData("Great Uprising Day", "18 June 2024", "Tuesday", "inga 8"));
        mRestrictedHoliday.add(new HolidayData("Father's Day", "20 June 2024", "Thursday", "inga 11"));
        mRestrictedHoliday.add(new HolidayData("Doctor's day (India)", "1 July 2024", "Monday", "inga 22"));
        // The fourth argument can hold two numbers joined by a comma, as in "inga 13,14". Code
        // that reads it must not assume one number after the word.
        mRestrictedHoliday.add(new HolidayData("Rath Yatra - Kang", "8 July 2024", "Monday", "inga 13,14"));
        mRestrictedHoliday.add(new HolidayData("World Population Day", "11 July 2024", "Thursday", "ingen 1"));
        mRestrictedHoliday.add(new HolidayData("Death of Naoriya Fulo", "12 July 2024", "Friday", "ingen 6,7"));
        mRestrictedHoliday.add(new HolidayData("Kanglen", "16 July 2024", "Tuesday", "inga 21"));
        mRestrictedHoliday.add(new HolidayData("Muharram", "17 July 2024", "Wednesday", "thawan 12"));
        mRestrictedHoliday.add(new HolidayData("Hari Sayan", "18 July 2024", "Thursday", "inga 11"));
        mRestrictedHoliday.add(new HolidayData("Guru Purinima", "21 July 2024", "Sunday", "ingen 15"));
        mRestrictedHoliday.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2024", "Sunday", "ingen 20"));
        mRestrictedHoliday.add(new HolidayData("Friendship Day", "4 August 2024", "Sunday", "ingen 23"));
        mRestrictedHoliday.add(new HolidayData("Sister's Day", "4 August 2024", "Sunday", "ingen 23"));
        mRestrictedHoliday.add(new HolidayData("Naga Panchami", "9 August 2024", "Friday", "ingen 20"));
        mRestrictedHoliday.add(new HolidayData("Patriots Day", "13 August 2024", "Tuesday", "thawan 5"));
        mRestrictedHoliday.add(new HolidayData("Independance Day", "15 August 2024", "Thursday", "thawan 7"));
        mRestrictedHoliday.add(new HolidayData("Julon Houba", "16 August 2024", "Friday", "thawan 11"));
        mRestrictedHoliday.add(new HolidayData("Raksha Bandhan", "19 August 2024", "Wednesday", "thawan 15"));
        mRestrictedHoliday.add(new HolidayData("Julon Loiba", "19 August 2024", "Monday", "thawan 15"));
        mRestrictedHoliday.add(new HolidayData("Meiteilongi Numit", "20 August 2024", "Tuesday", "thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Janmasthami", "26 August 2024", "Monday", "thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Ojashingi Numit", "5 September 2024", "Thursday", "thawan 27"));
        // A second range form, "5 to 7 September 2024", uses "to" instead of a hyphen. Ranges are
        // therefore not written one consistent way, and the weekday given applies to one day only.
        mRestrictedHoliday.add(new HolidayData("Onam ", "5 to 7 September 2024", "Thursday", "thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Ganesh Chaturthi", "7 September 2024", "Saturday", "thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Nandutsab", "8 September 2024", "Sunday", "thawan 24"));
        mRestrictedHoliday.add(new HolidayData("Akheri Chahar Shumba", "11 September 2024", "Wednesday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Radha Januaryma / Radhasthami", "11 September 2024", "Wednesday", "lazbn 8"));
        mRestrictedHoliday.add(new HolidayData("Heikru Hidongba", "14 September 2024", "Saturday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Milad-un-Nabi", "15 September 2024", "Sunday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Engineers day India", "15 September 2024", "Sunday", "lazbn 9"));
        mRestrictedHoliday.add(new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "16 September 2024", "Monday", "lazbn 11"));
        mRestrictedHoliday.add(new HolidayData("Tarpan Houba", "18 September 2024", "Wednesday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2024", "Monday", "lazbn 24"));
        mRestrictedHoliday.add(new HolidayData("Gandhi Jayanti", "2 October 2024", "Wednesday", "lazbn 25"));
        mRestrictedHoliday.add(new HolidayData("Tarpon Loiba ", "2 October 2024", "Wednesday", "lazbn 25"));
        mRestrictedHoliday.add(new HolidayData("Mera Chaourel Houba", "3 October 2024", "Thursday", "Emra 1"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Ojhagi Numit / World Teachers day", "5 October 2024", "Saturday", "lazbn 29"));
        mRestrictedHoliday.add(new HolidayData("Indian Airforce day", "8 October 2024", "Tuesday", "Emra 2"));
        mRestrictedHoliday.add(new HolidayData("Death of Rajshri Bagyachandra", "9 October 2024", "Wednesday", "Emra 3,4"));
        mRestrictedHoliday.add(new HolidayData("Indian Post Office day", "10 October 2024", "Friday", "Emra 5"));
        mRestrictedHoliday.add(new HolidayData("Durga Pooja", "10 October 2024", "Thursday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Panthoibi Iratpa", "10 October 2024", "Thursday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Hiyangthang Khurumba", "11 October 2024", "Friday", "Emra 8"));
        mRestrictedHoliday.add(new HolidayData("Kwak Jatra ", "13 October 2024", "Sunday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("World Standards Day", "14 October 2024", "Monday", "Emra 9"));
        mRestrictedHoliday.add(new HolidayData("Mera Wayungba", "17 October 2024", "Thursday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Puya Meithaba", "19 October 2024", "Saturday", "Emra 17"));
        mRestrictedHoliday.add(new HolidayData("United Nations Day", "24 October 2024", "Thursday", "Emra 19"));
        mRestrictedHoliday.add(new HolidayData("Dhanteras", "29 October 2024", "Tuesday", "Emra 26"));
        mRestrictedHoliday.add(new HolidayData("Chaga Ngee ", "30 October 2024", "Wednesday", "Emra 10"));
        // The name field takes any text, including a generic placeholder-looking value. The entry
        // is still added and counted like the others.
        mRestrictedHoliday.add(new HolidayData("Unknown", "1 November 2024", "Friday", "Emra 26"));
        mRestrictedHoliday.add(new HolidayData("Deepawali / Diwali", "1 November 2024", "Friday", "Emra 29,30"));
        mRestrictedHoliday.add(new HolidayData("Govardhan puja", "2 Novmeber 2024", "Saturday", "Heeyangei 1"));
        mRestrictedHoliday.add(new HolidayData("Bhai Dooj", "3 Novmeber 2024", "Sunday", "Heeyangei 2"));
        mRestrictedHoliday.add(new HolidayData("Ningol Chakouba", "3 November 2024", "Sunday", "Heeyangei 2"));
        mRestrictedHoliday.add(new HolidayData("Hari Uthan", "13 November 2024", "Wednesday", "Heeyangei 12"));
        mRestrictedHoliday.add(new HolidayData("Angangi Numit / Children's Day", "14 November 2024", "Thursday", "Heeyangei 10"));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa", "15 November 2024", "Friday", "Heeyangei 15"));
        mRestrictedHoliday.add(new HolidayData("Guru Nanak Jayanti", "15 November 2024", "Friday", "Heeyangei 15"));
        mRestrictedHoliday.add(new HolidayData("World Aids Day", "1 December 2024", "Sunday", "Heeyangei 27"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Sanaroishingi Numit / World sports day", "3 December 2024", "Tuesday", "Heeyangei 29"));
        mRestrictedHoliday.add(new HolidayData("Navy Day", "4 December 2024", "Wednesday", "Heeyangei 30"));
        // The list runs from the first to the last day of one calendar year. December entries
        // belong to that same year and are not carried over into the next one.
        mRestrictedHoliday.add(new HolidayData("Human Rights Day", "10 December 2024", "Tuesday", "Epah~nu 7"));
        mRestrictedHoliday.add(new HolidayData("Nupi Lal Numit", "12 December 2024", "Thursday", "Epah~nu 9"));
        mRestrictedHoliday.add(new HolidayData("Energy Conservation Day", "14 December 2024", "Saturday", "Epah~nu 11"));
        mRestrictedHoliday.add(new HolidayData("National Mathematics Day", "22 December 2024", "Sunday", "Epah~nu 18"));
        mRestrictedHoliday.add(new HolidayData("Loumishingi Numit/Farmers day", "23 December 2024", "Monday", "Epah~nu 19"));
        mRestrictedHoliday.add(new HolidayData("Christmas Eve", "24 December 2024", "Tuesday", "Epah~nu 20"));
        mRestrictedHoliday.add(new HolidayData("Christmas", "25 December 2024", "Wednesday", "Epah~nu 21"));
        mRestrictedHoliday.add(new HolidayData("Post Christmas", "26 December 2024", "Thursday", "Epah~nu 22"));
    }
}
