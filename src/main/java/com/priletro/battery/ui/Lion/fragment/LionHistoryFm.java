/*
 * Shows the stored battery history for the connected device as two scrollable charts: voltage with
 * current, and state of charge with temperature. initView opens the object box for battery detail
 * rows and starts with an empty list. lazyLoad then queries up to 1000 rows for the current device
 * MAC, and drawCharts turns each row into one x-axis label and one point per series. The details
 * list is shared state: an event with code 4 clears it, nulls it and hides both charts, so the
 * next lazyLoad queries again.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.LogUtil;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryDetailBean_;
import com.priletro.battery.ui.BaseFm;

import io.objectbox.Box;

import de.liontron.battery.R;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class LionHistoryFm extends BaseFm
{
    @BindView(R.id.id_history_delete)
    public ImageView       mImgDelete;
    @BindView(R.id.id_history_chart_1)
    public AAChartView     mChart1;
    @BindView(R.id.id_history_chart_2)
    public AAChartView     mChart2;
    /**
     * Null after event code 4 until the next load; lazyLoad treats null as needing a reload.
     */
    public List<BatteryDetailBean> details;
    /**
     * Opened in initView from the application's box store, and every query in loadHistory goes
     * through it.
     */
    public Box<BatteryDetailBean> batteryBox;

    public static LionHistoryFm newInstance() {
        LionHistoryFm fm = new LionHistoryFm();
        return fm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_lion_history;
    }

    @Override
    public void initView() {
        mImgDelete.setColorFilter(Color.WHITE);
        batteryBox = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        // Because an empty list has size 0, the first lazyLoad always runs the query.
        details = new ArrayList<>();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void lazyLoad() {
        // The query is skipped only once a full page of 1000 rows is held. A list of, say, 250
        // rows is reloaded on every lazyLoad, so newly stored rows appear.
        if (details == null || details.size() < 1000)
            loadHistory();
    }

    public final void loadHistory() {
        // Without a connected device MAC nothing is queried, and the charts keep whatever they
        // already show.
        if (TextUtils.isEmpty(BleController.getDeviceMac()))
            return;
        QueryBuilder<BatteryDetailBean> queryBuilder = batteryBox.query();
        // Rows are matched by MAC regardless of letter case, so a stored lower-case address
        // matches an upper-case one.
        queryBuilder.equal(BatteryDetailBean_.mac, BleController.getDeviceMac(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
        queryBuilder.order(BatteryDetailBean_.id, 2);
        // Offset 0 and limit 1000 load at most 1000 rows, and the result replaces the previous
        // list.
        details = queryBuilder.build().find(0, 1000);
        LogUtil.log("list----->" + details.size());
        drawCharts();
    }

    public final void drawCharts() {

        // details must be non-null at this point. An empty result hides both charts instead of
        // drawing empty ones.
        if (details.size() == 0) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            return;
        }

        List<String> timeLabels = new ArrayList<>();
        List<Float> voltages = new ArrayList<>();
        List<Float> currents = new ArrayList<>();
        List<Float> temperatures = new ArrayList<>();
        List<Float> soc = new ArrayList<>();
        for (int i = 0; i < details.size(); i++)
        {
            BatteryDetailBean item = details.get(i);
            // The label is characters 8 through 15 of the stored date string, so a date shorter
            // than 16 characters throws here.
            timeLabels.add(item.getInstDate().substring(8, 16));
            // The stored values are strings. Any value that is not a number makes parseFloat
            // throw, and drawing stops.
            voltages.add(Float.parseFloat(item.getTotalVoltage()));
            currents.add(Float.parseFloat(item.getCurrent()));
            temperatures.add(Float.parseFloat(item.getTemperature()));
            soc.add(Float.parseFloat(item.getResidualCapacityPercentage()));
        }

        // Each point gets 6 units of plot width, so 1000 rows need a scrollable width of 6000
        // while 50 rows need 300. A scroll position of 1 starts the view at the end of that range.
        int minWidth = timeLabels.size() * 6;

        // Both series use zero fill opacity, so the area spline draws only its outline.
        AAChartModel aaChartModel1 = new AAChartModel()
                .chartType(AAChartType.Areaspline)
                .title("")
                .subtitle("")
                .categories(timeLabels.toArray(new String[timeLabels.size()]))
                .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                .dataLabelsEnabled(false)
                .xAxisLabelsEnabled(true)
                .yAxisVisible(true)
                .yAxisLabelsEnabled(true)
                .yAxisTitle("")
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(minWidth).scrollPositionX(1f))
                .series(new AASeriesElement[]{
                        new AASeriesElement().name("Voltage(V)").allowPointSelect(false)
                                .data(voltages.toArray(new Float[voltages.size()]))
                                .fillOpacity(0.0f)
                                .lineWidth(2f)
                                .color("#70E36E"),
                        new AASeriesElement().name("Current(A)").allowPointSelect(false)
                                .data(currents.toArray(new Float[currents.size()]))
                                .fillOpacity(0.0f)
                                .lineWidth(2f)
                                .color("#FF7300"),
                });
        if (details.size() > 0)
            mChart1.setVisibility(View.VISIBLE);
        mChart1.aa_drawChartWithChartOptions(aaChartModel1.aa_toAAOptions());


        // The second chart reuses the first chart's labels and scroll width, so points on both
        // charts line up at the same x positions. SOC is switched to columns, while temperature
        // keeps the area spline type.
        AAChartModel aaChartModel2 = new AAChartModel()
                .chartType(AAChartType.Areaspline)
                .title("")
                .subtitle("")
                .categories(timeLabels.toArray(new String[timeLabels.size()]))
                .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                .dataLabelsEnabled(false)
                .xAxisLabelsEnabled(true)
                .yAxisVisible(true)
                .yAxisLabelsEnabled(true)
                .yAxisTitle("")
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(minWidth).scrollPositionX(1f))
                .series(new AASeriesElement[]{
                        new AASeriesElement().type(AAChartType.Column)
                                .name("SOC(%)")
                                .fillOpacity(0.0f)
                                .color("#25547c")
                                .data(soc.toArray(new Float[soc.size()])),
                        new AASeriesElement().name("TEMP(℃)")
                                .lineWidth(2f)
                                .fillOpacity(0.0f)
                                .color("rgba(220,20,60,1)")
                                .data(temperatures.toArray(new Float[temperatures.size()]))
                });
        if (details.size() > 0)
            mChart2.setVisibility(View.VISIBLE);
        mChart2.aa_drawChartWithChartOptions(aaChartModel2.aa_toAAOptions());

    }

    @Override
    public void onMessage(MessageEvent event) {
        // The base class handles the event before the codes below are checked.
        super.onMessage(event);
        int what = event.getCode();
        switch (what) {
            // Code 7 is accepted but changes nothing.
            case 7:

                break;

            // Empties and hides both charts. Setting details to null makes the next lazyLoad
            // reload.
            case 4:
                if (details != null) details.clear();
                details = null;
                mChart1.aa_refreshChartWithChartModel(new AAChartModel().series(new AASeriesElement[]{}));
                mChart2.aa_refreshChartWithChartModel(new AAChartModel().series(new AASeriesElement[]{}));
                mChart1.setVisibility(View.GONE);
                mChart2.setVisibility(View.GONE);
                break;

        }
    }
}
