/*
 * Empty class with no fields or members, used only as a type.
 */
package com.nn.common.bean

class CommunityHotChannelResult
