/*
 * Immutable level entry holding an icon, title, content, Int value and defaultSelect.
 */
package com.weldalia.billiards.data.mine.bean

data class BallLevelInfo(
    val id: Int,
    val icon: String,
    val title: String,
    val content: String,
    val value: Int,
    val defaultSelect:Int
)
