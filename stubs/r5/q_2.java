// Stand-in for the ads SDK's query info loader: the context it loads in.
package r5;

import android.content.Context;

public final class q_2 {
    public Context c;
}
