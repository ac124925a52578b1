/*
 * Lets the user pick one of eight five-photo collage layouts and then choose up to five photos for
 * it. onCreate sets up the full-screen window, toolbar, banner and StartApp ads, background image
 * and GalleryFinal configs, then fills the grid with thumbnails. A grid tap stores the tapped
 * index, initialises GalleryFinal and opens its multi-photo picker. The picker answers through
 * selectionCallback, which turns the chosen photos into a path array and starts FiveCollageFrame.
 * selectedPosition and selectedPhotos are the state shared between the click listener and that
 * callback.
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

public class FiveCollageGrid extends AppCompatActivity {

    Toolbar toolbar;

    /**
     * Index of the last tapped grid cell. It is set before the picker opens and read by
     * selectionCallback when the picker returns, so it names the layout the photos belong to.
     */
    Integer selectedPosition;
    /**
     * Sent to GalleryFinal with each picker request and handed back to the callback, which does
     * not check it.
     */
    Integer requestCode;
    /**
     * Holds the photos from the latest successful pick. It is created in onCreate, which always
     * runs before any grid tap can open the picker.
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
     * Thumbnail drawables in grid order, so a grid position is also an index here. For example,
     * tapping the third cell gives position 2 and thumb_collage_5_3.
     */
    public Integer[] thumbnails = {
            R.drawable.thumb_collage_5_1 , R.drawable.thumb_collage_5_2 ,
            R.drawable.thumb_collage_5_3 , R.drawable.thumb_collage_5_4 ,
            R.drawable.thumb_collage_5_5 , R.drawable.thumb_collage_5_6 ,
            R.drawable.thumb_collage_5_7 , R.drawable.thumb_collage_5_8 };

    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Runs only after a grid tap has opened the picker, so selectedPosition already holds that
     * tap's index.
     */
    private GalleryFinal.OnHanlderResultCallback selectionCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
            // A null list ends the handler without starting the frame screen and leaves the
            // previous selection in place.
            if(photoList ==null) {
                return;
            }

            // Clearing first makes each pick replace the earlier one instead of adding to it.
            // Picking three photos after a five-photo pick leaves three entries.
            selectedPhotos.clear();
            selectedPhotos.addAll(photoList);

            // Copies the paths in list order into an array of the same size, so three photos give
            // a three-element array. FiveCollageFrame receives it under Path and the layout index
            // under Position.
            String[] stringArray = new String[selectedPhotos.size()];
            for (int count = 0; count < stringArray.length; count++)
                stringArray[count] = selectedPhotos.get(count).getPhotoPath();

            Intent intent = new Intent(getApplicationContext(), FiveCollageFrame.class);
            intent.putExtra("Position", selectedPosition);
            intent.putExtra("Path", stringArray);
            startActivity(intent);


        }

        @Override
        public void onHanlderFailure(int requestCode, String s) {
            // Shows the picker's failure message; no activity is started.
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onBackPressed() {
        // The ad gets the back press first, then the default handling finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, so this comes before
        // setContentView; requesting them later makes Android throw.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_five);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // take the title and up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("خمس اطارات");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder adbuilder = new AdRequest.Builder();
        AdRequest adReq = adbuilder.build();

        adView.loadAd(adReq);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);

        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        backgroundBlurLayer.setImageResource(ThumbnailResources.backgroundResId);
        adView.loadAd(adReq);

        requestCode = 1000;

        themeConfig = new ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .b(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent).d(R.color.transpent).b(R.color.transpent)
                .a(R.color.white).g(R.color.transpent).c(Color.BLACK).build();

        // The loader, theme and function configs are built once here and reused by every picker
        // opening in the click listener below.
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

        // Grid View
        final GridView gridview = (GridView) findViewById(R.id.art_grid_view);
        gridview.setAdapter(new ThumbnailAdapter(getApplicationContext(), thumbnails));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selectedPosition=position;

                // A fresh CoreConfig is built on each tap and passed to the static
                // GalleryFinal.init before opening, so the picker runs with this screen's loader,
                // theme and options. The pause-on-scroll listener is a new ImageFilterOptions made
                // with the same arguments as montageOptions.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageLoader, themeConfig)
                                .setFunctionConfig(functionConfig)
                                .setPauseOnScrollListener(new ImageFilterOptions(false, true))
                                .build();
                GalleryFinal.init(coreConfig);
                // Allows at most five photos, and the result arrives through selectionCallback.
                GalleryFinal.openGalleryMuti(requestCode, 5, selectionCallback);
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the toolbar shows only its title and up
        // arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate. It closes this screen, and the
        // item is still passed to the superclass.
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
