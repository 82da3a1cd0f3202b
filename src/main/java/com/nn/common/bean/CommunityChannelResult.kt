/*
 * Empty class: it has no fields, constructor parameters or members.
 */
package com.nn.common.bean

class CommunityChannelResult
