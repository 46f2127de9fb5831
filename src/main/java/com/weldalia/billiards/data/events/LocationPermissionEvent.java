package com.weldalia.billiards.data.events;

/**
 * 定位权限申请结果回调
 */
public class LocationPermissionEvent {
}
