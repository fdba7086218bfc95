/*
 * Glide's app module, which it looks up by this name when it starts. The module hands Glide's
 * options and manifest setting to MyAppGlideModule. When components are registered, the library
 * ServerAddressGlideModule runs before the app module.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.syririx.common.net.http.ServerAddressGlideModule;
import com.syririx.common.picture.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes from the @GlideModule classes (the app's MyAppGlideModule
 * and the library module ServerAddressGlideModule); Glide looks it up by this name at its start.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once and used for options, registration and the manifest flag.
     */
    private final MyAppGlideModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new MyAppGlideModule();
        // These lines are logged only when the "Glide" tag is loggable at DEBUG.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.syririx.common.picture.MyAppGlideModule");
            Log.d("Glide", "Discovered LibraryGlideModule from annotation: com.syririx.common.net.http.ServerAddressGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The library module registers first, so the app module's registrations are applied after
        // it on the same registry.
        new ServerAddressGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set: no library module is excluded.
        return Collections.emptySet();
    }
}
