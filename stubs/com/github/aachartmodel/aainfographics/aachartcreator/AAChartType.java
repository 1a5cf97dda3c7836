package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Stand-in for AAChartCore-Kotlin's chart types the app names.
 */
public enum AAChartType {
    Areaspline, Column
}
