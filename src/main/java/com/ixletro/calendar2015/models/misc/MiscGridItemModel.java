/*
 * Immutable card data: a drawable resource id and a label, fixed in the constructor and returned
 * unchanged by the getters.
 */
package com.ixletro.calendar2015.models.misc;

/** One card of the tools tab's grids: its picture and its label. */
public class MiscGridItemModel {

    private final int imageResId;
    private final String title;

    public MiscGridItemModel(int imageResId, String title) {
        this.imageResId = imageResId;
        this.title = title;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }
}
