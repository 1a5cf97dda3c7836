package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the selected title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    public int mode;
    public float lineHeight;
    public float lineWidth;
    public float roundRadius;
    public Interpolator startInterpolator;
    public Interpolator endInterpolator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int selected;
    public int count;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used; the library blends them while scrolling.
        paint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(int index, int count) {
        selected = index;
        this.count = count;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) Math.ceil(lineHeight));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        // Mode and interpolators are ignored: the line is always lineWidth wide, centred in an
        // equal slot, unlike the library's wrap-content mode.
        float center = getWidth() * (selected + 0.5f) / count;
        canvas.drawRoundRect(center - lineWidth / 2, 0, center + lineWidth / 2, lineHeight, roundRadius, roundRadius, paint);
    }
}
