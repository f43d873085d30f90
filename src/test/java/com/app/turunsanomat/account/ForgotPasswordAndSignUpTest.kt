/*
 * Tests the forgot-password and sign-up screens as they are reached from the login screen. Each
 * test launches the screen, acts on its views, and checks what the server's answer produces: a
 * dialog, a toast or a loaded page. openFromLogin captures the intent that the login screen starts
 * for a button, so the screens get the same extras they would get in the app.
 */
package com.app.turunsanomat.account

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.turunsanomat.R
import com.app.turunsanomat.StandIn
import com.app.turunsanomat.ui.activities.ForgotPasswordActivity
import com.app.turunsanomat.ui.activities.LoginActivity
import com.app.turunsanomat.ui.activities.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The screens that the login screen opens: forgot password and sign up. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordAndSignUpTest {

    private fun openFromLogin(button: Int): android.content.Intent {
        val login = Account.openLogin { LoginActivity.openLogin(it, null, null) }
        login.findViewById<View>(button).performClick()
        return StandIn.nextStartedActivity()!!
    }

    @Test
    fun forgotPasswordShowsTheServerMessageAndOkClosesTheScreen() {
        val screen = StandIn.launch(ForgotPasswordActivity::class.java, openFromLogin(R.id.button_forgotPass))
        screen.findViewById<EditText>(R.id.edtText_username_forgotPass).setText("sari.tilaaja")
        screen.findViewById<Button>(R.id.button_forgotPass).performClick()

        var popup: DialogFragment? = null
        // The dialog is looked up by its tag until its view exists, because the fragment appears
        // only after the server answers.
        assertTrue(StandIn.waitUntil {
            popup = screen.supportFragmentManager.findFragmentByTag("MyCustomFragment") as DialogFragment?
            popup?.view != null
        })
        val dialog = popup!!.requireView()
        assertEquals("Ohjeet salasanan vaihtamiseen on lähetetty osoitteeseen s***@example.com.",
            dialog.findViewById<TextView>(R.id.descriptionTv).text.toString())
        // Tapping OK is expected to finish the whole screen, not only to close the dialog.
        dialog.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun forgotPasswordCannotSendAnEmptyFieldAndAnUnknownUserGetsTheErrorToast() {
        // Launched without an intent, unlike the first test, so no extras from the login screen
        // are present.
        val screen = StandIn.launch(ForgotPasswordActivity::class.java)
        val field = screen.findViewById<EditText>(R.id.edtText_username_forgotPass)
        val send = screen.findViewById<Button>(R.id.button_forgotPass)
        // The send button starts out disabled while the field is empty.
        assertFalse(send.isEnabled)

        field.setText("ei.ketaan")
        send.performClick()
        assertTrue(StandIn.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Käyttäjätunnusta ei löytynyt.", ShadowToast.getTextOfLatestToast())
        // After the failed request the button is enabled again, no dialog has been added, and the
        // screen stays open.
        assertTrue(send.isEnabled)
        assertNull(screen.supportFragmentManager.findFragmentByTag("MyCustomFragment"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun signUpOpensTheRegistrationPageAndKeepsLinksInside() {
        val screen = StandIn.launch(SignUpActivity::class.java, openFromLogin(R.id.button_SignUp))
        val web = screen.findViewById<WebView>(R.id.webView_signUp)
        assertEquals("https://login.news.example/Register?service=tsapp&apptype=android", shadowOf(web).lastLoadedUrl)

        val link = "https://login.news.example/Register/Terms"
        // A true result means the screen loads the link in its own web view, which lastLoadedUrl
        // then shows.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        // The progress view is hidden at this point.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_signUp).visibility)
    }
}
