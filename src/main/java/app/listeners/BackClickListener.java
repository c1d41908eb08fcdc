package app.listeners;

import android.view.View;

import com.miberen.gamersnicknames.Activites.CreateNames;

/**
 * Kind 0 acts as a back press. Every other kind scrolls the activity's recycler view to the top.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CreateNames activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                this.activity.recyclerView.scrollToPosition(0);
                return;
            case 0:
                this.activity.onBackPressed();
                return;
        }
    }

    public BackClickListener(CreateNames createNames, int kind) {
        this.kind = kind;
        this.activity = createNames;
    }
}
