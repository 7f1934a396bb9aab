package app.glide;

import android.content.Context;

/**
 * Deprecated; implementers adjust options on the GlideBuilder they are given.
 */
@Deprecated
public interface GlideOptionsModule {
    /**
     * Applies options to the given {@link com.bumptech.glide.GlideBuilder}.
     *
     * @param context Context to be used.
     * @param builder The builder to apply options to.
     */
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
}
