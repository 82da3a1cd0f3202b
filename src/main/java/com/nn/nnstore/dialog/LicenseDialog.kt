/*
 * Inflates the license binding in onCreate and wires its two text buttons, each of which dismisses
 * the dialog before reporting the choice.
 */
package com.nn.nnstore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.nn.nnstore.databinding.DialogLicenseBinding

/**
 * The user agreement on first launch: only agree or refuse closes it, and [onResult] gets the choice.
 */
class LicenseDialog(context: Context, private val onResult: (Boolean) -> Unit) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLicenseBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not dismiss it, which leaves the two buttons as the way
        // to close it.
        setCancelable(false)
        binding.tvAgree.setOnClickListener {
            dismiss()
            // dismiss runs before onResult, so the dialog is already closing when the callback
            // runs.
            onResult(true)
        }
        binding.tvDisagree.setOnClickListener {
            dismiss()
            onResult(false)
        }
    }
}
