/*
 * Holds one name row; NamesAdapter assigns the title view and the delete, share and copy buttons
 * from the inflated layout right after construction, then fills and wires them on each bind.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SavedViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public MaterialButton deleteButton;
    public MaterialButton shareButton;
    public MaterialButton copyButton;

    public SavedViewHolder(View itemView) {
        super(itemView);
    }
}
