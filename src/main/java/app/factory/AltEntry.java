package app.factory;

/** The entry that AltEntryFactory supplies. */
public final class AltEntry {
}
