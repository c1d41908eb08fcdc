// Stands in for ActionBarDrawerToggle.DelegateProvider under its shrunk short name.
package g;

import androidx.appcompat.app.ActionBarDrawerToggle;

public interface e_2 extends ActionBarDrawerToggle.DelegateProvider {
}
