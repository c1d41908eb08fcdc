// Stands in for AppCompat's package-private AppCompatDelegateImpl under its shrunk short name: the
// one member the drawer toggle needs is its drawer-toggle delegate.
package app.support;

import androidx.appcompat.app.ActionBarDrawerToggle;

public interface o0_2 {
    ActionBarDrawerToggle.Delegate getDrawerToggleDelegate();
}
