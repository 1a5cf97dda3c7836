/*
 * The one test grants permissions and launches the app through StartPagerAct. It moves the guide
 * to its third page and shows it, clicks go, and follows to the next activity. It then destroys
 * that screen and launches again. show prints the visible texts that collect gathers and draws the
 * window's decor view into a PNG file.
 */
package com.priletro.battery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.priletro.battery.ui.StartPagerAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import de.liontron.battery.R;

/**
 * Starts the app in its host, Robolectric, the way the launcher does, and shows each screen:
 * its visible texts, and a screenshot under target/screens/. Run with: mvn -B test -Dtest=StartApp
 * (not part of the test suite). The first start shows the guide; its go button leads to the main
 * screen; a second start goes straight there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // launch returns the activity StartPagerAct started; with fresh preferences, that is the
        // guide.
        Activity guide = launch().get();
        ViewPager pager = guide.findViewById(R.id.id_guide_page);
        // Index 2 is the guide's third page, and idling lets the page change finish before the
        // screenshot.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        show("guide, last page", guide);
        guide.findViewById(R.id.id_fm_guide_pager_go).performClick();
        ActivityController<? extends Activity> main = follow(guide);
        show("after the go button", main.get());
        // Destroying the main screen first means only one of them is alive during the second
        // launch.
        main.pause().stop().destroy();
        show("second start", launch().get());
    }

    static ActivityController<? extends Activity> launch() {
        // This is the same action and category a launcher sends.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // StartPagerAct finishes itself during onCreate, but Robolectric still records the intent
        // it started, which follow reads.
        Activity launcher = Robolectric.buildActivity(StartPagerAct.class, intent).setup().get();
        return follow(launcher);
    }

    /** Opens the activity that the given one started, as Android would. */
    static ActivityController<? extends Activity> follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> controller;
        try {
            // Builds the activity named in the intent's component and runs it through setup.
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // One simulated second lets tasks the new screen posted at startup run before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller;
    }

    static void show(String title, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + title + ": " + activity.getClass().getSimpleName() + "\n" + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Each run of non-word characters becomes "-", so "guide, last page" is saved as
        // guide-last-page.png.
        File file = new File(dir, title.replaceAll("\\W+", "-") + ".png");
        // The decor view must already have a non-zero size, because createBitmap throws for a zero
        // width or height. In native graphics mode, draw produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE, or that has a hidden ancestor, adds nothing, and neither do
        // its children.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        // Empty texts are skipped, so blank labels leave no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // The walk is depth-first in child order, so the texts come out in the order of the
            // layout tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
