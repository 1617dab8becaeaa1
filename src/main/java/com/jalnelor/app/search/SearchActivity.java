/*
 * Runs the search screen, where a query can come from typing, voice recognition, a history tap or
 * an autocomplete pick. Text changes go through one main-looper Handler that delays suggestion
 * lookups. Results from SearchViewModel and the user-search view model fill a single
 * SuggestionAdapter. A normal query is written into slot 1 of FilterStore, added to history and
 * opened in SearchResultsActivity. A query starting with "@", or a barcode pick, instead shows the
 * embedded users fragment.
 */
package com.jalnelor.app.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.AppConfig;
import com.jalnelor.app.NodeRepository;
import com.jalnelor.app.R;
import com.jalnelor.app.api.result.ApiResult;
import com.jalnelor.app.databinding.SearchActivityBinding;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.ui.filtering.FilterStore;
import com.jalnelor.app.search.adapters.HistoryAdapter;
import com.jalnelor.app.search.adapters.SuggestionAdapter;
import com.jalnelor.app.search.listeners.HistoryClickListener;
import com.jalnelor.app.search.models.SearchSuggestion;
import com.jalnelor.app.search.models.SuggestionType;
import com.jalnelor.app.search.watchers.SearchTextWatcher;
import com.jalnelor.app.searchUsers.domain.models.SimpleUser;
import com.jalnelor.app.searchUsers.presentation.UsersSearchFragment;
import com.jalnelor.app.searchUsers.presentation.UsersSearchViewModel;
import com.jalnelor.app.util.ConnectivityUtils;
import com.jalnelor.app.util.LocaleUtils;
import com.jalnelor.common.utils.Analytics;
import com.jalnelor.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Implements HistoryClickListener so HistoryAdapter can report taps on stored queries back to this
 * activity.
 */
public class SearchActivity extends BaseActivity2 implements HistoryClickListener {
    private final static String TAG = SearchActivity.class.getSimpleName();

    private SearchActivityBinding binding;

    private AutoCompleteTextView searchInput;

    /**
     * These LiveData values are bound into the layout, and the layout sees updates because
     * onCreate sets this activity as the binding's lifecycle owner.
     */
    private final MutableLiveData<Integer> historyCount = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> searchEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> voiceAvailable = new MutableLiveData<>(false);

    private UsersSearchViewModel usersViewModel;
    private SearchViewModel searchViewModel;
    /**
     * Holds history newest first. The same list object is passed to HistoryAdapter and is refilled
     * in place by reloadHistory rather than replaced.
     */
    private final ArrayList<String> searchHistory = new ArrayList<>();

    /**
     * Overwritten from intent extras in onCreate; getStringExtra returns null for a missing extra,
     * so category and tagType may be null, which TextUtils.isEmpty treats as empty.
     */
    private String category = "";
    private String tagType = "";
    private int momId = -1;

    private HistoryAdapter historyAdapter;
    private SuggestionAdapter suggestionAdapter;

    /**
     * onCreate replaces this with a main-looper Handler whose callback is handleMessage; every
     * delayed suggestion message goes through that instance.
     */
    private Handler handler = new Handler();

    /**
     * Starts free-form Arabic speech recognition with request code 334, which onActivityResult
     * matches; if no app handles the intent, it shows a not-supported message instead.
     */
    private void startVoiceSearch() {

        Analytics.logEvent(this, "search_initiated");
        Analytics.logEvent(this, "voice_initiated");

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Locale("ar").toString() gives "ar", used for both the language and the language
        // preference extras.
        Locale ar = new Locale("ar");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, ar.toString());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, ar.toString());
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_search_input_hint));
        try {
            startActivityForResult(intent, 334);
        } catch (ActivityNotFoundException ex) {
            ViewUtils.showMessage(this, getString(R.string.feature_not_supported));
        }
    }

    @Override
    public void onHistoryClick(String value) {
        // A history tap goes through the same performSearch path as a typed query.
        Analytics.logEvent(this, "search_from_history");
        performSearch(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // performSearch adds each query to history while the results screen is in front, so the
        // list is reloaded each time this screen resumes.
        reloadHistory();
        Analytics.logScreen(this, "Search");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Speech results are ordered by recognizer confidence, so only the first match is used;
        // performSearch then clears the text field again.
        if (requestCode == 334 && resultCode == RESULT_OK && data != null) {
            final ArrayList<String> matches = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches == null) {
                return;
            }
            if (matches.size() > 0) {
                searchInput.setText(matches.get(0));
                Analytics.logEvent(this, "voice_performed");

                if (!TextUtils.isEmpty(category)) {
                    Analytics.logEvent(this, "category_voice_performed");
                }

                performSearch(matches.get(0));
            }
        }

        // OpenSearchActivityRequestCode
        try {
            // performSearch starts the results screen with the ordinal of
            // OpenSearchActivityRequestCode, so indexing values() by request code maps it back. A
            // code outside the enum's range, such as 334, throws and is caught below.
            final AppConfig.RequestCode requestCode1 = AppConfig.RequestCode.values()[requestCode];
            if (requestCode1 == AppConfig.RequestCode.OpenSearchActivityRequestCode) {
                AppConfig.ResultCode resultCode1 = AppConfig.ResultCode.values()[resultCode];
                switch (resultCode1) {
                    case OpenHomeSearchActivityResult:
                    case OpenMessagesSearchActivityResult:
                    case OpenNotificationsSearchActivityResult:
                        // For these three results, the same ordinal is passed to this screen's
                        // caller and the screen closes, so the request travels up past the search
                        // screen.
                        setResult(resultCode1.ordinal());
                        this.finish();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar colour is only set on API 21 and above, where Window.setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window1 = getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window1.setStatusBarColor(getResources().getColor(R.color.toolbar));
        }

        // True when Wi-Fi or another network is available.
        voiceAvailable.setValue(
                ConnectivityUtils.isWifiConnected(this) ||
                        ConnectivityUtils.isNetworkAvailable(this)
        );

        // The binding variables must be set before the lifecycle owner so the layout observes
        // these LiveData instances.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setHistoryCount(historyCount);
        binding.setSearchEnabled(searchEnabled);
        binding.setActions(new SearchActions());
        binding.setVoiceAvailable(voiceAvailable);
        binding.setLifecycleOwner(this);

        searchInput = binding.searchInput;
        searchInput.requestFocus();

        // Opens the keyboard together with the focused input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // This text is set before the text watcher is attached below, so the prefill schedules no
        // suggestion lookup.
        if (getIntent() != null && getIntent().hasExtra("search")) {
            String search = getIntent().getStringExtra("search");
            searchInput.setText(search);
        }

        if (LocaleUtils.getLanguage(this).equals("en")) {
            // For English the back icon is turned 180 degrees; every other language keeps it as
            // drawn.
            binding.backIcon.setRotation(180);
        }

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.usersSearchFragment, new UsersSearchFragment())
                .commit();

        // Both view models come from ViewModelProvider(this), so they are scoped to this activity.
        usersViewModel = new ViewModelProvider(this).get(UsersSearchViewModel.class);

        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        // If reading extras throws, the exception is recorded to Crashlytics and any field not yet
        // read keeps its default.
        try {
            category = getIntent().getStringExtra("category");
            tagType = getIntent().getStringExtra("tag_type");
            momId = getIntent().getIntExtra("mom_id", -1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Taps in the dropdown are routed to selectSuggestion with the fill and barcode flags that
        // the adapter supplies.
        suggestionAdapter = new SuggestionAdapter(
                this,
                R.layout.search_autocomplete_item,
                (suggestion, fill, hasBarcode) -> selectSuggestion(suggestion, fill, hasBarcode)
        );
        searchInput.setAdapter(suggestionAdapter);

        SearchTextWatcher watcher = new SearchTextWatcher();

        // User-query changes send message 1 and query changes send message 3. Both clear the
        // shared Handler queue first, so only the last request made within 150 ms runs.
        watcher.setInputView(searchInput);
        watcher.setOnUserQueryChanged(s -> requestSuggestions(s));
        watcher.setOnQueryChanged(s -> scheduleSearch(s));
        watcher.setOnTextChanged(s -> updateSearchEnabled(s));

        searchInput.addTextChangedListener(watcher);

        searchInput.setOnEditorActionListener((view, actionId, event) ->
                onEditorAction(view, actionId, event)
        );

        handler = new Handler(Looper.getMainLooper(), message -> handleMessage(message));

        // Each user-search result replaces the dropdown contents with "@handle" entries.
        usersViewModel.getSearchResult().observe(this, result -> {
            showUserSuggestions(result);
        });

        historyAdapter = new HistoryAdapter(searchHistory, this);
        historyAdapter.setClickListener(this);
        reloadHistory();

        // History is shown as a three-column grid.
        binding.historyList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.historyList.setAdapter(historyAdapter);
    }

    /**
     * Reverses the stored history order and updates historyCount for the layout. The null check
     * skips the notify when no adapter has been created yet.
     */
    private void reloadHistory() {
        searchHistory.clear();
        searchHistory.addAll(NodeRepository.getHistory(this));
        Collections.reverse(searchHistory);
        historyCount.setValue(searchHistory.size());
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the input, stores the phrase, optional tag and momId in filter slot 1, saves the
     * query to history, then opens the results screen with a request code that onActivityResult
     * decodes.
     */
    private void performSearch(String query) {
        searchInput.setText("");
        final Bundle bundle = new Bundle();
        bundle.putString("search_term", query);
        Analytics.logEventWithParams(this, "search_performed", bundle);

        final Intent intent = new Intent(getApplicationContext(), SearchResultsActivity.class);

        final FilterStore filterStore = FilterStore.INSTANCE;
        final Filters filters = filterStore.getFilters(1);

        // A category passed in by the caller limits the search to that tag. For example, category
        // "x" with tag_type "t" calls setTag("x", "t").
        if (!TextUtils.isEmpty(category)) {
            Analytics.logEvent(this, "search_category_performed");
            filters.setTag(category, tagType);
        }

        filters.setSearchPhrase(query);
        filters.setTagMomId(momId);

        filterStore.setFilters(null, 1, filters);

        NodeRepository.addToHistory(this, query);

        startActivityForResult(intent, AppConfig.RequestCode.OpenSearchActivityRequestCode.ordinal());
    }


    /**
     * Each call observes a new LiveData tied to this activity's lifecycle, and each emission
     * merges into the dropdown.
     */
    private void loadSuggestions(String input) {
        searchViewModel.searchSuggestions(input).observe(this, suggestions -> {
            mergeSuggestions(input, suggestions);
        });
    }

    /**
     * Builds the dropdown as matching history first, then remote suggestions, then an optional
     * users entry. For example, remote [a, b] and history match [h] give [h, a, b]. The no-result
     * event is logged from the remote count alone, even when history matches exist.
     */
    private void mergeSuggestions(String input, List<SearchSuggestion> source) {
        if (source.size() == 0) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("search_term_no_result", true);
            Analytics.logEventWithParams(this, "search_no_result", bundle);
        }
        // Ordering matters here: history matches are inserted at index 0 before the users entry is
        // appended, so the users entry always ends up last.
        final ArrayList<SearchSuggestion> suggestions = NodeRepository.filterHistory(searchHistory, input);
        if (suggestions.size() > 0) {
            source.addAll(0, suggestions);
        }
        if (ViewUtils.canSearchUsers(input)) {
            // Adds a USERS-type entry when ViewUtils.canSearchUsers accepts the input.
            source.add(new SearchSuggestion("البحث عن مستخدمين", SuggestionType.USERS));
        }
        // An empty merge leaves the previous dropdown items in place rather than clearing them.
        if (source.size() > 0) {
            suggestionAdapter.setItems((ArrayList) source);
            suggestionAdapter.notifyDataSetChanged();
        }
    }

    private void showUserSuggestions(ApiResult<List<SimpleUser>> result) {

        // Only a Success result changes the dropdown; any other ApiResult leaves it as it is.
        if (result instanceof ApiResult.Success) {
            final ArrayList<SearchSuggestion> suggestions = new ArrayList<>();
            final List<SimpleUser> users = (List<SimpleUser>) ((ApiResult.Success<List<SimpleUser>>) result).getData();
            for (SimpleUser user : users) {
                // The "@" prefix is what selectSuggestion later checks to run a handle search for
                // this entry.
                suggestions.add(new SearchSuggestion("@" + user.getHandler(), SuggestionType.SUGGESTION));
            }
            suggestionAdapter.setItems(suggestions);
            suggestionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the search when the keyboard search action is pressed
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The query is trimmed first, and an empty query returns false so the default editor
        // action still runs. For "@sam", searchByTag receives "sam".
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String query = searchInput.getText().toString().trim();

            if (query.isEmpty()) {
                return false;
            }

            if (query.startsWith("@")) {
                searchByTag(query.substring(1));
                clearSuggestions();
            } else {
                Analytics.logEvent(getApplicationContext(), "text_performed");
                Analytics.logEvent(getApplicationContext(), "search_history_performed");
                performSearch(query);
            }
            return true;
        }
        return false;
    }

    /**
     * Handle delayed suggestion requests: 1 for user suggestions, 3 for text suggestions
     */
    private boolean handleMessage(Message msg) {
        // The callback returns false in every case, so the Handler's own handleMessage also runs
        // after it. Empty text and unknown what values start no lookup.
        if (msg.obj instanceof String) {
            final String input = (String) msg.obj;

            if (input.isEmpty()) {
                return false;
            }

            switch (msg.what) {
                case 1:
                    usersViewModel.suggestByHandler(input);
                    break;
                case 3:
                    loadSuggestions(input);
                    break;
            }
        }

        return false;
    }

    /**
     * Schedule loading text suggestions after a short delay
     */
    private Unit scheduleSearch(String text) {
        // Debounces by 150 ms: each change cancels every pending message, so typing "a" then "ab"
        // within that time sends one lookup for "ab".
        handler.removeCallbacksAndMessages(null);
        final Message message = handler.obtainMessage(3, text);
        handler.sendMessageDelayed(message, 150L);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same 150 ms debounce as scheduleSearch but with what 1, which handleMessage routes
     * to a handle lookup.
     */
    private Unit requestSuggestions(String text) {
        handler.removeCallbacksAndMessages(null);
        final Message message = handler.obtainMessage(1, text);
        handler.sendMessageDelayed(message, 150);
        return Unit.INSTANCE;
    }

    /**
     * Handle selected suggestion from auto-complete adapter
     */
    private void selectSuggestion(String suggestion, boolean fill, boolean hasBarcode) {
        // fill puts the suggestion in the field with the cursor at its end and starts no search. A
        // barcode pick runs a phone search on the current field text, not on the suggestion. An
        // "@" entry searches by handle and keeps its text shown; any other entry runs a full
        // search. Every path ends by emptying the dropdown.
        searchInput.clearFocus();
        if (fill) {
            searchInput.setText(suggestion);
            searchInput.setSelection(suggestion.length());
        } else {
            if (hasBarcode) {
                searchByText(searchInput.getText().toString());
            } else {
                if (suggestion.startsWith("@")) {
                    final String tag = suggestion.substring(1);
                    searchByTag(tag);
                    searchInput.setText(suggestion);
                } else {
                    performSearch(suggestion);
                }
            }
        }
        clearSuggestions();
    }

    private void clearSuggestions() {
        // A fresh empty list is handed to the adapter rather than clearing the list it already
        // holds.
        final ArrayList<SearchSuggestion> suggestions = new ArrayList<>();
        suggestionAdapter.setItems(suggestions);
        suggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Update UI based on whether we can search or not
     */
    private Unit updateSearchEnabled(String text) {
        // Text made only of whitespace counts as empty, so it does not enable search.
        searchEnabled.setValue(!text.trim().isEmpty());
        return Unit.INSTANCE;
    }

    private void searchByText(String text) {
        // History views are hidden and the users container is shown before the lookup starts, so
        // its results appear in place of history.
        hideResultViews();
        binding.usersSearchContainer.setVisibility(View.VISIBLE);
        usersViewModel.searchByPhone(text);
    }

    private void searchByTag(String contact) {
        hideResultViews();
        binding.usersSearchContainer.setVisibility(View.VISIBLE);
        usersViewModel.searchByHandler(contact);
    }

    /**
     * Hides the users results and brings back either the history panel or the empty-history view,
     * depending on searchHistory.
     */
    private void showResultViews() {
        binding.usersSearchContainer.setVisibility(View.GONE);
        if (searchHistory.isEmpty()) {
            binding.emptyHistoryView.setVisibility(View.VISIBLE);
        } else {
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.VISIBLE);
            binding.clearHistoryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all four history views, including the empty view, so none can show behind the users
     * results.
     */
    private void hideResultViews() {
        binding.historyTitle.setVisibility(View.GONE);
        binding.historyList.setVisibility(View.GONE);
        binding.clearHistoryButton.setVisibility(View.GONE);
        binding.emptyHistoryView.setVisibility(View.GONE);
    }

    /**
     * Bound to the layout as its actions variable; each method runs on the enclosing activity.
     */
    public class SearchActions {

        public void closeSearch() {
            SearchActivity.this.finish();
        }

        public void startVoiceSearch() {
            SearchActivity.this.startVoiceSearch();
        }

        public void clearHistory() {
            // Clears stored history, the adapter, the shared list and the bound count, so the
            // layout sees zero entries.
            NodeRepository.clearHistory(SearchActivity.this);
            SearchActivity.this.historyAdapter.clearItems();
            SearchActivity.this.searchHistory.clear();
            SearchActivity.this.historyCount.setValue(0);
        }

        public void resetSearchInput() {
            // Restores the history views before clearing the text.
            SearchActivity.this.showResultViews();
            SearchActivity.this.searchInput.setText("");
        }

        public void openImageSearch() {
            final Intent imageSearchIntent = new Intent(SearchActivity.this, ImageSearchActivity.class);
            SearchActivity.this.startActivity(imageSearchIntent);
            // Passing 0 and 0 turns off the transition animation for the image search screen.
            SearchActivity.this.overridePendingTransition(0, 0);
        }

    }
}
