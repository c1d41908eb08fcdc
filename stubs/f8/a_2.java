// Stand-in for Play Core's InstallStateUpdatedListener under its shrunk short name: a is told
// each new install state.
package f8;

import com.google.android.play.core.install.zza;

public interface a_2 {
    void a(zza state);
}
