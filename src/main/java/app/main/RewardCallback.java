/*
 * Acts as a b_2 callback tied to a dialog. a(int) closes the dialog only if it is still showing.
 * d() closes it and grants one coin, and the other hooks do nothing.
 */
package app.main;

import app.ui.MaterialDialog;
import c.f.b.a.a.b_2;

import com.belnorex.apps.sami3ni.MainActivity;

public class RewardCallback extends b_2 {

    public final MainActivity activity;
    public final MaterialDialog dialog;

    public RewardCallback(MainActivity activity, MaterialDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void c() {

    }

    public void d() {
        dialog.dismiss();
        activity.adManager.a.b();
        //Add points
        int points = MainActivity.getCoins(activity);
        // The count goes up by one, for example from 4 to 5. The new value is read back for both
        // the preference and the points view before commit saves it.
        MainActivity.setCoins(activity, points + 1);
        MainActivity.prefsEditor.putInt("coins", MainActivity.getCoins(activity));
        activity.pointsView.setText(""+ MainActivity.getCoins(activity));
        MainActivity.prefsEditor.commit();

    }

    @Override
    public void e() {

    }
}
