package com.lormerel.privatespace.secretgallery.utils.custom;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import loader.CustomModelLoader;

import java.io.InputStream;

/**
 * Makes Glide load String models into InputStreams through CustomModelLoader instead of the
 * default loaders.
 */
@GlideModule
public final class CustomGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        CustomModelLoader.Factory factory = new CustomModelLoader.Factory();
        // Replace the String -> InputStream loaders with the custom factory and tear down the old ones.
        registry.replace(String.class, InputStream.class, factory);
    }
}
