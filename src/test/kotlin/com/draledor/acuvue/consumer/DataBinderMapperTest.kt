/*
 * Checks the generated data binding mapper: every layout in its lookup table must inflate to a
 * binding, and a layout outside the table must give null.
 */
package com.draledor.acuvue.consumer

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's mapper builds a binding for each layout it lists, and answers null for one it doesn't know. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * The app theme is needed so that themed attributes in the layouts resolve while inflating.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(TestApp.app, R.style.AppTheme))

    @Test
    fun everyListedLayoutInflatesToItsBinding() {
        // Reads the private static tag-to-layout-id map through reflection.
        val lookup = Class.forName("com.draledor.acuvue.consumer.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        // Failures are gathered as "tag: exception" so that one run reports every broken layout.
        val failures = lookup.entries.mapNotNull { (tag, id) ->
            runCatching { DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id as Int, FrameLayout(inflater.context), false)!! }
                .exceptionOrNull()?.let { "$tag: $it" }
        }
        // Pinning the count makes any added or removed layout fail here.
        assertEquals(383, lookup.size)
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun aLayoutOutsideTheTableGivesNull() {
        assertNull(DataBinderMapperImpl().getDataBinder(null, FrameLayout(TestApp.app), android.R.layout.simple_list_item_1))
    }
}
