package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Stand-in for AAChartCore-Kotlin's AASeriesElement: one series and how it is drawn.
 */
public class AASeriesElement {
    public String name;
    public AAChartType type;
    public Boolean allowPointSelect;
    public Object[] data = new Object[0];
    public Float fillOpacity;
    public Float lineWidth;
    public String color;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement type(AAChartType type) {
        this.type = type;
        return this;
    }

    public AASeriesElement allowPointSelect(Boolean allow) {
        allowPointSelect = allow;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement fillOpacity(Float opacity) {
        fillOpacity = opacity;
        return this;
    }

    public AASeriesElement lineWidth(Float width) {
        lineWidth = width;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }
}
