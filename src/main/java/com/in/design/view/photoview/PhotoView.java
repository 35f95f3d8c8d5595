/*
 * Sets the scale type once in the constructor, so every image set later is scaled to fit and
 * centred.
 */
package com.in.design.view.photoview;

import android.content.Context;
import android.widget.ImageView;

/** Full-page image of the gallery pager, fitted inside the page. */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
