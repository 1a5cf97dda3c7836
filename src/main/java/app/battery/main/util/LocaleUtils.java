/*
 * Turns a stored language code into a Locale and applies it both to the process default and to the
 * given context's resources, so text resolved afterwards uses it.
 */
package app.battery.main.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Codes come in resource-qualifier form: "nl", "en", "it", or with a region as "fr-rFR",
     * "de-rDE".
     */
    public static Locale toLocale(String code) {
        // split takes a regex, here the literal "-r": "fr-rFR" gives language "fr" and country
        // "FR", while "nl" stays a single part.
        String[] parts = code.split("-r");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public static void setLocale(Context context, String code) {
        Locale locale = toLocale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
