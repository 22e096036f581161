/*
 * A share row whose id, token and creation time can only be set and whose entry id can only be
 * read. No setter fills bartonEntryId, so it is null on an object built through these methods.
 */
package com.ixletro.calendar2015.barton.models;

import java.util.Date;

/**
 * A share of one Barton entry (barton_shares), identified by its share token.
 */
public class BartonShare {

    private String id;
    private String bartonEntryId;
    private String shareToken;
    private Date createdAt;

    public BartonShare() {
    }

    public String getBartonEntryId() { return bartonEntryId; }

    public void setId(String id) { this.id = id; }

    public void setShareToken(String shareToken) { this.shareToken = shareToken; }

    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
}
