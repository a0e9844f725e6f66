package app.main;

import android.view.View;
import android.widget.Toast;

import com.belnorex.apps.sami3ni.MainActivity;
import com.belnorex.apps.sami3ni.R;

public class PlayPauseListener implements View.OnClickListener {

    public final MainActivity activity;

    public PlayPauseListener(MainActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onClick(View arg0) {
        // check for already playing; with no player, the else branch shows the toast or returns
        if (MainActivity.player != null && MainActivity.player.isPlaying()) {
            if (MainActivity.player == null) {
                return;
            }

            // Changing button image to play button
            MainActivity.player.pause();
            // The icon switches to play after pausing and to pause after starting, matching what
            // the next click will do.
            activity.playButton.setImageResource(R.drawable.play_button);
        } else {
            // currentUrl must be non-null here. When it is empty, only a toast appears and the
            // player is left alone.
            if (activity.currentUrl.equals("")){
                Toast.makeText(activity,"يجب اختيار سورة + مقرئ", Toast.LENGTH_SHORT).show();

            } else{
                // Resume song
                if (MainActivity.player == null) {
                    return;
                }
                MainActivity.player.start();
                // Changing button image to pause button
                activity.playButton.setImageResource(R.drawable.pause_button);

            }
        }


    }
}
