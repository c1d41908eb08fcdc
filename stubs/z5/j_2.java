// Stand-in for Play Core's ReviewException under its shrunk short name: a failed review request
// with its error code (-1 Play Store not found, -100 internal error).
package z5;

import errors.UpdateException;

public class j_2 extends UpdateException {
    public j_2(int errorCode, int kind) {
        super(errorCode, kind);
    }
}
