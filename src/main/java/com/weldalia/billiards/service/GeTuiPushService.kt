/*
 * Exposes the GeTui SDK's PushService unchanged, as an empty subclass.
 */
package com.weldalia.billiards.service

import com.igexin.sdk.PushService

class GeTuiPushService : PushService()
