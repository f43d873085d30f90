/*
 * Declares one method that receives an ArticleFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
