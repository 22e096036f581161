/*
 * Holds one social profile as plain mutable fields, built either by the seven-argument constructor
 * for a new in-app user or by fromJson from a backend JSON row. fromJson maps backend column names
 * onto the fields, substitutes fallbacks for missing or null values, derives the badge text from
 * premium_type and parses the creation time. Because every parsing failure is caught and logged,
 * fromJson always returns an object, possibly only partly filled.
 */
package com.ixletro.calendar2015.social.models;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Social user model
 */
public class SocialUser {
    private String userId;
    private String username;
    private String displayName;
    private String profileImageUrl;
    private String coverImageUrl;
    /**
     * Kept separately from premiumBadge; fromJson sets the two from different keys, so they are
     * not forced to agree.
     */
    private boolean isPremium;
    private String premiumBadge;
    private String flairTitle;
    private Date joinedDate;
    private int totalPosts;
    private int totalLikes;
    private int totalStars;
    private boolean isVerified;
    private String bio;
    private String location;
    /**
     * Neither constructor nor fromJson assigns skills or interests, so both stay null until their
     * setters are called.
     */
    private List<String> skills;
    private List<String> interests;
    
    /**
     * Leaves every field at its Java default (null, 0 or false); fromJson starts from this and
     * fills in only what the JSON provides.
     */
    public SocialUser() {}
    
    public SocialUser(String userId, String username, String displayName, 
                     String profileImageUrl, boolean isPremium, String premiumBadge, 
                     String flairTitle) {
        this.userId = userId;
        this.username = username;
        this.displayName = displayName;
        this.profileImageUrl = profileImageUrl;
        this.isPremium = isPremium;
        this.premiumBadge = premiumBadge;
        this.flairTitle = flairTitle;
        // A new user's joined date is the moment this object is created, and all counters start at
        // zero.
        this.joinedDate = new Date();
        this.totalPosts = 0;
        this.totalLikes = 0;
        this.totalStars = 0;
        this.isVerified = false;
    }
    
    // Getters and Setters
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    
    public String getProfileImageUrl() { return profileImageUrl; }
    public void setProfileImageUrl(String profileImageUrl) { this.profileImageUrl = profileImageUrl; }
    
    public String getCoverImageUrl() { return coverImageUrl; }
    public void setCoverImageUrl(String coverImageUrl) { this.coverImageUrl = coverImageUrl; }
    
    public boolean isPremium() { return isPremium; }
    public void setPremium(boolean premium) { isPremium = premium; }
    
    public String getPremiumBadge() { return premiumBadge; }
    public void setPremiumBadge(String premiumBadge) { this.premiumBadge = premiumBadge; }
    
    public String getFlairTitle() { return flairTitle; }
    public void setFlairTitle(String flairTitle) { this.flairTitle = flairTitle; }
    
    public Date getJoinedDate() { return joinedDate; }
    public void setJoinedDate(Date joinedDate) { this.joinedDate = joinedDate; }
    
    public int getTotalPosts() { return totalPosts; }
    public void setTotalPosts(int totalPosts) { this.totalPosts = totalPosts; }
    
    public int getTotalLikes() { return totalLikes; }
    public void setTotalLikes(int totalLikes) { this.totalLikes = totalLikes; }
    
    public int getTotalStars() { return totalStars; }
    public void setTotalStars(int totalStars) { this.totalStars = totalStars; }
    
    public boolean isVerified() { return isVerified; }
    public void setVerified(boolean verified) { isVerified = verified; }
    
    public String getBio() { return bio; }
    public void setBio(String bio) { this.bio = bio; }
    
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    
    public List<String> getSkills() { return skills; }
    public void setSkills(List<String> skills) { this.skills = skills; }
    
    public List<String> getInterests() { return interests; }
    public void setInterests(List<String> interests) { this.interests = interests; }
    
    /**
     * Get premium title (flair)
     */
    public String getPremiumTitle() {
        // Returns the same field as getFlairTitle; fromJson never sets flair, so users parsed from
        // JSON return null here.
        return flairTitle;
    }
    
    /**
     * Create from JSON object (from Supabase)
     */
    public static SocialUser fromJson(JSONObject json) {
        SocialUser user = new SocialUser();
        try {
            // A missing id becomes an empty string rather than null.
            user.setUserId(json.optString("id", ""));
            // isNull is true both when the key is absent and when its value is JSON null, so
            // either case yields the fallback "user"; the same pattern supplies "User" and an
            // empty bio below.
            user.setUsername(json.isNull("username") ? "user" : json.optString("username"));
            user.setDisplayName(json.isNull("full_name") ? "User" : json.optString("full_name"));
            // With a null fallback, an absent key leaves the URL null, unlike the text fields
            // above that always receive a non-null fallback.
            user.setProfileImageUrl(json.optString("profile_picture_url", null));
            user.setBio(json.isNull("bio") ? "" : json.optString("bio"));
            user.setPremium(json.optBoolean("is_premium", false));
            user.setVerified(json.optBoolean("is_verified", false));
            user.setTotalPosts(json.optInt("post_count", 0));
            // totalStars is filled from super_stars_received_total, while totalLikes has no JSON
            // source and stays 0.
            user.setTotalStars(json.optInt("super_stars_received_total", 0));
            
            // Handle premium badge/title
            String premiumType = json.optString("premium_type", "free");
            if ("premium".equals(premiumType)) {
                user.setPremiumBadge("Premium");
            } else if ("elite".equals(premiumType)) {
                user.setPremiumBadge("Elite");
            }
            
            // Handle joined date
            String createdAt = json.optString("created_at", "");
            // When created_at is missing or empty, joinedDate stays null because the no-arg
            // constructor does not set it.
            if (!createdAt.isEmpty()) {
                try {
                    // A formatter is created on each call, so no instance is shared between calls.
                    // parse reads only the leading text that matches the pattern, so trailing
                    // fractional seconds or an offset are ignored, and the fields are read in the
                    // device's default time zone.
                    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
                    user.setJoinedDate(sdf.parse(createdAt));
                } catch (java.text.ParseException e) {
                    // Text that does not match the pattern at all sets the joined date to the
                    // current time rather than leaving it null.
                    user.setJoinedDate(new java.util.Date());
                }
            }
        } catch (Exception e) {
            // Any other failure, including a null json argument, is logged, and the user is
            // returned with whatever fields were set before the failure.
            android.util.Log.e("SocialUser", "Error parsing JSON: " + e.getMessage());
        }
        return user;
    }
}
