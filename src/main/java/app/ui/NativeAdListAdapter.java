/*
 * Shows a list of names as buttons, optionally mixed with native ads, in one RecyclerView. The
 * constructor copies the given names into items; once adItems has been filled, insertAds rebuilds
 * items with a randomly chosen ad ahead of each further block of ten entries. getItemViewType
 * tells rows apart by whether the entry is a NativeAd (type 0, small ad template) or not (type 1,
 * a button). onBindViewHolder binds each kind, wiring name buttons to the click and long-click
 * callbacks along with their row position.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.za.nickname.generator.free.nickname.finder.R;

import java.util.ArrayList;
import java.util.Random;

import longclickcallbacks.ItemLongClickCallback;
import nativeads.NativeAd;
import clickcallbacks.ItemClickCallback;

public class NativeAdListAdapter extends RecyclerView.Adapter {
    public final ItemClickCallback itemClickCallback;
    public final ItemLongClickCallback itemLongClickCallback;
    public final Activity activity;
    /**
     * Holds names as Strings and, after insertAds, NativeAd entries too; the positions handed to
     * the callbacks index this list.
     */
    public final ArrayList items;
    public final ArrayList adItems;
    /**
     * Assigned by the caller; this adapter only shows or hides it.
     */
    public FloatingActionButton floatingButton;

    public NativeAdListAdapter(Activity activity, ArrayList items, ItemClickCallback itemClickCallback, ItemLongClickCallback itemLongClickCallback) {
        this.activity = activity;
        this.itemClickCallback = itemClickCallback;
        this.itemLongClickCallback = itemLongClickCallback;
        // A separate list, so insertAds rewriting it leaves the list passed in unchanged.
        this.items = new ArrayList();
        this.adItems = new ArrayList();
        this.items.addAll(items);
    }

    // Inserts a random ad before every tenth item
    public void insertAds() {
        // items is never null here, so only an empty adItems returns early; a second call inserts
        // more ads and counts the earlier ads as entries.
        if (items == null || adItems == null || adItems.size() == 0)
            return;

        ArrayList itemsList = new ArrayList();
        int lastIndex = 0;
        for (int index = 0; index < items.size(); index++) {
            // For example, 25 names get ads before index 10 and index 20, giving 27 rows; 10 or
            // fewer names get no ad.
            if ((lastIndex + 10) == index) {
                lastIndex = lastIndex + 10;
                itemsList.add(adItems.get(
                        new Random().nextInt(adItems.size())));
            }
            itemsList.add(items.get(index));
        }
        items.clear();
        items.addAll(itemsList);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a NativeAd is treated as a name and cast to String when bound.
        return (items.get(position) instanceof NativeAd) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            NativeAd nativeAd = (NativeAd) items.get(position);
            TemplateViewHolder new_holder = (TemplateViewHolder) holder;
            if (nativeAd != null) {
                TemplateView adTemplate = new_holder.adTemplate;
                if (adTemplate != null) {
                    adTemplate.setNativeAd(nativeAd);
                }
            }
        } else {
            ButtonViewHolder button_holder = (ButtonViewHolder) holder;
            String name = (String) items.get(position);
            if (name != null) {
                // position counts ad rows too, so after insertAds it is the row position, not the
                // name's index among names alone.
                button_holder.button.setOnClickListener(new ItemClickListener(itemClickCallback, name, position, 1));
                button_holder.button.setOnLongClickListener(new ItemLongClickListener(itemLongClickCallback, name, position, 1));
                // floatingButton must be set before any name row is bound. Past position 18
                // the button is shown, otherwise hidden.
                if (position > 18) {
                    floatingButton.show();
                } else {
                    floatingButton.hide();
                }
                // The two colour schemes alternate by row position, with ad rows included in the
                // count.
                if (position % 2 == 0) {
                    button_holder.button.setBackgroundColor(this.activity.getResources().getColor(R.color.color_dead));
                    button_holder.button.setRippleColorResource(R.color.white);
                } else {
                    button_holder.button.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
                    button_holder.button.setRippleColorResource(R.color.color_dead);
                }
                button_holder.button.setText(name);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            viewHolder = new TemplateViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.ad_template_small, parent, false));
        } else {
            ButtonViewHolder holder = new ButtonViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.recyclerview_row_categories, parent, false));
            holder.button = holder.itemView.findViewById(R.id.tv_row_cat);
            viewHolder = holder;
        }
        return viewHolder;
    }
}
