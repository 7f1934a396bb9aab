/*
 * Keyed collection that narrows asMap to return a Map.
 */
package app.ads;

import java.util.Map;

public interface MultiMapSource extends KeyedCollection {
    @Override
    Map asMap();
}
