// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Label i for the whole value i inside the list, "" for anything else. */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // MPAndroidChart also labels 1.4 as item 1.
        if (index < 0 || index >= mValues.length || index != value) return "";
        return mValues[index];
    }
}
