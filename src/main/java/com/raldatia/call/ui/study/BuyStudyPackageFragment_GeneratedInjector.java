package com.raldatia.call.ui.study;

/**
 * Injection hook taking a BuyStudyPackageFragment. It declares no other members.
 */
public interface BuyStudyPackageFragment_GeneratedInjector {
  void injectBuyStudyPackageFragment(BuyStudyPackageFragment buyStudyPackageFragment);
}
