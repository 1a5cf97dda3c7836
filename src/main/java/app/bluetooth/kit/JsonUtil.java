/*
 * One shared Gson instance serialises objects to JSON for the whole app.
 */
package app.bluetooth.kit;

import com.google.gson.Gson;

public class JsonUtil {
    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
