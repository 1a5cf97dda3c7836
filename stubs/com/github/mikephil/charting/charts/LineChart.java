package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (a renderer): keeps the lines it is given and draws
 * them, the first one over its fill; e() clears them.
 */
public class LineChart extends View {
    public final List<String> legends = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();
    public final List<float[]> lines = new ArrayList<>();
    public List<String> labels = new ArrayList<>();
    public Drawable fill;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public void clearLines() {
        legends.clear();
        colors.clear();
        lines.clear();
    }

    /** Sets the line at index, or adds it when index is the next free one. */
    public void setLine(int index, String legend, int color, List<String> labels, float[] values) {
        this.labels = labels;
        if (index < lines.size()) {
            legends.set(index, legend);
            colors.set(index, color);
            lines.set(index, values);
        } else {
            legends.add(legend);
            colors.add(color);
            lines.add(values);
        }
    }

    public void setFillDrawable(Drawable fill) {
        this.fill = fill;
    }

    /** Drops every line and redraws empty. */
    public void clear() {
        clearLines();
        invalidate();
    }

    /**
     * Labels and legends are stored but never drawn, and every line shares one vertical scale from
     * the overall minimum to the maximum, unlike MPAndroidChart, which draws axis labels and a
     * legend; for example, values 2 and 6 put 2 at the bottom edge and 6 at the top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float[] line : lines) {
            for (float v : line) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        float range = max > min ? max - min : 1;
        for (int l = 0; l < lines.size(); l++) {
            float[] line = lines.get(l);
            if (line.length == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < line.length; i++) {
                float x = line.length == 1 ? 0 : getWidth() * i / (float) (line.length - 1);
                float y = getHeight() - getHeight() * (line[i] - min) / range;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (l == 0 && fill != null) {
                canvas.save();
                Path area = new Path(path);
                area.lineTo(getWidth(), getHeight());
                area.lineTo(0, getHeight());
                area.close();
                canvas.clipPath(area);
                fill.setBounds(0, 0, getWidth(), getHeight());
                fill.draw(canvas);
                canvas.restore();
            }
            paint.setColor(colors.get(l));
            canvas.drawPath(path, paint);
        }
    }
}
