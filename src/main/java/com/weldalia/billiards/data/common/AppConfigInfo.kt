/*
 * Config record holding an integer id and a nullable table_share_deposit string.
 */
package com.weldalia.billiards.data.common

data class AppConfigInfo(
    val id: Int,
    val table_share_deposit: String?
)
