/*
 * Configures Glide once for the whole app, placing the image disk cache in a folder of the app's
 * internal cache with its own size limit.
 */
package com.http.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates {@code GlideApp} (this package)
 * from it, which the screens use to load images.
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    /** Size of the disk cache for loaded images. */
    private static final int IMAGE_DISK_CACHE_MAX_SIZE = 300 * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // The folder image_cache lies in the app's internal cache directory, which the system may
        // clear when storage runs low; past 300 MiB the least recently used images are removed.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "image_cache", IMAGE_DISK_CACHE_MAX_SIZE));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Modules are registered through the annotation processor, not the manifest.
        return false;
    }
}
