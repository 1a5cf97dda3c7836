/*
 * Shows short, centred toast messages through one static Toast built with the application context
 * on first use. Later calls reuse that object and only change its text, so a new message replaces
 * the text of the previous toast.
 */
package app.bluetooth.kit;

import android.view.Gravity;
import android.widget.Toast;

import com.priletro.battery.MyApplication;

public class ToastUtil {
    public static Toast toast = null;

    public static void showToast(String text) {
        try {
            if (toast == null) {
                // The first call's text is only the initial value, because setText below
                // overwrites it on every call.
                toast = Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(text);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
