/*
 * Robolectric tests pinning what Helpers returns when building strings and passing binders through
 * parcels, and what ShowKeyboardTask does to a real shown MaterialDialog.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ui.MaterialDialog;
import c.a.a.GravityEnum;
import c.a.a.b.ShowKeyboardTask;
import c.f.b.a.e.a.BS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private enum Kind { SURAH }

    @Test
    public void stringHelpers() {
        // Pins that offsetLength returns 6 for a null first argument and 2.
        assertEquals(6, Helpers.offsetLength(null, 2));
        StringBuilder builder = new StringBuilder("x");
        assertEquals("x3:SURAH;", Helpers.appendEnumDescription(builder, 3, ":", Kind.SURAH, ';'));
        // Checks that the passed builder itself was appended to: x, then 3, the colon, the enum
        // name SURAH and the semicolon.
        assertEquals("x3:SURAH;", builder.toString());
        // hashCode returns 1, so expecting System.identityHashCode in hex shows appendObjectHeader
        // ignores the overridden hashCode; a header built from hashCode would end in @1!.
        Object same = new Object() {
            @Override
            public int hashCode() {
                return 1;
            }
        };
        StringBuilder header = new StringBuilder();
        Helpers.appendObjectHeader(String.class, header, '@', same, "!");
        // The prefix comes from the passed String.class, not from the object's own class.
        assertEquals("java.lang.String@" + Integer.toHexString(System.identityHashCode(same)) + "!", header.toString());
    }

    @Test
    public void interfacesCrossParcels() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds to the start; otherwise reading continues from the write position and finds no
        // binder.
        parcel.setDataPosition(0);
        assertSame(binder, Helpers.readInterface(parcel).asBinder());
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        // A null binder written to the parcel reads back as a null interface.
        assertNull(Helpers.readInterface(empty));

        final int[] code = new int[1];
        final IBinder[] sent = new IBinder[1];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException unless the data begins with the remote
                // interface token, the same descriptor string given to the BS constructor below.
                data.enforceInterface("remote");
                code[0] = c;
                sent[0] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        // Expects transaction code 7, with the binder from the supplier arriving in the
        // transaction's data.
        Helpers.sendInterface(new BS(remote, "remote"), () -> binder, 7);
        assertEquals(7, code[0]);
        assertSame(binder, sent[0]);
    }

    @Test
    public void focusesTheInputFieldAndShowsTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // MaterialDialog reads both gravities, so they must be set before construction.
        builder.titleGravity = GravityEnum.CENTER;
        builder.contentGravity = GravityEnum.CENTER;
        MaterialDialog dialog = new MaterialDialog(builder);
        dialog.input = new EditText(activity);
        // Replaces the dialog's built layout with the bare field, putting the field in the
        // dialog's window.
        dialog.setContentView(dialog.input);
        // Shown before the task runs so the field sits in a live window that can take focus.
        dialog.show();
        new ShowKeyboardTask(dialog, builder).run();
        assertTrue(dialog.input.isFocused());
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
