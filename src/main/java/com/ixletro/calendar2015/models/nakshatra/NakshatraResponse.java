/*
 * Five lists of paragraph strings, one per side of life, each filled from the JSON key matching
 * its field name. A list is null when its key is missing, so a caller that loops over a getter's
 * result must check for null first.
 */
package com.ixletro.calendar2015.models.nakshatra;

import java.util.List;

/**
 * Answer of general_nakshatra_report: paragraphs on each side of life of the birth star.
 */
public class NakshatraResponse {
    private List<String> physical;
    private List<String> character;
    private List<String> education;
    private List<String> family;
    private List<String> health;

    public List<String> getPhysical() {
        return physical;
    }

    public List<String> getCharacter() {
        return character;
    }

    public List<String> getEducation() {
        return education;
    }

    public List<String> getFamily() {
        return family;
    }

    public List<String> getHealth() {
        return health;
    }
}
