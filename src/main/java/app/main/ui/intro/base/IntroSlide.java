/*
 * Holds one intro page; the constructor fixes the text and image, while the three colour resource
 * ids are public fields assigned afterwards, 0 until then.
 */
package app.main.ui.intro.base;

/** One page of the intro: an image, a title and a description, in colours from resources. */
public class IntroSlide {
    public final String title;
    public final String description;
    public final int imageRes;
    /** Colour resource ids: the text, and the top and bottom of the page's gradient. */
    public int textColor;
    public int primaryColorRes;
    public int secondaryColorRes;

    public IntroSlide(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
