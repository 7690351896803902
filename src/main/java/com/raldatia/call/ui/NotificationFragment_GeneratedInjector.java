/*
 * Declares the single method that receives a NotificationFragment instance for injection.
 */
package com.raldatia.call.ui;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
