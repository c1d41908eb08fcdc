/*
 * Forwards text edits by kind. Kind 0 keeps GenerateNames.selectedName equal to the field's text.
 * Any other kind, which is the default of the single-argument constructor, calls onTextChanged on
 * a TextChangeTarget for each change and ignores afterTextChanged.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.miberen.gamersnicknames.Activites.GenerateNames;

import widgets.TextChangeTarget;

public final class NameTextWatcher implements TextWatcher {
    public int kind;
    public final Object target;

    public NameTextWatcher(Object owner, int type) {
        this.kind = type;
        this.target = owner;
    }

    public NameTextWatcher(TextChangeTarget listener) {
        this(listener, 1);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                GenerateNames activity = (GenerateNames) target;
                activity.selectedName = s.toString();
                break;
            }
            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0: {
                GenerateNames activity = (GenerateNames) target;
                // count is the number of characters just inserted; a pure deletion has count 0 and
                // is picked up by afterTextChanged instead. Example: deleting from "Abc" skips
                // this step, then afterTextChanged stores "Ab".
                if (count > 0) {
                    activity.selectedName = s.toString();
                }
                break;
            }
            default: {
                TextChangeTarget listener = (TextChangeTarget) target;
                listener.onTextChanged();
                break;
            }
        }
    }
}
