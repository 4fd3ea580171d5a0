package app.listeners;

import com.nhstudio.thankyou.flashios.BrightDisplayActivity2;

/**
 * Single-argument callback that passes the received color to applyColor. The argument must be a
 * Number.
 */
public final class BrightDisplayCallback extends f6.c_2 implements e6.b_2 {
    public final BrightDisplayActivity2 activity;

    public BrightDisplayCallback(BrightDisplayActivity2 activity) {
        super(1);
        this.activity = activity;
    }


    @Override
    public Object c(Object num) {
        int intValue = ((Number) num).intValue();
        BrightDisplayActivity2 brightDisplayActivity2 = activity;
        brightDisplayActivity2.applyColor(intValue);
        return y5.c_2.a;
    }
}
