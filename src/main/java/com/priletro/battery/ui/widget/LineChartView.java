package com.priletro.battery.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import lib.battery.core.util.chart.ChartPoint;
import lib.battery.common.util.chart.LineChartHelper;

import com.github.mikephil.charting.charts.LineChart;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends LinearLayout
{
    public Context context;
    public View lineView;
    public TextView titleView;
    public LineChart lineChart;
    public LineChartHelper chartHelper;
    public List<ChartPoint> dataList;

    public LineChartView(Context context) {
        super(context);
        init(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void refresh()
    {
        // Clears the chart's data, and the chart stays empty until setData or setLineData runs
        // again.
        lineChart.clear();
    }

    public void setLineData(int color, String legendName, int drawable, List<ChartPoint> dataList)
    {
        // color and drawable are resource ids, resolved here into a color value and a Drawable.
        chartHelper.setLine(0, dataList, legendName, getResources().getColor(color));
        Drawable drawBackground = getResources().getDrawable(drawable);
        chartHelper.setFillDrawable(drawBackground);
        chartHelper.show(context);
    }

    public final void init(Context context)
    {
        // The layout is inflated into this view before the lookups below, which would return null
        // without it.
        LayoutInflater.from(context).inflate(R.layout.view_line_chart, this);
        this.context = context;

        lineView = findViewById(R.id.id_view_line);
        titleView = findViewById(R.id.id_view_title);
        lineChart = findViewById(R.id.id_view_line_chart);

        chartHelper = new LineChartHelper(lineChart);

        dataList = new ArrayList<>();
    }

    public void setData(int color, String titleString, String legendName, int drawable, List<ChartPoint> dataList) {
        lineView.setBackgroundColor(ContextCompat.getColor(context, color));
        titleView.setText(titleString);
        chartHelper.setData(dataList, legendName, getResources().getColor(color));
        Drawable drawBackground = getResources().getDrawable(drawable);
        chartHelper.setFillDrawable(drawBackground);
        chartHelper.show(context);
    }
}
