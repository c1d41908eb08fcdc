// Stand-in for AndroidX core's audio-attributes helper calls; hands on to
// android.media.AudioAttributes.Builder.
package d0;

import android.media.AudioAttributes;

public final class d0_2 {
    private d0_2() {}

    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }
}
