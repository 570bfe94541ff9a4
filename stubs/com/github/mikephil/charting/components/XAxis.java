// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Kept only; no x labels are drawn here.
 */
public class XAxis {

    public enum XAxisPosition { BOTTOM }

    private ValueFormatter mValueFormatter;
    private float mGranularity;
    private float mLabelRotationAngle;
    private XAxisPosition mPosition;
    private int mLabelCount;
    private boolean mForceLabels;

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public void setLabelRotationAngle(float angle) { mLabelRotationAngle = angle; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
}
