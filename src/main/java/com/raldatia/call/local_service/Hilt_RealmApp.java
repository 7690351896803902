package com.raldatia.call.local_service;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp application RealmApp, which extends it in source, as no Gradle
 * plugin swaps the superclass under this build. It holds the singleton component, built on first
 * use from this application's context, and injects RealmApp once before RealmApp's own onCreate
 * runs.
 */
public abstract class Hilt_RealmApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerRealmApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_RealmApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The cast is safe because RealmApp is the only subclass of this base.
      ((RealmApp_GeneratedInjector) generatedComponent()).injectRealmApp(UnsafeCasts.<RealmApp>unsafeCast(this));
    }
  }
}
