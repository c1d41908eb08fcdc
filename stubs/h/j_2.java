// Stands in for AppCompat's DrawerArrowDrawable under its shrunk short name: i is the vertical
// mirror flag and j the progress, both written as fields; invalidateSelf hands them on to the
// real drawable.
package h;

import android.content.Context;

import graphics.ArrowDrawable;

public class j_2 extends ArrowDrawable {
    public boolean i;
    public float j;
    private boolean mirrored;

    public j_2(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        // setVerticalMirror and setProgress invalidate again, which lands here once the values
        // agree.
        if (mirrored != i) {
            mirrored = i;
            setVerticalMirror(i);
        } else if (getProgress() != j) {
            setProgress(j);
        } else {
            super.invalidateSelf();
        }
    }
}
