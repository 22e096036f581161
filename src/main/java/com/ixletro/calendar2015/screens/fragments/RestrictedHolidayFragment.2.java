package com.ixletro.calendar2015.screens.fragments;

import androidx.fragment.app.Fragment;
import com.ixletro.calendar.data.HolidayData;

import java.util.ArrayList;

/**
 * This fragment holds restricted holidays as a list of HolidayData. The list is filled for 2019 or
 * 2020 by one of the two initializer methods below.
 */
public class RestrictedHolidayFragment extends Fragment {

    /**
     * Created once, never reassigned and never null. Both initializers clear and refill this same
     * instance, so anything holding a reference to it sees the year switch in place.
     */
    ArrayList<HolidayData> mRestrictedHoliday = new ArrayList<>();

    /**
     * Builds the 2019 list of 22 entries with setters, one field at a time. The numbered comments
     * track list position: "// n" marks the entry at index n - 1, so "// 22" is index 21, the
     * last.
     */
    public void initializeRestrictedHolidays() {
        // Clearing first makes this method replace the list rather than append to it. Calling it
        // twice still gives 22 entries, and it discards a 2020 list loaded earlier.
        mRestrictedHoliday.clear();
        // 1
        HolidayData restrictedHoliday = new HolidayData();
        // Date and weekday are independent display strings, and nothing here derives one from the
        // other. When a date is edited, the weekday must be edited with it.
        restrictedHoliday.setDate("14 January 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Sankranti");
        // The thabaan value is stored exactly as written and is not computed from the date.
        // Changing the date does not update it.
        restrictedHoliday.setThabaan("wakicz 8");
        // Appending keeps insertion order, so the 2019 entries stay in the order they are written
        // here.
        mRestrictedHoliday.add(restrictedHoliday);

        // 2
        restrictedHoliday = new HolidayData();
        // A new HolidayData is created before every add. The list holds references, so setting
        // fields on the object already added would change that earlier entry too.
        restrictedHoliday.setDate("23 January 2019");
        restrictedHoliday.setDay("Wednesday");
        restrictedHoliday.setHoliday("Netaji Subashchandra Bose Birth Day");
        restrictedHoliday.setThabaan("wakicz 18");
        mRestrictedHoliday.add(restrictedHoliday);

        // 3
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("10 Feb 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Sarswati Puja");
        restrictedHoliday.setThabaan("fah~ern 5");
        mRestrictedHoliday.add(restrictedHoliday);

        // 4
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("25 Feb 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Player's Day");
        restrictedHoliday.setThabaan("fah~ern 22");
        mRestrictedHoliday.add(restrictedHoliday);

        // 5
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("5 Mar 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("Shiva Ratri");
        restrictedHoliday.setThabaan("fah~ern 19");
        mRestrictedHoliday.add(restrictedHoliday);

        // 6
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("25 Mar 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Bijoy Govinda Halankar");
        restrictedHoliday.setThabaan("lmta 20");
        mRestrictedHoliday.add(restrictedHoliday);

        // 7
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("3 April 2019");
        restrictedHoliday.setDay("Wednesday");
        restrictedHoliday.setHoliday("Baruni");
        restrictedHoliday.setThabaan("lmta 28");
        mRestrictedHoliday.add(restrictedHoliday);

        // 8
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("17 April 2019");
        restrictedHoliday.setDay("Wednesday");
        restrictedHoliday.setHoliday("Mahavir Jayanti");
        restrictedHoliday.setThabaan("Sijbu 13");
        mRestrictedHoliday.add(restrictedHoliday);

        // 9
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("20 April 2019");
        restrictedHoliday.setDay("Saturday");
        restrictedHoliday.setHoliday("Sab-e-Barat");
        restrictedHoliday.setThabaan("Sijbu 16");
        mRestrictedHoliday.add(restrictedHoliday);

        // 10
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("12 May 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Budha Jayanti / Jalakeli");
        restrictedHoliday.setThabaan("kaeln 8");
        mRestrictedHoliday.add(restrictedHoliday);

        // 11
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("31 May 2019");
        restrictedHoliday.setDay("Friday");
        restrictedHoliday.setHoliday("Sab-e-Qadr");
        restrictedHoliday.setThabaan("kaeln 27");
        mRestrictedHoliday.add(restrictedHoliday);

        // 12
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("22 July 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Kanglen");
        restrictedHoliday.setThabaan("h~EZn 10");
        mRestrictedHoliday.add(restrictedHoliday);

        // 13
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("31 Aug 2019");
        restrictedHoliday.setDay("Saturday");
        restrictedHoliday.setHoliday("Muharram");
        restrictedHoliday.setThabaan("lazbn 1");
        mRestrictedHoliday.add(restrictedHoliday);

        // 14
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("6 Sep 2019");
        restrictedHoliday.setDay("Friday");
        restrictedHoliday.setHoliday("Radha Ashtami");
        restrictedHoliday.setThabaan("lazbn 8");
        mRestrictedHoliday.add(restrictedHoliday);

        // 15
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("9 Sep 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Heikru Hidongba");
        restrictedHoliday.setThabaan("lazbn 11");
        mRestrictedHoliday.add(restrictedHoliday);

        // 16
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("15 Sep 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Tarpon Houba");
        restrictedHoliday.setThabaan("lazbn 16");
        mRestrictedHoliday.add(restrictedHoliday);

        // 17
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("28 Sept 2019");
        restrictedHoliday.setDay("Saturday");
        restrictedHoliday.setHoliday("Tarpon Loiba");
        restrictedHoliday.setThabaan("lazbn 30");
        mRestrictedHoliday.add(restrictedHoliday);

        // 18
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("8 Oct 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("Kwak Jatra");
        restrictedHoliday.setThabaan("Emra 10");
        mRestrictedHoliday.add(restrictedHoliday);

        // 19
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("13 Oct 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Mera Wayungba");
        restrictedHoliday.setThabaan("Emra 15");
        mRestrictedHoliday.add(restrictedHoliday);

        // 20
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("24 Dec 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("Christmas Eve");
        restrictedHoliday.setThabaan("Epah~nu 28");
        mRestrictedHoliday.add(restrictedHoliday);

        // 21
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("26 Dec 2019");
        restrictedHoliday.setDay("Thursday");
        restrictedHoliday.setHoliday("Post Christmas");
        restrictedHoliday.setThabaan("Epah~nu 30");
        mRestrictedHoliday.add(restrictedHoliday);

        // 22
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("31 Dec 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("New Year's Eve");
        restrictedHoliday.setThabaan("wakicz 5");
        // Last 2019 entry, at index 21. An entry added after this line becomes index 22 and lies
        // outside the numbered sequence unless it is given its own "// 23" comment.
        mRestrictedHoliday.add(restrictedHoliday);

    }

    /**
     * Builds the 2020 list of 109 entries, indices 0 to 108, using the four-argument constructor.
     * Nothing in this class sorts the list, so insertion order is list order. A new entry belongs
     * at its date position among these lines.
     */
    public void initializeRestrictedHolidays2020() {
        // Clearing first means the list only ever holds one year. Whichever initializer ran last
        // decides the contents, and repeated calls never duplicate entries.
        mRestrictedHoliday.clear();

        // Constructor arguments go in the order holiday name, date, weekday, thabaan, as the
        // values show. Swapping any two strings puts text in the wrong field without a compile
        // error.
        mRestrictedHoliday.add(new HolidayData("New Years Day", "1 January 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Kwairakpa Erel Eratpa", "5 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Emoinu Eratpa", "7 January 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Gan Ngai", "8 January 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Magh Snan", "10 January 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("National Youth Day", "12 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("31st Drivers Day (Manipur)", "14 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Swami Vevekananda Birthday", "19 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("48th State Hood Day", "21 January 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Netaji Birthday", "23 January 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Republic Day, Rani Gaidinlui BirthDay", "26 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Ganesh Pooja", "29 January 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Swaraswati Pooja", "30 January 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Nityainanda Januarym", "7 Feb 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mad Snan Loiba", "9 Feb 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Valentines Day", "14 Feb 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Lui Ngai Ni", "15 Feb 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Rani Gaidinglui Nongaba", "17 Feb 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Shivratri", "22 Feb 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Ramkrishna Paramhans , Players Day Manipur", "25 Feb 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("National Science Day", "28 Feb 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Saroi Khangba", "29 Feb 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("World Womens Day", "8 March 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Yaoshang", "9 March 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Pichkari", "10 March 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Govind Holi Kaba", "11 March 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Halankar", "14 March 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Meitei Cheiraoba", "25 March 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Thangjing Ching Kaba", "29 March 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Sribashanti Pooja", "31 March 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Ram Navmi", "2 April 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Mahavir Jayanthi", "6 April 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Narshing Nongaba", "7 April 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Bsanta Ras", "8 April 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Good Friday", "10 April 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Cheirouba Gourya", "13 April 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Sakabda 1942 Houba", "14 April 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Khongjom Day", "23 April 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Ramjan Tha Houba", "25 April 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Akshaya Thirthiya", "26 April 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Sinmeegi Numit", "1 May 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Buddh Poornima", "7 May 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("International Red Cross Day", "8 May 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mlemgi Eemagi Numit", "10 May 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("World Nurse Day", "12 May 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("State Day", "14 May 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Idul Fitr", "25 May 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Charairongba Pokpa", "27 May 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Ganga Pooja", "1 June 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("World Environment Day", "5 June 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Great Uprising Day", "18 June 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Surja Grahan", "21 June 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Rath Yatra - Kang", "23 June 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Laininghal Fulo Nonggaba", "27 June 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Kanglen", "30 June 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Doctors Day", "1 July 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Hari Sayan", "2 July 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Guru Poornima", "5 July 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Naga Panchami", "10 July 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("World population Day", "11 July 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Srigovinda Julon", "23 July 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("World Hapatities Day", "28 July 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Julon Houba", "30 July 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Idul Juha", "1 August 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Julon Loiba", "3 August 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Julkon Houba", "9 August 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Lainingthou Fulo Pokpa", "11 August 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Krishna Januarym", "12 August 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Athoubasingi Numit", "13 August 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Manipur Ningtamba Numit", "14 August 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Independance Day", "15 August 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Meiteilongi Numit", "20 August 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Ganesh Chaturti", "22 August 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Radha Astmi", "26 August 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Chaklam khongchat", "27 August 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Langban Apokpa Kuramba- Tarpon", "2 September 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Tarpon Houba", "3 September 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Ojagi Numit", "5 September 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Viswakarma Pooja", "16 September 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Malmas Houba", "18 September 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Worl Tourism Day", "27 September 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Irabat day", "30 September 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Gandhi Jayanti", "2 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Malemgi Ojhagi Numit", "5 October 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Malmas Loiba", "16 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mera Chouren Houba", "17 October 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Ningthou Bhagyachandra Nongaba", "19 October 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Durga Pooja", "23 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Hiyangthang Lairembi Khuramba", "24 October 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Kwak Tanba", "26 October 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Milad Ud Nabi", "30 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mera Haochongba", "31 October 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("unkown", "2 November 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Angangi Numit", "14 November 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Deepawali", "15 November 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Govardhan Pooja", "16 November 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Sangai Festival", "21 November 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Konung San Senba", "22 November 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Hari Uthan", "26 November 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa", "30 November 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("World Aids Day", "1 December 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Nupi Lal Numit", "12 December 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Soorja Grahan", "14 December 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Loumishingi Numit", "23 December 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Christmas Eve", "24 December 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Christmas", "25 December 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Post Christmas", "26 December 2020", "Saturday", ""));
        // Last 2020 entry, at index 108. The list is complete once this add returns.
        mRestrictedHoliday.add(new HolidayData("Tikendrajit Birthday", "29 December 2020", "Tuesday", ""));

    }

}
