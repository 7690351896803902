/*
 * One-method interface: injectReferralFragment takes the ReferralFragment instance to act on.
 */
package com.raldatia.call.ui;

public interface ReferralFragment_GeneratedInjector {
  void injectReferralFragment(ReferralFragment referralFragment);
}
