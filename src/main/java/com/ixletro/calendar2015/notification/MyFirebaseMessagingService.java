/*
 * Firebase messaging service that sends each newly issued registration token, together with the
 * app's version name, to a database through FCMTokenManager, and turns data messages into system
 * notifications. For a message with a data payload it copies title, message, imageURL, source and
 * readMoreLink, then builds an intent for NotificationDisplayer that carries them. It loads the
 * image with Glide, and only once that load succeeds or fails does it post the notification, with
 * or without the picture, on a high-importance channel.
 */
package com.ixletro.calendar2015.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.FCMTokenManager;
import com.ixletro.calendar2015.screens.activities.NotificationDisplayer;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private static final String default_notification_channel_id = "default1654";
    public static final String NOTIFICATION_CHANNEL_ID = "13689";

    /**
     * Per-service state that each data message overwrites; a key missing from the payload replaces
     * the empty default with null. The notification path works from the parameters passed on
     * rather than from these fields, so a later message does not change one whose image is still
     * loading.
     */
    String title = "";
    String message = "";
    String imageURL = "";
    String source = "";
    String readMoreLink = "";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        
        Log.d("MyFirebaseMessagingService", "🔄 New FCM token received (Firebase token refresh): " + token);
        registerTokenToDatabase(token);
    }
    
    /**
     * Register or update FCM token in database
     */
    private void registerTokenToDatabase(String token) {
        // getPackageInfo throws the checked NameNotFoundException, and errors from building
        // FCMTokenManager or starting the request also land in this catch. Failures are only
        // logged as warnings, with no retry here.
        try {
            FCMTokenManager fcmTokenManager = new FCMTokenManager(this);
            
            // Get app version
            String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            
            // Register/update token
            fcmTokenManager.registerOrUpdateToken(token, appVersion, new SupabaseManager.SupabaseCallback() {
                // Both callbacks only log, and nothing else in this service reacts to the outcome.
                @Override
                public void onSuccess(String response) {
                    Log.d("MyFirebaseMessagingService", "✅ FCM token registered/updated successfully in database");
                }
                
                @Override
                public void onError(String error) {
                    Log.w("MyFirebaseMessagingService", "Failed to register FCM token: " + error);
                }
            });
        } catch (Exception e) {
            Log.w("MyFirebaseMessagingService", "Error registering FCM token: " + e.getMessage());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only data payloads are handled; a message whose data map is empty produces no
        // notification from this method.
        if (!remoteMessage.getData().isEmpty()) {
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");
            imageURL = remoteMessage.getData().get("imageURL");
            source = remoteMessage.getData().get("source");
            readMoreLink = remoteMessage.getData().get("readMoreLink");
            showWebNotification2(title, message, imageURL, source, readMoreLink);


        }
    }


    private void showWebNotification2(String title, String message, String imageUrl, String source, String readMoreLink) {
        Intent notiShowIntent = new Intent(this, NotificationDisplayer.class);
        notiShowIntent.putExtra("title", title);
        notiShowIntent.putExtra("message", message);
        notiShowIntent.putExtra("imageURL", imageUrl);
        notiShowIntent.putExtra("source", source);
        notiShowIntent.putExtra("readMoreLink", readMoreLink);

        // Each notification gets its own request code (the time in milliseconds), so tapping an older
        // notification opens its own message.
        PendingIntent pendingNotiShowIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notiShowIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Default notification sound
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Load image asynchronously with Glide
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    // Glide calls this on the main thread once the bitmap is decoded, so the
                    // notification appears only after the download finishes.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        createNotification(title, message, resource, pendingNotiShowIntent, alarmSound);
                    }

                    // A failed load, including one for a null URL, still posts the notification,
                    // only without a picture.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        createNotification(title, message, null, pendingNotiShowIntent, alarmSound);
                    }

                    // CustomTarget requires this override; the bitmap goes straight into the
                    // notification and is kept nowhere else, so nothing needs releasing here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Adds the large icon and big-picture style only when a bitmap arrived; the title or message
     * may be null if the payload lacked them.
     */
    private void createNotification(String title, String message, Bitmap bitmap, PendingIntent pendingIntent, Uri alarmSound) {
        NotificationCompat.Builder notiStyle = new NotificationCompat.Builder(this, default_notification_channel_id)
                .setSmallIcon(R.drawable.ic_stat_notification_small_48_map)
                .setContentTitle(title)
                .setContentText(message)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (bitmap != null) {
            notiStyle.setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Where channels apply, the channel's sound and these attributes decide playback, and the
        // builder's setSound is ignored.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // Re-creating an existing channel id keeps its earlier importance, light and sound
        // settings, so edits here reach only devices that do not yet have channel 13689.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setSound(alarmSound, attributes);

        // This replaces the default_notification_channel_id given to the builder, so the
        // notification belongs to the channel created on the next line.
        notiStyle.setChannelId(NOTIFICATION_CHANNEL_ID);
        notificationManager.createNotificationChannel(notificationChannel);
        // The time-based id makes messages a millisecond or more apart appear as separate
        // notifications rather than replacing one another.
        notificationManager.notify((int) System.currentTimeMillis(), notiStyle.build());
    }


}
