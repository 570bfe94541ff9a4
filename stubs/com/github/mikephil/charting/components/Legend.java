// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean mEnabled = true;

    /**
     * Stored only; MPAndroidChart hides its legend when false.
     */
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
}
