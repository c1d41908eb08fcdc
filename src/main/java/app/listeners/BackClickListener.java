package app.listeners;

import android.view.View;

import com.miberen.gamersnicknames.Activites.CreateNames;

/**
 * Kind 0 acts as a back press. Every other kind scrolls the activity's recycler view to the top.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CreateNames activity;
    public final int kind_of_back_click;

    @Override
    public final void onClick(View view) {
        switch (this.kind_of_back_click) {
            default:
                this.activity.recyclerView.scrollToPosition(0);
                return;
            case 0:
                CreateNames createNames = this.activity;
                int defaultValue = CreateNames.DEFAULT_VALUE;
                createNames.onBackPressed();
                return;
        }
    }

    public BackClickListener(CreateNames createNames, int kind) {
        this.kind_of_back_click = kind;
        this.activity = createNames;
    }
}
