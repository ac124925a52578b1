/*
 * Offers eight single-frame collage layouts and lets the user pick one photo for the chosen
 * layout. onCreate makes the window full screen, sets the toolbar, starts the StartApp and banner
 * ads, sets the background and builds the GalleryFinal configs before filling the grid. A grid tap
 * stores its position, initialises GalleryFinal and opens the single-photo picker.
 * selectionCallback then starts OneCollageFrame with that position and the first photo's path as a
 * plain String.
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

import com.PelteVio.photomontage.data.ThumbnailResources;
import com.PelteVio.photomontage.ThumbnailAdapter;
import com.PelteVio.photomontage.loader.DefaultImageLoader;
import com.PelteVio.photomontage.loader.ImageFilterOptions;
import com.Machdevone.Photoeditor.montagenscolagem.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class OneCollageGrid extends AppCompatActivity {

    Toolbar toolbar;

    /**
     * Set by the grid tap just before the picker opens; the callback forwards it as Position so
     * the frame screen knows the layout.
     */
    Integer selectedPosition;
    Integer requestCode;
    /**
     * Filled by the callback from the picker result. The list is created in onCreate, and the
     * callback can only run after a tap made once onCreate has finished.
     */
    private List<PhotoInfo> selectedPhotos;
    AdView adView;

    ImageView backgroundBlurLayer;
    ImageFilterOptions montageOptions;
    FunctionConfig functionConfig;
    CoreConfig coreConfig;
    ThemeConfig themeConfig;
    ImageLoader imageLoader;

    /**
     * Indices match grid positions, so tapping the fifth cell (position 4) picks the layout shown
     * by thumb_collage_1_5.
     */
    public Integer[] thumbnails = {
            R.drawable.thumb_collage_1_1 , R.drawable.thumb_collage_1_2 ,
            R.drawable.thumb_collage_1_3 , R.drawable.thumb_collage_1_4 ,
            R.drawable.thumb_collage_1_5 , R.drawable.thumb_collage_1_6 ,
            R.drawable.thumb_collage_1_7 , R.drawable.thumb_collage_1_8 };


    /**
     * Created with this activity at construction and consulted only on the back button.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Invoked by GalleryFinal after a tap has opened the single-photo picker.
     */
    private GalleryFinal.OnHanlderResultCallback selectionCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
            // With no list the handler returns early and the frame screen is not opened.
            if(photoList ==null) {
                return;
            }

            // Clearing before copying keeps only the latest result in the list.
            selectedPhotos.clear();
            selectedPhotos.addAll(photoList);

            // A single frame only uses the first selected photo
            String photoPath = selectedPhotos.get(0).getPhotoPath();

            Intent intent = new Intent(getApplicationContext(), OneCollageFrame.class);
            intent.putExtra("Position", selectedPosition);
            // Path carries a single String here, so the receiving screen must read it as a String
            // and not as an array.
            intent.putExtra("Path", photoPath);
            startActivity(intent);

        }

        @Override
        public void onHanlderFailure(int requestCode, String s) {
            // The failure text from the picker is shown in a toast and the user stays on the grid.
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onBackPressed() {
        // Gives the StartApp ad first chance at the back press before the default handling closes
        // the screen.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before content is set, since Android throws if a window feature is requested
        // afterwards.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_one);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Making the toolbar the support action bar is what lets getSupportActionBar set the title
        // and up arrow on the next lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("اطار واحد");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);

        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        backgroundBlurLayer.setImageResource(ThumbnailResources.backgroundResId);

        adView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder adbuilder = new AdRequest.Builder();
        AdRequest adReq = adbuilder.build();

        adView.loadAd(adReq);

        // Grid View
        final GridView gridview = (GridView) findViewById(R.id.art_grid_view);

        requestCode = 1000;

        themeConfig = new ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .b(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent).d(R.color.transpent).b(R.color.transpent)
                .a(R.color.white).g(R.color.transpent).c(Color.BLACK).build();

        // These configs are built once and reused for each picker opening from the grid.
        imageLoader = new DefaultImageLoader();
        montageOptions = new ImageFilterOptions(false, true);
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

        selectedPhotos = new ArrayList<>();

        // The adapter receives the eight ids in array order, so each cell's position indexes
        // thumbnails.
        gridview.setAdapter(new ThumbnailAdapter(getApplicationContext(), thumbnails));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selectedPosition=position;

                // Rebuilding the CoreConfig and calling the static GalleryFinal.init on each tap
                // ensures the picker uses this screen's loader, theme and function config. A fresh
                // ImageFilterOptions with the same arguments as montageOptions is the
                // pause-on-scroll listener.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageLoader, themeConfig)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new ImageFilterOptions(false, true))
                        .build();
                GalleryFinal.init(coreConfig);
                // Opens the picker in single-selection mode, so the callback's list normally
                // carries one photo.
                GalleryFinal.openGallerySingle(requestCode, selectionCallback);

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // True is returned with no items inflated, so the toolbar shows only its title and the up
        // arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Matches the up arrow enabled in onCreate; the activity is finished and the item is still
        // forwarded to the superclass.
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
