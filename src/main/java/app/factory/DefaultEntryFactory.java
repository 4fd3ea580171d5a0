/*
 * Provider that creates a fresh DefaultEntry on every get call; Holder keeps one shared factory.
 */
package app.factory;

import app.base.Provider;

public final class DefaultEntryFactory implements Provider {

    @Override
    public Object get() {
        return new DefaultEntry();
    }

    public static final class Holder {
        public static final DefaultEntryFactory INSTANCE = new DefaultEntryFactory();
    }
}
