// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> mValues;
    private final String mLabel;
    private int mColor;
    private int mCircleColor;
    private float mLineWidth = 1f;
    private float mCircleRadius;
    private Mode mMode;
    private boolean mDrawValues = true;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public List<Entry> getValues() { return mValues; }
    public void setColor(int color) { mColor = color; }
    public int getColor() { return mColor; }
    public void setCircleColor(int color) { mCircleColor = color; }
    /**
     * Drawn as pixels; MPAndroidChart converts this from dp.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getLineWidth() { return mLineWidth; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public void setMode(Mode mode) { mMode = mode; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
}
