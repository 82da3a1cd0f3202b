/*
 * Inflates its layout when the dialog object is built and installs it in onCreate. Cancel
 * dismisses the dialog, and the submit button validates the input before calling onCommit.
 */
package com.nn.nnstore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.nn.common.utils.ToastUtil
import com.nn.nnstore.databinding.RentDialogCertifyByRealNameBinding

/**
 * Real-name check before renting: name and id number, both required; [onCommit] sends them and
 * clears the loading state through [setLoading] when it fails.
 */
class CertifyByRealNameDialog(context: Context, private val onCommit: (String, String) -> Unit) : Dialog(context) {

    private val binding = RentDialogCertifyByRealNameBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btnCommit.text = "提交"
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.btnCommit.setOnTextClick {
            val realName = binding.etRealName.text.toString().trim()
            val identity = binding.etIdentity.text.toString().trim()
            // The checks run in order, so with both fields empty only the name toast shows. Input
            // made only of spaces counts as empty after trim.
            when {
                realName.isEmpty() -> ToastUtil.show("请输入真实姓名")
                identity.isEmpty() -> ToastUtil.show("请输入身份证号")
                else -> {
                    // Loading is switched on before the callback runs, so it is already set if
                    // onCommit reports a failure at once. The dialog stays open in every branch.
                    setLoading(true)
                    onCommit(realName, identity)
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        binding.btnCommit.loading(loading)
    }
}
