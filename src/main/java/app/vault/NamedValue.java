/*
 * Holds a name string given at construction.
 */
package app.vault;

public final class NamedValue {
    public final String name;

    public NamedValue(String name, String value) {
        this.name = name;
    }
    
}
