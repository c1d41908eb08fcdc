// Stands in for the Google Mobile Ads SDK's empty ad loader listener (see o2_2).
package h5;

public final class p2_2 {
}
