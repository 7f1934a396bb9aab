/*
 * Shares one ValueSupplier whose get returns the value of the supplier held in ServiceFlags,
 * fetching it again on every call.
 */
package app.measurement;

import app.internal.ServiceFlags;

/** Supplies the value read through ServiceFlags. */
public final class ServiceSupplier implements ValueSupplier {

  public static final ServiceSupplier INSTANCE = new ServiceSupplier();

  @Override
  public final Object get() {
    Flag flag = Flags.SERVICE_FLAG;
    return ServiceFlags.SUPPLIER.supply().getValue();
  }
}
