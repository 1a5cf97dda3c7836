/*
 * Runs on each Timer tick for IndexAct. It requests battery detail whenever writeDone is set and
 * uses the activity's index as a countdown that starts a scan each time it reaches 0.
 */
package app.ui.index.listener;

import app.bluetooth.kit.BleState;

import com.priletro.battery.ui.French.view.IndexAct;

import java.util.TimerTask;

public class IndexTimerTask extends TimerTask {

    public final IndexAct activity;

    public IndexTimerTask(IndexAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (BleState.writeDone) {
            BleState.requestDetail();
        }
        if (IndexAct.getIndex(activity) == 0) {
            // Reset to 6 is followed by the decrement to 5, and five more runs reach 0, so a scan
            // starts every sixth run. These runs happen on the Timer's thread.
            IndexAct.setIndex(activity, 6);
            BleState.scanDevices();
        }
        IndexAct.decrementIndex(activity);
    }
}
