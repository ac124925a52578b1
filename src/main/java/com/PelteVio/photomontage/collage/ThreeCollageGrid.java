/*
 * Shows a grid of three-photo collage layout thumbnails and, on a tap, opens the GalleryFinal
 * multi-photo picker capped at three photos. The tapped index is kept in selectedPosition so that
 * the shared result callback can send it to ThreeCollageFrame together with the picked file paths.
 * The picker's theme and function configs are built once in onCreate, but the core config is
 * rebuilt and GalleryFinal is initialised again on every tap. The screen also loads a banner ad
 * and starts a StartApp splash, and it hands back presses to the StartApp helper.
 */
package com.PelteVio.photomontage.collage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.PelteVio.photomontage.ThumbnailAdapter;
import com.PelteVio.photomontage.loader.DefaultImageLoader;
import com.PelteVio.photomontage.loader.ImageFilterOptions;
import com.PelteVio.photomontage.data.ThumbnailResources;
import com.Machdevone.Photoeditor.montagenscolagem.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class ThreeCollageGrid extends AppCompatActivity
{
    Toolbar toolbar;
    CoreConfig coreConfig;
    FunctionConfig functionConfig;
    ThemeConfig themeConfig;
    ImageLoader imageLoader;
    ImageFilterOptions imageFilter;

    ImageView blurLayer;
    /**
     * Set to 1000 in onCreate and passed to the picker; the callback gets it back but never reads
     * it.
     */
    Integer requestCode;
    /**
     * Index of the tapped thumbnail. It stays null until the first tap and is sent as the
     * "Position" extra.
     */
    Integer selectedPosition;

    AdView adView;

    /**
     * Created when the field is set up with this activity as its argument, so it exists before
     * onCreate runs.
     */
    private StartAppAd adHelper = new StartAppAd(this);

    /**
     * Holds the latest picker result; each successful pick clears it and refills it.
     */
    private List<PhotoInfo> selectedMedia;

    /**
     * The grid position of each entry is the value sent as "Position". With eight entries, the
     * positions run from 0 to 7.
     */
    public Integer[] thumbnails = {
            R.drawable.thumb_collage_3_1,
            R.drawable.thumb_collage_3_2,
            R.drawable.thumb_collage_3_3,
            R.drawable.thumb_collage_3_4,
            R.drawable.thumb_collage_3_5,
            R.drawable.thumb_collage_3_6,
            R.drawable.thumb_collage_3_7,
            R.drawable.thumb_collage_3_8,
    };
    @Override
    public void onBackPressed()
    {
        // The ad helper gets the back press before the default handling finishes the activity.
        adHelper.onBackPressed();
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this and the fullscreen flag
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_three);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ثلاث اطارات");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The SDK is initialised before showSplash so the splash call has a configured SDK.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);
        blurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        // The background image comes from a shared static resource id, so every grid screen that
        // reads it shows the same image.
        blurLayer.setImageResource(ThumbnailResources.backgroundResId);

        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        requestCode = 1000;

        // Built once per onCreate and reused by every core config made on a tap.
        themeConfig = new ThemeConfig.Builder()
                .a(this.getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .b(this.getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent)
                .d(R.color.transpent)
                .b(R.color.transpent)
                .a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK)
                .build();

        imageLoader = new DefaultImageLoader();

        imageFilter = new ImageFilterOptions(false, true);

        functionConfig = new FunctionConfig.Builder()
                .d(true)
                .a(true)
                .b(true)
                .c(true)
                .h(true)
                .f(false)
                .e(false)
                .g(false)
                .build();

        //查询结果
        selectedMedia = new ArrayList<>();

        GridView art_grid_view = (GridView) findViewById(R.id.art_grid_view);
        // The adapter gets the application context and the thumbnail array, so grid positions
        // match the array indexes.
        art_grid_view.setAdapter(new ThumbnailAdapter(this.getApplicationContext(), thumbnails));

        art_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is saved before the picker opens so the result callback can read it
                // later.
                selectedPosition = position;
                //在这里传入自定义主题
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageLoader, themeConfig)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new ImageFilterOptions(false, true))
                        .build();
                // The init call replaces GalleryFinal's global config, so it must come before
                // openGalleryMuti for the picker to use these settings.
                GalleryFinal.init(coreConfig);
                // The second argument caps the selection at three photos for this three-frame
                // screen.
                GalleryFinal.openGalleryMuti(requestCode, 3, resultListener);
            }
        });
    }
    private GalleryFinal.OnHanlderResultCallback resultListener = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result starts nothing. An empty list still starts ThreeCollageFrame, with a
            // zero-length path array.
            if (resultList != null) {
                selectedMedia.clear();
                selectedMedia.addAll(resultList);
                // Paths keep the picker's order. For example, picking photos A, B and C gives
                // paths {A, B, C}, and the frame screen receives them in that order.
                String [] paths=new String[selectedMedia.size()];
                for (int i=0;i<paths.length;i++){
                    paths[i]=selectedMedia.get(i).getPhotoPath();
                }
                Intent intent=new Intent(getApplicationContext(),ThreeCollageFrame.class);
                intent.putExtra("Position",selectedPosition);
                intent.putExtra("Path",paths);
                startActivity(intent);

            }
        }
        @Override
        public void onHanlderFailure(int reqeustCode, String errorMsg) {
            // The picker's error message is shown as a short toast, and the grid stays open.
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the toolbar shows no menu items.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
