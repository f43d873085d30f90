/*
 * Integer ids, one per name, running from 0 for _all up to 24 with no gaps or repeats; the names
 * after _all are in alphabetical order, so each new name shifts the ids of the names that sort
 * after it.
 */
package com.app.turunsanomat;

public class BR {
  /**
   * Zero is kept for _all and sorts ahead of the other names because of its leading underscore.
   */
  public static final int _all = 0;

  public static final int adapterSource = 1;

  public static final int articleContent = 2;

  public static final int articles = 3;

  public static final int attachedArticle = 4;

  public static final int bookmark = 5;

  public static final int component = 6;

  public static final int content = 7;

  public static final int data = 8;

  public static final int globalClickListener = 9;

  public static final int hasProfileImage = 10;

  public static final int hideArticle = 11;

  public static final int imageUrl = 12;

  public static final int isFullStyle = 13;

  public static final int isLoggedIn = 14;

  public static final int mainVM = 15;

  public static final int notificationsEnabled = 16;

  public static final int searchHistoryItem = 17;

  public static final int searchVM = 18;

  public static final int showBackButton = 19;

  public static final int showExpandButton = 20;

  public static final int stripUrl = 21;

  public static final int useFillLayout = 22;

  public static final int viewModel = 23;

  public static final int vm = 24;
}
