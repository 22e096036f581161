/*
 * Gson fills each field from the JSON key in its annotation, and the class hands them out only
 * through getters. String fields stay null when their key is missing, while the int eventValid
 * falls back to 0.
 */
package com.ixletro.calendar2015.models.eventplace.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one event's details. Dates are "yyyy-MM-dd HH:mm:ss"; eventValid is 0 once the
 * event is cancelled; the organiser number is the publisher's signed-in phone number.
 */
public class EventDetailsModel {
    @Expose
    @SerializedName("event_name")
    private String eventName;
    @Expose
    @SerializedName("event_description")
    private String eventDescription;
    /**
     * Kept as text. Callers parse it with the pattern in the class comment, and that parse fails
     * on a null or malformed value.
     */
    @Expose
    @SerializedName("event_date_time")
    private String eventDateTime;
    @Expose
    @SerializedName("event_end_date_time")
    private String eventEndDateTime;
    @Expose
    @SerializedName("event_address")
    private String eventAddress;
    @Expose
    @SerializedName("event_organisation")
    private String eventOrganisation;
    @Expose
    @SerializedName("event_organiser_name")
    private String eventOrganiserName;
    @Expose
    @SerializedName("event_organiser_number")
    private String eventOrganiserNumber;
    /**
     * A single attachment string, separate from the banner and gallery lists held in
     * EventDetailsResponse.
     */
    @Expose
    @SerializedName("event_attachment")
    private String eventAttachment;
    /**
     * Because this is an int, a missing event_valid key also reads as 0, which looks the same as a
     * cancelled event.
     */
    @Expose
    @SerializedName("event_valid")
    private int eventValid;

    public String getEventName() {
        return eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public String getEventEndDateTime() {
        return eventEndDateTime;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public String getEventOrganisation() {
        return eventOrganisation;
    }

    public String getEventOrganiserName() {
        return eventOrganiserName;
    }

    public String getEventOrganiserNumber() {
        return eventOrganiserNumber;
    }

    public String getEventAttachment() {
        return eventAttachment;
    }

    public int getEventValid() {
        return eventValid;
    }
}
