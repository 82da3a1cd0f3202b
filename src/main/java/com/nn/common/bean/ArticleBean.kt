/*
 * Article entry; its serverId ties it to an AppCommunityCard's server.
 */
package com.nn.common.bean

data class ArticleBean(val articleId: Int?, val serverId: String?, val title: String?)
