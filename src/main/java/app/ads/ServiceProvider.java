/*
 * Builds one of two objects on each get(), chosen by the mode fixed by whichever constructor ran.
 * Mode 0 makes a ContextReporter from a context, a default executor handle, an AdInfo and an
 * EventClient. Mode 1 makes a u0_2 from a context, SDK settings, a string flag and an EventClient.
 * The two constructors fill the same four fields with different inputs, so what a field holds
 * depends on mode.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;

import settings.ClientSettings;

public final class ServiceProvider implements ValueFactory {
    public final int mode;
    /**
     * Typed Object because mode 0 stores a Provider here and mode 1 stores the ads module.
     */
    public final Object signalsProvider;
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final Provider storageProvider;

    public ServiceProvider(Provider contextProvider, Provider settingsProvider, Provider storageProvider, Provider signalsProvider) {
        this.mode = 0;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.signalsProvider = signalsProvider;
    }

    public ServiceProvider(com.google.android.gms.internal.ads.k1_2 adsModule, Provider contextProvider, Provider settingsProvider, Provider storageProvider) {
        this.mode = 1;
        this.signalsProvider = adsModule;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                // The context provider must itself be a ContextModuleProvider; a wrapper such as
                // CachedProvider would fail this cast.
                Context context = ((ContextModuleProvider) this.contextProvider).context();
                ExecutorHandle executor = ExecutorHandles.DEFAULT;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ContextReporter(context, executor, (AdInfo) this.storageProvider.get(), (EventClient) ((Provider) this.signalsProvider).get());
            }
            // Covers mode 1; the constructors set no other mode value.
            default: {
                Context context = ((ContextModuleProvider) this.contextProvider).context();
                SdkSettings sdkSettings = ((SettingsModuleProvider) this.settingsProvider).settings();
                EventClient eventClient = (EventClient) this.storageProvider.get();
                synchronized (new Object()) {
                    Object shared = com.google.android.gms.internal.ads.u0_2.b;
                    Context applicationContext = context.getApplicationContext();
                    // Uses the application context when there is one, otherwise keeps the context
                    // as given.
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    return new com.google.android.gms.internal.ads.u0_2(context, sdkSettings, (String) ClientSettings.instance.flagReader.get(Flags.serviceConfig), eventClient);
                }
            }
        }
    }
}
