/*
 * Declares one method that accepts a BlogPostFragment so its dependencies can be injected.
 */
package com.raldatia.call.ui.blog;

public interface BlogPostFragment_GeneratedInjector {
  void injectBlogPostFragment(BlogPostFragment blogPostFragment);
}
