/*
 * Checks the guide's three pages: each page's background resource depends on the application's
 * country, and only the last page shows the go button. assertPages starts the guide, moves the
 * pager to each index in turn and idles so that page's fragment is attached before its views are
 * read.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.Belgium.fragment.GuideFm;
import com.priletro.battery.ui.Belgium.view.GuidePageAct;

import org.junit.Test;

import de.liontron.battery.R;

/** The guide's three pages: background by country and page, go button on the last one only. */
public class GuidePageActTest extends AppTest {

    /**
     * backgrounds must hold three resource ids, one per page in order; each is compared with the
     * resource Robolectric recorded the background drawable was created from.
     */
    void assertPages(int[] backgrounds) {
        GuidePageAct guide = start(GuidePageAct.class);
        for (int i = 0; i < 3; i++) {
            guide.mPage.setCurrentItem(i);
            idle(0);
            GuideFm page = (GuideFm) guide.fragments.get(i);
            assertEquals(backgrounds[i], shadowOf(page.mGroup.getBackground()).getCreatedFromResId());
            // Only index 2, the last page, shows mButGo; the other two must be GONE, not
            // INVISIBLE.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, page.mButGo.getVisibility());
        }
    }

    @Test
    public void belgiumPages() {
        MyApplication.getInstance().country = Countries.Belgium;
        assertPages(new int[]{R.mipmap.img_b_page_1, R.mipmap.img_b_page_2, R.mipmap.img_b_page_3});
    }

    @Test
    public void otherCountriesPages() {
        // Leaves the country unchanged, so a country other than Belgium gets the l set of images.
        assertPages(new int[]{R.mipmap.img_l_page_1, R.mipmap.img_l_page_2, R.mipmap.img_l_page_3});
    }
}
