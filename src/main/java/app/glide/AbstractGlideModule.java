/*
 * A base module whose registration and option hooks are empty defaults, so a subclass overrides
 * only the hook it needs.
 */
package app.glide;

import android.content.Context;

import com.lormerel.privatespace.secretgallery.utils.custom.CustomGlideModule;

public abstract class AbstractGlideModule extends DefaultRegistrationModule implements GlideOptionsModule {
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        // Default empty do nothing.
    }

    /**
     * Returns false only for CustomGlideModule instances and true for any other subclass.
     */
    public boolean isLibraryModule() {
        return !((Object) this instanceof CustomGlideModule);
    }
}
