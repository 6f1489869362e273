package com.galnevel.xfcjj.event;

/**
 * Whether a street panorama lies at the POI; result holds its id.
 */
public class PanoramaEvent extends BaseMessageEvent {
}
