package b;

import com.miberen.gamersnicknames.Activites.SplashScreen;

/**
 * Kind 17 is the splash runnable. SplashScreen posts it after 1 s; each run moves the progress one
 * step from initialStep to maxCount (shown in progressBar and textView) and posts itself again
 * 1 s later. The run after the last step opens Dashboard, unless something has already moved on,
 * so a consent or ad failure never leaves the user on the splash. onStop and navigateToDashboard
 * remove it.
 */
public final class SplashProgressRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public int step;

    public SplashProgressRunnable(Object owner, int type) {
        this.kind = type;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
            default: {
                SplashScreen splash = (SplashScreen) target;
                if (step < splash.initialStep) {
                    step = splash.initialStep;
                }
                if (step > splash.maxCount) {
                    if (!splash.isFinishing()) {
                        splash.navigateToDashboard();
                    }
                    break;
                }
                int percent = step * 100 / splash.maxCount;
                if (splash.progressBar != null) {
                    splash.progressBar.setProgress(percent);
                }
                if (splash.textView != null) {
                    splash.textView.setText("Loading... " + percent + "%");
                }
                step++;
                splash.handler.postDelayed(this, 1000);
                break;
            }
        }
    }
}
