/*
 * Firebase messaging service that, when a new registration token is issued, subscribes the device
 * to a chat topic and saves the token in private preferences. On each incoming message it reads
 * the notification-enable preference and logs the sender and any data or notification payload. It
 * also carries a builder for a big-picture notification that opens NotificationDisplayer with the
 * message extras, and a helper that downloads an image URL into a Bitmap.
 */
package com.ixletro.calendar2015.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.NotificationDisplayer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ManCalndrFirbaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "ManCalndrFirbaseMessagingService";
    private NotificationUtils notificationUtils;
    private static final String FRIENDLY_ENGAGE_TOPIC = "mc_chat_friendly_engage";

    private static final String default_notification_channel_id = "default89";
    public static final String NOTIFICATION_CHANNEL_ID = "10089";

    public ManCalndrFirbaseMessagingService() {
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        // Subscribing runs asynchronously, so storing the token below neither waits for the
        // subscription nor depends on its success.
        FirebaseMessaging.getInstance().subscribeToTopic(FRIENDLY_ENGAGE_TOPIC);
        storeRegIdInPref(token);

    }

    /**
     * Saves the token under "regId" in the "ah_firebase" preferences file, replacing any earlier
     * one; commit writes synchronously on the calling thread.
     */
    private void storeRegIdInPref(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        SharedPreferences enableNotifiactionPrefs = this.getSharedPreferences("ManipurCalendarPrefs", MODE_PRIVATE);
        // A missing "EnableNotification" key counts as enabled, because the default passed here is
        // true.
        boolean notificationResult = enableNotifiactionPrefs.getBoolean("EnableNotification", true);
        Log.d("PREFERENCE NOTIFICATION", Boolean.toString(notificationResult));
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            String openactivity = remoteMessage.getData().get("openactivity");
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        try {
            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("message");
            String imageUrl = remoteMessage.getData().get("imageURL");
            String source = remoteMessage.getData().get("source");
            String readMoreLink = remoteMessage.getData().get("readMoreLink");
        } catch (Exception e) {

        }

    }

    /**
     * Opens an HTTP connection and decodes the response stream into a Bitmap. Any failure, from a
     * malformed or null URL to a network error, is printed and yields null, and BitmapFactory also
     * returns null for bytes it cannot decode. The call blocks until the download ends, so it has
     * to run off the main thread.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();

            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    private void showWebNotification(String title, String message, String imageUrl, String source, String readMoreLink) {
        Intent notiShowIntent = new Intent(this, NotificationDisplayer.class);
        notiShowIntent.putExtra("message", message);
        notiShowIntent.putExtra("imageURL", imageUrl);
        notiShowIntent.putExtra("source", source);
        notiShowIntent.putExtra("readMoreLink", readMoreLink);
        int requestCode = 0;
        PendingIntent pendingNotiShowIntent = PendingIntent.getActivity(this, requestCode, notiShowIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notiStyle = new NotificationCompat.Builder(this, default_notification_channel_id)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(getBitmapfromUrl(imageUrl))
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(getBitmapfromUrl(imageUrl)))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingNotiShowIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ASSISTANT).build();

        // The channel is created right before each notify. Re-creating an id that already exists
        // does not change its importance or light settings, so edits here reach only devices that
        // do not yet have channel 10089.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);

        notiStyle.setChannelId(NOTIFICATION_CHANNEL_ID);
        notificationManager.createNotificationChannel(notificationChannel);
        // The id is the current time cut to its low 32 bits, so notifications posted at least a
        // millisecond apart stack instead of replacing each other; the value repeats every 2^32
        // ms, about 49.7 days.
        notificationManager.notify((int) System.currentTimeMillis(), notiStyle.build());
    }

    private void showCustomNotification(String title, String message, String imageUrl, String source, String readMoreLink) {

    }
}
