/*
 * Holds the dial image and the heading text of one layout as final fields set once by the
 * constructor; CompassFragment rotates the first and writes the second.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentCompassBinding extends StaticViewBinding {

    @NonNull
    public final ImageView dialImage;

    @NonNull
    public final TextView directionText;

    /**
     * dialImage comes before directionText, matching slots 1 and 2.
     */
    protected FragmentCompassBinding(final Object bindingComponent, View root, final int localFieldCount,
                                     final ImageView dialImage,
                                     final TextView directionText) {
        super(bindingComponent, root, localFieldCount);
        this.dialImage = dialImage;
        this.directionText = directionText;
    }
}
