/*
 * Holds one type row. Only id and name can be read back; description, the active flag and the
 * creation time are set-only, and active stays false until setActive is called.
 */
package com.ixletro.calendar2015.barton.models;

import java.util.Date;

/**
 * One row of the barton_types table (Luhongba, Sorat, Chakumba, ...).
 */
public class BartonType {

    private String id;
    private String name;
    private String description;
    private boolean active;
    private Date createdAt;

    public BartonType() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public void setDescription(String description) { this.description = description; }

    public void setActive(boolean active) { this.active = active; }

    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
}
