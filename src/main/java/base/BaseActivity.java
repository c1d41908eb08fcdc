package base;

import android.transition.Slide;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Common base of the app's screens: puts the screen's toolbar in place as its action bar and sets
 * up the window's slide transitions.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Makes toolbar this screen's action bar with the navigation (home-as-up) button shown. A null
     * toolbar is ignored.
     */
    public void setupToolbar(Toolbar toolbar) {
        if (toolbar == null)
            return;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The window slides back out to the left edge over 300 ms when the screen closes, the mirror
     * of the enter slide.
     */
    public void setupWindow() {
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.LEFT);
        slide.setDuration(300);
        slide.setInterpolator(new AccelerateDecelerateInterpolator());
        Window window = getWindow();
        window.setReturnTransition(slide);
    }
}
