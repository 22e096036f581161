/*
 * Mutable record of one user's consent that round-trips through org.json. toJson writes each field
 * under a snake_case key and skips null ones, and fromJson reads the same keys back. fromJson sets
 * only the keys that are present, so fields for absent keys keep their defaults. Both methods
 * catch every exception and print its stack trace instead of throwing, so on failure callers get
 * an empty JSONObject or a partly filled record.
 */
package com.ixletro.calendar2015.models;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserConsentRecord {

    private String id;
    private String userId;
    private String authUserId;
    private String email;
    /**
     * Starts false, and toJson always writes this field, so a record that was never set serializes
     * consent_given as false.
     */
    private boolean consentGiven = false;
    private String consentTimestamp;
    /**
     * This default survives any JSON that lacks terms_version; privacyVersion and consentLanguage
     * keep their defaults in the same way.
     */
    private String termsVersion = "v1.3";
    private String privacyVersion = "v1.3";
    private String ipAddress;
    private JSONObject deviceInfo;
    private JSONArray consentScope;
    private String signInMethod;
    private String consentLanguage = "en";

    public UserConsentRecord() {
    }

    // --- Getters and Setters ---
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public String getAuthUserId() { return authUserId; }
    public void setAuthUserId(String authUserId) { this.authUserId = authUserId; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public boolean isConsentGiven() { return consentGiven; }
    public void setConsentGiven(boolean consentGiven) { this.consentGiven = consentGiven; }

    public String getConsentTimestamp() { return consentTimestamp; }
    public void setConsentTimestamp(String consentTimestamp) { this.consentTimestamp = consentTimestamp; }

    public String getTermsVersion() { return termsVersion; }
    public void setTermsVersion(String termsVersion) { this.termsVersion = termsVersion; }

    public String getPrivacyVersion() { return privacyVersion; }
    public void setPrivacyVersion(String privacyVersion) { this.privacyVersion = privacyVersion; }

    public String getIpAddress() { return ipAddress; }
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

    public JSONObject getDeviceInfo() { return deviceInfo; }
    public void setDeviceInfo(JSONObject deviceInfo) { this.deviceInfo = deviceInfo; }

    public JSONArray getConsentScope() { return consentScope; }
    public void setConsentScope(JSONArray consentScope) { this.consentScope = consentScope; }

    public String getSignInMethod() { return signInMethod; }
    public void setSignInMethod(String signInMethod) { this.signInMethod = signInMethod; }

    public String getConsentLanguage() { return consentLanguage; }
    public void setConsentLanguage(String consentLanguage) { this.consentLanguage = consentLanguage; }

    /**
     * Converts the UserConsentRecord object to a JSONObject.
     * Handles potential null values by omitting them from the JSON.
     */
    public JSONObject toJson() {
        // Everything is built inside one try block, so a failure discards every key added so far
        // and the caller gets an empty object.
        try {
            JSONObject json = new JSONObject();

            if (id != null) json.put("id", id);
            if (userId != null) json.put("user_id", userId);
            if (authUserId != null) json.put("auth_user_id", authUserId);
            if (email != null) json.put("email", email);
            // This key has no null check because consentGiven is a primitive boolean and always
            // has a value.
            json.put("consent_given", consentGiven);
            if (consentTimestamp != null) json.put("consent_timestamp", consentTimestamp);
            if (termsVersion != null) json.put("terms_version", termsVersion);
            if (privacyVersion != null) json.put("privacy_version", privacyVersion);
            if (ipAddress != null) json.put("ip_address", ipAddress);

            // The stored JSONObject and JSONArray go in as nested JSON values, not as strings.
            if (deviceInfo != null) json.put("device_info", deviceInfo);
            if (consentScope != null) json.put("consent_scope", consentScope);
            if (signInMethod != null) json.put("sign_in_method", signInMethod);
            if (consentLanguage != null) json.put("consent_language", consentLanguage);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject(); // Return empty object on error
        }
    }

    /**
     * Creates a UserConsentRecord object from a JSONObject.
     * Assumes specific key names for each field.
     */
    public static UserConsentRecord fromJson(JSONObject json) {
        // The record is created before the try block, so one is returned even when parsing throws.
        // A null json argument throws NullPointerException inside the try and yields a record that
        // holds only defaults.
        UserConsentRecord record = new UserConsentRecord();
        // Keys are read in order, and the first value of the wrong type throws a JSONException
        // that ends reading. Fields set before it keep their values, and later fields keep their
        // defaults. For example, a numeric consent_given leaves id, user_id, auth_user_id and
        // email set, and every key after it goes unread.
        try {
            if (json.has("id")) record.setId(json.getString("id"));
            if (json.has("user_id")) record.setUserId(json.getString("user_id"));
            if (json.has("auth_user_id")) record.setAuthUserId(json.getString("auth_user_id"));
            if (json.has("email")) record.setEmail(json.getString("email"));
            if (json.has("consent_given")) record.setConsentGiven(json.getBoolean("consent_given"));
            if (json.has("consent_timestamp")) record.setConsentTimestamp(json.getString("consent_timestamp"));
            // has() tests only that the key is present, so a key that holds JSON null still
            // reaches getString instead of keeping the default.
            if (json.has("terms_version")) record.setTermsVersion(json.getString("terms_version"));
            if (json.has("privacy_version")) record.setPrivacyVersion(json.getString("privacy_version"));
            if (json.has("ip_address")) record.setIpAddress(json.getString("ip_address"));

            if (json.has("device_info")) record.setDeviceInfo(json.getJSONObject("device_info"));
            if (json.has("consent_scope")) record.setConsentScope(json.getJSONArray("consent_scope"));
            if (json.has("sign_in_method")) record.setSignInMethod(json.getString("sign_in_method"));
            if (json.has("consent_language")) record.setConsentLanguage(json.getString("consent_language"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;
    }
}
