/*
 * Runs the app's main screen: a ViewPager2 driven by the bottom navigation bar, a side drawer
 * listing menu items, and an app bar whose title and back button change with the current screen.
 * onCreate binds the layout, restores a stored drawer menu, loads an interstitial ad and starts
 * watching connectivity, and each time the network is available it fetches pages and records their
 * name-to-id pairs for the pager. A Timer refreshes the side and bottom menus every 30 minutes
 * through mainVM, and setupViewPager rebuilds the pager from viewPagerItemIds and bottomMenuItems
 * before running the one-time redirection from the launch intent. Taps from the bottom bar and the
 * drawer mostly converge on menuActions, which checks authorization and dispatches on the item's
 * itemType. Back navigation, refreshes and authorization re-checks go to other screens as EventBus
 * events.
 */
package com.app.turunsanomat.ui.activities

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.AdapterCallBack
import com.app.turunsanomat.common.communicator.BackNavigationEvent
import com.app.turunsanomat.common.communicator.CheckAuthorizationEvent
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.communicator.RefreshEvent
import com.app.turunsanomat.common.extensions.longToast
import com.app.turunsanomat.common.extensions.showErrorToast
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.common.util.AuthorizationLevel
import com.app.turunsanomat.common.util.TutorialTooltip
import com.app.turunsanomat.common.util.UiHelper
import com.app.turunsanomat.common.util.Navigate
import com.app.turunsanomat.common.util.convertToParcel
import com.app.turunsanomat.common.util.getLastPathSegment
import com.app.turunsanomat.common.util.getQuery
import com.app.turunsanomat.databinding.ActivityMainBinding
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.MenuItem
import com.app.turunsanomat.domain.entities.main.Pages
import com.app.turunsanomat.domain.entities.main.getMessage
import com.app.turunsanomat.ui.adapters.NavDrawerItemAdapter
import com.app.turunsanomat.ui.adapters.ViewPagerAdapter
import com.app.turunsanomat.ui.viewModel.MainVM
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.review.ReviewInfo
import com.smartadserver.android.library.model.SASAdPlacement
import com.smartadserver.android.library.ui.SASInterstitialManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * [MainActivity] - Main activity hosting the bottom navigation, the view pager and the side menu.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener,
    AdapterCallBack<MenuItem>, FragmentCommunicator {
    /**
     * Assigned in onCreate before anything else reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityMainBinding: ActivityMainBinding
    private val mainVM: MainVM by viewModels()
    private val networkConnectivityVM: NetworkConnectivityVM by viewModels()
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    internal var navDrawerItemAdapter: NavDrawerItemAdapter? = null
    /**
     * Page name to page id, filled from every successful pages response and handed to each
     * ViewPagerAdapter built here.
     */
    private val viewPagerItemIds = HashMap<String, Int>()
    /**
     * Index-aligned with the bottom navigation items and empty until a bottom menu arrives, which
     * is why doMenuAction and reselection check its size first.
     */
    internal var bottomMenuItems: List<MenuItem> = mutableListOf()
    /**
     * Moshi needs the runtime type List<MenuItem> to build a list adapter, because the generic
     * argument is erased at runtime.
     */
    private val menuItemAdapterType: Type = Types.newParameterizedType(List::class.java, MenuItem::class.java)
    /**
     * Parses the stored "pref_menu_config" JSON in onCreate; being internal, it can also be used
     * outside this class.
     */
    internal val menuItemAdapter: JsonAdapter<List<MenuItem>> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(menuItemAdapterType)
    /**
     * 30 × 60 × 1000 = 1,800,000 ms between menu refreshes.
     */
    private val menuUpdateInterval = 1800000L // 30 minutes in milliseconds, interval to update side menu & bottom menu
    /**
     * java.util.Timer runs its tasks on its own background thread until cancel() is called in
     * onDestroy.
     */
    private val timer = Timer()
    /**
     * One-shot guard for the tutorial tooltips; opening the drawer also sets it so the tooltips no
     * longer start after that.
     */
    private var tutorialToolTipsShown = false
    /**
     * Makes handleRedirectionFromIntent act at most once, even though setupViewPager, which calls
     * it, can run many times.
     */
    private var redirectionFromIntentDone = false
    private var tooltipJob: Job? = null
    /**
     * Holds the last pages LiveData so its observers can be removed before a new request,
     * otherwise every reconnection would add another observer.
     */
    private var pagesData: LiveData<*>? = null
    /**
     * Created only when both ad preferences exist and parse, so onDestroy checks isInitialized
     * before using it.
     */
    private lateinit var interstitialManager: SASInterstitialManager

    interface OnBackButtonClickListener{
        fun onBackButtonClicked()
    }

    @Inject
    lateinit var uiHelper: UiHelper

    var onBackButtonClickListener: OnBackButtonClickListener? = null

    /**
     * Keeps the bottom bar's checked item in step with the pager and hides the back button, since
     * switching pages leaves any sub-screen; menu.getItem(position) throws if the pager has more
     * pages than the bottom menu has items.
     */
    private val viewPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            activityMainBinding.bottomNavigation.menu.getItem(position).isChecked = true
            activityMainBinding.mainViewPager.currentItem = position
            hideBackButton()
            Timber.v("onPageSelected: $position")
        }
    }

    //get layout
    override fun provideLayout(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        // Initialised before being bound, so the layout's bindings see a ready view model.
        mainVM.init()
        activityMainBinding.mainVM = mainVM
        //Observe Bottom Navigation
        activityMainBinding.bottomNavigation.setOnItemSelectedListener(this)
        activityMainBinding.bottomNavigation.setOnItemReselectedListener(this)

        // The back button does not navigate itself; whichever subscriber receives
        // BackNavigationEvent handles it.
        activityMainBinding.mainBackButton.setOnClickListener {
            EventBus.getDefault().post(BackNavigationEvent())
        }
        // A non-null title hides the logo and shows the text; null only brings the logo back and
        // leaves the old text in place.
        mainVM.title.observe(this) { title ->
            if (title != null) {
                activityMainBinding.mainLogo.visibility = View.GONE
                activityMainBinding.appbarTitle.text = title
            } else {
                activityMainBinding.mainLogo.visibility = View.VISIBLE
            }
        }
        //setUpViewPager Data
        viewPagerAdapter = ViewPagerAdapter(this, viewPagerItemIds, bottomMenuItems)
        // This first adapter is built from still-empty collections; setupViewPager replaces it
        // once the menus are known.
        activityMainBinding.mainViewPager.adapter = viewPagerAdapter
        //setting adapter for side nav view
        activityMainBinding.navigationView.navDrawerLstv.adapter = NavDrawerItemAdapter(this, emptyList(), this)
        // With a stored menu JSON the drawer is filled at once instead of waiting for the timer's
        // first run.
        val persistedMenuJson = preferencesHelper.getString("pref_menu_config")
        if(!persistedMenuJson.isNullOrEmpty()) {
            Timber.v("Side menu updated from preferences without timer")
            navDrawerItemAdapter = NavDrawerItemAdapter(this, menuItemAdapter.fromJson(persistedMenuJson), this)
            activityMainBinding.navigationView.navDrawerLstv.adapter = navDrawerItemAdapter
        }

        loadRemoteAds()
        //Checking whether user has allowed notification permission
        if (!preferencesHelper.getBoolean("pref_notification_permission")) onAlertDialog(popUpType = "popup_type_notification")
        else showTooltips()

        //open side menu drawer here
        activityMainBinding.navigationView.icNavigationUser.setOnClickListener {
            // The user icon both toggles the drawer and opens the settings view.
            openCloseNavDrawer()
            showSettingView()
        }
        //display user's name
        val userName = preferencesHelper.getString("user_display_name")
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        activityMainBinding.navigationView.usernameTextView.text = userName
        //check network connection and make network request
        checkNetwork()

        //Update menus every 30 minutes
        val task = object : TimerTask() {
            override fun run() {
            // Runs on the Timer's thread, not the main thread.
            Timber.v("Timer called for side menu update")
                mainVmMenuUpdate()
            }
        }

        //Keep updating menu time to time
        timer.scheduleAtFixedRate(task, 1000, menuUpdateInterval)

        //observe AppReviewInfo
        mainVM.reviewInfo.observe(this) {
            // After launching, the value is reset to null so a later re-observation does not start
            // the review flow again; the null check skips that reset value.
            it?.let {
                launchAppReview(it)
                mainVM.reviewInfo.postValue(null)
            }
        }

        // A tap on the full-size comic clears comicImageUrl, which openComics sets.
        activityMainBinding.layoutComicStripFull.root.setOnClickListener { mainVM.comicImageUrl.set(null) }

        //request App Rating dialog
        mainVM.requestReviewDialog()
        Analytics.logEventByPageTitle("Etusivu", Analytics.Method.BOTTOM_MENU)
        // May show a blocking dialog when mainVM reports a mandatory update.
        checkForUpdate()
    }

    fun showBackButton() {
        activityMainBinding.mainBackButton.visibility = View.VISIBLE
    }

    fun hideBackButton() {
        activityMainBinding.mainBackButton.visibility = View.GONE
    }

    /**
     * Runs at most once per activity; after a 2.5 second delay it builds six tooltips anchored to
     * guideline views and hands them to the tooltip service, and the job is kept so the drawer and
     * onDestroy can cancel it.
     */
    override fun showTooltips() {
        if (tutorialToolTipsShown) return
        tutorialToolTipsShown = true
        tooltipJob = CoroutineScope(Dispatchers.Main).launch {

            delay(2500)
            // Order is the refresh anchor, then bottom menu positions 1 to 5.
            val tooltips = mainVM.tooltipService.mapTooltips(listOf(
                TutorialTooltip("refresh",
                    activityMainBinding.tooltipGuidelineRefresh,
                    TutorialTooltip.TooltipPosition.BOTTOM),
                TutorialTooltip("bottom_menu_1",
                    activityMainBinding.tooltipGuidelineBottomNav1,
                    TutorialTooltip.TooltipPosition.TOP
                ),
                TutorialTooltip("bottom_menu_2",
                    activityMainBinding.tooltipGuidelineBottomNav2,
                    TutorialTooltip.TooltipPosition.TOP
                ),
                TutorialTooltip("bottom_menu_3",
                    activityMainBinding.tooltipGuidelineBottomNav3,
                    TutorialTooltip.TooltipPosition.TOP
                ),
                TutorialTooltip("bottom_menu_4",
                    activityMainBinding.tooltipGuidelineBottomNav4,
                    TutorialTooltip.TooltipPosition.TOP
                ),
                TutorialTooltip("bottom_menu_5",
                    activityMainBinding.tooltipGuidelineBottomNav5,
                    TutorialTooltip.TooltipPosition.TOP
                )
            ))
            Timber.d("Tooltips generated: ${tooltips.size}")
            mainVM.tooltipService.displayTooltips(this@MainActivity, tooltips)
        }
    }

    /**
     * Reads two intent shapes: a String "id_article" opens that article, otherwise an int
     * "id_article" or a "destination" key chooses article, playlist, web view or menu item.
     */
    private fun handleRedirectionFromIntent() {
        if(redirectionFromIntentDone) return
        //we will check intent if it has extras
        intent.extras?.let {
            // Whitespace is trimmed before parsing, so " 123 " opens article 123, while "abc"
            // throws NumberFormatException, which is only logged.
            val idArticle = it.getString("id_article")?.trim()
            if (!idArticle.isNullOrEmpty()) {
                Analytics.logEvent(Analytics.Event.EVENT_NOTIFICATION_OPENED)
                try {
                    idArticle.toInt()
                            .let { articleId ->
                                showArticle(articleId, this)
                                redirectionFromIntentDone = true
                    }
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            } else {
                // -1 marks an absent int extra, so only a real id opens an article.
                val articleId: Int = it.getInt("id_article", -1)
                //if not null show the article and display the article
                val destination = it.getString("destination")
                if (articleId != -1) {
                    //open the article
                    if (destination == Navigate.Article.destination)
                        showArticle(articleId, this)
                    else if (destination == Navigate.Playlist.destination) {
                        // A playlist destination first opens the article and then the playlist for
                        // the same id.
                        showArticle(articleId,this)
                        openPlaylist(articleId)
                    }
                }
                else if (destination == Navigate.WebView.destination) {
                    //Open the webView
                    val webViewUrl = it.getString("web_view_url")
                    val webViewTitle = it.getString("web_view_title")
                    // Both the URL and the title are needed; if either is missing nothing opens.
                    if (webViewUrl != null && webViewTitle != null)
                        showInternalWebView(webViewUrl, webViewTitle, "fromSideMenu")
                } else if (destination == Navigate.MenuItem.destination) {
                    //Show menu item
                    val menuItemJson = it.getString("menu_item")
                    val menuItem = menuItemJson?.let {
                        // The menu item travels as JSON and is rebuilt into a MenuItem here.
                        convertToParcel(it, MenuItem::class.java)
                    }
                    val sideMenu = it.getBoolean("side_menu")
                    // getInt returns 0 when the key is missing, which selects the first bottom
                    // item.
                    val menuIndex = it.getInt("menu_index")

                    if (menuItem != null) {
                        if(!sideMenu) {
                            try {
                                // A bad index makes getItem throw, which the catch below only
                                // logs.
                                activityMainBinding.bottomNavigation.menu.getItem(menuIndex).let {
                                    onNavigationItemSelected(it)
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        } else {
                            // Side menu items skip the bottom bar and go straight to menuActions
                            // with the given index.
                            menuActions(menuItem, sideMenu, menuIndex)
                        }
                    } else Timber.e("MenuItem is null")
                }
            }
        }
        // Also set when there are no extras or nothing matched, so later setupViewPager calls do
        // not retry.
        redirectionFromIntentDone = true
    }

    override fun onDestroy() {
        Timber.v("MainActivity.onDestroy")
        // Stops the periodic menu refresh, whose task would otherwise keep calling into this
        // activity.
        timer.cancel()
        if (::interstitialManager.isInitialized) interstitialManager.onDestroy()
        super.onDestroy()
        // The tooltip coroutine uses its own scope, not the lifecycle, so it must be cancelled
        // here.
        tooltipJob?.cancel()
        tooltipJob = null
    }

    /**
     * Check network connectivity from [NetworkConnectivityVM]
     * if there is no network, we will show error
     */
    private fun checkNetwork() {
        //observe network connection every time
        networkConnectivityVM.connectivityStatus.observe(this) { networkConnection ->
            if (networkConnection != null) {
                // Each time connectivity comes back true, the pages are requested again; false or
                // null only show a long toast.
                if (networkConnection)
                    mainVmGetPagesData()
                else {
                    val errorMessage = resources.getString(R.string.error_network_connection)
                    longToast(errorMessage)
                }
            } else {
                val errorMessage = resources.getString(R.string.error_network_connection)
                longToast(errorMessage)
            }
        }
    }

    /**
     * We will get pages data from [mainVM]
     * save the page ids in [viewPagerItemIds]
     * and set up the side nav list
     */
    private fun mainVmGetPagesData() {
        //observe pages and make operation regarding the pages
        pagesData?.removeObservers(this)
        val data = mainVM.getPagesData()
        pagesData = data
        data.observe(this) {
            when (it) {
                is NetworkState.Loading -> showProgressBar(true)
                is NetworkState.Success -> {
                    showProgressBar(false)
                    val menuItems = it.data?.pages
                    menuItems?.let {
                        for (i in menuItems.indices) {
                            // Every page must carry a name and an id; a null in either throws at
                            // the `!!`.
                            viewPagerItemIds[menuItems[i].pageName!!] = menuItems[i].pageId!!
                        }
                        //Handle App Links
                        handleAppLinkIntent(menuItems)
                        activityMainBinding.navigationView.navDrawerLstv.layoutManager = LinearLayoutManager(this)
                        // The divider is added only when none exists, so repeated successes do not
                        // stack decorations.
                        if (activityMainBinding.navigationView.navDrawerLstv.itemDecorationCount == 0)
                            activityMainBinding.navigationView.navDrawerLstv.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
                    }
                }
                is NetworkState.Error -> {
                    showProgressBar(false)
                    showErrorToast(it)
                }
            }
        }
    }

    /**
     * Request the side menu and the bottom menu from [mainVM]
     * and observe the results
     */
    private fun mainVmMenuUpdate() {
        Timber.v("calling mainVmMenuUpdate")
        // Called from the Timer thread; the work is launched in mainVM.uiScope, and each call
        // observes the newly returned LiveData objects with new observers.
        mainVM.uiScope.launch {
            val sideMenuIdentifier = preferencesHelper.getString("SideMenuIdentifier")
            // Without a stored identifier the built-in side menu identifier is used; the bottom
            // menu below works the same way.
            mainVM.getMenu(sideMenuIdentifier ?: "ts_app_lisaa")
                .observe(this@MainActivity, menuUpdateObserver(this@MainActivity))
            val bottomMenuIdentifier = preferencesHelper.getString("BottomMenuIdentifier")
            mainVM.getMenu(bottomMenuIdentifier ?: "ts_app_bottom")
                .observe(this@MainActivity, bottomMenuUpdateObserver(this@MainActivity))
        }
    }

    private fun showProgressBar(display: Boolean) {
        if (!display)
            activityMainBinding.progressMain.visibility = View.GONE
        else
            activityMainBinding.progressMain.visibility = View.VISIBLE
    }

    /**
     * Each call builds a new adapter, returns to page 0, keeps one page alive on each side of the
     * current one and disables swiping, so pages change only through the bottom bar or code; the
     * intent redirection runs last, once the pager exists.
     */
    internal fun setupViewPager() {
        viewPagerAdapter = ViewPagerAdapter(this, viewPagerItemIds, bottomMenuItems)
        activityMainBinding.mainViewPager.adapter = viewPagerAdapter
        activityMainBinding.mainViewPager.currentItem = 0
        activityMainBinding.mainViewPager.offscreenPageLimit = 1
        activityMainBinding.mainViewPager.registerOnPageChangeCallback(viewPagerChangeCallback)
        activityMainBinding.mainViewPager.isUserInputEnabled = false
        handleRedirectionFromIntent()
    }

    /**
     * Open E-Paper Application by Packagename
     */
    private fun launchEpaperApp() {
        // An installed app is started through its launch intent; otherwise its store listing is
        // opened.
        val epaperAppPackage = "fi.turunsanomat.areader"

        if (uiHelper.isAppInstalled(epaperAppPackage)) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    ("market://details?id=$epaperAppPackage").toUri()
                )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(packageManager.getLaunchIntentForPackage(epaperAppPackage))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e.message)
            }
        } else {
            try {
                // Any failure, including no store app to handle the URI, is only logged.
                webViewImplicitLauncher(("market://details?id=" + epaperAppPackage))
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }
    }

    private fun openCloseNavDrawer() {
        //Opening or closing the drawer cancels pending tooltips
        tooltipJob?.cancel()
        tooltipJob = null
        tutorialToolTipsShown = true
        // The drawer sits on the END edge, so opening and closing both use GravityCompat.END.
        if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.END))
            activityMainBinding.drawerLayout.closeDrawer(GravityCompat.END)
        else {
            activityMainBinding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    override fun onItemClick(obj: MenuItem) {
        // Type 9 items do nothing, and the drawer stays open.
        if (obj.itemType == 9) return

        openCloseNavDrawer()

        Timber.v("Menu item ${obj.itemType} ${obj.title}")

        // Type 1 is logged here because it does not pass through menuActions, which logs every
        // other type itself.
        if (obj.itemType == 1) Analytics.logEventByPageTitle(obj.title, Analytics.Method.SIDE_MENU)

        // check if menuItem.type == 1
        if (obj.itemType != 1) {
            // All non-type-1 items go through menuActions with sideMenu = true.
            menuActions(obj, true)
        } else if (obj.title == resources.getString(R.string.text_paikalliset))
        //if the menu is Local news  then set current items i.e Local News at index 1
        { activityMainBinding.mainViewPager.setCurrentItem(1)

        //hide the fragment host if it is opened like article, settings
          hideFragmentHost()}
        // but not if it is local news menu from side menu
        else loadWebViewByCategory(obj.pageId, obj.title, obj.url, false)

    }

    /**
     * Returns true when the item has no level or a level of 0 or less; a logged-out user gets a
     * login dialog and false, while a logged-in user without a subscription on an item needing
     * SUBSCRIPTION_REQUIRED gets a dialog whose button calls dismissSubscriptionDialog, and the
     * method still returns true.
     */
    fun checkAuthorizationForMenuItem(menuItem: MenuItem, sideMenu: Boolean, menuIndex: Int): Boolean {
        menuItem.authorizationLevel?.let { requiredLevel ->
            if (requiredLevel > 0) {
                val isLoggedIn = preferencesHelper.getBoolean("isAppLoggedIn")
                val hasActiveSubscription = preferencesHelper.hasActiveSubscription()
                if (!isLoggedIn) {
                    val message = menuItem.messages?.getMessage(AuthorizationLevel.LOGIN_REQUIRED) ?: getString(
                        R.string.login_required_generic_message)
                    showDialog(message, R.string.dialog_login_text, true) {
                        // The item, its origin and its index are passed on so login can return to
                        // the same menu item.
                        LoginActivity.openLoginForMenuItem(this, menuItem, sideMenu, menuIndex)
                    }
                    return false
                }
                if (!hasActiveSubscription && requiredLevel == AuthorizationLevel.SUBSCRIPTION_REQUIRED.value) {
                    val message = menuItem.messages?.getMessage(AuthorizationLevel.SUBSCRIPTION_REQUIRED) ?: getString(
                        R.string.subscription_required_generic_message)
                    showDialog(message, R.string.dialog_ok, false) {
                        dismissSubscriptionDialog(sideMenu)
                    }
                }
            }
        }
        return true
    }

    private fun menuActions(menuItem: MenuItem, sideMenu: Boolean, menuIndex: Int = 0){
        // Runs before the authorization check, so the app bar image is updated even when access is
        // refused.
        updateAppBarVisibility(menuItem, sideMenu)
        // Only a missing login stops the action here.
        if (!checkAuthorizationForMenuItem(menuItem, sideMenu, menuIndex)) return

        (if (sideMenu) Analytics.Method.SIDE_MENU else Analytics.Method.BOTTOM_MENU).let {method ->
            Analytics.logEventByPageTitle(menuItem.title, method)
        }
        when (menuItem.itemType) {
            // category web view
            1 -> {
                // From the drawer, type 1 opens a category web view; from the bottom bar it
                // switches to the pager page at menuIndex and hides any open sub-screen.
                if (sideMenu) loadWebViewByCategory(menuItem.pageId, menuItem.title, menuItem.url, true)
                else {
                    Timber.tag("Bottom menu").d("Menu item clicked: ${menuItem.url}")
                    activityMainBinding.mainViewPager.setCurrentItem(menuIndex)
                    hideFragmentHost()
                }
            }
            // internal web view
            2 -> menuItem.url?.let { url ->
                showInternalWebView(url, menuItem.title, "fromSideMenu")
            }

            // external link
            3 -> menuItem.url?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            }

            // e-paper
            4 -> {
                Analytics.logEvent(Analytics.Event.EVENT_CLICK_EPAPER)
                launchEpaperApp()
            }

            // search
            5 -> loadScreenSearch()

            // playlist
            6 -> {
                Analytics.logEvent(Analytics.Event.EVENT_CLICK_KUUNTELE)
                displayPlayList()
            }

            // bookmarks
            7 -> loadScreenBookMark()

            // followed topics
            8 -> redirectToFollowedTopics(sideMenu, menuIndex)

            else -> {
                // nothing
            }
        }
    }

    /**
     * From the drawer, the followed-topics screen is opened; from the bottom bar the pager page is
     * switched first, and the fragment host is hidden in a coroutine after a 50 ms delay instead
     * of right away.
     */
    private fun redirectToFollowedTopics(sideMenu: Boolean, menuIndex: Int) {
        if (sideMenu) loadScreenFollowedTopics()
        else {
            activityMainBinding.mainViewPager.setCurrentItem(menuIndex)
            CoroutineScope(Dispatchers.Main).launch {
                delay(50)
                hideFragmentHost()
            }
        }
    }

    private fun dismissSubscriptionDialog(sideMenu: Boolean) {
        if (sideMenu) {
            // Return to previous screen.
            Timber.d("Returning to previous screen.")
            // Goes back from the refused side-menu screen, then reselects the bottom item of the
            // current pager page so its page action runs again.
            onBackPressedDispatcher.onBackPressed()
            // reselect the current bottom menu item
            val currentIndex = activityMainBinding.mainViewPager.currentItem
            onNavigationItemSelected(activityMainBinding.bottomNavigation.menu.getItem(currentIndex))
        } else {
            // User is trying to access bottom navigation menu
            // Activate home item in bottom navigation
            returnToHomeScreen()
        }
    }

    fun returnToHomeScreen() {
        // Home Screen of Bottom Menu
        onNavigationItemSelected(activityMainBinding.bottomNavigation.menu.getItem(0))
    }

    private fun updateAppBarVisibility(menuItem: MenuItem, sideMenu: Boolean) {
        // Drawer items never change the app bar; among bottom items only type 8 hides tsMainIv.
        if (sideMenu) return
        activityMainBinding.tsMainIv.visibility =
            if (menuItem.itemType == 8) View.GONE
            else View.VISIBLE
    }

    private fun webViewImplicitLauncher(url: String) {
        val uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Throws ActivityNotFoundException when nothing can handle the URI, which callers catch.
        startActivity(intent)
    }

    /**
     * Load bottom menu items referenced by index to icon.
     * First we find the correct icon image for normal navigation bar button from the menu item data,
     * then load it.
     */
    internal fun loadBottomMenuItems(menuItemDataList: List<MenuItem>) {
        // At most the first four bottom items are updated, so the fifth, which toggles the drawer,
        // keeps its layout title and icon; with six data items only indexes 0 to 3 are used.
        val maxMenuItems = minOf(menuItemDataList.size, 4)
        for (index in 0 until maxMenuItems) {
            activityMainBinding.bottomNavigation.menu.getItem(index).let {menuItem ->
                if (menuItem.title != menuItemDataList[index].title)
                    menuItem.title = menuItemDataList[index].title
                // Only icons whose variant is "normal_v2" and whose type is "image/png" are
                // loaded; on failure the ic_empty drawable is used.
                menuItemDataList[index].icons?.filter {
                    it.variant == "normal_v2" && it.type == "image/png"
                }?.forEach {
                    Glide.with(this)
                        .asBitmap()
                        .load(it.url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_empty)
                        .into(iconTarget(menuItem, this))
                }
            }
        }
    }

    private fun loadRemoteAds() {
        try {
            // Both preferences must exist and parse as numbers; otherwise no interstitial is
            // created and the exception is only logged.
            preferencesHelper.getString("pref_ad_pageid")?.let { pageId ->
                preferencesHelper.getString("pref_ad_format")?.let { format ->
                    interstitialManager = SASInterstitialManager(
                        this,
                        SASAdPlacement(215701L, pageId.toLong(), format.toLong(), "")
                    )
                    // The listener is set before loadAd so it receives the load callbacks.
                    interstitialManager.setInterstitialListener(interstitialListener())
                    interstitialManager.loadAd()
                }
            }
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }


    /**
     * The returned value decides whether the bar marks the item as selected: the last item only
     * toggles the drawer and returns false, and followed topics returns false for a logged-out
     * user so the selection does not move.
     */
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_etusivu -> {
                doMenuAction(0)
            }
            R.id.navigation_paikalliset -> {
                doMenuAction(1)
            }
            R.id.navigation_uusimmat -> {
                doMenuAction(2)
            }
            R.id.navigation_followed_topics -> {
                // send refresh event every time followed topics menu is opened.
                EventBus.getDefault().post(RefreshEvent())
                doMenuAction(3)
                if (!preferencesHelper.isLoggedIn()) return false
            }
            R.id.navigation_lisää -> {
                doMenuAction(4)
                return false
            }
            else -> {
                // Nothing to do
            }
        }
        return true
    }

    override fun onNavigationItemReselected(item: android.view.MenuItem) {
        val rEvent = RefreshEvent()
        // Unknown ids map to 5, which, like 4, reaches doMenuAction and toggles the drawer.
        val index = when (item.itemId) {
            R.id.navigation_etusivu -> 0
            R.id.navigation_paikalliset -> 1
            R.id.navigation_uusimmat -> 2
            R.id.navigation_followed_topics -> 3
            R.id.navigation_lisää -> 4
            else -> 5
        }
        // Reselecting one of the first four items posts a RefreshEvent carrying that page's id and
        // closes any sub-screen; before the bottom menu loads, the size check only logs.
        if (index < 4)
            if (index < bottomMenuItems.size) {
                rEvent.pageId = bottomMenuItems[index].pageId
                EventBus.getDefault().post(rEvent)
                hideFragmentHost()
            } else
                Timber.e("Index out of bounds for bottomMenuItems. Menu not done loading: ${index}")
        else doMenuAction(index)
    }

    /**
     * Index 4 or more toggles the drawer; 0 up to bottomMenuItems.size - 1 runs that item as a
     * bottom-bar action; anything else, such as index 2 while the menu is still empty, is only
     * logged.
     */
    private fun doMenuAction(menuIndex: Int) {
        //For nav view
        if (menuIndex >= 4) {
            Analytics.logEvent(Analytics.Event.EVENT_CLICK_SIDE_MENU)
            openCloseNavDrawer()
        }
        //call adapter click callBack  directly
        else if (menuIndex >= 0 && menuIndex < bottomMenuItems.size) menuActions(bottomMenuItems[menuIndex], false, menuIndex)
        else Timber.e("Something went wrong with doMenuAction, menuIndex: $menuIndex")
    }


    /**
     * Handle app links: a page name or an article id as the last path segment
     *
     * @param[pages] list of pages, whose names are matched against the last segment from the target URL
     */
    private fun handleAppLinkIntent(pages: List<Pages>) {
        // Only links that opened the app through ACTION_VIEW are handled; a page name in the last
        // path segment wins over an article id, so ".../12345" opens article 12345 only if no page
        // is named "12345".
        if(intent.action != Intent.ACTION_VIEW) return

        val lastPathSegment = getLastPathSegment(intent) ?: return

        pages.forEach {
            if(lastPathSegment == it.pageName) {
                loadWebViewByCategory(it.pageId, it.pageName, it.pageUrl, false)
                return // return because no other action needed.
            }
        }
        try {
            lastPathSegment.toInt().let { articleId ->
                showArticle(articleId, this, getQuery(intent))
            }
        } catch (e: NumberFormatException) {
            Timber.e("Could not parse $lastPathSegment")
            // Open the link in a browser if one is available
            val launcherIntent = android.content.Intent.makeMainSelectorActivity(
                android.content.Intent.ACTION_MAIN,
                android.content.Intent.CATEGORY_APP_BROWSER
            )
            launcherIntent.data = intent.data
            if (launcherIntent.resolveActivity(packageManager) != null) {
                startActivity(launcherIntent)
                return
            }
            Timber.w("No Activity available to handle the intent")
        }
    }

    private fun launchAppReview(reviewInfo: ReviewInfo) {
        Timber.d("Launching review flow")

        // The completion listener only logs, and the review is marked as shown right away without
        // waiting for it.
        mainVM.reviewManager.launchReviewFlow(this@MainActivity, reviewInfo).addOnCompleteListener {
            Timber.d("Review flow complete")
        }
        mainVM.setSmartRatingShown()
    }


    override fun onBackPressed() {
        // A visible back button means a sub-screen is open, so the event goes to it instead of the
        // default back handling.
        if(activityMainBinding.mainBackButton.visibility == View.VISIBLE) {
            EventBus.getDefault().post(BackNavigationEvent())
            return
        }
        super.onBackPressed()
        // After the default handling, the current pager page is told to re-check authorization.
        EventBus.getDefault().post(CheckAuthorizationEvent(activityMainBinding.mainViewPager.currentItem))
    }

    fun showExternalTitle(title: String) {
        // The title observer set up in onCreate turns this into app bar text.
        mainVM.title.value = title
    }

    fun hideExternalTitle() {
        mainVM.title.value = null
    }

    override fun logout(reopenApp: Boolean) {
        super.logout(reopenApp)
        // After the superclass logout, the drawer's user name is cleared.
        activityMainBinding.navigationView.usernameTextView.text = ""
    }

    private fun checkForUpdate() {
        if (!mainVM.updateReminderService.isUpdateAvailable()) return // No updates available

        val updateMandatory = mainVM.updateReminderService.isUpdateMandatory()
        val message = if(updateMandatory) R.string.update_mandatory_message else R.string.update_available_message
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.update_available)
            .setMessage(message)
            .setPositiveButton(R.string.update, null)
        // A mandatory update dialog cannot be cancelled and has no close button.
        builder.setCancelable(!updateMandatory)
        if(!updateMandatory) builder.setNegativeButton(R.string.close, null)

        val dialog = builder.show()
        // The listener is attached after show(), so a tap does not close the dialog automatically,
        // and a mandatory dialog stays open after the store opens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=com.app.turunsanomat".toUri()))
            } catch (ignored: ActivityNotFoundException) {
                // When no store app handles the market URI, the web store page is opened instead.
                startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.app.turunsanomat".toUri()))
            }
            if(!updateMandatory) {
                dialog.dismiss()
            }
        }
    }

    fun openComics(stripUrl: String?) {
        // A null URL leaves the current comic as it is.
        stripUrl?.let {
            mainVM.comicImageUrl.set(it)
        }
    }

    override fun refreshYourAdapter(articleContent: ArticleContent?, isBookMarked: Boolean) {}
}
