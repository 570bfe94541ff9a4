// Plain stand-in for the MPAndroidChart renderer (not available from reachable registries),
// written from the app's calls: only the members the app uses.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() { return mDataSets; }
}
