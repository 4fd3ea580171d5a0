/*
 * Builds and shows a colour picker. Three bars start at the red, green and blue bytes of the given
 * colour. Every bar move rebuilds an opaque colour into the colour field and reports it, and the
 * OK or Cancel button hands the field's latest value to onClose.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.nhstudio.thankyou.flashios.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A colour picker with a seek bar for each of red, green and blue, shown when built.
 * onColourChanged gets each new colour; onClose gets true and the colour on OK, false and the
 * colour on Cancel. The two flags and the default-arguments mask come with the generated call
 * form; this plain picker has no options for them.
 */
public final class ConfirmDialog {
    /**
     * The current pick: it starts as the constructor's colour and is replaced on every bar change.
     */
    private int colour;

    public ConfirmDialog(Activity activity, int colour, boolean flag, boolean secondFlag,
                         Function1<Object, Object> onColourChanged, Function2<Object, Object, Object> onClose, int mask) {
        this.colour = colour;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_color, null);
        int[] ids = {R.id.color_red, R.id.color_green, R.id.color_blue};
        SeekBar[] bars = new SeekBar[3];
        for (int i = 0; i < 3; i++) {
            bars[i] = view.findViewById(ids[i]);
            // Example: 0xFF102030 gives red 0x10, green 0x20 and blue 0x30.
            bars[i].setProgress((colour >> (16 - 8 * i)) & 0xFF);
        }
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Color.rgb makes the result opaque, so any alpha in the starting colour is lost
                // once a bar moves.
                ConfirmDialog.this.colour = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
                onColourChanged.invoke(ConfirmDialog.this.colour);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // The listener is attached only after the starting values are set, so opening the picker
        // reports nothing.
        for (SeekBar bar : bars) {
            bar.setOnSeekBarChangeListener(listener);
        }
        // Both buttons pass the latest pick. Cancel restores nothing by itself: onClose gets false
        // and the caller decides.
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onClose.invoke(true, this.colour))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onClose.invoke(false, this.colour))
                .show();
    }
}
