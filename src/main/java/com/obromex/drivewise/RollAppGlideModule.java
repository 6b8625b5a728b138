/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide keeps its default
 * options.
 */
package com.obromex.drivewise;

import com.bumptech.glide.module.AppGlideModule;

public final class RollAppGlideModule extends AppGlideModule {
}
