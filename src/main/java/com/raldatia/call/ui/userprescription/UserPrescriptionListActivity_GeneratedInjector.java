/*
 * Declares one method that injects dependencies into a given UserPrescriptionListActivity.
 */
package com.raldatia.call.ui.userprescription;

public interface UserPrescriptionListActivity_GeneratedInjector {
  void injectUserPrescriptionListActivity(UserPrescriptionListActivity userPrescriptionListActivity);
}
