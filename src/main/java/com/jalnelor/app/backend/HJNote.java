/*
 * Turns notification JSON from the server into note objects and produces a relative-age label for
 * display. The constructor reads the core fields and the follow-type fields in two separate try
 * blocks, so a missing key in one group does not clear the other. The age label is recomputed from
 * the stored date on every call. parsedNotesWithUnparsed builds a list of notes from an array.
 */
package com.jalnelor.app.backend;

import com.jalnelor.app.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJNote {

    public String getCity() {
        return city;
    }

    public String getTag() {
        return tag;
    }

    private String url;
    String title;
    Integer status;
    Date date;
    String timeString;
    Integer adId;

    Constants.HJNoteType noteType;
    String tag;
    String city;


    public void setNoteType(Constants.HJNoteType noteType) {
        this.noteType = noteType;
    }

    public Constants.HJNoteType getNoteType() {
        return noteType;
    }

    public HJNote(JSONObject jsonNote) {
        try {
            // The title comes from the "string" key. A missing title or status stays null; any
            // other missing key ends this block, so every later field in it stays null.
            title = jsonNote.optString("string", null);
            status = jsonNote.has("status") ? jsonNote.getInt("status") : null;

            // The server sends the date in seconds
            long milliSeconds = jsonNote.getLong("date");
            // The multiplication is done in long arithmetic; for example, 90 seconds becomes 90000
            // ms.
            this.date = new Date(1000 * milliSeconds);

            url = jsonNote.getString("url");
            adId = jsonNote.getInt("ads_id");


        } catch (JSONException e) {
            e.printStackTrace();
        }

        try{
            // A missing "type" sets the default type. A follow type whose "tag" or "city" is
            // missing also ends in the catch, which replaces it with the default. Any other type
            // string with both keys present leaves noteType null.
            String type = jsonNote.getString("type");

            if(type.contentEquals("follow_search"))
            {
                noteType = Constants.HJNoteType.kHJNoteTypeFollowSearch;
            }

            if(type.contentEquals("follow_tag"))
            {
                noteType = Constants.HJNoteType.kHJNoteTypeFollowTag;
            }

            tag = jsonNote.getString("tag");
            city = jsonNote.getString("city");

        }
        catch (JSONException e) {
            noteType = Constants.HJNoteType.kHJNoteTypeDefault;
            e.printStackTrace();
        }


        // Guarantees getUrl returns a non-null string even when the key was missing.
        if (url == null) {
            url = "";
        }

    }

    /**
     * Recomputed on each call, so a row shows the age as of the moment it is bound.
     */
    public String getTimeString() {
        timeString = timeStringWithDate(date);

        return timeString;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getAdId() {
        return adId;
    }

    /**
     * The difference is read as an instant after the epoch in UTC. For example,
     * 2 days 5 min gives DAY_OF_MONTH 3, so days is 2. Only the largest nonzero unit is shown,
     * with the next one down.
     */
    private String timeStringWithDate(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String timeString = "";
        int years = -1;
        int months = -1;
        int weeks = -1;
        int days = -1;
        int hours = -1;
        int min = -1;

        Date now = new Date(System.currentTimeMillis());
        long timeDifference = now.getTime() - date.getTime();


        calendar.setTimeInMillis(timeDifference);

        // MONTH is zero-based, so it already counts whole months. For example, 17 days gives
        // DAY_OF_MONTH 18, so days is 17, weeks is 2 and days then becomes 3.
        years = calendar.get(Calendar.YEAR);
        years -= 1970;
        months = calendar.get(Calendar.MONTH);
        days = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        weeks = days / 7;
        days -= weeks * 7;

        // HOUR_OF_DAY is read in UTC, so it holds the hours of the difference.
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        min = calendar.get(Calendar.MINUTE);

        // Checked from the largest unit down. A difference under one minute gives 0 minutes.
        if (years > 0) {
            timeString = String.format("قبل %d سنة و %d شهر", years, months);
        } else if (months > 0) {
            timeString = String.format("قبل %d شهر و %d أسبوع", months, weeks);
        } else if (weeks > 0) {
            timeString = String.format("قبل%d أسبوع و %d يوم", weeks, days);
        } else if (days > 0) {
            timeString = String.format("قبل%d يوم و %d ساعة", days, hours);
        } else if (hours > 0) {
            timeString = String.format("قبل %d ساعة و %d دقيقة", hours, min);
        } else {
            timeString = String.format("قبل %d دقيقة", min);
        }


        return timeString;
    }


    /**
     * Entries that are not JSON objects are skipped, so the result can be shorter than the input.
     * The capacity is set to the input length ahead of time.
     */
    public static ArrayList<HJNote> parsedNotesWithUnparsed(JSONArray unparsedNotes) {
        ArrayList<HJNote> parsedNotes = new ArrayList<HJNote>(unparsedNotes.length());

        for (int i = 0; i < unparsedNotes.length(); i++) {
            try {
                JSONObject note = unparsedNotes.getJSONObject(i);

                HJNote parsedNote = new HJNote(note);

                parsedNotes.add(parsedNote);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return parsedNotes;
    }


}
