// Stands in for the Google Mobile Ads SDK's empty ad loader, used when no loader could be built:
// it loads nothing.
package h5;

public final class o2_2 implements IAdLoader {
    public final p2_2 a;

    public o2_2(p2_2 listener) {
        this.a = listener;
    }

    @Override
    public final void c4(c3_2 request, int count) {
        l5.g_2.g("No ad loader could be built; no ads are loaded.");
    }
}
