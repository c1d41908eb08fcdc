// Stand-in for Play Core's holder of the per-process app-update component.
package update;

import di.AppComponent;

public final class ComponentsHolder {
    public static AppComponent component;
}
