// Stands in for the Google Mobile Ads SDK's background executors: a pool, and a single thread.
package l5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private b_2() {
    }
}
