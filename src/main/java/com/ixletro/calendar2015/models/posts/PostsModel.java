/*
 * Six strings of one post, each taken by Gson from the snake_case key named in its
 * @SerializedName. The getters return them unchanged, and any key the answer lacks leaves null.
 * The photo and image fields hold addresses as plain strings; nothing here loads or checks them.
 */
package com.ixletro.calendar2015.models.posts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shared post of the mc_share answer (PostsResponse results), as PostsRecyclerAdapter shows it.
 */
public class PostsModel {
    @SerializedName("author_profile_photo")
    @Expose
    private String authorProfilePhoto;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("author_designation")
    @Expose
    private String authorDesignation;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Returned as sent; no format is assumed here.
     */
    @SerializedName("more_info")
    @Expose
    private String moreInfo;

    public String getAuthorProfilePhoto() {
        return authorProfilePhoto;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorDesignation() {
        return authorDesignation;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMoreInfo() {
        return moreInfo;
    }
}
