package lib.battery.common;

import de.liontron.battery.R;

/**
 * The custom views' attribute arrays, declared in res/values/attrs.xml.
 */
public class Styleable {
    public static final int[] TitleView = R.styleable.TitleView;
    public static final int[] WaveProgressView = R.styleable.WaveProgressView;
}
