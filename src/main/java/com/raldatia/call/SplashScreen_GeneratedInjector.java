/*
 * Declares one method that takes a SplashScreen and returns nothing.
 */
package com.raldatia.call;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
