/*
 * Runs the form where a user writes a new classified ad or edits an existing one: title, body,
 * price, contact, location, section tags, a photo strip and a car-details panel that is inflated
 * on first use. Each field edit is passed to an AdObjectChangeListener so the host keeps its ad
 * object current. OnFragmentInteractionListener reports readiness, location clicks and the final
 * submit. Section tags come from a picker dialog, from a GraphQL suggestion fired one second after
 * title typing pauses, or from an ad-type preset. Each tag is resolved against the bundled
 * sitemap.json into chosenTags, and toggleSubmitButton decides whether the continue button is
 * enabled.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apollo.jalnelor.graphql.api.LocationInfoQuery;
import apollo.jalnelor.graphql.api.TagSuggestQuery;
import apollo.jalnelor.graphql.api.UserRolesQuery;
import apollo.jalnelor.graphql.api.type.CarCondition;
import apollo.jalnelor.graphql.api.type.CarFuel;
import apollo.jalnelor.graphql.api.type.CarGear;
import apollo.jalnelor.graphql.api.type.CarOrRelated;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJActivityPostAd;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.api.ApolloClientHelper;
import com.jalnelor.app.api.ClientsType;
import com.jalnelor.app.backend.MyListeners.AdObjectChangeListener;
import com.jalnelor.app.signup.ui.SignUpDialog;
import com.jalnelor.app.util.LanguageConfig;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentPostEdit extends Fragment {

    private static final String TAG = "HJFragmentPostEdit";
    private final String featurePattern = "-%s:  %-25s";
    /**
     * Milliseconds between the last title edit and the tag-suggestion request; each keystroke
     * cancels the pending request, so only the final text is sent.
     */
    private final long tagsFetchDelay = 1000;
    /**
     * Step passed to the mileage slider's incrementProgressBy.
     */
    private final int mileageStepSize = 1;
    /**
     * Static, so it is shared by every instance. showTags sets it to a fixed non-empty marker when
     * the shown section text contains "السيارات" and is longer than 15 characters, and to ""
     * otherwise. finishPostEditButtonClicked only compares it with "" to block submitting a car
     * section with no model chosen.
     */
    private static String carModel = "";
    /**
     * Line count above which a touch on the scrolled body field keeps the gesture from the parent
     * scroll view.
     */
    private static final int MAX_BODY_LINE = 15;
    /** UI*/
    private Button continueButton;
    private TextView locationTV;
    private ProgressBar locationProgressBar, tagSuggestingPB, postValidationPB;
    private TextView sectionTV, postStatusTV, carMileageTV;
    private TextView specTV;
    private View specSeparator;
    private View imageButton, lease_co_container, car_condition_title;
    private RadioGroup carGearTypeRG, carConditionRB, carDoubleRG,fuelTypeRG, adTypeRG;
    private RadioButton showPriceRB;
    private CheckBox hideNumber;
    private RadioGroup providePriceRG;
    private TextView locationHeader;
    private View changeLocation;
    private SeekBar carMileageSB;
    private EditText titleET, priceET, bodyET, contactET;
    private View carAddInfoView;
    private RecyclerView photosRV;
    private View photosRVContainer;
    private Spinner lease_co_spinner;
    private AddPhotosAdapter adapter;

    /**
     * Receives every field change; onDestroyView and onDetach null it, so the host must set it
     * again for a recreated view.
     */
    private AdObjectChangeListener mAdPostListener;
    /**
     * Parsed once, lazily, by init, populateFromAd or suggestTagsFromAdType; the static helpers
     * reload the asset themselves on each call.
     */
    private JSONArray siteMap;
    /**
     * Ordered tags: index 0 is the top section whose id becomes the section id on submit, and for
     * car ads index 1 is the make and index 2 the model. The picker dialog replaces the whole list
     * object, while the other paths clear and refill it.
     */
    private List<HJTag> chosenTags = new ArrayList<>();
    /**
     * Model number, with -1 meaning none. It is set by the picker, by extractCarModel when an ad
     * is loaded, or by a non-zero suggestion response.
     */
    private int chosenCarModel = -1;
    /**
     * isEditingFlag marks an existing ad: it hides location and section, skips tag suggestions and
     * leaves tags untouched on submit. canPost starts true; showSignUp clears it until a role
     * check sets it from the server's answer.
     */
    private boolean isEditingFlag, checkedUserRoles = false, canPost = true;
    /**
     * Car details mirrored to the listener and rendered into specTV; populateFromAd may replace it
     * with the ad's own object.
     */
    private HJCarExtraInfo mCarExtraInfo = new HJCarExtraInfo();

    View root;


    /**
     * Cancels any pending delayed tag fetch so it cannot run against released views, then detaches
     * the seek bar listener and drops every view reference. Nulling carAddInfoView makes
     * toggleCarAddInfo inflate the stub again in a recreated view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        if (carMileageSB != null)
            carMileageSB.setOnSeekBarChangeListener(null);
        carMileageTV = null;
        carMileageSB = null;
        sectionTV = null;
        postStatusTV = null;
        hideNumber = null;
        locationTV = null;
        titleET = null;
        contactET = null;
        bodyET = null;
        specTV = null;
        locationHeader = null;
        priceET = null;
        specSeparator = null;
        photosRVContainer = null;
        lease_co_container = null;
        continueButton = null;
        photosRV = null;


        fuelTypeRG = null;
        adTypeRG = null;
        providePriceRG = null;
        carConditionRB = null;
        carGearTypeRG = null;
        carDoubleRG = null;

        showPriceRB = null;
        lease_co_spinner = null;
        imageButton = null;

        changeLocation = null;
        mAdPostListener = null;
        tagSuggestingPB = null;
        locationProgressBar = null;
        postValidationPB = null;
        carAddInfoView = null;
        car_condition_title =null;
    }

    /**
     * populateFromAd clears it when the ad brings tags, so a later init does not add the default
     * tag.
     */
    private boolean shouldAddDefaultTag = true;
    /**
     * Label chosen from the products_types array by suggestTagsFromAdType; it fills the location
     * header and the "provide location" status line, and it is null until that method runs.
     */
    private String adTypeName;
    /**
     * Last condition picked for a sale ad. Switching to lease sets the condition to NO_VALUE, and
     * switching back to sell restores this value.
     */
    private CarCondition lastSelection = CarCondition.USED;
    /**
     * Set true whenever a suggestion fetch is scheduled; a suggestion response that arrives while
     * it is false is dropped.
     */
    private boolean canDisplayTags = true;

    /**
     * Returns the first entry made only of digits and removes it from the list passed in; the
     * caller's list shrinks. Example: ["a", "b", "2015"] returns 2015 and leaves ["a", "b"].
     * "2015a" does not match because matches needs the whole string. Returns -1 when no entry
     * matches, and a digit run too long for an int makes parseInt throw.
     */
    public static int extractCarModel(List<String> carTagArray) {
        for (int i = 0; i < carTagArray.size(); i++) {
            String item = carTagArray.get(i);
            if (item.matches("[0-9]+")) {
                carTagArray.remove(i);
                return Integer.parseInt(item);
            }
        }
        return -1;
    }

    /**
     * Writes the tag path into the view as "label > label > model", using Arabic or English labels
     * by the context's language and skipping null tags. An empty list returns at once and leaves
     * the view's text unchanged.
     */
    public static void showTags(final TextView sectionTV, @Nonnull List<HJTag> hjTags, String carModel) {
        if (hjTags.size() == 0) return;

        StringBuilder tagsString = new StringBuilder();
        boolean isArabic = LanguageConfig.isArabic(sectionTV.getContext());
        try {
            for (HJTag tag : hjTags) {
                if (tag == null) continue;
                else if (isArabic)
                    tagsString.append(tag.labelAR).append(" > ");
                else
                    tagsString.append(tag.labelEN).append(" > ");
            }
            // Each tag appended " > ", so removing the last two characters leaves a trailing space
            // before the model. Example: tags A and B with model "2015" give "A > B 2015". If
            // every tag was null the builder is empty, delete throws, the exception is recorded
            // and the view is set to empty text.
            tagsString = tagsString.delete(tagsString.length() - 2, tagsString.length());

            // "-1" is the no-model value, as produced by String.valueOf(chosenCarModel).
            if (!carModel.equals("-1"))
                tagsString.append(carModel);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        String tagString1 = tagsString.toString();
        sectionTV.setText(tagString1);
        // Sets the shared carModel marker that finishPostEditButtonClicked checks before a
        // car-section submit.
        if (tagString1.contains("السيارات") && tagString1.length() > 15) {
            HJFragmentPostEdit.carModel = "mCarExtraInfo.carModel";
        } else {
            HJFragmentPostEdit.carModel = "";
        }
    }

    /**
     * Resolves each name against the sitemap, drops names that are not found and sorts the rest by
     * HJTag's natural order. When the asset cannot be read the search gets null children, so every
     * lookup misses and an empty list comes back.
     */
    @Nullable
    public static ArrayList<HJTag> reshapeAndOrderTags(Context activity, List<String> tagNames) {
        ArrayList<HJTag> hjTags = new ArrayList<>();
        JSONArray siteMap = getSiteMap(activity);
        for (String tagName : tagNames) {
            HJTag hjTag = recursivelyIterateThroughSiteMap(siteMap, tagName);
            if (hjTag != null) {
                Log.d("RecursiveSearch", "Adding " + hjTag.name);
                hjTags.add(hjTag);
            }
        }
        Collections.sort(hjTags);//Order tags
        return hjTags;
    }

    /*
        To populate the correct tag id, each tag suggested from the API server
        must found on the sitemap first in order to get its id and children,
        this function helps to do that.
     */
    private static HJTag recursivelyIterateThroughSiteMap(JSONArray children, String searchValue) {
        try {
            //Look for the searched sub tag in the children array:
            //[{"name": "هندي", "id": "24"}, ..., {"name":"تيسلا"}]
            for (int j = 0; children != null && j < children.length(); j++) {

                JSONObject subtag = children.getJSONObject(j);
                String subTagName = subtag.getString("name");

                if (subTagName.equals(searchValue)) {
                    //Found the searched string. Let's get out of the children array and return the object..
                    HJTag hjTag = new HJTag();
                    hjTag.name = searchValue;
                    hjTag.id = subtag.getString("id");
                    if (subtag.has("children"))
                        hjTag.children = subtag.getJSONArray("children");

                    if (subtag.has("locale")) {
                        JSONObject locale = subtag.getJSONObject("locale");
                        hjTag.labelAR = locale.getString("ar");
                        hjTag.labelEN = locale.getString("en");
                    }
                    return hjTag;
                }
            }

            //Couldn't find the searched in the children array above, let's go deeper 1 level down.
            for (int j = 0; children != null && j < children.length(); j++) {
                JSONObject subtag = children.getJSONObject(j);
                if (subtag.has("children")) {
                    HJTag hjTag = recursivelyIterateThroughSiteMap(subtag.getJSONArray("children"), searchValue);
                    if (hjTag != null)
                        return hjTag;
                }
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Reads assets/sitemap.json into a buffer sized by available(), decodes it as UTF-8 and parses
     * a JSON array. Returns null on an I/O or parse failure.
     */
    public static JSONArray getSiteMap(Context context) {
        try {
            InputStream stream = context.getAssets().open("sitemap.json");
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();

            String site = new String(buffer, StandardCharsets.UTF_8);
            return new JSONArray(site);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Must be called before onCreateView, because initViews reads it to choose between the edit
     * layout and the new-ad layout.
     */
    public void setEditingFlag(boolean flag) {
        this.isEditingFlag = flag;
    }

    private OnFragmentInteractionListener mListener;

    /**
     * postAdEditingIsReady fires from initViews each time the views are built,
     * changeLocationClicked fires from the location views of a new ad, and postAdEditingFinished
     * fires at the end of a submit.
     */
    public interface OnFragmentInteractionListener {
        void postAdEditingFinished();

        void postAdEditingIsReady(HJFragmentPostEdit fragment);

        void changeLocationClicked();
    }

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    public void setOnAdObjectChangeListener(AdObjectChangeListener adPostListener) {
        mAdPostListener = adPostListener;
    }

    /**
     * Handler() binds to the looper of the thread that builds the fragment; the delayed tag
     * fetches run on that thread.
     */
    public HJFragmentPostEdit() {
        //Required constructor
        mHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated before the activity check, but a detached fragment still returns
        // no view.
        root = inflater.inflate(R.layout.fragment_post_edit_body, container, false);

        if( getActivity() == null ) return null;

        getActivity().setTitle(getActivity().getString(R.string.ad_details_title));

        init();

        // Form-fill analytics are logged only for new ads.
        if (!isEditingFlag)
            HJUtilities.logEvent(getActivity(), "new_ad_form_fill");

        return root;
    }

    /**
     * Views must be bound first, because addDefaultTag writes to sectionTV.
     */
    private void init() {
        initViews();

        if(siteMap == null )
            siteMap = getSiteMap(getActivity());

        if (shouldAddDefaultTag && chosenTags.size() == 0) {
            addDefaultTag();
        }
    }

    /**
     * Appends the catch-all section, whose id "4" also serves as the fallback section id on
     * submit, and shows its label in the UI language. It appends rather than replaces; init calls
     * it only on an empty list.
     */
    private void addDefaultTag() {
        HJTag defaultTag = new HJTag();
        defaultTag.name = "كل الحراج";
        defaultTag.id = "4";
        defaultTag.labelEN = "All Auctions";
        defaultTag.labelAR = "كل الحراج";
        chosenTags.add(defaultTag);
        chosenCarModel = -1;
        if (LanguageConfig.isArabic(getActivity())) {
            sectionTV.setText(defaultTag.labelAR);
        } else {
            sectionTV.setText(defaultTag.labelEN);
        }
    }

    /**
     * init all layout views
     */
    private void initViews() {
        postStatusTV = root.findViewById(R.id.postStatusTV);

        postValidationPB = root.findViewById(R.id.postValidationPB);
        hideNumber = root.findViewById(R.id.post_ad_edit_hide_number_cb);
        photosRV = root.findViewById(R.id.addPhotosRV);
        sectionTV = root.findViewById(R.id.post_ad_section);
        imageButton = root.findViewById(R.id.add_img_button);
        locationTV = root.findViewById(R.id.post_ad_location_tv);
        locationProgressBar = root.findViewById(R.id.locationProgressBar);
        tagSuggestingPB = root.findViewById(R.id.tag_suggesting_pb);
        providePriceRG = root.findViewById(R.id.price_radio_group);
        showPriceRB = root.findViewById(R.id.yes_price);
        changeLocation = root.findViewById(R.id.changeLocation);
        locationHeader = root.findViewById(R.id.locationHeader);
        photosRVContainer = root.findViewById(R.id.photosRVContainer);
        titleET = root.findViewById(R.id.post_ad_edit_text_title);
        bodyET = root.findViewById(R.id.post_ad_edit_text_description);
        specTV = root.findViewById(R.id.specsTV);
        specSeparator = root.findViewById(R.id.specSeparator);
        contactET = root.findViewById(R.id.post_ad_edit_text_contact);
        priceET = root.findViewById(R.id.post_ad_edit_text_price);
        continueButton = root.findViewById(R.id.button_continue);

        // An edit hides the location and section controls and never sets up the photo strip; only
        // a new ad can change location.
        if (isEditingFlag) {
            continueButton.setText(getActivity().getString(R.string.ar_edit_ad));
            locationHeader.setVisibility(View.GONE);
            changeLocation.setVisibility(View.GONE);
            locationProgressBar.setVisibility(View.GONE);
            locationTV.setVisibility(View.GONE);
            root.findViewById(R.id.sectionHeader).setVisibility(View.GONE);
            sectionTV.setVisibility(View.GONE);
        } else {
            // Onclick change location
            View.OnClickListener changeLocationListener = v -> {
                if (mListener != null)
                    mListener.changeLocationClicked();
            };
            locationTV.setOnClickListener(changeLocationListener);
            changeLocation.setOnClickListener(changeLocationListener);

            initAddPhotosRV();
        }

        // Called after the views are bound, so the host can safely call populateFromAd,
        // displayLocation or suggestTagsFromAdType from this callback.
        if (mListener != null)
            mListener.postAdEditingIsReady(HJFragmentPostEdit.this);

        // A location may already be shown from earlier, in which case the spinner is not needed.
        if (!locationTV.getText().toString().isEmpty())
            locationProgressBar.setVisibility(View.GONE);

        continueButton.setOnClickListener(v ->
        {
            finishPostEditButtonClicked();
        });

        try {
            // Prefills the contact with the session's mobile number; any exception, for example
            // with no session, is recorded and the field stays empty.
            String number = HJSession.getSession().getMobileNumber();
            if (number != null)
                contactET.setText(number);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        specTV.setOnClickListener(v -> bodyET.requestFocus());
        // When the body holds more than MAX_BODY_LINE lines and is already scrolled, the parent is
        // told not to intercept, so drags scroll the text; at scroll position zero the parent may
        // take the gesture. ACTION_UP releases the parent again. Returning false lets the EditText
        // still handle the event.
        bodyET.setOnTouchListener((view, event) -> {
            int lines = countLines(bodyET.getText().toString());
            if (bodyET.getScrollY() == 0) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            } else if (lines > MAX_BODY_LINE) {
                if (view.getId() == R.id.post_ad_edit_text_description) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    //Scrolling logic
                    Rect r = new Rect();
                    bodyET.getWindowVisibleDisplayFrame(r);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        // Highlight the body and specTV while the body has focus
        bodyET.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                specTV.setTextColor(Color.parseColor("#000000"));
                bodyET.setTextColor(Color.parseColor("#000000"));
            } else {
                specTV.setTextColor(Color.parseColor("#999999"));
                bodyET.setTextColor(Color.parseColor("#999999"));
            }
        });

        // onTextChanged runs before afterTextChanged for the same edit, so the pending fetch is
        // always removed before a new one is posted. Typing "abc" quickly therefore sends a single
        // request, for "abc", one second after the last key.
        titleET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                toggleSubmitButton();
                mHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Suggest tags from the title once typing pauses, unless the user already picked tags
                if (!isEditingFlag && !TAGS_PICKED && editable.toString().length() > 0) {
                    canDisplayTags = true;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!HJUtilities.isInternetAvailable())
                                return;
                            // The runnable reads the editable when it fires, not when it was
                            // posted, so it always sends the text as it stands then.
                            chosenCarModel = -1;
                            chosenTags.clear();
                            String keyword = editable.toString();
                            fetchTagsSuggestion(keyword);
                        }
                    }, tagsFetchDelay);
                }

                //custom fragment has implemented callback to delegate event towards to parent activity
                if (mAdPostListener != null)
                    mAdPostListener.changeTitle(editable.toString());
            }
        });

        // Each body change re-runs price extraction, which may show the price field and fill
        // priceET. The filtered text it returns is not used here, so the body keeps its price
        // line.
        bodyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                toggleSubmitButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mAdPostListener != null)
                    mAdPostListener.changeBody(editable.toString());

                extractPriceFromBodyText(bodyET.getText().toString());
            }
        });

        // Sends the price together with whether the "show price" radio button is checked.
        priceET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mAdPostListener != null)
                    mAdPostListener.changePrice(editable.toString(), showPriceRB.isChecked());
            }
        });

        contactET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mAdPostListener != null)
                    mAdPostListener.changeContact(editable.toString());
            }
        });

        // Checking replaces the contact with the localized hide message, and unchecking empties
        // the field, including a number typed earlier. Both go through the contact watcher to the
        // listener.
        hideNumber.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                String contact = getActivity().getResources().getString(R.string.hide_number_message);
                contactET.setText(contact);
            } else {
                contactET.setText("");
            }
        });


        // Opens the tag picker; a selection sets TAGS_PICKED, so later title edits stop triggering
        // suggestions.
        sectionTV.setOnClickListener(v -> {
            if (getActivity() != null) {
                Bundle params = new Bundle();
                params.putBoolean("tag_clicked", true);
                HJUtilities.logEvent(getActivity(), "new_ad_form_fill", params);
            }

            final TagSelectionDialog dialog = new TagSelectionDialog(getContext());
            dialog.setTagSelectionListener((tags, carModel) -> {

                if (getActivity() != null) {
                    Bundle params = new Bundle();
                    params.putBoolean("tag_selected", true);
                    HJUtilities.logEvent(getActivity(), "new_ad_form_fill", params);
                }
                TAGS_PICKED = true;
                showTags(sectionTV, tags, carModel);
                chosenTags = tags;
                // An empty model string means none was picked; the previous chosenCarModel is then
                // kept.
                if (!carModel.equals(""))
                    chosenCarModel = Integer.parseInt(carModel);

                if (mAdPostListener != null) {
                    // The listener gets the tag names with the model string, when present, as the
                    // last entry.
                    ArrayList<String> tagsList = new ArrayList<>();
                    for (HJTag tag : tags) {
                        tagsList.add(tag.name);
                    }
                    if (!carModel.equals("")) {
                        tagsList.add(carModel);
                    }
                    mAdPostListener.changeTags(tagsList);
                }

                toggleCarAddInfo(adIsCar());

                // Make and model are read by position: index 1 is the make and index 2 the model,
                // and the year comes from chosenCarModel.
                if (adIsCar()) {
                    if (chosenTags.size() > 1) {
                        //User have selected
                        mCarExtraInfo.carMake = chosenTags.get(1).name;

                        if (chosenTags.size() > 2)
                            mCarExtraInfo.carModel = chosenTags.get(2).name;

                        mCarExtraInfo.carModelYear = chosenCarModel;
                    }

                    populateCarExtraInfo();
                }
            });
            dialog.show();
        });

        // Listen for price radio button state
        providePriceRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.yes_price:
                        togglePriceView(true);
                        break;
                    case R.id.no_price:
                        togglePriceView(false);
                        break;
                }
            }
        });
    }

    public boolean isTagSelectedByUser() {
        return TAGS_PICKED;
    }

    /**
     * Returns the live list, refilled in reversed server order by each suggestion response.
     */
    public ArrayList<String> getTagSuggestion() {
        return tagSuggestion;
    }

    public boolean isContactHidden() {
        if (hideNumber != null) {
            return hideNumber.isChecked();
        } else return false;
    }

    /**
     * A ViewStub can be inflated only once, so toggleCarAddInfo calls this only while
     * carAddInfoView is null. The panel's views are looked up through root after inflation.
     */
    private void initCarInfoView() {
        ViewStub stub = root.findViewById(R.id.car_additional_info);
        carAddInfoView = stub.inflate();
        car_condition_title =    root.findViewById(R.id.car_condition);
        carGearTypeRG = root.findViewById(R.id.carTypeRG);
        carConditionRB = root.findViewById(R.id.carConditionRB);
        carDoubleRG = root.findViewById(R.id.carDoubleRG);
        fuelTypeRG = root.findViewById(R.id.fuel_radio_group);
        adTypeRG = root.findViewById(R.id.ad_type_radio_group);
        lease_co_container = root.findViewById(R.id.lease_co_container);
        lease_co_spinner = root.findViewById(R.id.lease_co_spinner);
        carMileageSB = root.findViewById(R.id.car_mileage_slider);
        carMileageTV = root.findViewById(R.id.car_mileage_message);

        // Listen for car gear button
        carGearTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String manualStr = getActivity().getResources().getString(R.string.car_manual),
                    autoStr = getActivity().getResources().getString(R.string.car_auto);
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.autoGearRB:
                        mCarExtraInfo.carGear =CarGear.AUTO;
                        break;
                    case R.id.manualGearRB:
                        mCarExtraInfo.carGear =CarGear.MANUAL;
                        break;
                }

                populateCarExtraInfo();
            }
        });

        // The slider runs 0 to 300; updateMileageView shows 300 with the "more than" text.
        carMileageSB.setMax(300);// Limit the slider to 300
        carMileageSB.incrementProgressBy(mileageStepSize);
        carMileageSB.setOnSeekBarChangeListener(carMileageChangeListener);

        // Listen for radio button state
        fuelTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (fuelTypeRG.getCheckedRadioButtonId()) {
                    case R.id.fuel_type_gasoline:
                        mCarExtraInfo.carFuel =CarFuel.GASOLINE;
                        break;
                    case R.id.fuel_type_diesel:
                        mCarExtraInfo.carFuel =CarFuel.DIESEL;
                        break;
                    case R.id.fuel_type_hybrid:
                        mCarExtraInfo.carFuel =CarFuel.HYBRID;
                        break;
                }
                populateCarExtraInfo();
            }
        });

        // Listen for radio button state for ad type
        adTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (adTypeRG.getCheckedRadioButtonId()) {
                    case R.id.ad_type_sell:
                        mCarExtraInfo.setSELL(true);
                        break;
                    case R.id.ad_type_lease:
                        mCarExtraInfo.setSELL(false);
                        break;
                }

                checkIsCarForSaleOrNot();
                populateCarExtraInfo();
            }
        });

        // Listen for car condition radio button state
        carConditionRB.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A new car has no mileage: the slider is hidden and the value forced to zero.
                // setProgress(0) fires carMileageChangeListener when the progress actually
                // changes.
                switch (checkedId) {
                    case R.id.newCar:
                        mCarExtraInfo.carCondition = CarCondition.NEW;
                        lastSelection = CarCondition.NEW;
                        toggleMileageView(false);
                        mCarExtraInfo.mileage = 0;
                        updateMileageView(0);
                        carMileageSB.setProgress(0);
                        break;
                    case R.id.usedCar:
                        mCarExtraInfo.carCondition = CarCondition.USED;
                        lastSelection = CarCondition.USED;
                        toggleMileageView(true);
                        break;
                    case R.id.crashedCar:
                        mCarExtraInfo.carCondition = CarCondition.DAMGED;
                        lastSelection = CarCondition.DAMGED;
                        toggleMileageView(true);
                        break;
                }
                populateCarExtraInfo();
            }
        });

        // Listen for double cabin radio button state
        carDoubleRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.yes_double:
                        mCarExtraInfo.setDOUBLE(true);
                        break;
                    case R.id.no_double:
                        mCarExtraInfo.setDOUBLE(false);
                        break;
                }
                populateCarExtraInfo();
            }
        });

        // Position 0 counts as no company: firmName is cleared but firmIndex keeps its last value.
        lease_co_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    mCarExtraInfo.firmIndex = position;
                    mCarExtraInfo.firmName = lease_co_spinner.getSelectedItem().toString();
                } else {
                    mCarExtraInfo.firmName = null;
                }
                populateCarExtraInfo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void toggleMileageView(boolean show) {
        if (show) {
            carMileageSB.setVisibility(View.VISIBLE);
            carMileageTV.setVisibility(View.VISIBLE);
        } else {
            carMileageSB.setVisibility(View.GONE);
            carMileageTV.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the radio group and the price field in step; price extraction and populateFromAd call
     * it directly.
     */
    private void togglePriceView(boolean show) {
        if (show) {
            providePriceRG.check(R.id.yes_price);
            priceET.setVisibility(View.VISIBLE);
        } else {
            providePriceRG.check(R.id.no_price);
            priceET.setVisibility(View.GONE);
        }
    }

    /**
     * Used only for the delayed tag fetch; the title watcher and onDestroyView clear all of its
     * messages.
     */
    private final Handler mHandler;

    /**
     * Fires for both user drags and setProgress calls, and each one updates the label and pushes
     * the car info.
     */
    private SeekBar.OnSeekBarChangeListener carMileageChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            updateMileageView(i);
            populateCarExtraInfo();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * split drops trailing empty strings, so "a\n\nb" counts 3, "a\n" counts 1 and "" counts 1.
     */
    private int countLines(String str) {
        String[] lines = str.split("\r\n|\r|\n");
        return lines.length;
    }

    /**
     * Undoes the submit state set by finishPostEditButtonClicked (spinner shown, button disabled)
     * so the user can try again.
     */
    public void displayErrorMsg(String errorMsg, boolean showContactButton) {
        postValidationPB.setVisibility(View.GONE);
        continueButton.setEnabled(true);
        HJUtilities.showDialog(getActivity(), errorMsg, showContactButton, null);
    }

    public void showPickLocationButton() {
        if (locationProgressBar != null) {
            locationProgressBar.setVisibility(View.GONE);
        }
        String locationButtonText = getString(R.string.pick_location);
        locationTV.setText(locationButtonText);
    }

    /**
     * Set only by displayLocation; toggleSubmitButton needs it for the continue button.
     */
    private boolean LOCATION_PICKED = false;

    public boolean isLocationSelectedByUser() {
        return LOCATION_PICKED;
    }

    /**
     * An empty string starts an asynchronous reverse lookup, which needs a non-null location;
     * otherwise the given text is shown at once. Validation runs straight away in both cases.
     */
    public void displayLocation(String locationString, Location location) {
        LOCATION_PICKED = true;
        if (locationString.isEmpty()) {
            getAddressByApi(location.getLatitude(), location.getLongitude());
        } else {
            locationTV.setText(locationString);
        }
        if (locationProgressBar != null) {
            locationProgressBar.setVisibility(View.GONE);
        }
        toggleSubmitButton();
    }

    /**
     * Joins the province, city and neighborhood that the server returns, skipping the missing
     * ones. Example: province "A", no city, neighborhood "C" gives "A, C"; with no province the
     * text starts with ", ". The presence of the neighborhood id decides whether the neighborhood
     * name is appended. On failure the error is only logged and the text is left as it was.
     */
    private void getAddressByApi(double currentLatitude, double currentLongitude){
        StringBuilder stringBuilder = new StringBuilder();
        new ApolloClientHelper.Builder()
                .setQueryName("location")
                .build(ClientsType.DEFAULT)
                .query(LocationInfoQuery.builder()
                        .lat(currentLatitude)
                        .lng(currentLongitude)
                        .build())
                .enqueue(new ApolloCall.Callback<LocationInfoQuery.Data>() {
                    @Override
                    public void onResponse(@Nonnull Response<LocationInfoQuery.Data> response) {
                        if (response.data().location() != null) {
                            LocationInfoQuery.Location location = response.data().location();
                            try {
                                if (location.nearestGeoProvince() != null) {
                                    stringBuilder.append("" + location.nearestGeoProvince());
                                }
                                if (location.nearestGeoCity() != null) {
                                    stringBuilder.append(", "+ location.nearestGeoCity());
                                }
                                if (location.nearestGeoNeighborhoodId() != null) {
                                    stringBuilder.append(", "+ location.nearestGeoNeighborhood());
                                }
                                // requireActivity throws when the fragment is detached; the catch
                                // block absorbs that.
                                requireActivity().runOnUiThread(()-> locationTV.setText(stringBuilder.toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onFailure(@Nonnull ApolloException e) {
                        e.printStackTrace();
                        Log.w(TAG, "Cannot get Address!"+ e.getMessage());
                    }
                });
    }

    /**
     * Fills the form from an existing ad, so the views must already exist. An explicit price shows
     * the price field. Otherwise any price line is pulled out of the body, and the body is stored
     * and shown without it.
     */
    public void populateFromAd(HJPostAdNew hjPostAd) {
        if( getActivity() == null )
            return;

        if(siteMap == null)
            siteMap = getSiteMap(getActivity());

        if(hjPostAd == null)
            return;

        if (!TextUtils.isEmpty(hjPostAd.getTitle()))
            titleET.setText(hjPostAd.getTitle());

        if (!TextUtils.isEmpty(hjPostAd.getPrice())) {
            providePriceRG.check(R.id.yes_price);
            togglePriceView(true);
            priceET.setText(hjPostAd.getPrice());
        }
        else if (hjPostAd.getBodyText() != null) {
            String filteredBody = extractPriceFromBodyText(hjPostAd.getBodyText());
            hjPostAd.setBodyText(filteredBody);
        }


        if (!TextUtils.isEmpty(hjPostAd.getBodyText()))
            bodyET.setText(hjPostAd.getBodyText());

        if (!TextUtils.isEmpty(hjPostAd.getContact()))
            contactET.setText(hjPostAd.getContact());

        if (hjPostAd.getTags().size() > 0) {
            shouldAddDefaultTag = false;

            // The model number is removed from the list returned by getTags before lookup, because
            // it is not a sitemap name.
            chosenCarModel = extractCarModel(hjPostAd.getTags());

            reshapeTagListAndPopulateToChosenTags(hjPostAd.getTags());
            showTags(sectionTV, chosenTags, String.valueOf(chosenCarModel));
        }

        // The car panel is shown only when the resolved tags form a car section, and its widgets
        // are filled only if the ad carries car info.
        boolean adIsCar = adIsCar();
        toggleCarAddInfo(adIsCar);

        if (adIsCar && hjPostAd.getCarExtraInfo() != null) {
            // The ad's own object is adopted, so later widget changes write into it.
            mCarExtraInfo = hjPostAd.getCarExtraInfo();
            populateCarExtraInfoWidgets(mCarExtraInfo);
        }

        toggleSubmitButton();
    }

    /**
     * Shows the price field, writes the price into priceET and sends it to the listener, then
     * returns the body with the matched lines removed. With no match the input is returned
     * unchanged. If any of these steps throws, such as when the listener is null, the exception is
     * recorded and the unfiltered text is returned.
     */
    private String extractPriceFromBodyText(String bodyText) {
        String filteredString = bodyText;
        // Matches a line containing السعر and captures the last number on that line that follows a
        // character other than a digit or a point, with up to two decimals. "." does not cross newlines, so replaceAll removes
        // text from السعر to the end of each matching line only. Example: "السعر 1500 ريال" gives
        // "1500"; "السعر 1500 و 200" gives "200", because the leading ".*" is greedy.
        Pattern pattern = Pattern.compile("السعر.*[^0-9.](\\d+(\\.)?(\\d{1,2})?).*");
        Matcher matcher = pattern.matcher(bodyText);
        if (matcher.find()) {
            try {
                togglePriceView(true);
                String price = matcher.group(1);
                priceET.setText(price);
                mAdPostListener.changePrice(price, showPriceRB.isChecked());

                filteredString = matcher.replaceAll("");

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return filteredString;
    }

    /**
     * Each check call on a group fires that group's listener, which writes back into mCarExtraInfo
     * and calls populateCarExtraInfo. Double cabin is checked only when true, so false leaves the
     * group as it was.
     */
    private void populateCarExtraInfoWidgets(HJCarExtraInfo extraInfo) {
        if (extraInfo.isDOUBLE())
            carDoubleRG.check(R.id.yes_double);

        if (extraInfo.isSELL())
            adTypeRG.check(R.id.ad_type_sell);
        else {
            adTypeRG.check(R.id.ad_type_lease);
            lease_co_spinner.setSelection(extraInfo.firmIndex);
        }

        if (extraInfo.carFuel != null) {

            switch (extraInfo.carFuel) {
                case GASOLINE:
                    fuelTypeRG.check(R.id.fuel_type_gasoline);
                    break;
                case DIESEL:
                    fuelTypeRG.check(R.id.fuel_type_diesel);
                    break;
                case HYBRID:
                    fuelTypeRG.check(R.id.fuel_type_hybrid);
                    break;
            }
        }

        if (extraInfo.carCondition != null) {
            lastSelection = extraInfo.carCondition;
            switch (extraInfo.carCondition) {
                case NEW:
                    carConditionRB.check(R.id.newCar);
                    break;
                case USED:
                    carConditionRB.check(R.id.usedCar);
                    break;
                // NO_VALUE leaves the condition group unselected; any other condition outside NEW
                // and USED selects the damaged button.
                case NO_VALUE:
                    break;
                default:
                    carConditionRB.check(R.id.crashedCar);
                    break;
            }
        }

        if (extraInfo.carGear != null) {
            switch (extraInfo.carGear) {
                case AUTO:
                    carGearTypeRG.check(R.id.autoGearRB);
                    break;
                case MANUAL:
                    carGearTypeRG.check(R.id.manualGearRB);
                    break;
            }
        }

        // setProgress fires the slider listener when the value changes, and the explicit update
        // keeps the label right when it does not.
        carMileageSB.setProgress(extraInfo.mileage);
        updateMileageView(extraInfo.mileage);
    }

    /**
     * Preselects section tags for the chosen ad type, but only while no tag has been chosen. It
     * also picks the location-header label from products_types, which must have at least four
     * entries, and sets carOrRelated. The car panel is hidden first, and only the car, truck and
     * motorcycle types show it again. Car parts set CAR_PART without the panel.
     */
    public void suggestTagsFromAdType(HJPostAdTypeNew adTypeObject) {
        if(getActivity() == null)
            return;

        if (chosenTags.size() != 0) {
            return;
        }

        if(siteMap == null)
            siteMap = getSiteMap(getActivity());

        List<String> tagStrList = new ArrayList<>();

        String[] adLocationList = getResources().getStringArray(R.array.products_types);
        toggleCarAddInfo(false);
        adTypeName = "";
        mCarExtraInfo.carOrRelated = CarOrRelated.NO_VALUE;
        switch (adTypeObject.getSecInt()) {
            case 1://sell cars
                tagStrList.add("حراج السيارات");
                toggleCarAddInfo(true);
                adTypeName = adLocationList[0];
                mCarExtraInfo.carOrRelated = CarOrRelated.CAR;
                break;
            case 3://trucks and heavy equipment
                tagStrList.add("حراج السيارات");
                tagStrList.add("شاحنات ومعدات ثقيلة");
                toggleCarAddInfo(true);
                adTypeName = adLocationList[0];
                mCarExtraInfo.carOrRelated = CarOrRelated.CAR;
                break;
            case 4://motorcycles
                tagStrList.add("حراج السيارات");
                tagStrList.add("دبابات");
                toggleCarAddInfo(true);
                adTypeName = adLocationList[0];
                mCarExtraInfo.carOrRelated = CarOrRelated.CAR;
                break;
            case 5://car part and accessories
                tagStrList.add("حراج السيارات");
                tagStrList.add("قطع غيار وملحقات");
                adTypeName = adLocationList[0];
                mCarExtraInfo.carOrRelated = CarOrRelated.CAR_PART;
                break;
            case 6://villas for sale
                tagStrList.add("حراج العقار");
                tagStrList.add("فلل للبيع");
                adTypeName = adLocationList[1];
                break;
            case 7://apartments for rent
                tagStrList.add("حراج العقار");
                tagStrList.add("شقق للايجار");
                adTypeName = adLocationList[1];
                break;
            case 10://devices
                tagStrList.add("حراج الأجهزة");
                adTypeName = adLocationList[2];
                break;
            case 11://furniture
                tagStrList.add("كل الحراج");
                tagStrList.add("اثاث");
                adTypeName = adLocationList[2];
                break;
            case 458:
                tagStrList.add("كل الحراج");
                tagStrList.add("خدمات");
                adTypeName = adLocationList[3];
                break;
            default:
                tagStrList.add("كل الحراج");
                adTypeName = adLocationList[2];
                break;
        }

        // The header shows the type label picked in the switch above.
        String locationHeaderString = getActivity().getString(R.string.product_location, adTypeName);
        locationHeader.setText(locationHeaderString);

        reshapeTagListAndPopulateToChosenTags(tagStrList);

        showTags(sectionTV, chosenTags, "-1");
    }

    /**
     * Sale ads show the condition choice and restore the last one; lease ads hide it, store
     * NO_VALUE and show the leasing-company picker.
     */
    private void checkIsCarForSaleOrNot() {
        if (mCarExtraInfo.isSELL()) {
            lease_co_container.setVisibility(View.GONE);
            mCarExtraInfo.carCondition = lastSelection;
            car_condition_title.setVisibility(View.VISIBLE);
            carConditionRB.setVisibility(View.VISIBLE);
        } else {
            car_condition_title.setVisibility(View.GONE);
            carConditionRB.setVisibility(View.GONE);
            mCarExtraInfo.carCondition = CarCondition.NO_VALUE;
            lease_co_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs interaction for new ads, sends the car info and the trimmed body to the listener,
     * rechecks the submit button and renders the car summary into specTV with a 0.1 em letter
     * spacing.
     */
    private void populateCarExtraInfo() {

        if (getActivity() != null && !isEditingFlag) {
            Bundle params = new Bundle();
            params.putBoolean("car_extra_interact", true);
            HJUtilities.logEvent(getActivity(), "new_ad_form_fill", params);
        }

        if (mAdPostListener != null)
            mAdPostListener.changeCarExtraInfo(mCarExtraInfo);

        String carExtraInfoBodyFormat = "";
        if( getActivity() != null )
            carExtraInfoBodyFormat = mCarExtraInfo.getBodyFormat(getActivity());

        if (mAdPostListener != null)
            mAdPostListener.changeBody(bodyET.getText().toString().trim());
        toggleSubmitButton();

        specTV.setLetterSpacing(0.1f);
        specTV.setText(carExtraInfoBodyFormat.trim());
    }

    /**
     * One tag: it must be "حراج السيارات". Two or more: the first must be that tag and the
     * second's id must not be "59". No tags: falls back to whether the section text contains
     * "السيارات". Example: a first tag "حراج السيارات" followed by a tag with id "59" is not a
     * car.
     */
    private boolean adIsCar() {
        boolean isCar = false;
        if (chosenTags.size() == 1) {
            isCar = chosenTags.get(0).name.equals("حراج السيارات");
        } else if (chosenTags.size() >= 2) {
            isCar = chosenTags.get(0).name.equals("حراج السيارات") && !chosenTags.get(1).id.equals("59");
        } else {
            String sectionString = sectionTV.getText().toString();
            isCar = sectionString.contains("السيارات");
        }
        return isCar;
    }

    /**
     * The images come from the host, which is cast to HJActivityPostAd. With no images the add
     * button is shown, and tapping it pops the back stack, as tapping any photo does.
     */
    private void initAddPhotosRV() {
        photosRVContainer.setVisibility(View.VISIBLE);
        photosRV.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));

        if( getActivity() == null )
            return;

        ArrayList<HJProcessedImage> processedImages = ((HJActivityPostAd) getActivity()).getAdImages();
        adapter = new AddPhotosAdapter(getContext(), processedImages);
        photosRV.setAdapter(adapter);
        if (processedImages.size() > 0) {
            photosRV.setNestedScrollingEnabled(false);
            photosRV.setVisibility(View.VISIBLE);
            imageButton.setVisibility(View.GONE);
        } else {
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFragmentManager() != null)
                        getFragmentManager().popBackStackImmediate();
                }
            });

            photosRV.setVisibility(View.GONE);
        }

    }

    /**
     * Values of 300 or more use the "more than" string with 300 and are stored as 300; zero has
     * its own string. Example: 450 shows the 300 text and stores mileage 300.
     */
    private void updateMileageView(int value) {
        String valueStr;
        if (value >= 300) {
            valueStr = getActivity().getString(R.string.more_car_mileage_km, 300);
            value = 300;
        } else if (value == 0) {
            valueStr = getActivity().getString(R.string.car_mileage_0_km, value);
        } else {
            valueStr = getActivity().getString(R.string.car_mileage_km, value);
        }

        carMileageTV.setText(valueStr);
        mCarExtraInfo.mileage = value;

    }

    /**
     * The title needs at least 10 trimmed characters, the car summary plus the body at least 30,
     * and a location must be picked. Example: a 12-character title, 20 body characters and a
     * 15-character summary pass. Each failed rule adds its own message line. Nothing happens while
     * the activity is finishing.
     */
    private void toggleSubmitButton() {

        if( getActivity() == null || getActivity().isFinishing()  )
            return;

        boolean validTitle = titleET.getEditableText().toString().trim().length() >= 10;
        boolean validBody = (specTV.getText().toString().trim().length() + bodyET.getEditableText().toString().trim().length()) >= 30;
        if (validTitle && validBody && LOCATION_PICKED) {
            postStatusTV.setVisibility(View.GONE);
            continueButton.setEnabled(true);
        } else {
            postStatusTV.setVisibility(View.VISIBLE);
            StringBuilder postStatusString = new StringBuilder();
            if (!validTitle)
                postStatusString.append(getActivity().getString(R.string.post_title_length));
            if (!validBody) {

                if (postStatusString.length() > 0)
                    postStatusString.append("\n");
                postStatusString.append(getActivity().getString(R.string.post_body_length));
            }
            if (!LOCATION_PICKED) {

                if (postStatusString.length() > 0)
                    postStatusString.append("\n");
                postStatusString.append(getActivity().getString(R.string.provide_location, adTypeName));
            }
            postStatusTV.setText(postStatusString.toString());
            continueButton.setEnabled(false);
        }
    }

    /**
     * Set once the user picks tags in the dialog; after that, title edits no longer request
     * suggestions.
     */
    private boolean TAGS_PICKED = false;
    ArrayList<String> tagSuggestion = new ArrayList<>();

    /**
     * Requests tags for the keyword and hides the spinner on the UI thread once the answer
     * arrives. Unless canDisplayTags is false, it then resolves the reversed names into chosenTags
     * and updates the section text and car panel on the UI thread. Any exception while reading the
     * response falls back to the default section with the car panel hidden.
     */
    private void fetchTagsSuggestion(String keyword) {
        if (!HJUtilities.isInternetAvailable())
            return;

        tagSuggestingPB.setVisibility(View.VISIBLE);

        new ApolloClientHelper.Builder()
                .setQueryName("tagSuggest")
                .build(ClientsType.DEFAULT)
                .query(TagSuggestQuery
                        .builder()
                        .keyword(keyword)
                        .build())
                .enqueue(new ApolloCall.Callback<TagSuggestQuery.Data>() {

                    @Override
                    public void onResponse(@Nonnull Response<TagSuggestQuery.Data> response) {
                        if( getActivity() == null )
                            return;

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tagSuggestingPB.setVisibility(View.GONE);
                            }
                        });

                        if (!canDisplayTags) {
                            return;
                        }

                        //Reset the tags here to be able to populate again.
                        chosenTags.clear();
                        try {
                            TagSuggestQuery.TagSuggest tagSuggest = response.data().tagSuggest();
                            List<TagSuggestQuery.Tag> tagList = tagSuggest.tags();

                            // A null or 0 model is ignored and leaves chosenCarModel as it was.
                            Integer suggestedModel = tagSuggest.model();
                            if (suggestedModel != null && suggestedModel.intValue() != 0) {
                                chosenCarModel = suggestedModel;
                            }

                            if (tagList != null) {
                                ArrayList<String> tagsObject = new ArrayList<>();

                                tagSuggestion.clear();
                                // Names are read last to first: server order [a, b, c] is stored
                                // as [c, b, a]. reshapeAndOrderTags sorts chosenTags anyway, but
                                // tagSuggestion keeps the reversed order.
                                for (int i = tagList.size() - 1; i>=0; i--) {
                                    tagsObject.add(tagList.get(i).name());
                                    tagSuggestion.add(tagList.get(i).name());
                                }

                                reshapeTagListAndPopulateToChosenTags(tagsObject);

                                if(getActivity() != null ) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            toggleCarAddInfo(adIsCar());
                                            showTags(sectionTV, chosenTags, String.valueOf(chosenCarModel));
                                            // As in the picker path, index 1 supplies the make and
                                            // index 2 the model, with the year from
                                            // chosenCarModel.
                                            if (adIsCar()) {
                                                if (chosenTags.size() > 1) {
                                                    //User have selected
                                                    mCarExtraInfo.carMake = chosenTags.get(1).name;

                                                    if (chosenTags.size() > 2)
                                                        mCarExtraInfo.carModel = chosenTags.get(2).name;

                                                    mCarExtraInfo.carModelYear = chosenCarModel;
                                                }

                                                populateCarExtraInfo();
                                            }
                                        }
                                    });
                                }
                            }

                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);

                            if(getActivity() != null ) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The panel is hidden before the default tag is added;
                                        // addDefaultTag appends to whatever the failed parse left
                                        // in chosenTags.
                                        toggleCarAddInfo(false);
                                        addDefaultTag();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                        if( getActivity() == null )
                            return;

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tagSuggestingPB.setVisibility(View.GONE);
                            }
                        });

                    }
                });
    }

    /**
     * Replaces chosenTags with the sitemap matches. The listener gets a copy of every original
     * name, including names that did not resolve, so later changes to the caller's list do not
     * reach it.
     */
    private void reshapeTagListAndPopulateToChosenTags(List<String> tagsObject) {
        chosenTags.clear();
        ArrayList<HJTag> nearByTags = reshapeAndOrderTags(getActivity(), tagsObject);
        if(nearByTags == null)
            return;

        chosenTags.addAll(nearByTags);

        // Pass the original tag names on
        ArrayList<String> shapedTags = new ArrayList<>(tagsObject);

        mAdPostListener.changeTags(shapedTags);
    }

    /**
     * Also sets carOrRelated: CAR when shown and NO_VALUE when hidden, overriding any value set
     * before the call.
     */
    private void toggleCarAddInfo(boolean show) {
        if (show) {
            mCarExtraInfo.carOrRelated = CarOrRelated.CAR;
            specTV.setVisibility(View.VISIBLE);
            specSeparator.setVisibility(View.VISIBLE);
            if (carAddInfoView == null)
                initCarInfoView();

            carAddInfoView.setVisibility(View.VISIBLE);
        } else {
            mCarExtraInfo.carOrRelated = CarOrRelated.NO_VALUE;
            specTV.setVisibility(View.GONE);
            specSeparator.setVisibility(View.GONE);
            if (carAddInfoView != null) {
                carAddInfoView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * canPost is cleared so no submit goes through before a role check. On success the roles are
     * checked. On failure or cancel the button is enabled again, and the next click goes straight
     * to checkUserRoles once the user is logged in.
     */
    private void showSignUp() {
        canPost = false;
        continueButton.setEnabled(false);
        postValidationPB.setVisibility(View.VISIBLE);
        SignUpDialog dialog = new SignUpDialog();
        dialog.show(getParentFragmentManager(), "SIGN_UP");
        dialog.setCallback(isSuccess -> {
            if (isSuccess) checkUserRoles();
            else {
                continueButton.setEnabled(true);
                postValidationPB.setVisibility(View.GONE);
            }
            return null;
        });
    }

    /**
     * Order of checks: login, then posting rights, then the car-model requirement, then tag
     * preparation and hand-off. Any early return leaves the form editable.
     */
    private void finishPostEditButtonClicked() {
        if (!HJSession.isLoggedIn()) {
            showSignUp();
            return;
        }

        if (!canPost) {
            if (!checkedUserRoles) checkUserRoles();
            return;
        }

        hideKeyboard();
        String price = priceET.getText().toString().trim();
        // The trimmed price is sent again in case the watcher last saw untrimmed text.
        mAdPostListener.changePrice(price, showPriceRB.isChecked());


        if (sectionTV.getText().toString().contains("السيارات")) {
            if (carModel.equals("")) {
                // Scrolls back to the section line and explains that a car model is missing.
                root.findViewById(R.id.container).scrollTo(0, titleET.getBottom()); // Scroll to view that include the section selection text separately
                Toast.makeText(requireContext(), R.string.hj_fragment_post_select_car_error, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Only new ads rewrite tags. Earlier synthetic model tags are removed first, so repeated
        // clicks do not pile them up. One "name year" tag is then appended. Example: tags
        // [section, make, model] with year 2015 append "<model name> 2015"; two tags use the make
        // name; a single tag gives just "2015".
        if (!isEditingFlag) {

            try {
                for (int i = chosenTags.size() - 1; i >= 0; i--) {
                    if (chosenTags.get(i) != null && chosenTags.get(i).isModel)
                        chosenTags.remove(i);
                }
                if (chosenCarModel != -1) {
                    HJTag carTag = new HJTag();
                    String carModel = String.valueOf(chosenCarModel);

                    if (chosenTags.size() >= 3)
                        carModel = String.format("%s %s", chosenTags.get(2).name, carModel);
                    else if (chosenTags.size() == 2)
                        carModel = String.format("%s %s", chosenTags.get(1).name, carModel);

                    carTag.name = carModel;
                    carTag.isModel = true;
                    chosenTags.add(carTag);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            ArrayList<String> tagList = new ArrayList<>();
            for (HJTag hjTag : chosenTags) {
                if (hjTag == null) continue;
                tagList.add(hjTag.name);

            }
            mAdPostListener.changeTags(tagList);
            // "4" is the default section's id, used when no tag is chosen.
            String secId = "4";
            if (chosenTags.size() > 0)
                secId = chosenTags.get(0).id;

            mAdPostListener.changeSecID(secId);
        }

        // The button stays disabled until the host answers, for example through displayErrorMsg.
        postValidationPB.setVisibility(View.VISIBLE);
        postStatusTV.setVisibility(View.GONE);
        continueButton.setEnabled(false);
        mListener.postAdEditingFinished();
    }

    /**
     * Sends the session's access token. View.post runs the answer on the UI thread, where it
     * stores canPost, enables the button only when posting is allowed, shows the server's reason
     * and logs it. A failure only re-enables the button; checkedUserRoles stays false, so the next
     * click asks again.
     */
    private void checkUserRoles() {
        String accessToken = HJSession.getSession().getAccessToken();

        UserRolesQuery userRolesQuery = UserRolesQuery.builder()
                .token(accessToken)
                .build();

        new ApolloClientHelper.Builder()
                .setQueryName("userRoles")
                .build(ClientsType.DEFAULT)
                .query(userRolesQuery)
                .enqueue(new ApolloCall.Callback<UserRolesQuery.Data>() {
                    @Override
                    public void onResponse(@Nonnull Response<UserRolesQuery.Data> response) {
                        continueButton.post(() -> {
                            postValidationPB.setVisibility(View.GONE);
                            try {
                                checkedUserRoles = true;
                                canPost = response.data().userRoles().canPost();
                                continueButton.setEnabled(canPost);
                                String userRole = response.data().userRoles().canNotPostReason();
                                postStatusTV.setVisibility(View.VISIBLE);
                                postStatusTV.setText(userRole);

                                Bundle params = new Bundle();
                                params.putString("reason", userRole);
                                HJUtilities.logEvent(getActivity(), "new_ad_canceled", params);

                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        });
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        continueButton.post(() -> {
                            postValidationPB.setVisibility(View.GONE);
                            continueButton.setEnabled(true);
                        });

                    }
                });

    }

    /**
     * Inner class so it can reach the fragment's manager; tapping any photo pops the back stack.
     * It keeps the list it is given and reports that list's size.
     */
    private class AddPhotosAdapter extends RecyclerView.Adapter<AddPhotosAdapter.ViewHolder> {

        Context context;
        ArrayList<HJProcessedImage> processedImages;

        public AddPhotosAdapter(Context context, ArrayList<HJProcessedImage> processedImages) {
            this.context = context;
            this.processedImages = processedImages;
        }

        @Override
        public AddPhotosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the custom layout
            View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_add_photo_item, parent, false);
            contactView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFragmentManager() != null)
                        getFragmentManager().popBackStackImmediate();
                }
            });
            // Return a new holder instance
            AddPhotosAdapter.ViewHolder viewHolder = new AddPhotosAdapter.ViewHolder(contactView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(AddPhotosAdapter.ViewHolder holder, int position) {
            HJProcessedImage pImage = processedImages.get(position);

            // Display-only images load from their full path, and others from the local file; both
            // are resized to 150 by 150 and center-cropped.
            if (pImage.isDisplayOnly())
                Picasso.get()
                        .load(pImage.getImageFullPath())
                        .resize(150, 150)
                        .centerCrop()
                        .into(holder.imageView);
            else
                Picasso.get()
                        .load(pImage.getLocalImageFile())
                        .resize(150, 150)
                        .centerCrop()
                        .into(holder.imageView);
        }


        @Override
        public int getItemCount() {
            return processedImages.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.add_photo_item_image);
            }
        }
    }

    /**
     * With no focused view, getCurrentFocus returns null and the exception is recorded instead of
     * hiding the keyboard.
     */
    private void hideKeyboard() {
        if(getActivity() == null)
            return;

        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Drops both listeners so late callbacks cannot reach the host, and asks the window to keep
     * the soft keyboard hidden.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mAdPostListener = null;
        if(getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
