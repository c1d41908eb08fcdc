// Stands in for the Google Mobile Ads SDK's client API factory that ad loader builders are made
// through. The stand-in loader builder (h5.j_2) needs nothing from it.
package l;

public final class o3_2 {
}
