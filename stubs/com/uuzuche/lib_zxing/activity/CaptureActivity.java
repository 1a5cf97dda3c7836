package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stand-in for the camera QR scanner (a device): the code in front of the camera is the text of
 * the system property qr.sim.code. Its result goes back to the caller as the scanner returns one:
 * result_type 1 with result_string, or result_type 2 when nothing could be decoded.
 */
public class CaptureActivity extends Activity {
    public static final String CODE_PROPERTY = "qr.sim.code";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty(CODE_PROPERTY);
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(code)) {
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
        } else {
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", code);
        }
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
