/*
 * Formats millisecond durations as clock labels, shows plain AlertDialogs and reports whether a
 * network is connected; every method is static, no state is shared, and showAlert just forwards to
 * showMessage.
 */
package app.common;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/** The player's time labels, the app's message dialogs and its connection check. */
public final class TimeFormat {

    /** "m:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(long ms) {
        // Integer division drops the leftover milliseconds, so 59999 ms becomes 59 s and shows as
        // 0:59.
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        // Example: 3725000 ms is 3725 s, giving hours 1, minutes 3725 % 3600 / 60 = 2 and seconds
        // 5, so 1:02:05; below an hour the minutes are unpadded, so 605000 ms gives 10:05.
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }

    /** A dialog with a title, a message and the icon, none for 0. */
    public static void showMessage(Context context, String title, String message, int iconRes) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(iconRes).show();
    }

    public static void showAlert(Context context, String title, String message, int iconRes) {
        showMessage(context, title, message, iconRes);
    }

    /** Whether there is an active network connection. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected.
        return network != null && network.isConnected();
    }
}
