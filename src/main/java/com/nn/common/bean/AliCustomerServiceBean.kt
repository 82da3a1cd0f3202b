/*
 * Reply wrapper whose only field is the nullable string mainUrlAndToken.
 */
package com.nn.common.bean

data class AliCustomerServiceBean(val mainUrlAndToken: String?)
