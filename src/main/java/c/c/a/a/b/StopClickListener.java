/*
 * Holds one PermissionDialog and dismisses it on every click, whatever view was clicked.
 */
package c.c.a.a.b;

import android.view.View;

import app.dialog.core.alert.ui.PermissionDialog;

/** The listening dialog's stop button: closes the dialog. */
public class StopClickListener implements View.OnClickListener {

    public final PermissionDialog dialog;

    public StopClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
