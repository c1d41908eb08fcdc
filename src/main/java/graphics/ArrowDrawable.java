package graphics;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer toggle's indicator: three bars that turn into an arrow as the drawer opens.
 */
public class ArrowDrawable extends DrawerArrowDrawable {

    public ArrowDrawable(Context context) {
        super(context);
    }
}
