// Stand-in for Play Core's registry of install-state listeners: c removes one; post hands a state
// to every listener registered at that moment.
package updatecore;

import com.google.android.play.core.install.zza;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<f8.a_2> listeners = new LinkedHashSet<>();

    public synchronized void add(f8.a_2 listener) {
        listeners.add(listener);
    }

    public synchronized void c(f8.a_2 listener) {
        listeners.remove(listener);
    }

    public void post(zza state) {
        ArrayList<f8.a_2> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (f8.a_2 listener : current) {
            listener.a(state);
        }
    }
}
