/*
 * Stand-in for the tap-target library's target (obfuscated c.d.a.d): holds the options that
 * MainActivity.createTapTarget sets and hands them on to the real
 * com.getkeepsafe.taptargetview.TapTarget.
 */
package c.d.a;

import android.graphics.Typeface;

import com.getkeepsafe.taptargetview.TapTarget;

public abstract class d {
    /** Outer circle alpha and description text alpha. */
    public float c, A;
    /** Target radius in dp; title and description text sizes in sp. */
    public int d, u, v;
    /** Title and description typefaces. */
    public Typeface g, h;
    /** Colour resources: outer circle, target circle, dim, title text, description text. */
    public int i, j, k, l, m;
    /** Draw a shadow, cancelable, tint the target. */
    public boolean w, x, z;

    /** The library's target for what this one points at, before the options are applied. */
    protected abstract TapTarget a();

    /** The library's target with every option of this one. */
    public TapTarget b() {
        return a().outerCircleAlpha(c).descriptionTextAlpha(A)
                .targetRadius(d).titleTextSize(u).descriptionTextSize(v)
                .titleTypeface(g).descriptionTypeface(h)
                .outerCircleColor(i).targetCircleColor(j).dimColor(k)
                .titleTextColor(l).descriptionTextColor(m)
                .drawShadow(w).cancelable(x).tintTarget(z);
    }
}
