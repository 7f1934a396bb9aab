package com.lormerel.privatespace.secretgallery.utils.custom;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderRegistry;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;

import loader.CustomModelLoader;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Makes Glide load String models into InputStreams through CustomModelLoader instead of the
 * default loaders.
 */
public final class CustomGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        CustomModelLoader.Factory factory = new CustomModelLoader.Factory();
        // Both the registry and its factory are locked, so no load can see a half-swapped set of
        // loaders.
        ModelLoaderRegistry modelLoaderRegistry = registry.a;
        // Replace the String -> InputStream loaders with the custom factory and tear down the old ones.
        synchronized (modelLoaderRegistry) {
            MultiModelLoaderFactory multiFactory = modelLoaderRegistry.a;
            List list;
            synchronized (multiFactory) {
                // The previous String to InputStream factories are taken out before the new one is
                // added, leaving the custom factory as the only one.
                list = multiFactory.f(String.class, InputStream.class);
                multiFactory.a(String.class, InputStream.class, factory);
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((ModelLoaderFactory) it.next()).c();
            }
            // Cached loaders built from the old factories are cleared, so later lookups rebuild
            // them from the new factory.
            modelLoaderRegistry.b.a.clear();
        }
    }
}
