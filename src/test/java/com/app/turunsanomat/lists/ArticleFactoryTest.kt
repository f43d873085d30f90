/*
 * Checks how ArticleFactory turns a JSON list of components into ComponentBox rows with view
 * types. Each test builds component JSON with the small string helpers, parses it with the app's
 * Moshi adapter for List<Components>, and passes the result to convertArticleResponse inside
 * runBlocking. The factory reads bookmarks from a BookMarkRepository on an in-memory Room
 * database, so a bookmark a test inserts first is what the factory sees. The database is closed
 * after each test.
 */
package com.app.turunsanomat.lists

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.common.util.ArticleFactory
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.di.module.NetworkModule
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.domain.entities.main.ComponentBox
import com.app.turunsanomat.domain.entities.main.Components
import com.app.turunsanomat.domain.repository.BookMarkRepository
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ArticleFactory's rules for turning the server's components (as the app's Moshi reads them) into view types. */
@RunWith(RobolectricTestRunner::class)
class ArticleFactoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so each test instance starts with no bookmarks; allowMainThreadQueries lets the
     * runBlocking calls on the test thread reach Room.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, TsRoomDatabase::class.java).allowMainThreadQueries().build()
    private val factory = ArticleFactory(
        BookMarkRepository(database.bookMarkDao()),
        PreferencesHelper(app.getSharedPreferences("test", Context.MODE_PRIVATE))
    )

    @After
    fun closeDatabase() = database.close()

    /**
     * The element type is built with Types.newParameterizedType because a plain List class token
     * would not tell Moshi to read Components.
     */
    private fun convert(json: String): List<ComponentBox> = runBlocking {
        val type = Types.newParameterizedType(List::class.java, Components::class.java)
        // The `!!` makes JSON that Moshi reads as null fail the test at once instead of reaching
        // the factory.
        factory.convertArticleResponse(NetworkModule.provideMoshi().adapter<List<Components>>(type).fromJson(json)!!)
    }

    /**
     * A null type is written as JSON null rather than a quoted string, giving a component with no
     * TypeIdentifier. config and articles are pasted raw into the arrays, so callers pass
     * comma-joined objects. Example: component("ts.rightnow") gives {"Id": 1, "TypeIdentifier":
     * "ts.rightnow", "ConfigurationValues": [], "Articles": []}.
     */
    private fun component(type: String?, config: String = "", articles: String = "") =
        """{"Id": 1, "TypeIdentifier": ${type?.let { "\"$it\"" }}, "ConfigurationValues": [$config], "Articles": [$articles]}"""

    private fun layout(value: String) = """{"Key": "layout", "Value": "$value"}"""

    /**
     * Ids are 1-based positions and a null type becomes JSON null. Example: articles(22, null)
     * gives {"Id": 1, "ArticleType": 22}, {"Id": 2, "ArticleType": null}.
     */
    private fun articles(vararg types: Int?) = types.mapIndexed { i, t -> """{"Id": ${i + 1}, "ArticleType": $t}""" }.joinToString()

    @Test
    fun everyMappedKindGetsItsViewTypeAndUnknownKindsAreDropped() {
        // Each pair holds a component's JSON and the view type its box must get, or null where no
        // box may come out. Order matters because the result is compared as a list.
        val kinds = listOf(
            component("common.elementlist", layout("mobiili_etusivu")) to 1,
            component("common.elementlist", layout("kuvalla")) to 18,
            component("common.elementlist", layout("teksti")) to 20,
            component("common.elementlist", layout("tekstinumeroitu")) to 5,
            component("common.elementlist", layout("isokuva")) to null,
            component("common.majorheader", layout("isokuva")) to 2,
            component("common.majorheader", layout("mielipiteet_kuvalla")) to 3,
            component("common.majorheader") to null,
            component("ts.contentpickline", layout("mielipiteet")) to 7,
            component("ts.contentpickline", layout("teemat")) to 18,
            component("common.elementcollection", """{"Key": "carousel_enabled", "Value": "true"}, ${layout("A")}""") to 13,
            component("common.elementcollection", layout("C")) to 9,
            component("common.elementcollection", layout("A")) to 21,
            component("common.elementcollection") to null,
            component("ts.rightnow") to 12,
            component("ts.vignette") to 10,
            component("common.smart") to 11,
            component("common.comic") to 25,
            component("ts.electiongallery") to 16,
            component("ts.webview") to 17,
            component("common.elementcollage") to 6,
            component("common.iframe") to null,
            component("ts.contentpick") to null,
            component(null) to null
        )
        // All kinds go into one response, so the check also shows that dropped components do not
        // shift or disturb those after them.
        val boxes = convert(kinds.joinToString(prefix = "[", postfix = "]") { it.first })
        // mapNotNull removes the null expectations, leaving one entry per kept box in input order.
        // Of the 24 inputs, 6 expect null, so exactly 18 boxes must come back.
        assertEquals(kinds.mapNotNull { it.second }, boxes.map { it.viewType })
    }

    @Test
    fun articleViewTypesFollowTheComponentAndArticleRules() {
        // Stored before conversion. Its 3 matches the Id that articles gives the third article,
        // which is why the isBookMarked check below expects true only at index 2.
        runBlocking { BookMarkRepository(database.bookMarkDao()).insert(BookMark(3, "Tallennettu")) }
        // The destructuring needs all four boxes back in order; a dropped component would shift
        // them or throw. Traced in the list: 22 stays 22, 6 becomes 3, 2 and 15 both become 19, 24
        // stays 24, and an article with a null ArticleType ends as 1.
        val (list, header, collage, smallCollage) = convert(
            "[" + component("common.elementlist", layout("mobiili_etusivu"), articles(22, 6, 2, 15, 24, 1, null)) + "," +
                component("common.majorheader", layout("isokuva"), articles(1, 24)) + "," +
                component("common.elementcollage", articles = articles(1, 1, 1, 1)) + "," +
                component("common.elementcollage", articles = articles(1, 1, 1)) + "]"
        )
        // Lists take each article's own type; a major header keeps its type except for header banners (24).
        assertEquals(listOf(22, 3, 19, 19, 24, 1, 1), list.articles!!.map { it.viewType })
        // The header box has view type 2 here, so article type 1 becomes 2 while the 24 is kept.
        assertEquals(listOf(2, 24), header.articles!!.map { it.viewType })
        assertEquals(listOf(false, false, true, false, false, false, false), list.articles!!.map { it.isBookMarked })
        // A collage: one large tile then small ones; only a collage of more than three can expand.
        assertEquals(14, collage.viewType)
        // All four articles have type 1, yet the first gets 6 and the rest get 14, the collage
        // box's own view type.
        assertEquals(listOf(6, 14, 14, 14), collage.articles!!.map { it.viewType })
        // collageIndex counts positions from 0.
        assertEquals(listOf(0, 1, 2, 3), collage.articles!!.map { it.collageIndex })
        // Index 2 is the third article: it is expandable in the four-article collage and not in
        // the three-article one.
        assertEquals(listOf(true, false), listOf(collage, smallCollage).map { it.articles!![2].expandable })
    }

    @Test
    fun attachedArticlesBecomeAttachedRows() {
        // single() fails unless the one component converts to exactly one box.
        val box = convert("[" + component("common.elementlist", layout("mobiili_etusivu"),
            """{"Id": 1, "ArticleType": 1, "AttachedArticles": [{"Id": 2, "ArticleType": 22, "Header": "Liite"}]}""") + "]").single()
        val attached = box.articles!!.single().attachedArticle!!.single()
        // The attached article's type 22 becomes view type 4, while its Id and Header pass
        // straight into articleId and articleHeader.
        assertEquals(listOf(4, 2, "Liite"), listOf(attached.viewType, attached.articleId, attached.articleHeader))
    }

    @Test
    fun imagesWithoutSizesGiveNoImage() {
        // Empty ImageSizes on both images, used for the row and its attached article alike.
        val noSizes = """"MainImage": {"ImageSizes": []}, "ProfileImage": {"ImageSizes": []}"""
        val row = convert("[" + component("common.elementlist", layout("mobiili_etusivu"),
            """{"Id": 1, "ArticleType": 1, $noSizes, "AttachedArticles": [{"Id": 2, "ArticleType": 22, $noSizes}]}""") + "]").single().articles!!.single()
        val attached = row.attachedArticle!!.single()
        // All four image fields must be null, not an error or a default image.
        assertEquals(listOf(null, null, null, null), listOf(row.articleImage, row.articleProfileImage, attached.articleImage, attached.articleProfileImage))
    }
}
