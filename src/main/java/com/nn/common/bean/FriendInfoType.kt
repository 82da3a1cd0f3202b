/*
 * Five plain constants with no fields or methods; DEFAULT is declared first.
 */
package com.nn.common.bean

enum class FriendInfoType {
    DEFAULT, CHAT, APPLYING, BLOCKED, ADD_FRIEND
}
