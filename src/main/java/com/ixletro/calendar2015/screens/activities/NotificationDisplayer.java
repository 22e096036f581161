/*
 * Shows one news item taken from the launching intent's extras: a title, a message, an optional
 * image, an optional source and an optional read-more link. onCreate finds the views, hooks them
 * to one shared click listener, and then fills them through populateNewsInformation, which hides
 * any optional view whose extra is null or empty. A tap on the read-more view opens the stored
 * link in a custom tab when the network is available, and a tap on either share view sends the
 * title, text and link through a chooser. mReadMoreLink is the state that links filling the views
 * to both click paths.
 */
package com.ixletro.calendar2015.screens.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;

public class NotificationDisplayer extends BaseActivity {

    private TextView mNotificationTitleTv;

    private TextView mNewsSourceTv;
    private ImageView mImageView;
    private TextView mShareButtonTv;
    private RelativeLayout mRelativeLayout;
    private TextView mReadMoreTv;
    /**
     * Read-more URL from the intent; when null or empty, the read-more view is hidden and the link
     * is left out of shared text.
     */
    private String mReadMoreLink;
    private AdView mAdView;
    private TextView mNotificationTextTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_displayer);
        findViewById(R.id.back_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mNotificationTitleTv = (TextView) findViewById(R.id.notification_selection_screen_title_tv);
        mNotificationTextTv = (TextView) findViewById(R.id.notification_text);
        mImageView = (ImageView) findViewById(R.id.news_image);
        // This view is looked up again as mShareButtonTv below and given the same listener.
        TextView shareBtnNotification = (TextView) findViewById(R.id.share_button_notification);
        shareBtnNotification.setOnClickListener(onClickListener);
        mNewsSourceTv = (TextView) findViewById(R.id.news_source_notification_tv);
        mReadMoreTv = (TextView) findViewById(R.id.read_more_tv);
        mReadMoreTv.setOnClickListener(onClickListener);

        mShareButtonTv = (TextView) findViewById(R.id.share_button_notification);
        mShareButtonTv.setOnClickListener(onClickListener);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.share_button_notification_layout);
        mRelativeLayout.setOnClickListener(onClickListener);
        // Must run after every view above is found, because it writes straight into those fields.
        populateNewsInformation(getIntent());
    }

    /**
     * With a null intent nothing is set, and the views keep their layout defaults.
     */
    private void populateNewsInformation(Intent intent) {
        if (intent != null) {
            mNotificationTitleTv.setText(intent.getStringExtra("title"));

            String message = intent.getStringExtra("message");
            String imageURL = intent.getStringExtra("imageURL");
            String source = intent.getStringExtra("source");
            mReadMoreLink = intent.getStringExtra("readMoreLink");
            mNotificationTextTv.setText(message);
            // The image is loaded only for a non-empty URL; otherwise GONE removes the view so it
            // takes no layout space.
            if (imageURL != null && !imageURL.isEmpty()) {
                loadPicture(mImageView, imageURL);

            } else {
                mImageView.setVisibility(View.GONE);
            }
            if (source != null && !source.isEmpty()) {
                mNewsSourceTv.setText(source);
                mNewsSourceTv.setVisibility(View.VISIBLE);
            } else {
                mNewsSourceTv.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats null and "" alike, so both hide the read-more view.
            if (!TextUtils.isEmpty(mReadMoreLink)) {
                mReadMoreTv.setVisibility(View.VISIBLE);
            } else {
                mReadMoreTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared by the read-more, share and share-layout views: read-more opens the link, the others
     * share the message.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatch is by view id: only the read-more view opens the link, and any other id
            // routes to sharing.
            if (v.getId() == R.id.read_more_tv) {
                loadReadMoreLink();
            } else {
                shareMessage();
            }
        }
    };

    /** Shares the title, the text and the read-more link, if any, as plain text through a chooser. */
    private void shareMessage() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // Lines are joined with newlines; for title "A", text "B" and link "L" the shared text is
        // "A\nB\nL", and with no link it is "A\nB".
        send.putExtra(Intent.EXTRA_TEXT, mNotificationTitleTv.getText() + "\n" + mNotificationTextTv.getText()
                + (TextUtils.isEmpty(mReadMoreLink) ? "" : "\n" + mReadMoreLink));
        startActivity(Intent.createChooser(send, "Share news via"));
    }

    private void loadPicture(ImageView mImageView, String imageUrl) {
        try {
            // Corners are rounded with a radius of 20 px, and the placeholder drawable replaces
            // the image if loading fails; a synchronous exception is only printed, leaving the
            // view as it was.
            Glide.with(this).load(imageUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .error(R.drawable.image_placeholder)
                    .into(mImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadReadMoreLink() {
        // Offline, the user gets a red toast and the whole screen closes instead of staying open.
        boolean networkAvail = ApplicationUtils.isNetworkAvailable(NotificationDisplayer.this);
        if (networkAvail) {
            String website_url = mReadMoreLink;
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // The read-more view is visible only when the link is non-empty, so a tap always
            // parses a non-empty string here.
            customTabsIntent.launchUrl(NotificationDisplayer.this, Uri.parse(website_url));
        } else {
            showRedToastMessage("Please try after some time, network problem !");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
