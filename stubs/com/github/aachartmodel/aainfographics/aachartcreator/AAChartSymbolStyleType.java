package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Stand-in for AAChartCore-Kotlin's marker styles the app names.
 */
public enum AAChartSymbolStyleType {
    BorderBlank
}
