/*
 * A BaseSource that also hands out a Metrics object through getMetrics.
 */
package app.ads;

public interface MetricsSource extends BaseSource {
    Metrics getMetrics();
}
