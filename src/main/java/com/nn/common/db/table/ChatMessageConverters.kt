package com.nn.common.db.table

/**
 * Type converters of ChatMessage. Every column of table messages holds a plain number or text,
 * so there is nothing to convert.
 */
class ChatMessageConverters
