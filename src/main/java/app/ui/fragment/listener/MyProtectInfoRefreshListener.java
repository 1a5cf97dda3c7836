/*
 * Pull-to-refresh hook for the French MyProtectInfoFm. XRefreshView's default handling runs first,
 * then the fragment's static reload is called, with isRefresh ignored.
 */
package app.ui.fragment.listener;

import com.andview.refreshview.XRefreshView;
import com.priletro.battery.ui.French.fragment.MyProtectInfoFm;

public class MyProtectInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final MyProtectInfoFm fragment;

    public MyProtectInfoRefreshListener(MyProtectInfoFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        MyProtectInfoFm.reload(fragment);
    }
}
