package app.support;

import android.os.Handler;

import com.miberen.gamersnicknames.Activites.AutoGenActivity;

import java.util.ArrayList;


/**
 * AutoGenActivity's background load (kind 21), run on a worker thread: the three word lists of
 * text_symbols, the "left" symbols, the "randomNames" and the "right" symbols. On the handler's
 * (main) looper they become firstWords, middleWords and lastWords, and the screen shows the text
 * it was opened with between its left and right parts, or else a generated name.
 */
public final class AutoGenWordsLoader implements Runnable {
    public final Object target;
    public final int kind;
    public final Handler handler;

    public AutoGenWordsLoader(Object target, int kind, Handler handler) {
        this.target = target;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
            default: {
                AutoGenActivity activity = (AutoGenActivity) target;
                ArrayList first = activity.loadWords(activity, "left");
                ArrayList middle = activity.loadWords(activity, "randomNames");
                ArrayList last = activity.loadWords(activity, "right");
                handler.post(() -> {
                    activity.firstWords = first;
                    activity.middleWords = middle;
                    activity.lastWords = last;
                    if (activity.initialText != null) {
                        activity.currentName = (activity.leftPart == null ? "" : activity.leftPart)
                                + activity.initialText
                                + (activity.rightPart == null ? "" : activity.rightPart);
                        activity.resultTitleView.setText(activity.currentName);
                    } else if (!first.isEmpty() && !middle.isEmpty() && !last.isEmpty()) {
                        activity.generateName(first, middle, last);
                    }
                });
                break;
            }
        }
    }
}
