/*
 * Base for the Robolectric screen tests. Before each test it grants permissions and clears the
 * static BLE and fragment state that would otherwise carry over between tests in the same process.
 * After each test it destroys every activity it started, newest first, and restores the BLE path
 * flag. start and follow run activities through setup, page finds a fragment by type, and idle
 * advances the main looper's clock.
 */
package com.priletro.battery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bluetooth.kit.BleController;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.FeatureFlags;

import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screen tests: the app holds its permissions, the process-wide BLE state starts
 * empty, and every screen a test starts is destroyed after it (stopping its timer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String MAC_1 = "C4:7F:0E:10:00:01";
    public static final String MAC_2 = "C4:7F:0E:10:00:02";
    public static final String DETAIL_1 = "DD030019052800FA17702710000C2C41000500000000103C0304010BA5FC8077";
    /** discharging at 2 A, with a charge over-temperature protection */
    public static final String DETAIL_2 = "DD0300190A5AFF3803842710001F2C4100050000001010090308010BD7FBE677";
    /**
     * Controllers are kept in start order, so closeScreens can destroy them in reverse.
     */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void resetProcessState() {
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // Without this reset, the static instance would hand the previous test's fragment to the
        // next screen.
        BelgiumBatteryFm.instance = null;
        BleController.detailInfo = null;
        BleController.protectInfo = null;
        BleController.voltageInfo = null;
        BleController.batteryList.clear();
        BleController.setLastData(null);
        BleState.detailInfo = null;
        BleState.voltageInfo = null;
        BleState.pendingName = null;
        BleState.broadcastOpened = false;
        BleState.writeDone = false;
        FeatureFlags.legacyEnabled = false;
        // Leftover sticky events would be delivered to the next test's new subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void closeScreens() {
        // Going in reverse destroys the screen opened last first, the way a back stack unwinds.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        // idle(0) runs any tasks already due, such as those posted while the screens were
        // destroyed.
        idle(0);
        // Restoring the default keeps a test that switched to the other BLE path from affecting
        // the next test.
        FeatureFlags.useLegacyBle = true;
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(MyApplication.getInstance(), type));
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible before the test uses
        // it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        try {
            // lets a main screen's timer make its first tick, which rescans, before the test goes on
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // This runs the main-thread tasks that are due once the pause is over.
        idle(0);
        return controller.get();
    }

    /** Starts the activity the given one asked for, as Android would. */
    public Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity returns null when the activity started nothing, so the given
        // activity must have started one.
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched, not nested child fragments, and
        // the first fragment of the type wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static void idle(long millis) {
        // idleFor moves the simulated clock forward by millis and runs every task due within that
        // time; 0 runs only the tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
