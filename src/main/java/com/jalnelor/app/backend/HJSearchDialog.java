/*
 * Shows a search dialog whose text field fetches server suggestions as the user types and reports
 * the outcome to an HJSearchDialogInterface delegate. onCreateDialog builds the AlertDialog,
 * inflates the layout and wires four listeners: the OK button, the keyboard search action, a
 * suggestion click and a text watcher. Each text change calls fetchSuggestions, which posts a
 * request built from the typed text and the current hint and fills the dropdown from the JSON
 * reply. The hint set through setSearchHint also decides the tag sent with that request, and
 * onDetach tells the delegate the dialog is gone.
 */
package com.jalnelor.app.backend;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HJRestClient;
import com.jalnelor.app.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJSearchDialog extends DialogFragment {
    private AlertDialog.Builder builder;
    /**
     * Kept so that a hint set before onCreateDialog can be applied once the view exists.
     */
    private String searchHint;
    private View rootView;
    private HJSearchDialogInterface delegate;
    private AutoCompleteTextView searchView;
    private JSONArray suggestions;

    /**
     * Before onCreateDialog runs, the view is null, so only the field is stored and the dialog
     * applies it when built; the hint also supplies the tag sent with suggestion requests.
     */
    public void setSearchHint(String hint) {
        this.searchHint = hint;
        if(this.searchView != null)
            this.searchView.setHint(hint);
    }

    public void setDelegate(HJSearchDialogInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (delegate != null) {
                    delegate.confirmSearch(searchView.getText().toString());
                }
            }
        });

        builder.setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (delegate != null) {
                    delegate.cancelSearch();
                }
            }
        });

        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_search_dialog, null);
        searchView = rootView.findViewById(R.id.search_view);
        searchView.setHint(searchHint);
        builder.setView(rootView);

        searchView.setFocusable(true);
        searchView.requestFocusFromTouch();
        searchView.requestFocus();

        // If either id lookup finds no view, the resulting exception is caught and recorded, and
        // the dialog is still returned without the black 13sp text and the gray search icon.
        try {
            int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            AutoCompleteTextView textView = searchView.findViewById(id);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(13);

            int id2 = searchView.getContext().getResources().getIdentifier("android:id/search_button", null, null);
            ImageView iconButton = searchView.findViewById(id2);
            iconButton.setImageDrawable(new IconDrawable(getActivity(), FontAwesomeIcons.fa_search)
                    .sizeDp(20).colorRes(R.color.gray));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // tag search_button not available for this device.
        }

        // Returns true only for IME_ACTION_SEARCH, which consumes that action; other actions
        // return false so the default handling still runs.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (delegate != null) {
                        delegate.confirmSearch(searchView.getText().toString(), true);
                    }
                    return true;
                }
                return false;
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit, including one that empties the field, sends its own suggestion request.
            @Override
            public void afterTextChanged(Editable s) {
                String searchTxt = s.toString();
                fetchSuggestions(searchTxt);
            }
        });
        // AutoCompleteTextView puts the clicked suggestion into the field before this listener
        // runs, so getText already holds the chosen text.
        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (delegate != null) {
                    delegate.confirmSearch(searchView.getText().toString(), true);
                }
            }
        });
        return builder.create();
    }

    /**
     * When a hint is present, the URL gets a tag made from the hint with a fixed prefix removed.
     * For example, a hint of that prefix followed by " cars" sends the tag " cars" with its
     * leading space kept, and a hint without the prefix is sent whole.
     */
    private void fetchSuggestions(String searchTxt) {
        String searchURL;
        if(searchView != null && searchView.getHint() != null)
            searchURL = Constants.kHJURLFetchSearchSuggest + Uri.encode(searchTxt) + "&tag=" + searchView.getHint().toString().replace("البحث في", "");
        else
            searchURL = Constants.kHJURLFetchSearchSuggest + Uri.encode(searchTxt);

        // The listed characters are left as they are, so ':', '/', '?', '&' and '=' keep the URL's
        // structure and the already encoded search text keeps its '%' escapes. Everything else is
        // percent-encoded, e.g. "a b" becomes "a%20b".
        searchURL = Uri.encode(searchURL, "@&=*+-_.,:!?()/~'%");

        // A reply without a "suggestions" array throws JSONException, which is printed and leaves
        // the dropdown as it was.
        HJRestClient.post(searchURL, HJRequestParams.requestParams(), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    suggestions = response.getJSONArray("suggestions");
                    // Flattens the array into plain strings by stripping brackets and quotes and
                    // splitting on commas. For example, ["car","cart"] becomes {"car","cart"}, and
                    // an empty array gives a single empty string.
                    String[] arr = suggestions.toString().replace("[", "").replace("]", "").replace("\"", "").split(",");
                    // The dropdown is replaced and shown only when there are at least two entries,
                    // so a single suggestion or an empty array leaves it untouched.
                    if(arr.length > 1) {
                        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, arr);
                        searchView.setAdapter(adapter);
                        searchView.showDropDown();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    @Override
    public void onDetach() {
        // With no delegate the call is skipped; a throwing delegate is caught, so super.onDetach always runs.
        try {
            if (delegate != null)
                delegate.removed();
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        super.onDetach();
    }

    /**
     * The dialog reports to these callbacks: OK uses the one-argument confirmSearch, the keyboard
     * search action and suggestion clicks pass true through the two-argument form, and removed is
     * called from onDetach.
     */
    public interface HJSearchDialogInterface {
        void confirmSearch(String searchTxt);

        void confirmSearch(String searchTxt, boolean confirm);

        void cancelSearch();

        void removed();
    }
}
