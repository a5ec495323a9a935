/*
 * Runs a dealer login screen that checks a username and password against the server and, on
 * success, stores the username and opens MainActivity. The login button's listener checks that
 * both fields are filled, builds a GET URL with both values URL-encoded, and queues the request on
 * AsyncTask's serial executor so the blocking read happens off the UI thread. The whole response
 * body is read into a string. A runnable on the UI thread then searches it for status tokens and
 * either marks a field with an error or moves on to MainActivity. SaveSharedPreference wraps the
 * default shared preferences for two string keys.
 */
package com.zenvarel.STC;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Keeps no state in fields, so each click reads the text fields again and builds a new request.
 */
public class LoginDlr extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_dlr);
        Button button1 = findViewById(R.id.login);
        // Each click does its own validation, URL building and request, so a second click queues
        // another request behind any still running on the serial executor.
        button1.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        try
                        {
                            // Sets a permit-all thread policy on the calling UI thread; the
                            // request itself still runs on the executor thread further down.
                            StrictMode.ThreadPolicy threadPolicy= new StrictMode.ThreadPolicy.Builder().permitAll().build();
                            StrictMode.setThreadPolicy(threadPolicy);

                            EditText  textunam=findViewById(R.id.username);
                            // Clears any error from an earlier attempt first, so an old message is
                            // not left showing when this attempt fails in a different way.
                            textunam.setError(null);
                            String xunam=textunam.getText().toString();

                            EditText  textpass=findViewById(R.id.password);
                            textpass.setError(null);
                            String xpass=textpass.getText().toString();

                            // The username is checked before the password, so when both are blank
                            // only the username field gets the error and focus; the return stops
                            // before any network call.
                            if (xunam.isEmpty()) {
                                textunam.setError("Blank Mobile No. not allowed.");
                                textunam.requestFocus();
                                return;
                            }
                            if (xpass.isEmpty()) {
                                textpass.setError("Blank Password not allowed.");
                                textpass.requestFocus();
                                return;
                            }

                            URL url = null;
                            try {
                                // Both values are URL-encoded as UTF-8 so characters such as & or
                                // spaces stay inside their parameter; if the URL cannot be built,
                                // url stays null.
                                url = new URL("https://app-server.example/PanServ?op=ChkDLRLogin&xidno=" + URLEncoder.encode(xunam, "UTF-8") + "&xpass=" + URLEncoder.encode(xpass, "UTF-8"));
                            } catch (MalformedURLException e) {
                            } catch (Exception e) {
                            }

                            // The anonymous Runnable can only capture effectively final locals,
                            // and url is reassigned above, so a final copy is taken.
                            final URL xurl = url;
                            // SERIAL_EXECUTOR runs queued tasks one at a time on a background
                            // thread, which keeps the connect and read off the UI thread.
                            AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                            public void run() {
                            HttpURLConnection urlConnection = null;
                            try
                            {   assert xurl != null;
                                urlConnection = (HttpURLConnection) xurl.openConnection();
                                urlConnection.setRequestMethod("GET");
                                // Connecting and reading each give up after 10000 ms (10 seconds);
                                // a timeout during the read lands in the catch that shows the
                                // connect-failure toast.
                                urlConnection.setConnectTimeout(10000);
                                urlConnection.setReadTimeout(10000);
                            } catch (Exception e) {
                                // Toasts have to be shown from the UI thread, so this background
                                // task posts the toast through runOnUiThread.
                                runOnUiThread(new Runnable() { public void run() {
                                Toast.makeText(view.getContext(), "Unable to connect to Server.", Toast.LENGTH_SHORT).show(); } });
                            }

                            try
                            {
                                assert urlConnection != null;
                                InputStream inputStream = urlConnection.getInputStream();
                                InputStreamReader isReader = new InputStreamReader(inputStream);
                                StringBuilder line = new StringBuilder();
                                char current;
                                // Reads one char at a time until read returns -1 at end of stream;
                                // no charset is given, so the reader uses the platform default.
                                int data = isReader.read();
                                while(data != -1){

                                    // The next char is read before the current one is appended, so
                                    // the loop test always sees the newest read result.
                                    current = (char) data;
                                    data = isReader.read();
                                    line.append(current);
                                }

                                // The tokens are tested in this order and only the first match
                                // acts; a response with none of them leaves the screen unchanged
                                // and shows no message.
                                runOnUiThread(new Runnable() { public void run() { try {
                                if (line.toString().contains("PAN_REGNINVALID")) {
                                    textunam.setError("Invalid Registration No.");
                                    textunam.requestFocus();
                                } else if (line.toString().contains("PAN_ALREADYINUSE")) {
                                    textunam.setError("Some other Device logged in with same Username.");
                                    textunam.requestFocus();
                                } else if (line.toString().contains("PAN_PASSINVALID")) {
                                    textpass.setError("Incorrect Password");
                                    textpass.requestFocus();
                                } else if (line.toString().contains("<PAN_OK>")) {
                                    // Takes the text between <MESG> and </MESG>; 6 is the length
                                    // of "<MESG>". For "<PAN_OK><MESG>Hi</MESG>",
                                    // indexOf("<MESG>") is 8, so substring(14, 16) gives "Hi". If
                                    // </MESG> is missing, the end index is -1 and substring
                                    // throws, and the empty catch swallows it before the name is
                                    // saved.
                                    String xmesg = line.substring(line.indexOf("<MESG>") + 6, line.indexOf("</MESG>"));
                                    Toast.makeText(view.getContext(), xmesg, Toast.LENGTH_SHORT).show();
                                    // Stores the username under PAN_DLRLOGIN and passes it as the
                                    // PAN_DLR extra, which MainActivity uses to choose the dealer
                                    // start page.
                                    SaveSharedPreference.setDLRName(view.getContext(), xunam);
                                    Intent intent = new Intent(view.getContext(), MainActivity.class);
                                    intent.putExtra("PAN_DLR", xunam);
                                    startActivity(intent);
                                    // finish removes this login screen from the back stack, so
                                    // Back from MainActivity does not return to it.
                                    finish();
                                }
                                } catch (Exception e) {  } } });
                            }catch (Exception e) {
                                runOnUiThread(new Runnable() { public void run() {
                                Toast.makeText(view.getContext(), "Unable to connect to Server.", Toast.LENGTH_SHORT).show(); } });
                            } finally {
                                // Runs whether the read worked or not; the null check covers the
                                // case where openConnection failed.
                                if (urlConnection != null) {
                                    urlConnection.disconnect();
                                } } } });
                        } catch (Exception e) {  }

                    }
                });
    }
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Static helper over the default SharedPreferences, using the same two keys as the identical
     * helpers in the other activities, so all of them read and write the same values.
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
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later get in this process sees the new value.
            editor.apply();
        }

        public static String getUserName(Context ctx)
        {
            // Returns an empty string, not null, when the key was never set.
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
