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

import okhttp3.Response;

import v8.d_2;
import v8.p_2;
import v8.q_2;
import v8.s_2;
import v8.u_2;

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
     * This matches the URL-encoded body built in SubmitTask.
     */
    public static final p_2 formMediaType
            = p_2.a("application/x-www-form-urlencoded; charset=utf-8");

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
        // Set only after the input view has been found.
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
            q_2 httpClient;
            s_2 httpRequest;
            String formParams;
            String urlString;
            String stringEntry;

            urlString = params[0];
            stringEntry = params[1];

            formParams = "";

            try {
                // Encoding keeps spaces, ampersands and equals signs in the suggestion from
                // breaking the form body.
                formParams += formEntryKey + "=" + URLEncoder.encode(stringEntry, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                success = false;
            }


            try {
                httpClient = new q_2();

                u_2 body = u_2.a(formMediaType, formParams);

                httpRequest = new s_2.b_2().d(urlString).c("POST", body).a();

                d_2 call = new d_2(httpClient, httpRequest);
                try (Response response = call.a()) {
                    // An error status from the form is a failure too.
                    if (!response.isSuccessful()) success = false;
                }

            } catch (IOException ex) {
                success = false;
            }

            return success;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // The toast and clearing run only when F() holds. The field is cleared only on
            // success, so a failed suggestion can be sent again.
            if(F()) {
                Toast.makeText(q(), result ? y().getString(R.string.toast_suggest_success) : y().getString(R.string.toast_suggest_error), Toast.LENGTH_LONG).show();
                if (result) SuggestFragment.this.suggestInput.setText("");
            }
        }
    }
}
