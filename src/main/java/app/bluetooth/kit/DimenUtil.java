/*
 * Converts dp to pixels using a context's display metrics, or, when no context is given, the
 * system metrics stored by init.
 */
package app.bluetooth.kit;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimenUtil {
    public static DisplayMetrics systemMetrics;

    /**
     * Keeps the system display metrics for conversions made without a context.
     */
    public static void init() {
        systemMetrics = Resources.getSystem().getDisplayMetrics();
    }

    public static float dpToPx(Context context, int dp) {
        // A null context requires init to have run first; e.g. 16 dp at density 2.0 gives 32.0 px.
        DisplayMetrics metrics = context == null ? systemMetrics : context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
