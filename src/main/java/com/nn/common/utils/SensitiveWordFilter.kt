/*
 * Builds a character trie from the word list and masks the words found in text:
 * replaceSensitiveWord asks matchLength for a word starting at each position, writes one
 * replaceChar per matched character and jumps past a hit, or else copies the character.
 */
package com.nn.common.utils

/**
 * 敏感词过滤（DFA）：词库建成逐字的嵌套 Map，词尾节点带 END 标记。
 */
class SensitiveWordFilter(words: Collection<String>) {
    val sensitiveWordMap: MutableMap<Any, Any> = HashMap()

    init {
        for (word in words) {
            if (word.isEmpty()) continue
            var node = sensitiveWordMap
            for (c in word) {
                @Suppress("UNCHECKED_CAST")
                node = node.getOrPut(c) { HashMap<Any, Any>() } as MutableMap<Any, Any>
            }
            // Shared prefixes share nodes: with ab and abc listed, both the b node and the c node
            // carry the end mark.
            node[END] = true
        }
    }

    /**
     * 把敏感词的每个字换成 replaceChar
     * @param matchType 1 最短匹配，2 最长匹配
     */
    fun replaceSensitiveWord(txt: String, matchType: Int, replaceChar: String): String {
        val sb = StringBuilder()
        var i = 0
        while (i < txt.length) {
            val len = matchLength(txt, i, matchType)
            if (len > 0) {
                repeat(len) { sb.append(replaceChar) }
                i += len
            } else {
                sb.append(txt[i++])
            }
        }
        return sb.toString()
    }

    /** Length of the sensitive word that starts at [begin], 0 if none. */
    private fun matchLength(txt: String, begin: Int, matchType: Int): Int {
        var node: Map<*, *> = sensitiveWordMap
        var matched = 0
        var i = begin
        while (i < txt.length) {
            node = node[txt[i]] as? Map<*, *> ?: break
            i++
            if (node.containsKey(END)) {
                matched = i - begin
                // On text abcd with ab and abc listed, type 1 returns 2 at the first end mark, and
                // any other type keeps walking and returns 3.
                if (matchType == MIN_MATCH) break
            }
        }
        return matched
    }

    companion object {
        /**
         * A String key, so it can never clash with the Char keys of child nodes.
         */
        private const val END = "isEnd"
        private const val MIN_MATCH = 1
    }
}
