/*
 * Loads banner images with Glide, cropping each to the center and skipping the disk cache, so
 * every load fetches the image again.
 */
package com.belderix.smartlock.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belderix.smartlock.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The same no_banner drawable serves as both placeholder and error image, so a slot never
        // shows up empty.
        Drawable drawable = context.getResources().getDrawable(R.drawable.no_banner);
         RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                 .placeholder(drawable)
                 .error(drawable);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);

    }

}
