/*
 * One shared constant for a preference key name, so reads and writes use the same string.
 */
package app.battery.main.data;

public class PrefKeys {
    public static final String LANGUAGE = "language";
}
