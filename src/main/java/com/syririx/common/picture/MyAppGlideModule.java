package com.syririx.common.picture;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Annotated module class whose isManifestParsingEnabled() is overridden to return false on every call.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    public MyAppGlideModule() {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
