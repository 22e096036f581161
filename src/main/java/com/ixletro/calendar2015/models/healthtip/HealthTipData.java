/*
 * Holds one health tip as delivered in JSON: id, title, description, link, timestamps, a
 * visibility flag, two numeric photo fields and a nested CommonImageModel. Gson fills each field
 * by reflection through its SerializedName key. The accessors only read and replace the stored
 * values, with no checks or conversion.
 */
package com.ixletro.calendar2015.models.healthtip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixletro.calendar2015.models.common.CommonImageModel;

public class HealthTipData {
    /**
     * Wrapper Integer rather than int, so a missing or null id stays null; unboxing it into an int
     * then throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("health_tip_title")
    private String healthTipTitle;
    @Expose
    @SerializedName("health_tip_desc")
    private String healthTipDesc;
    /**
     * The link is kept as a plain string and is not validated or turned into a URI here.
     */
    @Expose
    @SerializedName("health_tip_url_link")
    private String healthTipUrlLink;
    /**
     * Timestamps stay as raw strings; nothing here parses them, so their format is whatever the
     * JSON sends.
     */
    @Expose
    @SerializedName("health_tip_date_time")
    private String healthTipDateTime;
    /**
     * Read as an Integer, not a Boolean, so the JSON must send a number here; a value such as true
     * makes Gson fail on this field.
     */
    @Expose
    @SerializedName("health_tip_show_hide")
    private Integer healthTipShowHide;
    /**
     * Thumbnail and big photo are held as Integer values, separate from the nested image object
     * below; absent keys leave them null.
     */
    @Expose
    @SerializedName("health_tip_thumbnail")
    private Integer healthTipThumbnail;
    @Expose
    @SerializedName("health_tip_big_photo")
    private Integer healthTipBigPhoto;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Gson parses this nested object into CommonImageModel using that class's own mapping; it is
     * null when the key is missing or the JSON value is null.
     */
    @Expose
    @SerializedName("image")
    private CommonImageModel image;

    /**
     * The image accessors sit ahead of the rest; like the others, they return and store the
     * reference as is, without copying.
     */
    public CommonImageModel getImage() {
        return image;
    }

    public void setImage(CommonImageModel image) {
        this.image = image;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The healthTipTitle
     */
    public String getHealthTipTitle() {
        return healthTipTitle;
    }

    /**
     * @param healthTipTitle The health_tip_title
     */
    public void setHealthTipTitle(String healthTipTitle) {
        this.healthTipTitle = healthTipTitle;
    }

    /**
     * @return The healthTipDesc
     */
    public String getHealthTipDesc() {
        return healthTipDesc;
    }

    /**
     * @param healthTipDesc The health_tip_desc
     */
    public void setHealthTipDesc(String healthTipDesc) {
        this.healthTipDesc = healthTipDesc;
    }

    /**
     * @return The healthTipUrlLink
     */
    public String getHealthTipUrlLink() {
        return healthTipUrlLink;
    }

    /**
     * @param healthTipUrlLink The health_tip_url_link
     */
    public void setHealthTipUrlLink(String healthTipUrlLink) {
        this.healthTipUrlLink = healthTipUrlLink;
    }

    /**
     * @return The healthTipDateTime
     */
    public String getHealthTipDateTime() {
        return healthTipDateTime;
    }

    /**
     * @param healthTipDateTime The health_tip_date_time
     */
    public void setHealthTipDateTime(String healthTipDateTime) {
        this.healthTipDateTime = healthTipDateTime;
    }

    /**
     * @return The healthTipShowHide
     */
    public Integer getHealthTipShowHide() {
        return healthTipShowHide;
    }

    /**
     * @param healthTipShowHide The health_tip_show_hide
     */
    public void setHealthTipShowHide(Integer healthTipShowHide) {
        this.healthTipShowHide = healthTipShowHide;
    }

    /**
     * @return The healthTipThumbnail
     */
    public Integer getHealthTipThumbnail() {
        return healthTipThumbnail;
    }

    /**
     * @param healthTipThumbnail The health_tip_thumbnail
     */
    public void setHealthTipThumbnail(Integer healthTipThumbnail) {
        this.healthTipThumbnail = healthTipThumbnail;
    }

    /**
     * @return The healthTipBigPhoto
     */
    public Integer getHealthTipBigPhoto() {
        return healthTipBigPhoto;
    }

    /**
     * @param healthTipBigPhoto The health_tip_big_photo
     */
    public void setHealthTipBigPhoto(Integer healthTipBigPhoto) {
        this.healthTipBigPhoto = healthTipBigPhoto;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @param updatedAt The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
