/*
 * Handles a click on the permission dialog's button by closing the dialog and asking Android for
 * microphone access on behalf of the gradient activity.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.dialog.core.alert.ui.PermissionDialog;

import com.belnorex.apps.GradientBackgroundExampleActivity;

public class PermissionClickListener implements View.OnClickListener{

        public final PermissionDialog dialog;
        public final GradientBackgroundExampleActivity activity;

        public PermissionClickListener(GradientBackgroundExampleActivity activity, PermissionDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed first, then RECORD_AUDIO is requested together with
            // the code 112.
            dialog.dismiss();
            // The request returns at once. The user's answer arrives later in the activity's
            // onRequestPermissionsResult with code 112, so that handler must check the same code.
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.RECORD_AUDIO
            }, 112);
        }
}
