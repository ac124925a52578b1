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

import cn.finalteam.galleryfinal.a_2;
import cn.finalteam.galleryfinal.b.b;
import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.c_2;
import cn.finalteam.galleryfinal.e;
import cn.finalteam.galleryfinal.i;

import com.PelteVio.photomontage.data.ThumbnailResources;
import com.PelteVio.photomontage.ThumbnailAdapter;
import com.PelteVio.photomontage.loader.DefaultImageLoader;
import com.PelteVio.photomontage.loader.ImageFilterOptions;
import com.Machdevone.Photoeditor.montagenscolagem.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.d_2;
import com.startapp.android.publish.adsCommon.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of single-frame collage layouts. A click records the position, and the first selected photo
 * plus that position go to OneCollageFrame.
 */
public class OneCollageGrid extends AppCompatActivity {

    Toolbar toolbar;

    /**
     * Set by the latest grid click and sent as "Position". It remains null until a click occurs.
     */
    Integer selectedPosition;
    Integer requestCode;
    /**
     * This is assigned only in onCreate, so selectionCallback depends on onCreate having run.
     */
    private List<b> selectedPhotos;
    AdView adView;

    ImageView backgroundBlurLayer;
    ImageFilterOptions montageOptions;
    b_2 functionConfig;
    a_2 coreConfig;
    i themeConfig;
    e imageLoader;

    /**
     * The grid adapter is built from this array, so a click position indexes it. Reordering
     * changes which thumbnail a forwarded "Position" refers to.
     */
    public Integer[] thumbnails = {
            R.drawable.thumb_collage_1_1 , R.drawable.thumb_collage_1_2 ,
            R.drawable.thumb_collage_1_3 , R.drawable.thumb_collage_1_4 ,
            R.drawable.thumb_collage_1_5 , R.drawable.thumb_collage_1_6 ,
            R.drawable.thumb_collage_1_7 , R.drawable.thumb_collage_1_8 };


    private d_2 startAppAd = new d_2(this);

    /**
     * A null list returns without navigating. requestCode goes unread in both handlers, so the
     * shared 1000 is never checked.
     */
    private c_2.a selectionCallback = new c_2.a() {
        @Override
        public void a(int requestCode, List<b> photoList) {
            if(photoList ==null) {
                return;
            }

            // Only null is filtered out, so the get(0) below needs at least one photo in the list.
            selectedPhotos.clear();
            selectedPhotos.addAll(photoList);

            // A single frame only uses the first selected photo
            String stringArray = selectedPhotos.get(0).a();

            Intent intent = new Intent(getApplicationContext(), OneCollageFrame.class);
            intent.putExtra("Position", selectedPosition);
            // "Path" is a single String here, unlike the String[] the other collage grids send
            // under this key.
            intent.putExtra("Path", stringArray);
            startActivity(intent);

        }

        // On error, the message is shown as a short toast and this screen stays open.
        @Override
        public void a(int requestCode, String s) {
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onBackPressed() {
        // This is called ahead of super.onBackPressed(), while the activity is still open.
        startAppAd.h();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must run before setContentView, so the window calls come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_one);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // getSupportActionBar() returns this toolbar only after setSupportActionBar, so the two
        // calls below rely on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("اطار واحد");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        e_2.a(this, "YOUR_STARTAPP_APP_ID", true);
        startAppAd.a(this, savedInstanceState);

        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        backgroundBlurLayer.setImageResource(ThumbnailResources.backgroundResId);

        adView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder adbuilder = new AdRequest.Builder();
        AdRequest adReq = adbuilder.build();

        adView.loadAd(adReq);

        // Grid View
        final GridView gridview = (GridView) findViewById(R.id.art_grid_view);

        requestCode = 1000;

        themeConfig = new i.a()
                .a(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .b(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent).d(R.color.transpent).b(R.color.transpent)
                .a(R.color.white).g(R.color.transpent).c(Color.BLACK).a();

        imageLoader = new DefaultImageLoader();
        montageOptions = new ImageFilterOptions(false, true);
        functionConfig = new b_2.a()
                .d(true)
                .a(true)
                .b(true)
                .c(true)
                .h(true)
                .f(false)
                .e(false)
                .g(false)
                .a();

        selectedPhotos = new ArrayList<>();

        gridview.setAdapter(new ThumbnailAdapter(getApplicationContext(), thumbnails));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // This is stored before the request so the callback can forward it as "Position".
                selectedPosition=position;

                // This is rebuilt on every click from the onCreate configs and passed in before
                // the request.
                coreConfig = new a_2.a(getApplicationContext(), imageLoader, themeConfig)
                        .a(functionConfig)
                        .a(new ImageFilterOptions(false, true))
                        .a();
                c_2.a(coreConfig);
                // Unlike the four-, five- and six-frame grids, no count argument is passed here.
                c_2.a(requestCode, selectionCallback);

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, and returning true still allows an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes this activity rather than navigating to a parent, and super still receives
        // the item.
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
