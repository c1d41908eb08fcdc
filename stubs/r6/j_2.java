// Stand-in for Firebase measurement's local store (its SQLite database).
package r6;

import android.database.sqlite.SQLiteDatabase;

public abstract class j_2 {
    /** Checks that the caller runs on the worker thread. */
    public abstract void p();

    /** Checks that the store is initialised. */
    public abstract void t();

    public abstract SQLiteDatabase x();

    public abstract k0_2 E1();
}
