/*
 * Abstract factory whose subclasses build signal and response components from a source and a
 * module, and also provide a component builder and a config.
 */
package app.ads;

public abstract class AdComponents {
    public abstract SignalComponent createSignal(com.google.android.gms.internal.ads.a1_2 source, ComponentModule module, SignalModule signalModule);

    public abstract ResponseComponent createResponse(com.google.android.gms.internal.ads.a1_2 source, ComponentModule module, ResponseModule responseModule);

    public abstract ComponentBuilder getBuilder();

    public abstract ComponentConfig getConfig();

}
