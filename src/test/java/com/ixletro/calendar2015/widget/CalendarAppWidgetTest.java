/*
 * Checks the home-screen widget against the calendar database, then follows its refresh chain. The
 * database is built as on first run, and today's row is fetched by a dd/MM/yyyy date. A widget is
 * then created through the shadow AppWidgetManager so its views can be read and compared with that
 * row. Finally the test delivers APPWIDGET_ENABLED, runs the service that starts, and checks that
 * the refresh worker is queued in WorkManager.
 */
package com.ixletro.calendar2015.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar.database.CalendarDatabaseHelperTest;
import com.ixletro.calendar2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The home-screen widget shows today's row of the calendar table and keeps itself refreshed. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAppWidgetTest {

    @Test
    public void widgetShowsTodaysEntryAndStartsItsRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the process start runs the manifest's providers (androidx.startup: WorkManager); Robolectric does not
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixletro.calendar2015.androidx-startup");
        CalendarDatabaseHelper db = CalendarDatabaseHelperTest.builtAsOnFirstRun(app);
        Date now = new Date();
        // Today's row is looked up by a dd/MM/yyyy key in Locale.US, so the digits do not depend
        // on the default locale.
        ManipuriMonth today = db.getTodayDetails(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(now));

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget inflates the light layout for the provider, and getViewFor returns the
        // views it filled.
        int id = shadowOf(manager).createWidget(CalendarAppWidget.class, R.layout.calendar_app_widget_light);
        View widget = shadowOf(manager).getViewFor(id);

        // The date header must read like the same formatter's output: full day name, two-digit
        // day, short month and four-digit year.
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.US).format(now),
                ((TextView) widget.findViewById(R.id.widget_date)).getText().toString());
        // the day number of today's Manipuri date follows the month name
        String thabaan = today.getThabaan();
        String shown = ((TextView) widget.findViewById(R.id.thaban_info)).getText().toString();
        // Only the text from the first space on is compared, leaving the month name out; the day
        // number after it must match today's row.
        assertEquals(thabaan.substring(thabaan.indexOf(' ')), shown.substring(shown.indexOf(' ')));
        // The layout's placeholder text must have been replaced.
        assertFalse(shown.equals("Thaban Data Here"));
        // no_festival marks a day without a festival, which hides the festival block with GONE;
        // any other value shows it.
        boolean festival = !"no_festival".equals(today.getFestivalName());
        assertEquals(festival ? View.VISIBLE : View.GONE, widget.findViewById(R.id.festival_container).getVisibility());

        // adding the first widget (the system's APPWIDGET_ENABLED) starts the refresh service, which
        // queues the refresh worker
        new CalendarAppWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // Enabling the first widget must start WidgetUpdateService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WidgetUpdateService.class.getName(), started.getComponent().getClassName());
        // The service is created and given one start command with flags 0 and startId 1, after
        // which the worker must be queued.
        Robolectric.buildService(WidgetUpdateService.class, started).create().startCommand(0, 1);
        // Work is looked up by the worker's class name used as a tag; a single ENQUEUED entry
        // shows one refresh is scheduled and has not yet run.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateWorker.class.getName()).get();
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
    }
}
