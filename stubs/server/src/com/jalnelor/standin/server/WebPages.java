/*
 * Stand-in for the app's backends: the web pages its WebViews and links open on the website
 * hosts (terms, rules, membership, rating pages, profile pages, share links of posts) when no
 * static file under stubs/server/static holds them, made from the store. The payment pages
 * (wallet, promote, buy-request payment, a post's commission) belong to the payment provider and
 * are not rebuilt: they say so and nothing is paid.
 */
package com.jalnelor.standin.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response;
import java.util.Map;

final class WebPages {
    private WebPages() {
    }

    static String escape(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Response html(Response.IStatus status, String title, String body) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/html; charset=utf-8",
                "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(title)
                        + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>");
    }

    static Response page(StandInServer server, StandInServer.Request r) {
        Store store = server.store();
        String path = r.path();
        if (!r.host().endsWith("classifieds.example") && !r.host().endsWith("marketplace.example") && !r.host().equals("adsite.example")) {
            return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found: " + r.host() + "/" + path);
        }
        if (path.startsWith("wallet") || path.startsWith("promote/") || path.startsWith("pay/") || path.equals("payment")) {
            return html(Response.Status.OK, "Payment", "<p>Payments are made with the payment provider, which this stand-in server does not include. Nothing was charged and the order stays unpaid.</p>");
        }
        if (path.matches("11[0-9]+")) {
            Map<String, Object> post = store.byId("posts", path.substring(2));
            if (post != null && Posts.live(post)) {
                return html(Response.Status.OK, String.valueOf(post.get("title")), "<p>" + escape(post.get("bodyTEXT")) + "</p>");
            }
        }
        if (path.startsWith("shared-post/")) {
            Map<String, Object> share = store.by("shares", "shareId", path.substring(12));
            Map<String, Object> post = share == null ? null : store.byId("posts", share.get("postId"));
            if (post != null) {
                return html(Response.Status.OK, String.valueOf(post.get("title")), "<p>" + escape(post.get("bodyTEXT")) + "</p>");
            }
        }
        if (path.startsWith("users/")) {
            String[] parts = path.split("/");
            // the website's page editor of a profile (ProfilePagesActivity): a new page, or one of its pages
            Map<String, Object> profile = parts.length > 2 ? store.by("profiles", "handler", parts[1]) : null;
            if (profile != null && parts[2].equals("createpage")) {
                int pages = store.where("profilePages", k -> java.util.Objects.equals(k.get("profileId"), profile.get("id")) && k.get("deletedAt") == null).size();
                return html(Response.Status.OK, "New page of @" + escape(parts[1]), "<p>" + pages + " pages so far. A page has a title, a text and photos.</p>");
            }
            Map<String, Object> page = profile != null && parts[2].equals("editpage") && parts.length > 3 ? store.find("profilePages",
                    k -> java.util.Objects.equals(k.get("profileId"), profile.get("id")) && java.util.Objects.equals(String.valueOf(k.get("id")), parts[3])) : null;
            if (page != null) {
                return html(Response.Status.OK, "Edit the page " + escape(page.get("title")), "<p>" + escape(page.getOrDefault("description", "")) + "</p>");
            }
            Map<String, Object> user = parts.length > 1 ? Accounts.userByLogin(store, parts[1]) : null;
            if (user != null) {
                int posts = store.where("posts", p -> Posts.live(p) && java.util.Objects.equals(p.get("authorId"), user.get("id"))).size();
                return html(Response.Status.OK, String.valueOf(user.get("username")), "<p>" + posts + " posts</p>");
            }
        }
        return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found: " + r.host() + "/" + path);
    }
}
