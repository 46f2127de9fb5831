/*
 * Captures HashMap<String, Any?> as a runtime type, so Gson can deserialize maps with generic type
 * arguments.
 */
package com.weldalia.billiards.message.chat

import com.google.gson.reflect.TypeToken

class MsgViewModelRcvMsgHashMapTypeToken : TypeToken<HashMap<String, Any?>>()
