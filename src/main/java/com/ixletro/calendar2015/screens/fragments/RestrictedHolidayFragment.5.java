package com.ixletro.calendar2015.screens.fragments;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.AdView;
import com.ixletro.calendar.data.HolidayData;

import java.util.ArrayList;

/**
 * Fills the list of restricted holidays for 2026 and manages the lifecycle of the banner ad view.
 */
public class RestrictedHolidayFragment extends Fragment {

    /**
     * The list object is created once and then refilled in place by
     * initializeRestrictedHolidays2026. Code holding this reference therefore sees the new
     * contents. Assigning a new ArrayList, here or in that method, would leave such holders
     * looking at the old list.
     */
    ArrayList<HolidayData> mRestrictedHoliday = new ArrayList<>();

    private AdView mAdView;

    /**
     * Rebuilds the restricted-holiday list from fixed entries. Each HolidayData takes four
     * strings: a name, a date as display text, a weekday as display text, and a fourth value
     * passed exactly as written. Nothing is parsed or computed. The weekday is not derived from
     * the date, so changing a date means checking its weekday by hand as well. Entries stay in the
     * order they are added, and this method does not sort. A new entry must be inserted at the
     * position where it should appear. Calling the method again yields the same contents rather
     * than duplicates, because the list is emptied first.
     */
    public void initializeRestrictedHolidays2026() {
        //Clear the previous data if any
        mRestrictedHoliday.clear();

        //Adding data to the array list item one by one

        mRestrictedHoliday.add(
            new HolidayData("New Years Day","1 January 2026","Thursday","wakicz 13")
        );

        // Two holidays on the same date are two separate entries. Their relative order in the list
        // is simply the order of these add calls, as with "New Years Day" just above.
        mRestrictedHoliday.add(
            new HolidayData("Gan-Ngai","1 January 2026","Thursday","wakicz 13")
        );

        mRestrictedHoliday.add(
            new HolidayData("Gambhir Singh Nongdaba","9 January 2026","Friday","wakicz 21")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Youth Day","12 January 2026","Monday","wakicz 24")
        );

        mRestrictedHoliday.add(
            new HolidayData("Swami Veivekananda Birth","12 January 2026","Monday","wakicz 24")
        );

        mRestrictedHoliday.add(
            new HolidayData("Lohri","13 January 2026","Tuesday","wakicz 25")
        );

        mRestrictedHoliday.add(
            new HolidayData("Makar Sangkranti","14 January 2026","Wednesday","wakicz 26")
        );

        mRestrictedHoliday.add(
            new HolidayData("Army Day","15 January 2026","Thursday","wakicz 27")
        );

        mRestrictedHoliday.add(
            new HolidayData("Maga Snan","18 January 2026","Sunday","wakicz 30")
        );

        mRestrictedHoliday.add(
            new HolidayData("State Hood Day","21 January 2026","Wednesday","fah~ern 3")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Netaji", "23 January 2026", "Friday", "fah~ern 5")
        );

        mRestrictedHoliday.add(
            new HolidayData("Saraswati puja", "23 January 2026", "Friday", "fah~ern 5")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Tourism day", "25 January 2026","Sunday", "fah~ern 7")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Rani Gaidinliu", "26 January 2026", "Monday", "fah~ern 8")
        );

        mRestrictedHoliday.add(
            new HolidayData("Republic day of India", "26 January 2026", "Monday", "fah~ern 8")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death of Mahatama Gandhi", "30 January 2026", "Friday", "fah~ern 12")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2025", "Friday", "fah~ern 20")
        );

        mRestrictedHoliday.add(
            new HolidayData("Valentine Day", "14 February 2026", "Saturday", "fah~ern 27")
        );

        mRestrictedHoliday.add(
            new HolidayData("Lui-Ngai-Ni", "15 February 2026", "Sunday", "fah~ern 28")
        );

        mRestrictedHoliday.add(
            new HolidayData("Shivaratri", "16 February 2026", "Monday", "fah~ern 29")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2025", "Tuesday", "fah~ern 30")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Sivaji", "19 February 2026", "Thursday", "lmta 2")
        );

        // The date is free text, so a span such as "17 - 19 February 2026" fits in a single entry.
        // It stays one list item with one weekday string, not one item per day.
        mRestrictedHoliday.add(
            new HolidayData("Ramjaan Houba", "17 - 19 February 2026", "Thursday", "fah~ern 30")
        );

        mRestrictedHoliday.add(
            new HolidayData("Saroi khangba Houba", "21 February 2026", "Saturday", "lmta 4")
        );

        mRestrictedHoliday.add(
            new HolidayData("Players Day Manipur", "25 February 2026", "Wednesday", "lmta 9")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Science Day", "28 February 2026", "Saturday", "lmta 12")
        );

        mRestrictedHoliday.add(
            new HolidayData("Yaoshang Doljatra", "3 March 2026", "Tuesday", "lmta 15")
        );

        mRestrictedHoliday.add(
            new HolidayData("Yaoshang Pichgari", "4 March 2026", "Wednesday", "lmta 16")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2026", "Saturday", "lmta 19")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Womens Day", "8 March 2025", "Sunday", "no data")
        );

        mRestrictedHoliday.add(
            new HolidayData("Yaoshang Halankar", "8 March 2026", "Wednesday", "lmta 20")
        );

        mRestrictedHoliday.add(
            new HolidayData("Chingoi Baruni", "17 March 2026", "Tuesday", "lmta 28")
        );

        mRestrictedHoliday.add(
            new HolidayData("Meitei Cheiraoba", "19 March 2026", "Thursday", "lmta30/Sijbu 1")
        );

        mRestrictedHoliday.add(
            new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "21 March 2026", "Saturday", "Sijbu 3")
        );

        mRestrictedHoliday.add(
            new HolidayData("Thangjing Kaba", "22 March 2026", "Sunday", "Sijbu 4")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Metiorogical Day/World water day", "23 March 2026", "Monday", "lmta 9")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kongba Leithong Phatpa", "25 March 2026", "Wednesday", "Sijbu 7")
        );

        // From this entry to the end of the method, the fourth argument is an empty string, stored
        // as given. Anything that reads that field must handle an empty value as well as a filled
        // one.
        mRestrictedHoliday.add(
            new HolidayData("Khuman Pokpa Khuramba", "2 April 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Basanta Raas", "2 April 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Good Friday", "3 April 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Easter Saturday", "4 April 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Easter Sunday", "5 April 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Health Day", "8 April 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Heibokta singshatpa", "13 April 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Gouriya Cheiraoba", "14 April 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Herosima Day", "17 April 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Heritage Day", "18 April 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Meitei Yening hunba Numit", "20 April 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Khongjom Day", "23 April 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Narshing Pokpa", "30 April 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Brother's Day", "2 May 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Press Freedom Day", "3 May 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("International Red Cross Day", "8 May 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Malemgi Eemagi Numit/ World mothers day", "10 May 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Technology Day", "11 May 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Nurse's Day", "12 May 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Inga Ahanba Malmas Houba", "17 May 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kangleipak Calendar Board Day", "20 May 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Pukhrambam Kajao Leikhidaba", "23 May 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Eid-ul-Adha", "27 May 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Charairongba Pokpa", "30 May 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Anti Tobacco Day", "31 May 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Environment Day", "5 June 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Eye Donation Day", "10 June 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Inga Ahanba (Malmas) Loire", "15 June 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Great June Uprising Day", "18 June 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Father's Day", "21 June 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Muharram", "26 June 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Sanamahi Cheng Hongba", "30 June 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Doctor's day (India)", "1 July 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Akom Lup Day", "2 July 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kang Chingba", "16 July 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death of Naoriya Fulo", "19 July 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kanglen", "24 July 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Harisayan, Ningol Palli", "26 July 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Guru Purinima", "29 July 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Global Friensdhip day", "30 July 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Friendship Day", "2 August 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Sister's Day", "2 August 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hirosima Day", "6 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kanglapao Day", "11 August 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Patriots Day", "13 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Manipur Ningtamba Numit", "14 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Independance Day", "15 August 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Jhulon Houba", "15 August 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Meiteilongi Numit", "20 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Loubuk Kumheidaba Numit", "21 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hawker Association Day", "25 August 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Milad Ud Nabi", "26 August 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Chacklam Khongchat", "27 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Raksha Bandhan", "28 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Jhulon Loiba", "28 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Haipou Jadonaong Siba", "29 August 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Lainingthou Phulllo Pokpa", "3 September 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Blood Donation Day", "4 September 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Krishna Janma", "4 September 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ojashingi Numit", "5 September 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ningthou Kagemba Pokpa", "7 September 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Langban Chara tamba houba", "12 September 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("RIMS Foundation Day", "14 September 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("AMJU Day", "16 September 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "17 September 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Heikru Hidongba", "22 September 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Langban Apokpa Khuramba", "26 September 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hindu Tarpan", "27 September 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Tourism Day", "27 September 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Gandhi Jayanti", "2 October 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Animal Day", "4 October 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Teachers day", "5 October 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Langban Iratpa Loiba", "10 October 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Mera Chaorel Houba", "11 October 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Bhaigyachandra Siba", "13 October 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Manipurna India da Tinba Numit", "15 October 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Durga Pooja/ Panthoibi Iratpa", "18 October 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hiyangthang Lairembi Khuramba", "19 October 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kwak Tanba", "21 October 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("UN Day", "24 October 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Mera Hou Chaongba, Mera Wayungba", "26 October 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Puya Mei Thaba", "27 October 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Diwali", "9 November 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Gouvardhan Pooja", "10 November 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ningol Chakouba", "11 November 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Angangi Numit / Children's Day", "14 November 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Thang - Ta Day", "15 November 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Sanaleipak News Day", "20 November 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hari Uthan", "21 November 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Guru Nanak Day", "24 November 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Mera Waphukpa", "24 November 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Aids Day", "1 December 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Malemgi day of special challenged", "3 December 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Navy Day", "4 December 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ningthou Khunjaoba Siba", "5 December 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Nupi Lal Numit", "12 December 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Energy Conservation Day", "14 December 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Mathematics Day", "22 December 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Loumishingi Numit/Farmers day", "23 December 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Christmas Eve", "24 December 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Christmas", "25 December 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Post Christmas", "26 December 2026", "Saturday", "")
        );

    }

    /**
     * The ad is paused before the fragment's own onPause runs, so ad work stops while the fragment
     * is still fully active. The null check makes this a no-op when no ad view has been set.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * This runs in the reverse order of onPause. The fragment resumes first and the ad second, so
     * the ad only restarts once the fragment is active again. As in onPause, nothing happens while
     * mAdView is null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * The ad view is destroyed before the fragment's own teardown, releasing the ad's resources
     * while the fragment still exists. After destroy() the same AdView should not be resumed or
     * used again. A new view would have to be assigned to mAdView before onResume could do
     * anything with it.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
