/*
 * Draws the view's image as a square with rounded corners and a stroked border. A bitmap given
 * through setBitmap takes precedence over the view's drawable, and the border colour and width set
 * here feed getBorderPaint. Each onDraw crops the source to a square from its top-left corner and
 * scales it to the view's width. It then masks the square into a rounded rectangle offscreen and
 * draws the result onto the view's canvas.
 */
package com.miberen.gamersnicknames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels, used for both the mask and the border.
     */
    public final int cornerRadius = 35;
    public Bitmap bitmap;
    public int borderWidth;
    public int borderColor;

    public CustomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Returns the explicit bitmap if one is set. Otherwise it returns the drawable's bitmap, or
     * null when there is no drawable or the view has no size yet. The drawable must be a
     * BitmapDrawable, or the cast throws.
     */
    private Bitmap getBitmapResource() {
        if (bitmap != null) {
            return bitmap;
        } else {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return null;
            } else if (getWidth() == 0 || getHeight() == 0) {
                return null;
            } else {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
    }

    private Paint getBorderPaint() {
        final Paint borderPaint = new Paint();
        // Zero counts as unset: the colour falls back to white and the width to 0, which Android
        // draws as a one-pixel hairline stroke.
        if (borderColor != 0) {
            borderPaint.setColor(borderColor);
        } else {
            borderPaint.setColor(Color.WHITE);
        }

        if (borderWidth != 0) {
            borderPaint.setStrokeWidth(borderWidth);
        } else {
            borderPaint.setStrokeWidth(0);
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        return borderPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmapResource = getBitmapResource();
        if (bitmapResource == null) {
            return;
        }
        // Works on an ARGB_8888 copy of the source so that cropping and scaling never touch it.
        Bitmap mutableBitmap = bitmapResource.copy(Bitmap.Config.ARGB_8888, true);
        int width = getWidth();
        // Crops to a square anchored at the top-left, so a 200x100 bitmap keeps its left 100x100.
        if (mutableBitmap.getWidth() > mutableBitmap.getHeight()) {
            mutableBitmap = Bitmap.createBitmap(mutableBitmap, 0, 0, mutableBitmap.getHeight(), mutableBitmap.getHeight());
        } else if (mutableBitmap.getWidth() < mutableBitmap.getHeight()) {
            mutableBitmap = Bitmap.createBitmap(mutableBitmap, 0, 0, mutableBitmap.getWidth(), mutableBitmap.getWidth());
        }
        // Scales to width by width, whatever the view's height is; a 100x100 crop in a
        // 300-pixel-wide view becomes 300x300.
        if (mutableBitmap.getWidth() != width || mutableBitmap.getHeight() != width) {
            mutableBitmap = Bitmap.createScaledBitmap(mutableBitmap, width, width, false);
        }
        final Bitmap output = Bitmap.createBitmap(mutableBitmap.getWidth(), mutableBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas1 = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, mutableBitmap.getWidth(), mutableBitmap.getHeight());
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas1.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        final RectF rectF = new RectF(0.0F, 0.0F, mutableBitmap.getWidth(), mutableBitmap.getHeight());
        // The white rounded rectangle is the mask. With SRC_IN, the bitmap drawn next keeps only
        // the pixels inside it, which leaves the corners transparent.
        canvas1.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas1.drawBitmap(mutableBitmap, rect, rect, paint);
        // The border is stroked after the mask and is centred on the shape's edge. The outer half
        // of the stroke falls past the bitmap's edges and is cut off.
        canvas1.drawRoundRect(new RectF(0.0F, 0.0F, mutableBitmap.getWidth(), mutableBitmap.getHeight()), cornerRadius, cornerRadius, getBorderPaint());
        // super.onDraw is not called, so only this composed bitmap appears.
        canvas.drawBitmap(output, 0.0F, 0.0F, null);
    }
}
