/*
 * Base activity for the app's screens: it sets the subclass layout and opens most screens as
 * fragments inside the `hosts` container, making that container visible. It shows or hides the
 * optional bottom navigation to match. `onBackPressed` undoes those steps, choosing by the type
 * and tag of the fragment at the top of `hosts`. It also handles the podcast entry, which depends
 * on login and subscription state. It asks for notification permission through `AlertFragment`,
 * `requestPermissionLauncher` and the `showTooltips` hook, and logout clears stored login state.
 */
package com.app.turunsanomat.common.base

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.FragmentCommunicator
import com.app.turunsanomat.common.communicator.RefreshEvent
import com.app.turunsanomat.common.extensions.addFragment
import com.app.turunsanomat.common.extensions.popFragment
import com.app.turunsanomat.common.extensions.replaceFragmentWithTag
import com.app.turunsanomat.common.util.Analytics
import com.app.turunsanomat.common.util.Navigate
import com.app.turunsanomat.common.util.NotificationHelper
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.PlayListFetch
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.SplashActivity
import com.app.turunsanomat.ui.fragments.AlertFragment
import com.app.turunsanomat.ui.fragments.ArticleFragment
import com.app.turunsanomat.ui.fragments.ArticleHostFragment
import com.app.turunsanomat.ui.fragments.BookMarkFragment
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment
import com.app.turunsanomat.ui.fragments.FollowedTopicsFragment
import com.app.turunsanomat.ui.fragments.LoadByCategoryFragment
import com.app.turunsanomat.ui.fragments.SearchFragment
import com.app.turunsanomat.ui.fragments.SettingFragment
import com.app.turunsanomat.ui.fragments.WebViewFragment
import com.app.turunsanomat.ui.onboarding.views.GDRPScreenFragment
import com.app.turunsanomat.ui.podcast.ListPodCastScreen
import com.app.turunsanomat.ui.podcast.MainPodcastFragment
import com.app.turunsanomat.ui.podcast.MainPodcastScreenWithPlayer
import com.squareup.moshi.Moshi
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.net.URLEncoder
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Injected fields are only usable after injection has run; `onResume`, `openPlaylist`,
     * `logout` and the permission callbacks all read them.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var moshiBuilder: Moshi
    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Layout resource set in `onCreate`; it must contain `R.id.hosts`, and may contain
     * `R.id.bottom_navigation`.
     */
    protected abstract fun provideLayout(): Int

    /**
     * Both getters call `findViewById` on every access, so they only work after `setContentView`
     * in `onCreate`. `bottom_navigation` is nullable, so layouts without a bottom bar are
     * tolerated by the `?.` calls in `showBottomNav` and `hideBottomNav`.
     */
    val hosts: View get() = findViewById(R.id.hosts)
    val bottom_navigation: View? get() = findViewById(R.id.bottom_navigation)

    private var isPodcastScreenVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(provideLayout())
    }

    /**
     * Hides the fragment container and calls the `popFragment` extension; `onBackPressed` calls
     * this after its own `popBackStack` when the screen below should not stay visible.
     */
    fun hideFragmentHost() {
        hosts.visibility = View.GONE
        popFragment()
    }

    /**
     * Opens a single article by id, with an optional search query. The callback listener is set on
     * the same instance right after it is handed to `addFragment`.
     */
    fun showArticle(articleId: Int, fragmentCommunicator: FragmentCommunicator, query: String? = null) {
        val fragmentArticle = ArticleFragment()
        val bundle = Bundle()
        bundle.putInt("articleID", articleId)
        bundle.putBoolean("ArgWebViewSingle", true)
        bundle.putString("articleQuery", query)

        fragmentArticle.arguments = bundle
        addFragment(fragmentArticle)
        fragmentArticle.setCallbackListener(fragmentCommunicator)

        hosts.visibility = View.VISIBLE
    }

    /**
     * Same arguments as the id-based `showArticle`, but `originTag` is passed to `addFragment`.
     * Only the visibility change goes through `runOnUiThread`, which runs at once on the main
     * thread and is queued otherwise.
     */
    fun showArticleFromWebView(articleId: Int, fragmentCommunicator: FragmentCommunicator, query: String? = null, originTag: String? = null) {
        val fragmentArticle = ArticleFragment()
        val bundle = Bundle()
        bundle.putInt("articleID", articleId)
        bundle.putBoolean("ArgWebViewSingle", true)
        bundle.putString("articleQuery", query)

        fragmentArticle.arguments = bundle
        addFragment(fragmentArticle, originTag)
        fragmentArticle.setCallbackListener(fragmentCommunicator)

        runOnUiThread{  hosts.visibility = View.VISIBLE }
    }

    /**
     * `articleId!!` throws if the content has no id. The default `originTag` "" is not one of the
     * tags `onBackPressed` keeps the host for, so backing out of this article also hides the host.
     */
    fun showArticle(articleContent: ArticleContent, fragmentCommunicator: FragmentCommunicator,  originTag: String = "") {
        val fragmentArticle = ArticleFragment()
        val bundle = Bundle()
        bundle.putString("articleUrl", articleContent.articleUrl)
        bundle.putInt("articleID", articleContent.articleId!!)
        bundle.putParcelable("articleObj", articleContent)
        bundle.putBoolean("ArgWebViewSingle", true)

        fragmentArticle.arguments = bundle
        addFragment(fragmentArticle,  originTag)
        fragmentArticle.setCallbackListener(fragmentCommunicator)

        hosts.visibility = View.VISIBLE
    }
    /**
     * Opens a pager over `articles`, starting at index `post`. For example, post = 2 with five
     * articles starts on the third. If `originTag` is "MainFragment", back also hides the host.
     */
    fun showArticle(post: Int, fragmentCommunicator: FragmentCommunicator, articles: ArrayList<ArticleContent>,  originTag: String = "") {
            val fragmentPager = ArticleHostFragment()
            val bundle = Bundle()
            bundle.putInt("counter", post)
            bundle.putParcelableArrayList("articleList", articles)

            fragmentPager.arguments = bundle
            addFragment(fragmentPager, originTag)
            fragmentPager.setCallbackListener(fragmentCommunicator)

            hosts.visibility = View.VISIBLE

    }

    /**
     * Three outcomes: logged in with a subscription opens the player and logs the listening event.
     * Logged in without one shows an OK-only dialog whose action does nothing. Logged out shows a
     * dialog with a cancel button whose action opens login, with `Navigate.Playlist` as the
     * destination.
     */
    fun openPlaylist(articleId: Int) {
        if (preferencesHelper.getBoolean("isAppLoggedIn")) {
            if (preferencesHelper.hasActiveSubscription()) {
                Analytics.logEvent(Analytics.Event.EVENT_CLICK_LISTENING)
                displayPlayListWithPlayer(articleId.toString())
            } else {
                showDialog(
                    getString(R.string.podcast_no_subscription),
                    R.string.dialog_ok,
                    false,
                ) { }
            }
        } else {
            showDialog(
                getString(R.string.podcast_no_subscription),
                R.string.dialog_login_text,
                true,
            ) { loginScreen(articleId, Navigate.Playlist) }
        }
    }

    /**
     * Unlike the other podcast screens, the playlist overview keeps the bottom navigation visible.
     */
    fun displayPlayList() {
        addFragment(MainPodcastFragment())
        hosts.visibility = View.VISIBLE
        isPodcastScreenVisible = true
        showBottomNav()
    }

    /**
     * Adds the player directly with a fragment transaction into `R.id.hosts`, with no tag and a
     * back-stack entry, instead of through `addFragment`. The article id travels as a string.
     */
    private fun displayPlayListWithPlayer(articleId: String) {
        val fragmentPodcastPlayer = MainPodcastScreenWithPlayer()
        val bundle = Bundle()
        bundle.putString("articleID", articleId)

        fragmentPodcastPlayer.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.hosts, fragmentPodcastPlayer, null)
        transaction.addToBackStack(null)
        transaction.commit()
        hosts.visibility = View.VISIBLE
        isPodcastScreenVisible = true
        hideBottomNav()
    }

    /**
     * A null `fetchType` is stored as `PlayListFetch.Remote`, so the list screen always receives a
     * fetch type.
     */
    fun displayPlayListItems(idPlayList: String?, titlePlayList: String?, fetchType: PlayListFetch?) {
        val fragmentListOfPodcast = ListPodCastScreen()

        val bundle = Bundle()
        bundle.putString("arg_podcast_id", idPlayList)
        bundle.putString("arg_podcast_title", titlePlayList)
        bundle.putSerializable("arg_podcast_fetch", fetchType
            ?: PlayListFetch.Remote)

        fragmentListOfPodcast.arguments = bundle
        addFragment(fragmentListOfPodcast)
        hosts.visibility = View.VISIBLE
        isPodcastScreenVisible = true
        hideBottomNav()
    }

    /**
     * Notification subscription state is refreshed on every resume, not only on creation.
     */
    override fun onResume() {
        super.onResume()
        notificationHelper.updateNotificationSubscriptionState()
    }

    /**
     * Empty hook that subclasses override. It is called when a notification prompt is dismissed
     * and after each notification permission outcome.
     */
    open fun showTooltips() {

    }

    /**
     * Chooses the back action from the fragment currently in `R.id.hosts`. For example, an
     * `ArticleFragment` tagged "fromSearch" is popped while the host stays visible, so the search
     * screen below reappears. With any other tag, including "", the host is hidden too. A
     * `SearchFragment` that does not report `shouldExit()` consumes the press without any change.
     * Only fragments outside every branch reach the default back handling.
     */
    override fun onBackPressed() {
        val fm: FragmentManager = supportFragmentManager
        val currentFragment = fm.findFragmentById(R.id.hosts)

        Timber.d("Close fragment: ${currentFragment?.javaClass} ${currentFragment?.tag}")
        // Podcast sub-screens return to a screen that shows the bottom bar, so it is restored
        // here.
        if (currentFragment is ListPodCastScreen || currentFragment is MainPodcastScreenWithPlayer) {
            fm.popBackStack()
            showBottomNav()
        } else if (currentFragment is MainPodcastFragment) {
            fm.popBackStack()
            hideFragmentHost()
            showBottomNav()
        } else if (currentFragment is ArticleHostFragment) {
            fm.popBackStack()
            showBottomNav()
            Timber.d("ArticleHostFragment: ${currentFragment.tag}")
            if(currentFragment.tag == "MainFragment") {
                hideFragmentHost()
            }
        } else if (currentFragment is ArticleFragment) {
            fm.popBackStack()
            showBottomNav()
            Timber.d("ArticleFragment: ${currentFragment.tag}")
            if(currentFragment.tag != "fromBookMark" && currentFragment.tag != "fromSearch" && currentFragment.tag != "from_load_bycategory_fragment" && currentFragment.tag != "from_webview_category_fragment") {
                hideFragmentHost()
            }
        } else if (currentFragment is WebViewFragment || currentFragment is GDRPScreenFragment) {
            // Listeners on the default EventBus get a `RefreshEvent` before the web or GDPR page
            // is popped. The host is hidden only when that page was opened with the "fromSideMenu"
            // tag.
            EventBus.getDefault().post(RefreshEvent())
            fm.popBackStack()
            if(currentFragment.tag == "fromSideMenu") {
                hideFragmentHost()
            }
        } else if (currentFragment is SearchFragment) {
            if(currentFragment.shouldExit()) {
                fm.popBackStack()
                hideFragmentHost()
            }
        } else if (currentFragment is BookMarkFragment || currentFragment is SettingFragment ||  currentFragment is LoadByCategoryFragment) {
            fm.popBackStack()
            hideFragmentHost()
        } else if (currentFragment is CategoryWebViewFragment) {
            fm.popBackStack()
            hideFragmentHost()
        } else {
            super.onBackPressed()
        }
    }

    fun showBottomNav() {
        bottom_navigation?.visibility = View.VISIBLE
    }
    private fun hideBottomNav() {
        bottom_navigation?.visibility = View.GONE
    }

    /**
     * Clears the stored user (logged-out flag, user id -1, empty display name) before reading
     * `isLoginRequired`. It restarts at `SplashActivity` in a fresh task when `reopenApp` is true
     * or login is required. So `logout(false)` with login not required leaves the user on the
     * current screen.
     */
    open fun logout(reopenApp: Boolean = true) {
        preferencesHelper.putBoolean("isAppLoggedIn", false)
        preferencesHelper.putInt("userid", -1)
        preferencesHelper.putString("user_display_name", "")
        val loginRequired = preferencesHelper.isLoginRequired()

        if (reopenApp || loginRequired) {
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the existing activities, so back cannot
            // return to a logged-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     * `articleId` and `destination` are passed to `LoginActivity.openLogin`, as `openPlaylist`
     * does to come back to the podcast player.
     */
    fun loginScreen(articleId: Int? = null, destination: Navigate? = null) {
        LoginActivity.openLogin(this, articleId, destination)
    }

    /**
     * `pageItemId` is put only when `pageID` is non-null, so the fragment sees a missing key
     * rather than a placeholder id.
     */
    fun loadScreenByCategory(pageID: Int?, pageTitle: String) {
        val fragmentCategory = LoadByCategoryFragment()
        val bundle = Bundle()
        if (pageID != null) {
            bundle.putInt("pageItemId", pageID)
        }
        bundle.putString("pageItemTitle", pageTitle)
        bundle.putBoolean("pageItemAppBarVisible", true)
        bundle.putBoolean("isSideScreen", true)

        fragmentCategory.arguments = bundle
        addFragment(fragmentCategory)
        hosts.visibility = View.VISIBLE
    }

    /**
     * `pageUrl` is stored only together with `pageItemId`, so a URL given with a null `pageID` is
     * not passed on. A null `isSideScreen` leaves that key out entirely.
     */
    fun loadWebViewByCategory(pageID: Int?, pageTitle: String, url: String? = null, isSideScreen: Boolean? = true) {

        Timber.tag("WebView").d("loadWebViewByCategory: $url")
            val fragmentCategoryWebView = CategoryWebViewFragment()
            val bundle = Bundle()
            if (pageID != null) {
                bundle.putInt("pageItemId", pageID)
                bundle.putString("pageUrl", url)
            }
            bundle.putString("pageItemTitle", pageTitle)
            bundle.putBoolean("pageItemAppBarVisible", true)
            if (isSideScreen != null) {
                bundle.putBoolean("isSideScreen", isSideScreen)
            }

            fragmentCategoryWebView.arguments = bundle
            addFragment(fragmentCategoryWebView)
            hosts.visibility = View.VISIBLE

    }

    fun showTagSearchWebView(tag: String?, isSideScreen: Boolean? = true) {
        // URL form encoding turns "a b" into "a+b". That value replaces every "{tag}" in the
        // stored `TagSearchUrl` template. If the preference is absent, `tagUrl` is null; a null
        // tag fills the template with "".
        val encodedTag = tag?.let { URLEncoder.encode(it, "UTF-8") }
        val fragmentCategoryWebView = CategoryWebViewFragment()
        val searchLinkInfo = preferencesHelper.getString("TagSearchUrl")
        val tagUrl = searchLinkInfo?.replace("{tag}", encodedTag ?: "")
        val bundle = Bundle()
        if (tag != null) {
            bundle.putString("pageUrl", tagUrl)
        }
        bundle.putString("pageItemTitle", tag)
        bundle.putBoolean("pageItemAppBarVisible", true)
        if (isSideScreen != null) {
            bundle.putBoolean("isSideScreen", isSideScreen)
        }

        fragmentCategoryWebView.arguments = bundle
        // Both the fragment add and the visibility change go through `runOnUiThread` here, unlike
        // `showArticleFromWebView`, where only the visibility does.
        runOnUiThread{
            addFragment(fragmentCategoryWebView)
            hosts.visibility = View.VISIBLE
        }


    }


    /**
     * Same screen as `loadScreenByCategory`, but selected by a tag key instead of a page id. The
     * key is omitted when null.
     */
    fun loadScreenByTag(tagKey: String?, pageTitle: String) {
        val fragmentCategory = LoadByCategoryFragment()
        val bundle = Bundle()
        if (tagKey != null) {
            bundle.putString("pageItemTag", tagKey)
        }
        bundle.putString("pageItemTitle", pageTitle)
        bundle.putBoolean("pageItemAppBarVisible", true)
        bundle.putBoolean("isSideScreen", true)

        fragmentCategory.arguments = bundle
        addFragment(fragmentCategory)
        hosts.visibility = View.VISIBLE
    }
    /**
     * The communicator is optional; without it the bookmark fragment gets no callback listener.
     */
    fun loadScreenBookMark(fragmentCommunicator: FragmentCommunicator? = null ) {
        showBottomNav()
        val fragmentCategory = BookMarkFragment()
        if (fragmentCommunicator != null) {
            fragmentCategory.setCallbackListener(fragmentCommunicator)
        }

        addFragment(fragmentCategory)
        hosts.visibility = View.VISIBLE
    }

    fun loadScreenSearch() {
        showBottomNav()
        val search = SearchFragment()
        addFragment(search)
        hosts.visibility = View.VISIBLE
    }

    fun loadScreenFollowedTopics() {
        showBottomNav()
        addFragment(FollowedTopicsFragment())
        hosts.visibility = View.VISIBLE
    }
    fun showSettingView() {
        val setting = SettingFragment()
        addFragment(setting)
        hosts.visibility = View.VISIBLE
    }

    /**
     * Uses `replaceFragmentWithTag` instead of `addFragment`. The tag passed here is what
     * `onBackPressed` compares to "fromSideMenu".
     */
    fun showInternalWebView(url: String, title: String, tag: String? = null) {
        val frg = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("ArgWebViewUrl", url)
        bundle.putString("ArgWebViewTitle", title)

        frg.arguments = bundle
        replaceFragmentWithTag(frg, tag)
        hosts.visibility = View.VISIBLE
    }

    fun showInternalGDPR(title: String, tag: String? = null) {
        val frg = GDRPScreenFragment()
        val bundle = Bundle()
        bundle.putString("ArgWebViewTitle", title)

        frg.arguments = bundle
        replaceFragmentWithTag(frg, tag)
        hosts.visibility = View.VISIBLE
    }

    /**
     * Shows `AlertFragment` with the popup type and message. Callbacks are attached only for
     * "popup_type_notification", after `show()` has been called on the same instance.
     */
    fun onAlertDialog(txt: String = "", popUpType: String) {
        val bundle = Bundle()
        val myCustomFragment = AlertFragment()
        bundle.putString("popup_type", popUpType)
        bundle.putString("message", txt)
        myCustomFragment.arguments = bundle
        myCustomFragment.show(supportFragmentManager, "MyCustomFragment");
        if (popUpType == "popup_type_notification") {
            myCustomFragment.onGranted = {
                // permission granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    notificationHelper.enableNotifications()
                    showTooltips()
                }
            }
            myCustomFragment.onDismissed = {
                // permission dismissed
                showTooltips()
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as
     * `registerForActivityResult` requires. A grant enables notifications and a denial disables
     * them; `showTooltips` runs in either case.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                notificationHelper.enableNotifications()
            } else {
                notificationHelper.disableNotifications()
            }
            showTooltips()
        }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. An empty `grantResults`, as when the request is
        // interrupted, counts as a denial and shows the toast.
        when (requestCode) {
            1 -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //didn't get permission
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The positive button always runs `action`. Cancelling by back or an outside touch runs it
     * only when there is no cancel button. With one, the negative button calls `dialog.cancel()`,
     * which reaches the cancel listener, but `showCancelButton` is true, so `action` is skipped.
     */
    fun showDialog(message: CharSequence, positiveButtonStringRes: Int, showCancelButton: Boolean, action: () -> Unit) {
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(positiveButtonStringRes)) { _, _ -> action() }
            .setOnCancelListener { if (!showCancelButton) action() }
        if (showCancelButton) {
            builder.setNegativeButton(getString(R.string.popup_cancel_btn)) { dialog, _ -> dialog.cancel() }
        }
        builder.create().show()
    }

}
