package com.ixletro.calendar2015.social.models;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra profile fields (result of get_user_profile_details): expertise, location, skills and
 * interests.
 */
public class UserProfileDetails {
    private String expertise;
    private String location;
    private final List<String> skills = new ArrayList<>();
    private final List<String> interests = new ArrayList<>();

    public static UserProfileDetails fromJson(JSONObject json) {
        UserProfileDetails details = new UserProfileDetails();
        if (json == null) return details;
        details.expertise = json.isNull("expertise") ? null : json.optString("expertise");
        details.location = json.isNull("location") ? null : json.optString("location");
        readList(json.optJSONArray("skills"), details.skills);
        readList(json.optJSONArray("interests"), details.interests);
        return details;
    }

    private static void readList(JSONArray array, List<String> into) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (!array.isNull(i)) into.add(array.optString(i));
        }
    }

    public String getExpertise() { return expertise; }
    public String getLocation() { return location; }
    public List<String> getSkills() { return skills; }
    public List<String> getInterests() { return interests; }
    public String getSkillsAsString() { return TextUtils.join(", ", skills); }
    public String getInterestsAsString() { return TextUtils.join(", ", interests); }
}
