/*
 * Immutable pair of strings for one table row, set once by the constructor; no argument is
 * checked, so a null is stored and returned as given.
 */
package com.ixletro.calendar2015.models.keyvalue;

/**
 * One row of a two-column table: the key (left column) and its value (right column), as shown.
 */
public class KeyValueModel {

    private final String key;
    private final String value;

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
