/*
 * Hands a data-only RemoteMessage to MyFirebaseMessagingService, then polls the
 * NotificationManager until a notification appears. It checks the notification's channel and
 * title, takes the intent saved in its content PendingIntent, and opens NotificationDisplayer with
 * that intent as a tap would. StandInServer is started first because the image and page URLs in
 * the message point at it.
 */
package com.ixletro.calendar2015.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.NotificationDisplayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.StandInServer;

/** A pushed data message becomes a notification that opens the news item on NotificationDisplayer. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aDataMessageRaisesANotificationThatOpensTheNewsItem() throws Exception {
        StandInServer.start();
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message carries only data fields and no notification payload, so the notification
        // shown is the one built by the service's own code.
        service.onMessageReceived(new RemoteMessage.Builder("standin@fcm")
                .addData("title", "Sangai Festival opens")
                .addData("message", "The festival opens in Imphal on 21 November.")
                .addData("imageURL", StandInServer.BASE_URL + "/media/news/sangai.png")
                .addData("source", "The Sangai Express")
                .addData("readMoreLink", StandInServer.BASE_URL + "/media/pages/sangai-festival.html")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is polled for for up to 15 seconds rather than expected at once. Each
        // pass idles the main looper so tasks posted to it can run.
        long end = System.currentTimeMillis() + 15000;
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = shadowOf(manager).getAllNotifications();
        }
        // Exactly one notification is shown for one message.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(MyFirebaseMessagingService.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertEquals("Sangai Festival opens", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The PendingIntent's shadow returns the Intent it wraps.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationDisplayer.class.getName(), open.getComponent().getClassName());
        assertEquals("The Sangai Express", open.getStringExtra("source"));
        assertEquals(StandInServer.BASE_URL + "/media/news/sangai.png", open.getStringExtra("imageURL"));
        assertEquals(StandInServer.BASE_URL + "/media/pages/sangai-festival.html", open.getStringExtra("readMoreLink"));

        // Opening the screen with that intent checks that the extras are enough for
        // NotificationDisplayer to show the item.
        Activity screen = Robolectric.buildActivity(NotificationDisplayer.class, open).setup().get();
        assertEquals("Sangai Festival opens",
                ((TextView) screen.findViewById(R.id.notification_selection_screen_title_tv)).getText().toString());
        // The check uses contains, so any text around the message or source does not matter.
        assertTrue(((TextView) screen.findViewById(R.id.notification_text)).getText().toString().contains("Imphal"));
        assertTrue(((TextView) screen.findViewById(R.id.news_source_notification_tv)).getText().toString()
                .contains("The Sangai Express"));
    }
}
