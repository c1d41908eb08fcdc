// Stand-in for Play Core's app-update manager under its shrunk short name: b holds its
// install-state listeners. update.UpdateClient is the manager itself.
package d8;

import updatecore.ListenerRegistry;

public class e_2 {
    public final ListenerRegistry b = new ListenerRegistry();
}
