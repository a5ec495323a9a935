/*
 * Runs a user login screen with a region picker. On creation it fetches a list of states from the
 * server into the first spinner. Picking a state fetches that state's districts into a second
 * spinner, and picking a district records its name and code. Both fetches run on AsyncTask's
 * serial executor and post their parsing and adapter updates back to the UI thread. The login
 * button continues only when the username and a district code are both non-empty; it saves
 * "username$code" and opens MainActivity with it. A text link clears the stored dealer name and
 * opens LoginDlr instead.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The activity is the selection listener for both spinners and tells them apart by view id in
 * onItemSelected.
 */
public class LoginZenvarel extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Parallel arrays whose starting values are replaced once a response is parsed; sttes matches
     * the state spinner's positions, and districts and districtCodes match the district spinner's
     * positions.
     */
    String[] sttes={ "Asia", "Africa", "South", "North","" };
    String[] districts={ "Asia", "Africa", "South", "North","" };
    String[] districtCodes={ "Asia", "Africa", "South", "North","" };
    String[]districtstmp={ "Asia", "Africa", "South", "North","" };
    /**
     * Both stay empty until a district is selected; an empty selDistrictCode blocks the login
     * button.
     */
    String selDistrict="";
    String selDistrictCode="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_zenvarel);

        // Sets a permit-all policy on the UI thread; the state request below still runs on the
        // executor thread.
        StrictMode.ThreadPolicy threadPolicy= new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);

        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
        public void run() {
        URL url = null;
        try {
            url = new URL("https://region-server.example/PanServ?op=GETSTATE");
        } catch (MalformedURLException e) {  } catch (Exception e) {  }

        HttpURLConnection urlConnection = null;
        try {
            // If the URL could not be built, url is null and this throws, which shows the
            // connect-failure toast.
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);
        } catch (Exception e) {
            runOnUiThread(new Runnable() { public void run() {
            Toast.makeText(LoginZenvarel.this, "Could Not connect to the Server!", Toast.LENGTH_SHORT).show(); } }); }


        String line="";
        try
        {   InputStream inputStream = urlConnection.getInputStream();
            InputStreamReader isReader = new InputStreamReader(inputStream);

            // Reads the whole body up to end of stream, appending one char at a time to line.
            int data = isReader.read();
            while(data != -1){
                char current = (char) data;
                data = isReader.read();
                line+=current;
            }
            final String xline = line;
            runOnUiThread(new Runnable() { public void run() { String line = xline;
            // The response is parsed only if it contains <STTE>; otherwise the spinner gets no
            // adapter and no message is shown.
            if(line.indexOf("<STTE>")>=0) {
                Spinner spino=findViewById(R.id.spinner);
                // The listener is attached only here, so state selections reach onItemSelected
                // only after a state list has arrived.
                spino.setOnItemSelectedListener(LoginZenvarel.this);

                // Removes the opening tags, cuts the text at the first </pre>, then splits on
                // closing tags. For example, "<STTE>A</STTE><STTE>B</STTE></pre>" becomes
                // "A</STTE>B</STTE>" and splits into ["A", "B"], because split drops trailing
                // empty strings. replaceAll takes a regex, but these tags contain no regex
                // metacharacters.
                line = line.replaceAll("<STTE>",  "");
                int zposi = line.indexOf("</pre>");
                if (zposi >= 0)
                    line = line.substring(0, zposi);


                // sttes is replaced by the parsed list so a spinner position indexes the same
                // state in onItemSelected.
                sttes = line.split("</STTE>");
                ArrayAdapter ad = new ArrayAdapter(LoginZenvarel.this,android.R.layout.simple_spinner_item, sttes);
                ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spino.setAdapter(ad);
            } } });

        }catch (Exception e) {
            runOnUiThread(new Runnable() { public void run() {
            Toast.makeText(LoginZenvarel.this, "Could Not connect to the Server!", Toast.LENGTH_SHORT).show(); } });
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();   }  } } });

        Button button1 = findViewById(R.id.login);

        button1.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        try
                        { EditText  textunam=findViewById(R.id.username);
                            textunam.setError(null);
                            String xunam=textunam.getText().toString();

                            // Continues only when both the username and a district code are
                            // non-empty; otherwise the click does nothing and shows no error.
                            if(!(xunam.equals("")  || selDistrictCode.equals("") ))
                            {     xunam=xunam + "$" + selDistrictCode;
                                SaveSharedPreference.setUserName(getApplicationContext(),xunam);
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                intent.putExtra("PAN_USER", xunam);
                                LoginZenvarel.this.startActivity(intent);
                                // Finishing removes this screen, so Back from MainActivity does
                                // not return to the picker.
                                finish();
                            }
                        } catch (Exception e) {  }
                    } });


        TextView dlogin=findViewById(R.id.t3);
        dlogin.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                                    // Clears any stored dealer name and passes an empty PAN_DLR
                                    // extra before switching to the dealer login screen.
                                    SaveSharedPreference.setDLRName(getApplicationContext(),"");
                                    Intent intent = new Intent(getApplicationContext(), LoginDlr.class);
                                    intent.putExtra("PAN_DLR", "");
                                    LoginZenvarel.this.startActivity(intent);
                                    finish(); } });
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // Both spinners report here; the view id decides whether a state or a district was picked.
        if (parent.getId() == R.id.spinner) {
            String xstte = sttes[position];
            // An empty state name starts no request.
            if (!xstte.equals("")) {
                AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                public void run() {
                URL url = null;
                try {
                    // The state name is URL-encoded as UTF-8 into the stte parameter.
                    url = new URL("https://region-server.example/PanServ?op=GETDIST&stte=" + URLEncoder.encode(xstte, "UTF-8"));
                } catch (MalformedURLException e) {
                } catch (Exception e) {
                }

                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                } catch (Exception e) {
                    runOnUiThread(new Runnable() { public void run() {
                    Toast.makeText(LoginZenvarel.this, "Could Not connect to the Server!", Toast.LENGTH_SHORT).show(); } });
                }

                String line = "";
                try {
                    InputStream inputStream = urlConnection.getInputStream();
                    InputStreamReader isReader = new InputStreamReader(inputStream);
                    int data = isReader.read();
                    while (data != -1) {
                        char current = (char) data;
                        data = isReader.read();
                        line += current;
                    }

                    final String xline = line;
                    runOnUiThread(new Runnable() { public void run() { String line = xline; try {
                    // Parsed only when the response contains <DCOD>; otherwise the district
                    // spinner stays as it was.
                    if (line.indexOf("<DCOD>") >= 0) {
                        Spinner dist = findViewById(R.id.distspinner);
                        dist.setOnItemSelectedListener(LoginZenvarel.this);

                        // Closing tags are removed and the text is split on <DCOD>, giving items
                        // of the form code<DNAM>name. For example,
                        // "<DCOD>01</DCOD><DNAM>X</DNAM><DCOD>02</DCOD><DNAM>Y</DNAM>" becomes
                        // "<DCOD>01<DNAM>X<DCOD>02<DNAM>Y" and splits into ["", "01<DNAM>X",
                        // "02<DNAM>Y"].
                        line = line.replaceAll("</DCOD>", "");
                        line = line.replaceAll("</DNAM>", "");

                        // Three separate split calls give three arrays of the same length, so
                        // writes into districts and districtCodes do not change districtstmp while
                        // the loop iterates over it.
                        districtstmp = line.split("<DCOD>");
                        districts = line.split("<DCOD>");
                        districtCodes = line.split("<DCOD>");

                        // Slot 0 is the placeholder entry; parsed districts follow it
                        int outIndex = 0;
                        // The empty code at position 0 means that choosing "Select District"
                        // leaves selDistrictCode empty and keeps login blocked; this entry takes
                        // the slot of split's leading empty string.
                        districts[outIndex] = "Select District";
                        districtCodes[outIndex] = "";

                        outIndex = 1;
                        // Each non-empty item is split on <DNAM> into code and name, written from
                        // slot 1 onward; in the example, districts becomes ["Select District",
                        // "X", "Y"] and districtCodes becomes ["", "01", "02"]. An item without
                        // <DNAM> makes xtmp[1] throw, and the catch below shows the toast.
                        for (String item : districtstmp) {
                            if (!(item.equals(""))) {
                                String[] xtmp = item.split("<DNAM>");
                                districts[outIndex] = xtmp[1];
                                districtCodes[outIndex] = xtmp[0];
                                outIndex = outIndex + 1;
                            }  }

                        ArrayAdapter ad = new ArrayAdapter(LoginZenvarel.this, android.R.layout.simple_spinner_item, districts);
                        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        dist.setAdapter(ad);
                    }
                    } catch (Exception e) {
                        // This catch already runs on the UI thread, so the toast is shown
                        // directly.
                        Toast.makeText(LoginZenvarel.this, "Could Not connect to the Server!", Toast.LENGTH_SHORT).show(); } } });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() { public void run() {
                    Toast.makeText(LoginZenvarel.this, "Could Not connect to the Server!", Toast.LENGTH_SHORT).show(); } });
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect(); }    }   } }); } }
        else if (parent.getId() == R.id.distspinner)
        {
            // Name and code are read from the same position, which keeps the pair in step with
            // each other.
            selDistrict="";
            selDistrict = districts[position];
            selDistrictCode="";
            selDistrictCode = districtCodes[position];
        } }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        return;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the new orientation as a toast; any other orientation value shows nothing.
     */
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
    }


    /**
     * Same helper and keys as in LoginDlr, backed by the same default preferences file.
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
