/*
 * Inflates every layout that the libminecenter DataBinderMapperImpl maps, under an AppTheme
 * context, and checks three things for each. The generated Impl class matches the layout's name,
 * pending bindings run with no variable set, and every public field holding a View or a nested
 * binding is non-null. The count of 51 pins the set of layouts, so adding or removing one in the
 * module means changing it.
 */
package com.nn.libminecenter.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.nn.libminecenter.DataBinderMapperImpl
import com.nn.libminecenter.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of the libminecenter mapper, inflated through DataBindingUtil (the app's merged mappers),
 * gives its typed binding with every view and include field found, and binds with empty variables.
 */
@RunWith(RobolectricTestRunner::class)
class MineBindingsTest {
    @Test
    fun everyMineLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        // The mapper knows a layout by its generated tag "layout/<name>_0" and returns 0 for any
        // other, so R.layout fields from other modules drop out here.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(51, layouts.size)
        for (f in layouts) {
            // Inflates through DataBindingUtil rather than the local mapper, so the app's merged
            // mappers pick the class, and attaches to a FrameLayout so the root's layout params
            // resolve.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, f.getInt(null), FrameLayout(context), true)
            // Snake case to Pascal case, so a layout named a_bc gives ABcBindingImpl.
            val name = f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(f.name, name, binding?.javaClass?.simpleName)
            // Runs the binding expressions with every variable still null.
            binding!!.executePendingBindings()
            // The public view and include fields sit on the abstract binding class that the Impl
            // extends.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (!Modifier.isPublic(field.modifiers)) continue
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type))
                    assertNotNull("${f.name}.${field.name}", field.get(binding))
            }
        }
    }
}
