/*
 * Builds the home screen: three horizontal rows of category tabs above a child area that shows
 * either the ads list or forum posts, plus a story strip and a filters panel. onViewCreated sets
 * the root view, binds views, loads the node tree with a synthetic Home entry at index 0, wires
 * the tab adapters and the story fragment, then adds the ads and filters child fragments. Picking
 * a tab shows or hides the lower rows and writes the chosen tag into filter slot 0 of the shared
 * FilterStore, which this fragment also listens to. In every row, position 0 re-applies the parent
 * level's tag instead of a narrower one.
 */
package com.jalnelor.app.main;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.NodeRepository;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.ui.AdsFragment;
import com.jalnelor.app.fetchAds.ui.filtering.FilterStore;
import com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment;
import com.jalnelor.app.fetchAds.ui.viewmodel.AdsViewModel;
import com.jalnelor.app.filters.callbacks.FiltersCallback;
import com.jalnelor.app.forum.list.ForumPostsFragment;
import com.jalnelor.app.main.tabs.FourthLevelTagsAdapter;
import com.jalnelor.app.story.ui.StoryCirclesFragment;
import com.jalnelor.app.util.ContentMode;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.utils.Analytics;

import java.util.ArrayList;

public class MainAdsFragment extends Hilt_MainAdsFragment implements FiltersCallback, AdsFragment.RefreshCallback {

    private View rootView;
    private AppBarLayout appBar;
    /**
     * First-row nodes from NodeRepository. After setupTabs, index 0 is the synthetic Home node.
     */
    private ArrayList<HJNode> nodes;
    private RecyclerView tabsFirstLevel, tabsSecondLevel, tabsThirdLevel;
    private FourthLevelTagsAdapter firstLevelAdapter, secondLevelAdapter, thirdLevelAdapter;
    private StoryCirclesFragment storyFragment;
    private View storyContainer;
    private AppBarLayout storyAppBar;
    private AdsFragment adsFragment;
    /**
     * Null when Home is chosen in the first row, because that branch applies a null tag.
     * handleBackPress reads null as nothing to undo.
     */
    private String selectedTag;
    /**
     * Only the first row's manager is kept, so getTabView can look up one of its child views.
     */
    private LinearLayoutManager layoutManager;
    private FiltersFragment filtersFragment;
    /**
     * While true, applyTagFilter only logs the visit and leaves FilterStore untouched. restoreTags
     * uses it to replay selections for intermediate levels.
     */
    private boolean skipTagUpdate = false;

    private void addAdsFragment() {
            Bundle parameters = new Bundle();
            parameters.putBoolean("useSearch", false);
            parameters.putString("source", "home");
            parameters.putBoolean("enableSwipeRefresh", true);
            adsFragment =  new AdsFragment();
            // Lets AdsFragment call onReload, which refreshes the story strip.
            adsFragment.refreshCallback = this;
            adsFragment.setArguments(parameters);
            // The "ADS" tag is what switchMode looks up to tell whether the ads list is already
            // showing.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.adsFragmentContainer, adsFragment, "ADS")
                    .commit();
    }

    public static MainAdsFragment newInstance() {
        return new MainAdsFragment();
    }

    /**
     * Needs rootView set first. The tab RecyclerViews must be found before loadNodes, because
     * setupTabs attaches managers and adapters to them.
     */
    private void bindViews() {
        AdsViewModel adsModel = new ViewModelProvider(requireActivity()).get(AdsViewModel.class);

        appBar = rootView.findViewById(R.id.appbar);
        tabsFirstLevel = rootView.findViewById(R.id.tabsFirstLevel);
        tabsSecondLevel = rootView.findViewById(R.id.tabsSecondLevel);
        tabsThirdLevel = rootView.findViewById(R.id.tabsThirdLevel);
        storyContainer = rootView.findViewById(R.id.story_fragment_container);
        storyAppBar = rootView.findViewById(R.id.story_fragment_appbar);

        loadNodes();
        setupStoryFragment();

        // The observer is tied to the view lifecycle, but the AdsViewModel comes from the
        // activity. Each loading event refreshes stories, whatever its Boolean value.
        adsModel.getLoadingEvents().observe(getViewLifecycleOwner(), event -> onModelChanged(event));
    }

    /**
     * The event value is ignored. Any loading event only triggers a story refresh.
     */
    private void onModelChanged(Boolean event) {
        refreshStories();
    }

    /**
     * Whether to display normal Ads or forum posts
     *
     * @param contentMode the new mode to switch to
     */
    private void switchMode(ContentMode contentMode) {
       switch (contentMode) {
            case MODE_POSTS:
                if (getChildFragmentManager().findFragmentByTag("ADS") == null) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.adsFragmentContainer, adsFragment, "ADS")
                            .commit();
                }
                break;
            case MODE_FORUM:
                if (getChildFragmentManager().findFragmentByTag("FORUM") == null) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.adsFragmentContainer, new ForumPostsFragment(), "FORUM")
                            .commit();
                }
                break;
           default:
                throw new IllegalStateException(contentMode + " is not a valid mode");
        }
    }

    /**
     * A null tag stands for the home section, so Home selections are still logged.
     */
    private void logSectionVisited(String tags) {
        Bundle bundle = new Bundle();
        if (tags == null) {
            bundle.putString("section", "home");
            Analytics.logEvent(requireContext(), "section_visited", bundle);
        } else {
            bundle.putString("section", tags);
            Analytics.logEvent(requireContext(), "section_visited", bundle);
        }
    }

    private void refreshStories() {
        if (storyFragment != null) {
            storyFragment.refreshStories();
        }
    }

    private void loadNodes() {
        nodes = NodeRepository.getNodes(requireActivity());
        setupTabs();
    }


    private void applyTagFilter(String tags, String type, int tagMomId, boolean isSecondLevel) {
        // Logging comes before the skip check, so replayed selections during restoreTags still
        // record a section visit.
        logSectionVisited(tags);
        if (skipTagUpdate) {
            return;
        }

        FilterStore filterStore = FilterStore.INSTANCE;

        // Reads slot 0, updates tag, type, parent id and level flag in place, then writes it back.
        // Other filter fields already in that slot are carried over.
        Filters newFilters = filterStore.getFilters(0);
        newFilters.setTag(tags,type);
        newFilters.setTagMomId(tagMomId);
        newFilters.setSecodLevel(isSecondLevel);

        // Car-specific filters are cleared when the selected tag is outside the cars section
        if (!NodeRepository.isCarsCategory(tagMomId) && tagMomId!=1 && !(tags!=null && tags.equals("حراج السيارات"))) {
            newFilters.setCarExtraInfo(null);
            newFilters.setDamagedCars(false);
            newFilters.setTanazul(false);
            newFilters.setHideShowRooms(false);
            newFilters.setDiesel(false);
        }
        filterStore.setFilters(null, 0, newFilters);

        // Tag Clicked Event
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", HJSession.getSession().getUserId());
            bundle.putString("source", "home");
            bundle.putString("tags", tags);
            Analytics.logEvent(requireContext(), "tag_clicked", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupTabs() {
        //This is only for Loading Main Tabs
        HJNode tempNode = new HJNode();
        tempNode.setName("الرئيسية");
        tempNode.setLabelAr("الرئيسية");
        tempNode.setLabelEn("Home");
        nodes.add(0, tempNode);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        tabsFirstLevel.setLayoutManager(layoutManager);
        tabsSecondLevel.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        tabsThirdLevel.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        firstLevelAdapter = new FourthLevelTagsAdapter(getActivity(), tabsFirstLevel, nodes);
        firstLevelAdapter.setFirstLevel(true);

        // The lower rows start empty. Their parent row's listener fills them with
        // setNodes(children, 0) when a tab is picked.
        secondLevelAdapter = new FourthLevelTagsAdapter(getActivity(), tabsSecondLevel, new ArrayList<>());
        thirdLevelAdapter = new FourthLevelTagsAdapter(getActivity(), tabsThirdLevel, new ArrayList<>());

        FourthLevelTagsAdapter.FourthLevelTagListener firstLevelListener = new FourthLevelTagsAdapter.FourthLevelTagListener() {
            @Override
            public void onTagSelected(HJNode node, int position) {
                tabsFirstLevel.setVisibility(View.VISIBLE);
                // Any first-row change hides the third row, because its contents belong to a
                // second-row choice that is now out of date.
                tabsThirdLevel.setVisibility(View.GONE);
                String tag = null;
                int tagMomId=-1;
                if (position == 0) {
                    tabsSecondLevel.setVisibility(View.GONE);
                } else {
                    // The second row is shown only for a non-empty child list. Children are still
                    // handed to the adapter either way, and the row is scrolled back to its start.
                    if (node.getChildren() == null || node.getChildren().size() == 0) {
                        tabsSecondLevel.setVisibility(View.GONE);
                    } else {
                        tabsSecondLevel.setVisibility(View.VISIBLE);
                    }
                    secondLevelAdapter.setNodes(node.getChildren(), 0);
                    tabsSecondLevel.smoothScrollToPosition(0);
                    tag = node.getName();
                    tagMomId = node.getMomId();
                }
                // Level flag false for first-row picks. The fourth-level tag panel is closed,
                // since it belongs to a third-row choice.
                applyTagFilter(tag, node.getType(), tagMomId, false);
                selectedTag = tag;
                filtersFragment.hideFourthLevelTags();
            }

            @Override
            public void onTagReselected(HJNode node, int position) {
                // Tapping the current non-Home tab again moves the second row back to its first
                // entry.
                if (position != 0) {
                    secondLevelAdapter.selectPosition(0);
                }
            }

        };

        FourthLevelTagsAdapter.FourthLevelTagListener secondLevelListener = new FourthLevelTagsAdapter.FourthLevelTagListener() {
            @Override
            public void onTagSelected(HJNode node, int position) {
                tabsSecondLevel.setVisibility(View.VISIBLE);
                String tag=null;
                int tagMomId = -1;
                // Position 0 in the second row re-applies the first row's tag and parent id, read
                // through the first adapter's selectedPosition. The type still comes from the
                // tapped second-row node.
                if (position == 0) {
                    tabsThirdLevel.setVisibility(View.GONE);
                    int ind = firstLevelAdapter.selectedPosition;
                    HJNode firstLevelNode = firstLevelAdapter.nodes.get(ind);
                    tag = firstLevelNode.getName();
                    tagMomId = firstLevelNode.getMomId();
                } else {
                    // Only a null child list hides the third row. An empty list is still loaded
                    // and the row is shown.
                    if (node.getChildren() != null) {
                        thirdLevelAdapter.setNodes(node.getChildren(), 0);
                        tabsThirdLevel.setVisibility(View.VISIBLE);
                    } else {
                        tabsThirdLevel.setVisibility(View.GONE);
                    }
                    tabsThirdLevel.smoothScrollToPosition(0);
                    tag = node.getName();
                    tagMomId = node.getMomId();
                }
                // Both branches pass true as the level flag, including the position-0 fallback to
                // the first-row tag.
                applyTagFilter(tag, node.getType(), tagMomId, true);
                selectedTag = tag;
                filtersFragment.hideFourthLevelTags();
            }

            @Override
            public void onTagReselected(HJNode node, int position) {
                if (position != 0) {
                    thirdLevelAdapter.selectPosition(0);
                }
            }
        };

        FourthLevelTagsAdapter.FourthLevelTagListener thirdLevelListener = new FourthLevelTagsAdapter.FourthLevelTagListener() {
            @Override
            public void onTagSelected(HJNode node, int position) {
                tabsThirdLevel.setVisibility(View.VISIBLE);
                String tag = null;
                int tagMomId = -1;
                // Position 0 falls back to the current second-row node, in the same way the second
                // row falls back to the first.
                if (position == 0) {
                    tabsSecondLevel.setVisibility(View.VISIBLE);
                    int ind = secondLevelAdapter.selectedPosition;
                    HJNode secondLevelNode = secondLevelAdapter.nodes.get(ind);
                    tag = secondLevelNode.getName();
                    tagMomId = secondLevelNode.getMomId();
                } else {
                    // A third-row node with children opens the fourth-level panel in
                    // FiltersFragment. The node itself is passed along with its children.
                    if (node.getChildren()!=null) {
                        filtersFragment.showFourthLevelTags(node.getChildren(), node);
                    }
                    else{
                        filtersFragment.hideFourthLevelTags();
                    }
                    tag = node.getName();
                    tagMomId = node.getMomId();
                }
                // Level flag false, so third-row picks are stored the same way as first-row picks.
                applyTagFilter(tag, node.getType(), tagMomId, false);
                selectedTag = tag;
            }

            @Override
            public void onTagReselected(HJNode node, int position) {
                // Reselecting resets the third row to its first entry and closes the fourth-level
                // panel that the earlier pick may have opened.
                if (position != 0) {
                    thirdLevelAdapter.selectPosition(0);
                    filtersFragment.hideFourthLevelTags();
                }
            }
        };

        firstLevelAdapter.setListener(firstLevelListener);
        secondLevelAdapter.setListener(secondLevelListener);
        thirdLevelAdapter.setListener(thirdLevelListener);

        tabsFirstLevel.setAdapter(firstLevelAdapter);
        tabsSecondLevel.setAdapter(secondLevelAdapter);
        tabsThirdLevel.setAdapter(thirdLevelAdapter);
    }

    @Override
    public void onFiltersChanged(Filters filters) {
        if (filters.getTag() != null) {
            appBar.setExpanded(true, true);
        }
    }

    public View getTabView() {
        // Position 2 of the first row is the second real category, since position 0 is Home. The
        // result is null before setupTabs, or when that item is not laid out.
        return (layoutManager!=null)? layoutManager.findViewByPosition(2) : null;
    }

    public FiltersFragment getFiltersFragment() {
        return this.filtersFragment;
    }

    public void setupStoryFragment() {
        // Skipped when the fragment is not attached, since the child fragment manager is needed
        // below.
        if (!isAdded()) return;
        storyContainer.setVisibility(View.VISIBLE);

        // CHANGING is enabled while the container first takes its space, then turned off once the
        // slide-in starts.
        final LayoutTransition transition = storyAppBar.getLayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);

        // Slides the story container in from above once it has been measured
        storyContainer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Returning true while the height is still 0 lets drawing go on, and the
                        // check repeats on the next pass. With a height of 180, the container is
                        // moved to -180 and animated back to 0. The listener removes itself, so
                        // this runs once.
                        int height = storyContainer.getHeight();
                        if (height == 0) {
                            return true;
                        } else {
                            storyContainer.setTranslationY(-height);
                            transition.disableTransitionType(LayoutTransition.CHANGING);
                            storyContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                            storyContainer.animate().translationY(0);
                            return true;
                        }
                    }
                });
        storyFragment = new StoryCirclesFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.story_fragment_container, storyFragment, "STORY")
                .commit();
    }

    public boolean handleBackPress() {
        // False hands the back press to the caller. Otherwise the first visible row, checked from
        // the top, goes back to position 0, and the press counts as handled.
        if (selectedTag==null)
        {
            return false;
        }
        if (tabsFirstLevel.getVisibility() == View.VISIBLE)
        {
            firstLevelAdapter.selectPosition(0);
        }
        else if (tabsSecondLevel.getVisibility() == View.VISIBLE)
        {
            secondLevelAdapter.selectPosition(0);
        }
        else
        {
            thirdLevelAdapter.selectPosition(0);
        }
        return true;
    }

    public void reloadStory() {
        // storyFragment is only set in setupStoryFragment, so this relies on that having run
        // during bindViews.
        if (!isAdded()) return;
        storyFragment.reloadStories();
    }

    public void resetTabs() {
        // A no-op before setupTabs has created the adapters. Otherwise it selects Home and scrolls
        // the ads list to its top.
        if (firstLevelAdapter!=null) {
            firstLevelAdapter.selectPosition(0);
            scrollAdsToTop();
        }
    }

    public void scrollAdsToTop() {
        if (adsFragment!=null) {
            adsFragment.scrollToPosition(0);
        }
    }

    /**
     * tags holds names in first, second and third row order, and must have at least one element.
     * For ["A","B","C"], the flag is true while "A" and "B" are selected and cleared before "C",
     * so only the deepest selection writes filters. A single name leaves the flag false.
     */
    public void restoreTags(String[] tags) {
        if (firstLevelAdapter == null) return;
        skipTagUpdate = tags.length == 2 || tags.length == 3;
        firstLevelAdapter.selectByName(tags[0]);
        if (tags.length == 3) {
            secondLevelAdapter.selectByName(tags[1]);
            skipTagUpdate = false;
            thirdLevelAdapter.selectByName(tags[2]);
        } else if (tags.length == 2) {
            skipTagUpdate = false;
            secondLevelAdapter.selectByName(tags[1]);
        }
    }

    @Override
    public void onReload() {
        refreshStories();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers for slot 0 under this instance's hashCode. onDetach removes it with the same
        // key, so the two must keep matching.
        FilterStore.INSTANCE.addListener(String.valueOf(hashCode()), 0, this);
        return inflater.inflate(R.layout.main_ads_fragment, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FilterStore.INSTANCE.removeListener(String.valueOf(hashCode()), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // bindViews needs rootView set just above, and it builds the tab rows before the filters
        // fragment exists. The tab listeners only reach filtersFragment when a tab is picked
        // later.
        bindViews();

        addAdsFragment();

        Bundle parameters = new Bundle();
        parameters.putBoolean("show_maps", true);
        filtersFragment = new FiltersFragment();
        filtersFragment.setArguments(parameters);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.filter_fragment_container, filtersFragment, "FILTERS")
                .commit();

        // FiltersFragment reports mode changes here, and switchMode swaps the child under
        // adsFragmentContainer between the ads list and forum posts.
        filtersFragment.addModeListener(this::switchMode);
    }
}
