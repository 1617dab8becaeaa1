/*
 * Collects a username and a password typed twice for registration, checks each with the server,
 * and submits them with the mobile number, code and country code that the host sets beforehand.
 * Leaving a field or pressing continue starts server checks; each accepted check sets a validity
 * flag, and any edit to that field clears it. The continue flag lets whichever check finishes
 * last, with both flags set, call sendRegistrationRequest. That method posts the form and hands a
 * successful response to the hosting activity through OnFragmentInteractionListener. A failed
 * check is retried up to three times before an alert is shown.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJRequestParams;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentUsernameSelection extends Fragment {
    /**
     * Host activity, cast in onAttach and cleared in onDetach; only the successful registration
     * path calls it.
     */
    private OnFragmentInteractionListener mListener;
    private EditText editTextUsername;
    private EditText editTextPassword;
    private EditText editTextRepeatPassword;
    private Button buttonContinue;
    private ProgressBar progressActivityUsernameChecking;
    private ProgressBar progressActivityPasswordChecking;
    /**
     * Shown while the registration post runs; each send replaces it, and every registration
     * callback that reaches the views dismisses it.
     */
    private ProgressDialog dialog;

    private String mobileNumber;
    private String secretCode;
    private String countryCode;
    /**
     * Handle of the latest registration post; sendRegistrationRequest will not start another while
     * this one is neither cancelled nor finished, and the dialog's cancel listener cancels it.
     */
    private RequestHandle requestHandleRegistration;

    /**
     * Count consecutive failed checks. A success resets the count, and a failure that finds the
     * count already above 2 resets it and shows an alert instead of retrying, so one check makes
     * at most four attempts.
     */
    private int counterPasswordValidityRequest = 0;
    private int counterUsernameValidityRequest = 0;

    /**
     * Must be set before registration is submitted; the value goes out as the mobile parameter.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public HJFragmentUsernameSelection() {
        // Required empty public constructor
    }

    /**
     * Sent as the code parameter of the registration post.
     */
    public void setSecretCode(String code) {
        secretCode = code;
    }

    /**
     * Sent as the countrycode parameter of the registration post.
     */
    public void setCountryCode(String code) {
        countryCode = code;
    }

    public interface OnFragmentInteractionListener {
        void registrationSuccess(JSONObject jsonObject, String userName, String password);
    }

    /**
     * True only after the server accepted the current password; edits to either password field
     * reset it.
     */
    private boolean passwordValid;
    private void setPasswordValid(boolean _status) {
        passwordValid = _status;
    }
    private boolean isPasswordValid() {
        return passwordValid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_username_selection, container, false);

        editTextUsername = view.findViewById(R.id.edit_text_username_input);
        editTextPassword = view.findViewById(R.id.edit_text_password_input);
        editTextRepeatPassword = view.findViewById(R.id.edit_text_repeat_password_input);
        buttonContinue = view.findViewById(R.id.button_continue);
        progressActivityUsernameChecking = view.findViewById(R.id.progress_activity_user_name_validation);
        progressActivityPasswordChecking = view.findViewById(R.id.progress_activity_password_validation);

        // Leaving the field with an unconfirmed name starts a check. The visible spinner tells the
        // callback that the check came from a focus change, so it hides the spinner instead of
        // pulling focus back.
        editTextUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (isUsernameValid() != true) {
                        progressActivityUsernameChecking.setVisibility(View.VISIBLE);
                        checkUsernameAvailability();
                    }
                }
            }
        });

        // Same as the username field: a focus-loss check marked by the visible spinner.
        editTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (isPasswordValid() != true) {
                        progressActivityPasswordChecking.setVisibility(View.VISIBLE);
                        checkPasswordValidity();
                    }
                }
            }
        });

        editTextUsername.setFocusable(true);
        editTextUsername.setFocusableInTouchMode(true);

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonContinuePushed();
            }
        });

        // Any edit cancels an earlier server approval, so the next continue checks the password
        // again.
        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPasswordValid(false);
            }
        });


        // The repeat field also resets password validity, although only the first field is sent
        // for checking.
        editTextRepeatPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setPasswordValid(false);
            }
        });

        // Editing the name cancels its confirmation, so a changed name is checked again before it
        // is submitted.
        editTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setUsernameValid(false);
            }
        });

        editTextUsername.requestFocus();
        return view;
    }

    /**
     * Runs local checks in order and stops at the first problem, focusing its field: empty
     * username, empty password, an unconfirmed field still showing a server error, then a mismatch
     * between the two passwords. If none applies, it sets the continue flag and starts both server
     * checks, so registration starts from whichever callback finds both flags set.
     */
    private void buttonContinuePushed() {
        if (editTextUsername.getText().length() == 0) {
            String wrongUsernameString = getString(R.string.wrong_username);
            editTextUsername.setError(wrongUsernameString);
            editTextUsername.requestFocus();
            return;
        }

        if (editTextPassword.getText().length() == 0) {
            String wrongPasswordString = getString(R.string.wrong_password);
            editTextPassword.setError(wrongPasswordString);
            editTextPassword.requestFocus();
            return;
        }

        // Because of the else-if, a password error only stops here once the username is confirmed.
        // An unconfirmed field without an error falls through and is checked again below.
        if (isUsernameValid() != true) {
            if (editTextUsername.getError() != null) {
                editTextUsername.requestFocus();
                return;
            }
        } else if (isPasswordValid() != true) {
            if (editTextPassword.getError() != null) {
                editTextPassword.requestFocus();
                return;
            }
        }

        // The texts must match exactly, so for example "abc" against "abc " fails and marks the
        // repeat field.
        if (!editTextPassword.getText().toString().contentEquals(editTextRepeatPassword.getText().toString())) {
            String wrongConfirmPasswordString = getString(R.string.wrong_confirm_password);
            editTextRepeatPassword.setError(wrongConfirmPasswordString);
            editTextRepeatPassword.requestFocus();
            return;
        }

        // check password validity and username availability
        setContinueAfterValidation(true);
        // Both requests run at the same time, and neither waits for the other.
        checkUsernameAvailability();
        checkPasswordValidity();

    }

    /**
     * Posts the password to the check endpoint. A reply with allowed "no" puts the server's
     * message on the field; any other allowed value marks the password valid and may start
     * registration.
     */
    private void checkPasswordValidity() {
        String urlString = Constants.kHJURLRegisterCheckPasswordRequest;

        RequestParams params = HJRequestParams.requestParams();
        params.put("password", editTextPassword.getText().toString());

        HJRestClient.post(urlString, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The reply can arrive after the fragment has left its activity; views and
                // resources are then not touched.
                if (getActivity() == null) {
                    return;
                }

                counterPasswordValidityRequest = 0;
                try {
                    JSONObject jsonObject = response.getJSONObject("registercheckpass");
                    if (jsonObject.getString("allowed").contentEquals("no")) {
                        String errorMessageString = jsonObject.getString("message");
                        editTextPassword.setError(errorMessageString);
                        // A visible spinner means the check began by leaving the field, so the
                        // spinner is only hidden. Otherwise the check came from continue, and
                        // focus returns to the field.
                        if (progressActivityPasswordChecking.getVisibility() == View.VISIBLE) {
                            progressActivityPasswordChecking.setVisibility(View.INVISIBLE);
                        } else {
                            editTextPassword.requestFocus();
                        }
                    } else {
                        setPasswordValid(true);
                        if (progressActivityPasswordChecking.getVisibility() == View.VISIBLE) {
                            progressActivityPasswordChecking.setVisibility(View.INVISIBLE);
                        }

                        // Clearing the flag before sending keeps the username callback from
                        // sending a second time.
                        if (getContinueAfterValidation() && isUsernameValid()) {
                            setContinueAfterValidation(false);
                            sendRegistrationRequest();
                        }
                    }
                } catch (JSONException ex) {
                    // A reply without the expected keys is only printed, and the validity flag is
                    // left unchanged.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String res, Throwable t) {
                if (getActivity() == null) {
                    return;
                }

                if (progressActivityPasswordChecking.getVisibility() == View.VISIBLE) {
                    progressActivityPasswordChecking.setVisibility(View.INVISIBLE);
                }
                // Trace: failures with the counter at 0, 1 and 2 each add one and retry; the
                // fourth failure sees 3, resets it and alerts.
                if (counterPasswordValidityRequest > 2) {
                    counterPasswordValidityRequest = 0;
                    showAlertWithMessage(getString(R.string.ar_text_error_in_internet_try_again_later));
                    return;
                }
                counterPasswordValidityRequest++;
                checkPasswordValidity();
            }

            // Same retry handling for failures that carry a JSON error body.
            @Override
            public void onFailure(int statusCode,
                                  Header[] headers, Throwable t,
                                  JSONObject errorResponse) {
                if (getActivity() == null) {
                    return;
                }

                if (progressActivityPasswordChecking.getVisibility() == View.VISIBLE) {
                    progressActivityPasswordChecking.setVisibility(View.INVISIBLE);
                }
                if (counterPasswordValidityRequest > 2) {
                    counterPasswordValidityRequest = 0;
                    showAlertWithMessage(getString(R.string.ar_text_error_in_internet_try_again_later));
                    return;
                }
                counterPasswordValidityRequest++;
                checkPasswordValidity();
            }

        });
    }

    /**
     * Posts the username and reads nameused and allowed from the registercheckname object.
     */
    private void checkUsernameAvailability() {
        final String urlString = Constants.kHJURLRegisterCheckUsernameRequest;

        RequestParams params = HJRequestParams.requestParams();
        params.put("username", editTextUsername.getText().toString());

        HJRestClient.post(urlString, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {

                if (getActivity() == null) {
                    return;
                }

                counterUsernameValidityRequest = 0;
                try {
                    JSONObject jsonObject = response.getJSONObject("registercheckname");
                    String nameUsedString = jsonObject.getString("nameused");
                    // A taken name, a free but disallowed name, and any reply whose allowed is not
                    // "yes" all show the server's message. Only allowed "yes" with nameused other
                    // than "yes" confirms the name.
                    if (nameUsedString.contentEquals("yes")) {
                        String messageString = jsonObject.getString("message");
                        editTextUsername.setError(messageString);
                        if (progressActivityUsernameChecking.getVisibility() != View.VISIBLE) {
                            editTextUsername.requestFocus();
                        } else
                            progressActivityUsernameChecking.setVisibility(View.INVISIBLE);
                    } else if (nameUsedString.contentEquals("no")
                            && jsonObject.getString("allowed").contentEquals("no")) {
                        String messageString = jsonObject.getString("message");
                        // A setError failure is recorded to Crashlytics instead of ending the
                        // callback, so the spinner and focus handling below still run.
                        try {
                            editTextUsername.setError(messageString);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        if (progressActivityUsernameChecking.getVisibility() != View.VISIBLE) {
                            editTextUsername.requestFocus();
                        } else
                            progressActivityUsernameChecking.setVisibility(View.INVISIBLE);
                    } else if (jsonObject.getString("allowed").contentEquals("yes")) {
                        setUsernameValid(true);
                        progressActivityUsernameChecking.setVisibility(View.INVISIBLE);
                        // Mirrors the password callback: the check that finds both flags set
                        // clears the continue flag and sends.
                        if (getContinueAfterValidation() && isPasswordValid()) {
                            setContinueAfterValidation(false);
                            sendRegistrationRequest();
                        }
                    } else {
                        String messageString = jsonObject.getString("message");
                        editTextUsername.setError(messageString);
                        if (progressActivityUsernameChecking.getVisibility() != View.VISIBLE) {
                            editTextUsername.requestFocus();
                        } else {
                            progressActivityUsernameChecking.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String res, Throwable t) {
                if (getActivity() == null) {
                    return;
                }

                // Unlike the password failure path, focus returns to the field here when the
                // spinner was hidden, before the retry decision.
                if (progressActivityUsernameChecking.getVisibility() != View.VISIBLE) {
                    editTextUsername.requestFocus();
                } else {
                    progressActivityUsernameChecking.setVisibility(View.INVISIBLE);
                }
                if (counterUsernameValidityRequest > 2) {
                    counterUsernameValidityRequest = 0;
                    showAlertWithMessage(getString(R.string.ar_text_error_in_internet_try_again_later));
                    return;
                }
                counterUsernameValidityRequest++;
                checkUsernameAvailability();
            }


            @Override
            public void onFailure(int statusCode,
                                  Header[] headers, Throwable t,
                                  JSONObject errorResponse) {
                if (getActivity() == null) {
                    return;
                }

                if (progressActivityUsernameChecking.getVisibility() != View.VISIBLE) {
                    editTextUsername.requestFocus();
                } else {
                    progressActivityUsernameChecking.setVisibility(View.INVISIBLE);
                }
                if (counterUsernameValidityRequest > 2) {
                    counterUsernameValidityRequest = 0;
                    showAlertWithMessage(getString(R.string.ar_text_error_in_internet_try_again_later));
                    return;
                }
                counterUsernameValidityRequest++;
                checkUsernameAvailability();
            }

        });
    }

    /**
     * Called from a check callback once both flags are set; it guards again before posting the
     * form.
     */
    private void sendRegistrationRequest() {
        // An unconfirmed password re-arms the continue flag and starts a check, but it does not
        // stop the flow below.
        if (isPasswordValid() != true) {
            setContinueAfterValidation(true);
            checkPasswordValidity();
        }

        // An unconfirmed username re-arms the flag and returns; the check's callback calls back
        // here once both flags are set.
        if (isUsernameValid() != true) {
            setContinueAfterValidation(true);
            checkUsernameAvailability();
            return;
        }

        // A registration still in flight blocks a second one, so a repeated call neither posts
        // twice nor opens a second dialog.
        if ((requestHandleRegistration != null)
                && !requestHandleRegistration.isCancelled()
                && !requestHandleRegistration.isFinished()) {
            return;
        }

        // Touching outside the dialog cancels it, and its cancel listener then cancels the running
        // post.
        dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The cancel runs on a thread from AsyncTask's background pool, not on the main
                // thread.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        requestHandleRegistration.cancel(true);
                    }
                });
            }
        });

        String urlString = Constants.kHJURLRegisterSubmit;

        RequestParams params = HJRequestParams.requestParams();
        params.put("password", editTextPassword.getText().toString());
        params.put("username", editTextUsername.getText().toString());
        params.put("mobile", mobileNumber);
        params.put("code", secretCode);
        params.put("countrycode", countryCode);

        // The handle is stored so that the guard above and the dialog's cancel listener can reach
        // this request.
        requestHandleRegistration = HJRestClient.post(urlString, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {

                if (getActivity() == null) {
                    return;
                }

                // The dialog is dismissed before parsing, so every outcome below leaves it closed.
                dialog.dismiss();

                // jsonObject stays null until a known top-level key is found, and each fallback
                // below runs only while it is null, so the first key present decides the outcome.
                // For example, a reply holding only registercheckpass with allowed "no" skips
                // registersubmit, shows an alert, clears the password and marks the field.
                JSONObject jsonObject = null;
                try {
                    jsonObject = response.getJSONObject("registersubmit");
                    // Any status other than "yes" is logged as a failed registration and shown in
                    // an alert.
                    if (!jsonObject.getString("registrationstatus").contentEquals("yes")) {
                        // Registration failed
                        HJUtilities.logEvent(getActivity(), "register_fail");

                        String messageString = getString(R.string.registaration_failed);
                        showAlertWithMessage(messageString);

                    } else {
                        try {
                            // The listener gets the whole response plus the entered credentials;
                            // an exception it throws is printed, not passed on.
                            mListener.registrationSuccess(response, editTextUsername.getText().toString(), editTextPassword.getText().toString());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                if (jsonObject == null) {
                    try {
                        jsonObject = response.getJSONObject("registercheckpass");
                        if (jsonObject.getString("allowed").contentEquals("no")) {
                            String messageString = jsonObject.getString("message");
                            showAlertWithMessage(messageString);

                            // Clearing the text fires the password watcher, which resets password
                            // validity.
                            editTextPassword.getText().clear();
                            editTextPassword.setError(messageString);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }

                if (jsonObject == null) {
                    try {
                        jsonObject = response.getJSONObject("registercheckname");
                        String nameUsedString = jsonObject.getString("nameused");
                        if (nameUsedString.contentEquals("no")) {
                            if (jsonObject.getString("allowed").contentEquals("no")) {
                                String messageString = jsonObject.getString("message");
                                showAlertWithMessage(messageString);
                            }
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }

                // A registerrequest object always has its message shown; a missing one is recorded
                // to Crashlytics.
                if (jsonObject == null) {
                    try {
                        jsonObject = response.getJSONObject("registerrequest");
                        String alertMessage = jsonObject.getString("message");
                        showAlertWithMessage(alertMessage);
                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                // No known key was found: the failure is logged and shown in an alert, and the
                // full response text is recorded to Crashlytics as a Throwable.
                if (jsonObject == null) {
                    HJUtilities.logEvent(getActivity(), "register_fail");

                    String messageString = getString(R.string.registaration_failed);
                    showAlertWithMessage(messageString);

                    Throwable throwable = new Throwable("Response was invalid = " + response.toString());
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }
            }

            // Unlike the checks, transport failures are not retried here; the dialog closes and
            // the user is told to check the connection.
            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String res, Throwable t) {
                if (getActivity() == null) {
                    return;
                }

                dialog.dismiss();
                showAlertWithMessage(getString(R.string.check_internet_connection));
            }


            @Override
            public void onFailure(int statusCode,
                                  Header[] headers, Throwable t,
                                  JSONObject errorResponse) {
                if (getActivity() == null) {
                    return;
                }

                dialog.dismiss();
                showAlertWithMessage(getString(R.string.check_internet_connection));
            }

        });
    }

    /**
     * Shows an alert with an empty title, the given message and an OK button that only closes it.
     * getActivity must be non-null, and every caller checks that first.
     */
    private void showAlertWithMessage(String _message) {
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("")
                .setMessage(_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Fails at once when the host activity does not implement OnFragmentInteractionListener,
     * rethrowing with a message that names the required interface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Dropping the listener stops the fragment from holding the activity after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void setUsernameValid(boolean isValid) {
        usernameValid = isValid;
    }


    /**
     * True only after the server confirmed the current username; edits reset it.
     */
    private boolean usernameValid;
    private boolean isUsernameValid() {
        return usernameValid;
    }

    // Mark: Continue after validation

    private boolean continueAfterValidation;
    /**
     * Set by continue or by sendRegistrationRequest. The check callback that finds both flags set
     * clears it before sending, so one press leads to at most one send.
     */
    private boolean getContinueAfterValidation() {
        return continueAfterValidation;
    }

    /**
     * Returns the same flag as getContinueAfterValidation.
     */
    private boolean isContinueAfterValidation() {
        return continueAfterValidation;
    }

    private void setContinueAfterValidation(boolean continueAfterValidation) {
        this.continueAfterValidation = continueAfterValidation;
    }

}
