package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * Implements {@link GlideRegistrationModule} as a no-op.
 */
public abstract class DefaultRegistrationModule implements GlideRegistrationModule {
    /**
     * Left empty so subclasses override only what they need; nothing is registered by default.
     */
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
        // Default do nothing.
    }
}
