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

/** A dialog of a title, a content text, a progress bar and a custom view, as its Builder sets. */
public class MaterialDialog extends Dialog {

    /** The input field of a dialog that takes input; c.a.a.b.a_2 focuses it. */
    public EditText g;

    public MaterialDialog(Builder builder) {
        super(builder.a_5);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.a_5;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(context);
        title.setText(builder.b_4);
        title.setTextSize(20);
        title.setGravity(builder.c_4.a);
        title.setTypeface(builder.S);
        if (builder.Ea) {
            title.setTextColor(builder.ha);
        }
        root.addView(title);
        TextView content = new TextView(context);
        content.setText(builder.k);
        content.setGravity(builder.d_3.a);
        content.setTypeface(builder.T);
        root.addView(content);
        if (builder.ia) {
            ProgressBar progress = new ProgressBar(context, null,
                    builder.ja ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
            progress.setIndeterminate(builder.ka == -2);
            if (builder.Ia) {
                progress.setIndeterminateTintList(ColorStateList.valueOf(builder.t));
            }
            root.addView(progress);
        }
        if (builder.s != null) {
            root.addView(builder.s);
        }
        setCancelable(builder.L);
        setCanceledOnTouchOutside(builder.M);
        setContentView(root);
    }

    public static class Builder {
        public final Context a_5;
        /** Title and content. */
        public CharSequence b_4, k;
        /** A custom view; content and progress refuse one. */
        public View s;
        /** Title and content gravity. */
        public c.a.a.d c_4, d_3;
        /** Title and content fonts. */
        public Typeface S, T;
        /** Title colour, and that it was set. */
        public int ha;
        public boolean Ea;
        /** Progress colour, and that it was set. */
        public int t;
        public boolean Ia;
        /** Cancelable, and cancelled by a touch outside. */
        public boolean L, M;
        /** Whether to show progress, its maximum (-2: indeterminate), and whether it is horizontal. */
        public boolean ia;
        public int ka;
        public boolean ja;

        public Builder(Context context) {
            this.a_5 = context;
        }
    }
}
