/*
 * A callback through which a module adds components to Glide's registry for a given context.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideRegistrationModule {
    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}
