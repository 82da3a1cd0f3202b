/*
 * Empty class: no fields, members or constructor parameters.
 */
package com.nn.common.bean.chat

class User
