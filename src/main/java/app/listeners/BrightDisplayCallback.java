/*
 * One-argument Kotlin callback that unboxes the incoming Number to an int, hands it to the
 * activity's applyColor and returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.nhstudio.thankyou.flashios.BrightDisplayActivity2;

public final class BrightDisplayCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final BrightDisplayActivity2 activity;

    public BrightDisplayCallback(BrightDisplayActivity2 activity) {
        // The argument to super is the function's arity, one here.
        super(1);
        this.activity = activity;
    }


    @Override
    public Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        activity.applyColor(intValue);
        return Unit.INSTANCE;
    }
}
