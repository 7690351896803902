/*
 * Single-method contract that takes a RelatedQuesFragment instance for injection.
 */
package com.raldatia.call.ui;

public interface RelatedQuesFragment_GeneratedInjector {
  void injectRelatedQuesFragment(RelatedQuesFragment relatedQuesFragment);
}
