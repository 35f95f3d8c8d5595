/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the launching intent, with a
 * row of dot indicators below it. onCreate reads the URL list, the start position and the type,
 * then attaches a GalleryPagerAdapter that reads imageList, imageLoader, displayOptions and
 * cacheManager straight from this activity. A PageChangeListener calls updateIndicator on every
 * page change. GIF pages are fetched through loadGif, whose callback draws the downloaded bytes
 * into that page's view. The shared fields must be set before the adapter is attached, because the
 * pager may ask for pages at once.
 */
package com.in.design.activity.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.view.photoview.HackyViewPager;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GalleryActivity extends Activity {
    
    /**
     * URLs from the "imagelist" extra; the adapter takes its page count and each page's URL from
     * this list by index.
     */
    List<String> imageList;
    
    int position;

    ImageLoader imageLoader;

    DisplayImageOptions displayOptions;

    /**
     * Passed as the load listener to every displayImage call made for this gallery, and release is
     * called on it in onDestroy.
     */
    ImageLoadListener cacheManager;
    
    private int type;

    private HackyViewPager viewPager;

    private LinearLayout indicatorLayout;

    private LinearLayout shareLayout;

    private com.loopj.android.http.AsyncHttpClient downloader;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        InApplication.getInstance().addActivity(this);
        
        imageLoader = ImageLoader.getInstance();
        displayOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image2);
        cacheManager = new ImageLoadListener();
        
        // Missing extras give position 0 and type 0, while a missing list leaves imageList null.
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        type = intent.getIntExtra("type", 0);
        imageList = intent.getStringArrayListExtra("imagelist");
        
        viewPager = (HackyViewPager) this.findViewById(R.id.ac_gallery_viewpager);
        indicatorLayout = (LinearLayout) findViewById(R.id.ac_template_dianLayout);
        shareLayout    = (LinearLayout) findViewById(R.id.yunpan_layout);
        // All the fields above are filled first because the adapter reads them when the pager
        // builds its first pages.
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(this);
        viewPager.setAdapter(adapter);
        
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        
        // The share layout is shown only for type 10 when the first URL contains neither ".gif"
        // nor ".png". For example, type 10 with "a.jpg" first shows it, while type 10 with "b.png"
        // first or any other type hides it.
        if (type == 10) {
            if(imageList.get(0).contains(".gif") || imageList.get(0).contains(".png")){
                shareLayout.setVisibility(View.GONE);
            } else {
                shareLayout.setVisibility(View.VISIBLE);
            }
        } else {
            shareLayout.setVisibility(View.GONE);
        }
        
        // The dots for the start page are drawn here because the listener was attached after
        // setCurrentItem and so heard no selection.
        updateIndicator(position);
    }
    
    /**
     *    更新ImageView指示小圆点
     *    
     *    selectedIndex 已选中第几个图片
     */
    final void updateIndicator(int selectedIndex){
        // The dots are rebuilt from scratch on every call, and with zero or one image the layout
        // stays empty. For example, 3 images with selectedIndex 1 give normal, pressed, normal.
        indicatorLayout.removeAllViews();
        if (imageList.size() > 1) {
            for (int i = 0; i < imageList.size(); i++) {
                ImageView imageView = new ImageView(this);
                // Each dot's view id is its index in the list.
                imageView.setId(i);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.yuan_size), (int)getResources().getDimension(R.dimen.yuan_size));
                // The margins are raw pixels, 5 on the left and 5 on the right of each dot.
                params.setMargins(5, 0, 5, 0);
                imageView.setLayoutParams(params);

                if (selectedIndex == i) {
                    imageView.setImageResource(R.drawable.yuan_pressed);
                }
                else {
                    imageView.setImageResource(R.drawable.yuan_normal);
                }
                indicatorLayout.addView(imageView);
            }
        }
    }
    
    /**
     * 加载GIF图片
     */
    public void loadGif(String gifUrl, GifImageView gifImageView) {
        // Each call replaces downloader with a new client, and the response is handled by a
        // GifLoadCallback bound to the given view and URL.
        downloader  = new com.loopj.android.http.AsyncHttpClient();
        downloader.get(gifUrl, new GifLoadCallback(this, gifImageView, gifUrl));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        InApplication.getInstance().removeActivity(this);
        // Calls release on the listener shared by every image load of this gallery.
        cacheManager.release();
        System.gc();
    }

}
