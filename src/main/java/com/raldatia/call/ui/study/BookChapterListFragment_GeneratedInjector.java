/*
 * Declares a method that receives a BookChapterListFragment to inject into.
 */
package com.raldatia.call.ui.study;

public interface BookChapterListFragment_GeneratedInjector {
  void injectBookChapterListFragment(BookChapterListFragment bookChapterListFragment);
}
