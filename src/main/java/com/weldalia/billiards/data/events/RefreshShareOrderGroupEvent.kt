/*
 * Plain class carrying a nullable group id string; it is not a data class.
 */
package com.weldalia.billiards.data.events

class RefreshShareOrderGroupEvent(val groupId: String?)
