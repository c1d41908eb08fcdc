/*
 * Removes a saved name from a NamesAdapter when its dialog button is clicked, then stores the
 * names that remain. It reads the row's current adapter position from the holder, removes that
 * item and notifies the adapter. When nothing is left it shows the empty-state views, with a
 * banner ad for non-premium users. It then rewrites the "save" string set from the remaining
 * names, shows a short toast and closes the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adrequests.AdRequest;
import adrequests.AdSizeConfig;
import app.listeners.BannerAdListener;
import app.listeners.ToastCancelRunnable;
import com.miberen.gamersnicknames.Activites.SavedNames;
import com.miberen.gamersnicknames.Ads.App;
import com.google.android.gms.ads.AdView;
import com.za.nickname.generator.free.nickname.finder.R;

import java.util.HashSet;

public class RemoveSavedClickListener implements View.OnClickListener {

    public final NamesAdapter owner;
    public final SavedViewHolder holder;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RemoveSavedClickListener(NamesAdapter owner, SavedViewHolder holder, SharedPreferences.Editor editor, Dialog dialog) {
        this.owner = owner;
        this.holder = holder;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, since earlier removals shift the rows.
        int adapterPosition = holder.getAdapterPosition();
        owner.items.remove(adapterPosition);
        owner.notifyItemRemoved(adapterPosition);
        // Refreshes the rows after the removed one, each of whose positions has dropped by one.
        owner.notifyItemRangeChanged(adapterPosition, owner.items.size());
        Activity activity = owner.activity;
        // Show the empty state once the last saved name is removed
        if (owner.items.size() == 0) {
            // A new SavedNames object, not the running activity; it only holds views found in
            // owner.activity and is handed to the ad listener.
            SavedNames names = new SavedNames();
            names.recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerview_saved);
            names.emptyView = (TextView) activity.findViewById(R.id.empty_tv);
            names.adView = (AdView) activity.findViewById(R.id.exit_dialog_adView);
            names.emptyView.setVisibility(View.VISIBLE);
            names.adView.setVisibility(View.VISIBLE);
            names.recyclerView.setVisibility(View.GONE);
            // Non-premium users get a banner request in the empty state; premium users get the ad
            // hidden, a file icon above the empty text and no list padding.
            if (!App.isPremium) {
                AdSizeConfig config = new AdSizeConfig(4);
                AdRequest request = new AdRequest(config);
                names.adView.b(request);
                names.adView.setAdListener(new BannerAdListener(names));
            } else {
                names.adView.setVisibility(View.GONE);
                names.emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.file_icon, 0, 0);
                names.recyclerView.setPadding(0, 0, 0, 0);
            }
        }

        // Rewrites the saved set from the remaining items. A HashSet drops duplicate names and
        // their order.
        // Native ads among the items are left out: the set holds names only.
        HashSet<String> names = new HashSet<String>();
        for (Object item : owner.items) {
            if (item instanceof String) {
                names.add((String) item);
            }
        }
        editor.putStringSet("save", names);

        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        editor.apply();
        Toast toast = Toast.makeText(activity, "Removed from Saved", Toast.LENGTH_SHORT);
        // The runnable holding the toast is posted to this thread's looper to run 1500 ms later,
        // before the toast is even shown.
        new Handler().postDelayed(new ToastCancelRunnable(toast, 1), 1500L);
        if (toast != null) {
            toast.show();
        }
        // The dialog closes only after the list, the preferences and the toast have been handled.
        dialog.dismiss();
    }
}
