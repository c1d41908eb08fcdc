package app.ads;

import com.google.android.gms.internal.ads.ck1;

public final class AdRequestState {

    /**
     * Left null by the no-argument constructor.
     */
    public Object source;
    public boolean closed;
    public boolean done;
    public boolean ready;
    public int index;
    public int level;
    public int total;

    public AdRequestState(ck1 source) {
        this.source = source;
    }

    /** Sets done when the merged flag equals 1 and adds the outcome to the total. */
    public final void accumulate(int outcome) {
        // The flag is replaced, not OR-ed. For example, outcome 1 sets done, outcome 2 with done
        // false gives 2, so done is false, and outcome 3 with done true gives 3, which clears it.
        this.done = 1 == (outcome | (this.done ? 1 : 0));
        this.total += outcome;
    }

    public AdRequestState() {}

}
