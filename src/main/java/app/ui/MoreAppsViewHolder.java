package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view holder to show other apps in recycler view
 */
public class MoreAppsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by AutoScrollAdapter after inflation, and null until then.
     */
    public ImageView icon;

    public MoreAppsViewHolder(View itemView) {
        super(itemView);
    }
}
