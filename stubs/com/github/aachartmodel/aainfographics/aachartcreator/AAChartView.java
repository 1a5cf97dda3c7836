package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for AAChartCore-Kotlin's AAChartView (a renderer): keeps the model it is given and
 * draws each series, columns as bars and the rest as lines, scaled together.
 */
public class AAChartView extends View {
    public AAChartModel model = new AAChartModel();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        model = options.model;
        invalidate();
    }

    public void aa_refreshChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
    }

    /**
     * Only series data, type and a hex color are drawn here; titles, categories, labels, markers,
     * opacity, line width and scrolling are ignored, unlike AAChartCore's WebView-based
     * AAChartView, which renders all of them.
     */
    @Override
    public void onDraw(Canvas canvas) {
        float max = 0;
        for (AASeriesElement series : model.series) {
            for (Object v : series.data) {
                max = Math.max(max, ((Number) v).floatValue());
            }
        }
        for (AASeriesElement series : model.series) {
            int n = series.data.length;
            paint.setColor(series.color == null || !series.color.startsWith("#") ? Color.DKGRAY : Color.parseColor(series.color));
            for (int i = 0; i < n; i++) {
                float x = getWidth() * (i + 0.5f) / n;
                float y = max == 0 ? getHeight() : getHeight() - getHeight() * ((Number) series.data[i]).floatValue() / max;
                if (series.type == AAChartType.Column) {
                    canvas.drawRect(x - getWidth() / (3f * n), y, x + getWidth() / (3f * n), getHeight(), paint);
                } else if (i > 0) {
                    float px = getWidth() * (i - 0.5f) / n;
                    float py = max == 0 ? getHeight() : getHeight() - getHeight() * ((Number) series.data[i - 1]).floatValue() / max;
                    canvas.drawLine(px, py, x, y, paint);
                }
            }
        }
    }
}
