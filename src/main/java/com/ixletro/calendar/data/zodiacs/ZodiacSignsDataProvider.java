/*
 * Builds a fixed list of twelve zodiac entries, each with a title, a drawable id and a
 * daily-prediction link, and hands out either a random entry or a random prediction category. The
 * list lives in a static field, and every constructor call replaces it with a freshly built one,
 * so all instances read the list that was built last. Entries are added in zodiac order from Aries
 * to Pisces, the same index order that ApplicationUtils uses for names and icons.
 */
package com.ixletro.calendar.data.zodiacs;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.HoroscopeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class ZodiacSignsDataProvider {
    /**
     * Shared by every instance, because a new construction swaps in a new list that older
     * instances then see as well.
     */
    private static List<HoroscopeItem> listOfHoroscope;

    /**
     * The base URL is read from UnifiedSupabaseConfig again on each construction, so a changed
     * config value is picked up by the next instance.
     */
    public ZodiacSignsDataProvider() {
        initializeZodiacSigns();
    }

    /**
     * Math.random() is in [0,1), so the cast gives 0..11, Aries through Pisces. Example: 0.99 * 12
     * = 11.88, cast to 11, which is Pisces.
     */
    public HoroscopeItem getRandomHoroscopeForTheDay(){
        int randomNumber = (int)(Math.random() * (12));
        // Depends on the list holding exactly twelve entries; with fewer, a high index would throw
        // IndexOutOfBoundsException.
        return listOfHoroscope.get(randomNumber);
    }

    /**
     * A new Random is made on each call and nextInt(6) returns 0 to 5. For example, 3 selects
     * "profession".
     */
    public String getRandomPredictionType(){
        String[] predictions = {"health","emotions", "personal_life","profession","travel","luck"};
        return predictions[new Random().nextInt(predictions.length)];
    }

    /**
     * The order of the add calls fixes each sign's index, 0 for Aries up to 11 for Pisces.
     * Reordering them changes what any caller choosing by index gets back.
     */
    private void initializeZodiacSigns(){
        listOfHoroscope = new ArrayList<>();

        HoroscopeItem aries = new HoroscopeItem();
        // Only this title is capitalised; the other eleven titles are lowercase.
        aries.setTitle("Aries");
        aries.setZodiacImageId(R.drawable.aries_color);
        // The configured astro_api_base_url is joined to the sign path with no separator, so the
        // base value must already end with any slash it needs.
        aries.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/aries");

        listOfHoroscope.add(aries);

        HoroscopeItem taurus = new HoroscopeItem();
        taurus.setTitle("taurus");
        taurus.setZodiacImageId(R.drawable.taurus);
        taurus.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/taurus");
        listOfHoroscope.add(taurus);

        HoroscopeItem gemini = new HoroscopeItem();
        gemini.setTitle("gemini");
        gemini.setZodiacImageId(R.drawable.gemini);
        gemini.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/gemini");

        listOfHoroscope.add(gemini);

        HoroscopeItem cancer = new HoroscopeItem();
        cancer.setTitle("cancer");
        cancer.setZodiacImageId(R.drawable.cancer_color2);
        cancer.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/cancer");

        listOfHoroscope.add(cancer);

        HoroscopeItem leo = new HoroscopeItem();
        leo.setTitle("leo");
        leo.setZodiacImageId(R.drawable.leo);
        leo.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/leo");
        listOfHoroscope.add(leo);

        HoroscopeItem virgo = new HoroscopeItem();
        virgo.setTitle("virgo");
        virgo.setZodiacImageId(R.drawable.virgo_color);
        virgo.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/virgo");
        listOfHoroscope.add(virgo);

        HoroscopeItem libra = new HoroscopeItem();
        libra.setTitle("libra");
        libra.setZodiacImageId(R.drawable.libra_color);
        libra.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/libra");

        listOfHoroscope.add(libra);

        HoroscopeItem scorpio= new HoroscopeItem();
        scorpio.setTitle("scorpio");
        scorpio.setZodiacImageId(R.drawable.scorpio);
        scorpio.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/scorpio");

        listOfHoroscope.add(scorpio);

        HoroscopeItem sagittarius = new HoroscopeItem();
        sagittarius.setTitle("sagittarius");
        sagittarius.setZodiacImageId(R.drawable.sagittarius);
        sagittarius.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/sagittarius");

        listOfHoroscope.add(sagittarius);

        HoroscopeItem capricorn = new HoroscopeItem();
        capricorn.setTitle("capricorn");
        capricorn.setZodiacImageId(R.drawable.capricorn);
        capricorn.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/capricorn");

        listOfHoroscope.add(capricorn);

        HoroscopeItem aquarius = new HoroscopeItem();
        aquarius.setTitle("aquarius");
        aquarius.setZodiacImageId(R.drawable.aquarius);
        aquarius.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/aquarius");

        listOfHoroscope.add(aquarius);

        HoroscopeItem pisces = new HoroscopeItem();
        pisces.setTitle("pisces");
        pisces.setZodiacImageId(R.drawable.pisces);
        pisces.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/pisces");

        listOfHoroscope.add(pisces);
    }
}
