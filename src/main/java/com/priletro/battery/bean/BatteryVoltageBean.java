/*
 * Parses a DD04 cell-voltage reply into one volt string per cell and averages those values.
 */
package com.priletro.battery.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cell voltages from a DD04 reply: after the 4 header bytes, two bytes per cell in millivolts.
 */
public class BatteryVoltageBean implements Serializable {
    public List<String> list = new ArrayList<>();

    /**
     * The hex may be upper or lower case. The cell count is the announced payload length / 2,
     * e.g. "DD04000A0CE4..." holds 5 cells, the first 3.300 V.
     */
    public static BatteryVoltageBean getBatteryVoltageBean(String data) {
        BatteryVoltageBean bean = new BatteryVoltageBean();
        // Hex characters 6 and 7 are the payload length byte; an odd length drops its last byte,
        // e.g. 0x0B still gives 5 cells. A reply shorter than its announced length throws
        // StringIndexOutOfBoundsException.
        int cells = Integer.parseInt(data.substring(6, 8), 16) / 2;
        for (int i = 0; i < cells; i++) {
            int mv = Integer.parseInt(data.substring(8 + 4 * i, 12 + 4 * i), 16);
            // Locale.US keeps the decimal point, which Double.parseDouble in getAverageVoltage
            // needs in order to read the text back.
            bean.list.add(String.format(Locale.US, "%.3f", mv / 1000.0));
        }
        return bean;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Mean cell voltage with its unit, e.g. "3.301V"; "0.000V" with no cells.
     */
    public String getAverageVoltage() {
        double sum = 0;
        for (String v : list) {
            sum += Double.parseDouble(v);
        }
        // e.g. cells "3.300" and "3.302" sum to 6.602 and give "3.301V".
        return String.format(Locale.US, "%.3fV", list.isEmpty() ? 0 : sum / list.size());
    }
}
