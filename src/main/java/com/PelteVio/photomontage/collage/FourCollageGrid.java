/*
 * Shows eight four-photo collage layouts in a grid and gathers up to four photos for the one the
 * user taps. onCreate prepares the full-screen window, toolbar, StartApp and banner ads,
 * background and GalleryFinal configs, then binds the thumbnails to the grid. Each tap records its
 * position, initialises GalleryFinal and opens the multi-photo picker. selectionCallback then
 * packs the chosen paths into an array and starts FourCollageFrame with that array and the
 * recorded position. The click listener and the callback share selectedPosition and
 * selectedPhotos.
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

public class FourCollageGrid extends AppCompatActivity {

    Toolbar toolbar;

    /**
     * Written by each grid tap before the picker opens and read by the callback, so it tells
     * FourCollageFrame which layout was chosen.
     */
    Integer selectedPosition;
    /**
     * Fixed at 1000 in onCreate and passed to every picker request; the callback ignores the value
     * it gets back.
     */
    Integer requestCode;
    /**
     * The latest pick's photos. It is assigned in onCreate, before any tap can trigger the
     * callback that fills it.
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
     * Grid position maps straight to an index here: position 0 shows thumb_collage_4_1 and
     * position 7 shows thumb_collage_4_8.
     */
    public Integer[] thumbnails = {R.drawable.thumb_collage_4_1, R.drawable.thumb_collage_4_2,
            R.drawable.thumb_collage_4_3, R.drawable.thumb_collage_4_4, R.drawable.thumb_collage_4_5,
            R.drawable.thumb_collage_4_6, R.drawable.thumb_collage_4_7, R.drawable.thumb_collage_4_8};

    /**
     * Built during field initialisation with this activity, and used only in onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    private GalleryFinal.OnHanlderResultCallback selectionCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
            // Without a list nothing is navigated to, and the earlier selection stays as it was.
            if(photoList ==null) {
                return;
            }

            // Replacing rather than appending means a pick of two photos after an earlier pick of
            // four leaves exactly two.
            selectedPhotos.clear();
            selectedPhotos.addAll(photoList);

            // Paths keep the order of the returned list; for example, four photos give an array of
            // length four, sent under the Path key.
            String[] stringArray = new String[selectedPhotos.size()];
            for (int count = 0; count < stringArray.length; count++)
                stringArray[count] = selectedPhotos.get(count).getPhotoPath();

            Intent intent = new Intent(getApplicationContext(), FourCollageFrame.class);
            intent.putExtra("Position", selectedPosition);
            intent.putExtra("Path", stringArray);
            startActivity(intent);


        }

        @Override
        public void onHanlderFailure(int requestCode, String s) {
            // Surfaces the picker's error text in a short toast and stays on this screen.
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onBackPressed() {
        // The StartApp ad handles the back press before the activity's own back behaviour runs.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Requested before super.onCreate and setContentView, because Android rejects window
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_four);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // getSupportActionBar only works after this call, which is why the title and up arrow are
        // set afterwards.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("اربعة اطارات");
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

        // One loader, theme config and function config serve every picker opening started from the
        // grid.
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

        // The adapter is given the eight ids in the order above, which fixes the position each
        // thumbnail reports on tap.
        gridview.setAdapter(new ThumbnailAdapter(getApplicationContext(), thumbnails));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selectedPosition=position;

                // CoreConfig is rebuilt and handed to the static GalleryFinal.init on every tap,
                // so the picker always opens with this screen's settings. A new ImageFilterOptions
                // with montageOptions' arguments serves as the pause-on-scroll listener.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageLoader, themeConfig)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new ImageFilterOptions(false, true))
                        .build();
                GalleryFinal.init(coreConfig);
                // Caps the selection at four photos; selectionCallback receives the result.
                GalleryFinal.openGalleryMuti(requestCode, 4, selectionCallback);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; returning true still lets the options menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id comes from the up arrow enabled in onCreate. Tapping it finishes this
        // activity, and the superclass still sees the item.
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
