package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.miberen.gamersnicknames.Activites.EditNameActivity;

/**
 * Both kinds only dismiss the dialog; kind 0 also reads EditNameActivity.DEFAULT_INDEX first.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind_of_dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind_of_dialog) {
            case 0:
                Dialog dialog = this.dialog;
                int defaultIndex = EditNameActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }

    }

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind_of_dialog = kind;
        this.dialog = dialog;
    }
}
