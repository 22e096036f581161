/*
 * Immutable comment record for display. Every field is fixed at construction and only read
 * afterwards, and the time is kept as ready-made text rather than a date, so nothing here formats
 * or sorts by time.
 */
package com.ixletro.calendar2015.social.models;

/**
 * A comment as PostDetailActivity shows it (row of get_post_comments_with_users), with its time
 * already turned into display text.
 */
public class Comment {
    private final String id;
    private final String userId;
    private final String username;
    private final String content;
    /**
     * Display text, not a timestamp, so comments cannot be ordered by time from this field alone.
     */
    private final String timeText;
    private final String profileImageUrl;

    public Comment(String id, String userId, String username, String content, String timeText,
                   String profileImageUrl) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.content = content;
        this.timeText = timeText;
        this.profileImageUrl = profileImageUrl;
    }

    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getUsername() { return username; }
    public String getContent() { return content; }
    public String getTimeText() { return timeText; }
    public String getProfileImageUrl() { return profileImageUrl; }
}
