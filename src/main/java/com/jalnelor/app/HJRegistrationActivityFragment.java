/*
 * Runs the sign-up step in which the user picks a country dialing code, enters a mobile number and
 * asks the server to send a verification code. onCreateView loads the country list from a bundled
 * JSON asset into a spinner. Continue stays enabled only while the agreement box is checked and
 * the number field is non-empty. The view setup ends with checkForLastRequest, which skips ahead
 * if a code was requested less than five hours ago. Continue calls sendCodeRequest, whose reply
 * handler either shows the server's message or passes the number to the host through
 * showCodeEnteringActivity. All navigation goes through the delegate, so the host must call
 * setDelegate before the view is created.
 */
package com.jalnelor.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJCountry;
import com.jalnelor.app.backend.HJCountrySelectionAdapter;
import com.jalnelor.app.backend.HJRequestParams;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJRegistrationActivityFragment extends Fragment {

  private static final String TAG = "HJRegistrationActivityFragment";
  /**
   * Host callback; each call to it is skipped while it is null.
   */
  private HJRegistrationActivityFragmentInterface delegate;
  private EditText editTextMobileInput;
  private Spinner spinnerSelectCountryCode;
  private Button buttonContinue;
  /**
   * Mirrors the agreement checkbox so the text watcher can tell whether Continue may be enabled.
   */
  private boolean hasAgreed;
  private HJCountrySelectionAdapter countrySelectionAdapter;
  private ArrayList<HJCountry> countries;
  /**
   * Set only by onItemSelected from the countries list. It is null until the first selection, and
   * both the Continue handler and sendCodeRequest dereference it.
   */
  private HJCountry selectedCountry;
  private ProgressDialog dialog;
  private boolean enableBypass = false;

  public void setDelegate(HJRegistrationActivityFragmentInterface delegate)
  {
    this.delegate = delegate;
  }

  /**
   * Each resume moves the spinner back to the first country, but only once the country list has
   * loaded.
   */
  public void onResume()
  {
    super.onResume();

    if (countrySelectionAdapter != null)
    {
      spinnerSelectCountryCode.setSelection(0);
    }
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_registration, container, false);

    editTextMobileInput = ((EditText)view.findViewById(R.id.edit_text_view_mobile_input));
    spinnerSelectCountryCode = ((Spinner)view.findViewById(R.id.spinner_country_code_selection));
    buttonContinue = ((Button)view.findViewById(R.id.button_continue));

    CheckBox checkBoxAgree = (CheckBox)view.findViewById(R.id.checkbox_agree);

    // Checking the box enables Continue only if a number is already typed; unchecking always
    // disables it.
    checkBoxAgree.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        boolean checked = ((CheckBox)v).isChecked();
        switch (v.getId())
        {
          case R.id.checkbox_agree:
          if (checked)
          {
            Log.d("checkbox", "checked");
            hasAgreed = true;
            if ((editTextMobileInput.getText().length() > 0) &&
                    (hasAgreed))
            {
              buttonContinue.setEnabled(true);
            }
          } else {
            Log.d("checkbox", "unchecked");
            hasAgreed = false;
            buttonContinue.setEnabled(false);
          } 
          break;
         default:
          break;
        }

      }
    });

    Button buttonAgreement = (Button)view.findViewById(R.id.button_agreement);

    // Opens the terms page in a browser; if no app handles the intent, the exception is recorded
    // and the screen stays as it is.
    buttonAgreement.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        try
        {
          Intent i = new Intent("android.intent.action.VIEW", Uri.parse("http://classifieds.example/terms.php"));
          startActivity(i);
        } catch (Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
      }
    });

    // Restyles the spinner's visible view (child 0): -1 is opaque white, the size is 16sp, and
    // there is a down-arrow icon and 60px of horizontal padding. Styling errors are recorded but
    // do not stop the country being stored.
    spinnerSelectCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
      {
        try {
          ((TextView)adapterView.getChildAt(0)).setTextColor(-1);
          ((TextView)adapterView.getChildAt(0)).setTextSize(16.0F);

          TextView textView = (TextView)adapterView.getChildAt(0);
          textView.setCompoundDrawables(new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey).sizeDp(30), null, null, null);
          textView.setPadding(60, 0, 60, 0);
        }
        catch (Exception e)
        {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The position indexes the same countries list the adapter was built from.
        selectedCountry = ((HJCountry)countries.get(position));
      }

      // Applies the same styling but leaves selectedCountry unchanged.
      public void onNothingSelected(AdapterView<?> adapterView)
      {
        try {
          ((TextView)adapterView.getChildAt(0)).setTextColor(-1);
          ((TextView)adapterView.getChildAt(0)).setTextSize(16.0F);

          TextView textView = (TextView)adapterView.getChildAt(0);
          textView.setCompoundDrawables(new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey).sizeDp(30), null, null, null);
          textView.setPadding(60, 0, 60, 0);
        }
        catch (Exception e)
        {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
      }

    });
    // Reads as many bytes as available() reports, in a single read, and decodes them as UTF-8
    // JSON. On an I/O or JSON error, countries and the adapter stay null, the spinner stays empty
    // and onResume skips its reset.
    try
    {
      AssetManager am = getActivity().getAssets();

      InputStream is = am.open("countries_codes.json");

      int size = is.available();

      byte[] buffer = new byte[size];

      is.read(buffer);
      is.close();

      String jsonString = new String(buffer, "UTF-8");
      JSONArray countriesJsonArray = new JSONArray(jsonString);

      countries = HJCountry.countryCodesArrayWith(countriesJsonArray);
      countrySelectionAdapter = new HJCountrySelectionAdapter(getActivity(), R.layout.drop_down_list_item, countries);

      spinnerSelectCountryCode.setAdapter(countrySelectionAdapter);
    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Continue starts disabled; only the checkbox and text listeners enable it.
    buttonContinue.setEnabled(false);
    buttonContinue.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        Log.i(HJRegistrationActivityFragment.TAG, "Selected country = " + selectedCountry.getName());
        sendCodeRequest();
      }
    });
    editTextMobileInput.addTextChangedListener(new TextWatcher()
    {
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      public void onTextChanged(CharSequence s, int start, int before, int count)
      {


      }

      // Empty input always disables Continue. Non-empty input enables it only after agreement;
      // otherwise the button stays as it was, which is disabled, because unchecking disables it.
      public void afterTextChanged(Editable editable)
      {
        if (editTextMobileInput.getText().length() > 0) {
          if (hasAgreed) {
            buttonContinue.setEnabled(true);
          }
        } else {
          buttonContinue.setEnabled(false);
        }
      }


    });
    // Runs on every view creation, so coming back to this screen soon after a request jumps
    // straight to code entry.
    checkForLastRequest();
    return view;
  }

  private void checkForLastRequest()
  {
    if (HJSession.getSession().isVerificationCodeRequested())
    {
      // Times are in milliseconds, and each division truncates. An interval of 4h59m gives 4,
      // which is below 5 and reopens code entry; exactly 5h gives 5 and does not.
      Long timeInterval = HJSession.getSession().getVerificationCodeRequestTime();
      Long currentTime = Long.valueOf(new Date(System.currentTimeMillis()).getTime());
      Long intervalSinceLastRequest = Long.valueOf(currentTime.longValue() - timeInterval.longValue());
      // Reopen code verification if the last request was less than 5 hours ago
      if (intervalSinceLastRequest.longValue() / 1000L / 60L / 60L < 5L)
      {
        if (delegate != null)
        {
          // The boolean overload carries no number or country code.
          delegate.openCodeVerificationActivity(true);
        }

      }

    }

  }

  /**
   * Shows a blocking progress dialog, then posts the typed number and the selected code, with "00"
   * put in front of the code, appended to the register URL prefix.
   */
  private void sendCodeRequest()
  {
    dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));

    String s = Constants.kHJURLRegisterRequest + editTextMobileInput.getText() + "&countrycode=00" + selectedCountry.getCode();
    RequestParams params = HJRequestParams.requestParams();

    // Characters outside the allowed set are percent-encoded while query separators such as & and
    // = stay as they are. For example, a number typed as "555 1234" is sent as "555%201234".
    String escapedUrl = Uri.encode(s, "@&=*+-_.,:!?()/~'");

    HJRestClient.post(escapedUrl, params, new JsonHttpResponseHandler() {

      // Each handler checks getActivity() first, because the fragment may have been detached
      // before the reply arrives. Only this plain-string failure goes on to code entry, and only
      // when Constants.isTesting is set.
      public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
      {
        if (getActivity() != null) {
          dialog.dismiss();

          showAlertWithMessage(throwable.getMessage());
          if (Constants.isTesting) {
            showCodeEnteringActivity(editTextMobileInput.getText().toString(), selectedCountry.getCode().toString());
          }
        }
      }


      public void onFailure(int errorCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
      {
        if (getActivity() != null) {
          dialog.dismiss();
          showAlertWithMessage(throwable.getMessage());
        }
      }

      // Reads "requeststatus" from the "registerrequest" object. "yes" checks "alreadyregistered"
      // and then "codesent", "no" shows the server message, and any other value does nothing. A
      // missing optional key is caught in its own try, so an absent "alreadyregistered" still lets
      // the "codesent" check run.
      public void onSuccess(int statusCode, Header[] headers, JSONObject response)
      {
        if (getActivity() != null) {
          dialog.dismiss();
          if ((Constants.isTesting) && (enableBypass)) {
            showCodeEnteringActivity(editTextMobileInput.getText().toString(), selectedCountry.getCode().toString());
          }
          try
          {
            JSONObject regObject = response.getJSONObject("registerrequest");
            String requestStatus = regObject.getString("requeststatus");
            if (requestStatus.contentEquals("yes")) {
              try {
                String hasAlreadyAccount = regObject.getString("alreadyregistered");
                // An already-registered number shows the message, calls showLoginActivity and
                // returns before the code-sent check.
                if (hasAlreadyAccount.contentEquals("yes")) {
                  showAlertWithMessage(regObject.getString("message"));
                  showLoginActivity();
                  return;
                }
              }
              catch (JSONException e) {
                e.printStackTrace();
              }
              try {
                String hasAlreadyRequestedCode = regObject.getString("codesent");
                if (hasAlreadyRequestedCode.contentEquals("yes")) {
                  showCodeEnteringActivity(editTextMobileInput.getText().toString(), selectedCountry.getCode().toString());
                }
                else
                  showAlertWithMessage(regObject.getString("message"));
              }
              catch (JSONException e) {
                e.printStackTrace();
              }

            } else if (requestStatus.contentEquals("no")) {
              showAlertWithMessage(regObject.getString("message"));
            } } catch (JSONException e) { e.printStackTrace();
          }
        }
      }
    });
  }

  /**
   * Keyboard-hiding errors are recorded and do not block navigation. The session flag, number and
   * code are stored only when a delegate exists, right before it opens the verification screen.
   */
  private void showCodeEnteringActivity(String mobileNumber, String countryCode)
  {
    try {
      InputMethodManager imm = (InputMethodManager)getActivity().getSystemService("input_method");
      imm.hideSoftInputFromWindow(getView().getWindowToken(), 0); } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    if (delegate != null) {
      HJSession.getSession().setVerificationCodeRequested(true, mobileNumber, countryCode);
      delegate.openCodeVerificationActivity(mobileNumber, countryCode);
    }
  }

  /**
   * The title is empty, and the system alert icon and an OK button that only closes the dialog are
   * shown.
   */
  private void showAlertWithMessage(String message)
  {
    new AlertDialog.Builder(getActivity()).setTitle("").setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
      }
    }).setIcon(android.R.drawable.ic_dialog_alert).show();
  }

  private void showLoginActivity()
  {
  }

  /**
   * The string overload takes the number and country code from a new request; the boolean overload
   * resumes after a recent one.
   */
  public static abstract interface HJRegistrationActivityFragmentInterface
  {
    public abstract void openCodeVerificationActivity(String paramString1, String paramString2);

    public abstract void openCodeVerificationActivity(boolean paramBoolean);
  }
}
