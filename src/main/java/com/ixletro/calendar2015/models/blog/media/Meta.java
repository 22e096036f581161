/*
 * Maps a flat JSON object of event, organizer and venue settings onto one typed field per key,
 * with Gson binding each key named in @SerializedName to its field, the underscore-prefixed keys
 * included. Every value is stored as received: dates, coordinates, costs and URLs stay strings,
 * and flags are boxed Booleans. No getter parses, converts or supplies a default, so a key that is
 * absent or null in the JSON leaves its field null and the getter returns null. Setters simply
 * overwrite, and no member depends on another or on call order.
 */
package com.ixletro.calendar2015.models.blog.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Meta {

    /**
     * Boxed Boolean, so callers can see three states: true, false, or null when the key is absent.
     * Test it with Boolean.TRUE.equals(...) rather than unboxing.
     */
    @SerializedName("om_disable_all_campaigns")
    @Expose
    private Boolean omDisableAllCampaigns;
    /**
     * The leading underscore is part of the JSON key. Renaming the Java field is harmless, but
     * changing this string stops Gson from matching the key and leaves the field null.
     */
    @SerializedName("_EventAllDay")
    @Expose
    private Boolean eventAllDay;
    /**
     * Kept as raw text; nothing here checks it against a list of time zones, so any string the
     * JSON holds is accepted.
     */
    @SerializedName("_EventTimezone")
    @Expose
    private String eventTimezone;
    /**
     * Start and end dates arrive as plain strings and are never parsed here, so a malformed date
     * only surfaces in whatever code later parses it.
     */
    @SerializedName("_EventStartDate")
    @Expose
    private String eventStartDate;
    @SerializedName("_EventEndDate")
    @Expose
    private String eventEndDate;
    /**
     * The UTC values are separate keys with no link to the local dates above. Setting one pair
     * does not update the other, so code that changes a date must set both pairs itself.
     */
    @SerializedName("_EventStartDateUTC")
    @Expose
    private String eventStartDateUTC;
    @SerializedName("_EventEndDateUTC")
    @Expose
    private String eventEndDateUTC;
    /**
     * Event-level map flags, independent of the venue-level map flags further down; each can be
     * null.
     */
    @SerializedName("_EventShowMap")
    @Expose
    private Boolean eventShowMap;
    @SerializedName("_EventShowMapLink")
    @Expose
    private Boolean eventShowMapLink;
    @SerializedName("_EventURL")
    @Expose
    private String eventURL;
    /**
     * The cost is a string, not a number, so any text the JSON holds is kept as is. Any arithmetic
     * needs parsing and error handling by the caller.
     */
    @SerializedName("_EventCost")
    @Expose
    private String eventCost;
    @SerializedName("_EventCostDescription")
    @Expose
    private String eventCostDescription;
    /**
     * Symbol, code and position are stored separately and nothing here combines them, so
     * formatting a price from them is left to the caller.
     */
    @SerializedName("_EventCurrencySymbol")
    @Expose
    private String eventCurrencySymbol;
    @SerializedName("_EventCurrencyCode")
    @Expose
    private String eventCurrencyCode;
    @SerializedName("_EventCurrencyPosition")
    @Expose
    private String eventCurrencyPosition;
    /**
     * Separator strings are kept exactly as received, surrounding whitespace included, because no
     * trimming happens here.
     */
    @SerializedName("_EventDateTimeSeparator")
    @Expose
    private String eventDateTimeSeparator;
    @SerializedName("_EventTimeRangeSeparator")
    @Expose
    private String eventTimeRangeSeparator;
    /**
     * Declared as List<Object>, so Gson chooses the element types itself. A JSON number becomes a
     * Double and a string stays a String, so an ID sent as 42 comes back as 42.0. If the key holds
     * a single value instead of an array, Gson fails the whole parse.
     */
    @SerializedName("_EventOrganizerID")
    @Expose
    private List<Object> eventOrganizerID;
    /**
     * Uses the same List<Object> binding as the organizer IDs, so the same number-to-Double rule
     * and array requirement apply.
     */
    @SerializedName("_EventVenueID")
    @Expose
    private List<Object> eventVenueID;
    /**
     * The organizer contact fields are free-form strings with no format checks on email, phone or
     * website.
     */
    @SerializedName("_OrganizerEmail")
    @Expose
    private String organizerEmail;
    @SerializedName("_OrganizerPhone")
    @Expose
    private String organizerPhone;
    @SerializedName("_OrganizerWebsite")
    @Expose
    private String organizerWebsite;
    /**
     * The venue address parts are independent strings; none is required and any of them can be
     * null.
     */
    @SerializedName("_VenueAddress")
    @Expose
    private String venueAddress;
    @SerializedName("_VenueCity")
    @Expose
    private String venueCity;
    @SerializedName("_VenueCountry")
    @Expose
    private String venueCountry;
    /**
     * Province, state and the combined state-province key are three separate fields. Nothing here
     * fills one from another, so a reader looking for a region value must check each.
     */
    @SerializedName("_VenueProvince")
    @Expose
    private String venueProvince;
    @SerializedName("_VenueState")
    @Expose
    private String venueState;
    @SerializedName("_VenueZip")
    @Expose
    private String venueZip;
    @SerializedName("_VenuePhone")
    @Expose
    private String venuePhone;
    @SerializedName("_VenueURL")
    @Expose
    private String venueURL;
    @SerializedName("_VenueStateProvince")
    @Expose
    private String venueStateProvince;
    /**
     * Latitude and longitude are strings, not doubles, so a map caller must parse them. For
     * example, "28.61" through Double.parseDouble gives 28.61. The caller must also handle a null
     * or unparsable value.
     */
    @SerializedName("_VenueLat")
    @Expose
    private String venueLat;
    @SerializedName("_VenueLng")
    @Expose
    private String venueLng;
    /**
     * Venue-level map flags, separate from the event-level pair; when both are present, nothing
     * here decides which one wins.
     */
    @SerializedName("_VenueShowMap")
    @Expose
    private Boolean venueShowMap;
    @SerializedName("_VenueShowMapLink")
    @Expose
    private Boolean venueShowMapLink;

    /**
     * 
     * @return
     *     The omDisableAllCampaigns
     */
    public Boolean getOmDisableAllCampaigns() {
        // Returns the boxed value directly, so it may be null; unboxing it in an if test would
        // throw NullPointerException.
        return omDisableAllCampaigns;
    }

    /**
     * 
     * @param omDisableAllCampaigns
     *     The om_disable_all_campaigns
     */
    public void setOmDisableAllCampaigns(Boolean omDisableAllCampaigns) {
        // Accepts null, which returns the flag to its absent state.
        this.omDisableAllCampaigns = omDisableAllCampaigns;
    }

    /**
     * 
     * @return
     *     The eventAllDay
     */
    public Boolean getEventAllDay() {
        return eventAllDay;
    }

    /**
     * 
     * @param eventAllDay
     *     The _EventAllDay
     */
    public void setEventAllDay(Boolean eventAllDay) {
        this.eventAllDay = eventAllDay;
    }

    /**
     * 
     * @return
     *     The eventTimezone
     */
    public String getEventTimezone() {
        return eventTimezone;
    }

    /**
     * 
     * @param eventTimezone
     *     The _EventTimezone
     */
    public void setEventTimezone(String eventTimezone) {
        this.eventTimezone = eventTimezone;
    }

    /**
     * 
     * @return
     *     The eventStartDate
     */
    public String getEventStartDate() {
        // Returns the raw start-date string untouched, with no parsing or time zone shift applied.
        return eventStartDate;
    }

    /**
     * 
     * @param eventStartDate
     *     The _EventStartDate
     */
    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    /**
     * 
     * @return
     *     The eventEndDate
     */
    public String getEventEndDate() {
        return eventEndDate;
    }

    /**
     * 
     * @param eventEndDate
     *     The _EventEndDate
     */
    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    /**
     * 
     * @return
     *     The eventStartDateUTC
     */
    public String getEventStartDateUTC() {
        return eventStartDateUTC;
    }

    /**
     * 
     * @param eventStartDateUTC
     *     The _EventStartDateUTC
     */
    public void setEventStartDateUTC(String eventStartDateUTC) {
        // Overwrites only the UTC start; the local start field keeps its old value.
        this.eventStartDateUTC = eventStartDateUTC;
    }

    /**
     * 
     * @return
     *     The eventEndDateUTC
     */
    public String getEventEndDateUTC() {
        return eventEndDateUTC;
    }

    /**
     * 
     * @param eventEndDateUTC
     *     The _EventEndDateUTC
     */
    public void setEventEndDateUTC(String eventEndDateUTC) {
        this.eventEndDateUTC = eventEndDateUTC;
    }

    /**
     * 
     * @return
     *     The eventShowMap
     */
    public Boolean getEventShowMap() {
        return eventShowMap;
    }

    /**
     * 
     * @param eventShowMap
     *     The _EventShowMap
     */
    public void setEventShowMap(Boolean eventShowMap) {
        this.eventShowMap = eventShowMap;
    }

    /**
     * 
     * @return
     *     The eventShowMapLink
     */
    public Boolean getEventShowMapLink() {
        return eventShowMapLink;
    }

    /**
     * 
     * @param eventShowMapLink
     *     The _EventShowMapLink
     */
    public void setEventShowMapLink(Boolean eventShowMapLink) {
        this.eventShowMapLink = eventShowMapLink;
    }

    /**
     * 
     * @return
     *     The eventURL
     */
    public String getEventURL() {
        return eventURL;
    }

    /**
     * 
     * @param eventURL
     *     The _EventURL
     */
    public void setEventURL(String eventURL) {
        this.eventURL = eventURL;
    }

    /**
     * 
     * @return
     *     The eventCost
     */
    public String getEventCost() {
        // Returns the cost text exactly as stored, not a number.
        return eventCost;
    }

    /**
     * 
     * @param eventCost
     *     The _EventCost
     */
    public void setEventCost(String eventCost) {
        this.eventCost = eventCost;
    }

    /**
     * 
     * @return
     *     The eventCostDescription
     */
    public String getEventCostDescription() {
        return eventCostDescription;
    }

    /**
     * 
     * @param eventCostDescription
     *     The _EventCostDescription
     */
    public void setEventCostDescription(String eventCostDescription) {
        this.eventCostDescription = eventCostDescription;
    }

    /**
     * 
     * @return
     *     The eventCurrencySymbol
     */
    public String getEventCurrencySymbol() {
        return eventCurrencySymbol;
    }

    /**
     * 
     * @param eventCurrencySymbol
     *     The _EventCurrencySymbol
     */
    public void setEventCurrencySymbol(String eventCurrencySymbol) {
        this.eventCurrencySymbol = eventCurrencySymbol;
    }

    /**
     * 
     * @return
     *     The eventCurrencyCode
     */
    public String getEventCurrencyCode() {
        return eventCurrencyCode;
    }

    /**
     * 
     * @param eventCurrencyCode
     *     The _EventCurrencyCode
     */
    public void setEventCurrencyCode(String eventCurrencyCode) {
        this.eventCurrencyCode = eventCurrencyCode;
    }

    /**
     * 
     * @return
     *     The eventCurrencyPosition
     */
    public String getEventCurrencyPosition() {
        return eventCurrencyPosition;
    }

    /**
     * 
     * @param eventCurrencyPosition
     *     The _EventCurrencyPosition
     */
    public void setEventCurrencyPosition(String eventCurrencyPosition) {
        this.eventCurrencyPosition = eventCurrencyPosition;
    }

    /**
     * 
     * @return
     *     The eventDateTimeSeparator
     */
    public String getEventDateTimeSeparator() {
        return eventDateTimeSeparator;
    }

    /**
     * 
     * @param eventDateTimeSeparator
     *     The _EventDateTimeSeparator
     */
    public void setEventDateTimeSeparator(String eventDateTimeSeparator) {
        this.eventDateTimeSeparator = eventDateTimeSeparator;
    }

    /**
     * 
     * @return
     *     The eventTimeRangeSeparator
     */
    public String getEventTimeRangeSeparator() {
        return eventTimeRangeSeparator;
    }

    /**
     * 
     * @param eventTimeRangeSeparator
     *     The _EventTimeRangeSeparator
     */
    public void setEventTimeRangeSeparator(String eventTimeRangeSeparator) {
        this.eventTimeRangeSeparator = eventTimeRangeSeparator;
    }

    /**
     * 
     * @return
     *     The eventOrganizerID
     */
    public List<Object> getEventOrganizerID() {
        // Returns the stored list itself, not a copy, so callers that add or remove elements
        // change this object's state.
        return eventOrganizerID;
    }

    /**
     * 
     * @param eventOrganizerID
     *     The _EventOrganizerID
     */
    public void setEventOrganizerID(List<Object> eventOrganizerID) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // through the getter.
        this.eventOrganizerID = eventOrganizerID;
    }

    /**
     * 
     * @return
     *     The eventVenueID
     */
    public List<Object> getEventVenueID() {
        // Shares its list the same way as the organizer IDs: the returned list is the field
        // itself.
        return eventVenueID;
    }

    /**
     * 
     * @param eventVenueID
     *     The _EventVenueID
     */
    public void setEventVenueID(List<Object> eventVenueID) {
        // Keeps the caller's list reference; passing null makes the getter return null.
        this.eventVenueID = eventVenueID;
    }

    /**
     * 
     * @return
     *     The organizerEmail
     */
    public String getOrganizerEmail() {
        // Returns the organizer email string with no validation.
        return organizerEmail;
    }

    /**
     * 
     * @param organizerEmail
     *     The _OrganizerEmail
     */
    public void setOrganizerEmail(String organizerEmail) {
        this.organizerEmail = organizerEmail;
    }

    /**
     * 
     * @return
     *     The organizerPhone
     */
    public String getOrganizerPhone() {
        return organizerPhone;
    }

    /**
     * 
     * @param organizerPhone
     *     The _OrganizerPhone
     */
    public void setOrganizerPhone(String organizerPhone) {
        this.organizerPhone = organizerPhone;
    }

    /**
     * 
     * @return
     *     The organizerWebsite
     */
    public String getOrganizerWebsite() {
        return organizerWebsite;
    }

    /**
     * 
     * @param organizerWebsite
     *     The _OrganizerWebsite
     */
    public void setOrganizerWebsite(String organizerWebsite) {
        this.organizerWebsite = organizerWebsite;
    }

    /**
     * 
     * @return
     *     The venueAddress
     */
    public String getVenueAddress() {
        return venueAddress;
    }

    /**
     * 
     * @param venueAddress
     *     The _VenueAddress
     */
    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    /**
     * 
     * @return
     *     The venueCity
     */
    public String getVenueCity() {
        return venueCity;
    }

    /**
     * 
     * @param venueCity
     *     The _VenueCity
     */
    public void setVenueCity(String venueCity) {
        this.venueCity = venueCity;
    }

    /**
     * 
     * @return
     *     The venueCountry
     */
    public String getVenueCountry() {
        return venueCountry;
    }

    /**
     * 
     * @param venueCountry
     *     The _VenueCountry
     */
    public void setVenueCountry(String venueCountry) {
        this.venueCountry = venueCountry;
    }

    /**
     * 
     * @return
     *     The venueProvince
     */
    public String getVenueProvince() {
        return venueProvince;
    }

    /**
     * 
     * @param venueProvince
     *     The _VenueProvince
     */
    public void setVenueProvince(String venueProvince) {
        this.venueProvince = venueProvince;
    }

    /**
     * 
     * @return
     *     The venueState
     */
    public String getVenueState() {
        return venueState;
    }

    /**
     * 
     * @param venueState
     *     The _VenueState
     */
    public void setVenueState(String venueState) {
        this.venueState = venueState;
    }

    /**
     * 
     * @return
     *     The venueZip
     */
    public String getVenueZip() {
        return venueZip;
    }

    /**
     * 
     * @param venueZip
     *     The _VenueZip
     */
    public void setVenueZip(String venueZip) {
        this.venueZip = venueZip;
    }

    /**
     * 
     * @return
     *     The venuePhone
     */
    public String getVenuePhone() {
        return venuePhone;
    }

    /**
     * 
     * @param venuePhone
     *     The _VenuePhone
     */
    public void setVenuePhone(String venuePhone) {
        this.venuePhone = venuePhone;
    }

    /**
     * 
     * @return
     *     The venueURL
     */
    public String getVenueURL() {
        return venueURL;
    }

    /**
     * 
     * @param venueURL
     *     The _VenueURL
     */
    public void setVenueURL(String venueURL) {
        this.venueURL = venueURL;
    }

    /**
     * 
     * @return
     *     The venueStateProvince
     */
    public String getVenueStateProvince() {
        return venueStateProvince;
    }

    /**
     * 
     * @param venueStateProvince
     *     The _VenueStateProvince
     */
    public void setVenueStateProvince(String venueStateProvince) {
        this.venueStateProvince = venueStateProvince;
    }

    /**
     * 
     * @return
     *     The venueLat
     */
    public String getVenueLat() {
        // Returns the latitude as text. It may be null independently of the longitude, so each
        // needs its own check.
        return venueLat;
    }

    /**
     * 
     * @param venueLat
     *     The _VenueLat
     */
    public void setVenueLat(String venueLat) {
        this.venueLat = venueLat;
    }

    /**
     * 
     * @return
     *     The venueLng
     */
    public String getVenueLng() {
        return venueLng;
    }

    /**
     * 
     * @param venueLng
     *     The _VenueLng
     */
    public void setVenueLng(String venueLng) {
        // Sets the longitude alone and leaves the latitude untouched, so a caller moving a venue
        // should set both.
        this.venueLng = venueLng;
    }

    /**
     * 
     * @return
     *     The venueShowMap
     */
    public Boolean getVenueShowMap() {
        // May be null when the JSON omitted the key, which is distinct from an explicit false.
        return venueShowMap;
    }

    /**
     * 
     * @param venueShowMap
     *     The _VenueShowMap
     */
    public void setVenueShowMap(Boolean venueShowMap) {
        this.venueShowMap = venueShowMap;
    }

    /**
     * 
     * @return
     *     The venueShowMapLink
     */
    public Boolean getVenueShowMapLink() {
        return venueShowMapLink;
    }

    /**
     * 
     * @param venueShowMapLink
     *     The _VenueShowMapLink
     */
    public void setVenueShowMapLink(Boolean venueShowMapLink) {
        // Like the other setters, this assigns directly, with no check and no notification.
        this.venueShowMapLink = venueShowMapLink;
    }

}
