/*
 * Holds a shared, mutable list of root paths that starts empty.
 */
package app.storage;

import java.util.ArrayList;

/** Storage root paths. */
public final class StorageRoots {
    public static final ArrayList<String> ROOTS = new ArrayList<>();
}
