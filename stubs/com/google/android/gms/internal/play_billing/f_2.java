// Stand-in for the Play Billing library's internal immutable list (used for the product-details
// list of a purchase flow).
package com.google.android.gms.internal.play_billing;

public final class f_2 extends d_2 {
    /** The empty list. */
    public static final f_2 c = new f_2(new Object[0]);
    public final Object[] items;

    public f_2(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
