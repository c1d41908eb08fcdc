// Stand-in name for AndroidX collection's SimpleArrayMap as the app's code types it; the map
// itself is androidx.collection's.
package s;

import java.util.Map;

public interface l_2<K, V> extends Map<K, V> {
}
