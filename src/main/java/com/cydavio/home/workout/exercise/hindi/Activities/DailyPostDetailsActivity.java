/*
 * Shows one daily post: a heading, its translation and an HTML body in a WebView, with a share
 * button. The post comes either from the server, fetched by the "id" extra through Retrofit, or
 * ready-made as the Parcelable "DailyPostModel" extra. Both paths end in SetWebview, which fills
 * the views and hides the progress bar shown at start. A failed or empty fetch hides the bar and
 * shows a toast instead.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.common.ApiService;
import com.cydavio.home.workout.exercise.hindi.common.RetrofitClient;
import com.cydavio.home.workout.exercise.hindi.model.DailyPostModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyPostDetailsActivity extends BaseActivity {

    TextView txttitle,txttitletranslate;
    WebView word_desc;
    /**
     * Holds the server reply; only its first element is used.
     */
    List<DailyPostModel> lstDailypost;
    /**
     * The post on screen, set by either load path before SetWebview reads it.
     */
    DailyPostModel objDailyPostModel;
    private ProgressBar progressBar;
    ImageButton btnimageShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_post_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        word_desc = findViewById(R.id.desc);
        txttitle = findViewById(R.id.txtWordTitle);
        txttitletranslate= findViewById(R.id.txtWordTitleTranslate);
        btnimageShare =  findViewById(R.id.btnimageShare);
        progressBar = findViewById(R.id.progress_bar_details);
        // Stays visible until SetWebview or onFailure hides it.
        progressBar.setVisibility(View.VISIBLE);

        // The launching intent must carry extras. A non-null "id" takes the network path over the
        // Parcelable extra.
        if (getIntent().getExtras().getString("id") != null) {
            String id = getIntent().getExtras().getString("id");

            ApiService.IApiLink service = RetrofitClient.getRetrofitInstance().create(ApiService.IApiLink.class);

            // enqueue runs the request off the main thread, and on Android Retrofit delivers the
            // callbacks on the main thread, so they may touch the views directly.
            service.getWordofthedaybyid(id).enqueue(new Callback<List<DailyPostModel>>() {
                @Override
                public void onResponse(Call<List<DailyPostModel>> call, Response<List<DailyPostModel>> response) {
                    // body() is null for a non-success HTTP status, which the check below treats
                    // like an empty list.
                    lstDailypost = response.body();
                    // An error status or a list without the post is shown as a failed load.
                    if (lstDailypost == null || lstDailypost.isEmpty()) {
                        // Calling onFailure directly reuses its progress-bar and toast handling
                        // for this case.
                        onFailure(call, new IllegalStateException("No post " + id));
                        return;
                    }
                    objDailyPostModel = lstDailypost.get(0);

                    SetWebview();
                }

                @Override
                public void onFailure(Call<List<DailyPostModel>> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(DailyPostDetailsActivity.this, "Unable to load data.Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            });


        }
        else {
            Bundle b = getIntent().getExtras();

            objDailyPostModel = b.getParcelable("DailyPostModel");

            SetWebview();
        }
        btnimageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Home workout");

                    // Builds the text from what the title views show, e.g. "\nHeading -
                    // Translation\n\n" followed by the store link, so it reflects whichever path
                    // filled the views.
                    String shareText="\n" + txttitle.getText() +" - "+ txttitletranslate.getText() +"\n\n";
                    share.putExtra(Intent.EXTRA_TEXT, shareText
                            + "https://play.google.com/store/apps/details?id=com.cydavio.home.workout.exercise.hindi"
                            +"  \n\n");

                    startActivity(Intent.createChooser(share, "choose one"));

                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Must run only after objDailyPostModel is set, since every line reads from it.
     */
    private void SetWebview() {
        txttitle.setText(objDailyPostModel.getPostHeading());
        txttitletranslate.setText(objDailyPostModel.getPostHeadingTranslate());
        word_desc.setFocusableInTouchMode(false);
        word_desc.setFocusable(false);

        WebSettings setting = word_desc.getSettings();
        setting.setDefaultTextEncodingName("UTF-8");

        // loadData with "base64" keeps characters such as '#' and '%' in the HTML from being read
        // as URL escapes. getBytes uses the platform charset, UTF-8 on Android, which matches the
        // declared charset.
        String encodedHtml = Base64.encodeToString(objDailyPostModel.getPostDescription().getBytes(),
                Base64.DEFAULT);
        word_desc.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so layout inflation goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action-bar up arrow, enabled in onCreate, acts as back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
