/*
 * Maps dialog text alignment to Gravity flags; CENTER centres horizontally only, leaving vertical
 * placement to the TextView's default.
 */
package c.a.a;

import android.view.Gravity;

/** A dialog text's gravity. */
public enum GravityEnum {
    CENTER(Gravity.CENTER_HORIZONTAL);

    /** The gravity that a TextView takes. */
    public final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }
}
