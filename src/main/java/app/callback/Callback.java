/*
 * Base for handlers that carry a fixed value and receive a code with a message array.
 */
package app.callback;

public abstract class Callback<T> {

    public final T value;

    public Callback(T value) {
        this.value = value;
    }

    public abstract void handle(int code, String[] msg);

}
