package com.nn.libminecenter.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nn.common.base.BaseFragment
import com.nn.libminecenter.databinding.FragmentRentValueAddedServicesBinding

/**
 * "我的"的充值页 (MineFragment 第 1 页)
 */
class RentValueAddedServiceFragment : BaseFragment<FragmentRentValueAddedServicesBinding>() {

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRentValueAddedServicesBinding.inflate(inflater, container, false)
}
