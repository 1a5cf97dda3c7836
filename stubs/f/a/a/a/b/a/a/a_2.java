package f.a.a.a.b.a.a;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: a() the title count, a(context) the
 * indicator, a(context, index) each title.
 */
public abstract class a_2 {
    public abstract int a();

    public abstract c_2 a(Context context);

    public abstract d_2 a(Context context, int index);
}
