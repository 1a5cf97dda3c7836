/*
 * Shows the stored battery history for the connected device as four line charts. Records are read
 * from an ObjectBox box into dataList, highest ids first and capped at 50. buildChartPoints then
 * turns that shared list into points for one metric at a time. Nothing loads on lazy load: the
 * first real-time data event (code 7) loads and draws the charts, and later events,
 * pull-to-refresh and the delete button redraw them through reloadCharts. initView must run first,
 * because it opens the box that every query uses.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.bluetooth.event.MessageEvent;
import app.ui.fragment.listener.HistoryFmRefreshListener;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.LogUtil;
import lib.battery.core.util.chart.ChartPoint;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryDetailBean_;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.widget.LineChartView;
import com.priletro.battery.ui.widget.PullRefreshView;

import io.objectbox.Box;

import de.liontron.battery.R;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class HistoryFm extends BaseFm {

    @BindView(R.id.id_history_title_group)
    public LinearLayout mLinTitleGroup;
    @BindView(R.id.id_history_delete)
    public ImageView mImgDelete;
    @BindView(R.id.id_history_refresh)
    public PullRefreshView mRefresh;
    @BindView(R.id.id_history_residual_capacity)
    public LineChartView mLinChartResidualCapacity;
    @BindView(R.id.id_history_temperature)
    public LineChartView mLinChartTemperature;
    @BindView(R.id.id_history_current)
    public LineChartView mLinChartCurrent;
    @BindView(R.id.id_history_voltage)
    public LineChartView mLinChartVoltage;

    /**
     * Last query result, shared by all four charts. It stays null until the first code 7 event
     * loads it, and onMessage uses that null to choose between the first draw and a redraw.
     */
    public List<BatteryDetailBean> dataList;
    public Box<BatteryDetailBean> box;

    /**
     * Static forwarder to reloadCharts on the given fragment.
     */
    public static void reloadChartsFor(HistoryFm fm) {
        fm.reloadCharts();
    }

    public static HistoryFm newInstance() {
        return new HistoryFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_belgium_history;
    }

    @Override
    public void initView() {
        // Opens the box before any query runs; loadLocalHistory, reloadCharts and the delete
        // handler all dereference it.
        box = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        LogUtil.log("HistoryFm-->init");
        mRefresh.setXRefreshViewListener(new HistoryFmRefreshListener(this));
        mRefresh.setPullLoad(false);

        // Only for this one country setting does the title bar get a fixed color and the delete
        // icon a white tint; other settings keep the layout's colors.
        if (MyApplication.getInstance().country == Countries.Liontron){
            mLinTitleGroup.setBackgroundColor(Color.parseColor("#CB6B14"));
            mImgDelete.setColorFilter(Color.WHITE);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Only logs. History is not read here, so the charts stay empty until a code 7 event arrives.
     */
    @Override
    public void lazyLoad() {
        LogUtil.log("HistoryFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
    }

    /**
     * 使用本地历史
     */
    public final void loadLocalHistory() {
        // Without a device MAC the method returns before touching dataList, so dataList stays null
        // and the next code 7 event takes the first-load path again.
        if (TextUtils.isEmpty(BleController.getDeviceMac())) {
            return;
        }

        QueryBuilder<BatteryDetailBean> bd = box.query();

        // The MAC match ignores letter case, so records stored with different case still count as
        // the same device.
        bd.equal(BatteryDetailBean_.mac, BleController.getDeviceMac(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
        // Flag 1 is QueryBuilder.DESCENDING, so the highest ids come first. With find(0, 50) this
        // keeps the 50 highest ids; for example, ids 1 to 120 yield 120 down to 71.
        bd.order(BatteryDetailBean_.id, 1);

        dataList = bd.build().find(0L, 50L); //查询分页
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < dataList.size(); i++) {
            stringBuffer.append(dataList.get(i).id + "--");
        }
        LogUtil.log("list----->" + dataList.size() + "---" + stringBuffer.toString());
    }

    /**
     * Re-queries the connected battery's records, as loadLocalHistory does (every record while no
     * device MAC is set). It then redraws all four charts.
     */
    public final void reloadCharts() {

        QueryBuilder<BatteryDetailBean> bd = box.query();
        if (!TextUtils.isEmpty(BleController.getDeviceMac())) {
            bd.equal(BatteryDetailBean_.mac, BleController.getDeviceMac(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
        }
        bd.order(BatteryDetailBean_.id, 1);

        // Replaces dataList even when the result is empty, so after the delete button clears the
        // box every chart takes its refresh branch.
        dataList = bd.build().find(0L, 50L); //查询分页

        List<ChartPoint> capacity = buildChartPoints(4);
        StringBuffer str = new StringBuffer();
        for (ChartPoint points : capacity) {
            str.append(points.getValue() + "    ");
        }
        LogUtil.log("list--------" + str.toString());

        // An empty list skips setLineData and only calls refresh on the chart; the other three
        // charts repeat this pattern.
        if (capacity.size() > 0) {
            mLinChartResidualCapacity.setLineData(R.color.color_text_off, this.getString(R.string.str_capacity),
                    R.drawable.fade_blue, capacity);
        } else {
            mLinChartResidualCapacity.refresh();
        }

        List<ChartPoint> temperature = buildChartPoints(3);
        if (temperature.size() > 0) {
            mLinChartTemperature.setLineData(R.color.history_wd,
                    this.getString(R.string.str_temperature), R.drawable.history_wd, temperature);
        } else {
            mLinChartTemperature.refresh();
        }

        List<ChartPoint> current = buildChartPoints(2);
        if (current.size() > 0) {
            mLinChartCurrent.setLineData(R.color.history_dl,
                    this.getString(R.string.str_current), R.drawable.history_dl, current);
        } else {
            mLinChartCurrent.refresh();
        }
        List<ChartPoint> voltage = buildChartPoints(1);
        if (voltage.size() > 0) {
            mLinChartVoltage.setLineData(R.color.color_text_off,
                    this.getString(R.string.str_voltage), R.drawable.fade_blue, voltage);
        } else {
            mLinChartVoltage.refresh();
        }
        // Runs after all four charts are updated; setChartData has no such call.
        mRefresh.stopRefresh();
    }

    /**
     * First-draw variant called from onMessage. setData also passes a second title string for each
     * chart, and an empty metric list leaves that chart untouched instead of calling refresh.
     */
    public final void setChartData() {
        List<ChartPoint> capacity = buildChartPoints(4);
        if (capacity.size() > 0) {
            mLinChartResidualCapacity.setData(R.color.color_text_off, this.getString(R.string.str_residual_capacity_50),
                    this.getString(R.string.str_capacity), R.drawable.fade_blue, capacity);
        }

        List<ChartPoint> temperature = buildChartPoints(3);
        if (temperature.size() > 0) {
            mLinChartTemperature.setData(R.color.history_wd, this.getString(R.string.str_temperature_50),
                    this.getString(R.string.str_temperature), R.drawable.history_wd, temperature);
        }

        List<ChartPoint> current = buildChartPoints(2);
        if (current.size() > 0) {
            mLinChartCurrent.setData(R.color.history_dl, this.getString(R.string.str_current_50),
                    this.getString(R.string.str_current), R.drawable.history_dl, current);
        }

        List<ChartPoint> voltage = buildChartPoints(1);
        if (voltage.size() > 0) {
            mLinChartVoltage.setData(R.color.color_text_off, this.getString(R.string.str_voltage_50),
                    this.getString(R.string.str_voltage), R.drawable.fade_blue, voltage);
        }

    }

    /**
     * 获取数据
     */
    public final List<ChartPoint> buildChartPoints(int type) {
        // Any type other than 1 to 4, or a null or empty dataList, returns an empty list. A value
        // string that is not numeric makes Double.parseDouble throw NumberFormatException, which
        // aborts the whole build.
        List<ChartPoint> points = new ArrayList<>();
        if (dataList == null || dataList.size() == 0) {
            return points;
        }
        for (int i = 0; i < dataList.size(); i++) {
            BatteryDetailBean bean = dataList.get(i);
            if (type == 1) { //电压
                points.add(new ChartPoint(bean.getInstDate(), Double.parseDouble(bean.getTotalVoltage())));
            } else if (type == 2) { //电流
                points.add(new ChartPoint(bean.getInstDate(), Double.parseDouble(bean.getCurrent())));
            } else if (type == 3) { //温度
                points.add(new ChartPoint(bean.getInstDate(), Double.parseDouble(bean.getTemperature())));
            } else if (type == 4) { //剩余容量
                points.add(new ChartPoint(bean.getInstDate(), Double.parseDouble(bean.getResidualCapacity())));
            }
        }
        return points;
    }

    @Override
    public void onMessage(MessageEvent event) {
        super.onMessage(event);
        int key = event.getCode();
        // On the first event dataList is null, so history is loaded and drawn with setChartData.
        // Every later event re-queries through reloadCharts instead.
        if (key == 7) { //获取到实时数据
            if (dataList == null) {
                loadLocalHistory();
                setChartData();
            } else {
                reloadCharts();
            }
        }
    }

    @OnClick({R.id.id_history_delete})
    public void onViewClicked() { //清空历史
        // removeAll deletes every stored record in the box, not only those of the current device,
        // before reloadCharts redraws the now empty charts.
        box.removeAll();
        reloadCharts();
    }
}
