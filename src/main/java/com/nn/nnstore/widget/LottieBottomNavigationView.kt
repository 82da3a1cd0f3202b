/*
 * Provides a two-tab bottom bar whose tabs, rent and my, are animated views. A click on either tab
 * first resets both tabs with clearItem, then plays the clicked tab's animation and reports that
 * view's id to the listener. Resetting first keeps both tabs from showing as selected together.
 * Construction selects rent and passes a null head URL to my. selectedItemId changes the shown tab
 * without calling the listener.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nn.common.utils.ext.setVisible
import com.nn.nnstore.databinding.RentViewLottieBottomNavigationBinding

class LottieBottomNavigationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private lateinit var binding: RentViewLottieBottomNavigationBinding

    /**
     * Stays null until a listener is set, so earlier clicks only animate.
     */
    private var navigationItemSelectedListener: ((Int) -> Unit)? = null

    init {
        binding = RentViewLottieBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rent.setOnClickListener {
            clearItem()
            binding.rent.playAnimation()
            navigationItemSelectedListener?.invoke(binding.rent.id)
        }
        binding.my.setOnClickListener {
            clearItem()
            binding.my.playAnimation()
            navigationItemSelectedListener?.invoke(binding.my.id)
        }
        defaultItem()
        setHeadUrl(null)
    }

    private fun defaultItem() {
        clearItem();
        binding.rent.playAnimation()
    }


    fun selectedItemId(id: Int) {
        clearItem();
        when (id) {
            binding.rent.id -> {
                binding.rent.playAnimation()
            }

            // An id that matches neither tab leaves both tabs cleared.
            binding.my.id -> {
                binding.my.playAnimation()
            }
        }
    }

    /**
     * Stops both animations and rewinds them to frame 0; my also gets setSelect(false).
     */
    private fun clearItem() {
        binding.rent.cancelAnimation();
        binding.my.cancelAnimation()
        binding.rent.setFrame(0);
        binding.my.setSelect(false)
        binding.my.setFrame(0);
    }

    fun setHeadUrl(headUrl: String?) {
        binding.my.setHeadUrl(headUrl)
    }

    fun setOnNavigationItemSelectedListener(l: (id: Int) -> Unit) {
        navigationItemSelectedListener = l
    }

    /**
     * Toggles only the red hint view; tab state is untouched.
     */
    fun showMyRedDot(show: Boolean) {
        binding.vRedHint.setVisible(show)
    }
}
