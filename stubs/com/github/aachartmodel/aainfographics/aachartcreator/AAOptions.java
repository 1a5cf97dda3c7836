package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Stand-in for AAChartCore-Kotlin's AAOptions: the chart model to draw.
 */
public class AAOptions {
    public final AAChartModel model;

    public AAOptions(AAChartModel model) {
        this.model = model;
    }
}
