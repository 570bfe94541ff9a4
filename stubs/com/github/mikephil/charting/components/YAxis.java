// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YAxis {

    /** Null until set; the chart then uses the data's own range. */
    private Float mAxisMinimum;
    private Float mAxisMaximum;
    private float mGranularity;
    private ValueFormatter mValueFormatter;
    private boolean mEnabled = true;

    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    /**
     * MPAndroidChart returns a float here, never null.
     */
    public Float getAxisMinimum() { return mAxisMinimum; }
    public Float getAxisMaximum() { return mAxisMaximum; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
}
