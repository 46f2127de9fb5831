/*
 * Holds one optional fastjson JSONObject result, which is null when built without arguments.
 */
package com.weldalia.billiards.data.events

import com.alibaba.fastjson.JSONObject

data class OneKeyLoginResultEvent(val result: JSONObject? = null)
