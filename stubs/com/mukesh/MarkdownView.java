// Stand-in for com.github.mukeshsolanki MarkdownView (not served): a WebView showing markdown turned
// into HTML (headings, bold, italic, links, list items and paragraphs).
package com.mukesh;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public void setMarkDownText(String markdown) {
        loadDataWithBaseURL(null, "<html><body>" + toHtml(markdown == null ? "" : markdown) + "</body></html>",
                "text/html", "UTF-8", null);
    }

    private static String toHtml(String markdown) {
        StringBuilder html = new StringBuilder();
        boolean inList = false;
        for (String line : markdown.split("\n")) {
            String text = inline(TextUtils.htmlEncode(line.trim()));
            boolean item = line.trim().startsWith("- ") || line.trim().startsWith("* ");
            if (item && !inList) {
                html.append("<ul>");
            } else if (!item && inList) {
                html.append("</ul>");
            }
            inList = item;
            if (item) {
                html.append("<li>").append(text.substring(2)).append("</li>");
            } else if (text.startsWith("#")) {
                int level = 0;
                while (level < text.length() && level < 6 && text.charAt(level) == '#') {
                    level++;
                }
                html.append("<h").append(level).append('>').append(text.substring(level).trim())
                        .append("</h").append(level).append('>');
            } else if (!text.isEmpty()) {
                html.append("<p>").append(text).append("</p>");
            }
        }
        if (inList) {
            html.append("</ul>");
        }
        return html.toString();
    }

    private static String inline(String text) {
        return text.replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>")
                .replaceAll("\\*(.+?)\\*", "<i>$1</i>")
                .replaceAll("\\[(.+?)\\]\\((.+?)\\)", "<a href=\"$2\">$1</a>");
    }
}
