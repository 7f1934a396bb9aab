/*
 * Checked exception with a no-argument, a message and a cause constructor. The l5_2 constructor
 * ignores its argument, so message and cause stay null.
 */
package app.ads;

public class LoadException extends Exception {

    public LoadException() {}

    public LoadException(String message) {
        super(message);
    }

    public LoadException(l5_2 source) {}

    public LoadException(Throwable cause) {
        super(cause);
    }
}
