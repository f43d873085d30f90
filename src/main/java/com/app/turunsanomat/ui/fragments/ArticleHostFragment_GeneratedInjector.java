/*
 * Declares one method that receives an ArticleHostFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface ArticleHostFragment_GeneratedInjector {
  void injectArticleHostFragment(ArticleHostFragment articleHostFragment);
}
