package com.valsatix;

import android.content.Context;

import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.Set;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class AppModule {
    final App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * Starts Fabric with every kit in the set; when CollectionHelper.isEmpty(kits) is true, nothing
     * starts and null is returned.
     */
    static Fabric createFabric(Context context, Set<Kit> kits) {
        if (CollectionHelper.isEmpty(kits)) return null;
        return Fabric.with(context, kits.toArray(new Kit[kits.size()]));
    }

    /**
     * The App itself serves as the Context.
     */
    static Context provideContext(App app) {
        return app;
    }
}
