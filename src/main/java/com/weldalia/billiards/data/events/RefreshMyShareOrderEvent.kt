/*
 * Plain class holding a nullable share-order id; its equality stays by identity.
 */
package com.weldalia.billiards.data.events

class RefreshMyShareOrderEvent(val shareOrderId: Long?)
