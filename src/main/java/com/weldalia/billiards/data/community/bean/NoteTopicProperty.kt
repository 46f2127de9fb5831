/*
 * Names a topic by id, with a mutable location and fixed length.
 */
package com.weldalia.billiards.data.community.bean

data class NoteTopicProperty(
    val id: Long,
    val name: String,
    var location: Int,
    val length: Int
) {

}
