// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
