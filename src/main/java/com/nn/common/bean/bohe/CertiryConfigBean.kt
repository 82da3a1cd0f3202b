package com.nn.common.bean.bohe

/** user_real_switch "2" = real-name certification off */
data class CertiryConfigBean(val user_real_switch: String?)
