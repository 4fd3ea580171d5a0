/*
 * Interface for anything that hands out an object each time get() is called.
 */
package app.base;

/** Supplies an object on each get(). */
public interface Provider {
    Object get();
}
