/*
 * Declares one method that takes a SplashScreenActivity and returns nothing.
 */
package com.raldatia.call;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
