/*
 * A holder for the user's profile fields with plain getters and setters. The phone number and
 * creation time can be set but not read back.
 */
package com.ixletro.calendar2015.barton.models;

import java.util.Date;

/**
 * The signed-in user as the Barton screens see it. id is the Supabase auth user id after
 * sign-in, or the user_profiles.id when read from the profile table; profileId is the
 * user_profiles.id.
 */
public class BartonUser {

    /**
     * Which id this holds depends on where the object was filled (see the class comment), so use
     * profileId whenever a user_profiles.id is needed.
     */
    private String id;
    /**
     * BartonEntry.userId holds this same user_profiles.id.
     */
    private String profileId;
    private String email;
    private String fullName;
    private String profilePictureUrl;
    private String phoneNumber;
    private Date createdAt;

    public BartonUser() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getProfileId() { return profileId; }
    public void setProfileId(String profileId) { this.profileId = profileId; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }

    public String getProfilePictureUrl() { return profilePictureUrl; }
    public void setProfilePictureUrl(String profilePictureUrl) { this.profilePictureUrl = profilePictureUrl; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
}
