/*
 * Shows ten picture-in-picture frame thumbnails and opens GalleryFinal's single-photo picker when
 * one is tapped. The result callback takes the first picked photo's path and starts PIPFrame with
 * it and the tapped index. The theme and function configs are built once in onCreate, and a new
 * core config is built and passed to GalleryFinal.init on each tap. onCreate also starts the
 * StartApp SDK with a splash and loads a banner ad, and back presses go through the StartApp
 * helper.
 */
package com.PelteVio.photomontage.pip;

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

public class PIPGrid extends AppCompatActivity
{
    Toolbar toolbar;

    CoreConfig coreConfig;
    FunctionConfig functionConfig;
    ThemeConfig themeConfig;
    ImageLoader imageLoader;
    ImageFilterOptions imageFilter;
    ImageView blurLayer;


    /**
     * Set to 1000 in onCreate and passed to the picker. The callback receives it under the name
     * reqeustCode and never reads it.
     */
    Integer requestCode;
    /**
     * The grid index of the last tap, sent as the lowercase "position" extra. It is null until a
     * thumbnail is tapped.
     */
    Integer selectedPosition;

    AdView adView;
    /**
     * Built during field initialisation with this activity, before onCreate runs.
     */
    private StartAppAd adHelper = new StartAppAd(this);

    private List<PhotoInfo> selectedMedia;

    GridView artGridView;
    /**
     * Ten layouts, so the positions sent to PIPFrame range from 0 to 9 in array order.
     */
    public Integer[] thumbnails = {
            R.drawable.thumb_pip_1,
            R.drawable.thumb_pip_2,
            R.drawable.thumb_pip_3,
            R.drawable.thumb_pip_4,
            R.drawable.thumb_pip_5,
            R.drawable.thumb_pip_6,
            R.drawable.thumb_pip_7,
            R.drawable.thumb_pip_8,
            R.drawable.thumb_pip_9,
            R.drawable.thumb_pip_10
    };

    /**
     * Must be called after setContentView; before that, findViewById finds neither view.
     */
    private void initViews(){
        artGridView = (GridView) findViewById(R.id.art_grid_view);
        blurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed()
    {
        // The StartApp helper sees the back press first; the default handling then finishes the
        // activity.
        adHelper.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag must be set before any content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // StartApp is initialised after super.onCreate and before the splash request that depends
        // on it.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);

        setContentView(R.layout.activity_art_grid);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("تعديل الصور");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after setContentView so the grid and blur layer can be found in the inflated
        // layout.
        initViews();
        requestCode = 1000;

        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        blurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        // Uses the same static background id as the collage grids.
        blurLayer.setImageResource(ThumbnailResources.backgroundResId);

        // Built once here and handed to every core config created on a tap.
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

        selectedMedia = new ArrayList<>();
        // The adapter gets the thumbnail array, so a tapped cell's position indexes straight into
        // it.
        artGridView.setAdapter(new ThumbnailAdapter(this.getApplicationContext(), thumbnails));

        artGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new core config is built on each tap; GalleryFinal.init then makes it the
                // picker's global config.
                coreConfig = new CoreConfig.Builder(PIPGrid.this.getApplicationContext(), imageLoader, themeConfig)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new ImageFilterOptions(false, true))
                        .build();
                GalleryFinal.init(coreConfig);
                // Opens the one-photo picker with the request code and shared callback.
                GalleryFinal.openGallerySingle(requestCode, resultListener);
                // Records which frame layout was tapped; the success callback reads this field
                // when it builds the intent.
                selectedPosition=position;
            }
        });

    }

    private GalleryFinal.OnHanlderResultCallback resultListener = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Null results are ignored. Otherwise the list is copied into selectedMedia before it
            // is read.
            if (resultList != null) {
                selectedMedia.clear();
                selectedMedia.addAll(resultList);
                // Only index 0 is read, so the list must hold at least one photo. A single pick of
                // photo A sends A's path as a plain String, not an array.
                String path=selectedMedia.get(0).getPhotoPath();
                Intent intent=new Intent(getApplicationContext(),PIPFrame.class);
                // The key is lowercase "position" here, unlike the "Position" key the collage
                // grids use.
                intent.putExtra("position",selectedPosition);
                intent.putExtra("Path",path);
                startActivity(intent);
            }
        }
        @Override
        public void onHanlderFailure(int reqeustCode, String errorMsg) {
            // Shows the picker's failure message as a short toast and leaves the grid open.
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated; returning true shows the toolbar with no extra items.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen, and the item is still passed to the superclass.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
