/*
 * Advances a ViewPager2 one page at a time on the main thread at a fixed interval, wrapping from
 * the last page to the first. The task posts itself again after each move, so one call to start
 * keeps it running until stop removes the pending post.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

public class AutoScrollHandler {
    private final ViewPager2 viewPager;
    private final int itemCount;
    private final long interval;
    private Handler handler;
    private Runnable autoScrollTask;

    public AutoScrollHandler(ViewPager2 viewPager, int itemCount, long interval) {
        this.viewPager = viewPager;
        this.itemCount = itemCount;
        this.interval = interval;
        this.handler = new Handler(Looper.getMainLooper());
        this.autoScrollTask = () -> {
            // With itemCount 3, page 2 moves to (2+1)%3 = 0; itemCount is the divisor, so it must
            // not be zero.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % itemCount, true);
            handler.postDelayed(autoScrollTask, interval);
        };
    }

    public void start() {
        handler.postDelayed(autoScrollTask, interval);
    }

    public void stop() {
        handler.removeCallbacks(autoScrollTask);
    }
}
