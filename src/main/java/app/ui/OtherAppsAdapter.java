/*
 * Lists AppInfo entries in a RecyclerView, each row showing a title, a rating and an icon that
 * Glide loads from the app assets. onCreateViewHolder inflates the row and looks up its three
 * views once. onBindViewHolder fills them and attaches an AppClickListener built from this
 * adapter, action 2 and the entry.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppListener;
import clicklisteners.AppClickListener;
import com.bumptech.glide.Glide;
import com.za.nickname.generator.free.nickname.finder.R;
import moreapps.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A recycler view adapter to show other apps
 */
public class OtherAppsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The caller's list itself, not a copy.
     */
    public final List apps;
    public final AppListener listener;

    public OtherAppsAdapter(Context context, ArrayList apps, AppListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder can only be reused for the same
        // position; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OtherAppViewHolder viewHolder = (OtherAppViewHolder) holder;
        final AppInfo app = (AppInfo) this.apps.get(position);
        // A null entry is skipped, leaving the row's views as inflated or as last bound.
        if (app != null) {
            viewHolder.title.setText(app.title);
            viewHolder.rating.setText(app.rating);
            try {
                // A Glide failure is only printed, so title, rating and the click listener are
                // still set.
                Glide.with(this.context).asBitmap().load("file:///android_asset/" + app.iconPath).into(viewHolder.icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.itemView.setOnClickListener(new AppClickListener(this, 2, app));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_row_other_apps, viewGroup, false);
        OtherAppViewHolder viewHolder = new OtherAppViewHolder(inflate);
        viewHolder.icon = inflate.findViewById(R.id.iv_icon);
        viewHolder.title = inflate.findViewById(R.id.tv_title);
        viewHolder.rating = inflate.findViewById(R.id.tv_rating);
        return viewHolder;
    }
}
