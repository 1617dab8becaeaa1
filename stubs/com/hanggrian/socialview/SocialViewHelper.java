// Stand-in for com.hanggrian.socialview:socialview (not served): text views that colour #hashtags,
// @mentions and links and report clicks on them.
package com.hanggrian.socialview;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the spans of a TextView up to date with the hashtags, mentions and links of its text.
 */
final class SocialViewHelper implements SocialView {
    /**
     * Mentions here only ever get a colour span, never a clickable one. Their colour stays the
     * view's link colour as first read, since nothing changes mentionColor afterwards. The
     * library's views also offer a mention colour setter and a mention click listener.
     */
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
    private static final Pattern MENTION = Pattern.compile("@(\\w+)");

    private final TextView view;
    private final SocialView owner;
    private int hashtagColor;
    private int mentionColor;
    private int hyperlinkColor;
    private boolean mentionEnabled = true;
    private OnClickListener hashtagListener;
    private OnClickListener hyperlinkListener;

    SocialViewHelper(TextView view, SocialView owner) {
        this.view = view;
        this.owner = owner;
        int linkColor = view.getLinkTextColors() != null ? view.getLinkTextColors().getDefaultColor() : Color.BLUE;
        this.hashtagColor = linkColor;
        this.mentionColor = linkColor;
        this.hyperlinkColor = linkColor;
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                colorize(s);
            }
        });
        refresh();
    }

    @Override
    public void setHashtagColor(int color) {
        hashtagColor = color;
        refresh();
    }

    @Override
    public void setHyperlinkColor(int color) {
        hyperlinkColor = color;
        refresh();
    }

    @Override
    public void setMentionEnabled(boolean enabled) {
        mentionEnabled = enabled;
        refresh();
    }

    @Override
    public void setOnHashtagClickListener(OnClickListener listener) {
        hashtagListener = listener;
        makeClickable();
        refresh();
    }

    @Override
    public void setOnHyperlinkClickListener(OnClickListener listener) {
        hyperlinkListener = listener;
        makeClickable();
        refresh();
    }

    private void makeClickable() {
        if (!(view instanceof EditText)) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void refresh() {
        if (view.getText() instanceof Spannable) {
            colorize((Spannable) view.getText());
        }
    }

    private void colorize(Spannable text) {
        for (Object span : text.getSpans(0, text.length(), SocialSpan.class)) {
            text.removeSpan(span);
        }
        for (Object span : text.getSpans(0, text.length(), SocialColorSpan.class)) {
            text.removeSpan(span);
        }
        apply(text, HASHTAG.matcher(text), hashtagColor, hashtagListener, 1);
        if (mentionEnabled) {
            apply(text, MENTION.matcher(text), mentionColor, null, 1);
        }
        apply(text, Patterns.WEB_URL.matcher(text), hyperlinkColor, hyperlinkListener, 0);
    }

    private void apply(Spannable text, Matcher matcher, int color, OnClickListener listener, int group) {
        while (matcher.find()) {
            if (listener != null && !(view instanceof EditText)) {
                text.setSpan(new SocialSpan(color, listener, matcher.group(group)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                text.setSpan(new SocialColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static final class SocialColorSpan extends ForegroundColorSpan {
        SocialColorSpan(int color) {
            super(color);
        }
    }

    private final class SocialSpan extends ClickableSpan {
        private final int color;
        private final OnClickListener listener;
        private final String item;

        SocialSpan(int color, OnClickListener listener, String item) {
            this.color = color;
            this.listener = listener;
            this.item = item;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(owner, item);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(color);
        }
    }
}
