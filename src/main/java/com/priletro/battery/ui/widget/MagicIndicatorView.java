/*
 * Shows a tab strip built on MagicIndicator, with tabs taken from a list of titles and optionally
 * following a ViewPager. setData stores the titles and the optional pager, then rebuilds the
 * navigator with a MagicIndicatorAdapter that is given this view. The color, text size and bold
 * setters only store values, so nothing is rebuilt until the next setData.
 */
package com.priletro.battery.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.ui.dialog.MagicIndicatorAdapter;

import de.liontron.battery.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicatorView extends RelativeLayout
{
    public Context     context;
    public MagicIndicator indicator;
    public ViewPager   viewPager;
    public List<String> titles;
    /**
     * Both color fields hold resource ids, not resolved color values.
     */
    public int normalColor         = R.color.color_text_write;
    public int selectedColor       = R.color.color_b_green;
    public int textSize            = 30;
    public boolean textBold        = false;

    // Accessors used by MagicIndicatorAdapter and its title click listener
    public static List<String> getTitles(MagicIndicatorView view) {
        return view.titles;
    }

    public static Context getHostContext(MagicIndicatorView view) {
        return view.context;
    }

    public static int getSelectedColor(MagicIndicatorView view) {
        return view.selectedColor;
    }

    public static int getNormalColor(MagicIndicatorView view) {
        return view.normalColor;
    }

    public static ViewPager getViewPager(MagicIndicatorView view) {
        return view.viewPager;
    }

    public MagicIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public MagicIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context)
    {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.magiv_indicator_view, this);
        indicator = findViewById(R.id.magic_indicator);
    }

    /**
     * 获取MagicIndicator
     */
    public MagicIndicator getMagicIndicator()
    {
        return indicator;
    }

    /**
     * 设置颜色
     * @param normalColor   未选中状态颜色
     * @param selectedColor 选中状态颜色
     */
    public void setColorId(int normalColor, int selectedColor)
    {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public void setData(ViewPager viewPager, List<String> titles)
    {
        this.viewPager  = viewPager;
        this.titles     = titles;
        // Each call builds a new navigator and adapter, replacing the previous tabs.
        initIndicator();
    }

    public void setData(List<String> titles)
    {
        // Any pager set by an earlier call is kept, so the new tabs are bound to it again.
        this.titles     = titles;
        initIndicator();
    }

    public void setCurrentItem(int position)
    {
        // Moves only the indicator's selection; the pager, if there is one, does not change.
        indicator.onPageSelected(position);
    }

    /**
     * 设置文字大小
     */
    public void setTextSizeAuto(int textSize)
    {
        this.textSize = textSize;
    }

    /**
     * 设置文字是否加粗
     */
    public void setTextBold(boolean bold)
    {
        this.textBold = bold;
    }

    public void initIndicator()
    {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MagicIndicatorAdapter(this));
        indicator.setNavigator(commonNavigator);
        // Without a pager the indicator is not bound to page changes and moves only through
        // setCurrentItem.
        if (viewPager != null)
            ViewPagerHelper.bind(indicator, viewPager);
    }
}
