package app.main;

import android.view.View;

import com.belnorex.apps.sami3ni.MainActivity;
import com.belnorex.apps.sami3ni.R;

public class ReplayToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public ReplayToggleListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        // Replay button click event
        if (MainActivity.isRepeatEnabled(activity)) {
            MainActivity.setRepeatEnabled(activity, false);
            MainActivity.getRefreshButton(activity).setImageResource(R.drawable.ic_replay_gray);
        } else {
            MainActivity.setRepeatEnabled(activity, true);
            // Turning repeat on also calls echoFlag with false. Turning it off leaves that
            // state unchanged. The gray icon marks repeat as off.
            MainActivity.echoFlag(activity, false);
            MainActivity.getRefreshButton(activity).setImageResource(R.drawable.ic_replay);
        }
    }
}
