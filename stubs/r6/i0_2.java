// Stand-in for one channel of Firebase measurement's log, at one Android log priority.
package r6;

import android.util.Log;

public final class i0_2 {
    private final int priority;

    i0_2(int priority) {
        this.priority = priority;
    }

    public void d(String message) {
        Log.println(priority, "FA", message);
    }

    public void a(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void c(Object first, String message, Object second, Object third) {
        Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
    }
}
