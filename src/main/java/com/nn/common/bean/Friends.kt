/*
 * Empty class with nothing in it apart from its name.
 */
package com.nn.common.bean

class Friends
