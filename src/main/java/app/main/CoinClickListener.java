/*
 * Forwards each click to the held MainActivity's showLoadingAd, ignoring which view was clicked.
 */
package app.main;

import android.view.View;

import com.belnorex.apps.sami3ni.MainActivity;

public class CoinClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CoinClickListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        // The activity itself is passed as the Context.
        activity.showLoadingAd(activity);
    }
}
