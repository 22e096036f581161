/*
 * Makes the previous and next buttons move a ViewPager2 one page back or forward, wrapping around
 * at both ends.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PageNavigationHandler {
    public static void setupNavigation(ViewPager2 viewPager, View previousButton, View nextButton, int itemCount) {
        previousButton.setOnClickListener(v ->
                viewPager.setCurrentItem((viewPager.getCurrentItem() - 1 + itemCount) % itemCount, true));

        nextButton.setOnClickListener(v ->
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % itemCount, true));
    }
}
