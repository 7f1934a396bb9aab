/*
 * When the request has a payload and extendedLoading is set, returns BaseAdListLoader's ads plus
 * one IndexedAdItem for the request's index. Otherwise it returns the parent's list unchanged.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdListLoader extends BaseAdListLoader {
    public static final int loaderType;

    static {
        loaderType = 0;
    }

    public AdListLoader(Context context, String key, boolean enabled) {
        super(context, key, enabled);
    }

    @Override
    public final List loadAds(LoadRequest request, Context context, LoadOptions options, LoadListener listener) {
        if (request.payload == null || !extendedLoading) {
            return super.loadAds(request, context, options, null);
        }
        int index = request.index();
        ArrayList ads = new ArrayList();
        // The parent's result is copied into a fresh list, so appending the extra item leaves the
        // list the parent returned untouched.
        ads.addAll(super.loadAds(request, context, options, null));
        ads.add(new IndexedAdItem(request, options, index));
        return ads;
    }
}
