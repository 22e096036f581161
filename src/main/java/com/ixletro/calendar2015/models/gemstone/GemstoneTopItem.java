/*
 * Immutable pair of a caption and a drawable resource id for one carousel page; both are fixed
 * once at construction.
 */
package com.ixletro.calendar2015.models.gemstone;

/**
 * One page of the gemstone carousel: its caption and picture.
 */
public class GemstoneTopItem {
    private final String name;
    private final int imageId;

    /**
     * The drawableId argument is stored as imageId and returned unchanged by getImageId.
     */
    public GemstoneTopItem(String name, int drawableId) {
        this.name = name;
        this.imageId = drawableId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
