/*
 * Serves as a RecyclerView adapter in one of two modes chosen by mode. In mode 0 it shows a list
 * of AppInfo entries as icon rows, loading each icon from the app assets and opening the app link
 * on click through ActionClickListener. In any other mode it wraps another adapter, forwarding
 * view creation, binding, ids and view types and folding positions back through wrapPosition, so a
 * looping AutoScrollRecyclerView can scroll past the end. The fields recyclerView and source
 * change meaning with mode: a Context and a List in mode 0, an AutoScrollRecyclerView and an
 * Adapter otherwise.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.gamersnicknames.AutoScrollRecyclerView;
import com.za.nickname.generator.free.nickname.finder.R;

import java.util.List;

import moreapps.AppInfo;

/**
 *
 *
 * A recycler view adapter to show other apps
 *
 */
public class AutoScrollAdapter extends RecyclerView.Adapter {

    /**
     * 0 selects the app-list behaviour and every other value selects wrapping, but observers and
     * stable ids are forwarded only when mode is 1.
     */
    public final int mode;
    public final Object recyclerView;
    public final Object source;

    public AutoScrollAdapter(Object recyclerView, int mode, Object source) {
        this.mode = mode;
        this.recyclerView = recyclerView;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((List) source).size();
            default:
                // With looping on and items to repeat, the count is effectively endless, and
                // positions are folded back through wrapPosition.
                if (((AutoScrollRecyclerView) recyclerView).loopEnabled && ((RecyclerView.Adapter) source).getItemCount() > 0) {
                    return Integer.MAX_VALUE;
                }
                return ((RecyclerView.Adapter) source).getItemCount();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_row_more_apps, viewGroup, false);
                final MoreAppsViewHolder viewHolder = new MoreAppsViewHolder(inflate);
                viewHolder.icon = inflate.findViewById(R.id.iv_icon);
                return viewHolder;
            default:
                return ((RecyclerView.Adapter) this.source).onCreateViewHolder(viewGroup, i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                final MoreAppsViewHolder viewHolder = (MoreAppsViewHolder) holder;
                final AppInfo appInfo = (AppInfo) ((List) source).get(position);
                // A null entry is skipped, so a recycled row keeps the icon and click listener it
                // was last bound with.
                if (appInfo != null) {
                    try {
                        // A Glide failure is only printed, and the row still gets its click
                        // listener.
                        Glide.with((Context) recyclerView).asBitmap().load("file:///android_asset/" + appInfo.iconPath).into(viewHolder.icon);
                    } catch (Exception e) { e.printStackTrace(); }
                    // Passing this adapter lets the listener reach recyclerView as the Context
                    // that starts the VIEW intent.
                    viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 0, appInfo));
                }
                break;
            default:
                ((RecyclerView.Adapter) source).onBindViewHolder(holder, wrapPosition(position));
        }
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 0:
                // In mode 0 each position is its own id.
                return position;
            default:
                return ((RecyclerView.Adapter) source).getItemId(wrapPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // Mode 0 returns the position itself as the view type; onCreateViewHolder ignores
                // the type in that mode.
                break;
            default:
                // The wrapped adapter decides the type for the folded position.
                position = ((RecyclerView.Adapter) source).getItemViewType(wrapPosition(position));
                break;
        }
        return position;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        switch (mode) {
            case 1:
                // Registering on both adapters means changes announced by the wrapped adapter
                // reach the same observer directly.
                super.registerAdapterDataObserver(observer);
                ((RecyclerView.Adapter) source).registerAdapterDataObserver(observer);
                break;
            default:
                super.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        switch (mode) {
            case 1:
                // Removes the observer from both adapters, matching registerAdapterDataObserver,
                // so the wrapped adapter keeps no observer from this one.
                super.unregisterAdapterDataObserver(observer);
                ((RecyclerView.Adapter) source).unregisterAdapterDataObserver(observer);
                break;
            default:
                super.unregisterAdapterDataObserver(observer);
        }
    }

    @Override
    public void setHasStableIds(boolean b) {
        switch (mode) {
            case 1:
                // Keeps the stable-id setting in step with the wrapped adapter, whose getItemId
                // supplies the ids in wrapping mode.
                super.setHasStableIds(b);
                ((RecyclerView.Adapter) source).setHasStableIds(b);
                break;
            default:
                super.setHasStableIds(b);
        }
    }

    // Maps an endless-scroll position back into the wrapped adapter's range
    public int wrapPosition(int n) {
        // For example, with 7 wrapped items position 23 maps to 2. An empty wrapped adapter gives
        // no positions to fold (getItemCount is 0 then).
        if (((AutoScrollRecyclerView) recyclerView).loopEnabled) {
            n %= ((RecyclerView.Adapter) source).getItemCount();
        }
        // Without looping, n is returned unchanged and must already be within the wrapped
        // adapter's range.
        return n;
    }

}
