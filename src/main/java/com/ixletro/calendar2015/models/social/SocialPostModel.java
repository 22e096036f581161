/*
 * Every field is final and set once by the eight-argument constructor, and the getters return the
 * values unchanged. A post carries both an image address and a drawable resource id; this class
 * does not choose between them.
 */
package com.ixletro.calendar2015.models.social;

/**
 * A post as the community tab's grid shows it: first image (or a bundled picture), author and likes.
 */
public class SocialPostModel {
    private final String postId;
    private final String userId;
    private final String username;
    private final String caption;
    private final int likesCount;
    private final String imageUrl;
    private final String creatorAvatar;
    private final int imageResource;

    /**
     * Arguments are taken by position with no checks, so swapping two String arguments such as
     * username and caption compiles but stores each in the other's field.
     */
    public SocialPostModel(String postId, String userId, String username, String caption, int likesCount,
                           String imageUrl, String creatorAvatar, int imageResource) {
        this.postId = postId;
        this.userId = userId;
        this.username = username;
        this.caption = caption;
        this.likesCount = likesCount;
        this.imageUrl = imageUrl;
        this.creatorAvatar = creatorAvatar;
        this.imageResource = imageResource;
    }

    public String getPostId() { return postId; }
    public String getUserId() { return userId; }
    public String getUsername() { return username; }
    public String getCaption() { return caption; }
    public int getLikesCount() { return likesCount; }
    public String getImageUrl() { return imageUrl; }
    public String getCreatorAvatar() { return creatorAvatar; }
    public int getImageResource() { return imageResource; }
}
