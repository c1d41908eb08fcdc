/*
 * Closes its dialog on any click; kind is stored, but both switch branches make the same call, so
 * every int value gives the same behaviour.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;


/**
 * Both kinds only dismiss the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }

    }

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
