/*
 * Shows a review form for a seller inside a dialog: an agreement toggle, two yes/no questions and
 * a feedback text box, each written into one HJRateUser as the user edits it. Tapping the button
 * first requires a login, offering a sign-up dialog whose callback retries, then runs
 * shouldSendReview, which stops at the first unmet rule with an alert. When every rule passes,
 * sendReview turns the answers into yes/no strings, hands them with the feedback and userId to
 * UserReviewsViewModel, and reports the observed outcome to the delegate. setSellerName should be
 * called before the view is built, and setUserId and setDelegate before sending.
 */
package com.jalnelor.app.backend;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jalnelor.app.Constants;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.R;
import com.jalnelor.app.core.common.Result;
import com.jalnelor.app.signup.ui.SignUpDialog;
import com.jalnelor.app.userReview.UserReviewsViewModel;
import com.joanzapata.iconify.widget.IconToggleButton;

/**
 * Extends the Hilt-generated base so the fragment is injected through
 * HJDialogWriteReview_GeneratedInjector.
 */
public class HJDialogWriteReview extends Hilt_HJDialogWriteReview {
    private UserReviewsViewModel userReviewsViewModel;

    private final String LOG_TAG = getClass().getSimpleName();
    private OnFragmentInteractionListener delegate;

    private ScrollView scrollView;
    private Button buttonContinue;
    private final boolean canSendReview = false;
    /**
     * Set to true only by a question's radio-group listener (or the public setter), so toggling a
     * switch alone does not count as an answer for shouldSendReview.
     */
    private boolean hasAnsweredQ1 = false;
    private boolean hasAnsweredQ2 = false;

    /**
     * Single record of the user's agreement, both answers and feedback; a new one is created on
     * each onCreateView, so a rebuilt view starts from HJRateUser's defaults.
     */
    private HJRateUser rateUser;

    private String sellerName;

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setDelegate(OnFragmentInteractionListener delegate) {
        this.delegate = delegate;
    }

    private ProgressDialog progress;
    private String username;

    /**
     * Called after this dialog is dismissed, with a localized success text or the error's message
     * resource.
     */
    public interface OnFragmentInteractionListener {
        void sentReview(String errorMessage);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the rating response observed in sendReview belongs to this
        // dialog instance.
        userReviewsViewModel = new ViewModelProvider(this).get(UserReviewsViewModel.class);

        rateUser = new HJRateUser();

        View result = inflater.inflate(R.layout.fragment_write_review, container, false);

        scrollView = result.findViewById(R.id.scrollView);

        buttonContinue = result.findViewById(R.id.button);

        buttonContinue.setText(getString(R.string.send_review));

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A logged-out user gets the sign-up dialog instead; its callback reruns
                // validation and sending whatever didLogin is, and returns null to satisfy the
                // callback's return type.
                if (!HJSession.isLoggedIn()) {
                    SignUpDialog signUpDialog = new SignUpDialog();
                    signUpDialog.show(getActivity().getSupportFragmentManager(), "SIGN_UP");
                    signUpDialog.setCallback(didLogin -> {
                        if (shouldSendReview()) sendReview();
                        return null;
                    });
                    return;
                }

                if (shouldSendReview()) sendReview();
            }
        });

        getDialog().setTitle(getString(R.string.add_rating));

        username = HJSession.getSession().getUserName();

        // sellerName is wrapped in <b> tags so Html.fromHtml renders it bold inside each localized
        // sentence.
        String q1 = getString(R.string.have_you_bought, String.format("<b>%s</b>", sellerName));
        String q2 = getString(R.string.do_you_recommend_seller, String.format("<b>%s</b>", sellerName));

        String agreement = getString(R.string.rating_agreement, String.format("<b>%s</b>", sellerName));

        String[] questions = new String[]{q1, q2};

        ((TextView) result.findViewById(R.id.textView)).setText(Html.fromHtml(agreement));


        IconToggleButton checkbox = result.findViewById(R.id.checkbox);
        // The toggle starts from the model's value and writes every change back, so
        // shouldSendReview reads agreement from rateUser rather than from the view.
        checkbox.setChecked(this.rateUser.getHasAgreed());

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HJDialogWriteReview.this.rateUser.setHasAgreed(isChecked);

            }
        });


        RelativeLayout question_1_layout = result.findViewById(R.id.question1);
        ((TextView) question_1_layout.findViewById(R.id.textView)).setText(Html.fromHtml(questions[0]));
        Switch s = question_1_layout.findViewById(R.id.switch_agreement);

        String switchOffText = getString(R.string.no);
        String switchOnText = getString(R.string.yes);


        s.setTextOff(switchOffText);
        s.setTextOn(switchOnText);
        // Both this switch and the radio group below write hasAcceptedQuestion1, so whichever
        // changes last decides the answer.
        s.setChecked(rateUser.getHasAcceptedQuestion1());

        RadioButton b = question_1_layout.findViewById(R.id.radio_button_yes);
        b.setText(getString(R.string.ar_yes));

        b = question_1_layout.findViewById(R.id.radio_button_no);
        b.setText(getString(R.string.ar_no));

        RadioGroup rg = question_1_layout.findViewById(R.id.radio_group);
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton selectedButton = radioGroup.findViewById(i);

            // The answer is true unless the chosen button's text equals ar_no; for example picking
            // radio_button_no, labelled ar_no above, stores false, and any other label stores
            // true.
            HJDialogWriteReview.this.rateUser.setHasAcceptedQuestion1(!selectedButton.getText().toString().contentEquals(getString(R.string.ar_no)));

            setHasAnsweredQ1(true);
        });

        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HJDialogWriteReview.this.rateUser.setHasAcceptedQuestion1(isChecked);
            }
        });

        RelativeLayout question_2_layout = result.findViewById(R.id.question2);
        ((TextView) question_2_layout.findViewById(R.id.textView)).setText(Html.fromHtml(questions[1]));

        // Question 2 reuses the same child ids inside its own layout; its switch only gets labels
        // here, so its answer comes from the radio group alone.
        s = question_2_layout.findViewById(R.id.switch_agreement);

        RadioButton b2 = question_2_layout.findViewById(R.id.radio_button_yes);
        b2.setText(getString(R.string.ar_yes));
        b2 = question_2_layout.findViewById(R.id.radio_button_no);
        b2.setText(getString(R.string.ar_no));

        switchOffText = getString(R.string.ar_no);
        switchOnText = getString(R.string.ar_yes);

        s.setTextOff(switchOffText);
        s.setTextOn(switchOnText);

        RadioGroup rg2 = question_2_layout.findViewById(R.id.radio_group);
        rg2.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton selectedButton = radioGroup.findViewById(i);

            HJDialogWriteReview.this.rateUser.setHasAcceptedQuestion2(!selectedButton.getText().toString().contentEquals(getString(R.string.ar_no)));

            setHasAnsweredQ2(true);
        });

        final EditText editText = result.findViewById(R.id.edit_text);

        // When the text box loses focus the scroll view jumps to the bottom of its content.
        editText.setOnFocusChangeListener((view, hasFocus) -> {

            if (!hasFocus) {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }

        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the stored feedback, so validation always sees the full
                // current text.
                rateUser.setFeedback(s.toString());
            }
        });

        return result;
    }

    /**
     * Checks in a fixed order (agreement, question 1, question 2, non-empty feedback, at least 40
     * characters) and shows one alert for the first failure only, returning false. Example: a user
     * who agreed and answered both questions but typed 25 characters gets the
     * feedback_less_than_limit alert.
     */
    private boolean shouldSendReview() {

        String body;

        if (!this.rateUser.getHasAgreed()) {
            body = getString(R.string.agree_agreements);

            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.ar_error))
                    .setMessage(body)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

            return false;
        }


        if (!this.hasAnsweredQ1) {
            body = getString(R.string.answer_first_question);

            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.ar_error))
                    .setMessage(body)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

            return false;
        }

        if (!this.hasAnsweredQ2) {
            body = getString(R.string.answer_second_question);

            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.ar_error))
                    .setMessage(body)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

            return false;
        }

        // The null test comes first so the length call cannot throw when nothing was ever typed.
        if (this.rateUser.getFeedback() == null || this.rateUser.getFeedback().length() == 0) {
            body = getString(R.string.description_needed);

            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.ar_error))
                    .setMessage(body)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

            return false;
        }

        // Length counts chars of the untrimmed text, so spaces count toward the 40.
        if (this.rateUser.getFeedback().length() < 40) {

            body = getString(R.string.feedback_less_than_limit);

            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.ar_error))
                    .setMessage(body)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

            return false;
        }

        return true;
    }

    /**
     * Shows an indeterminate progress dialog, submits the rating and observes the view model's
     * response; each result dismisses both the progress dialog and this dialog before the delegate
     * is told.
     */
    private void sendReview() {

        Log.d(LOG_TAG, "question 1 is " + rateUser.getHasAcceptedQuestion1());
        Log.d(LOG_TAG, "question 2 is " + rateUser.getHasAcceptedQuestion2());
        Log.d(LOG_TAG, "feedback = " + rateUser.getFeedback());

        progress = ProgressDialog.show(getActivity(), "", "", true);

        String urlToSendTo = Constants.kHJURLAddUserRating;

        String sessionid = HJSession.getSession().getSessionId();

        HJRequestParams params = HJRequestParams.requestParams();

        String answerq1, answerq2;

        // The booleans become the strings yes or no; submitRating receives the second question's
        // answer before the first's.
        if (rateUser.getHasAcceptedQuestion2()) {
            answerq2 = "yes";
        } else {
            answerq2 = "no";
        }

        if (rateUser.getHasAcceptedQuestion1()) {
            answerq1 = "yes";
        } else {
            answerq1 = "no";
        }
        // userId comes from setUserId and is passed as the boxed Integer it was given.
        userReviewsViewModel.submitRating(userId, rateUser.getFeedback(), answerq2, answerq1);

        // Observed with this fragment as lifecycle owner, so updates stop reaching it once it is
        // destroyed.
        userReviewsViewModel.getRatingResponse().observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                progress.dismiss();
                // Allowing state loss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();

                if (booleanResult instanceof Result.Success) {
                    Log.d("submited", "true");

                    // A Success carrying false closes the dialog without calling the delegate.
                    if (((Result.Success<Boolean>) booleanResult).getData()) {
                        delegate.sentReview((String) getResources().getText(R.string.rating_sent));
                    }

                } else if (booleanResult instanceof Result.Error) {
                    Log.d("submited", "false");
                    // The error's message resource is cast to String and passed to the delegate as
                    // the message.
                    delegate.sentReview((String) ((Result.Error) booleanResult).getException().getMessageResource());
                    progress.dismiss();

                }
            }
        });

    }

    /**
     * Sent as the first argument of submitRating.
     */
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public boolean isHasAnsweredQ1() {
        return hasAnsweredQ1;
    }

    public void setHasAnsweredQ1(boolean hasAnsweredQ1) {
        this.hasAnsweredQ1 = hasAnsweredQ1;
    }

    public boolean isHasAnsweredQ2() {
        return hasAnsweredQ2;
    }

    public void setHasAnsweredQ2(boolean hasAnsweredQ2) {
        this.hasAnsweredQ2 = hasAnsweredQ2;
    }

}
