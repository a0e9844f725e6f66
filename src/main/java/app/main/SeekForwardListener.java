package app.main;

import android.view.View;

import com.belnorex.apps.sami3ni.MainActivity;

public class SeekForwardListener implements View.OnClickListener {

    public final MainActivity activity;

    public SeekForwardListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View arg0) {
        // get current song position
        int currentPosition = MainActivity.player.getCurrentPosition();
        // check if seekForward time is lesser than song duration
        if (currentPosition + MainActivity.getSeekForwardMs(activity) <= MainActivity.player.getDuration()) {
            // forward song
            MainActivity.player.seekTo(currentPosition + MainActivity.getSeekForwardMs(activity));
        } else {
            // forward to end position
            MainActivity.player.seekTo(MainActivity.player.getDuration());

        }

    }
}
