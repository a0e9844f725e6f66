/*
 * Builds a dialog's whole view tree in code: a vertical root holding the header, message box,
 * custom frame and button in that order. Callers fill the public views and fields, then call
 * show(), which applies autoDismiss and runs the chosen animation on the root. setText and
 * setMessage tie a view's visibility to whether text was given.
 */
package app.dialog.core.alert.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert dialog: a coloured header with a title, a message, a custom view and one button. The
 * header, the message and the button stay hidden until they are given.
 */
public class PermissionDialog extends Dialog {

    public final LinearLayout headerView;
    public final TextView titleText;
    public final LinearLayout messageLayout;
    public final TextView messageText;
    public final Button positiveButton;
    /** Whether a touch outside the dialog closes it. */
    public boolean autoDismiss = true;
    /** Run for animationDuration ms when the dialog shows; none when null. */
    public DialogAnimation animation;
    public int animationDuration;

    private final LinearLayout root;
    private final FrameLayout customFrame;

    public static PermissionDialog create(Context context) {
        return new PermissionDialog(context);
    }

    private PermissionDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        headerView = new LinearLayout(context);
        // Padding values are raw pixels, not dp.
        headerView.setPadding(32, 24, 32, 24);
        headerView.setVisibility(View.GONE);
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(18);
        headerView.addView(titleText);
        messageLayout = new LinearLayout(context);
        messageLayout.setPadding(32, 24, 32, 24);
        messageLayout.setVisibility(View.GONE);
        messageText = new TextView(context);
        messageLayout.addView(messageText);
        customFrame = new FrameLayout(context);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(headerView);
        root.addView(messageLayout);
        root.addView(customFrame);
        root.addView(positiveButton);
        setContentView(root);
    }

    /** Shows the view with the text, or hides it for null. */
    public void setText(View view, CharSequence text) {
        // For a view that is not a TextView, such as headerView or messageLayout, only the
        // visibility changes, so the text must go to the inner TextView separately.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        // Only null hides the view; an empty string still shows it. GONE also frees the view's
        // space in the root.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        // messageLayout is a LinearLayout, so the text is set on messageText here and the
        // following call only shows or hides the box.
        messageText.setText(message);
        setText(messageLayout, message);
    }

    /** The header's colour. */
    public void setPrimaryColor(int color) {
        headerView.setBackgroundColor(color);
    }

    /** Puts the view below the message, taking it from wherever it was shown before. */
    public void setCustomView(View view, Context context) {
        // A view can have only one parent and addView throws IllegalStateException otherwise,
        // hence the detach; the cast assumes the parent is a ViewGroup.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Only one custom view is kept; a previous one is removed.
        customFrame.removeAllViews();
        customFrame.addView(view);
    }

    @Override
    public void show() {
        // Applied on every show, so a change to autoDismiss between shows takes effect.
        setCanceledOnTouchOutside(autoDismiss);
        super.show();
        if (animation != null) {
            animation.run(root, animationDuration);
        }
    }
}
