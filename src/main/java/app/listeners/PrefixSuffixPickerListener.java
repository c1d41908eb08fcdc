/*
 * Sets the part before or after the name on EditNameActivity when a picker changes: kind 0 takes
 * leftText from choicesOne, and any other kind takes rightText from choicesTwo. Each change pushes
 * the pick onto the front of the shared items list and then redraws the title from leftText,
 * nameText and rightText.
 */
package app.listeners;

import android.widget.NumberPicker;

import com.miberen.gamersnicknames.Activites.EditNameActivity;

import java.util.List;

public final class PrefixSuffixPickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final EditNameActivity activity;
    public final List items;

    public PrefixSuffixPickerListener(EditNameActivity activity, List items, int type) {
        this.kind = type;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        switch (kind) {
            case 0: {
                int index = picker.getValue();
                // items grows by one on every change and nothing here removes entries, so the
                // front entry is the latest pick and the size check below always passes.
                this.items.add(0, this.activity.choicesOne[index]);
                List list = this.items;
                if (list.size() > 0) {
                    String item = (String) list.get(0);
                    // A pick already contained in nameText is ignored and leftText keeps its old
                    // value. Example: nameText "ProGamer" with pick "Pro" leaves leftText
                    // unchanged, though the title is still redrawn.
                    if (!this.activity.nameText.contains(item)) {
                        EditNameActivity activity = this.activity;
                        activity.leftText = item;
                    }
                }
                this.activity.titleView.setText(this.activity.leftText
                        + this.activity.nameText
                        + this.activity.rightText);
                break;
            }
            default: {
                int index = picker.getValue();
                this.items.add(0, this.activity.choicesTwo[index]);
                List list = this.items;
                if (list.size() > 0) {
                    String item = (String) list.get(0);
                    if (!this.activity.nameText.contains(item)) {
                        EditNameActivity activity = this.activity;
                        activity.rightText = item;
                    }
                }
                this.activity.titleView.setText(this.activity.leftText
                        + this.activity.nameText
                        + this.activity.rightText);
                break;
            }
        }
    }
}
