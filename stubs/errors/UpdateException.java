// Stand-in for Play Core's failure of an update (kind 1, InstallException) or review (kind 2,
// ReviewException) request: its message names the Play Core error code, e.g. -9 Play Store not
// found.
package errors;

import java.util.Locale;

public class UpdateException extends RuntimeException {
    public UpdateException(int errorCode, int kind) {
        super(String.format(Locale.US, kind == 2 ? "Review Error(%d)" : "Install Error(%d)", errorCode));
    }
}
