package com.galnevel.xfcjj.event;

/**
 * Posted when locating has started after the location permissions were granted.
 */
public class LocationPermissionAwardEventBus {
}
