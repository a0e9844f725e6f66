/*
 * Focuses a MaterialDialog's input field and asks the input method to show the keyboard for it;
 * nothing happens until run, which reads dialog.input and builder.context at that moment.
 */
package c.a.a.b;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.ui.MaterialDialog;

// Focuses the dialog's input field and shows the soft keyboard.
public final class ShowKeyboardTask implements Runnable {

    /**
     * dialog.input must be assigned before run is called, or requestFocus throws
     * NullPointerException.
     */
    public final MaterialDialog dialog;
    /**
     * Only its context is used, to look up the input method service.
     */
    public final MaterialDialog.Builder builder;

    public ShowKeyboardTask(MaterialDialog dialog, MaterialDialog.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void run() {
        // The field has to hold focus first, because the input method shows the keyboard only for
        // the focused view.
        dialog.input.requestFocus();
        InputMethodManager imm = (InputMethodManager) builder.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; if it does, focus is still taken but no keyboard
        // appears.
        if (imm != null)
            imm.showSoftInput(dialog.input, InputMethodManager.SHOW_IMPLICIT);
    }
}
