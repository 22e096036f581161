/*
 * Maps a JSON object holding publisherName and a games array through Gson, each array element
 * becoming a GameModel. Absent keys leave fields null.
 */
package com.ixletro.calendar2015.models.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GamePublisherModel {

    @SerializedName("publisherName")
    @Expose
    private String publisherName;

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    @SerializedName("games")
    @Expose
    private List<GameModel> games;

    /**
     * 
     * @return
     *     The games
     */
    public List<GameModel> getGames() {
        return games;
    }

    /**
     * 
     * @param games
     *     The games
     */
    public void setGameModels(List<GameModel> games) {
        // Gson sets the field directly, so this setter's name plays no part in deserialization.
        this.games = games;
    }

}
