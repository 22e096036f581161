/*
 * Immutable direct message built from one row by fromJson. Absent text columns become empty
 * strings, and the timestamp goes through SocialPost.parseDate, giving null when it is missing or
 * unreadable.
 */
package com.ixletro.calendar2015.social.models;

import org.json.JSONObject;

import java.util.Date;

/**
 * One direct message (row of social_messages).
 */
public class Message {
    public enum MessageType { TEXT, IMAGE }

    private final String id;
    private final String conversationId;
    private final String senderId;
    private final String receiverId;
    private final String content;
    private final MessageType type;
    /**
     * Null when created_at is missing or cannot be parsed, so callers must allow for it.
     */
    private final Date createdAt;

    public Message(String id, String conversationId, String senderId, String receiverId, String content,
                   MessageType type, Date createdAt) {
        this.id = id;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.content = content;
        this.type = type;
        this.createdAt = createdAt;
    }

    public static Message fromJson(JSONObject json) {
        // Only the exact value "image" gives IMAGE. Any other value, a missing column or a
        // different case such as "Image" falls back to TEXT.
        return new Message(json.optString("id", ""), json.optString("conversation_id", ""),
                json.optString("sender_id", ""), json.optString("receiver_id", ""),
                json.optString("content", ""),
                "image".equals(json.optString("message_type")) ? MessageType.IMAGE : MessageType.TEXT,
                SocialPost.parseDate(json.isNull("created_at") ? null : json.optString("created_at")));
    }

    public String getId() { return id; }
    public String getSenderId() { return senderId; }
    public String getContent() { return content; }
    public Date getCreatedAt() { return createdAt; }
}
