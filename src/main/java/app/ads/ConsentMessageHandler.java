/*
 * Handles a map of consent strings: an optional gad_idless entry is removed and, behind feature
 * flags, saved to the ad settings and may delete OfflineUpload.db. Every remaining entry is copied
 * into a Bundle, which is dispatched as setConsent when that flag is on.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import ads.helper.AdSettings;
import app.task.ClientConfig;

import java.util.Map;
import java.util.Set;

public final class ConsentMessageHandler implements MessageHandler {

    public final Context context;
    public final AdSettings consentStore = app.core.AdServices.instance.settings.current();

    public ConsentMessageHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onMessage(Map data) {
        // An empty map stops here, so not even an empty Bundle is dispatched.
        if (data.isEmpty()) {
            return;
        }
        String gadIdless = (String) data.get("gad_idless");
        if (gadIdless != null) {
            // Only "true" in any letter case gives true; for example "1" gives false.
            boolean enabled = Boolean.parseBoolean(gadIdless);
            // Removed from the caller's map even when storeIdless is off, so it never reaches the
            // Bundle.
            data.remove("gad_idless");
            if ((Boolean) ClientConfig.instance.flags.read(AdFlags.storeIdless)) {
                consentStore.setEnabled(enabled);
                if ((Boolean) ClientConfig.instance.flags.read(AdFlags.deleteOfflineUploadDb) && enabled) {
                    context.deleteDatabase("OfflineUpload.db");
                }
            }
        }
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            bundle.putString(key, value);
        }
        if ((Boolean) ClientConfig.instance.flags.read(AdFlags.setConsent)) {
            app.core.AdServices.instance.consentSink.dispatch("setConsent", new BundleWrapper(bundle));
        }
    }
}
