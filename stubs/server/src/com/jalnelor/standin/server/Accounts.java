/*
 * Stand-in for the app's backends (shared/notes/backend.md §3.3): accounts on the main API:
 * sign-up by SMS code, login (password or SMS code), token refresh, sessions, users and their
 * settings, follows of users, blocks and reports, devices, IBANs, Nafath and S3 credentials.
 */
package com.jalnelor.standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Accounts {
    private Accounts() {
    }

    static boolean isMobile(String input) {
        return input != null && input.matches("\\+?[0-9]{8,15}");
    }

    static boolean validUsername(String name) {
        return name != null && name.matches("[\\p{L}][\\p{L}0-9_.]{2,19}");
    }

    static Map<String, Object> userByLogin(Store store, String name) {
        if (name == null) {
            return null;
        }
        Map<String, Object> user = store.find("users", u -> name.equalsIgnoreCase(String.valueOf(u.get("username"))) && !Boolean.TRUE.equals(u.get("closed")));
        return user != null ? user : store.find("users", u -> name.equals(u.get("mobile")) && !Boolean.TRUE.equals(u.get("closed")));
    }

    /** A user as the API shows it, with the counts and summaries computed from the store. */
    static Map<String, Object> view(Store store, Map<String, Object> user, boolean self) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("passwordHash");
        Object id = user.get("id");
        out.put("countFollowers", store.where("follows", f -> "user".equals(f.get("kind")) && String.valueOf(id).equals(String.valueOf(f.get("target")))).size());
        List<Map<String, Object>> ratings = store.where("ratings", r -> Objects.equals(r.get("sellerId"), id) && !Boolean.TRUE.equals(r.get("deleted")));
        int up = 0;
        int down = 0;
        for (Map<String, Object> rating : ratings) {
            if (Posts.intOf(rating.get("vote")) > 0) {
                up++;
            } else {
                down++;
            }
        }
        out.put("ratingSummery", Call.row("upRank", up, "downRank", down, "upPaidRank", 0, "downPaidRank", 0,
                "rateAverage", ratings.isEmpty() ? 0.0 : 5.0 * up / ratings.size()));
        out.putIfAbsent("handler", user.get("username"));
        out.putIfAbsent("isAdmin", Posts.intOf(user.getOrDefault("ul", 1)) == 9);
        out.putIfAbsent("isBlocked", Posts.intOf(user.getOrDefault("ul", 1)) == 2);
        out.putIfAbsent("isMember", false);
        out.putIfAbsent("didPay", false);
        out.putIfAbsent("discount", 0);
        out.putIfAbsent("linkedViaNafath", false);
        out.putIfAbsent("badges", new ArrayList<>());
        out.putIfAbsent("subscription", Call.row("type", null, "joinDate", null, "expirationDate", null, "mustJoinType", null, "isActive", false));
        if (!self) {
            out.put("mobile", null);
            out.put("email", null);
        }
        return out;
    }

    static Map<String, Object> loginAnswer(Auth auth, Map<String, Object> user, boolean nafath) {
        return auth.openSession(user, nafath);
    }

    static Map<String, Object> loginFailure(String message, int status) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("accessToken", "");
        out.put("ATvalidUntil", 0);
        out.put("refreshToken", "");
        out.put("RTvalidUntil", 0);
        out.put("ul", 0);
        out.put("username", "");
        out.put("message", message);
        out.put("status", status);
        out.put("countMessages", 0);
        out.put("countNotes", 0);
        out.put("isRecaptchaNeeded", false);
        return out;
    }

    static Integer ticket(Call c, Map<String, Object> user, String purpose) {
        Map<String, Object> row = c.store.insert("tickets", Call.row("userId", user.get("id"), "purpose", purpose, "validUntil", Auth.now() + 900));
        return (Integer) row.get("id");
    }

    static boolean checkTicket(Call c, Map<String, Object> user, Object ticket) {
        Map<String, Object> row = c.store.byId("tickets", ticket);
        return row != null && Objects.equals(row.get("userId"), user.get("id")) && Posts.intOf(row.get("validUntil")) >= Auth.now();
    }

    static String freeUsername(Store store, String base) {
        String clean = base == null ? "" : base.replaceAll("[^\\p{L}0-9_]", "");
        if (clean.isEmpty() || !Character.isLetter(clean.charAt(0))) {
            clean = "user" + clean;
        }
        String name = clean.length() > 16 ? clean.substring(0, 16) : clean;
        String candidate = name;
        for (int i = 1; userByLogin(store, candidate) != null || !validUsername(candidate); i++) {
            candidate = name + i;
        }
        return candidate;
    }

    static void register(Resolvers r, StandInServer server) {
        Auth auth = server.auth();
        // status: the input (username or mobile) is of a registered account: the app asks for its
        // password, or a new one by the SMS code (forgotten password); a new mobile number goes on
        // to sign up by the SMS code (the app registers it with createUserByMobile).
        r.query("isSignUpInputRegistered", c -> {
            String input = c.str("input");
            boolean mobile = isMobile(input);
            boolean registered = userByLogin(c.store, input) != null;
            return Call.row("status", registered, "isMobile", mobile,
                    "notValidReason", mobile || registered ? null : "No account has this username");
        });
        r.mutation("createSMSCode", c -> {
            String mobile = c.str("mobile");
            if (!isMobile(mobile)) {
                return Call.invalid("The mobile number is not valid", "INVALID_MOBILE");
            }
            auth.sendSmsCode(mobile, "signup");
            return Call.ok();
        });
        r.mutation("createUserByMobile", c -> {
            String mobile = c.str("mobile");
            if (!auth.checkSmsCode(mobile, c.arg("code"))) {
                return Call.invalid("The code is wrong or expired", "WRONG_CODE");
            }
            if (userByLogin(c.store, mobile) != null) {
                // already signed up: the code stays valid for logging in
                return Call.ok();
            }
            int id = c.store.nextId("users");
            c.store.insert("users", Call.row("id", id, "username", freeUsername(c.store, "user" + id), "mobile", mobile,
                    "registrationDate", Auth.now(), "lastSeen", Auth.now(), "ul", 1, "nameChosen", false));
            return Call.ok();
        });
        r.mutation("resetPassword", c -> {
            String mobile = c.str("mobile");
            if (userByLogin(c.store, mobile) == null) {
                return Call.invalid("No account has this mobile number", "NOT_REGISTERED");
            }
            auth.sendSmsCode(mobile, "reset");
            return Call.ok();
        });
        r.mutation("login", c -> {
            String name = c.str("username");
            String password = c.str("password");
            Map<String, Object> user = userByLogin(c.store, name);
            if (user == null) {
                return loginFailure("Wrong username or password", 401);
            }
            String mobile = (String) user.get("mobile");
            boolean byCode = mobile != null && auth.checkSmsCode(mobile, password);
            boolean byPassword = password != null && Auth.hash(password).equals(user.get("passwordHash"));
            if (!byCode && !byPassword) {
                return loginFailure("Wrong username or password", 401);
            }
            if (byCode) {
                auth.consumeSmsCode(mobile);
            }
            c.store.update(user, Call.row("lastSeen", Auth.now()));
            Map<String, Object> answer = loginAnswer(auth, user, false);
            if (byCode) {
                // the code stands for the password in this session until one is set (sign-up, reset)
                c.store.update(c.store.by("sessions", "refreshToken", answer.get("refreshToken")), Call.row("smsCode", password.trim()));
            }
            return answer;
        });
        r.mutation("refreshAccessToken", c -> {
            Map<String, Object> session = c.store.by("sessions", "refreshToken", c.str("refreshToken"));
            if (session == null || Posts.intOf(session.get("RTvalidUntil")) < Auth.now()) {
                return loginFailure("The refresh token is not valid", 401);
            }
            Map<String, Object> user = c.store.byId("users", session.get("userId"));
            return user == null ? loginFailure("The account is closed", 401) : auth.issueAccess(session, user);
        });
        r.mutation("oldTokenLogin", c -> {
            String old = c.str("oldToken");
            Map<String, Object> session = c.store.find("sessions", s -> Objects.equals(old, s.get("ider")) || Objects.equals(old, s.get("refreshToken")));
            Map<String, Object> user = session == null ? null : c.store.byId("users", session.get("userId"));
            if (user == null) {
                return loginFailure("The session is not valid", 401);
            }
            c.store.remove("sessions", s -> s == session);
            return loginAnswer(auth, user, false);
        });
        r.mutation("logout", c -> {
            Map<String, Object> session = auth.sessionOfAccessToken(c.accessToken());
            if (session == null) {
                return false;
            }
            boolean all = c.bool("logoutFromOtherDevices");
            c.store.remove("sessions", s -> s == session || all && Objects.equals(s.get("userId"), session.get("userId")));
            return true;
        });
        r.mutation("initiateNafathService", c -> {
            String passphrase = auth.randomToken(12);
            int number = 10 + new java.util.Random().nextInt(90);
            c.store.insert("nafath", Call.row("passphrase", passphrase, "govId", c.str("govId"), "case", c.str("nafathServiceCase"),
                    "status", "PENDING", "number", number, "userId", c.user() == null ? null : c.user().get("id")));
            return Call.row("passphrase", passphrase, "nextStep", "getNafathServiceStatus", "displaySelectionNumber", number);
        });
        r.query("getNafathServiceStatus", c -> {
            Map<String, Object> request = c.store.by("nafath", "passphrase", c.str("passphrase"));
            if (request == null) {
                return Call.row("status", "NOT_INITIATED", "nextStep", "INITIATE");
            }
            // The stand-in for the national sign-in service: the request is approved once asked after.
            if ("PENDING".equals(request.get("status"))) {
                c.store.update(request, Call.row("status", "VERIFIED"));
                // The first status call therefore answers PENDING and flips the row, and the next
                // call already reports VERIFIED, with no step by any person; the national service
                // instead waits for the holder to confirm the shown number in its own app.
                return Call.row("status", "PENDING", "nextStep", "getNafathServiceStatus");
            }
            return Call.row("status", request.get("status"), "nextStep", "loginViaNafathService");
        });
        r.mutation("loginViaNafathService", c -> {
            Map<String, Object> request = c.store.by("nafath", "passphrase", c.str("passphrase"));
            if (request == null || !"VERIFIED".equals(request.get("status"))) {
                return loginFailure("The request is not approved", 401);
            }
            Map<String, Object> user = c.store.by("users", "govId", request.get("govId"));
            if (user == null) {
                int id = c.store.nextId("users");
                user = c.store.insert("users", Call.row("id", id, "username", freeUsername(c.store, "user" + id), "govId", request.get("govId"),
                        "registrationDate", Auth.now(), "ul", 1, "linkedViaNafath", true, "nameChosen", false));
            }
            c.store.update(request, Call.row("status", "ACCEPTED"));
            return loginAnswer(auth, user, true);
        });
        r.query("user", c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> user = c.has("id") ? c.store.byId("users", c.arg("id"))
                    : c.has("username") ? userByLogin(c.store, c.str("username"))
                    : c.has("handler") ? c.store.find("users", u -> c.str("handler").equals(u.getOrDefault("handler", u.get("username"))))
                    : me;
            return user == null ? null : view(c.store, user, me != null && Objects.equals(me.get("id"), user.get("id")));
        });
        r.query("userRoles", c -> {
            Map<String, Object> user = c.user();
            if (user == null) {
                return Call.row("canPost", false, "canNotPostReason", "Log in to post", "canNotPostReasonCode", "NOT_LOGGED_IN");
            }
            boolean blocked = Posts.intOf(user.getOrDefault("ul", 1)) == 2;
            return Call.row("canPost", !blocked, "canNotPostReason", blocked ? "The account is blocked" : null, "canNotPostReasonCode", blocked ? "BLOCKED" : null);
        });
        r.query("isValidUsername", c -> {
            String name = c.str("username");
            if (!validUsername(name)) {
                return Call.invalid("Use 3 to 20 letters, digits, '_' or '.', starting with a letter", "INVALID_USERNAME");
            }
            return userByLogin(c.store, name) != null ? Call.invalid("The username is taken", "USERNAME_TAKEN") : Call.ok();
        });
        r.query("suggestUsername", c -> freeUsername(c.store, c.str("username") != null ? c.str("username") : "user"));
        r.query("isValidUserByPassword", c -> {
            Map<String, Object> me = c.me();
            String password = c.str("password");
            Map<String, Object> session = auth.sessionOfAccessToken(c.accessToken());
            boolean byCode = password != null && session != null && password.trim().equals(session.get("smsCode"));
            if (!byCode && (password == null || !Auth.hash(password).equals(me.get("passwordHash")))) {
                return Call.invalid("The password is wrong", "WRONG_PASSWORD");
            }
            return Call.ok("operationTicketId", ticket(c, me, "sensitive"));
        });
        r.query("isAllowedToChangeMobile", c -> {
            c.me();
            return Call.ok();
        });
        r.query("isAllowedToChangeUsername", c -> {
            Map<String, Object> me = c.me();
            int last = Posts.intOf(me.get("usernameChangedAt"));
            return Auth.now() - last > 30 * 24 * 3600 || me.get("usernameChangedAt") == null ? Call.ok()
                    : Call.invalid("The username can change once a month", "TOO_SOON");
        });
        r.mutation("changeUsername", c -> {
            Map<String, Object> me = c.me();
            String name = c.str("newUsername");
            if (!validUsername(name)) {
                return Call.invalid("Use 3 to 20 letters, digits, '_' or '.', starting with a letter", "INVALID_USERNAME");
            }
            Map<String, Object> other = userByLogin(c.store, name);
            if (other != null && other != me) {
                return Call.invalid("The username is taken", "USERNAME_TAKEN");
            }
            // the name chosen at sign-up (in place of the generated one) starts no month
            c.store.update(me, Call.row("username", name, "nameChosen", true,
                    "usernameChangedAt", !Boolean.FALSE.equals(me.get("nameChosen")) ? Auth.now() : me.get("usernameChangedAt")));
            return Call.ok();
        });
        r.mutation("updatePassword", c -> {
            Map<String, Object> me = c.me();
            if (me.get("passwordHash") != null && !checkTicket(c, me, c.arg("operationTicketId"))) {
                return Call.invalid("Confirm the current password first", "NO_TICKET");
            }
            String password = c.str("newPassword");
            if (password == null || password.length() < 6) {
                return Call.invalid("The password needs at least 6 characters", "WEAK_PASSWORD");
            }
            c.store.update(me, Call.row("passwordHash", Auth.hash(password)));
            return Call.ok();
        });
        r.mutation("closeUserAccount", c -> {
            Map<String, Object> me = c.me();
            if (!checkTicket(c, me, c.arg("operationTicketId"))) {
                return Call.invalid("Confirm the password first", "NO_TICKET");
            }
            c.store.update(me, Call.row("closed", true));
            c.store.remove("sessions", s -> Objects.equals(s.get("userId"), me.get("id")));
            return Call.ok();
        });
        r.mutation("initiateChangeEmail", c -> {
            Map<String, Object> me = c.me();
            if (!checkTicket(c, me, c.arg("operationTicketId"))) {
                return Call.invalid("Confirm the password first", "NO_TICKET");
            }
            String email = c.str("newEmail");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Call.invalid("The email address is not valid", "INVALID_EMAIL");
            }
            c.store.update(me, Call.row("email", email));
            return Call.ok();
        });
        r.mutation("initiateChangeMobile", c -> {
            Map<String, Object> me = c.me();
            String mobile = c.str("newMobile");
            if (!checkTicket(c, me, c.arg("operationTicketId"))) {
                return Call.invalid("Confirm the password first", "NO_TICKET");
            }
            if (!isMobile(mobile) || userByLogin(c.store, mobile) != null) {
                return Call.invalid("The mobile number can't be used", "INVALID_MOBILE");
            }
            auth.sendSmsCode(mobile, "changeMobile");
            return Call.ok();
        });
        r.mutation("confirmNewMobile", c -> {
            Map<String, Object> me = c.me();
            String mobile = c.str("newMobile");
            if (!checkTicket(c, me, c.arg("operationTicketId")) || !auth.checkSmsCode(mobile, c.arg("code"))) {
                return Call.invalid("The code is wrong or expired", "WRONG_CODE");
            }
            auth.consumeSmsCode(mobile);
            c.store.update(me, Call.row("mobile", mobile));
            return Call.ok();
        });
        r.mutation("reSendSMS", c -> {
            String mobile = c.str("mobile");
            if (!isMobile(mobile)) {
                return Call.invalid("The mobile number is not valid", "INVALID_MOBILE");
            }
            auth.sendSmsCode(mobile, "resend");
            return Call.ok();
        });
        r.mutation("generateCodeForOldIdWithoutMobile", c -> {
            Map<String, Object> me = c.me();
            String mobile = c.str("mobile");
            if (!isMobile(mobile)) {
                return Call.invalid("The mobile number is not valid", "INVALID_MOBILE");
            }
            c.store.update(me, Call.row("pendingMobile", mobile));
            auth.sendSmsCode(mobile, "oldId");
            return Call.ok();
        });
        r.mutation("verifyOldIdMobile", c -> {
            Map<String, Object> me = c.me();
            String mobile = (String) me.get("pendingMobile");
            if (!auth.checkSmsCode(mobile, c.arg("code"))) {
                return Call.invalid("The code is wrong or expired", "WRONG_CODE");
            }
            auth.consumeSmsCode(mobile);
            c.store.update(me, Call.row("mobile", mobile, "pendingMobile", null));
            return Call.ok();
        });
        r.mutation("controlNotification", c -> {
            Object me = c.myId();
            String type = c.str("noteType");
            c.store.remove("disabledNotifications", d -> Objects.equals(d.get("userId"), me) && Objects.equals(d.get("noteType"), type));
            if (c.bool("isDisabled")) {
                c.store.insert("disabledNotifications", Call.row("userId", me, "noteType", type));
            }
            return Call.ok("noteType", type);
        });
        r.query("getDisabledNotifications", c -> {
            Object me = c.myId();
            List<Object> types = new ArrayList<>();
            c.store.where("disabledNotifications", d -> Objects.equals(d.get("userId"), me)).forEach(d -> types.add(d.get("noteType")));
            return Call.ok("disabledNotifications", types);
        });
        r.mutation("addDeviceRegistrationId", c -> {
            Object me = c.myId();
            String device = c.str("deviceRegistrationId");
            c.store.remove("devices", d -> Objects.equals(d.get("deviceRegistrationId"), device));
            c.store.insert("devices", Call.row("userId", me, "deviceRegistrationId", device, "deviceType", c.str("deviceType")));
            return Call.ok();
        });
        r.mutation("removeDeviceRegistrationId", c -> {
            String device = c.str("deviceRegistrationId");
            return c.store.remove("devices", d -> Objects.equals(d.get("deviceRegistrationId"), device)) > 0 ? Call.ok()
                    : Call.invalid("The device is not registered", "NOT_FOUND");
        });
        r.mutation("submitGeoLocation", c -> {
            Map<String, Object> me = c.me();
            c.store.update(me, Call.row("geoLocation", Call.row("lat", c.arg("lat"), "lon", c.arg("lon"), "date", Auth.now())));
            return true;
        });
        r.query("getS3AccessToken", c -> {
            Object me = c.myId();
            // The key id, key and token are random strings made here, so S3 itself would reject
            // them, and nothing signed with them reaches a real bucket.
            Map<String, Object> row = c.store.insert("s3Credentials", Call.row("userId", me, "keyId", "STANDIN" + auth.randomToken(9),
                    "key", auth.randomToken(30), "token", auth.randomToken(48), "validUntil", Auth.now() + 3600));
            return Call.ok("keyId", row.get("keyId"), "key", row.get("key"), "token", row.get("token"), "validUntil", row.get("validUntil"));
        });
        r.query("userIBANs", c -> {
            Object me = c.myId();
            return Call.row("iban_list", c.store.where("ibans", i -> Objects.equals(i.get("userId"), me)));
        });
        r.mutation("associateUserIBAN", c -> {
            Object me = c.myId();
            String iban = c.str("IBAN");
            if (iban == null || !iban.replace(" ", "").matches("[A-Z]{2}[0-9A-Z]{12,32}")) {
                return false;
            }
            c.store.remove("ibans", i -> Objects.equals(i.get("userId"), me) && Objects.equals(i.get("IBAN"), iban));
            c.store.insert("ibans", Call.row("userId", me, "IBAN", iban, "label", c.str("label")));
            return true;
        });
        // follows of users, blocks, reports
        r.mutation("followUser", c -> {
            Map<String, Object> me = c.me();
            Map<String, Object> user = userByLogin(c.store, c.str("username"));
            if (user == null || user == me) {
                return false;
            }
            Posts.follow(c, "user", true, "target", user.get("id"));
            Notes.add(c.store, user.get("id"), "follow", "New follower", me.get("username") + " follows you", Call.row("related_user", me.get("username")));
            return true;
        });
        r.mutation("unFollowUser", c -> {
            Map<String, Object> user = userByLogin(c.store, c.str("username"));
            return user != null && Posts.follow(c, "user", false, "target", user.get("id"));
        });
        r.query("isFollowingUser", c -> {
            Map<String, Object> user = userByLogin(c.store, c.str("username"));
            return user != null && Posts.follows(c, "user", "target", user.get("id"));
        });
        r.query("followingUsers", c -> {
            Object me = c.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : c.store.where("follows", f -> Objects.equals(f.get("userId"), me) && "user".equals(f.get("kind")))) {
                Map<String, Object> user = c.store.byId("users", f.get("target"));
                if (user != null) {
                    out.add(Call.row("userId", user.get("id"), "username", user.get("username"), "date", f.get("date")));
                }
            }
            return Call.row("followedUsers", out);
        });
        r.query("getLatestFollowers", c -> {
            Object me = c.myId();
            List<Map<String, Object>> followers = new ArrayList<>();
            List<Map<String, Object>> rows = c.store.where("follows", f -> "user".equals(f.get("kind")) && String.valueOf(me).equals(String.valueOf(f.get("target"))));
            java.util.Collections.reverse(rows);
            for (Map<String, Object> f : rows) {
                Map<String, Object> user = c.store.byId("users", f.get("userId"));
                if (user != null) {
                    boolean back = c.store.find("follows", g -> Objects.equals(g.get("userId"), me) && "user".equals(g.get("kind"))
                            && String.valueOf(user.get("id")).equals(String.valueOf(g.get("target")))) != null;
                    followers.add(Call.row("id", user.get("id"), "handler", user.getOrDefault("handler", user.get("username")),
                            "username", user.get("username"), "follow_date", f.get("date"), "didFollowBack", back));
                }
            }
            Map<String, Object> page = c.page(followers, 20);
            return Call.ok("followers", page.get("items"), "pageInfo", page.get("pageInfo"));
        });
        r.query("getUserMentionSuggestions", c -> {
            Object me = c.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : c.store.where("follows", f -> Objects.equals(f.get("userId"), me) && "user".equals(f.get("kind")))) {
                Map<String, Object> user = c.store.byId("users", f.get("target"));
                if (user != null) {
                    out.add(Call.row("userId", user.get("id"), "username", user.get("username"), "handler", user.getOrDefault("handler", user.get("username"))));
                }
            }
            return out;
        });
        r.query("userBlockUsers", c -> {
            Object me = c.myId();
            List<Object> ids = new ArrayList<>();
            c.store.where("blocks", b -> Objects.equals(b.get("userId"), me)).forEach(b -> ids.add(b.get("blockedId")));
            return Call.row("usersIds", ids, "status", true);
        });
        r.mutation("reportUser", c -> {
            Map<String, Object> me = c.me();
            Map<String, Object> user = userByLogin(c.store, c.str("username"));
            if (user == null) {
                return Call.invalid("No such user", "NOT_FOUND");
            }
            // the profile's block menu item calls this with no extra reason and the reason OTHER,
            // alsoBlock the state it asks for (false unblocks); a report names its reason
            String extra = c.str("extraReason");
            boolean blockItem = "OTHER".equals(String.valueOf(c.arg("reason"))) && (extra == null || extra.isEmpty());
            if (!blockItem) {
                c.store.insert("reports", Call.row("kind", "user", "target", user.get("id"), "by", me.get("id"), "reason", c.arg("reason"), "extraReason", extra));
            }
            if (c.bool("alsoBlock") || blockItem) {
                c.store.remove("blocks", b -> Objects.equals(b.get("userId"), me.get("id")) && Objects.equals(b.get("blockedId"), user.get("id")));
            }
            if (c.bool("alsoBlock")) {
                c.store.insert("blocks", Call.row("userId", me.get("id"), "blockedId", user.get("id")));
            }
            return Call.ok();
        });
        r.mutation("reportPost", c -> {
            Object me = c.myId();
            Map<String, Object> post = Posts.postOrForumPost(c, "id");
            c.store.insert("reports", Call.row("kind", "post", "target", post.get("id"), "by", me, "reason", c.arg("reason")));
            return true;
        });
        r.mutation("reportComment", c -> {
            Object me = c.myId();
            Map<String, Object> comment = c.store.byId("comments", c.arg("id"));
            if (comment == null) {
                return false;
            }
            c.store.insert("reports", Call.row("kind", "comment", "target", comment.get("id"), "by", me, "reason", c.arg("type")));
            return true;
        });
    }
}
