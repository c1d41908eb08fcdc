// Stand-in for the builder of Play Core's app-update component (given its context module).
package bars;

import di.AppComponent;
import modules.ContextProvider;

public final class SnackbarBuilder {
    public ContextProvider contextModule;

    public AppComponent build() {
        if (contextModule == null) {
            throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
        }
        return new AppComponent(contextModule);
    }
}
