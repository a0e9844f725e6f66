package c.a.a;

import android.view.Gravity;

/** A dialog text's gravity. */
public enum d {
    CENTER(Gravity.CENTER_HORIZONTAL);

    /** The gravity that a TextView takes. */
    public final int a;

    d(int gravity) {
        this.a = gravity;
    }
}
