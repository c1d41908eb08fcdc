package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view holder to show other apps in recycler view
 */
public class OtherAppViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by OtherAppsAdapter.onCreateViewHolder after inflation, not by this constructor.
     */
    public ImageView icon;
    public TextView title;
    public TextView rating;

    public OtherAppViewHolder(View itemView) {
        super(itemView);
    }
}
