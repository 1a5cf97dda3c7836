/*
 * Turns lists of ChartPoint into label and value arrays and gives them to the wrapped LineChart by
 * line index. setData resets the chart to a single line at index 0, setLine sets one line at the
 * given index, and show redraws.
 */
package lib.battery.common.util.chart;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;

import lib.battery.core.util.chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds ChartPoint series to a LineChart: one line per index, labelled by the points' labels.
 */
public class LineChartHelper {
    public final LineChart chart;

    public LineChartHelper(LineChart chart) {
        this.chart = chart;
    }

    /**
     * Replaces every line with this one.
     */
    public void setData(List<ChartPoint> points, String legend, int color) {
        chart.clearLines();
        setLine(0, points, legend, color);
    }

    public void setLine(int index, List<ChartPoint> points, String legend, int color) {
        List<String> labels = new ArrayList<>();
        // The arrays run parallel to the points, one entry each, so an empty list gives an empty
        // line. Each double is narrowed to float, which keeps only about seven significant digits.
        float[] values = new float[points.size()];
        for (int i = 0; i < points.size(); i++) {
            labels.add(points.get(i).getLabel());
            values[i] = (float) points.get(i).getValue();
        }
        chart.setLine(index, legend, color, labels, values);
    }

    public void setFillDrawable(Drawable drawable) {
        chart.setFillDrawable(drawable);
    }

    public void show(Context context) {
        // invalidate only schedules a redraw, so changed data appears on the next frame.
        chart.invalidate();
    }
}
