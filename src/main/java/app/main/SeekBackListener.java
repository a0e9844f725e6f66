package app.main;

import android.view.View;

import com.belnorex.apps.sami3ni.MainActivity;

public class SeekBackListener implements View.OnClickListener {

    public final MainActivity activity;

    public SeekBackListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View arg0) {

        // get current song position
        int currentPosition = MainActivity.player.getCurrentPosition();
        // check if seekBackward time is greater than 0 sec
        if (currentPosition - MainActivity.getSeekBackMs(activity) >= 0) {
            // backward song
            MainActivity.player.seekTo(currentPosition - MainActivity.getSeekBackMs(activity));
        } else {
            // backward to starting position
            MainActivity.player.seekTo(0);
        }

    }
}
