/*
 * Builds the intro layout in code from settings stored by its setters. Subclasses must call the
 * setters before setSlides, which reads those fields once while building the views and then calls
 * setContentView; setter calls made later leave the shown screen unchanged. Slide colours are
 * looked up from resource ids while building, and the finish button hands control to the
 * subclass's checkStoragePermission.
 */
package app.main.ui.intro.base;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.a.m;

import java.util.List;

/**
 * Intro screen: the slides side by side in list order, each a page as wide as the screen, above a
 * navigation bar holding the finish button, which runs checkStoragePermission().
 */
public abstract class IntroBaseActivity extends m {

    /**
     * Unset fields keep Java defaults: null text, font and background, false for the bar and 0 for
     * its colour; navigationColor is read only when showNavigationBar is true.
     */
    private String nextText;
    private boolean showNavigationBar;
    private int navigationColor;
    private Drawable finishButtonBackground;
    private Typeface font;

    public void setNextText(String text) {
        nextText = text;
    }

    public void setShowNavigationBar(boolean show) {
        showNavigationBar = show;
    }

    /** The navigation bar's background, a drawable resource id. */
    public void setNavigationColor(int drawableRes) {
        navigationColor = drawableRes;
    }

    public void setFinishButtonBackground(Drawable background) {
        finishButtonBackground = background;
    }

    public void setFont(Typeface typeface) {
        font = typeface;
    }

    /** Shows the slides with what was set before. */
    public void setSlides(List<IntroSlide> slides) {
        // Each page is exactly one screen width in pixels, so three slides on a 1080 px screen
        // make a 3240 px row inside the scroll view.
        int pageWidth = getResources().getDisplayMetrics().widthPixels;
        // LinearLayout defaults to horizontal, which places the pages side by side.
        LinearLayout pages = new LinearLayout(this);
        for (IntroSlide slide : slides) {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            // getColor throws Resources.NotFoundException for an id that is not a colour,
            // including the default 0, so all three colour fields of every slide must be set.
            page.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                    getResources().getColor(slide.primaryColorRes), getResources().getColor(slide.secondaryColorRes)}));
            ImageView image = new ImageView(this);
            image.setImageResource(slide.imageRes);
            page.addView(image);
            page.addView(text(slide.title, slide.textColor, 24));
            page.addView(text(slide.description, slide.textColor, 16));
            pages.addView(page, new LinearLayout.LayoutParams(pageWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        // Stretches the row to the scroll view's width when the pages are narrower, for example
        // with an empty slide list.
        scroll.setFillViewport(true);
        scroll.addView(pages);

        Button finishButton = new Button(this);
        finishButton.setText(nextText);
        finishButton.setTypeface(font);
        finishButton.setBackground(finishButtonBackground);
        finishButton.setOnClickListener(v -> checkStoragePermission());
        LinearLayout navigation = new LinearLayout(this);
        navigation.setGravity(Gravity.CENTER);
        navigation.setPadding(0, 16, 0, 16);
        // Without the flag the bar still shows its button, only without a background.
        if (showNavigationBar) {
            navigation.setBackgroundResource(navigationColor);
        }
        navigation.addView(finishButton);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the slides all the height left after the navigation bar
        // takes its wrapped height.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(navigation, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private TextView text(String text, int colorRes, int sizeSp) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(getResources().getColor(colorRes));
        view.setTextSize(sizeSp);
        view.setTypeface(font);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 16, 32, 16);
        return view;
    }

    /** Run by the finish button. */
    public abstract void checkStoragePermission();
}
