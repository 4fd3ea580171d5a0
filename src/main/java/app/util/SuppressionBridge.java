/*
 * Exposes Throwable.addSuppressed through a shared INSTANCE; Java throws if both arguments are the
 * same object or if suppressed is null.
 */
package app.util;

/** Attaches a suppressed exception to another. */
public final class SuppressionBridge {
    public static final SuppressionBridge INSTANCE = new SuppressionBridge();

    public void addSuppressed(Throwable cause, Throwable suppressed) {
        cause.addSuppressed(suppressed);
    }
}
