/*
 * Plain read-only holder for one koot row, with no setters or constructor. Points are doubles, so
 * a half point such as 1.5 out of 3 is kept exactly.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

/**
 * One koot as a row of the koot list: its name, what it measures and its points.
 */
public class Koot {
    private String name;
    private String description;
    private double receivedPoints;
    private double totalPoints;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getReceivedPoints() {
        return receivedPoints;
    }

    public double getTotalPoints() {
        return totalPoints;
    }
}
