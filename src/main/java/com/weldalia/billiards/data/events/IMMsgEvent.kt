/*
 * Pairs an integer action with a param typed Any, so reading param needs a cast.
 */
package com.weldalia.billiards.data.events

data class IMMsgEvent(val action: Int, val param: Any)
