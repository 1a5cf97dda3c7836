/*
 * Calls the listener once, before returning, with any denied permissions in request order.
 */
package c.l.a;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime-permission library: no dialog is shown; the request is granted when
 * the context already holds every permission asked, else the missing ones are reported.
 */
public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public void a(h request, b_2 listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : request.permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.a();
        } else {
            listener.a(denied);
        }
    }
}
