/*
 * Lists names, optionally interleaved with native ads. getItemViewType returns 0 for a NativeAd
 * element and 1 for anything else, onCreateViewHolder inflates the ad template or the name row to
 * match, and onBindViewHolder fills that holder. insertAds rebuilds items in place with sponsored
 * entries mixed in; sponsoredItems starts empty, so it changes nothing until entries are added to
 * that list.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.za.nickname.generator.free.nickname.finder.R;

import app.listeners.EditNameClickListener;
import app.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Random;

public final class NamesAdapter extends RecyclerView.Adapter {

    public ArrayList items;
    public final ArrayList sponsoredItems;
    public final Activity activity;
    public final String category;

    public NamesAdapter(Activity activity, ArrayList items, String category) {
        this.activity = activity;
        this.category = category;
        // The caller's list is copied into a new ArrayList so that insertAds can clear and refill
        // items without touching it.
        this.items = new ArrayList<>();
        this.sponsoredItems = new ArrayList<>();
        this.items.addAll(items);
    }

    // Puts a random sponsored item before every tenth name.
    public final void insertAds() {
        // A null or empty sponsoredItems list leaves items as it was.
        if (this.items == null || this.sponsoredItems == null || this.sponsoredItems.size() == 0) {
            return;
        }
        int offset = 10;
        int index = 0;
        ArrayList itemsWithAds = new ArrayList();
        for (int i = 0; i < this.items.size(); i++) {
            // index trails i by ten, so an ad goes before the names at indices 10, 20, 30 and so
            // on: 25 names become 27 entries, while 10 or fewer names get none.
            if (index + offset == i) {
                index += offset;
                // A new Random is drawn per insertion, so the same sponsored entry can appear more
                // than once.
                itemsWithAds.add(sponsoredItems.get(new Random().nextInt(sponsoredItems.size())));
            }
            itemsWithAds.add(items.get(i));
        }
        // items is replaced without notifying RecyclerView, so the caller must notify the adapter
        // after insertAds.
        this.items.clear();
        this.items.addAll(itemsWithAds);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_template_small, parent, false);
            return new TemplateViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_saved, parent, false);
            SavedViewHolder holder = new SavedViewHolder(v);
            holder.title = v.findViewById(R.id.tv_title_row_saved);
            holder.deleteButton = v.findViewById(R.id.btn_delete_row_saved);
            holder.shareButton = v.findViewById(R.id.btn_share_row_saved);
            holder.copyButton = v.findViewById(R.id.btn_copy_row_saved);
            return holder;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == 0) {
            NativeAd nativeAd = (NativeAd) items.get(position);
            // A null ad or a holder without its template view leaves the row unfilled.
            if (nativeAd != null && ((TemplateViewHolder) viewHolder).adTemplate != null) {
                TemplateView template = ((TemplateViewHolder) viewHolder).adTemplate;
                template.setNativeAd(nativeAd);
            }
        } else {
            SavedViewHolder holder = (SavedViewHolder) viewHolder;
            String name = (String) items.get(position);
            if (name != null) {
                // Parity counts ad rows too, so inserting ads shifts which names get the
                // color_dead background.
                if (position % 2 == 1) {
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.color_dead));
                } else {
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                }

                holder.title.setText(name);
                // Only the "Saved" category shows and enables the delete button; elsewhere it is
                // disabled and removed from layout with GONE.
                if (category.equals("Saved")) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setEnabled(true);
                } else {
                    holder.deleteButton.setEnabled(false);
                    holder.deleteButton.setVisibility(View.GONE);
                }

                // The delete listener receives an editor on the "saved" preferences, together with
                // this adapter and the holder, and is built with mode 1.
                SharedPreferences.Editor editor = activity.getSharedPreferences("saved", Context.MODE_PRIVATE).edit();
                holder.deleteButton.setOnClickListener(new EditNameClickListener(1, this, holder, editor));

                // The share button gets mode 0 and the copy button mode 1, each carrying this
                // row's name.
                holder.shareButton.setOnClickListener(new ShareCopyClickListener(this, name, 0));
                holder.copyButton.setOnClickListener(new ShareCopyClickListener(this, name, 1));
            }
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof NativeAd) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
