package com.github.aachartmodel.aainfographics.aachartcreator;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea;

/**
 * Stand-in for AAChartCore-Kotlin's AAChartModel: the chart's type, axes and series.
 */
public class AAChartModel {
    public AAChartType chartType;
    public String title;
    public String subtitle;
    public String[] categories = new String[0];
    public AAChartSymbolStyleType markerSymbolStyle;
    public Boolean dataLabelsEnabled;
    public Boolean xAxisLabelsEnabled;
    public Boolean yAxisVisible;
    public Boolean yAxisLabelsEnabled;
    public String yAxisTitle;
    public AAScrollablePlotArea scrollablePlotArea;
    public AASeriesElement[] series = new AASeriesElement[0];

    public AAChartModel chartType(AAChartType chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel markerSymbolStyle(AAChartSymbolStyleType style) {
        markerSymbolStyle = style;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean enabled) {
        dataLabelsEnabled = enabled;
        return this;
    }

    public AAChartModel xAxisLabelsEnabled(Boolean enabled) {
        xAxisLabelsEnabled = enabled;
        return this;
    }

    public AAChartModel yAxisVisible(Boolean visible) {
        yAxisVisible = visible;
        return this;
    }

    public AAChartModel yAxisLabelsEnabled(Boolean enabled) {
        yAxisLabelsEnabled = enabled;
        return this;
    }

    public AAChartModel yAxisTitle(String title) {
        yAxisTitle = title;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea area) {
        scrollablePlotArea = area;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    /**
     * Here aa_toAAOptions only wraps this same model, so later changes to the model show in the
     * options, unlike AAChartCore, which builds a separate tree of chart, title, axis and series
     * options from the model.
     */
    public AAOptions aa_toAAOptions() {
        return new AAOptions(this);
    }
}
