/*
 * Shows the reviews for one user in a list whose first row is an "add rating" entry. Tapping that
 * row opens HJDialogWriteReview for the user, and this fragment acts as the dialog's delegate.
 * Creating the view posts a fetch for the user id. Success and every failure path funnel into
 * userReviewsFetched, which hides the progress bar and installs a fresh adapter, using an empty
 * list if nothing was parsed. A scroll listener records the furthest row the user reached, and
 * onDetach logs that figure as a count. setUsername and setUserId must be called before the view
 * is created, because the fetch reads userId and the dialog reads both fields.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJDialogWriteReview;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJUserReview;
import com.jalnelor.app.profile.ProfileActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link HJFragmentUserReviews.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class HJFragmentUserReviews extends Fragment implements HJDialogWriteReview.OnFragmentInteractionListener {

    private static final String TAG = "HJFragmentUserReviews";

    private OnFragmentInteractionListener mListener;
    /**
     * Stays null until a fetch parses successfully; userReviewsFetched replaces null with an empty
     * list.
     */
    private ArrayList<HJUserReview> reviews;
    /**
     * One past the highest list position seen so far, counting the add-rating row.
     */
    private int lastVisibleReview = 0;

    private Integer userId;
    private String username;
    private ListView listView;
    private ProgressBar progressBar;
    private ProgressDialog progress;

    public HJFragmentUserReviews() {
    }

    /**
     * Kept only in a field, not in the arguments, so the value must be set again whenever a new
     * instance is created.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_user_reviews, container, false);

        listView = (ListView) rootView.findViewById(R.id.list_view);

        progressBar = rootView.findViewById(R.id.progressBar);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisible, int visibleItemsCount, int totalItemsCount) {
                // firstVisible + visibleItemsCount is one past the last visible row (first 3, 5
                // visible gives 8), and Math.max keeps the furthest point reached even after
                // scrolling back up.
                lastVisibleReview = Math.max(firstVisible + visibleItemsCount, lastVisibleReview);
            }
        });

        // The first row is the "add rating" cell
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clicks on review rows are ignored here; only the author name inside a cell reacts.
            if (position == 0) {
                HJUtilities.logEvent(getActivity(), "add_rating_clicked");
                writeReview();
            }
        });

        // The fetch runs on every view creation, so returning to this fragment reloads the list.
        fetchUserReviews();

        return rootView;
    }

    /**
     * The seller name and user id tell the dialog whom the review is for; it reports back through
     * sentReview.
     */
    private void writeReview() {
        HJDialogWriteReview hjDialogWriteReview = new HJDialogWriteReview();
        hjDialogWriteReview.setSellerName(username);
        hjDialogWriteReview.setUserId(userId);
        hjDialogWriteReview.setDelegate(this);
        try {
            hjDialogWriteReview.show(getActivity().getSupportFragmentManager(), null);
        } catch (Exception e) {
            // Exceptions from showing the dialog are recorded instead of crashing the app.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    private void fetchUserReviews() {

        // The bar stays visible until userReviewsFetched hides it on any outcome.
        progressBar.setVisibility(View.VISIBLE);

        RequestParams params = HJRequestParams.requestParams();
        HJRestClient.post(Constants.kHJURLFetchUserReviews + userId, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A parse error leaves reviews at its previous value, null on the first load,
                    // and the list is still built below.
                    reviews = HJUserReview.userReviews(response.getJSONArray("userreview"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                userReviewsFetched();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                userReviewsFetched();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                userReviewsFetched();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                userReviewsFetched();
            }
        });

    }

    /**
     * Rebuilds the list from whatever reviews are held; it runs after success and after each kind
     * of failure.
     */
    private void userReviewsFetched() {
        if (getActivity() != null) {
            if (progressBar != null) progressBar.setVisibility(View.GONE);
        }
        // After a failure the list therefore shows only the add-rating row.
        if (reviews == null) {
            reviews = new ArrayList<>();
        }

        try {
            // A new adapter is created on every fetch; any exception while building it, for
            // example after detachment, is recorded rather than thrown.
            HJUserReviewsAdapter adapter = new HJUserReviewsAdapter(getActivity(), R.layout.hj_ad_view_comment_cell, reviews);
            adapter.setReviews(reviews);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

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

    @Override
    public void onDetach() {
        super.onDetach();
        Bundle bundle = new Bundle();
        // The add-rating row is subtracted: if rows 0 to 5 were visible, lastVisibleReview is 6
        // and 5 reviews are logged. If no scroll callback ever ran, the value logged is -1.
        bundle.putInt("count", lastVisibleReview - 1);
        HJUtilities.logEvent(getActivity(), "ratings_seen_count", bundle);
        mListener = null;
    }

    @Override
    public void sentReview(String message) {
        if (message != null) {
            HJUtilities.showAlertOK(getActivity(), message, null);
        }
    }


    /**
     * View holder stored on each review cell under the CELL_USER_REVIEW tag, so recycled cells
     * skip the findViewById lookups.
     */
    private class HJCommentCell {
        TextView textViewBody;
        TextView buttonAuthorName;
        TextView textViewTime;
        Button buttonFlag;
    }


    public interface OnFragmentInteractionListener {
    }


    /**
     * Puts one extra row at position 0 for adding a rating, so every review sits one position
     * below its index in the list.
     */
    public class HJUserReviewsAdapter extends ArrayAdapter<HJUserReview> {

        private Context context;
        private ArrayList<HJUserReview> reviews;


        public HJUserReviewsAdapter(Context context, int resource, List<HJUserReview> objects) {
            super(context, resource, objects);
            // The cast requires callers to pass an ArrayList; the fragment always passes its
            // reviews list.
            this.reviews = (ArrayList<HJUserReview>) objects;
            this.context = context;
        }

        public void setReviews(ArrayList<HJUserReview> reviews) {
            this.reviews = reviews;
        }

        @Override
        public int getCount() {
            if (reviews != null) {
                // The +1 accounts for the add-rating row, so 3 reviews give 4 rows, and an empty
                // or null list still shows that row.
                return reviews.size() + 1;
            }

            return 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HJCommentCell holder;

            context = parent.getContext();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Row 0 is always inflated fresh and carries no holder tag, so it is never reused as a
            // review cell.
            if (position == 0) {
                convertView = inflater.inflate(R.layout.hj_cell_general, parent, false);
                TextView textView = (TextView) convertView.findViewById(R.id.textView);
                textView.setText(getString(R.string.add_rating));
                return convertView;
            }

            // Shifts by one because of the add-rating row.
            HJUserReview review = reviews.get(position - 1);

            // Besides a missing view, a recycled add-rating view, which has no holder tag, also
            // forces a new review cell to be inflated.
            if (convertView == null || convertView.getTag(R.id.CELL_USER_REVIEW) == null) {
                convertView = inflater.inflate(R.layout.hj_ad_view_comment_cell, parent, false);
                holder = new HJCommentCell();
                holder.textViewBody = (TextView) convertView.findViewById(R.id.textView_comment_body);
                holder.buttonAuthorName = (TextView) convertView.findViewById(R.id.button_author_name);
                holder.textViewTime = (TextView) convertView.findViewById(R.id.textView_time);
                holder.buttonFlag = (Button) convertView.findViewById(R.id.button_flag);
                // Kept hidden until the vote icon and colour are set at the end of binding.
                holder.buttonFlag.setVisibility(View.GONE);
                convertView.setTag(R.id.CELL_USER_REVIEW, holder);
            } else {
                holder = (HJCommentCell) convertView.getTag(R.id.CELL_USER_REVIEW);
            }

            holder.buttonAuthorName.setText(review.getBuyerName());
            holder.textViewBody.setText(review.getReviewText());
            holder.textViewTime.setText(HJUtilities.timeStringWithMilliSeconds(review.getDate()));

            // Only a vote of exactly 1 shows the green thumbs-up icon; any other value shows the
            // red thumbs-down.
            if (review.getVote().intValue() == 1) {
                holder.buttonFlag.setText("{fa-thumbs-up}");
                holder.buttonFlag.setTextColor(context.getResources().getColor(R.color.hj_color_green));
            } else {
                holder.buttonFlag.setText("{fa-thumbs-down}");
                holder.buttonFlag.setTextColor(context.getResources().getColor(R.color.red));
            }
            holder.buttonFlag.setVisibility(View.VISIBLE);

            // The listener is set again on every bind, so a recycled cell opens the profile of the
            // buyer it currently shows, looked up by buyer name.
            holder.buttonAuthorName.setOnClickListener(v -> {
                Intent intentProfileView = new Intent(requireContext(), ProfileActivity.class);
                intentProfileView.putExtra(ProfileActivity.Companion.getEXTRAS_USERNAME_KEY(), review.getBuyerName());
                context.startActivity(intentProfileView);
            });

            return convertView;
        }
    }

}
