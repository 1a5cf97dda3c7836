/*
 * Draws an animated fill level as two sine waves moving at different speeds inside the view's
 * bounds. onSizeChanged builds one period of the sine shape across the width and works out each
 * wave's step per frame. Each onDraw rotates that table by the wave offsets, paints vertical lines
 * from each wave down to the bottom, advances the offsets and requests another frame. The water
 * line height follows progress out of maxProgress, and drawing relies on the arrays that
 * onSizeChanged sets.
 */
package com.priletro.battery.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import de.liontron.battery.R;
import app.bluetooth.kit.LogUtil;

public class WaveView extends View
{
    public Context         context;
    /**
     * 进度的最大值
     */
    public int   maxProgress = 100;
    /**
     * 进度
     */
    public int   progress;

    /**
     * 绘制波浪线的画笔
     */
    public Paint paint;

    /**
     * 波浪颜色
     */
    public int waveColor;

    /**
     * view的宽和高
     */
    public int   viewWidth;
    public int   viewHeight;

    /**
     * 波浪高度
     */
    public float amplitude;

    /**
     * 正弦波形数据
     */
    public float[] sineValues;

    /**
     * 首波振幅
     */
    public float[] firstWave;
    /**
     * 第二波振幅
     */
    public float[] secondWave;

    /**
     * 第一波的移动步长
     */
    public int firstStep;
    /**
     * 第二波的移动步长
     */
    public int secondStep;

    /**
     * 第一波下标偏移值
     */
    public int         firstOffset;
    /**
     * 第二波下标偏移值
     */
    public int         secondOffset;

    /**
     * 填充画笔滤波
     */
    public DrawFilter drawFilter;
    /**
     * 裁剪区域
     */
    public Path wavePath;

    /**
     * Counts frames for the timing log lines in onDraw.
     */
    public int frameCount = 0;
    public long frameStartTime = 0;//绘制开始时间
    public long frameEndTime = 0;//绘制结束时间

    public WaveView(Context context)
    {
        super(context);
        init(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final int dipToPx(Context context, float dpi) {
        // The result is truncated to an int, so fractional pixels are dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }

    /**
     * 更新波形偏移值
     * 最后部分放到数组前
     */
    public final void updateWaveOffsets() {
        // Rotates the sine table left by each offset: with width 5 and offset 2, the wave becomes
        // s[2], s[3], s[4], s[0], s[1]. An offset equal to the width gives an unshifted copy.
        int len = sineValues.length - firstOffset;
        System.arraycopy(sineValues, firstOffset, firstWave, 0, len);
        System.arraycopy(sineValues, 0, firstWave, len, firstOffset);

        len = sineValues.length - secondOffset;
        System.arraycopy(sineValues, secondOffset, secondWave, 0, len);
        System.arraycopy(sineValues, 0, secondWave, len, secondOffset);
    }

    public final void init(Context context, @Nullable AttributeSet attrs)
    {
        this.context = context;
        // 获取属性
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveProgressView);
        // This default applies when the XML attribute is absent, and setWavePaintColor replaces it
        // later.
        waveColor = mTypedArray.getColor(R.styleable.WaveProgressView_wpvWaveColor, 0xC815BC83);
        paint   = new Paint();// 画笔
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStyle(Paint.Style.FILL);// 样式
        paint.setColor(waveColor);// 颜色
        // 创建抗锯齿、过滤位图的绘制滤波
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        int startProgress = mTypedArray.getInt(R.styleable.WaveProgressView_wpvProgress, 30);
        // The default of 50 is in pixels, because getDimension returns this raw value when the
        // attribute is missing. amplitude must be read here, before onSizeChanged builds the sine
        // table from it.
        amplitude = mTypedArray.getDimension(R.styleable.WaveProgressView_wpvWaveHeight, 50);
        // progress defaults to 30 when the attribute is absent.
        setProgress(startProgress);
        wavePath = new Path();
        mTypedArray.recycle();// recycle一下
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        frameCount ++;
        frameStartTime = System.currentTimeMillis();
        // Logs when more than 100 ms have passed since the previous frame ended.
        if (frameStartTime - frameEndTime > 100)
        {
            LogUtil.log(frameCount + "--start--->" + frameStartTime + "--->" + (frameStartTime - frameEndTime));
        }
        //设置滤波
        canvas.setDrawFilter(drawFilter);
        // 保存画布状态
        canvas.save();
        // 裁剪绘制区域
        canvas.clipPath(wavePath);
        // 更新波形
        updateWaveOffsets();
        // 绘制波形
        float waterLevel = viewHeight - ((float) progress / (float) maxProgress) * (viewHeight - 2);
        for (int x = 0; x < viewWidth; x++)
        {
            // 绘制第一道波
            canvas.drawLine(x, waterLevel - firstWave[x], x, viewHeight, paint);
            // 绘制第二道波
            canvas.drawLine(x, waterLevel - secondWave[x], x, viewHeight, paint);
        }
        canvas.restore();
        // 移动相应的偏移值
        firstOffset += firstStep;
        secondOffset += secondStep;

        // firstOffset resets once it reaches the width, which keeps it below the width.
        // secondOffset may equal the width, and updateWaveOffsets turns that into an unshifted
        // copy.
        if (firstOffset >= viewWidth)
            firstOffset = 0;

        if (secondOffset > viewWidth)
            secondOffset = 0;

        // A positive amplitude keeps requesting frames, so the animation runs continuously; with
        // zero amplitude a frame is drawn only when the view is invalidated.
        if (amplitude > 0) {
            postInvalidate();
        }
        frameEndTime = System.currentTimeMillis();
        if (frameEndTime - frameStartTime > 100)
        {
            LogUtil.log(frameCount + "--end--->" + frameEndTime + "--->" + (frameEndTime - frameStartTime));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 获取空间大小
        viewWidth = w;
        viewHeight = h;
        // 生成正弦函数
        sineValues = new float[viewWidth];
        // 初始化两个波形数组
        firstWave = new float[viewWidth];
        secondWave = new float[viewWidth];
        // 计算角速度
        float mItem = (float) ((Math.PI * 2) / viewWidth);
        // 生成正弦函数
        for (int i = 0; i < viewWidth; i++) {
            // One full sine period spans the width, shifted down by amplitude so every value lies
            // between -2 × amplitude and 0.
            sineValues[i] = (float) (amplitude * Math.sin(i * mItem)
                    - amplitude);
        }
        // 设置当前裁剪区域
        wavePath.addRect(0, 0, viewWidth, viewHeight,
                Path.Direction.CW);
        // 计算第一波的移动步长
        firstStep = (viewWidth * dipToPx(context, 2)) / dipToPx(context,330);
        // 计算第二波的移动步长
        secondStep = (viewWidth * dipToPx(context, 1)) / dipToPx(context,330);
    }

    /**
     * 设置进度
     * @param progress 人为设定的进度
     */
    @SuppressLint("DefaultLocale")
    public void setProgress(int progress) {
        // The value is stored unchecked and the view is redrawn. Values outside 0 to maxProgress
        // put the water line outside the range from 2 to viewHeight.
        this.progress = progress;
        postInvalidate();
    }

    /**
     * 设置波浪颜色
     * @param color 波浪颜色
     */
    public void setWavePaintColor(int color) {
        this.waveColor = color;
        // Only the paint changes, and the new color shows on the next frame that is drawn.
        paint.setColor(color);
    }
}
