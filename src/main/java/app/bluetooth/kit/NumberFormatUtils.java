/*
 * Number helpers for readings: rounding to two decimals, fixed decimals from numeric strings,
 * trimmed or padded decimal text, and hex to binary.
 */
package app.bluetooth.kit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatUtils {

    /**
     * Rounds half up to two decimals, e.g. 2.046 gives 2.05.
     */
    public static double round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A numeric string with the given number of decimals, e.g. ("3.3", 3) gives "3.300".
     */
    public static String format(String value, int decimals) {
        // A non-numeric string throws NumberFormatException; toPlainString avoids exponent form,
        // e.g. ("1E3", 0) gives "1000".
        return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * At most two decimals and no trailing zeros, e.g. 33.0 gives "33".
     */
    public static String format(double value) {
        // Locale.US symbols keep the point as the separator even after LocaleUtils changes the
        // default locale; DecimalFormat rounds HALF_EVEN here.
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * Always two decimals, e.g. 26 gives "26.00".
     */
    public static String formatDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Binary digits without leading zeros, e.g. "0006" gives "110" and "0000" gives "0".
     */
    public static String hexToBinary(String hex) {
        return Long.toBinaryString(parseHex(hex));
    }

    public static long parseHex(String hex) {
        // Accepts at most 7FFFFFFFFFFFFFFF; longer or larger input throws NumberFormatException.
        return Long.parseLong(hex, 16);
    }
}
