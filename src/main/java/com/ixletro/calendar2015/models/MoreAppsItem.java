/*
 * Offers only getters: nothing in this class assigns the title, description or icon address, so
 * they stay null unless filled from outside it.
 */
package com.ixletro.calendar2015.models;

/** One app of the more-apps list (MoreAppsAdapter): its title, description and icon address. */
public class MoreAppsItem {

    private String title;
    private String description;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
