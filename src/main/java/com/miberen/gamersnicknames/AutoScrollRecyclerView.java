package com.miberen.gamersnicknames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AutoScrollAdapter;

/**
 * RecyclerView that keeps scrolling by itself, speed pixels a step, backwards when reverse is set.
 * With looping on, its adapter is wrapped in an AutoScrollAdapter (mode 1) that repeats the items
 * without end. A finger on the list pauses the scrolling until it lifts; with touch off, the list
 * ignores touches.
 */
public class AutoScrollRecyclerView extends RecyclerView {
    // Pixels a step, one step a frame (16 ms).
    public static final int DEFAULT_SPEED = 2;
    public static final long STEP_MS = 16;

    public int speed = DEFAULT_SPEED;
    public boolean reverse;
    public boolean autoScrolling;
    public boolean loopEnabled;
    public boolean canTouch = true;
    public boolean touching;
    // The adapter as given, before any looping wrapper.
    public RecyclerView.Adapter sourceAdapter;

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        sourceAdapter = adapter;
        super.setAdapter(adapter != null && loopEnabled ? new AutoScrollAdapter(this, 1, adapter) : adapter);
    }

    /**
     * Turns looping on or off; an adapter already set is wrapped or unwrapped to match.
     */
    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
        if (sourceAdapter != null) {
            setAdapter(sourceAdapter);
        }
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * Starts (or restarts) the scrolling: while auto-scrolling is on, the list moves one step
     * every STEP_MS; a finger on the list holds it still.
     */
    public void startScroll() {
        removeCallbacks(scrollStep);
        if (autoScrolling) {
            postDelayed(scrollStep, STEP_MS);
        }
    }

    public final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!autoScrolling) {
                return;
            }
            if (!touching) {
                int step = reverse ? -Math.abs(speed) : Math.abs(speed);
                scrollBy(step, step);
            }
            postDelayed(this, STEP_MS);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!canTouch) {
            return true;
        }
        trackTouch(e);
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!canTouch) {
            return true;
        }
        trackTouch(e);
        return super.onTouchEvent(e);
    }

    private void trackTouch(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            stopScroll();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            startScroll();
        }
    }
}
