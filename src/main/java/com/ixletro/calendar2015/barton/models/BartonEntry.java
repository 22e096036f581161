/*
 * A mutable holder for one invitation row. Every column has a field with a getter and setter,
 * except createdAt and updatedAt, which can be set but not read back through this class. Fields
 * start as null, or false for isPublic, and nothing here checks or converts a value.
 */
package com.ixletro.calendar2015.barton.models;

import java.util.Date;
import java.util.List;

/**
 * One row of the barton_entries table: an invitation record of the signed-in user.
 * user_id holds the user_profiles.id of the owner; event_date is a date (yyyy-MM-dd).
 */
public class BartonEntry {

    private String id;
    private String userId;
    /**
     * Refers to a barton_types row by its id.
     */
    private String bartonTypeId;
    private String title;
    private String inviterName;
    /**
     * Only the day part of this Date matters for the date column; the time is kept apart, as text,
     * in eventTime.
     */
    private Date eventDate;
    /**
     * Free text; no time format is enforced here.
     */
    private String eventTime;
    private String eventAddress;
    /**
     * A single photo address, separate from the full list kept in allImageUrls.
     */
    private String bartonPhotoUrl;
    private String remarks;
    /**
     * The accessors are isPublic and setPublic. It is false by default, so a new entry is not
     * public until it is set.
     */
    private boolean isPublic;
    private Date createdAt;
    private Date updatedAt;
    // All photo URLs of the entry (barton_photos), kept while it is being saved
    private List<String> allImageUrls;

    public BartonEntry() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public String getBartonTypeId() { return bartonTypeId; }
    public void setBartonTypeId(String bartonTypeId) { this.bartonTypeId = bartonTypeId; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getInviterName() { return inviterName; }
    public void setInviterName(String inviterName) { this.inviterName = inviterName; }

    public Date getEventDate() { return eventDate; }
    public void setEventDate(Date eventDate) { this.eventDate = eventDate; }

    public String getEventTime() { return eventTime; }
    public void setEventTime(String eventTime) { this.eventTime = eventTime; }

    public String getEventAddress() { return eventAddress; }
    public void setEventAddress(String eventAddress) { this.eventAddress = eventAddress; }

    public String getBartonPhotoUrl() { return bartonPhotoUrl; }
    public void setBartonPhotoUrl(String bartonPhotoUrl) { this.bartonPhotoUrl = bartonPhotoUrl; }

    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }

    public boolean isPublic() { return isPublic; }
    public void setPublic(boolean isPublic) { this.isPublic = isPublic; }

    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }

    public void setUpdatedAt(Date updatedAt) { this.updatedAt = updatedAt; }

    /**
     * Returns the stored list itself, so any change a caller makes to it changes the entry.
     */
    public List<String> getAllImageUrls() { return allImageUrls; }
    public void setAllImageUrls(List<String> allImageUrls) { this.allImageUrls = allImageUrls; }
}
