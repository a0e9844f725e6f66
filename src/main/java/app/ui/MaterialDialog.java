/*
 * Builder is a plain bag of public fields; the MaterialDialog constructor reads it once, building
 * a vertical layout of title, content, an optional progress bar and an optional custom view, then
 * applying the cancel flags. Changing the builder afterwards does not affect a dialog already
 * built. The input field is not created here; callers assign it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.a.a.GravityEnum;

/** A dialog of a title, a content text, a progress bar and a custom view, as its Builder sets. */
public class MaterialDialog extends Dialog {

    /** The input field of a dialog that takes input; c.a.a.b.ShowKeyboardTask focuses it. */
    public EditText input;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(20);
        // titleGravity and contentGravity have no default, so both must be set before construction
        // or this throws NullPointerException.
        title.setGravity(builder.titleGravity.gravity);
        title.setTypeface(builder.titleFont);
        // A separate flag is needed because 0 is a valid colour, fully transparent black, so
        // titleColor alone cannot mark it as unset.
        if (builder.titleColorSet) {
            title.setTextColor(builder.titleColor);
        }
        root.addView(title);
        TextView content = new TextView(context);
        content.setText(builder.content);
        content.setGravity(builder.contentGravity.gravity);
        content.setTypeface(builder.contentFont);
        root.addView(content);
        if (builder.showProgress) {
            ProgressBar progress = new ProgressBar(context, null,
                    builder.horizontalProgress ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
            // progressMax is read only for this test: -2 makes the bar indeterminate, and any
            // other value, including the default 0, leaves it determinate.
            progress.setIndeterminate(builder.progressMax == -2);
            if (builder.progressColorSet) {
                // Only the indeterminate drawable is tinted.
                progress.setIndeterminateTintList(ColorStateList.valueOf(builder.progressColor));
            }
            root.addView(progress);
        }
        if (builder.customView != null) {
            // The custom view must not have a parent yet, or addView throws IllegalStateException.
            root.addView(builder.customView);
        }
        setCancelable(builder.cancelable);
        // Runs after setCancelable because setting touch-outside cancel to true also makes the
        // dialog cancelable; an untouched builder leaves both false, so neither the back key nor
        // an outside touch cancels it.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setContentView(root);
    }

    public static class Builder {
        public final Context context;
        /** Title and content. */
        public CharSequence title, content;
        /** A custom view; content and progress refuse one. */
        public View customView;
        /** Title and content gravity. */
        public GravityEnum titleGravity, contentGravity;
        /** Title and content fonts. */
        public Typeface titleFont, contentFont;
        /** Title colour, and that it was set. */
        public int titleColor;
        public boolean titleColorSet;
        /** Progress colour, and that it was set. */
        public int progressColor;
        public boolean progressColorSet;
        /** Cancelable, and cancelled by a touch outside. */
        public boolean cancelable, canceledOnTouchOutside;
        /** Whether to show progress, its maximum (-2: indeterminate), and whether it is horizontal. */
        public boolean showProgress;
        public int progressMax;
        public boolean horizontalProgress;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
