/*
 * Builds and shows an AlertDialog with a yes-or-no question. It first replaces masked arguments
 * with their defaults, then chooses the message text and sets whether touching outside cancels it.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * A question with a positive and a negative button, shown when built; the positive one runs
 * onPositive, either one closes it. mask is a default-arguments mask: with bit n set, argument n
 * takes its default (messageId none, positive Yes, negative No, cancelOnTouchOutside true).
 */
public final class MessageDialog {
    public MessageDialog(Activity activity, String message, int messageId, int positive, int negative,
                         boolean cancelOnTouchOutside, Function0<Object> onPositive, int mask) {
        // Bit 4 belongs to messageId. Bits 1 and 2, for activity and message, are never checked
        // because those arguments have no default.
        if ((mask & 4) != 0) {
            messageId = 0;
        }
        if ((mask & 8) != 0) {
            positive = android.R.string.yes;
        }
        if ((mask & 16) != 0) {
            negative = android.R.string.no;
        }
        if ((mask & 32) != 0) {
            cancelOnTouchOutside = true;
        }
        // A messageId of 0 means message is used as given; any other value is looked up as a
        // string resource.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(messageId == 0 ? message : activity.getString(messageId))
                .setPositiveButton(positive, (d, which) -> onPositive.invoke())
                .setNegativeButton(negative, null)
                .create();
        // Set on the created dialog before show(), so it applies from the start.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }
}
