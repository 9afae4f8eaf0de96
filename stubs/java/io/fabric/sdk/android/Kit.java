// Stand-in for Fabric (io.fabric.sdk.android:fabric 1.4.x, not served by any registry): the base
// type of the kits that Fabric.with keeps. It records nothing beyond the process.
package io.fabric.sdk.android;

/**
 * The real Kit also declares getIdentifier, getVersion and doInBackground.
 */
public abstract class Kit {
}
