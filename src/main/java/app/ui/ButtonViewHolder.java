/*
 * Row holder whose button the caller assigns after construction; defaultValue is a constant 0 read
 * by ItemLongClickListener.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public MaterialButton button;

    public ButtonViewHolder(View itemView) {
        super(itemView);
    }

    public static final int defaultValue = 0;
}
