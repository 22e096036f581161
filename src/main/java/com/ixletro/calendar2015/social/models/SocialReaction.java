package com.ixletro.calendar2015.social.models;

/**
 * A reaction (row of social_reactions) with the reacting user's name and premium flag.
 */
public class SocialReaction {
    private final String id;
    private final String userId;
    private final String targetId;
    private final String targetType;
    private final String reactionType;
    private final String emoji;
    private String username;
    private boolean premiumUser;

    public SocialReaction(String id, String userId, String targetId, String targetType,
                          String reactionType, String emoji) {
        this.id = id;
        this.userId = userId;
        this.targetId = targetId;
        this.targetType = targetType;
        this.reactionType = reactionType;
        this.emoji = emoji;
    }

    public String getTargetId() { return targetId; }
    public String getTargetType() { return targetType; }
    public void setUsername(String username) { this.username = username; }
    public void setPremiumUser(boolean premiumUser) { this.premiumUser = premiumUser; }
}
