/*
 * Lists China street views with AdapterVista's rows and tap handling, adding nothing of its own.
 */
package com.galnevel.xfcjj.adapter;

import com.galnevel.data.common.vo.ScenicSpot;

import java.util.function.Consumer;

/**
 * China street views, shown like the global spots.
 */
public class AdapterJiejing extends AdapterVista {

    public AdapterJiejing(Consumer<ScenicSpot> listener) {
        super(listener);
    }
}
