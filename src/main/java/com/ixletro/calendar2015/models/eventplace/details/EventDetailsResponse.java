/*
 * Groups three lists read by Gson. Each list is null rather than empty when its key is missing, so
 * callers check for null before calling size or get(0).
 */
package com.ixletro.calendar2015.models.eventplace.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the backend's events/getEventDetailsById call: the event (a list of one, empty when
 * the id is unknown), its banners in upload order and its gallery images.
 */
public class EventDetailsResponse {
    /**
     * Read the event as getEvents().get(0) only after checking that the list is not empty.
     */
    @Expose
    @SerializedName("events")
    private List<EventDetailsModel> events;
    @Expose
    @SerializedName("banner")
    private List<BannerModel> banner;
    @Expose
    @SerializedName("gallery_images")
    private List<GalleryImageModel> galleryImages;

    public List<EventDetailsModel> getEvents() {
        return events;
    }

    public List<BannerModel> getBanner() {
        return banner;
    }

    public List<GalleryImageModel> getGalleryImages() {
        return galleryImages;
    }
}
