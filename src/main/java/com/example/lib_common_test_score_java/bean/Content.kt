/*
 * Pairs any content value with a title and a sort position.
 */
package com.example.lib_common_test_score_java.bean

data class Content(val content: Any, val order: Int, val title: String): Comparable<Content> {
    override fun compareTo(other: Content) = order.compareTo(other.order)
}
