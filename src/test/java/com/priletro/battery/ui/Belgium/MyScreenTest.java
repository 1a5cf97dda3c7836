/*
 * Tests the "my" tab of the main screen and what its header, website and language controls do for
 * each country. openMy sets the country, connects MAC_1 and only then selects tab 3, since the
 * tabs after the list open only when a battery is connected. Started intents are read back from
 * Robolectric's record of the activity and dialogs from ShadowDialog. The language test follows
 * the restart through AppTest's follow helper to check that the chosen locale is applied in the
 * same process.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.battery.main.data.PrefKeys;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.SpUtil;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;
import com.priletro.battery.ui.Belgium.view.WebAct;
import com.priletro.battery.ui.StartPagerAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import de.liontron.battery.R;

/** The "my" tab: its indicator pages, header by country, language and website. */
public class MyScreenTest extends AppTest {
    BelgiumIndexAct main;

    BelgiumMyFm openMy(Countries country) {
        MyApplication.getInstance().country = country;
        main = start(BelgiumIndexAct.class);
        BleState.connect(MAC_1);
        idle(1000);
        main.mBottomNavigationBar.selectTab(3);
        idle(100);
        return page(main, BelgiumMyFm.class);
    }

    /**
     * The title views come from the indicator's navigator; their text color shows which page is
     * selected.
     */
    static int titleColor(BelgiumMyFm my, int index) {
        return ((TextView) my.mIndicator.getMagicIndicator().navigator.titles.get(index)).getCurrentTextColor();
    }

    @Test
    public void liontronTabsFollowPagerAndHeaderOpensWebPage() {
        // Under this country the pager has three pages, the selected title is color_b_green and
        // the color moves with setCurrentItem; the website row is GONE, and the header image
        // starts WebAct with the address in its url extra.
        BelgiumMyFm my = openMy(Countries.Liontron);
        assertEquals(3, my.mPager.getAdapter().getCount());
        assertEquals("Cell voltages", ((TextView) my.mIndicator.getMagicIndicator().navigator.titles.get(1)).getText().toString());
        int selected = ContextCompat.getColor(main, R.color.color_b_green);
        assertEquals(selected, titleColor(my, 0));
        my.mPager.setCurrentItem(2);
        assertEquals(selected, titleColor(my, 2));
        assertFalse(selected == titleColor(my, 0));

        assertEquals(View.GONE, my.getView().findViewById(R.id.id_my_open_website).getVisibility());
        my.getView().findViewById(R.id.id_l_my_tob_img).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebAct.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.vendor-one.example", web.getStringExtra("url"));
    }

    @Test
    public void websiteAndLanguageButtonsByCountry() {
        // Under Belgium the website button starts an ACTION_VIEW intent with the address as its
        // data; closeScreens and started.clear reset state before the second country is opened.
        openMy(Countries.Belgium).getView().findViewById(R.id.id_my_open_website).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.vendor-two.example", view.getDataString());
        closeScreens();
        started.clear();

        BelgiumMyFm my = openMy(Countries.LevoLithium);
        my.getView().findViewById(R.id.id_my_open_website_ll).performClick();
        assertEquals("http://www.vendor-three.example", shadowOf(main).getNextStartedActivity().getDataString());
        // clicks are debounced until the main looper has run
        idle(0);
        // For this country the language dialog shows one option row and hides another, and cancel
        // dismisses it.
        my.getView().findViewById(R.id.id_my_change_language_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.id_view_check_language_ydl).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.id_view_check_language_hly).getVisibility());
        dialog.findViewById(R.id.id_view_check_language_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Opens the language dialog in the my tab of a connected Belgium main screen. */
    Dialog openLanguages() {
        openMy(Countries.Belgium).getView().findViewById(R.id.id_my_change_language).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void chosenLanguageIsSavedAndAppliedByTheRestart() throws ClassNotFoundException {
        // The current language is marked by the draw_solid_f8_radio_10 background on its row.
        Dialog dialog = openLanguages();
        // the current language, English, is marked
        assertEquals(R.drawable.draw_solid_f8_radio_10,
                shadowOf(dialog.findViewById(R.id.id_view_check_language_yy).getBackground()).getCreatedFromResId());

        // Choosing the dy row saves "de-rDE" under PrefKeys.LANGUAGE, disconnects the battery, and
        // starts StartPagerAct with exactly NEW_TASK and CLEAR_TASK while main finishes.
        dialog.findViewById(R.id.id_view_check_language_dy).performClick();
        idle(100);
        assertEquals("de-rDE", SpUtil.get(PrefKeys.LANGUAGE, ""));
        assertFalse(BleState.isConnected(MAC_1));
        // peek, unlike get, leaves the intent in the queue.
        Intent restart = shadowOf(main).peekNextStartedActivity();
        assertEquals(StartPagerAct.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(main.isFinishing());

        // the restart in the same process, on to the screen the launcher opens
        Activity reached = follow(follow(main));
        // The reached screen resolves its strings and configuration in German, so its language
        // resource reads "4" and its first locale is GERMANY.
        assertEquals("4", reached.getString(R.string.language));
        assertEquals(Locale.GERMANY, reached.getResources().getConfiguration().getLocales().get(0));

        closeScreens();
        // Reset before opening the dialog again, so the second choice starts from a new main
        // screen; the fy row then gives "2".
        started.clear();
        openLanguages().findViewById(R.id.id_view_check_language_fy).performClick();
        idle(100);
        assertEquals("2", follow(follow(main)).getString(R.string.language));
    }
}
