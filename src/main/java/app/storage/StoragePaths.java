/*
 * Finds the root folder of a storage volume. It takes the app-specific folders Android reports,
 * one per volume, picks one by its position in that array and trims the path at the app folder.
 */
package app.storage;

import android.content.Context;

import java.io.File;

/** Roots of the storage volumes: "" where a volume is absent. */
public final class StoragePaths {
    public static String internalPath(Context context) {
        return volumeRoot(context, 0);
    }

    public static String sdCardPath(Context context) {
        return volumeRoot(context, 1);
    }

    public static String externalPath(Context context) {
        return volumeRoot(context, 2);
    }

    // The app's files folder on volume index, cut back to the volume's root.
    private static String volumeRoot(Context context, int index) {
        File[] dirs = context.getExternalFilesDirs(null);
        // An index past the array's end, or an entry that is null because its volume is
        // unavailable, both give an empty string.
        if (index >= dirs.length || dirs[index] == null) {
            return "";
        }
        String path = dirs[index].getAbsolutePath();
        int end = path.indexOf("/Android/data/");
        // Example: /storage/emulated/0/Android/data/app/files gives /storage/emulated/0; a path
        // without the marker is returned whole.
        return end < 0 ? path : path.substring(0, end);
    }
}
