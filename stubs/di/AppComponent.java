// Stand-in for Play Core's app-update component: managerProvider gives its one update manager.
package di;

import modules.ContextProvider;
import updatecore.ComponentProvider;

public final class AppComponent {
    public final Object managerProvider;

    public AppComponent(ContextProvider contextModule) {
        this.managerProvider = new ComponentProvider(contextModule);
    }
}
