// Stands in for the AppCompat activity seen through its shrunk short name: u() is its
// getDelegate().
package g;

import androidx.appcompat.app.AppCompatDelegate;

public interface q_2 {
    AppCompatDelegate u();
}
