/*
 * Holds one public mutable int count that callers read and write directly.
 */
package app.counter;

public final class Counter {
  public int count;
}
