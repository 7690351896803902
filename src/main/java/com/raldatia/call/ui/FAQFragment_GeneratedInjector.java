/*
 * One-method interface whose implementer receives a FAQFragment to inject.
 */
package com.raldatia.call.ui;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment faqFragment);
}
