// Stand-in for the Baidu map SDK's Overlay: base of everything added to the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
