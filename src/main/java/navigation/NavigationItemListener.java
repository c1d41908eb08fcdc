package navigation;

import com.google.android.material.navigation.NavigationView;

/**
 * Receives the taps on the side drawer's menu items.
 */
public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
}
