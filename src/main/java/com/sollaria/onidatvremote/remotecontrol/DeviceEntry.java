/*
 * Pairs a row label with the activity class that a list starts when the row is tapped. Both values
 * are fixed at construction.
 */
package com.sollaria.onidatvremote.remotecontrol;

/**
 * A row of a list: the name shown and the activity class started when the row is tapped.
 */
public class DeviceEntry {
    private final String name;
    /**
     * A raw Class, so the compiler accepts any class here. Starting it only succeeds for an
     * activity declared in the manifest.
     */
    private final Class activityClass;

    public DeviceEntry(String name, Class activityClass) {
        this.name = name;
        this.activityClass = activityClass;
    }

    public String getName() {
        return name;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    /**
     * The row text. It is the name String itself, so the lists that compare the row text with ==
     * find their entry.
     */
    @Override
    public String toString() {
        return name;
    }
}
