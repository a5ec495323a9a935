/*
 * Hosts a WebView that loads the server's login page for the identity the launching intent
 * carries: the PAN_USER extra opens the user page, otherwise the PAN_DLR extra opens the dealer
 * page. JavaScript, DOM storage and cookies, including third-party cookies, are enabled. A
 * JsInterface object is exposed to page scripts as AndroidApp, so a page can ask the activity to
 * call its playVideo() or to replace the page with HTML it supplies. WebView state is saved and
 * restored with the activity, and the first load happens only on a fresh start.
 */
package com.zenvarel.STC;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private WebView mywebview;
    /**
     * When extras exist but lack a key, getString returns null, which is what the null checks in
     * onCreate test; with no extras at all both stay "" and the user page loads with an empty
     * mymac.
     */
    private String xstudent="";
    private String xdealer="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mywebview = findViewById(R.id.WebView);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        mywebview.setWebViewClient(new Browser_home());


        mywebview.setWebChromeClient(new MyChrome());

        WebSettings  webSettings = mywebview.getSettings();
        // JavaScript must be on for the page to call AndroidApp and for the javascript:playVideo()
        // call to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);


        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(mywebview, true);


        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                xstudent = extras.getString("PAN_USER");
                xdealer = extras.getString("PAN_DLR");
            }

            // Added before any page loads, so scripts on the first page can already see
            // AndroidApp.
            mywebview.addJavascriptInterface(new JsInterface(), "AndroidApp");
            // On recreation savedInstanceState is non-null and onRestoreInstanceState restores the
            // WebView's history, so the first load is skipped; posting runs it on the UI thread
            // after onCreate returns.
            if (savedInstanceState == null) mywebview.post(new Runnable() {
                public void run() {
                    // xstudent is tested first, so an intent carrying both extras opens the user
                    // page; LoginZenvarel sends only PAN_USER and LoginDlr sends only PAN_DLR.
                    if (xstudent != null)
                    {
                        // The value is appended as is, without encoding, for example mymac=9876$12
                        // for a LoginZenvarel user.
                        String xstd = "https://app-server.example/Login?mymac=" + xstudent;
                        mywebview.loadUrl(xstd);
                    }
                    else if (xdealer != null)
                    {
                        String xdlr = "https://app-server.example/DLRLogin?mymac=" + xdealer;
                        mywebview.loadUrl(xdlr);
                    }
                } });
        } catch (Exception e) {    }
    }

    class Browser_home extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Copies each finished page's title into the activity title.
            setTitle(view.getTitle());
            super.onPageFinished(view, url);
        } }

    class JsInterface {
        @JavascriptInterface
        public void startVideo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs the page's own playVideo() function in the current document.
                    mywebview.loadUrl("javascript:playVideo()");
                } });}

        @JavascriptInterface
        public void LoadPDF(final String html) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() { mywebview.loadData(html, "text/html", "UTF-8");
                } });}
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's back/forward list into the same bundle; onRestoreInstanceState reads
        // it back, and its presence makes onCreate skip the first load.
        mywebview.saveState(outState);
    }
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mywebview.restoreState(savedInstanceState);
    }

    class MyChrome extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;

    }

    /**
     * Same helper and keys as in the login activities, backed by the same default preferences
     * file.
     */
    public static class SaveSharedPreference
    {
        static final String PREF_USER_NAME= "PAN_LOGIN";
        static final String PREF_DLR_NAME= "PAN_DLRLOGIN";
        static SharedPreferences getSharedPreferences(Context ctx)
        {
            return PreferenceManager.getDefaultSharedPreferences(ctx);
        }

        public static void setUserName(Context ctx, String userName)
        {
            SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
            editor.putString(PREF_USER_NAME, userName);
            editor.apply();
        }

        public static String getUserName(Context ctx)
        {
            return getSharedPreferences(ctx).getString(PREF_USER_NAME, "");
        }

        public static void setDLRName(Context ctx, String userName)
        {
            SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
            editor.putString(PREF_DLR_NAME, userName);
            editor.apply();
        }

        public static String getDLRName(Context ctx)
        {
            return getSharedPreferences(ctx).getString(PREF_DLR_NAME, "");
        }
    }
}
