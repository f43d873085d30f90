/*
 * Creates the data binding object for each inflated layout that this mapper covers, and converts
 * between layout tags, layout resource ids and property names. getDataBinder works in two steps. A
 * static SparseIntArray first turns an R.layout id into a local constant from 1 to 47. A switch on
 * that constant then checks the root view's tag string before it builds the matching *BindingImpl
 * class. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a numeric property id into its name. All three tables are static and
 * are filled once. The constants, the switch cases and both tag tables must stay in step by hand
 * whenever a layout is added, removed or renamed.
 */
package com.app.turunsanomat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.databinding.ActivityLoginBindingImpl;
import com.app.turunsanomat.databinding.ActivityMainBindingImpl;
import com.app.turunsanomat.databinding.AdapterAttachedArticleBindingImpl;
import com.app.turunsanomat.databinding.AdapterBookmarkItemBindingImpl;
import com.app.turunsanomat.databinding.AdapterCarousselItemBindingImpl;
import com.app.turunsanomat.databinding.AdapterCarousselItemWebviewBindingImpl;
import com.app.turunsanomat.databinding.AdapterFrontBaseBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainView9BindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewAdsBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewAnalysisBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewArticleAdBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCarouselBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCommonComicBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementCollageBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementCollageMinorBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementlistKuvallaBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementlistTekstiBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCommonMajorHeaderBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewCommonMajorHeaderColumnBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewContentPicklineMielipiteetBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewElectionBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewErikoisnostoBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewMobiiliEtusivuBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewRightNowBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewTeematBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewTekstinumeroituBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewVignetteBindingImpl;
import com.app.turunsanomat.databinding.AdapterMainViewWebViewBindingImpl;
import com.app.turunsanomat.databinding.AdapterTagItemBindingImpl;
import com.app.turunsanomat.databinding.FragmentArticleCategoryBindingImpl;
import com.app.turunsanomat.databinding.FragmentArticleWebviewBindingImpl;
import com.app.turunsanomat.databinding.FragmentBookmarkBindingImpl;
import com.app.turunsanomat.databinding.FragmentFollowedTopicsBindingImpl;
import com.app.turunsanomat.databinding.FragmentMainPodcastBindingImpl;
import com.app.turunsanomat.databinding.FragmentMainPodcastWithPlayerBindingImpl;
import com.app.turunsanomat.databinding.FragmentPodcastListBindingImpl;
import com.app.turunsanomat.databinding.FragmentSearchBindingImpl;
import com.app.turunsanomat.databinding.FragmentSettingBindingImpl;
import com.app.turunsanomat.databinding.FragmentWebviewArticleCategoryBindingImpl;
import com.app.turunsanomat.databinding.FragmentWebviewBindingImpl;
import com.app.turunsanomat.databinding.ItemSearchHistoryBindingImpl;
import com.app.turunsanomat.databinding.LayoutArticleImageContainerBindingImpl;
import com.app.turunsanomat.databinding.LayoutComicStripFullBindingImpl;
import com.app.turunsanomat.databinding.LayoutComicStripFullBindingSw600dpImpl;
import com.app.turunsanomat.databinding.LiveNewsBindingImpl;
import com.app.turunsanomat.databinding.NavigationViewBindingImpl;
import com.app.turunsanomat.databinding.OnboardingBaseBindingImpl;
import com.app.turunsanomat.databinding.OnboardingLastScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, so every instance gives the same answers from the shared static tables.
 * The only per-call inputs are the view, the layout id and the component that is passed on to the
 * binding constructors.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 must stay free to mean "not one of this mapper's layouts". The check in
   * getDataBinder depends on this. Each constant must be unique and must have exactly one case in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ADAPTERATTACHEDARTICLE = 3;

  private static final int LAYOUT_ADAPTERBOOKMARKITEM = 4;

  private static final int LAYOUT_ADAPTERCAROUSSELITEM = 5;

  private static final int LAYOUT_ADAPTERCAROUSSELITEMWEBVIEW = 6;

  private static final int LAYOUT_ADAPTERFRONTBASE = 7;

  private static final int LAYOUT_ADAPTERMAINVIEW9 = 8;

  private static final int LAYOUT_ADAPTERMAINVIEWADS = 9;

  private static final int LAYOUT_ADAPTERMAINVIEWANALYSIS = 10;

  private static final int LAYOUT_ADAPTERMAINVIEWARTICLEAD = 11;

  private static final int LAYOUT_ADAPTERMAINVIEWCAROUSEL = 12;

  private static final int LAYOUT_ADAPTERMAINVIEWCOMMONCOMIC = 13;

  private static final int LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTCOLLAGE = 14;

  private static final int LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTCOLLAGEMINOR = 15;

  private static final int LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTLISTKUVALLA = 16;

  private static final int LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTLISTTEKSTI = 17;

  private static final int LAYOUT_ADAPTERMAINVIEWCOMMONMAJORHEADER = 18;

  private static final int LAYOUT_ADAPTERMAINVIEWCOMMONMAJORHEADERCOLUMN = 19;

  private static final int LAYOUT_ADAPTERMAINVIEWCONTENTPICKLINEMIELIPITEET = 20;

  private static final int LAYOUT_ADAPTERMAINVIEWELECTION = 21;

  private static final int LAYOUT_ADAPTERMAINVIEWERIKOISNOSTO = 22;

  private static final int LAYOUT_ADAPTERMAINVIEWMOBIILIETUSIVU = 23;

  private static final int LAYOUT_ADAPTERMAINVIEWRIGHTNOW = 24;

  private static final int LAYOUT_ADAPTERMAINVIEWTEEMAT = 25;

  private static final int LAYOUT_ADAPTERMAINVIEWTEKSTINUMEROITU = 26;

  private static final int LAYOUT_ADAPTERMAINVIEWVIGNETTE = 27;

  private static final int LAYOUT_ADAPTERMAINVIEWWEBVIEW = 28;

  private static final int LAYOUT_ADAPTERTAGITEM = 29;

  private static final int LAYOUT_FRAGMENTARTICLECATEGORY = 30;

  private static final int LAYOUT_FRAGMENTARTICLEWEBVIEW = 31;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 32;

  private static final int LAYOUT_FRAGMENTFOLLOWEDTOPICS = 33;

  private static final int LAYOUT_FRAGMENTMAINPODCAST = 34;

  private static final int LAYOUT_FRAGMENTMAINPODCASTWITHPLAYER = 35;

  private static final int LAYOUT_FRAGMENTPODCASTLIST = 36;

  private static final int LAYOUT_FRAGMENTSEARCH = 37;

  private static final int LAYOUT_FRAGMENTSETTING = 38;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 39;

  private static final int LAYOUT_FRAGMENTWEBVIEWARTICLECATEGORY = 40;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 41;

  private static final int LAYOUT_LAYOUTARTICLEIMAGECONTAINER = 42;

  /**
   * This one constant stands for two layout files, the default folder and the sw600dp folder. They
   * share one R.layout id, and the tag check in the switch tells them apart.
   */
  private static final int LAYOUT_LAYOUTCOMICSTRIPFULL = 43;

  private static final int LAYOUT_LIVENEWS = 44;

  private static final int LAYOUT_NAVIGATIONVIEW = 45;

  private static final int LAYOUT_ONBOARDINGBASE = 46;

  /**
   * This is the highest constant and equals the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 48 and need a new put line and a new switch
   * case.
   */
  private static final int LAYOUT_ONBOARDINGLASTSCREEN = 47;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 47 matches the number of put calls in the static block. A larger count would still work,
   * because the array grows on demand.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once, when the class is first initialised, before any getDataBinder call can read the
    // table. If a layout id is missing here, its binding is never built, because the lookup
    // returns 0 and the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_attached_article, LAYOUT_ADAPTERATTACHEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bookmark_item, LAYOUT_ADAPTERBOOKMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_caroussel_item, LAYOUT_ADAPTERCAROUSSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_caroussel_item_webview, LAYOUT_ADAPTERCAROUSSELITEMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_front_base, LAYOUT_ADAPTERFRONTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_9, LAYOUT_ADAPTERMAINVIEW9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_ads, LAYOUT_ADAPTERMAINVIEWADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_analysis, LAYOUT_ADAPTERMAINVIEWANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_article_ad, LAYOUT_ADAPTERMAINVIEWARTICLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_carousel, LAYOUT_ADAPTERMAINVIEWCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_common_comic, LAYOUT_ADAPTERMAINVIEWCOMMONCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_common_element_collage, LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_common_element_collage_minor, LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTCOLLAGEMINOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_common_elementlist_kuvalla, LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTLISTKUVALLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_common_elementlist_teksti, LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTLISTTEKSTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_common_major_header, LAYOUT_ADAPTERMAINVIEWCOMMONMAJORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_common_major_header_column, LAYOUT_ADAPTERMAINVIEWCOMMONMAJORHEADERCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_content_pickline_mielipiteet, LAYOUT_ADAPTERMAINVIEWCONTENTPICKLINEMIELIPITEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_election, LAYOUT_ADAPTERMAINVIEWELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_erikoisnosto, LAYOUT_ADAPTERMAINVIEWERIKOISNOSTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_mobiili_etusivu, LAYOUT_ADAPTERMAINVIEWMOBIILIETUSIVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_right_now, LAYOUT_ADAPTERMAINVIEWRIGHTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_teemat, LAYOUT_ADAPTERMAINVIEWTEEMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_tekstinumeroitu, LAYOUT_ADAPTERMAINVIEWTEKSTINUMEROITU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_vignette, LAYOUT_ADAPTERMAINVIEWVIGNETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_view_web_view, LAYOUT_ADAPTERMAINVIEWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag_item, LAYOUT_ADAPTERTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_category, LAYOUT_FRAGMENTARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_webview, LAYOUT_FRAGMENTARTICLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followed_topics, LAYOUT_FRAGMENTFOLLOWEDTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_podcast, LAYOUT_FRAGMENTMAINPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_podcast_with_player, LAYOUT_FRAGMENTMAINPODCASTWITHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_list, LAYOUT_FRAGMENTPODCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_article_category, LAYOUT_FRAGMENTWEBVIEWARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_image_container, LAYOUT_LAYOUTARTICLEIMAGECONTAINER);
    // A single entry covers both layout_comic_strip_full variants, since the sw600dp resource has
    // the same R.layout id as the default one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comic_strip_full, LAYOUT_LAYOUTCOMICSTRIPFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_news, LAYOUT_LIVENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view, LAYOUT_NAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_base, LAYOUT_ONBOARDINGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_last_screen, LAYOUT_ONBOARDINGLASTSCREEN);
  }

  /**
   * Builds the binding for a layout that has a single root view. For example,
   * R.layout.fragment_search maps to 37 (LAYOUT_FRAGMENTSEARCH). The tag must then equal
   * "layout/fragment_search_0", and a FragmentSearchBindingImpl is built from that view. An id
   * outside the table gives null. A known id with a missing or different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the app-wide resource id into the dense local constant that the switch below works on.
    // For an unknown id, get gives its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id continues. An unknown layout id never reads the tag and goes
    // straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout file the view came from, written as
      // "<folder>/<layout name>_0". Only the root view's tag is read here, not the tags of its
      // children.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant. So this path throws
      // rather than returning null, which sets it apart from the unknown-layout case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case
      // below, so each positive id either returns a binding or throws inside its case.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. It compares the tag against the exact expected
        // string, builds the binding class for that layout on a match, and throws otherwise. The
        // constant on the string side means a tag that is not a String simply fails to match.
        case  LAYOUT_ACTIVITYLOGIN: {
          // The comparison is exact and case-sensitive. A tag from another folder, such as a
          // layout-sw600dp copy of activity_login, would not match and would reach the exception
          // below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message includes the tag that was received. A wrong tag therefore shows in the
          // stack trace which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERATTACHEDARTICLE: {
          if ("layout/adapter_attached_article_0".equals(tag)) {
            return new AdapterAttachedArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_attached_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBOOKMARKITEM: {
          if ("layout/adapter_bookmark_item_0".equals(tag)) {
            return new AdapterBookmarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bookmark_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCAROUSSELITEM: {
          if ("layout/adapter_caroussel_item_0".equals(tag)) {
            return new AdapterCarousselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_caroussel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCAROUSSELITEMWEBVIEW: {
          if ("layout/adapter_caroussel_item_webview_0".equals(tag)) {
            return new AdapterCarousselItemWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_caroussel_item_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRONTBASE: {
          if ("layout/adapter_front_base_0".equals(tag)) {
            return new AdapterFrontBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_front_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEW9: {
          if ("layout/adapter_main_view_9_0".equals(tag)) {
            return new AdapterMainView9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWADS: {
          if ("layout/adapter_main_view_ads_0".equals(tag)) {
            return new AdapterMainViewAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWANALYSIS: {
          if ("layout/adapter_main_view_analysis_0".equals(tag)) {
            return new AdapterMainViewAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWARTICLEAD: {
          if ("layout/adapter_main_view_article_ad_0".equals(tag)) {
            return new AdapterMainViewArticleAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_article_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCAROUSEL: {
          if ("layout/adapter_main_view_carousel_0".equals(tag)) {
            return new AdapterMainViewCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCOMMONCOMIC: {
          if ("layout/adapter_main_view_common_comic_0".equals(tag)) {
            return new AdapterMainViewCommonComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_common_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTCOLLAGE: {
          if ("layout/adapter_main_view_common_element_collage_0".equals(tag)) {
            return new AdapterMainViewCommonElementCollageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_common_element_collage is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTCOLLAGEMINOR: {
          if ("layout/adapter_main_view_common_element_collage_minor_0".equals(tag)) {
            return new AdapterMainViewCommonElementCollageMinorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_common_element_collage_minor is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTLISTKUVALLA: {
          if ("layout/adapter_main_view_common_elementlist_kuvalla_0".equals(tag)) {
            return new AdapterMainViewCommonElementlistKuvallaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_common_elementlist_kuvalla is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCOMMONELEMENTLISTTEKSTI: {
          if ("layout/adapter_main_view_common_elementlist_teksti_0".equals(tag)) {
            return new AdapterMainViewCommonElementlistTekstiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_common_elementlist_teksti is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCOMMONMAJORHEADER: {
          if ("layout/adapter_main_view_common_major_header_0".equals(tag)) {
            return new AdapterMainViewCommonMajorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_common_major_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCOMMONMAJORHEADERCOLUMN: {
          if ("layout/adapter_main_view_common_major_header_column_0".equals(tag)) {
            return new AdapterMainViewCommonMajorHeaderColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_common_major_header_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWCONTENTPICKLINEMIELIPITEET: {
          if ("layout/adapter_main_view_content_pickline_mielipiteet_0".equals(tag)) {
            return new AdapterMainViewContentPicklineMielipiteetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_content_pickline_mielipiteet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWELECTION: {
          if ("layout/adapter_main_view_election_0".equals(tag)) {
            return new AdapterMainViewElectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_election is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWERIKOISNOSTO: {
          if ("layout/adapter_main_view_erikoisnosto_0".equals(tag)) {
            return new AdapterMainViewErikoisnostoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_erikoisnosto is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWMOBIILIETUSIVU: {
          if ("layout/adapter_main_view_mobiili_etusivu_0".equals(tag)) {
            return new AdapterMainViewMobiiliEtusivuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_mobiili_etusivu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWRIGHTNOW: {
          if ("layout/adapter_main_view_right_now_0".equals(tag)) {
            return new AdapterMainViewRightNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_right_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWTEEMAT: {
          if ("layout/adapter_main_view_teemat_0".equals(tag)) {
            return new AdapterMainViewTeematBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_teemat is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWTEKSTINUMEROITU: {
          if ("layout/adapter_main_view_tekstinumeroitu_0".equals(tag)) {
            return new AdapterMainViewTekstinumeroituBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_tekstinumeroitu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWVIGNETTE: {
          if ("layout/adapter_main_view_vignette_0".equals(tag)) {
            return new AdapterMainViewVignetteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_vignette is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINVIEWWEBVIEW: {
          if ("layout/adapter_main_view_web_view_0".equals(tag)) {
            return new AdapterMainViewWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_view_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAGITEM: {
          if ("layout/adapter_tag_item_0".equals(tag)) {
            return new AdapterTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLECATEGORY: {
          if ("layout/fragment_article_category_0".equals(tag)) {
            return new FragmentArticleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEWEBVIEW: {
          if ("layout/fragment_article_webview_0".equals(tag)) {
            return new FragmentArticleWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWEDTOPICS: {
          if ("layout/fragment_followed_topics_0".equals(tag)) {
            return new FragmentFollowedTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followed_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPODCAST: {
          if ("layout/fragment_main_podcast_0".equals(tag)) {
            return new FragmentMainPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPODCASTWITHPLAYER: {
          if ("layout/fragment_main_podcast_with_player_0".equals(tag)) {
            return new FragmentMainPodcastWithPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_podcast_with_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTLIST: {
          if ("layout/fragment_podcast_list_0".equals(tag)) {
            return new FragmentPodcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWARTICLECATEGORY: {
          if ("layout/fragment_webview_article_category_0".equals(tag)) {
            return new FragmentWebviewArticleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_article_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARTICLEIMAGECONTAINER: {
          if ("layout/layout_article_image_container_0".equals(tag)) {
            return new LayoutArticleImageContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_article_image_container is invalid. Received: " + tag);
        }
        // This is the only layout with two accepted tags, so it is the only case with two checks
        // before the throw.
        case  LAYOUT_LAYOUTCOMICSTRIPFULL: {
          if ("layout/layout_comic_strip_full_0".equals(tag)) {
            return new LayoutComicStripFullBindingImpl(component, view);
          }
          // A view inflated from the layout-sw600dp folder carries this tag instead of the default
          // one. It gets its own binding class, LayoutComicStripFullBindingSw600dpImpl, while the
          // local id and the R.layout id stay the same as the default's.
          if ("layout-sw600dp/layout_comic_strip_full_0".equals(tag)) {
            return new LayoutComicStripFullBindingSw600dpImpl(component, view);
          }
          // Reached only when the tag matches neither the default nor the sw600dp variant. For
          // example, a tag from some other size folder would land here.
          throw new IllegalArgumentException("The tag for layout_comic_strip_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVENEWS: {
          if ("layout/live_news_0".equals(tag)) {
            return new LiveNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONVIEW: {
          if ("layout/navigation_view_0".equals(tag)) {
            return new NavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGBASE: {
          if ("layout/onboarding_base_0".equals(tag)) {
            return new OnboardingBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_base is invalid. Received: " + tag);
        }
        // This is the last case in the switch. A layout added after it needs both a constant and a
        // case written in the same way.
        case  LAYOUT_ONBOARDINGLASTSCREEN: {
          if ("layout/onboarding_last_screen_0".equals(tag)) {
            return new OnboardingLastScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_last_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. A null or empty array returns null. For a
   * known layout, the first view must have a tag, or the method throws. In every other case the
   * result is null, because no layout here has a case in this variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown convention as the single-view method. An unknown id skips the
    // tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and its value is not compared with anything. A
      // non-null tag leads straight to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is the result both for unknown layouts and for known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the reverse of what the switch checks. For
   * example, "layout/live_news_0" gives R.layout.live_news. Both comic strip tags give
   * R.layout.layout_comic_strip_full. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early, before the map is read. This keeps a null tag from also triggering the load
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and fills its map. Later calls only do a
    // hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check. Unboxing a missing entry directly would
    // throw a NullPointerException, so the check keeps unknown tags at 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup. For example, 18 gives
   * "searchVM" and 0 gives "_all". Any id outside 0 to 24 gives null, because SparseArray.get
   * returns null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup. The returned string comes straight from the static
    // table, and the null for unknown ids is passed on to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call with exactly one element, so changing the returned list never
   * affects later calls. The initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the androidx base adapters mapper is created on each call rather than
    // kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the property-name table. Its static block runs only when sKeys is first
   * read, which happens in convertBrIdToString. The table is not built when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the consecutive ids 0 to 24, 25 entries in all, which matches the initial capacity.
     * The names are sorted alphabetically, with "_all" first at id 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is taken by "_all". Real property names start at 1, and their ids follow alphabetical
      // order, so adding a name in the middle shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterSource");
      sKeys.put(2, "articleContent");
      sKeys.put(3, "articles");
      sKeys.put(4, "attachedArticle");
      sKeys.put(5, "bookmark");
      sKeys.put(6, "component");
      sKeys.put(7, "content");
      sKeys.put(8, "data");
      sKeys.put(9, "globalClickListener");
      sKeys.put(10, "hasProfileImage");
      sKeys.put(11, "hideArticle");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "isFullStyle");
      sKeys.put(14, "isLoggedIn");
      sKeys.put(15, "mainVM");
      sKeys.put(16, "notificationsEnabled");
      sKeys.put(17, "searchHistoryItem");
      sKeys.put(18, "searchVM");
      sKeys.put(19, "showBackButton");
      sKeys.put(20, "showExpandButton");
      sKeys.put(21, "stripUrl");
      sKeys.put(22, "useFillLayout");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "vm");
    }
  }

  /**
   * A holder class for the tag-to-layout table, loaded lazily on the first getLayoutId call with a
   * non-null tag. Each key has the same form as the strings compared in getDataBinder, so the two
   * places must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 48 entries: one default-folder tag for each of the 47 layouts, plus the extra sw600dp
     * tag for layout_comic_strip_full.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each value is the R.layout id, not the local constant. getLayoutId therefore returns an id
      // that can be passed straight back into getDataBinder.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/adapter_attached_article_0", R.layout.adapter_attached_article);
      sKeys.put("layout/adapter_bookmark_item_0", R.layout.adapter_bookmark_item);
      sKeys.put("layout/adapter_caroussel_item_0", R.layout.adapter_caroussel_item);
      sKeys.put("layout/adapter_caroussel_item_webview_0", R.layout.adapter_caroussel_item_webview);
      sKeys.put("layout/adapter_front_base_0", R.layout.adapter_front_base);
      sKeys.put("layout/adapter_main_view_9_0", R.layout.adapter_main_view_9);
      sKeys.put("layout/adapter_main_view_ads_0", R.layout.adapter_main_view_ads);
      sKeys.put("layout/adapter_main_view_analysis_0", R.layout.adapter_main_view_analysis);
      sKeys.put("layout/adapter_main_view_article_ad_0", R.layout.adapter_main_view_article_ad);
      sKeys.put("layout/adapter_main_view_carousel_0", R.layout.adapter_main_view_carousel);
      sKeys.put("layout/adapter_main_view_common_comic_0", R.layout.adapter_main_view_common_comic);
      sKeys.put("layout/adapter_main_view_common_element_collage_0", R.layout.adapter_main_view_common_element_collage);
      sKeys.put("layout/adapter_main_view_common_element_collage_minor_0", R.layout.adapter_main_view_common_element_collage_minor);
      sKeys.put("layout/adapter_main_view_common_elementlist_kuvalla_0", R.layout.adapter_main_view_common_elementlist_kuvalla);
      sKeys.put("layout/adapter_main_view_common_elementlist_teksti_0", R.layout.adapter_main_view_common_elementlist_teksti);
      sKeys.put("layout/adapter_main_view_common_major_header_0", R.layout.adapter_main_view_common_major_header);
      sKeys.put("layout/adapter_main_view_common_major_header_column_0", R.layout.adapter_main_view_common_major_header_column);
      sKeys.put("layout/adapter_main_view_content_pickline_mielipiteet_0", R.layout.adapter_main_view_content_pickline_mielipiteet);
      sKeys.put("layout/adapter_main_view_election_0", R.layout.adapter_main_view_election);
      sKeys.put("layout/adapter_main_view_erikoisnosto_0", R.layout.adapter_main_view_erikoisnosto);
      sKeys.put("layout/adapter_main_view_mobiili_etusivu_0", R.layout.adapter_main_view_mobiili_etusivu);
      sKeys.put("layout/adapter_main_view_right_now_0", R.layout.adapter_main_view_right_now);
      sKeys.put("layout/adapter_main_view_teemat_0", R.layout.adapter_main_view_teemat);
      sKeys.put("layout/adapter_main_view_tekstinumeroitu_0", R.layout.adapter_main_view_tekstinumeroitu);
      sKeys.put("layout/adapter_main_view_vignette_0", R.layout.adapter_main_view_vignette);
      sKeys.put("layout/adapter_main_view_web_view_0", R.layout.adapter_main_view_web_view);
      sKeys.put("layout/adapter_tag_item_0", R.layout.adapter_tag_item);
      sKeys.put("layout/fragment_article_category_0", R.layout.fragment_article_category);
      sKeys.put("layout/fragment_article_webview_0", R.layout.fragment_article_webview);
      sKeys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_followed_topics_0", R.layout.fragment_followed_topics);
      sKeys.put("layout/fragment_main_podcast_0", R.layout.fragment_main_podcast);
      sKeys.put("layout/fragment_main_podcast_with_player_0", R.layout.fragment_main_podcast_with_player);
      sKeys.put("layout/fragment_podcast_list_0", R.layout.fragment_podcast_list);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_article_category_0", R.layout.fragment_webview_article_category);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/layout_article_image_container_0", R.layout.layout_article_image_container);
      // The default-folder tag for the comic strip. It maps to the same id as the sw600dp entry on
      // the next line.
      sKeys.put("layout/layout_comic_strip_full_0", R.layout.layout_comic_strip_full);
      // The second key for one layout id. Both tags resolve to R.layout.layout_comic_strip_full,
      // and getDataBinder then uses the tag again to pick the sw600dp binding class in the switch.
      sKeys.put("layout-sw600dp/layout_comic_strip_full_0", R.layout.layout_comic_strip_full);
      sKeys.put("layout/live_news_0", R.layout.live_news);
      sKeys.put("layout/navigation_view_0", R.layout.navigation_view);
      sKeys.put("layout/onboarding_base_0", R.layout.onboarding_base);
      sKeys.put("layout/onboarding_last_screen_0", R.layout.onboarding_last_screen);
    }
  }
}
