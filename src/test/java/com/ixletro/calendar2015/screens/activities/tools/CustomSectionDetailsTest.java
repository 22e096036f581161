/*
 * Checks the details screen that a custom home card opens. The screen shows the title and
 * description it receives as Intent extras. Its read-more control opens the card's link and is
 * hidden when the link is missing or is the placeholder value. Its news shortcut opens the news
 * list. Each test builds the extras with card() and starts the screen through
 * AstroTestSupport.start.
 */
package com.ixletro.calendar2015.screens.activities.tools;

import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.custom.CustomSectionDetailsActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home card "custom screen": its text, its read-more link when it has one, and the shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class CustomSectionDetailsTest {

    /**
     * Builds the extras a home card passes to the screen. The readMoreUrl extra is added only for
     * a non-null argument, so card(null) stands for a card that carries no link at all, not one
     * that carries a null extra.
     */
    private static Intent card(String readMoreUrl) {
        Intent intent = new Intent().putExtra("title", "Thang-Ta").putExtra("description", "The art of the sword and spear")
                .putExtra("imageUrl", "http://127.0.0.1:18080/media/thangta.png");
        return readMoreUrl == null ? intent : intent.putExtra("readMoreUrl", readMoreUrl);
    }

    @Test
    public void aCardShowsItsTextAndOpensItsLink() {
        CustomSectionDetailsActivity screen = start(CustomSectionDetailsActivity.class, card("http://127.0.0.1:18080/blog/thang-ta/"));
        // The title view must show exactly the "title" extra, with no formatting added.
        assertEquals("Thang-Ta", ((TextView) screen.findViewById(R.id.custom_home_section_details_title)).getText().toString());
        screen.findViewById(R.id.custom_home_section_details_read_more).performClick();
        // getNextStartedActivity takes the intent off the queue, so this checks the read-more tap
        // alone, and the shortcut check below sees only its own start.
        assertEquals("http://127.0.0.1:18080/blog/thang-ta/", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.poaFeedsTextView).performClick();
        assertEquals(NewsFeedsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardWithoutLinkOrWithThePlaceholderHidesReadMore() {
        // With no readMoreUrl extra the description is still shown, but the read-more control must
        // be GONE, taking no space, not just INVISIBLE.
        CustomSectionDetailsActivity screen = start(CustomSectionDetailsActivity.class, card(null));
        assertEquals("The art of the sword and spear", ((TextView) screen.findViewById(R.id.custom_home_section_details_desc)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.custom_home_section_details_read_more).getVisibility());
        // A second, fresh screen, this time given the placeholder link: the screen must treat it
        // like a missing link and hide read-more the same way.
        screen = start(CustomSectionDetailsActivity.class, card("https://DUMMY.com/"));
        assertEquals(View.GONE, screen.findViewById(R.id.custom_home_section_details_read_more).getVisibility());
    }
}
