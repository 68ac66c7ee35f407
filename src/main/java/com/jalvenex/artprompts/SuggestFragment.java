/*
 * Sends a typed prompt suggestion to a web form as a URL-encoded POST and shows the outcome in a
 * toast. onViewCreated finds the input field and attaches a MainClickListener, built with this
 * fragment, to the submit button. SubmitTask takes the form URL and the entry text, posts them off
 * the main thread with OkHttp, and onPostExecute reports success or error and clears the input on
 * success.
 */
package com.jalvenex.artprompts;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.billing.MainClickListener;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//Fragment for submitting prompt suggestions
public class SuggestFragment extends Fragment
{
    //form url
    public static String formUrl = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse";
    //form entry key
    public static String formEntryKey = "entry.1837340236";


    public boolean inputReady;
    public EditText suggestInput;
    /**
     * Matches the body built in SubmitTask: a single key=value pair encoded as UTF-8.
     */
    public static final MediaType formMediaType
            = MediaType.get("application/x-www-form-urlencoded; charset=utf-8");

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_suggest, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        suggestInput = I.findViewById(R.id.suggest_prompt_input);
        inputReady = true;

        TextView label = I.findViewById(R.id.main_text_suggest);
        label.setMovementMethod(LinkMovementMethod.getInstance());

        I.findViewById(R.id.submit_prompt).setOnClickListener(new MainClickListener(this));
    }


    public class SubmitTask extends AsyncTask<String, Void, Boolean>
    {
        @Override
        public Boolean doInBackground(String... params) {
            boolean success = true;
            OkHttpClient httpClient;
            Request httpRequest;
            String formParams;
            String urlString;
            String stringEntry;

            // params[0] is expected to be the target URL and params[1] the raw suggestion text.
            urlString = params[0];
            stringEntry = params[1];

            formParams = "";

            try {
                // This produces formEntryKey=encoded text. URLEncoder uses form encoding, so "a
                // b&c" becomes a+b%26c.
                formParams += formEntryKey + "=" + URLEncoder.encode(stringEntry, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                // Nothing sets success back to true, so the task returns false even if the later
                // post succeeds.
                success = false;
            }


            try {
                httpClient = new OkHttpClient();

                RequestBody body = RequestBody.create(formMediaType, formParams);

                httpRequest = new Request.Builder().url(urlString).method("POST", body).build();

                Call call = httpClient.newCall(httpRequest);
                // Leaving this block closes the response, which releases its connection.
                try (Response response = call.execute()) {
                    // An error status from the form is a failure too.
                    if (!response.isSuccessful()) success = false;
                }

            } catch (IOException ex) {
                // Network failures from building or executing the call are returned as false, not
                // thrown.
                success = false;
            }

            return success;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // The toast and the input reset run only when F() is true.
            if(F()) {
                Toast.makeText(q(), result ? getResources().getString(R.string.toast_suggest_success) : getResources().getString(R.string.toast_suggest_error), Toast.LENGTH_LONG).show();
                // After a failure the suggestion stays in the field for another try.
                if (result) SuggestFragment.this.suggestInput.setText("");
            }
        }
    }
}
