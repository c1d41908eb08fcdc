// Stand-in for Play Core's scoped provider of the update manager: built once, on first get().
package updatecore;

import modules.ContextProvider;
import update.UpdateClient;
import update.UpdateImpl;

public final class ComponentProvider {
    public final ContextProvider contextModule;
    private volatile Object instance;

    public ComponentProvider(ContextProvider contextModule) {
        this.contextModule = contextModule;
    }

    public Object get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = new UpdateClient(contextModule.get(), new UpdateImpl(contextModule.get()));
                }
            }
        }
        return instance;
    }
}
