/*
 * Maps an input in 0..1 onto a piecewise-linear curve through evenly spaced values, each step
 * apart, and clamps inputs at or past either end to exactly 0 or 1.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {

    public final float step;

    public final float[] values;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;

        step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // For example, with 5 values an input of 0.6 gives position 2, quantized 0.5 and weight
        // 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return (values[position + 1] - values[position]) * weight + values[position];
    }
}
