/*
 * Supplies a CommonNavigator with its tab count, one line indicator and one coloured title per
 * tab. All of these are read through static accessors of the MagicIndicatorView passed in: titles,
 * host context, and normal and selected colour resource ids. Each title gets an
 * IndicatorTitleClickListener holding this adapter and the title's index, so a click moves that
 * view's pager to the tab.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import app.bluetooth.kit.DimenUtil;

import com.priletro.battery.ui.widget.MagicIndicatorView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MagicIndicatorAdapter extends CommonNavigatorAdapter {

    public final MagicIndicatorView indicatorView;

    public MagicIndicatorAdapter(MagicIndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public int getCount() {
        // Null titles give zero tabs. Otherwise the count is the size of the list read at call
        // time.
        return MagicIndicatorView.getTitles(indicatorView) == null ? 0 : MagicIndicatorView
                .getTitles(indicatorView).size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In this mode the line follows the width of each title's content.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // Height 5, width 28 and corner radius 3 pass through DimenUtil.dpToPx with the host
        // context, not the context argument.
        indicator.setLineHeight(DimenUtil.dpToPx(MagicIndicatorView.getHostContext(indicatorView), 5));
        indicator.setLineWidth(DimenUtil.dpToPx(MagicIndicatorView.getHostContext(indicatorView), 28));
        indicator.setRoundRadius(DimenUtil.dpToPx(MagicIndicatorView.getHostContext(indicatorView), 3));
        // The start edge accelerates and the end edge decelerates with factor 1.2, so during a
        // swipe the line stretches and then shrinks.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.2f));
        // Only the selected colour is given, so the line keeps one colour whichever tab is
        // current.
        indicator.setColors(ContextCompat.getColor(MagicIndicatorView.getHostContext(indicatorView), MagicIndicatorView.getSelectedColor(indicatorView)));
        return indicator;
    }

    /**
     * The index stays below the count from getCount(), so the list lookup is in range as long as
     * the titles are not replaced in between.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // The title text moves between these two colours as the pager scrolls; both ids are
        // resolved against the host context.
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(MagicIndicatorView.getHostContext(indicatorView), MagicIndicatorView.getNormalColor(indicatorView)));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(MagicIndicatorView.getHostContext(indicatorView), MagicIndicatorView.getSelectedColor(indicatorView)));
        colorTransitionPagerTitleView.setText(MagicIndicatorView.getTitles(indicatorView).get(index));
        // COMPLEX_UNIT_MM makes the value 30 a size in millimetres, not sp.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_MM, 30);
        colorTransitionPagerTitleView.setOnClickListener(new IndicatorTitleClickListener(this, index));
        return colorTransitionPagerTitleView;
    }
}
