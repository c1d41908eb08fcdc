/*
 * Updates EditNameActivity's middle name part when a number picker changes. Both kinds run the
 * same code: they take the picked entry from choicesThree and redraw the title as leftText +
 * nameText + rightText.
 */
package app.listeners;

import android.widget.NumberPicker;

import com.miberen.gamersnicknames.Activites.EditNameActivity;

public final class NamePickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final EditNameActivity activity;

    public NamePickerListener(EditNameActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        switch (kind) {
            case 0: {
                EditNameActivity activity = this.activity;
                // The picker's value indexes choicesThree directly, so its range must stay inside
                // that array. Example: leftText "Dark", choice "Wolf" and rightText "X" give the
                // title "DarkWolfX", with no separators.
                int index = picker.getValue();
                activity.nameText = activity.choicesThree[index];
                activity.titleView.setText(
                        activity.leftText + activity.nameText + activity.rightText);
                break;
            }
            default: {
                EditNameActivity activity = this.activity;
                int index = picker.getValue();
                activity.nameText = activity.choicesThree[index];
                activity.titleView.setText(
                        activity.leftText + activity.nameText + activity.rightText);
                break;
            }
        }
    }
}
