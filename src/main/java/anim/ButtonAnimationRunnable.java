package anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * A runnable whose behaviour depends on kind. Kind 1 draws the eye to the remove-ads button
 * that MainActivity.animatePremiumButton names.
 */
public final class ButtonAnimationRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ButtonAnimationRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * Kind 1: the button grows by a fifth around its centre and shrinks back, twice, over 1.2 s.
     * A button already hidden (the user became premium meanwhile) is left alone.
     */
    @Override
    public void run() {
        switch (kind) {
            case 1: {
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                ScaleAnimation pulse = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                pulse.setDuration(300);
                pulse.setRepeatCount(3);
                pulse.setRepeatMode(Animation.REVERSE);
                view.startAnimation(pulse);
                break;
            }
        }
    }
}
