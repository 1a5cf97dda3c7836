/*
 * Wraps a private SharedPreferences file named "sp" held in static fields, with every key passed
 * through PrefCodec.encodeKey. String values pass through PrefCodec.encodeValue on write and
 * PrefCodec.decodeValue on read. put and remove only stage changes on one shared editor and return
 * the instance for chaining, and nothing reaches storage until commit(). Each operation calls init
 * with MyApplication's instance first if the static preferences or editor are missing.
 */
package app.bluetooth.kit;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.priletro.battery.MyApplication;

public class SpUtil {
    public static SpUtil instance;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences prefs;
    public static Application application;

    public static void init(Application context) {
        SpUtil.instance = new SpUtil();
        SpUtil.application = context;
        SpUtil.prefs = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        // This single editor collects changes from all put and remove calls. Calling init again
        // replaces it, and anything staged on the old editor is not written by commit().
        SpUtil.editor = SpUtil.prefs.edit();
    }

    /**
     * Creates the instance through init on first use; the lock keeps two threads from both running
     * init here.
     */
    public static SpUtil getInstance() {
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    init(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }


    public SpUtil put(String key, Object data) {
        try {
            if (prefs == null || editor == null) {
                init(MyApplication.getInstance());
            }

            // An empty key or null data stages nothing and still returns the instance.
            if (TextUtils.isEmpty(key) || data == null) {
                return instance;
            }

            String encodeKey = PrefCodec.encodeKey(key);

            // The branch is chosen by the exact boxed type name, so a Double or Short falls to the
            // last branch. For example, put("v", 1.5) stores the encoded JSON text of 1.5 as a
            // string.
            String type = data.getClass().getSimpleName();
            if ("String".equals(type)) {
                editor.putString(encodeKey, PrefCodec.encodeValue((String) data));
            } else if ("Integer".equals(type)) {
                editor.putInt(encodeKey, (Integer) data);
            } else if ("Boolean".equals(type)) {
                editor.putBoolean(encodeKey, (Boolean) data);
            } else if ("Float".equals(type)) {
                editor.putFloat(encodeKey, (Float) data);
            } else if ("Long".equals(type)) {
                editor.putLong(encodeKey, (Long) data);
            } else {
                // Other objects are stored as encoded JSON strings. get has no JSON branch, so
                // reading one back needs a String default and yields the JSON text.
                editor.putString(encodeKey, PrefCodec.encodeValue(JsonUtil.toJson(data)));
            }
        } catch (Exception e) {
            // Failures are printed and dropped, and the caller still gets the instance.
            e.printStackTrace();
        }
        return instance;
    }

    public SpUtil remove(String key) {
        try {
            if (prefs == null || editor == null) {
                init(MyApplication.getInstance());
            }

            if (TextUtils.isEmpty(key)) {
                return instance;
            }

            String encodeKey = PrefCodec.encodeKey(key);
            editor.remove(encodeKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    public void commit() {
        // Writes every change staged since the last commit synchronously; the boolean result of
        // editor.commit is discarded.
        editor.commit();
    }


    public static Object get(String key, Object defaultObj) {
        try {
            if (prefs == null || editor == null) {
                init(MyApplication.getInstance());
            }

            if (TextUtils.isEmpty(key) || defaultObj == null) {
                // Returns null rather than the default when the key is empty or the default is
                // null.
                return null;
            }

            String encodeKey = PrefCodec.encodeKey(key);

            String type = defaultObj.getClass().getSimpleName();

            if ("String".equals(type)) {
                // When the key is absent, getString returns the default and that default also
                // passes through decodeValue.
                return PrefCodec.decodeValue(prefs.getString(encodeKey, (String) defaultObj));

            } else if ("Integer".equals(type)) {
                return prefs.getInt(encodeKey, (Integer) defaultObj);
            } else if ("Boolean".equals(type)) {
                return prefs.getBoolean(encodeKey, (Boolean) defaultObj);
            } else if ("Float".equals(type)) {
                return prefs.getFloat(encodeKey, (Float) defaultObj);
            } else if ("Long".equals(type)) {
                return prefs.getLong(encodeKey, (Long) defaultObj);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Defaults of other types, and any exception, yield null.
        return null;
    }
}
