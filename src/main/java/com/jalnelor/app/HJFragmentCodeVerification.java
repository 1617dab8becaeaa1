/*
 * Runs the phone-number verification step: it shows the number being verified, takes the code the
 * user types, and posts it with the number and country code to the check-code endpoint. While the
 * request runs, a progress dialog is shown, and cancelling that dialog aborts the request through
 * the stored handle. When the server answers with a "yes" code status, the code, number and
 * country code go to the host activity through OnFragmentInteractionListener. Any other answer or
 * a failed request shows an alert instead. The "register again" button hands control back to the
 * host via retryRegistration, so the host activity must implement the listener.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnelor.app.backend.HJRequestParams;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentCodeVerification extends Fragment {

    private OnFragmentInteractionListener mListener;
    private EditText editTextCodeInput;
    private Button buttonContinue;
    private ProgressDialog dialog;
    private String mobileNumber;
    private String countryCode;
    private TextView textViewMobileNumber;
    private Button buttonRegister;

    /**
     * Handle of the most recent check request; the progress dialog's cancel listener uses it to
     * abort that request.
     */
    private RequestHandle requestCodeVerification;
    private boolean enableBypass = false;


    /**
     * Fragments must keep a public no-argument constructor so the system can recreate them;
     * newInstance is the intended way to supply data.
     */
    public HJFragmentCodeVerification() {

    }

    /**
     * The number and country code are kept in the arguments and read into fields in onCreate; the
     * label in onCreateView and the check request both read them from those fields.
     */
    public static HJFragmentCodeVerification newInstance(String mobileNumber, String countryCode) {
        HJFragmentCodeVerification fragment = new HJFragmentCodeVerification();
        fragment.mobileNumber = mobileNumber;
        fragment.countryCode = countryCode;
        Bundle args = new Bundle();
        args.putString("mobileNumber", mobileNumber);
        args.putString("countryCode", countryCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the progress dialog from outliving the fragment when it is
        // destroyed mid-request.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields set directly in newInstance do not survive recreation by the system, but the
        // arguments bundle does, so both values are restored from it here.
        Bundle args = getArguments();
        if (args != null) {
            mobileNumber = args.getString("mobileNumber");
            countryCode = args.getString("countryCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_code_verification, container, false);

        editTextCodeInput = (EditText) rootView.findViewById(R.id.edit_text_code_input);
        buttonContinue = (Button) rootView.findViewById(R.id.button_continue);
        textViewMobileNumber = (TextView) rootView.findViewById(R.id.textView_mobile_number);

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed; an empty field still triggers a request.
                String code = editTextCodeInput.getText().toString();
                sendVerificationCode(code);
            }
        });

        buttonRegister = (Button) rootView.findViewById(R.id.button_register_again);

        buttonRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on mListener having been set in onAttach.
                mListener.retryRegistration();
            }
        });

        String yourNumber = getString(R.string.your_number);
        // Shows the your_number string, a colon and a space, then the raw mobile number held in
        // the field.
        textViewMobileNumber.setText(yourNumber + ": " + mobileNumber);

        return rootView;
    }

    /**
     * The OK button's listener is empty, so pressing it only closes the alert.
     */
    private void showAlertWithMessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The code is written back into the input because continueNormally reads the token from that
     * field, not from this parameter.
     */
    public void sendVerificationCode(String code) {
        editTextCodeInput.setText(code);

        dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));
        // Touching outside the dialog cancels it, which fires the cancel listener below and aborts
        // the request.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (requestCodeVerification != null) {
                    // The cancel call runs on a background executor rather than on the UI thread
                    // that delivers onCancel.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            requestCodeVerification.cancel(true);
                        }
                    });
                }
            }
        });

        // A "00" prefix is added to the country code, so country code 44 is sent as
        // countrycode=0044, followed by the number and the typed code.
        StringBuilder urlString1 = new StringBuilder(Constants.kHJURLRegisterCheckCodeRequest + mobileNumber
                + "&countrycode=" + "00" + countryCode + "&code=" + code);

        RequestParams params = HJRequestParams.requestParams();

        String encoded = "";

        // Characters in the second argument stay as they are, so the query's & and = separators
        // survive, while spaces and other characters are percent-encoded (a code of "12 3" becomes
        // "12%203").
        encoded = Uri.encode(urlString1.toString(), "@&=*+-_.,:!?()/~'");
        final String finalUrl = encoded;
        requestCodeVerification = HJRestClient.post(finalUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A null activity means the fragment has been detached, so no dialog or alert is
                // touched.
                if (getActivity() == null) {
                    return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (Constants.isTesting) {
                    if (enableBypass) {
                        continueNormally();
                        return;
                    }
                }

                try {
                    JSONObject registerCheckCode = response.getJSONObject("registercheckcode");
                    // Only the exact status "yes" counts as success; any other status shows the
                    // server's message. A missing key throws JSONException, which is only printed,
                    // so no alert appears.
                    if (registerCheckCode.getString("codestatus").contentEquals("yes")) {
                        continueNormally();
                    } else {
                        String message = registerCheckCode.getString("message");
                        showAlertWithMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() == null) {
                    return;
                }
                // This overload handles failures whose body is plain text or absent, such as a
                // lost connection.
                dialog.dismiss();
                showAlertWithMessage(getString(R.string.check_internet_connection));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() == null) {
                    return;
                }
                // This overload handles error responses that came back as JSON.
                dialog.dismiss();
                showAlertWithMessage(getString(R.string.ar_text_error_in_internet_try_again_later));
            }
        });
    }

    /**
     * Sends the current input text as the token; if the fragment is detached, nothing happens.
     */
    private void continueNormally() {
        if (mListener != null) {
            mListener.continueNormally(
                    editTextCodeInput.getText().toString(),
                    mobileNumber,
                    countryCode
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here, and the exception is
            // rethrown with a clearer message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks arriving after detachment do not reach the old activity.
        mListener = null;
    }


    public interface OnFragmentInteractionListener {

        /**
         * Called with the code the server accepted, plus the number and country code it was
         * checked against.
         */
        void continueNormally(String token, String mobileNumber, String countryCode);

        void retryRegistration();
    }

}
