/*
 * Inflates each file under src/main/res/layout with the app theme. For layouts whose root carries
 * a data binding tag, it checks that DataBindingUtil returns a binding class named after the file.
 */
package com.app.turunsanomat.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndTheMapperFindsTheBindingOfEachDataBindingLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The folder is read relative to the working directory, and each file name must match a
        // field of R.layout or getField throws.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            val tag = inflater.inflate(id, FrameLayout(context), false).tag as? String
            // Data binding tags the root of each layout it processes with "layout/<name>_0";
            // layouts without that tag are only inflated.
            if (tag == "layout/${name}_0") {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                // For example, "fragment_book_mark" gives "FragmentBookMarkBinding"; startsWith
                // also accepts a generated Impl subclass such as "FragmentBookMarkBindingImpl".
                val expected = name.split('_').joinToString("") { part -> part.replaceFirstChar { it.uppercase() } } + "Binding"
                assertTrue("$name → ${binding.javaClass.simpleName}", binding.javaClass.simpleName.startsWith(expected))
            }
        }
    }
}
