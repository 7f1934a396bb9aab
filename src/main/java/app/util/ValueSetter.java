/*
 * A callback that takes one value of type T and returns nothing.
 */
package app.util;

public interface ValueSetter<T> {
    void setValue(T value);
}
