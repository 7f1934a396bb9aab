/*
 * Grouping that can also present its contents as a Map.
 */
package app.ads;

import java.util.Map;

public interface MapSupplierInterface extends Grouping {
    Map asMap();
}
