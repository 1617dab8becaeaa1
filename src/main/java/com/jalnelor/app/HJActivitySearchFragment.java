/*
 * Search screen that finds ads in two ways: through a text field with server suggestions, and
 * through a chain of category spinners. Each edit of the text switches the search button on or off
 * and calls fetchSuggestions, which drops any reply that no longer matches the field.
 * performSearch opens one ad when the text is a valid ad id and a search list otherwise.
 * onViewCreated loads the category tree and wires the spinners. Each selection rebuilds the
 * adapter of the next level and updates the selected-node fields and selectedModelIndex, which
 * continuePushed joins into a tag search. Position 0 of every spinner is a prompt entry.
 */
package com.jalnelor.app;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.backend.HJNodeAdapter;
import com.jalnelor.app.backend.HJWeeklyUpgradables;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconButton;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJActivitySearchFragment extends Fragment {


    private static final String LOG_TAG = HJActivitySearchFragment.class.getSimpleName();

    /**
     * Parent category spinner.
     */
    private Spinner spinnerParent;
    /**
     * First level subcategory spinner that is dependable on the value of {@link #spinnerParent}
     */
    private Spinner spinnerChild1;
    /**
     * Second level subcategory spinner that is dependable on the value of {@link #spinnerChild1}
     */
    private Spinner spinnerChild2;
    /**
     * Car model spinner, filled only when the selected parent category is cars.
     */
    private Spinner spinnerModels;

    /**
     * Car model names with a prompt at index 0. They are set only when the cars category is
     * chosen, and continuePushed reads them only when selectedModelIndex is above 0.
     */
    private ArrayList<String> models;


    /**
     * Disabled on every parent change; it is enabled once a real first-level entry (position > 0)
     * is picked, and disabled again when that spinner goes back to its prompt.
     */
    private Button buttonContinue;

    /**
     * Category tree with a prompt node inserted at index 0, so the parent spinner's position
     * indexes this list directly.
     */
    private ArrayList<HJNode> jalnelorCategoriesNodes;
    /**
     * Not cleared when the parent spinner returns to its prompt; the child levels are reset in
     * that case instead.
     */
    private HJNode selectedParentNode;
    private HJNode selectedChild1Node;
    /**
     * Cleared whenever the parent or first level changes, so continuePushed cannot combine a new
     * brand with an old second-level node.
     */
    private HJNode selectedChild2Node;

    /**
     * Raw position in spinnerModels, prompt included; only values above 0 add a model to the tag.
     */
    private int selectedModelIndex;
    /**
     * Edit text field for search, will auto complete.
     */
    private AutoCompleteTextView searchTextView;
    /**
     * Button that triggers the search process.
     */
    private IconButton buttonSearch;


    /**
     * Post ad type matching the selected parent category.
     */
    private Constants.PostAdTypes selectedPostAdType;


    /**
     * An array of suggested results fetched by {@link #fetchSuggestions(String)}
     */
    private org.json.JSONArray suggestions;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_hjactivity_search, container, false);

        spinnerParent = (Spinner) rootView.findViewById(R.id.spinner_parent);
        spinnerChild1 = (Spinner) rootView.findViewById(R.id.spinner_child1);
        spinnerChild2 = (Spinner) rootView.findViewById(R.id.spinner_child2);
        spinnerModels = (Spinner) rootView.findViewById(R.id.spinner_model_selection);

        searchTextView = (AutoCompleteTextView) rootView.findViewById(R.id.search_view);
        buttonSearch = (IconButton) rootView.findViewById(R.id.button_search);

        // Stays disabled until afterTextChanged sees at least one character.
        buttonSearch.setEnabled(false);


        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performSearch();
            }
        });


        // The keyboard's search action runs the same search as the button. Returning true consumes
        // only that action, and other actions fall through to default handling.
        searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });


        // AutoCompleteTextView puts the picked suggestion into the field before calling this
        // listener, so performSearch searches the chosen text.
        searchTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                performSearch();
            }
        });

        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0)
                    buttonSearch.setEnabled(true);
                else buttonSearch.setEnabled(false);

                // Called on every edit, including one that empties the field, so each keystroke
                // sends a request; onSuccess discards replies for text that has since changed.
                fetchSuggestions(editable.toString());

            }
        });

        buttonContinue = (Button) rootView.findViewById(R.id.button_continue);
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continuePushed();
            }
        });
        searchTextView.clearFocus();
        return rootView;
    }

    /**
     * Both targets get the untrimmed field text. HJUtilities.isValidAdId alone decides between the
     * detail screen (extra adId) and a search list of type KHJListTypeAdsSearch.
     */
    private void performSearch() {
        Log.d(LOG_TAG, "perform search");
        String searchText = searchTextView.getText().toString();

        if (HJUtilities.isValidAdId(searchText)) {

            Intent intent = new Intent(getActivity(), HJAdDetailActivity.class);
            intent.putExtra("adId", searchText);
            startActivity(intent);

        } else {

            Intent intent = new Intent(getActivity(), HJAdsListActivity.class);
            intent.putExtra("searchText", searchText);
            intent.putExtra("adsListType", Constants.AdsListTypes.KHJListTypeAdsSearch.toString());
            startActivity(intent);

        }


    }

    /**
     * Takes the current typed text (could contain spaces too) and fetches suggestions for the whole term.
     * The returned suggestions are turned into an array of items, so they can be
     * shown in the auto complete view.
     *
     * @param partialKeyword partial keyword that could have spaces and will be searched for.
     */
    private void fetchSuggestions(final String partialKeyword) {

        // The listed characters stay as they are in the base URL, and the keyword is encoded on
        // its own so its reserved characters are escaped and spaces become %20.
        String url = Uri.encode(Constants.kHJURLFetchSearchSuggest, "@&=*+-_.,:!?()/~'") + Uri.encode(partialKeyword);
        // The key travels as a form parameter of the POST, while the keyword travels in the URL.
        RequestParams requestParams = new RequestParams();
        requestParams.put("key", "YOUR_API_KEY");

        // Only onSuccess is overridden, so a failed request leaves the previous suggestion adapter
        // in place.
        HJRestClient.post(url, requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                try {
                    // Responses for text that is no longer in the field are dropped, so the field
                    // holds the result for the current text.
                    if (!partialKeyword.equals(searchTextView.getText().toString()))
                        return;
                    // A missing suggestions key throws JSONException, which is only printed, and
                    // the adapter is left unchanged.
                    suggestions = jsonObject.getJSONArray("suggestions");

                    // Each item of the JSON array is read as a string, e.g. ["a b","c"] becomes
                    // the items "a b" and "c".
                    String[] tempArray = new String[suggestions.length()];
                    for (int j = 0; j < suggestions.length(); j++)
                        tempArray[j] = suggestions.getString(j);

                    //set the array  as data source and attach it to the adapter
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, tempArray);
                    // A fresh adapter replaces the old one on each reply, so old suggestions are
                    // never merged with new ones.
                    searchTextView.setAdapter(adapter);

                    // An empty array gives no items, so the drop-down opens only when there is at
                    // least one item.
                    if (tempArray.length > 0)
                        searchTextView.showDropDown();


                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Any other runtime error in the callback is reported to Crashlytics and does
                    // not escape from the response handler.
                    Crashlytics.logException(e);
                }


            }
        });


    }

    /**
     * Uses the deepest selected node, where second level wins over first and first wins over
     * parent, then appends the model. Example: brand X is selected, no second level, and
     * selectedModelIndex is 3, so the text is "X " plus models.get(3). With nothing selected the
     * tag is the empty string.
     */
    private void continuePushed() {


        String searchText = "";
        if (selectedChild2Node != null) {
            searchText = selectedChild2Node.getName();
        } else if (selectedChild1Node != null) {
            searchText = selectedChild1Node.getName();
        } else if (selectedParentNode != null) {
            searchText = selectedParentNode.getName();
        }

        if (selectedModelIndex > 0) {
            searchText += " " + models.get(selectedModelIndex);
        }

        Intent adsListActivityIntent = new Intent(getActivity(), HJAdsListActivity.class);
        // Uses the tag-search list type rather than text search, and the same string becomes the
        // screen title.
        adsListActivityIntent.putExtra("adsListType", Constants.AdsListTypes.kHJListTagSearch.toString());
        adsListActivityIntent.putExtra("searchText", searchText);
        adsListActivityIntent.putExtra("title", searchText);

        startActivity(adsListActivityIntent);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initializeAdapters, which builds the parent adapter from
        // jalnelorCategoriesNodes.
        fetchCategories();
        initializeAdapters();
        // INVISIBLE keeps the spinner's layout space and its selection, which initializeAdapters
        // has already set to the first real category.
        spinnerParent.setVisibility(View.INVISIBLE);
    }

    private void fetchCategories() {
        jalnelorCategoriesNodes = HJWeeklyUpgradables.jalnelorCategoriesNodes();
        // The prompt moves every category up by one position, which is why selectedPostAdType
        // indexes with position - 1.
        jalnelorCategoriesNodes.add(0, new HJNode(getString(R.string.select_car_type)));
    }

    private void initializeAdapters() {

        HJNodeAdapter nodeAdapterParent = new HJNodeAdapter(getActivity(),
                R.layout.drop_down_list_item, jalnelorCategoriesNodes);
        spinnerParent.setAdapter(nodeAdapterParent);
        // Any focus change on the parent spinner takes focus away from the search field.
        spinnerParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                searchTextView.clearFocus();
            }
        });

        spinnerParent.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // getChildAt(0) is the view that shows the selected item. If it is missing or is
                // not a TextView, the exception is reported and the selection handling below still
                // runs.
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(16);


                    TextView tv = ((TextView) adapterView.getChildAt(0));
                    Drawable img = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    tv.setCompoundDrawables(img, null, null, null);
                    tv.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }


                // Any second-level choice belongs to the old parent and is dropped.
                selectedChild2Node = null;
                if (position > 0) {
                    // No - 1 here, because the prompt is part of jalnelorCategoriesNodes itself.
                    selectedParentNode = jalnelorCategoriesNodes.get(position);
                    // Copying keeps the prompt out of the node's own children list, so child
                    // positions still map to getChildren().get(position - 1).
                    ArrayList<HJNode> child1Nodes = new ArrayList<HJNode>(selectedParentNode.getChildren());
                    child1Nodes.add(0, new HJNode(getString(R.string.select_car_brand)));
                    HJNodeAdapter nodeAdapter = new HJNodeAdapter(getActivity(),
                            R.layout.drop_down_list_item, child1Nodes);
                    spinnerChild1.setAdapter(nodeAdapter);


                    // Only the category whose name equals the cars string gets a model list; any
                    // other category clears the model spinner's adapter.
                    if (selectedParentNode.getName().contentEquals(getString(R.string.jalnelor_cars_text))) {
                        models = HJUtilities.carModels();
                        models.add(0, getString(R.string.select_model));
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.drop_down_list_item, models);
                        spinnerModels.setAdapter(arrayAdapter);


                    } else {
                        spinnerModels.setAdapter(null);
                    }


                    // Position 1, the first real category, maps to the first PostAdTypes constant,
                    // so the enum order has to follow the category order.
                    selectedPostAdType = Constants.PostAdTypes.values()[position - 1];
                } else {
                    // With the parent prompt selected there are no first-level entries to offer.
                    spinnerChild1.setAdapter(null);
                }
                buttonContinue.setEnabled(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerChild1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(16);


                    TextView tv = ((TextView) adapterView.getChildAt(0));
                    Drawable img = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    tv.setCompoundDrawables(img, null, null, null);
                    tv.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }

                selectedChild2Node = null;
                searchTextView.clearFocus();
                if (position > 0) {
                    // Minus one skips the prompt inserted into the adapter copy.
                    selectedChild1Node = selectedParentNode.getChildren().get(position - 1);

                    // A null or empty child list hides the second spinner, and the brand alone is
                    // enough to continue.
                    if (selectedChild1Node.getChildren() != null && selectedChild1Node.getChildren().size() > 0) {
                        ArrayList<HJNode> child1Nodes = new ArrayList<HJNode>(selectedChild1Node.getChildren());
                        child1Nodes.add(0, new HJNode(getString(R.string.select_car_type)));



                        HJNodeAdapter nodeAdapter = new HJNodeAdapter(getActivity(),
                                R.layout.drop_down_list_item, child1Nodes);
                        spinnerChild2.setAdapter(nodeAdapter);
                        // Enabled again here because the prompt branch below disables it.
                        spinnerChild2.setEnabled(true);
                        buttonContinue.setEnabled(true);
                        spinnerChild2.setVisibility(View.VISIBLE);
                    } else {
                        spinnerChild2.setVisibility(View.GONE);
                        buttonContinue.setEnabled(true);
                    }
                } else {
                    selectedChild1Node = null;

                    // The placeholder adapter holds only the prompt, and the spinner is disabled,
                    // so no second level can be picked without a first.
                    ArrayList<HJNode> child1Node = new ArrayList<HJNode>();
                    child1Node.add(new HJNode(getString(R.string.select_car_type)));
                    HJNodeAdapter nodeAdapter = new HJNodeAdapter(getActivity(),
                            R.layout.drop_down_list_item, child1Node);
                    spinnerChild2.setAdapter(nodeAdapter);
                    spinnerChild2.setEnabled(false);

                    buttonContinue.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerChild2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(16);


                    TextView tv = ((TextView) adapterView.getChildAt(0));
                    Drawable img = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    tv.setCompoundDrawables(img, null, null, null);
                    tv.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }

                if (position > 0) {
                    // Same position - 1 mapping as the first level, read from the node chosen
                    // there.
                    selectedChild2Node = selectedChild1Node.getChildren().get(position - 1);
                } else {
                    selectedChild2Node = null;
                }
                searchTextView.clearFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spinnerModels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(16);


                    TextView tv = ((TextView) adapterView.getChildAt(0));
                    Drawable img = new IconDrawable(getActivity(), FontAwesomeIcons.fa_angle_down)
                            .colorRes(R.color.LightGrey)
                            .sizeDp(30);
                    tv.setCompoundDrawables(img, null, null, null);
                    tv.setPadding(60, 0, 60, 0);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }

                // Stored as-is; continuePushed treats 0 as no model.
                selectedModelIndex = position;
                searchTextView.clearFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Selecting index 1 runs the parent listener, which fills the first-level spinner and, for
        // cars, the model list. Because spinnerParent is hidden, this fixes the category to the
        // first one after the prompt.
        spinnerParent.setSelection(1);
    }



}
