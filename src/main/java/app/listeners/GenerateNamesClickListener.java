/*
 * Handles taps on the GenerateNames screen. Kind 0 acts as back. Any other kind validates the
 * typed name and opens CreateNames with it under the extra key "name", using a scene transition.
 */
package app.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.miberen.gamersnicknames.Activites.CreateNames;
import com.miberen.gamersnicknames.Activites.GenerateNames;

public final class GenerateNamesClickListener implements View.OnClickListener {
    public final int kind;
    public final GenerateNames activity;

    public GenerateNamesClickListener(GenerateNames activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                this.activity.onBackPressed();
                break;
            }
            default: {
                GenerateNames activity = this.activity;
                // Re-reads and trims the field instead of relying on selectedName from
                // NameTextWatcher, which stores untrimmed text; an all-space entry leaves
                // selectedName as "" and shows the error.
                activity.selectedName = activity.nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(activity.selectedName)) {
                    activity.nameInput.setError("Empty");
                } else {
                    Intent intent = new Intent(activity, CreateNames.class);
                    intent.putExtra("name", activity.selectedName);
                    activity.startActivity(intent,
                            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                }
                break;
            }
        }
    }
}
