package com.raldatia.call.local_service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in SingletonComponent. Its method injects the RealmApp application's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = RealmApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RealmApp_GeneratedInjector {
  void injectRealmApp(RealmApp realmApp);
}
