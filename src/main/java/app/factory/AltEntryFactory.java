/*
 * Provider whose get returns a new AltEntry on each call; Holder keeps one shared factory.
 */
package app.factory;

import app.base.Provider;

public final class AltEntryFactory implements Provider {

    @Override
    public Object get() {
        return new AltEntry();
    }

    public static final class Holder {
        public static final AltEntryFactory INSTANCE = new AltEntryFactory();
    }
}
