/*
 * Lists VR scenes with AdapterVista's rows and tap handling, adding nothing of its own.
 */
package com.galnevel.xfcjj.adapter;

import com.galnevel.data.common.vo.ScenicSpot;

import java.util.function.Consumer;

/**
 * VR scenes, shown like the global spots.
 */
public class AdapterVr extends AdapterVista {

    public AdapterVr(Consumer<ScenicSpot> listener) {
        super(listener);
    }
}
