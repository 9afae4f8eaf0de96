// Stand-in for Fabric (io.fabric.sdk.android:fabric 1.4.x, not served by any registry): keeps the
// kits given to with(...) in this process; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kits are only kept and never initialised here; real Fabric also starts each kit it is given.
 */
public class Fabric {

    private static volatile Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /** Keeps the given kits for this process; later calls return the first instance. */
    public static Fabric with(Context context, Kit... kits) {
        synchronized (Fabric.class) {
            if (singleton == null) {
                List<Kit> list = new ArrayList<>();
                if (kits != null) {
                    Collections.addAll(list, kits);
                }
                singleton = new Fabric(Collections.unmodifiableList(list));
            }
            return singleton;
        }
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    /** The started kit of the given type, or null if Fabric is not started or has no such kit. */
    public static <T extends Kit> T getKit(Class<T> type) {
        Fabric fabric = singleton;
        if (fabric == null) {
            return null;
        }
        for (Kit kit : fabric.kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
