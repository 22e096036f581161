/*
 * Holds one game entry read from JSON. It carries a name, description, url and image as plain
 * strings under the gameq_ keys. Gson fills the fields by reflection through the annotations, so
 * the accessors only read or replace stored values, with no checks.
 */
package com.ixletro.calendar2015.models.games.mcportal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GamZopModel {
    /**
     * Each field is marked with Expose so it is kept by a Gson instance built with
     * excludeFieldsWithoutExposeAnnotation; a key missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("gameq_name")
    private String gameqName;
    @Expose
    @SerializedName("gameq_description")
    private String gameqDescription;
    @Expose
    @SerializedName("gameq_url")
    private String gameqUrl;
    @Expose
    @SerializedName("gameq_image")
    private String gameqImage;

    /**
     * @return The gameqName
     */
    public String getGameqName() {
        return gameqName;
    }

    /**
     * @param gameqName The gameq_name
     */
    public void setGameqName(String gameqName) {
        this.gameqName = gameqName;
    }

    /**
     * @return The gameqDescription
     */
    public String getGameqDescription() {
        return gameqDescription;
    }

    /**
     * @param gameqDescription The gameq_description
     */
    public void setGameqDescription(String gameqDescription) {
        this.gameqDescription = gameqDescription;
    }

    /**
     * @return The gameqUrl
     */
    public String getGameqUrl() {
        return gameqUrl;
    }

    /**
     * @param gameqUrl The gameq_url
     */
    public void setGameqUrl(String gameqUrl) {
        this.gameqUrl = gameqUrl;
    }

    /**
     * @return The gameqImage
     */
    public String getGameqImage() {
        return gameqImage;
    }

    /**
     * @param gameqImage The gameq_image
     */
    public void setGameqImage(String gameqImage) {
        this.gameqImage = gameqImage;
    }

}
