// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label; subclasses override getFormattedValue. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
