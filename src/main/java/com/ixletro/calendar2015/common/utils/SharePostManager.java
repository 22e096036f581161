package com.ixletro.calendar2015.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.models.SocialPost;
import com.ixletro.calendar2015.social.services.SocialFeedService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Manager for sharing social posts
 * Handles sharing post content, images, and creating deep links
 */
public class SharePostManager {
    
    private static final String TAG = "SharePostManager";
    
    // App information
    private static final String DEEP_LINK_APP_LINKS = "https://appsite.example/post";
    private static final String DEEP_LINK_CUSTOM_SCHEME = "manipuricalendar://post";
    private static final String APP_WEBSITE = "https://appsite.example";
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.ixletro.calendar2015";
    private static final String PLAY_STORE_SHORT_URL = "https://shorturl.at/2WiAE";
    
    /**
     * Share a post with text and image (if available)
     */
    public static void sharePost(Context context, SocialPost post) {
        // The null check only covers post. A null context would fail in Toast or in the share
        // calls.
        if (post == null) {
            Toast.makeText(context, "Post not available", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Build share text with post content and app info
        String shareText = buildShareText(post);
        
        // If post has images, share with image, otherwise share text only
        if (post.hasImages() && post.getImageUrls() != null && !post.getImageUrls().isEmpty()) {
            // Load first image to share
            sharePostWithImage(context, post, shareText);
        } else {
            // Share text only
            sharePostTextOnly(context, shareText);
        }
        
        // Track share event
        trackShare(context, post.getPostId());
    }
    
    /**
     * Build share text with post content and app info
     */
    private static String buildShareText(SocialPost post) {
        StringBuilder shareText = new StringBuilder();
        
        // Post content
        if (post.getContent() != null && !post.getContent().trim().isEmpty()) {
            shareText.append(post.getContent().trim());
            shareText.append("\n\n");
        }
        
        // Username/Author
        if (post.getUsername() != null && !post.getUsername().isEmpty()) {
            shareText.append("👤 By: ").append(post.getUsername());
            shareText.append("\n");
        }
        
        // Location (if available)
        if (post.getLocationTag() != null && !post.getLocationTag().isEmpty() 
            && !post.getLocationTag().equalsIgnoreCase("null")) {
            shareText.append("📍 ").append(post.getLocationTag());
            shareText.append("\n");
        }
        
        // Festival tag if available
        if (post.getFestivalTag() != null && !post.getFestivalTag().isEmpty() 
            && !post.getFestivalTag().equalsIgnoreCase("null")) {
            shareText.append("🎉 ").append(post.getFestivalTag());
            shareText.append("\n");
        }
        
        // App info section
        shareText.append("\n━━━━━━━━━━━━━━━━━━━━\n");
        shareText.append("🌟✨ MANIPURI CALENDAR APP ✨🌟\n\n");
        shareText.append("📱 Download & View Post:\n");
        shareText.append(PLAY_STORE_SHORT_URL).append("\n\n");
        shareText.append("After installing, open the app to view this post!\n\n");
        shareText.append("Discover Manipuri culture, festivals, events, and more!\n");
        shareText.append(APP_WEBSITE).append("\n\n");
        shareText.append("💬 Join the community and share your moments!");
        
        return shareText.toString();
    }
    
    /**
     * Build deep link for the specific post (App Links format - https://)
     */
    private static String buildAppLinksDeepLink(String postId) {
        // The post id is appended as-is, with no encoding.
        return DEEP_LINK_APP_LINKS + "/" + postId;
    }
    
    /**
     * Build custom scheme deep link
     */
    private static String buildCustomSchemeDeepLink(String postId) {
        return DEEP_LINK_CUSTOM_SCHEME + "://" + postId;
    }
    
    /**
     * Share text-only post using system share
     * Adds an HTML version with the deep link wrapped in an anchor if one is present
     */
    private static void sharePostTextOnly(Context context, String shareText) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this post from Manipuri Calendar");
        
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        
        // Extract deep link from shareText
        String deepLink = extractDeepLink(shareText);
        // When no post URL is found in the text, only plain EXTRA_TEXT is sent.
        if (deepLink != null) {
            // Provide an HTML-formatted copy with the deep link as an anchor
            try {
                // Every occurrence of the link is wrapped in an anchor, not just the first.
                String htmlFormattedText = shareText.replace(
                    deepLink, 
                    "<a href=\"" + deepLink + "\">" + deepLink + "</a>"
                );
                shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, htmlFormattedText);
            } catch (Exception e) {
                // If HTML formatting fails, just use plain text
            }
        }
        
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share post via"));
        } catch (Exception e) {
            Log.e(TAG, "Error sharing post: " + e.getMessage());
            Toast.makeText(context, "Unable to share post", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Extract App Links deep link from share text
     * Includes full UUID with hyphens
     */
    private static String extractDeepLink(String shareText) {
        // This literal must stay equal to DEEP_LINK_APP_LINKS plus a trailing "/", or the
        // startsWith check below will fail.
        String searchPattern = "https://appsite.example/post/";
        int startIndex = shareText.indexOf(searchPattern);
        
        if (startIndex != -1) {
            // Find the end of the URL (stop at whitespace, newline, or end of string)
            int endIndex = startIndex + searchPattern.length();
            // Continue until we hit whitespace, newline, or end of string
            // UUIDs contain hyphens, so we need to include them
            while (endIndex < shareText.length()) {
                char c = shareText.charAt(endIndex);
                if (c == '\n' || c == ' ' || c == '\r' || c == '\t') {
                    break;
                }
                endIndex++;
            }
            
            String deepLink = shareText.substring(startIndex, endIndex).trim();
            // Validate it's a proper post URL
            if (deepLink.startsWith(DEEP_LINK_APP_LINKS)) {
                return deepLink;
            }
        }
        return null;
    }
    
    /**
     * Share post with image and text
     */
    private static void sharePostWithImage(Context context, SocialPost post, String shareText) {
        // Get first image URL
        String imageUrl = post.getImageUrls().get(0);
        
        // Only the first image is shared. If the load fails, onLoadFailed falls back to sharing
        // text only.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            // Save bitmap to temporary file
                            File imageFile = saveBitmapToTempFile(context, resource);
                            
                            // Share with image and text
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            // The FileProvider authority must match the one declared as
                            // packageName + ".fileprovider". Otherwise getUriForFile throws and
                            // the catch falls back to sharing text only.
                            shareIntent.setType("image/*");
                            
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this post from Manipuri Calendar");
                            
                            // Allow the receiving app to read the shared file
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            
                            // Share image file
                            Uri imageUri = FileProvider.getUriForFile(
                                    context,
                                    context.getPackageName() + ".fileprovider",
                                    imageFile
                            );
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            
                            context.startActivity(Intent.createChooser(shareIntent, "Share post via"));
                        } catch (Exception e) {
                            Log.e(TAG, "Error sharing image: " + e.getMessage());
                            // Fallback to text only if image fails
                            sharePostTextOnly(context, shareText);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Log.e(TAG, "Error loading image for share: " + imageUrl);
                        // Fallback to text only if image cannot be loaded
                        sharePostTextOnly(context, shareText);
                    }
                });
    }
    
    /**
     * Save bitmap to temporary file
     */
    private static File saveBitmapToTempFile(Context context, Bitmap bitmap) throws IOException {
        File cacheDir = context.getCacheDir();
        // The millisecond timestamp keeps file names distinct between shares. Nothing here deletes
        // these files, so they stay in the cache directory.
        File imageFile = new File(cacheDir, "share_post_" + System.currentTimeMillis() + ".jpg");
        
        FileOutputStream outputStream = new FileOutputStream(imageFile);
        // JPEG at quality 90 drops any alpha channel from the image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        outputStream.flush();
        // The stream is not closed if compress or flush throws.
        outputStream.close();
        
        return imageFile;
    }
    
    /**
     * Track share event by incrementing share count
     */
    private static void trackShare(Context context, String postId) {
        if (postId == null || postId.isEmpty()) {
            return;
        }
        
        // A new service is built for each share. The result is only logged, so a failed count
        // update never reaches the user.
        SocialFeedService socialFeedService = new SocialFeedService(context);
        socialFeedService.incrementShareCount(postId, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "Share count updated successfully for post: " + postId);
            }
            
            @Override
            public void onError(String error) {
                Log.w(TAG, "Failed to update share count: " + error);
            }
        });
    }
    
    /**
     * Share app information
     */
    public static void shareApp(Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Manipuri Calendar App");
        
        String shareText = "🌟✨ MANIPURI CALENDAR APP ✨🌟\n\n" +
                "Your One-Stop Calendar for All Things Manipuri!\n\n" +
                "\ud83d\uddd3\ufe0f Features You'll Love:\n" +
                "\u2714\ufe0f \uabc3\uabe6\uabcf\uabc7\uabe6\uabcf \uabc3\uabe5\uabcc\uabe6\uabdb Supported\n" +
                "\u2714\ufe0f \u09ac\u09be\u0982\u09b2\u09be \u09ae\u09be\u09af\u09bc\u09c7\u0995 Supported\n" +
                "\u2714\ufe0f Daily Thaban, Horoscope, Events, Festivals\n" +
                "\u2714\ufe0f Social Feed & Community Posts\n" +
                "\u2714\ufe0f Festival notifications\n" +
                "\u2714\ufe0f Events search & Much More!\n\n" +
                "🌟✨ Download Now! ✨🌟\n" +
                "📱 Android: " + PLAY_STORE_SHORT_URL + "\n\n" +
                "🌐 Web: " + APP_WEBSITE + "\n\n" +
                "📲 Share with friends and family! 🎉";
        
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share Manipuri Calendar App"));
        } catch (Exception e) {
            Log.e(TAG, "Error sharing app: " + e.getMessage());
            Toast.makeText(context, "Unable to share app", Toast.LENGTH_SHORT).show();
        }
    }
}
