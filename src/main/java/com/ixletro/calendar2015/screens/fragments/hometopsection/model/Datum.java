/*
 * Holds one home top card as Gson reads it. Each field is a String that stays null when its JSON
 * key is absent. The class is Serializable, so a card can travel in a Bundle or an Intent extra.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One home top card from the backend's cards call. The card name tells its type
 * (CardTypeTakeToInAppFeature or CardTypeTakeToWebLink); the screen name picks the in-app target.
 */
public class Datum implements Serializable {
    /**
     * Gson matches the JSON key given in each SerializedName, not the field name.
     */
    @Expose
    @SerializedName("card_name")
    private String cardName;
    @Expose
    @SerializedName("card_image")
    private String cardImage;
    @Expose
    @SerializedName("screen_name")
    private String screenName;
    @Expose
    @SerializedName("card_title")
    private String cardTitle;
    @Expose
    @SerializedName("card_description")
    private String cardDescription;
    @Expose
    @SerializedName("url")
    private String url;

    public String getCardName() {
        return cardName;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public String getUrl() {
        return url;
    }
}
