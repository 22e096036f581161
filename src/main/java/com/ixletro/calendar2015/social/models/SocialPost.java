/*
 * Mutable model for one post, filled either from a JSON row by fromJson or from a Parcel, and
 * changed in place through its setters. fromJson reads most columns with defaults, and any
 * exception while reading turns the whole result into null. writeToParcel and the Parcel
 * constructor must list the fields in the same order, because a Parcel stores values without
 * names. imageUrls is never null, so hasImages and getImageCount need no null checks.
 */
package com.ixletro.calendar2015.social.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One community post as the feed RPCs return it (social_posts row with its author and the current
 * user's engagement). Parcelable so that the edit screen receives it as the "post" extra.
 * "Starred" is the saved state (saved_posts), shown with the star icon.
 */
public class SocialPost implements Parcelable {
    private String postId;
    private String userId;
    private String username;
    private String title;
    private String content;
    private String userProfileImage;
    private String locationTag;
    private String festivalTag;
    private String postType;
    private String backgroundColor;
    private String textColor;
    private String fontSize;
    private String fontFamily;
    private String originalTextContent;
    /**
     * Starts as an empty list, and setImageUrls swaps null for a new empty list, so this field is
     * never null. getImageUrls returns this same list, so a caller that edits it changes the post.
     */
    private List<String> imageUrls = new ArrayList<>();
    private int likeCount;
    private int commentCount;
    private int starCount;
    /**
     * Set to the construction time by the constructor and replaced by the row's time when that
     * parses. It is null only after setCreatedAt(null) or a Parcel that carried the -1 marker.
     */
    private Date createdAt;
    private boolean likedByCurrentUser;
    private boolean starredByCurrentUser;
    private boolean premiumUser;
    private boolean premiumPost;
    private boolean textPostEnhanced;

    /**
     * Stamps createdAt with the current time so a post built in memory has a date; every other
     * field stays null, zero, false or empty.
     */
    public SocialPost(String postId, String userId, String username, String content) {
        this.postId = postId;
        this.userId = userId;
        this.username = username;
        this.content = content;
        this.createdAt = new Date();
    }

    /**
     * Builds a post from a row of social_posts or of the *_with_engagement RPCs; null when the row
     * cannot be read.
     */
    public static SocialPost fromJson(JSONObject json) {
        if (json == null) return null;
        try {
            // getString throws when the row has no id, and the catch below then returns null, so
            // fromJson never returns a post whose id was absent.
            SocialPost post = new SocialPost(json.getString("id"), opt(json, "user_id"),
                    opt(json, "username"), opt(json, "content"));
            post.userProfileImage = opt(json, "user_profile_image");
            // Rows from different queries name the author picture differently. user_profile_image
            // wins, and profile_picture_url is used only when the first is missing or null.
            if (post.userProfileImage == null) post.userProfileImage = opt(json, "profile_picture_url");
            post.title = opt(json, "title");
            post.locationTag = opt(json, "location_tag");
            post.festivalTag = opt(json, "festival_tag");
            post.postType = opt(json, "post_type");
            post.backgroundColor = opt(json, "background_color");
            post.textColor = opt(json, "text_color");
            post.fontSize = opt(json, "font_size");
            post.fontFamily = opt(json, "font_family");
            post.originalTextContent = opt(json, "original_text_content");
            JSONArray urls = json.optJSONArray("image_urls");
            // Checking urls for null in the loop condition makes a missing or non-array image_urls
            // give no images. Null entries are skipped, so ["a", null, "b"] yields two URLs.
            for (int i = 0; urls != null && i < urls.length(); i++) {
                if (!urls.isNull(i)) post.imageUrls.add(urls.getString(i));
            }
            // Counts default to 0 and flags to false when a column is absent, so partial rows
            // still produce a usable post.
            post.likeCount = json.optInt("like_count", 0);
            post.commentCount = json.optInt("comment_count", 0);
            post.starCount = json.optInt("star_count", 0);
            post.likedByCurrentUser = json.optBoolean("is_liked_by_current_user", false);
            post.starredByCurrentUser = json.optBoolean("is_saved_by_current_user", false);
            post.premiumUser = json.optBoolean("is_premium_user", false);
            post.premiumPost = json.optBoolean("is_premium_post", false);
            post.textPostEnhanced = json.optBoolean("is_enhanced_text_post", false);
            // When created_at is missing or unparseable, the construction-time date stays, so such
            // a post looks newly made.
            Date created = parseDate(opt(json, "created_at"));
            if (created != null) post.createdAt = created;
            return post;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null both for an absent key and for a JSON null, so every text field has one empty
     * state for callers to check.
     */
    private static String opt(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /** Reads Supabase timestamps ("2025-01-31T10:20:30.123+00:00" or "...Z"), which are in UTC. */
    static Date parseDate(String value) {
        // Fewer than 19 characters cannot hold a full date and time, so such input and null both
        // give null.
        if (value == null || value.length() < 19) return null;
        try {
            // A new formatter on every call, because SimpleDateFormat is not thread-safe and must
            // not be shared across threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Keeps only the first 19 characters, the date and time to the second, so fractional
            // seconds and any offset suffix are dropped and the rest is read as UTC. A space
            // between date and time is turned into T first, so both separators parse.
            return format.parse(value.substring(0, 19).replace(' ', 'T'));
        } catch (Exception e) {
            // Unparseable text gives null rather than an exception.
            return null;
        }
    }

    public String getPostId() { return postId; }
    public String getUserId() { return userId; }
    public String getUsername() { return username; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getUserProfileImage() { return userProfileImage; }
    public void setUserProfileImage(String userProfileImage) { this.userProfileImage = userProfileImage; }
    public String getLocationTag() { return locationTag; }
    public void setLocationTag(String locationTag) { this.locationTag = locationTag; }
    public String getFestivalTag() { return festivalTag; }
    public void setFestivalTag(String festivalTag) { this.festivalTag = festivalTag; }
    public String getPostType() { return postType; }
    public void setPostType(String postType) { this.postType = postType; }
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
    public String getTextColor() { return textColor; }
    public void setTextColor(String textColor) { this.textColor = textColor; }
    public String getFontSize() { return fontSize; }
    public void setFontSize(String fontSize) { this.fontSize = fontSize; }
    public String getFontFamily() { return fontFamily; }
    public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }
    public String getOriginalTextContent() { return originalTextContent; }
    public void setOriginalTextContent(String originalTextContent) { this.originalTextContent = originalTextContent; }
    public List<String> getImageUrls() { return imageUrls; }
    public void setImageUrls(List<String> imageUrls) { this.imageUrls = imageUrls != null ? imageUrls : new ArrayList<>(); }
    public int getImageCount() { return imageUrls.size(); }
    public boolean hasImages() { return !imageUrls.isEmpty(); }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public int getStarCount() { return starCount; }
    public void setStarCount(int starCount) { this.starCount = starCount; }
    public Date getCreatedAt() { return createdAt; }
    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
    public boolean isLikedByCurrentUser() { return likedByCurrentUser; }
    public void setLikedByCurrentUser(boolean liked) { this.likedByCurrentUser = liked; }
    public boolean isStarredByCurrentUser() { return starredByCurrentUser; }
    public void setStarredByCurrentUser(boolean starred) { this.starredByCurrentUser = starred; }
    public boolean isPremiumUser() { return premiumUser; }
    public void setPremiumUser(boolean premiumUser) { this.premiumUser = premiumUser; }
    public boolean isPremiumPost() { return premiumPost; }
    public void setPremiumPost(boolean premiumPost) { this.premiumPost = premiumPost; }
    public boolean isTextPostEnhanced() { return textPostEnhanced; }
    /**
     * Both accessors read the same textPostEnhanced flag.
     */
    public boolean isEnhancedTextPost() { return textPostEnhanced; }
    public void setTextPostEnhanced(boolean enhanced) { this.textPostEnhanced = enhanced; }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    protected SocialPost(Parcel in) {
        postId = in.readString();
        userId = in.readString();
        username = in.readString();
        title = in.readString();
        content = in.readString();
        userProfileImage = in.readString();
        locationTag = in.readString();
        festivalTag = in.readString();
        postType = in.readString();
        backgroundColor = in.readString();
        textColor = in.readString();
        fontSize = in.readString();
        fontFamily = in.readString();
        originalTextContent = in.readString();
        // Fills the list the field initializer already created, since initializers run before this
        // constructor body.
        in.readStringList(imageUrls);
        likeCount = in.readInt();
        commentCount = in.readInt();
        starCount = in.readInt();
        long created = in.readLong();
        // -1 is the marker writeToParcel uses for a null date.
        createdAt = created == -1 ? null : new Date(created);
        // Flags travel as single bytes, with any non-zero byte meaning true.
        likedByCurrentUser = in.readByte() != 0;
        starredByCurrentUser = in.readByte() != 0;
        premiumUser = in.readByte() != 0;
        premiumPost = in.readByte() != 0;
        textPostEnhanced = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(userProfileImage);
        dest.writeString(locationTag);
        dest.writeString(festivalTag);
        dest.writeString(postType);
        dest.writeString(backgroundColor);
        dest.writeString(textColor);
        dest.writeString(fontSize);
        dest.writeString(fontFamily);
        dest.writeString(originalTextContent);
        dest.writeStringList(imageUrls);
        dest.writeInt(likeCount);
        dest.writeInt(commentCount);
        dest.writeInt(starCount);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeByte((byte) (likedByCurrentUser ? 1 : 0));
        dest.writeByte((byte) (starredByCurrentUser ? 1 : 0));
        dest.writeByte((byte) (premiumUser ? 1 : 0));
        dest.writeByte((byte) (premiumPost ? 1 : 0));
        dest.writeByte((byte) (textPostEnhanced ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild posts from a Parcel, for example when the post is read back
     * from an Intent extra; it delegates to the Parcel constructor.
     */
    public static final Creator<SocialPost> CREATOR = new Creator<SocialPost>() {
        @Override
        public SocialPost createFromParcel(Parcel in) {
            return new SocialPost(in);
        }

        @Override
        public SocialPost[] newArray(int size) {
            return new SocialPost[size];
        }
    };
}
