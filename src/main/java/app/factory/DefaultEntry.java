package app.factory;

/** The entry that DefaultEntryFactory supplies. */
public final class DefaultEntry {
}
