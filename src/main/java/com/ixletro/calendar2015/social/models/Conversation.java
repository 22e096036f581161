/*
 * Builds a per-user view of a two-member conversation row. fromJson works out which member slot
 * belongs to the current user and takes the partner's id and the current user's unread count from
 * the matching columns. Instances are immutable, and timestamps go through SocialPost.parseDate.
 */
package com.ixletro.calendar2015.social.models;

import org.json.JSONObject;

import java.util.Date;

/**
 * A direct-message conversation seen from the current user: the other member, the last message and
 * the current user's unread count (row of social_conversations enriched by MessagingService with
 * other_user_name and other_user_avatar).
 */
public class Conversation {
    private final String conversationId;
    private final String otherUserId;
    private final String otherUserName;
    private final String otherUserAvatar;
    private final String lastMessage;
    private final Date lastMessageTime;
    private final int unreadCount;
    private final boolean hasUnread;

    public Conversation(String conversationId, String otherUserId, String otherUserName,
                        String otherUserAvatar, String lastMessage, Date lastMessageTime,
                        int unreadCount, boolean hasUnread) {
        this.conversationId = conversationId;
        this.otherUserId = otherUserId;
        this.otherUserName = otherUserName;
        this.otherUserAvatar = otherUserAvatar;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.unreadCount = unreadCount;
        this.hasUnread = hasUnread;
    }

    public static Conversation fromJson(JSONObject json, String currentUserId) {
        // For a row with user1_id "a", user2_id "b" and current user "a", other becomes "b" and
        // unread comes from user1_unread_count. Any current id that does not equal user1_id,
        // including null, takes the user2 side.
        boolean first = json.optString("user1_id", "").equals(currentUserId);
        String other = first ? json.optString("user2_id", "") : json.optString("user1_id", "");
        int unread = json.optInt(first ? "user1_unread_count" : "user2_unread_count", 0);
        // isNull is also true for a missing key, so a missing time, a null time and a string
        // parseDate cannot read all give a null time.
        Date time = SocialPost.parseDate(json.isNull("last_message_time") ? null : json.optString("last_message_time"));
        // Defaults keep the text fields non-null: a missing name becomes "User", a missing avatar
        // an empty URL, and a null last message an empty string. hasUnread is derived from the
        // count, not read from the row.
        return new Conversation(json.optString("id", ""), other, json.optString("other_user_name", "User"),
                json.optString("other_user_avatar", ""),
                json.isNull("last_message_content") ? "" : json.optString("last_message_content", ""),
                time, unread, unread > 0);
    }

    public String getConversationId() { return conversationId; }
    public String getOtherUserId() { return otherUserId; }
    public String getOtherUserName() { return otherUserName; }
    public String getOtherUserAvatar() { return otherUserAvatar; }
    public String getLastMessage() { return lastMessage; }
    public Date getLastMessageTime() { return lastMessageTime; }
    public int getUnreadCount() { return unreadCount; }
    public boolean hasUnread() { return hasUnread; }
}
