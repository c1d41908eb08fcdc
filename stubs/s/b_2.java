// Stand-in name for AndroidX collection's ArrayMap; hands on to androidx.collection.ArrayMap.
package s;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> implements l_2<K, V> {
}
