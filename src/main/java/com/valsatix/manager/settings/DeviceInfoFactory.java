/*
 * Builds a DeviceInfo from the Resources provider on each get(). Because the constructor is
 * private, create is the only entry point.
 */
package com.valsatix.manager.settings;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<Resources> resourcesProvider;

  private DeviceInfoFactory(Provider<Resources> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeviceInfo get() {  
    return new DeviceInfo(resourcesProvider.get());  
  }

  public static Factory<DeviceInfo> create(Provider<Resources> resourcesProvider) {  
    return new DeviceInfoFactory(resourcesProvider);  
  }
}
