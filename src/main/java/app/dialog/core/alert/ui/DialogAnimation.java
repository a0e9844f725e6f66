/*
 * Lists the dialog opening animations; Slit zeroes a view's vertical scale, then animates it back
 * to full over the given milliseconds.
 */
package app.dialog.core.alert.ui;

import android.view.View;

/** How a dialog opens. */
public enum DialogAnimation {
    /** Opens from a horizontal slit to its full height. */
    Slit;

    public void run(View view, long duration) {
        view.setScaleY(0f);
        view.animate().scaleY(1f).setDuration(duration).start();
    }
}
