package c.a.a.b;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.ui.MaterialDialog;

// Focuses the dialog's input field and shows the soft keyboard.
public final class a_2 implements Runnable {

    public final MaterialDialog a;
    public final MaterialDialog.Builder b;

    public a_2(MaterialDialog dialog, MaterialDialog.Builder options) {
        this.a = dialog;
        this.b = options;
    }

    @Override
    public void run() {
        // The field has to hold focus first, because the input method shows the keyboard only for
        // the focused view.
        a.g.requestFocus();
        InputMethodManager imm = (InputMethodManager) b.a_5.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; if it does, focus is still taken but no keyboard
        // appears.
        if (imm != null)
            imm.showSoftInput(a.g, InputMethodManager.SHOW_IMPLICIT);
    }
}
