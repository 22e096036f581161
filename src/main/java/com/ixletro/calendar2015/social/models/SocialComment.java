/*
 * Comment with engagement counters. Identity and text are fixed at construction, while the counts
 * and the current user's like and star flags start at zero and false and are filled in afterwards
 * through the setters.
 */
package com.ixletro.calendar2015.social.models;

/**
 * A comment with its engagement, as MockSocialDataService builds its sample data.
 */
public class SocialComment {
    private final String id;
    private final String postId;
    private final String userId;
    private final String username;
    private final String content;
    private int likeCount;
    private int starCount;
    private boolean likedByCurrentUser;
    private boolean starredByCurrentUser;

    /**
     * Leaves all counters at their defaults; set them after construction when the comment has
     * likes or stars.
     */
    public SocialComment(String id, String postId, String userId, String username, String content) {
        this.id = id;
        this.postId = postId;
        this.userId = userId;
        this.username = username;
        this.content = content;
    }

    public String getPostId() { return postId; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public void setStarCount(int starCount) { this.starCount = starCount; }
    public void setLikedByCurrentUser(boolean liked) { this.likedByCurrentUser = liked; }
    public void setStarredByCurrentUser(boolean starred) { this.starredByCurrentUser = starred; }
}
