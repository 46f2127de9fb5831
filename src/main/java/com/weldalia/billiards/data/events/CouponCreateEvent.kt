/*
 * Has no fields, so its type alone carries meaning and equality is by identity.
 */
package com.weldalia.billiards.data.events

class CouponCreateEvent
