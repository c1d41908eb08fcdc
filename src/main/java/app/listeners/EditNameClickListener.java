/*
 * Handles two kinds of tap, with the three constructor objects cast differently for each kind.
 * Kind 0 confirms a rename dialog on EditNameActivity: it checks the trimmed input, stores it,
 * starts a background task and refreshes the visible fields before closing the dialog. Any other
 * kind opens a confirmation dialog for the row held by a SavedViewHolder, and that dialog's remove
 * button gets RemoveSavedClickListener with the same adapter, holder and preferences editor.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.miberen.gamersnicknames.Activites.EditNameActivity;
import com.za.nickname.generator.free.nickname.finder.R;

import support.BackgroundRunnable;
import app.ui.NamesAdapter;
import app.ui.RemoveSavedClickListener;
import app.ui.SavedViewHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EditNameClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public EditNameClickListener(int type, Object first, Object second, Object third) {
        this.kind = type;
        this.owner = first;
        this.target = second;
        this.extra = third;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EditNameActivity activity = (EditNameActivity) owner;
                EditText inputField = (EditText) target;
                Dialog dialog = (Dialog) extra;
                activity.getClass();
                String text = inputField.getText().toString().trim();
                // Example: an input of three spaces trims to empty, so the field shows the error
                // and the dialog stays open.
                if (text.isEmpty()) {
                    inputField.setError("Please enter any name");
                } else {
                    // nameText is set before the task is submitted, so the activity already holds
                    // the new text when BackgroundRunnable, which is given the activity, starts.
                    activity.nameText = text;
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executorService.execute(new BackgroundRunnable(activity, 23, handler));
                    // shutdown lets the one queued task finish and then lets the thread end; each
                    // click creates its own executor.
                    executorService.shutdown();
                    // These updates run at once on the main thread and do not wait for the
                    // background task.
                    activity.nameInput.setText(activity.nameText);
                    activity.titleView.setText(activity.nameText);
                    dialog.dismiss();
                }
                break;
            }
            default: {
                NamesAdapter adapter = (NamesAdapter) owner;
                SavedViewHolder holder = (SavedViewHolder) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) extra;
                adapter.getClass();

                // The dialog takes the adapter's activity as its context, so it belongs to that
                // screen's window.
                Dialog dialog = new Dialog(adapter.activity);
                dialog.setContentView(R.layout.layout_alert_dialog);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                Button cancelButton = dialog.findViewById(R.id.btn1_cancel_ad);
                Button removeButton = dialog.findViewById(R.id.btn2_remove_ad);

                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                removeButton.setOnClickListener(new RemoveSavedClickListener(adapter, holder, editor, dialog));

                dialog.show();
                break;
            }
        }
    }
}
