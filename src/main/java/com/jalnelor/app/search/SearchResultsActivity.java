/*
 * Runs a search screen in which the query box offers autocomplete and a committed query is written
 * into the shared Filters in FilterStore slot 1. Each text change cancels any pending Handler
 * message and queues message 100 for 150 ms later. When that message arrives, the view model is
 * asked for suggestions, and recent searches that match are placed in front. A keyboard search
 * action, a picked suggestion or the recent-search action all end in performSearch. Intent extras
 * decide which parts of the screen are shown and are also passed on as fragment arguments.
 */
package com.jalnelor.app.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.AppConfig;
import com.jalnelor.app.NodeRepository;
import com.jalnelor.app.R;
import com.jalnelor.app.databinding.ActivitySearchResultsBinding;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.ui.AdsFragment;
import com.jalnelor.app.fetchAds.ui.filtering.FilterStore;
import com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment;
import com.jalnelor.app.filters.callbacks.FiltersCallback;
import com.jalnelor.app.location.LocationPermissionHelper;
import com.jalnelor.app.search.adapters.SuggestionAdapter;
import com.jalnelor.app.search.models.SearchSuggestion;
import com.jalnelor.app.search.watchers.SearchTextWatcher;
import com.jalnelor.app.util.LocaleUtils;
import com.jalnelor.common.signup.presentation.SignUpSheet;
import com.jalnelor.common.utils.Analytics;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Search results screen. It hosts the ads and filters fragments and drives both through filter
 * slot 1 of FilterStore, which it resets when it finishes.
 */
public class SearchResultsActivity extends BaseActivity2 implements FiltersCallback {
    private static final String TAG = SearchResultsActivity.class.getSimpleName();
    /**
     * pageCounter and sortCounter are handed to the layout binding in onCreate and are never set
     * in this class; the layout reads them through data binding.
     */
    private final MutableLiveData<Integer> pageCounter = new MutableLiveData<>();
    private final MutableLiveData<Integer> sortCounter = new MutableLiveData<>();
    final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Set to "" in onCreate; onRecentSearchClick reads it and then resets it to "" after use.
     */
    private final MutableLiveData<String> searchPhrase = new MutableLiveData<>();
    private final int requestCode = 110;
    private ActivitySearchResultsBinding binding;
    AdsFragment adsFragment;
    FiltersFragment filtersFragment;
    private SuggestionAdapter suggestionAdapter;
    private SearchViewModel viewModel;
    private boolean tagsHidden = false;
    private boolean searchBoxHidden = false;
    EditText searchBox;
    private Handler handler = new Handler();
    private TextView toolbarTitle;
    /**
     * Becomes true whenever the "isFromDetails" extra is present, whatever boolean it holds.
     */
    private boolean fromDetails = false;
    private String searchKeyword;
    private ArrayList<String> recentSuggestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key is this instance's hash code as a string; onDestroy unregisters with the same
        // key, so both calls must build it the same way.
        FilterStore.INSTANCE.register(String.valueOf(hashCode()), 1, this);

        searchPhrase.setValue("");
        viewModel = new ViewModelProvider(this)
                .get(SearchViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_results);

        binding.setSortCounter(sortCounter);
        binding.setPageCounter(pageCounter);
        binding.setAddIcon(new IconDrawable(this, FontAwesomeIcons.fa_plus)
                .color(Color.parseColor("#ffffff")));

        binding.setLoading(loading);
        binding.setActionHandler(new ActionHandler());
        binding.setSearchPhrase(searchPhrase);

        // Without a lifecycle owner, the LiveData values bound above would not push later changes
        // into the views.
        binding.setLifecycleOwner(this);

        // OR-ing with the current flags adds the underline and keeps any flags the view already
        // had.
        binding.underlinedText.setPaintFlags(binding.underlinedText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Toolbar myChildToolbar = binding.toolbar;
        TextView titleTV = binding.toolbarTitle;
        toolbarTitle = titleTV;
        // Set a toolbar which will replace the action bar.
        setSupportActionBar(myChildToolbar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each flag is read only when its key is present, so a missing extra leaves the
            // default false and the matching part of the screen visible.
            if (bundle.containsKey("hideTags")) {
                tagsHidden = bundle.getBoolean("hideTags", false);
            }

            if (bundle.containsKey("hide_search_box")) {
                searchBoxHidden = bundle.getBoolean("hide_search_box", false);
            }

            // The title view is shown only for a non-null string; otherwise it keeps the layout's
            // own visibility.
            if (bundle.containsKey("toolbar_title")) {
                String title = bundle.getString("toolbar_title");
                if (title != null) {
                    toolbarTitle.setText(title);
                    toolbarTitle.setVisibility(View.VISIBLE);
                }
            }

            fromDetails = bundle.containsKey("isFromDetails");
            searchKeyword = bundle.getString("searchKeyword");
        }

        // The arrow is turned 180 degrees only when the language is "en"; every other language
        // keeps the orientation set in the layout.
        if (LocaleUtils.getLanguage(this).equals("en")) {
            binding.arrowIcon.setRotation(180);
        }

        // Loaded once here; showSuggestions filters this same list against each keyword it gets.
        recentSuggestions = NodeRepository.loadRecentSearches(this);
        AutoCompleteTextView inputView = binding.searchInput;

        // A picked suggestion goes to onSuggestionPicked, which fills the box with it and searches
        // right away.
        suggestionAdapter = new SuggestionAdapter(this, R.layout.search_autocomplete_item,
                (suggestionString, isRecent, isOthers) -> onSuggestionPicked(inputView, suggestionString, isRecent, isOthers));

        inputView.setAdapter(suggestionAdapter);

        // Both watcher callbacks go through the same debounce, so either of them only schedules a
        // suggestion lookup.
        SearchTextWatcher watcher = new SearchTextWatcher();
        watcher.bind(inputView);
        watcher.setTypingCallback(this::queueSearchOnTyping);
        watcher.setDelayCallback(s -> queueSearchOnDelay(s));
        inputView.addTextChangedListener(watcher);
        inputView.setOnEditorActionListener((textView, actionId, keyEvent) -> onSuggestionEditorAction(inputView, textView, actionId, keyEvent));

        // This replaces the field's initial Handler with one on the main looper whose callback is
        // handleSearchMessage; the queue methods above post to it.
        handler = new Handler(Looper.getMainLooper(), msg -> handleSearchMessage(inputView, msg));

        // On a fresh start both fragments are created. After recreation the FragmentManager has
        // already restored them under the tags "ADS" and "FILTERS", so they are reused and given
        // the same arguments again instead of being added a second time. If either tag is missing,
        // both are created anew.
        if (savedInstanceState == null) {
            setupFragments();
        } else {
            Fragment adsFrag = getSupportFragmentManager().findFragmentByTag("ADS");
            Fragment filtersFrag = getSupportFragmentManager().findFragmentByTag("FILTERS");
            if (filtersFrag != null && adsFrag != null) {
                Bundle frag1Bundle = new Bundle();
                frag1Bundle.putBoolean("useSearch", true);
                frag1Bundle.putBoolean("isFromDetails", fromDetails);
                frag1Bundle.putString("searchKeyword", searchKeyword);
                frag1Bundle.putString("source", "search");
                adsFragment = (AdsFragment)adsFrag;
                adsFragment.readArguments(frag1Bundle);
                Bundle frag2Bundle = new Bundle();
                frag2Bundle.putBoolean("useSearch", true);
                filtersFragment =(FiltersFragment)filtersFrag;
                filtersFragment.readArguments(frag2Bundle);
            } else {
                setupFragments();
            }
        }

        // Runs after the extras are read, because it depends on searchBoxHidden and tagsHidden.
        initSearchBox();
    }

    private void initSearchBox() {
        searchBox = findViewById(R.id.searchBoxET);
        if (searchBoxHidden) {
            findViewById(R.id.searchBoxContainer).setVisibility(View.GONE);
        }

        // When tags are not hidden, the box starts with the phrase already held in slot 1; an
        // empty phrase leaves the box as it is.
        if (!tagsHidden) {
            Filters filters = FilterStore.INSTANCE.getFilters(1);
            String searchPhrase = filters.getSearchPhrase();
            if (!TextUtils.isEmpty(searchPhrase)){
                searchBox.setText(searchPhrase);
            }
        }

        searchBox.setVisibility(View.VISIBLE);
        searchBox.setOnClickListener(v -> onSearchBoxClick(v));

        searchBox.setOnEditorActionListener((v, actionId, event)
                -> onSearchEditorAction(v, actionId, event));
    }

    private void onSearchBoxClick(View view){
        searchBox.setCursorVisible(true);
    }

    /**
     * Only the IME search action is consumed. The keyword is trimmed, so "  sofa " is saved and
     * searched as "sofa". A blank keyword is still consumed but is neither saved nor searched.
     * Other actions return false so default handling goes on.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchBox.getText().toString().trim();
            if (keyword.length() > 0) {
                NodeRepository.saveSearch(SearchResultsActivity.this, keyword);
                performSearch(keyword);
            }
            return true;
        }
        return false;
    }

    /**
     * The chosen text replaces what was typed, the search runs, and the list is then emptied.
     */
    private void onSuggestionPicked(
            AutoCompleteTextView inputView, String suggestionString, boolean isRecent, boolean isOthers) {
        inputView.clearFocus();
        inputView.setText(suggestionString);
        performSearch(suggestionString);
        clearSuggestions();
    }

    /**
     * Passing a null token removes every pending message. Each change therefore restarts a 150 ms
     * wait, and only a pause of that length after the last change reaches handleSearchMessage.
     * Typing "car" with 100 ms gaps gives one lookup, 150 ms after "r". Unit.INSTANCE is returned
     * so the method fits the Kotlin function type.
     */
    private Unit queueSearchOnTyping(String s) {
        handler.removeCallbacksAndMessages(null);
        Message message = handler.obtainMessage(100, s);
        handler.sendMessageDelayed(message, 150);
        return Unit.INSTANCE;
    }

    private Unit queueSearchOnDelay(String s) {
        handler.removeCallbacksAndMessages(null);
        Message message = handler.obtainMessage(100, s);
        handler.sendMessageDelayed(message, 150);
        return Unit.INSTANCE;
    }

    /**
     * Suggestions are cleared before the empty check, so even an empty search action closes the
     * list. An empty keyword returns false and leaves the action unconsumed. This path logs
     * "text_performed" here and performSearch logs it again, and unlike onSearchEditorAction it
     * does not save the search.
     */
    private boolean onSuggestionEditorAction(AutoCompleteTextView inputView, TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = inputView.getText().toString().trim();
            clearSuggestions();
            if (keyword.isEmpty()) {
                return false;
            }
            Analytics.logEvent(SearchResultsActivity.this, "text_performed");
            Analytics.logEvent(SearchResultsActivity.this, "search_history_performed");

            performSearch(keyword);
            return true;
        }
        return false;
    }

    /**
     * The lookup uses the box's current text, not msg.obj, so it always reflects the latest input;
     * empty text starts no lookup. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    private boolean handleSearchMessage(AutoCompleteTextView inputView, Message msg) {
        if (msg.what == 100) {
            String keyword = inputView.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                loadSuggestions(keyword);
            }
        }
        return false;
    }

    private Unit launchSignUp() {
        new ActionHandler().onLoginClick();
        return null;
    }

    /**
     * Matching recent searches are put at index 0, ahead of the fetched ones. The list is changed
     * in place and then cast, so the view model must deliver an ArrayList of SearchSuggestion.
     */
    private void showSuggestions(String keyword, List searchSuggestions) {
        ArrayList<SearchSuggestion> recents = NodeRepository.filterRecentSearches(recentSuggestions, keyword);
        if (recents.size() > 0) {
            searchSuggestions.addAll(0, recents);
        }
        suggestionAdapter.setItems((ArrayList<SearchSuggestion>)searchSuggestions);
    }

    /**
     * Read, change, write: the other fields of the slot-1 Filters are kept and only the phrase is
     * replaced. Saving to recent searches is left to the callers.
     */
    private void performSearch(String keyword) {
        Analytics.logEvent(SearchResultsActivity.this, "text_performed");
        Analytics.logEvent(SearchResultsActivity.this, "in_result_text_performed");

        hideKeyboard();
        Filters filters = FilterStore.INSTANCE.getFilters(1);
        filters.setSearchPhrase(keyword);
        FilterStore.INSTANCE.setFilters(null, 1, filters);
        searchBox.setCursorVisible(false);
    }

    /**
     * Every result is first passed to LocationPermissionHelper. The request code is then used as
     * an ordinal of AppConfig.RequestCode, so a code at or past the enum's count throws. The catch
     * below swallows that, along with a null data or bundle, so such results are ignored. A
     * missing "endIndex" is read as 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationPermissionHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);

        try {
            AppConfig.RequestCode code = AppConfig.RequestCode.values()[requestCode];
            if (code == AppConfig.RequestCode.kHJRequestCodeActivityAdsDetailGallery) {
                if (adsFragment != null) {
                    adsFragment.notifyAdapterChanged();
                }

                if (resultCode == AppConfig.ResultCode.kHJResultCodeScrollToIndex.ordinal() &&
                        AppConfig.isAdsScrollEnabled()) {
                    Bundle bundle = data.getExtras();
                    int newPosition = bundle.getInt("endIndex");
                    if (adsFragment != null) {
                        adsFragment.scrollToPosition(newPosition);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The ads fragment gets its arguments through setArguments, which the framework keeps across
     * recreation; the filters fragment gets them only through readArguments. The ads add is
     * scheduled with commit, while commitNow attaches the filters fragment before this method
     * returns.
     */
    private void setupFragments() {

        Bundle args = new Bundle();
        args.putBoolean("useSearch", true);
        args.putString("source", "search");
        args.putBoolean("isFromDetails", fromDetails);
        args.putString("searchKeyword", searchKeyword);
        adsFragment = new AdsFragment();
        adsFragment.setArguments(args);

        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("useSearch", true);
        filtersFragment = new FiltersFragment();
        filtersFragment.readArguments(bundle1);

        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, adsFragment,"ADS").commit();
        getSupportFragmentManager().beginTransaction().add(R.id.filter_fragment_container, filtersFragment, "FILTERS").commitNow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding = null;

        // The reset leaves slot 1 empty for the next screen that uses it. A recreated screen (a
        // rotation) reads slot 1 again, so it is kept unless the screen is finishing.
        FilterStore.INSTANCE.unregister(String.valueOf(hashCode()), 1);
        if (isFinishing()) FilterStore.INSTANCE.setFilters(null, 1, new Filters());
    }

    /**
     * Required by FiltersCallback; this screen does nothing with the changes itself.
     */
    @Override
    public void onFiltersChanged(Filters filters) {
    }

    /**
     * Public entry, with a Unit return type, that opens the sign-up sheet through ActionHandler.
     */
    public Unit requestSignUp() {
        launchSignUp();
        return null;
    }

    /**
     * Any exception from showing the sheet is sent to Crashlytics instead of crashing the screen.
     */
    final void showSignUpSheet() {
        try {
            SignUpSheet.Companion.show(new SignUpListener(this), getSupportFragmentManager());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The keyword is captured so that showSuggestions filters recent searches against the text the
     * request was made for.
     */
    private void loadSuggestions(String keyword){
        viewModel.searchSuggestions(keyword)
                .observe(this, suggestions -> showSuggestions(keyword, suggestions));
    }

    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void clearSuggestions(){
        suggestionAdapter.setItems(new ArrayList<>());
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Bound to the layout with setActionHandler; as an inner class, its finish and setResult calls
     * act on this activity.
     */
    public class ActionHandler {

        /**
         * Each badge finishes with its own result code, an enum ordinal, so the caller can tell
         * which screen to open; other view ids do nothing.
         */
        public void onBadgeClick(View view) {
            switch (view.getId()) {
                case R.id.home_badge_icon_button:
                    setResult(AppConfig.ResultCode.OpenHomeSearchActivityResult.ordinal());
                    SearchResultsActivity.this.finish();
                    break;
                case R.id.bell_badge_icon_button:
                    setResult(AppConfig.ResultCode.OpenNotificationsSearchActivityResult.ordinal());
                    SearchResultsActivity.this.finish();
                    break;
                case R.id.message_badge_icon_button:
                    setResult(AppConfig.ResultCode.OpenMessagesSearchActivityResult.ordinal());
                    SearchResultsActivity.this.finish();
                    break;
                default:
                    break;
            }
        }

        /**
         * With text present, a press only clears it; a press on an empty box closes the screen.
         */
        public void onClearOrBack() {
            if (searchBox.getText().length() > 0){
                searchBox.setText(null);
            }
            else finish();
        }

        public void onBack(){
            SearchResultsActivity.this.finish();
        }

        public void onLoginClick() {
            showSignUpSheet();
        }

        /**
         * The pending phrase is used once: the LiveData is reset to "" and the phrase is shown in
         * the box and searched.
         */
        public void onRecentSearchClick() {
            String keyword = searchPhrase.getValue();
            searchPhrase.setValue("");
            searchBox.setText(keyword);
            performSearch(keyword);
        }
    }
}
