/*
 * Friend search wrapper holding FriendRecommendBean entries; list defaults to null.
 */
package com.nn.common.bean.chat

data class FriendSearchResultBean(val list: List<FriendRecommendBean>? = null)
