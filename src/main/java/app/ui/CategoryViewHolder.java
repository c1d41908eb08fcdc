/*
 * Holds one category row; CategoriesAdapter assigns button right after construction and sets its
 * text, colors and listeners on each bind.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public MaterialButton button;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
