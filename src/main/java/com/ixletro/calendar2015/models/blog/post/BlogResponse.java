/*
 * Gson reads a post into this class and its nested Rendered. The title and excerpt are objects
 * whose text sits in their rendered member, so callers read getTitle().getRendered().
 */
package com.ixletro.calendar2015.models.blog.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One post of the blog's post list (WordPress REST form): link, rendered title and excerpt, the
 * featured picture and the post's meta block.
 */
public class BlogResponse {

    /**
     * id and meta are read from the JSON but have no getters here.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("title")
    @Expose
    private Rendered title;
    @SerializedName("excerpt")
    @Expose
    private Rendered excerpt;
    /**
     * Null when the post's JSON has no such field.
     */
    @SerializedName("jetpack_featured_media_url")
    @Expose
    private String jetpackFeaturedMediaUrl;
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public String getLink() {
        return link;
    }

    public Rendered getTitle() {
        return title;
    }

    public Rendered getExcerpt() {
        return excerpt;
    }

    public String getJetpackFeaturedMediaUrl() {
        return jetpackFeaturedMediaUrl;
    }

    /** A text as the blog renders it (HTML). */
    public static class Rendered {
        /**
         * Kept as sent, markup included.
         */
        @SerializedName("rendered")
        @Expose
        private String rendered;

        public String getRendered() {
            return rendered;
        }
    }
}
