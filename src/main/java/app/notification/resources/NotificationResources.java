/*
 * Holds drawable resource ids as plain int constants, so other code can refer to each drawable by
 * name instead of by number.
 */
package app.notification.resources;

/** Drawable resource ids. */
public final class NotificationResources
{
    /**
     * Each field is a static final int with a literal value, so it is a compile-time constant
     * copied into every class that uses it; changing a value needs those classes recompiled too.
     */
    public static final int above_shadow = 2131099735;
    public static final int below_shadow = 2131099739;
    public static final int notification_action_background = 2131099800;
    public static final int notification_bg = 2131099801;
    public static final int notification_bg_low = 2131099802;
    public static final int notification_bg_low_normal = 2131099803;
    public static final int notification_bg_low_pressed = 2131099804;
    public static final int notification_bg_normal = 2131099805;
    public static final int notification_bg_normal_pressed = 2131099806;
    public static final int notification_icon_background = 2131099807;
    public static final int notification_template_icon_bg = 2131099808;
    public static final int notification_template_icon_low_bg = 2131099809;
    public static final int notification_tile_bg = 2131099810;
    public static final int notify_panel_notification_icon_bg = 2131099811;
}
