/*
 * Listens to a tap-target sequence. Only its finish matters: it clears the isFirstNotif
 * preference, and cancel and step events are ignored.
 */
package app.main;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.belnorex.apps.sami3ni.MainActivity;

public class FirstNotifListener implements TapTargetSequence.Listener {

    public FirstNotifListener(MainActivity activity) {

    }


    public void onSequenceCanceled(TapTarget target) {
    }

    public void onSequenceFinish(){
        // This goes through the activity's shared static editor, so commit also saves any other
        // edits pending on it.
        MainActivity.prefsEditor.putBoolean("isFirstNotif",false);
        MainActivity.prefsEditor.apply();
        MainActivity.prefsEditor.commit();
    }

    public void onSequenceStep(TapTarget target,boolean targetClicked) {


    }
}
