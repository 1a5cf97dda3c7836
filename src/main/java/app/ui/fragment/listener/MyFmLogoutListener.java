/*
 * When a language is picked in LanguageDialog, it saves the choice under PrefKeys.LANGUAGE,
 * disconnects all Bluetooth devices and restarts the app from StartPagerAct.
 */
package app.ui.fragment.listener;

import android.content.Intent;

import app.bluetooth.kit.BleState;
import app.bluetooth.kit.SpUtil;

import app.battery.main.data.PrefKeys;
import app.ui.dialog.LanguageDialog;

import androidx.fragment.app.Fragment;
import com.priletro.battery.ui.StartPagerAct;

public class MyFmLogoutListener implements LanguageDialog.LanguageSelectListener {
    public final Fragment fragment;

    public MyFmLogoutListener(Fragment myFm) {
        this.fragment = myFm;
    }

    @Override
    public void onLanguageSelected(String language) {
        SpUtil.getInstance().put(PrefKeys.LANGUAGE, language).commit();
        BleState.disconnectAll();

        // restart from the start page in a fresh task
        Intent intent = new Intent(fragment.getActivity(), StartPagerAct.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // cannot return to the old screens. The host activity is still finished explicitly below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
