/*
 * Stand-in for the app's backends: the main API's notes feed, ratings and reviews, sellers
 * lists, buy requests (escrow), coins, vouchers, post-views campaigns and invoices. Payment
 * itself is a web page of the payment provider, not rebuilt: nothing here turns a request
 * or a coin package into "paid"; payment links lead to the stand-in's payment page, which
 * answers "unpaid".
 */
package com.jalnelor.standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Registers on a Resolvers instance the queries and mutations for notes, ratings, sellers lists,
 * buy requests, coins, vouchers, post-views campaigns and invoices, all reading and writing tables
 * of the shared Store. Buy request status changes go through moveBuyRequest. It requires the
 * caller to be the buyer or seller the action names, and the current status to be contained in a
 * space-separated list. It then stamps the time, appends to statusHistory and notifies the other
 * party. A coin balance is the sum of the user's coinLedger rows: a redeemed voucher adds a row,
 * and a bought campaign offer adds a negative one after the balance check. Offers are fixed at
 * 1000 views for 50 coins and expire an hour after creation.
 */
final class Commerce {
    private Commerce() {
    }

    static Map<String, Object> buyRequestView(Store store, Map<String, Object> request, Object me) {
        Map<String, Object> out = new LinkedHashMap<>(request);
        Map<String, Object> buyer = store.byId("users", request.get("buyerUserId"));
        Map<String, Object> seller = store.byId("users", request.get("sellerUserId"));
        Map<String, Object> post = store.byId("posts", request.get("postId"));
        out.put("buyerUsername", buyer == null ? null : buyer.get("username"));
        out.put("sellerUsername", seller == null ? null : seller.get("username"));
        out.put("postTitle", post == null ? null : post.get("title"));
        String status = String.valueOf(request.get("status"));
        out.put("statusLabel", status.replace('_', ' ').toLowerCase(java.util.Locale.ROOT));
        boolean isSeller = Objects.equals(me, request.get("sellerUserId"));
        // the action names the app's options sheet knows
        List<String> actions = new ArrayList<>();
        if ("SUBMITTED".equals(status)) {
            actions.add(isSeller ? "ACCEPT" : "CANCEL");
            if (isSeller) {
                actions.add("REJECT");
            }
        } else if ("ACCEPTED".equals(status)) {
            if (isSeller) {
                actions.add("SELLER CAN LINK IBAN");
            } else {
                actions.add("PAY");
                actions.add("CANCEL");
            }
            actions.add("CONTACT PARTNER");
        } else if (status.startsWith("SHIPMENT_") && status.contains("BUYER") && !isSeller) {
            actions.add("BUYER CAN APPROVE ITEM");
        }
        out.put("relatedActions", actions);
        out.put("type", isSeller ? "incoming" : "outgoing");
        return out;
    }

    static Map<String, Object> moveBuyRequest(Call c, String idArg, String from, String to, String stamp, boolean seller, Object... extra) {
        Object me = c.myId();
        Map<String, Object> request = c.store.byId("buyRequests", c.arg(idArg));
        if (request == null || !Objects.equals(me, request.get(seller ? "sellerUserId" : "buyerUserId"))
                || from != null && !from.contains(String.valueOf(request.get("status")))) {
            return null;
        }
        Map<String, Object> changes = Call.row(extra);
        changes.put(stamp, Auth.now());
        if (to == null) {
            return c.store.update(request, changes);
        }
        changes.put("status", to);
        c.store.update(request, changes);
        @SuppressWarnings("unchecked") List<Object> history = (List<Object>) request.computeIfAbsent("statusHistory", k -> new ArrayList<>());
        history.add(Call.row("status", to, "changedAt", Auth.now(), "historyLabel", to.replace('_', ' ').toLowerCase(java.util.Locale.ROOT)));
        Object other = seller ? request.get("buyerUserId") : request.get("sellerUserId");
        Notes.add(c.store, other, "buy_request", "Buy request " + to.toLowerCase(java.util.Locale.ROOT).replace('_', ' '), String.valueOf(request.get("postTitle")), Call.row("related_ads_num", request.get("postId"), "viewType", "BuyRequestsList"));
        return request;
    }

    static int balance(Store store, Object userId) {
        int total = 0;
        for (Map<String, Object> entry : store.where("coinLedger", e -> Objects.equals(e.get("userId"), userId))) {
            total += Posts.intOf(entry.get("coins"));
        }
        return total;
    }

    static Map<String, Object> offer(Call c, Map<String, Object> post) {
        int views = 1000;
        Object tag = Posts.tags(post).isEmpty() ? null : Posts.tags(post).get(0);
        Map<String, Object> offer = c.store.insert("campaignOffers", Call.row("offerId", c.server.auth().randomToken(8), "postId", post.get("id"),
                "userId", c.myId(), "expireAt", Auth.now() + 3600, "targetedCity", post.get("geoCity"),
                "targetedTags", tag == null ? List.of() : List.of(tag), "totalViews", views, "priceInCoins", 50,
                "setAsRenewableByDefault", false, "costOfOneCallClickInViews", 10, "totalImpressions", views * 5));
        return offer;
    }

    static List<Map<String, Object>> campaignViews(Store store, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> view = new LinkedHashMap<>(row);
            String status = String.valueOf(row.get("status"));
            view.put("isStarted", !"WAITING_TO_START".equals(status));
            view.put("isRunning", "RUNNING".equals(status));
            view.put("isStopped", "STOPPED".equals(status));
            view.put("isCompleted", "COMPLETED".equals(status));
            int achieved = store.where("events", e -> Objects.equals(String.valueOf(e.get("postId")), String.valueOf(row.get("postId")))).size();
            view.put("totalAchievedViews", achieved);
            view.put("totalAchievedImpressions", achieved);
            out.add(view);
        }
        return out;
    }

    static void register(Resolvers r, StandInServer server) {
        // notes
        r.query("notes", c -> {
            Object me = c.myId();
            List<Map<String, Object>> rows = c.store.where("notes", n -> Objects.equals(n.get("userId"), me));
            java.util.Collections.reverse(rows);
            List<Object> disabled = new ArrayList<>();
            c.store.where("disabledNotifications", d -> Objects.equals(d.get("userId"), me)).forEach(d -> disabled.add(d.get("noteType")));
            rows.removeIf(n -> disabled.contains(n.get("type")));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> n : rows) {
                items.add(new LinkedHashMap<>(n));
                if (c.bool("setRead")) {
                    c.store.update(n, Call.row("read", true));
                }
            }
            return Call.row("status", true, "items", items);
        });
        r.mutation("deleteNotes", c -> {
            Object me = c.myId();
            c.store.remove("notes", n -> Objects.equals(n.get("userId"), me));
            return true;
        });
        // ratings
        r.query("ratings", c -> {
            Map<String, Object> seller = Accounts.userByLogin(c.store, c.str("username"));
            Object id = seller == null ? -1 : seller.get("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rating : c.store.where("ratings", k -> Objects.equals(k.get("sellerId"), id) && !Boolean.TRUE.equals(k.get("deleted")))) {
                Map<String, Object> view = new LinkedHashMap<>(rating);
                Map<String, Object> buyer = c.store.byId("users", rating.get("buyerId"));
                view.put("buyer_name", buyer == null ? null : buyer.get("username"));
                rows.add(view);
            }
            java.util.Collections.reverse(rows);
            return c.page(rows, 20);
        });
        r.mutation("submitRating", c -> {
            Object me = c.myId();
            Object sellerId = c.integer("sellerId");
            if (Objects.equals(me, sellerId) || c.store.byId("users", sellerId) == null) {
                return Call.invalid("You can't rate this user", "NOT_ALLOWED");
            }
            String text = c.str("ratingText");
            if (text == null || text.isBlank()) {
                return Call.invalid("Write a few words", "EMPTY_TEXT");
            }
            c.store.insert("ratings", Call.row("sellerId", sellerId, "buyerId", me, "date", Auth.now(), "rating_text", text,
                    "vote", Boolean.parseBoolean(c.str("isRecommended")) || "1".equals(c.str("isRecommended")) || "yes".equalsIgnoreCase(c.str("isRecommended")) ? 1 : 0, "didBuy", c.str("didBuy")));
            Notes.add(c.store, sellerId, "rating", "New rating", text, Call.row());
            return Call.ok();
        });
        r.mutation("submitReplyToRating", c -> {
            Object me = c.myId();
            Map<String, Object> rating = c.store.byId("ratings", c.arg("rateId"));
            if (rating == null || !Objects.equals(rating.get("sellerId"), me)) {
                return Call.invalid("Not a rating of yours", "NOT_ALLOWED");
            }
            c.store.update(rating, Call.row("sellerFeedback", c.str("feedbackText")));
            return Call.ok();
        });
        r.mutation("reportRating", c -> {
            Object me = c.myId();
            Map<String, Object> rating = c.store.byId("ratings", c.arg("rateId"));
            if (rating == null) {
                return Call.invalid("No such rating", "NOT_FOUND");
            }
            c.store.insert("reports", Call.row("kind", "rating", "target", rating.get("id"), "by", me, "reason", c.str("reason")));
            return Call.ok();
        });
        r.query("getDeleteRatingInfo", c -> {
            Map<String, Object> me = c.me();
            Map<String, Object> rating = c.store.byId("ratings", c.arg("rateId"));
            // The app asks this before a seller deletes a down rating on their own profile (its
            // writer deletes without asking).
            boolean downRatingOfMine = rating != null && Objects.equals(rating.get("sellerId"), me.get("id")) && Posts.intOf(rating.get("vote")) == 0;
            return downRatingOfMine ? Call.row("canDelete", true, "operationTicketId", Accounts.ticket(c, me, "deleteRating"), "totalUpRatingsToBeDeleted", Posts.intOf(rating.get("vote")))
                    : Call.row("canDelete", false, "operationTicketId", 0, "totalUpRatingsToBeDeleted", 0,
                    "notValidReason", "Only its writer or, for a down rating, the rated user can delete a rating", "notValidReasonCode", "NOT_ALLOWED");
        });
        r.mutation("deleteRating", c -> {
            Map<String, Object> me = c.me();
            Map<String, Object> rating = c.store.byId("ratings", c.arg("rateId"));
            boolean writer = rating != null && Objects.equals(rating.get("buyerId"), me.get("id"));
            boolean ratedWithTicket = rating != null && Objects.equals(rating.get("sellerId"), me.get("id")) && Posts.intOf(rating.get("vote")) == 0
                    && Accounts.checkTicket(c, me, c.arg("operationTicketId"));
            if (!writer && !ratedWithTicket) {
                return false;
            }
            c.store.update(rating, Call.row("deleted", true));
            return true;
        });
        // sellers lists
        r.query("sellersList", c -> {
            List<Object> tags = c.list("tags");
            List<Object> cities = c.list("cities");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> seller : c.store.where("sellers", s -> (tags.isEmpty() || Posts.tags(s).stream().anyMatch(tags::contains))
                    && (cities.isEmpty() || cities.contains(s.get("city"))))) {
                Map<String, Object> user = c.store.byId("users", seller.get("userId"));
                if (user != null) {
                    rows.add(Call.row("userId", user.get("id"), "username", user.get("username"), "handler", user.getOrDefault("handler", user.get("username")),
                            "aboutMe", seller.get("aboutMe"), "contactRequestId", String.valueOf(seller.get("id"))));
                }
            }
            return c.page(rows, 20);
        });
        r.query("sellerContact", c -> {
            // a guest gets the contact too: the app asks for sign-in before it shows it
            Object me = c.user() == null ? null : c.myId();
            Map<String, Object> seller = c.store.byId("sellers", c.str("contactRequestId"));
            if (seller == null) {
                return null;
            }
            Map<String, Object> user = c.store.byId("users", seller.get("userId"));
            c.store.insert("contactRequests", Call.row("sellerId", seller.get("id"), "by", me, "date", Auth.now()));
            return Call.row("contactText", seller.get("aboutMe"), "contactMobile", user == null ? null : user.get("mobile"));
        });
        // buy requests
        r.mutation("submitBuyRequest", c -> {
            Object me = c.myId();
            Map<String, Object> post = c.store.byId("posts", c.arg("postId"));
            if (post == null || !Posts.live(post) || Objects.equals(post.get("authorId"), me)) {
                return false;
            }
            boolean wasata = c.bool("requestWasataService");
            Map<String, Object> request = c.store.insert("buyRequests", Call.row("id", "BR" + c.store.nextId("buyRequestIds"), "postId", post.get("id"),
                    "buyerUserId", me, "sellerUserId", post.get("authorId"), "price", c.arg("price") != null ? Posts.toDouble(c.arg("price")) : Posts.toDouble(post.get("price")),
                    "shippingAddress", c.str("city") + ", " + c.str("district"), "buyerName", c.str("name"), "buyerMobile", c.str("mobile"), "notes", c.str("notes"),
                    "requestWasataService", wasata, "shippingCost", wasata ? 35.0 : 0.0, "commissionPercentage", 5,
                    "status", "SUBMITTED", "requestedAt", Auth.now(), "statusHistory", new ArrayList<>(List.of(Call.row("status", "SUBMITTED", "changedAt", Auth.now(), "historyLabel", "submitted")))));
            Notes.add(c.store, post.get("authorId"), "buy_request", "New buy request", String.valueOf(post.get("title")), Call.row("related_ads_num", post.get("id"), "viewType", "BuyRequestsList"));
            return request != null;
        });
        r.query("getBuyRequestById", c -> {
            Object me = c.myId();
            Map<String, Object> request = c.store.byId("buyRequests", c.arg("id"));
            return request == null || !Objects.equals(me, request.get("buyerUserId")) && !Objects.equals(me, request.get("sellerUserId")) ? null
                    : buyRequestView(c.store, request, me);
        });
        r.query("getIncomingBuyRequestsList", c -> {
            Object me = c.myId();
            List<Map<String, Object>> rows = new ArrayList<>();
            c.store.where("buyRequests", b -> Objects.equals(me, b.get("sellerUserId"))).forEach(b -> rows.add(buyRequestView(c.store, b, me)));
            java.util.Collections.reverse(rows);
            return c.page(rows, 20);
        });
        r.query("getOutgoingBuyRequestsList", c -> {
            Object me = c.myId();
            List<Map<String, Object>> rows = new ArrayList<>();
            c.store.where("buyRequests", b -> Objects.equals(me, b.get("buyerUserId"))).forEach(b -> rows.add(buyRequestView(c.store, b, me)));
            java.util.Collections.reverse(rows);
            return c.page(rows, 20);
        });
        r.query("getRecentBuyRequestsList", c -> {
            Object me = c.myId();
            List<Map<String, Object>> rows = new ArrayList<>();
            c.store.where("buyRequests", b -> Objects.equals(me, b.get("buyerUserId")) || Objects.equals(me, b.get("sellerUserId")))
                    .forEach(b -> rows.add(buyRequestView(c.store, b, me)));
            rows.sort(Comparator.comparingInt((Map<String, Object> b) -> Posts.intOf(b.get("requestedAt"))).reversed());
            return Call.row("items", rows.subList(0, Math.min(5, rows.size())));
        });
        r.mutation("acceptBuyRequest", c -> moveBuyRequest(c, "buyRequestId", "SUBMITTED", "ACCEPTED", "acceptedAt", true) != null);
        r.mutation("rejectBuyRequest", c -> moveBuyRequest(c, "buyRequestId", "SUBMITTED", "REJECTED", "rejectedAt", true, "rejectionReason", c.str("reason")) != null);
        r.mutation("cancelBuyRequest", c -> moveBuyRequest(c, "buyRequestId", "SUBMITTED ACCEPTED WAITING_FOR_PAYMENT", "CANCELLED", "canceledAt", false, "cancelationReason", c.str("reason")) != null);
        r.mutation("confirmBuyRequestBuyerApprovedItem", c -> moveBuyRequest(c, "buyRequestId", "SHIPMENT_BUYER_RECEIVED SHIPMENT_AWAITING_BUYER_COLLECTION", "BUYER_APPROVED_ITEM", "receivedAt", false) != null);
        r.mutation("linkBuyerIBANToBuyRequest", c -> {
            Map<String, Object> request = moveBuyRequest(c, "buyRequestId", null, null, "buyerIbanLinkedAt", false, "buyerIBAN", c.str("IBAN"), "buyerIBANName", c.str("name"));
            return request != null;
        });
        r.mutation("linkSellerIBANToBuyRequest", c -> {
            Object me = c.myId();
            Map<String, Object> request = c.store.byId("buyRequests", c.arg("buyRequestId"));
            if (request == null || !Objects.equals(me, request.get("sellerUserId"))) {
                return false;
            }
            c.store.update(request, Call.row("sellerIBAN", c.str("IBAN"), "sellerIBANName", c.str("name")));
            return true;
        });
        r.mutation("createBuyRequestPaymentLink", c -> {
            Object me = c.myId();
            Map<String, Object> request = c.store.byId("buyRequests", c.arg("buyRequestId"));
            if (request == null || !Objects.equals(me, request.get("buyerUserId"))) {
                return "";
            }
            return c.server.absolute("classifieds.example", "pay/buy-request/" + request.get("id"));
        });
        r.mutation("createBuyRequestContactLink", c -> {
            Object me = c.myId();
            Map<String, Object> request = c.store.byId("buyRequests", c.arg("buyRequestId"));
            if (request == null) {
                return "";
            }
            Object other = Objects.equals(me, request.get("buyerUserId")) ? request.get("sellerUserId") : request.get("buyerUserId");
            Map<String, Object> user = c.store.byId("users", other);
            return user == null || user.get("mobile") == null ? "" : "https://wa.me/" + user.get("mobile");
        });
        r.query("getWasataServiceCost", c -> {
            Posts.post(c, "postId");
            return Call.row("shippingCost", 35.0, "commissionPercentage", 5);
        });
        // coins, vouchers, campaigns, invoices
        r.query("getCoinsBalance", c -> balance(c.store, c.myId()));
        r.query("getCoinsPackages", c -> c.store.table("coinPackages"));
        r.mutation("redeemVoucher", c -> {
            Object me = c.myId();
            Map<String, Object> voucher = c.store.by("vouchers", "code", c.str("voucherCode"));
            if (voucher == null || voucher.get("redeemedBy") != null) {
                return Call.row("coinPackage", null, "notValidReason", "The voucher is not valid", "notValidReasonCode", "INVALID_VOUCHER");
            }
            c.store.update(voucher, Call.row("redeemedBy", me));
            c.store.insert("coinLedger", Call.row("userId", me, "coins", voucher.get("coins"), "reason", "voucher", "date", Auth.now()));
            return Call.row("coinPackage", voucher.get("coins"), "notValidReason", null, "notValidReasonCode", null);
        });
        r.query("getPostViewsCampaignOffer", c -> {
            Map<String, Object> post = Posts.post(c, "postId");
            return offer(c, post);
        });
        r.mutation("buyPostViewsCampaignOffer", c -> {
            Object me = c.myId();
            Map<String, Object> offer = c.store.by("campaignOffers", "offerId", c.str("offerId"));
            if (offer == null || !Objects.equals(me, offer.get("userId")) || Posts.intOf(offer.get("expireAt")) < Auth.now()) {
                return false;
            }
            int price = Posts.intOf(offer.get("priceInCoins"));
            if (balance(c.store, me) < price) {
                return false;
            }
            c.store.insert("coinLedger", Call.row("userId", me, "coins", -price, "reason", "campaign " + offer.get("offerId"), "date", Auth.now()));
            c.store.insert("campaigns", Call.row("postId", offer.get("postId"), "userId", me, "offerId", offer.get("offerId"), "status", "RUNNING",
                    "purchasePriceInCoins", price, "totalPurchasedViews", offer.get("totalViews"), "targetedCity", offer.get("targetedCity"),
                    "targetedTags", offer.get("targetedTags"), "isRenewable", c.bool("isRenewable"), "startedAt", Auth.now()));
            Map<String, Object> invoice = c.store.insert("invoices", Call.row("user_id", me, "post_id", offer.get("postId"), "status", "PAID_WITH_COINS",
                    "hash_id", c.server.auth().randomToken(8), "description", "Post views campaign", "total_paid", 0.0, "amount", 0.0, "final_amount", 0.0, "owner", me));
            invoice.put("pdf_url", c.server.absolute("classifieds.example", "invoices/" + invoice.get("hash_id") + ".pdf"));
            return true;
        });
        r.query("getPostViewsCampaignsByPostId", c -> {
            Integer postId = c.integer("postId");
            return c.page(campaignViews(c.store, c.store.where("campaigns", k -> Objects.equals(k.get("postId"), postId))), 20);
        });
        r.query("getPostViewsCampaignsByUserId", c -> {
            Object me = c.myId();
            return c.page(campaignViews(c.store, c.store.where("campaigns", k -> Objects.equals(k.get("userId"), me))), 20);
        });
        r.query("doesPostMustBuyPostViewsCampaign", c -> {
            Map<String, Object> post = c.store.byId("posts", c.arg("postId"));
            if (post == null) {
                return false;
            }
            Object reasons = post.get("disabledReasons");
            return reasons instanceof List && ((List<?>) reasons).contains("MUST_BUY_POST_VIEWS_CAMPAIGN")
                    && c.store.find("campaigns", k -> Objects.equals(k.get("postId"), post.get("id"))) == null;
        });
        r.query("shouldShowCreatePostViewsCampaign", c -> {
            Map<String, Object> post = c.store.byId("posts", c.arg("postId"));
            Map<String, Object> user = c.user();
            return post != null && user != null && Objects.equals(user.get("id"), post.get("authorId"))
                    && c.store.find("campaigns", k -> Objects.equals(k.get("postId"), post.get("id")) && "RUNNING".equals(k.get("status"))) == null;
        });
        r.query("getUserLatestPaidInvoices", c -> {
            Object me = c.myId();
            List<Map<String, Object>> rows = c.store.where("invoices", i -> Objects.equals(i.get("user_id"), me));
            java.util.Collections.reverse(rows);
            Integer limit = c.integer("limit");
            return Call.ok("invoices", rows.subList(0, Math.min(rows.size(), limit == null ? 20 : limit)));
        });
    }
}
