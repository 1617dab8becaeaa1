/*
 * Holds one notification for display and turns the server's notification code string into an
 * AppConfig.NoteType when the object is built. The constructor copies the raw values and converts
 * the date from seconds to a Date. It then maps the code, first by substring checks and then by an
 * exact-match switch, and falls back to kHJNoteTypeDefault if the mapping throws. After
 * construction the values are read through getters. timeStringWithDate formats the gap between a
 * date and now as Arabic relative-time text.
 */
package com.jalnelor.app.notifactions.domain.repository.model;

import com.jalnelor.app.AppConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class HJNote {

    /**
     * Public, and never left null by the constructor: a missing url becomes an empty string.
     */
    public String url;
    String user;
    String title;
    String displayBody;
    Boolean isActive;
    Integer adId;
    /**
     * Built from a Unix time in seconds; null when the constructor gets no date.
     */
    Date date;
    /**
     * Mapped from the raw code string. Unknown codes become WARNING, and a null code becomes
     * kHJNoteTypeDefault.
     */
    AppConfig.NoteType noteType;
    String tag;
    String city;
    String timeString;
    String viewType;
    String searchKeyWord;
    /**
     * The date argument is in seconds since the epoch, so it is multiplied by 1000 before the Date
     * is built: a value of 60 becomes 60000 ms, one minute after the epoch. adId arrives as an int
     * and is boxed, so a constructed note always has a non-null adId.
     */
    public HJNote(String title , String displayBody , Boolean isActive ,Long date ,String url ,int adId ,String noteType , String tag,String user,String city,String viewType ,String searchKeyWord) {
        try {
            this.title = title;
            this.displayBody = displayBody;
            this.isActive = isActive;
            // A null date leaves this.date null; the remaining fields are still assigned, and url
            // is still forced to "" further down when missing.
            this.date = date != null ? new Date(date * 1000) : null;
            this.url = url;
            this.adId = adId;
            this.user = user;
            this.viewType = viewType;
            this.searchKeyWord = searchKeyWord;
        }catch (Exception e){
            e.printStackTrace();
        }


        // A null noteType makes the first contains call throw NullPointerException. The catch then
        // sets kHJNoteTypeDefault, and tag and city stay null because they are assigned only after
        // the switch.
        try {

            if ( noteType .contains("ads_close_not_allowed_")) {

                this.noteType = AppConfig.NoteType.PROHIBITEDPOST;

            }
            // These checks use contains, so a pattern matches anywhere in the code.
            // rating_not_accepted_reason_ is tested before rewnew_ad_, so a code containing both
            // maps to RATING_NOT_ACCEPTED.
            if ( noteType .contains("rating_not_accepted_reason_")) {

                this.noteType = AppConfig.NoteType.RATING_NOT_ACCEPTED;
            }else if ( noteType .contains("rewnew_ad_")) {
                this.noteType = AppConfig.NoteType.HARAJALERT;

            }else {
                // Exact, case-sensitive match. Several codes share one type; for example,
                // license_approved, ver and pay_member all give APPROVED.
                switch (noteType) {
                    case "NEWPOST":
                        this.noteType = AppConfig.NoteType.NEWPOST;

                        break;
                    case "admin_edit_ad":
                    case "ad_aqar_edit":
                        this.noteType = AppConfig.NoteType.EDITTNGPOST;

                        break;
                    case "pay_yes":
                        this.noteType = AppConfig.NoteType.PAYMENTRECEIVED;
                        break;

                    case "license_approved":
                    case "ver":
                    case "pay_member":
                        this.noteType = AppConfig.NoteType.APPROVED;
                        break;
                    case "ads_close_not_allowed_need_license":
                    case "license_note_approved":
                    case "member_exp":
                    case "ads_follower_tag_end":
                        this.noteType = AppConfig.NoteType.NotAprrovedOrMemberEnd;
                        break;
                    case "pay_no":
                        this.noteType = AppConfig.NoteType.PAYMENTNOTRECEIVED;
                        break;
                    case "replay_ads":
                    case "replay_replay":
                        this.noteType = AppConfig.NoteType.REPLY;
                        break;

                    case "bad_ad":
                    case "admin_bad_ad":
                    case "replay_spam":
                        this.noteType = AppConfig.NoteType.BLOCKINGOrREPORTING;
                        break;

                    case "discount":
                        this.noteType = AppConfig.NoteType.DISCOUNT;
                        break;
                    case "general_reason":
                        this.noteType = AppConfig.NoteType.GENERAL;
                        break;
                    case "ask_image":
                    case "remove_pics_reason3":
                    case "remove_pics_reason2":
                    case "general_warning_1":
                        this.noteType = AppConfig.NoteType.WARNING;
                        break;
                    case "many_ids_1":
                    case "many_ids_2":
                        this.noteType = AppConfig.NoteType.STRICTWARNING;
                        break;
                    case "follow_tag":
                    case "follow_search":
                    case "ads_follower_tag":
                        this.noteType = AppConfig.NoteType.FOLLOW_SEARCH;
                        break;
                    case "follow_seller_ad":
                        this.noteType = AppConfig.NoteType.FOLLOW_USER;
                        break;
                    case "verify_sms":
                    case "must_verify_rega":
                    case "not_allowed_old_post":
                    case "similar_ads":
                    case "waitig_ver":
                    case "ads_likely_violating_img":
                        this.noteType = AppConfig.NoteType.HARAJALERT;
                        break;

                    case "need_paymet":
                    case "most_same_mobile":
                        this.noteType = AppConfig.NoteType.PROHIBITEDPOST;
                        break;
                    case "rating_foryou":
                        this.noteType = AppConfig.NoteType.RATING;
                        break;
                    case "rating_accepted":
                    case "feature_rating":
                        this.noteType = AppConfig.NoteType.RATING_ACCEPTED;
                        break;
                    case "low_rating":
                    case "no_rating":
                        this.noteType = AppConfig.NoteType.LOW_NO_RATING;
                        break;
                    case "aqar_invite_post":
                    case "invite_member_car":
                    case "invite_android":
                    case "invite_iphone":
                        this.noteType = AppConfig.NoteType.INVITATION;
                        break;
                    case "first_time":
                        this.noteType = AppConfig.NoteType.FIRST_TIME_MESSAGE;

                        break;

                    default:

                        // Any code not listed here, including a new one the server adds, is shown
                        // as a WARNING.
                        this.noteType = AppConfig.NoteType.WARNING;
                        break;
                }
            }
            this.tag = tag;
            this.city = city;
        }catch (Exception e){
            this.noteType = AppConfig.NoteType.kHJNoteTypeDefault;
            e.printStackTrace();
        }
        // Runs outside both try blocks, so url is non-null even when an earlier step threw.
        if ( this.url == null){
            this.url = "";
        }

    }

    /**
     * Puts the elapsed milliseconds into a UTC Calendar as if they were a moment after the epoch,
     * then reads the fields back as a duration. Years are YEAR minus 1970, months are the 0-based
     * MONTH, and days are DAY_OF_MONTH minus 1. A null date throws NullPointerException.
     */
    private String timeStringWithDate(Date date)     {
        String timestampStr;
        Date startDate = new Date(System.currentTimeMillis()); // current time
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long diff = startDate.getTime() - date.getTime();
        c.setTimeInMillis(diff);

        int yearsDiff = c.get(Calendar.YEAR) - 1970;
        int monthsDiff = c.get(Calendar.MONTH);
        // Example: 10 days and 5 hours gives day of month 11, so 10 days, which the next two lines
        // split into 1 week and 3 days.
        int dayOfWeek = c.get(Calendar.DAY_OF_MONTH) - 1;
        int weekOfMonth = dayOfWeek / 7;
        dayOfWeek -= weekOfMonth * 7;
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);

        // Picks the largest nonzero unit and pairs it with the next smaller one. The 10 days and 5
        // hours case has no years or months, so it lands in the week branch with 1 week and 3
        // days. Under one hour, only minutes are shown.
        if ( yearsDiff > 0)
            timestampStr = String.format("قبل %d سنة و %d شهر", yearsDiff, monthsDiff );
        else if (monthsDiff > 0)
            timestampStr = String.format("قبل %d شهر و %d أسبوع", monthsDiff, weekOfMonth);
        else if( weekOfMonth > 0)
            timestampStr = String.format("قبل%d أسبوع و %d يوم", weekOfMonth, dayOfWeek );
        else if ( dayOfWeek > 0)
            timestampStr = String.format("قبل%d يوم و %d ساعة", dayOfWeek, hour);
        else if ( hour > 0)
            timestampStr = String.format("قبل %d ساعة و %d دقيقة", hour, minutes);
        else
            timestampStr = String.format("قبل %d دقيقة", minutes  );

        return  timestampStr;
    }

    //Setters and getters
    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayBody() {
        return displayBody;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public AppConfig.NoteType getNoteType() {
        return noteType;
    }

    public Integer getAdId() {
        return adId;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns the Date field, the same value as getDate.
     */
    public Date getTimeString() {
        return date;
    }

    public String getCity() {
        return city;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getViewType() {
        return viewType;
    }
    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    /**
     * Replaces the type that the constructor mapped from the code string.
     */
    public void setNoteType(AppConfig.NoteType notificationType) {
        this.noteType = notificationType;
    }

    @Override
    public String toString() {
        return "HJNote{" +
                "url='" + url + '\'' +
                ", user='" + user + '\'' +
                ", title='" + title + '\'' +
                ", displayBody='" + displayBody + '\'' +
                ", isActive=" + isActive +
                ", adId=" + adId +
                ", date=" + date +
                ", noteType=" + noteType +
                ", tag='" + tag + '\'' +
                ", city='" + city + '\'' +
                ", timeString='" + timeString + '\'' +
                ", viewType='" + viewType + '\'' +
                ", searchKeyWord='" + searchKeyWord + '\'' +
                '}';
    }
}
