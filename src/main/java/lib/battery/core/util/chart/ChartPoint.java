/*
 * An immutable pair of an x-axis label and a value. LineChartHelper reads it, and the value stays
 * a double until the helper narrows it to float.
 */
package lib.battery.core.util.chart;

/**
 * One chart point: its x-axis label (the record's time) and its value.
 */
public class ChartPoint {
    public final String label;
    public final double value;

    public ChartPoint(String label, double value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public double getValue() {
        return value;
    }
}
