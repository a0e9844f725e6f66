/*
 * Refreshes the time labels and seek bar from the shared static player, then reposts itself on the
 * activity's handler every 100 ms. One post therefore starts a loop that runs until an exception,
 * such as a null player, skips the repost.
 */
package app.main;

import android.view.View;

import app.common.TimeFormat;

import com.belnorex.apps.sami3ni.MainActivity;

public class ProgressUpdater implements Runnable {

        public final MainActivity activity;

        public ProgressUpdater(MainActivity activity){
            this.activity = activity;
        }

        @Override
        public void run() {
            try {
                long totalDuration = MainActivity.player.getDuration();
                long currentDuration = MainActivity.player.getCurrentPosition();
                MainActivity.getTotalTimeLabel(activity).setText("" + TimeFormat.formatTime(totalDuration));
                MainActivity.getCurrentTimeLabel(activity).setText("" + TimeFormat.formatTime(currentDuration));

                // Updating progress bar

                Double a = 0.0;
                // The percentage is taken from whole seconds. At 45,500 ms of 180,000 ms this
                // gives 45 / 180 * 100 = 25. If both are under a second, 0/0 is NaN, and intValue
                // turns it into 0.
                a = ((double) (int) (currentDuration / 1000)) / ((double) (int) (totalDuration / 1000)) * 100;
                try {
                    int progress = a.intValue();

                    MainActivity.getSeekBar(activity).setProgress(progress);
                    MainActivity.getHandler(activity).postDelayed(this, 100);
                    // Shows the content layout once playback reaches an eighth of the length, for
                    // example at 22,500 ms of 180,000 ms.
                    if (currentDuration >= totalDuration / 8) {
                        MainActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
                    }
                } catch (Exception e){
                }

            } catch (Exception ex){
            }
        }
    }
