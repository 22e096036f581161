package com.ixletro.calendar2015.screens.fragments;

import androidx.fragment.app.Fragment;
import com.ixletro.calendar.data.HolidayData;

import java.util.ArrayList;

// Fills the list of restricted holidays for the year 2021.
public class RestrictedHolidayFragment extends Fragment {
    /**
     * Holds the rows built by initializeRestrictedHolidays2021. It is created with the fragment
     * and never reassigned, so it is never null, only empty until that method runs. It has package
     * access, so other classes in this package can read or change it directly.
     */
    ArrayList<HolidayData> mRestrictedHoliday = new ArrayList<>();

    /**
     * Rebuilds the whole list from fixed literals each time it is called. Nothing is read from
     * storage or taken from the device clock. Judging by their values, the four strings are the
     * holiday name, the date as "day Month 2021", the weekday name, and a label made of a word and
     * a day number. Rows are added in ascending date order. A new row has to go between its
     * neighbours if code that shows the list as it stands should keep that order.
     */
    public void initializeRestrictedHolidays2021(){
        // Clearing first makes the call repeatable. Without it, a second call would append every
        // row again and leave each holiday in the list twice.
        mRestrictedHoliday.clear();
        // The date and the weekday are separate strings, and nothing derives one from the other.
        // Changing a date means updating its weekday by hand as well.
        mRestrictedHoliday.add(new HolidayData("New Years Day","1 January 2021","Friday","Epah~nu 17"));
        mRestrictedHoliday.add(new HolidayData("Gambhir Singh Nongdaba","9 January 2021","Saturday","Epah~nu 26"));

        mRestrictedHoliday.add(new HolidayData("National Youth Day","12 January 2021","Tuesday","Epah~nu 29"));
        // The word in the fourth value changes in the middle of January here. That label therefore
        // does not follow Gregorian month boundaries and cannot be used to group rows by month.
        mRestrictedHoliday.add(new HolidayData("Makar Sangkranti/Drivers Day","14 January 2021","Thursday","wakicz 1"));

        mRestrictedHoliday.add(new HolidayData("Army Day","15 January 2021","Friday","wakicz 2"));
        mRestrictedHoliday.add(new HolidayData("State Hood Day","21 January 2021","Thursday","wakicz 8"));

        // Two rows can share a date. Each holiday keeps its own entry rather than being merged, so
        // the list size counts holidays, not days. For example, 26 January below has three rows.
        mRestrictedHoliday.add(new HolidayData("Birth of Kabi Choaba","23 January 2021","Saturday","wakicz 10"));
        mRestrictedHoliday.add(new HolidayData("Birth of Netaji","23 January 2021","Saturday","wakicz 10"));

        mRestrictedHoliday.add(new HolidayData("Kwairakpa Irel Iratpa","24 January 2021","Sunday","wakicz 11"));
        mRestrictedHoliday.add(new HolidayData("Emoinu Eratpa / National Tourism day","25 January 2021","Monday","wakicz 12"));

        mRestrictedHoliday.add(new HolidayData("Birth of Rani Gaidinliu","26 January 2021","Tuesday","wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Gan-Ngai","26 January 2021","Tuesday","wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Repblic day of India","26 January 2021","Tuesday","wakicz 13"));

        mRestrictedHoliday.add(new HolidayData("Maga Snan","28 January 2021","Thursday","wakicz 15"));
        mRestrictedHoliday.add(new HolidayData("Death of Mahatama Gandhi","30 January 2021","Saturday","wakicz 17"));

        mRestrictedHoliday.add(new HolidayData("Death of Lamabam Kamal - 1935","6 February 2021","Saturday","wakicz 24"));
        mRestrictedHoliday.add(new HolidayData("Valentine Day","14 February 2021","Sunday","fah~ern 3"));

        mRestrictedHoliday.add(new HolidayData("Lui-Ngai-Ni","15 February 2021","Monday","fah~ern 4"));
        mRestrictedHoliday.add(new HolidayData("Saraswati puja/Homage to ibudhou pakhangba","16 February 2021","Tuesday","fah~ern 5"));
        mRestrictedHoliday.add(new HolidayData("Death Anniversary Rani Gaidinglui","17 February 2021","Wednesday","fah~ern 6"));

        mRestrictedHoliday.add(new HolidayData("Birth of Sivaji","19 February 2021","Friday","fah~ern 7"));
        mRestrictedHoliday.add(new HolidayData("Players Day Manipur","25 February 2021","Thursday","fah~ern 13"));

        mRestrictedHoliday.add(new HolidayData("Magha Snan Loiba/ Homage to Ibudhou Wangbren","27 February 2021","Saturday","fah~ern 15"));
        mRestrictedHoliday.add(new HolidayData("National Science Day","28 February 2021","Sunday","fah~ern 16"));

        mRestrictedHoliday.add(new HolidayData("Birth of Dr.Lamabam Kamal","7 March 2021","Sunday","fah~ern 24"));
        mRestrictedHoliday.add(new HolidayData("World Womens Day","8 March 2021","Monday","fah~ern 25"));

        mRestrictedHoliday.add(new HolidayData("Shivaratri","12 March 2021","Friday","fah~ern 29"));
        mRestrictedHoliday.add(new HolidayData("Birth of Ram Krishna Paramhans","15 March 2021","Monday","lmta 2"));

        mRestrictedHoliday.add(new HolidayData("Saroi khangba / Marjing ching kaba","20 March 2021","Saturday","lmta 7"));
        mRestrictedHoliday.add(new HolidayData("Govind Holi Houba","22 March 2021","Monday","lmta 8"));
        mRestrictedHoliday.add(new HolidayData("World Metiorogical Day/World water day","23 March 2021","Tuesday","lmta 9"));

        mRestrictedHoliday.add(new HolidayData("Yaoshang Mei Thaba","28 March 2021","Sunday","lmta 25"));
        mRestrictedHoliday.add(new HolidayData("Pechkari","29 March 2021","Monday","lmta 26"));
        mRestrictedHoliday.add(new HolidayData("Vijayagovinda Halankar/Good Friday","2 April 2021","Friday","lmta 20"));
        mRestrictedHoliday.add(new HolidayData("Easter Sunday","4 April 2021","Sunday","lmta 23"));
        mRestrictedHoliday.add(new HolidayData("World Heath Day","7 April 2021","Wednesday","lmta 26"));
        mRestrictedHoliday.add(new HolidayData("Chingoi Baruni","9 April 2021","Friday","lmta 28"));
        mRestrictedHoliday.add(new HolidayData("Death of Maharaja Nar Singh - 1850","11 April 2021","Sunday","lmta 29"));
        mRestrictedHoliday.add(new HolidayData("Cheiraoba","13 April 2021","Tuesday","Sijbu 1"));
        mRestrictedHoliday.add(new HolidayData("Charak Puja/Thanging Ching Kaba","14 April 2021","Wednesday","Sijbu 2"));
        mRestrictedHoliday.add(new HolidayData("Silhenba/Bihag Bihu","15 April 2021","Thursday","Sijbu 3"));
        mRestrictedHoliday.add(new HolidayData("World Haemophilia Day","17 April 2021","SAturday","Sijbu 5"));
        mRestrictedHoliday.add(new HolidayData("World Heritage Day","18 April 2021","Sunday","Sijbu 6"));
        mRestrictedHoliday.add(new HolidayData("Kongba Leithong Fatpa","19 April 2021","Monday","Sijbu 7"));
        mRestrictedHoliday.add(new HolidayData("Ram Navami","21 April 2021","Wednesday","Sijbu 9"));
        mRestrictedHoliday.add(new HolidayData("Khongjom Day","23 April 2021","Friday","Sijbu 11"));
        mRestrictedHoliday.add(new HolidayData("Mahabir Jayanti","25 April 2021","Sunday","Sijbu 13"));
        mRestrictedHoliday.add(new HolidayData("Basanta Ras/Homage to Ibudhou Koubru","27 April 2021","Tuesday","Sijbu 15"));
        mRestrictedHoliday.add(new HolidayData("Sinmeegi Numit","1 May 2021","Saturday","Sijbu 20"));
        mRestrictedHoliday.add(new HolidayData("International Red Cross Day","8 May 2021","Saturday","Sijbu 27"));
        mRestrictedHoliday.add(new HolidayData("Mlemgi Eemagi Numit","9 May 2021","Sunday","Sijbu 28"));
        mRestrictedHoliday.add(new HolidayData("World Nurse's Day","12 May 2021","Wednesday","kaeln 1"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Fitar","13 May 2021","Thursday","kaeln 2"));
        mRestrictedHoliday.add(new HolidayData("Akshar Tritiya/kalen Tritiya","15 May 2021","Saturday","kaeln 3"));
        mRestrictedHoliday.add(new HolidayData("World Telecommunication Day ","17 May 2021","Monday","kaeln 5"));
        mRestrictedHoliday.add(new HolidayData("Sita Navaami","21 May 2021","Friday","kaeln 9"));

        mRestrictedHoliday.add(new HolidayData("Shri Shri Nri Singh Brata","25 May 2021","Tuesday","kaeln 14"));
        mRestrictedHoliday.add(new HolidayData("Pakhangba Chenghouba","26 May 2021","Wednesday","kaeln 15"));
        mRestrictedHoliday.add(new HolidayData("Budha Purnima","26 May 2021","Wednesday","kaeln 15"));

        mRestrictedHoliday.add(new HolidayData("Anti Tobacco Day - 1989","31 May 2021","Monday","kaeln 21"));
        mRestrictedHoliday.add(new HolidayData("Ganga Pooja","1 June 2021","Tuesday","kaeln 22"));
        mRestrictedHoliday.add(new HolidayData("World Environment Day","5 June 2021","Saturday","kaeln 26"));
        mRestrictedHoliday.add(new HolidayData("Great Uprising Day","18 June 2021","Friday","inga 8"));
        mRestrictedHoliday.add(new HolidayData("Surja Grahan","21 June 2021","Monday","inga 11"));
        // The fourth value can carry two day numbers joined by a comma, as in "13,14" here. It is
        // stored as plain text, so code that parses it must not expect a single number.
        mRestrictedHoliday.add(new HolidayData("Rath Yatra - Kang","23 June 2021","Wednesday","inga 13,14"));
        mRestrictedHoliday.add(new HolidayData("Laininghal Fulo Nonggaba","27 June 2021","Sunday","inga 18"));
        mRestrictedHoliday.add(new HolidayData("Kanglen","30 June 2021","Wednesday","inga 21"));
        mRestrictedHoliday.add(new HolidayData("Doctor's day (India)","1 July 2021","Thursday","inga 22"));
        mRestrictedHoliday.add(new HolidayData("World Population Day","11 July 2021","Sunday","ingen 1"));
        mRestrictedHoliday.add(new HolidayData("Kang Chingba - Rathajatra","12 July 2021","Monday","ingen 2"));
        mRestrictedHoliday.add(new HolidayData("Death of Naoriya Fulo","16 July 2021","Friday","ingen 6,7"));
        mRestrictedHoliday.add(new HolidayData("Lakhsmi Keithel Kaba","18 July 2021","Sunday","ingen 9"));
        // Names can repeat on different dates, as with Kanglen, which also appears on 30 June.
        // Nothing here treats the name as a unique key.
        mRestrictedHoliday.add(new HolidayData("Kanglen","19 July 2021","Monday","ingen 10"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Adha","20 July 2021","Tuesday","ingen 11"));
        mRestrictedHoliday.add(new HolidayData("Ningol Pali","21 July 2021","Wednesday","ingen 12"));
        mRestrictedHoliday.add(new HolidayData("Guru Purinima","24 July 2021","Saturday","ingen 15"));
        mRestrictedHoliday.add(new HolidayData("Homage to Ibudhou Thanging","24 July 2021","Saturday","ingen 15"));
        mRestrictedHoliday.add(new HolidayData("Naga Panchami","28 July 2021","Wednesday","ingen 20"));
        mRestrictedHoliday.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)","28 July 2021","Wednesday","ingen 20"));
        mRestrictedHoliday.add(new HolidayData("Friendship Day","1 August 2021","Sunday","ingen 23"));
        mRestrictedHoliday.add(new HolidayData("Shri Govindaji Julon Houba","11 August 2021","Wednesday","thawan 3"));
        mRestrictedHoliday.add(new HolidayData("Patriots Day","13 August 2021","Friday","thawan 5"));
        mRestrictedHoliday.add(new HolidayData("Independance Day","15 August 2021","Sunday","thawan 7"));
        mRestrictedHoliday.add(new HolidayData("Julon Houba","18 August 2021","Wednesday","thawan 11"));
        mRestrictedHoliday.add(new HolidayData("Muharram","19 August 2021","Thursday","thawan 12"));
        mRestrictedHoliday.add(new HolidayData("Meiteilongi Numit","20 August 2021","Friday","thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Julon Loiba","22 August 2021","Sunday","thawan 15"));
        // This name also appears on 28 July. Finding a row by name alone would return whichever
        // match comes first in list order.
        mRestrictedHoliday.add(new HolidayData("Naga Panchami","27 August 2021","Friday","thawan 20"));
        mRestrictedHoliday.add(new HolidayData("Nandutsab","31 August 2021","Tuesday","thawan 24"));
        mRestrictedHoliday.add(new HolidayData("Ojashingi Numit","5 September 2021","Saturday","thawan 27"));
        mRestrictedHoliday.add(new HolidayData("Radha Januaryma","14 September 2021","Tuesday","lazbn 8"));
        mRestrictedHoliday.add(new HolidayData("Engineers day India","15 September 2021","Wednesday","lazbn 9"));
        mRestrictedHoliday.add(new HolidayData("Heikhru Hidongba/Bishwakarma Pooja/Pishatao Iratpa","17 September 2021","Friday","lazbn 11"));
        mRestrictedHoliday.add(new HolidayData("Bamon Januaryma Brata","18 September 2021","Saturday","lazbn 12"));
        mRestrictedHoliday.add(new HolidayData("Langban Apokpa Khurumba","21 September 2021","Tuesday","lazbn 15"));
        mRestrictedHoliday.add(new HolidayData("Tarpan Houba","22 September 2021","Wednesday","lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Death of Lamyanba Hijam Irabot - 1951","26 September 2021","Sunday","lazbn 20"));
        mRestrictedHoliday.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896","30 September 2021","Thursday","lazbn 24"));
        mRestrictedHoliday.add(new HolidayData("Gandhi Jayanti","2 October 2021","Friday","lazbn 25"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Ojhagi Numit","5 October 2021","Tuesday","lazbn 29"));
        mRestrictedHoliday.add(new HolidayData("Tarpan Loiba","6 October 2021","Wednesday","lazbn 30"));
        mRestrictedHoliday.add(new HolidayData("Mera Chaourel Houba","7 October 2021","Thursday","Emra 1"));
        mRestrictedHoliday.add(new HolidayData("Indian Airforce day","8 October 2021","Friday","Emra 2"));
        mRestrictedHoliday.add(new HolidayData("Death of Rajshri Bagyachandra","9 October 2021","Saturday","Emra 3,4"));
        mRestrictedHoliday.add(new HolidayData("Indian Post Office day","10 October 2021","Sunday","Emra 5"));
        mRestrictedHoliday.add(new HolidayData("Duragana Heikhagok Makhongda pothaba","11 October 2021","Monday","Emra 6"));
        mRestrictedHoliday.add(new HolidayData("Panthoibi Iratpa","12 October 2021","Tuesday","Emra 7"));
        mRestrictedHoliday.add(new HolidayData("Durag Pooja","12 October 2021","Tuesday","Emra 7"));
        mRestrictedHoliday.add(new HolidayData("Hiyangthang Bor","13 October 2021","Wednesday","Emra 8"));
        mRestrictedHoliday.add(new HolidayData("World Standards Day","14 October 2021","Thursday","Emra 9"));
        mRestrictedHoliday.add(new HolidayData("Kwak Tanba","15 October 2021","Friday","Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Mera Hao Chongba/Mera Wayungba","20 October 2021","Wednesday","Emra 15"));
        mRestrictedHoliday.add(new HolidayData("Puya Meithaba","22 October 2021","Friday","Emra 17"));
        mRestrictedHoliday.add(new HolidayData("United Nations Day","24 October 2021","Sunday","Emra 19"));
        mRestrictedHoliday.add(new HolidayData("Radhakunda Snan","29 October 2021","Friday","Emra 23"));
        mRestrictedHoliday.add(new HolidayData("unkown","1 November 2021","Monday","Emra 26"));
        mRestrictedHoliday.add(new HolidayData("Deepawali","4 November 2021","Thursday","Emra 29,30"));
        mRestrictedHoliday.add(new HolidayData("Govardhan puja","5 November 2021","Friday","Heeyangei 1"));
        mRestrictedHoliday.add(new HolidayData("Ningol Chakouba","6 November 2021","Saturday","Heeyangei 2"));
        mRestrictedHoliday.add(new HolidayData("Chhat puja","10 November 2021","Wednesday","Heeyangei 6"));
        mRestrictedHoliday.add(new HolidayData("Angangi Numit","14 November 2021","Sunday","Heeyangei 10"));
        mRestrictedHoliday.add(new HolidayData("Hari Uthan","16 November 2021","Tuesday","Heeyangei 12"));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa","19 November 2021","Friday","Heeyangei 15"));
        mRestrictedHoliday.add(new HolidayData("Sangai Festival","21 November 2021","Sunday","Hiyangei 17"));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa","30 November 2021","Tuesday","Heeyangei 26"));
        mRestrictedHoliday.add(new HolidayData("World Aids Day","1 December 2021","Wednesday","Heeyangei 27"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Sanaroishingi Numit","3 December 2021","Friday","Heeyangei 29"));
        mRestrictedHoliday.add(new HolidayData("Navy Day","4 December 2021","Saturday","Heeyangei 30"));
        // The word in the fourth value goes back to the one used at the start of January. That
        // word alone does not place a row within the year, so ordering should rely on the
        // Gregorian date.
        mRestrictedHoliday.add(new HolidayData("Human Rights Day","10 December 2021","Friday","Epah~nu 7"));
        mRestrictedHoliday.add(new HolidayData("Nupi Lal Numit","12 December 2021","Sunday","Epah~nu 9"));
        mRestrictedHoliday.add(new HolidayData("Energy Conservation Day","14 December 2021","Tuesday","Epah~nu 11"));
        mRestrictedHoliday.add(new HolidayData("Shri Raseswari Pala","15 December 2021","Wednesday","Epah~nu 12"));
        mRestrictedHoliday.add(new HolidayData("National Mathematics Day","22 December 2021","Wednesday","Epah~nu 18"));
        mRestrictedHoliday.add(new HolidayData("Loumishingi Numit","23 December 2021","Thursday","Epah~nu 19"));
        mRestrictedHoliday.add(new HolidayData("Christmas Eve","24 December 2021","Friday","Epah~nu 20"));
        mRestrictedHoliday.add(new HolidayData("Christmas","25 December 2021","Saturday","Epah~nu 21"));
        mRestrictedHoliday.add(new HolidayData("Post Christmas","26 December 2021","Sunday","Epah~nu 22"));
        mRestrictedHoliday.add(new HolidayData("Tikendrajit Birthday","29 December 2021","Wednesday","Epah~nu 25"));
    }
}
