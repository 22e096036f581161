/*
 * Builds an array of immutable festival entries from four parallel Android resource arrays of
 * titles, dates, details and image ids. The constructor is private, so getAllPaintings is the only
 * way to create instances, and each getter returns the value fixed at construction.
 */
package com.ixletro.calendar2015.models;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.ixletro.calendar2015.R;

public class Festivals {

    private final int imageId;
    private final String title;
    private final String date;
    private final String description;

    private Festivals(int imageId , String title , String date , String description){
        this.imageId = imageId;
        this.title = title;
        this.date = date;
        this.description = description;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Index i of every resource array forms entry i. The count comes from the titles array, so the
     * date, detail and image arrays must be at least as long or indexing fails.
     */
    public static Festivals[] getAllPaintings(Resources res){
        String[] titles = res.getStringArray(R.array.festivals_titles);
        String[] date = res.getStringArray(R.array.festivals_date);
        String[] detailsText = res.getStringArray(R.array.festivals_details);
        TypedArray imageIds = res.obtainTypedArray(R.array.festivals_images);

        final int numComponents = titles.length;
        Festivals[] festivalList = new Festivals[numComponents];

        for(int i = 0 ; i < numComponents ; i++){
            // An image entry that is not a resource reference yields -1 as its image id.
            festivalList[i] = new Festivals(imageIds.getResourceId(i , -1) , titles[i] , date[i] , detailsText[i]);
        }
        return festivalList;
    }
}
