package com.github.aachartmodel.aainfographics.aaoptionsmodel;

/**
 * Stand-in for AAChartCore-Kotlin's AAScrollablePlotArea: the plot's minimum width and where it
 * opens scrolled to (0 left, 1 right).
 */
public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float position) {
        scrollPositionX = position;
        return this;
    }
}
