/*
 * Turns a battery's current and capacity readings into a remaining-time phrase for charging or
 * discharging. It also decides from a device name whether a scanned device is left out of the
 * device list. BleSearchListener adds a device only when isValidDeviceName returns false.
 */
package app.bluetooth.kit;

import android.text.TextUtils;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.Countries;

public class BatteryRemainUtil {

    /**
     * 返回剩余时间
     */
    public static String formatRemainingTime(BatteryDetailBean bean, String charging, String discharge, String h_m, String m_m) {
        // An exactly zero current matches neither branch below, so the method returns an empty
        // string.
        StringBuffer hourBuffer = new StringBuffer();
        // The current is parsed outside any try block, so an unparsable value reaches the caller
        // as an exception. Parsing null throws NullPointerException.
        double current = Double.parseDouble(bean.getCurrent());
        if (current != 0) {
            double residualCapacity = Double.parseDouble(bean.getResidualCapacity());
            double standarCapacity = Double.parseDouble(bean.getStandarCapacity());
            if (current > 0) {
                // A positive current means charging, so the time covers the gap from residual up
                // to standard capacity. For example, standard 100, residual 50 and current 20 give
                // (100 - 50) / 20 = 2.5 before NumberFormatUtils.round.
                double time = NumberFormatUtils.round((standarCapacity - residualCapacity) / current);
                String hour = "0";
                String min = "0";
                try {
                    // Splits the decimal text of the time: the whole part becomes the hours, and
                    // the fractional digits become minutes. Their fraction times 60 is truncated,
                    // so "2.25" gives hour "2" and min "15". If an exception occurs, the catch
                    // keeps whatever was already assigned, starting from "0".
                    String[] data = String.valueOf(time).split("\\.");
                    hour = data[0];
                    min = String.valueOf((int) (Float.parseFloat("0." + data[1]) * 60));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The result reads charging + " 2 " + h_m + " 15 " + m_m, so the caller supplies
                // the unit words and the leading label.
                hourBuffer.append(charging);
                hourBuffer.append(" " + hour + " ");
                hourBuffer.append(h_m);
                hourBuffer.append(" " + min + " ");
                hourBuffer.append(m_m);
            } else if (current < 0) {
                // A negative current means discharging, so the time is the residual capacity
                // divided by the current's magnitude. For example, residual 30 and current -12
                // give 2.5 before rounding.
                double time = NumberFormatUtils.round(residualCapacity / (-current));
                String hour = "0";
                String min = "0";
                try {
                    String[] data = String.valueOf(time).split("\\.");
                    hour = data[0];
                    min = String.valueOf((int) (Float.parseFloat("0." + data[1]) * 60));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hourBuffer.append(discharge);
                hourBuffer.append(" " + hour + " ");
                hourBuffer.append(h_m);
                hourBuffer.append(" " + min + " ");
                hourBuffer.append(m_m);
            }
        }
        return hourBuffer.toString();
    }

    /**
     * Returns true only when the application's country equals the one Countries constant tested.
     * The name must also have at least four characters, its first "L" must not sit at index 1, and
     * characters 2 to 3 must not be 19, 20, 21 or 22. For example, "AB23X" gives true, "AB20X"
     * gives false and "XL23" gives false.
     */
    public static boolean isValidDeviceName(String name) {
        if (MyApplication.getInstance().country == Countries.Liontron) {
            if (!TextUtils.isEmpty(name) && name.length() >= 4) {
                // indexOf finds only the first "L", so a name with "L" at index 0 and again at
                // index 1 is not rejected here.
                if (name.indexOf("L") == 1) {
                    return false;
                }
                String cl = name.substring(2, 4);
                if (!cl.equals("19") && !cl.equals("20") && !cl.equals("21") && !cl.equals("22")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        // For any other country the method returns false.
        return false;
    }
}
