package com.ixletro.calendar2015.models.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for one game entry. Nested objects are mapped onto their own model classes, and
 * any key missing from the JSON leaves the matching field null.
 */
public class GameModel {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("name")
    @Expose
    private GameNameModel name;
    /**
     * The Java name keeps the JSON key, so the getter is getIsPortrait rather than isPortrait.
     * Because the type is Boolean, a missing key gives null, not false.
     */
    @SerializedName("isPortrait")
    @Expose
    private Boolean isPortrait;
    @SerializedName("description")
    @Expose
    private GameDescriptionModel description;
    @SerializedName("gamePreviews")
    @Expose
    private GamePreviewModel gamePreviews;
    @SerializedName("assets")
    @Expose
    private GameAssetzModel assets;
    @SerializedName("categories")
    @Expose
    private GameCategoriesModel categories;
    @SerializedName("tags")
    @Expose
    private GameTagsModel tags;
    /**
     * Boxed Integer: width and height may each be null, so check both before using them as sizes
     * or dividing one by the other.
     */
    @SerializedName("width")
    @Expose
    private Integer width;
    @SerializedName("height")
    @Expose
    private Integer height;
    /**
     * Kept as the raw colour string from the feed; nothing here parses it or checks its format.
     */
    @SerializedName("colorMuted")
    @Expose
    private String colorMuted;
    @SerializedName("colorVibrant")
    @Expose
    private String colorVibrant;
    @SerializedName("privateAllowed")
    @Expose
    private Boolean privateAllowed;
    /**
     * Float, boxed, so null when absent. No range is enforced, and it is stored independently of
     * numberOfRatings.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    @SerializedName("numberOfRatings")
    @Expose
    private Integer numberOfRatings;
    @SerializedName("gamePlays")
    @Expose
    private Integer gamePlays;

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @param url
     *     The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 
     * @return
     *     The name
     */
    public GameNameModel getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(GameNameModel name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The isPortrait
     */
    public Boolean getIsPortrait() {
        return isPortrait;
    }

    /**
     * 
     * @param isPortrait
     *     The isPortrait
     */
    public void setIsPortrait(Boolean isPortrait) {
        this.isPortrait = isPortrait;
    }

    /**
     * 
     * @return
     *     The description
     */
    public GameDescriptionModel getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(GameDescriptionModel description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The gamePreviews
     */
    public GamePreviewModel getGamePreviews() {
        return gamePreviews;
    }

    /**
     * 
     * @param gamePreviews
     *     The gamePreviews
     */
    public void setGamePreviews(GamePreviewModel gamePreviews) {
        this.gamePreviews = gamePreviews;
    }

    /**
     * 
     * @return
     *     The assets
     */
    public GameAssetzModel getAssets() {
        return assets;
    }

    /**
     * 
     * @param assets
     *     The assets
     */
    public void setAssets(GameAssetzModel assets) {
        this.assets = assets;
    }

    /**
     * 
     * @return
     *     The categories
     */
    public GameCategoriesModel getCategories() {
        return categories;
    }

    /**
     * 
     * @param categories
     *     The categories
     */
    public void setCategories(GameCategoriesModel categories) {
        this.categories = categories;
    }

    /**
     * 
     * @return
     *     The tags
     */
    public GameTagsModel getTags() {
        return tags;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(GameTagsModel tags) {
        this.tags = tags;
    }

    /**
     * 
     * @return
     *     The width
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * 
     * @param width
     *     The width
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * 
     * @return
     *     The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * 
     * @param height
     *     The height
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * 
     * @return
     *     The colorMuted
     */
    public String getColorMuted() {
        return colorMuted;
    }

    /**
     * 
     * @param colorMuted
     *     The colorMuted
     */
    public void setColorMuted(String colorMuted) {
        this.colorMuted = colorMuted;
    }

    /**
     * 
     * @return
     *     The colorVibrant
     */
    public String getColorVibrant() {
        return colorVibrant;
    }

    /**
     * 
     * @param colorVibrant
     *     The colorVibrant
     */
    public void setColorVibrant(String colorVibrant) {
        this.colorVibrant = colorVibrant;
    }

    /**
     * 
     * @return
     *     The privateAllowed
     */
    public Boolean getPrivateAllowed() {
        return privateAllowed;
    }

    /**
     * 
     * @param privateAllowed
     *     The privateAllowed
     */
    public void setPrivateAllowed(Boolean privateAllowed) {
        this.privateAllowed = privateAllowed;
    }

    /**
     * 
     * @return
     *     The rating
     */
    public Float getRating() {
        return rating;
    }

    /**
     * 
     * @param rating
     *     The rating
     */
    public void setRating(Float rating) {
        this.rating = rating;
    }

    /**
     * 
     * @return
     *     The numberOfRatings
     */
    public Integer getNumberOfRatings() {
        return numberOfRatings;
    }

    /**
     * 
     * @param numberOfRatings
     *     The numberOfRatings
     */
    public void setNumberOfRatings(Integer numberOfRatings) {
        this.numberOfRatings = numberOfRatings;
    }

    /**
     * 
     * @return
     *     The gamePlays
     */
    public Integer getGamePlays() {
        return gamePlays;
    }

    /**
     * 
     * @param gamePlays
     *     The gamePlays
     */
    public void setGamePlays(Integer gamePlays) {
        this.gamePlays = gamePlays;
    }

}
