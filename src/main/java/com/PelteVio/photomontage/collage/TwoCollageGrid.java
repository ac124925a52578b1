/*
 * Shows a grid of two-photo collage layouts; tapping one opens the GalleryFinal multi-photo picker
 * with room for two photos. The tapped index is stored in selectedPosition, and the result
 * callback turns the picked photos into a path array and starts TwoCollageFrame with both values.
 * The theme and function configs are built once in onCreate and reused, while the core config and
 * GalleryFinal's global init are redone on each tap. A banner ad is loaded when the screen is
 * created.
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

import java.util.ArrayList;
import java.util.List;

public class TwoCollageGrid extends AppCompatActivity
{
    Toolbar toolbar;
    CoreConfig coreConfig;
    FunctionConfig functionConfig;
    ThemeConfig themeConfig;
    ImageLoader imageLoader;
    ImageFilterOptions imageFilter;

    ImageView blurLayer;
    /**
     * A fixed 1000 that is handed to the picker; onHanlderSuccess receives it but does not check
     * it.
     */
    Integer requestCode;
    /**
     * The last tapped grid index. It is null until a tap happens and is sent to TwoCollageFrame
     * under "Position".
     */
    Integer selectedPosition;
    /**
     * Cleared and refilled on every successful pick, so it only ever holds the latest selection.
     */
    private List<PhotoInfo> selectedMedia;

    AdView adView;

    /**
     * Array indexes double as layout positions: tapping the third cell sends Position 2.
     */
    public Integer[] thumbnails = {
            R.drawable.thumb_collage_2_1,
            R.drawable.thumb_collage_2_2,
            R.drawable.thumb_collage_2_3,
            R.drawable.thumb_collage_2_4,
            R.drawable.thumb_collage_2_5,
            R.drawable.thumb_collage_2_6,
            R.drawable.thumb_collage_2_7,
            R.drawable.thumb_collage_2_8,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and fullscreen flags are set before super.onCreate and setContentView,
        // because window features cannot be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_two);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("اطارين");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        blurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        // The shared static background resource id makes this screen's backdrop match the other
        // grid screens.
        blurLayer.setImageResource(ThumbnailResources.backgroundResId);

        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        requestCode = 1000;
        // Declared final because the click listener below reads this local variable.
        final GridView gridview = (GridView) findViewById(R.id.art_grid_view);

        // One theme instance is reused by each core config built in the click listener.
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

        // Passing the thumbnail array keeps the adapter positions equal to the array indexes used
        // as "Position".
        gridview.setAdapter(new ThumbnailAdapter(this.getApplicationContext(), thumbnails));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved before the picker opens, because the success callback reads this field
                // when it builds the intent.
                selectedPosition=position;
                //在这里传入自定义主题
                coreConfig = new CoreConfig.Builder(TwoCollageGrid.this.getApplicationContext(), imageLoader, themeConfig)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new ImageFilterOptions(false, true))
                        .build();
                // This resets GalleryFinal's global configuration. It has to run before the open
                // call so the picker uses this screen's theme and functions.
                GalleryFinal.init(coreConfig);
                // The limit of two matches the two-frame layouts; GalleryFinal enforces the cap in
                // its own picker.
                GalleryFinal.openGalleryMuti(requestCode, 2, resultListener);
            }
        });

    }
    private GalleryFinal.OnHanlderResultCallback resultListener = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null list launches nothing. An empty one still starts TwoCollageFrame, with a
            // zero-length path array.
            if (resultList != null) {
                selectedMedia.clear();
                selectedMedia.addAll(resultList);
                // Paths are copied in the order GalleryFinal returned them; two picks give a
                // two-element array.
                String [] path=new String[selectedMedia.size()];
                for(int i=0;i<path.length;i++){
                    path[i]=selectedMedia.get(i).getPhotoPath();
                }

                Intent intent=new Intent(getApplicationContext(),TwoCollageFrame.class);
                intent.putExtra("Path",path);
                intent.putExtra("Position",selectedPosition);
                startActivity(intent);

            }
        }
        @Override
        public void onHanlderFailure(int reqeustCode, String errorMsg) {
            // Failures show the library's message briefly and leave the grid open.
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    };
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still lets the toolbar menu be shown, empty.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity, then the superclass handling runs.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
