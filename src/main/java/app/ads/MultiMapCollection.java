/*
 * Map-backed multimap whose value collection for each key comes from a supplied factory.
 */
package app.ads;

import java.util.Collection;
import java.util.Map;

public final class MultiMapCollection extends MapMultimap {

    /**
     * Transient, so default Java serialization skips this field.
     */
    public final transient CollectionSupplier valuesFactory;

    public MultiMapCollection(Map map, CollectionSupplier valuesFactory) {
        super(map);
        this.valuesFactory = valuesFactory;
    }

    @Override
    public final Collection createCollection() {
        return (Collection) this.valuesFactory.create();
    }
}
