/*
 * Runs a dialog with an on-screen keyboard for entering a vehicle plate of three letters and up to
 * four digits, kept in Arabic and English forms at once. Each key press goes through
 * enterPlateChar, which fills the shared letter and digit arrays, and every change ends in
 * populatePlate. populatePlate redraws the plate text, moves the blinking cursor through
 * handleCursors, and enables the check key. The focusOnLetters, keyboardLang and numbersEnabled
 * fields choose which keys are shown and where input goes. On check, all four strings are passed
 * to the registered listener and the dialog closes.
 */
package com.jalnelor.app.mojaz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnelor.app.R;

public class PlateDialog extends Dialog {

    /**
     * Used for the vibrator service lookup in onCreate.
     */
    Activity activity;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public PlateDialog(Context context) {
        super(context);
        this.activity=(Activity)context;
    }

    /**
     * plateAR and plateEN are parallel, so the same index is the same key in both scripts; key
     * plateN maps to index N, so both arrays need 17 entries.
     */
    private String[] plateAR = {"ح", "ع", "ن", "هـ", "ق", "ل", "ص", "ك", "م", "ا", "ب", "ى", "س", "ر", "و", "د", "ط"};
    private String[] plateEN = {"J", "E", "N", "H", "G", "L", "X", "K", "Z", "A", "B", "V", "S", "R", "U", "D", "T"};
    /**
     * Indexed by digit value, so arabicNumbers[3] is the Arabic-Indic form of 3.
     */
    private char[] arabicNumbers = {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};
    Vibrator vibrator;


    private View backspace, checkBtn;

    TextView plateTextEnTV, plateTextArTV, plateNumEnTV, plateNumArTV;
    View arTextCursor, arNumCursor, enTextCursor, enNumCursor;
    /**
     * Letters are stored in both scripts at once, mirrored: typing on the Arabic keyboard fills
     * inPlateAr from index 0 and inPlateEn from index 2 down, and the English keyboard does the
     * reverse. Slots fill from the front with no gaps, so null marks the unfilled tail. Digits
     * hold "0" to "9" as strings.
     */
    String[] inPlateAr = new String[3], inPlateEn = new String[3], inPlateNum = new String[4];
    private int countPlateChar = 0;
    /**
     * Carries the single repeating cursor-blink runnable; callers clear it before starting
     * another, so only one cursor blinks.
     */
    private Handler cursorHandler = new Handler();
    private PlateDialogListener listener;
    /**
     * Mirrors the last enableNumbers call: true when digit keys are shown, false when letter keys
     * are shown.
     */
    private boolean numbersEnabled = false;
    /**
     * Either "ar" or "en"; decides which letter array drives cursor position and insertion order.
     */
    private String keyboardLang = "ar";
    private boolean focusOnLetters = true;

    private RelativeLayout keyboardLayout;

    public void setPlateDialogListener(PlateDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Layout lookups must finish before enableNumbers and populatePlate run, since both touch the
     * views. The initial call shows letter keys and placeholder slots.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plate_enter_dialog);
        backspace = findViewById(R.id.backspace);
        plateTextEnTV = findViewById(R.id.plateTextEnTV);
        plateTextArTV = findViewById(R.id.plateTextArTV);
        plateNumEnTV = findViewById(R.id.plateNumEnET);
        plateNumArTV = findViewById(R.id.plateNumArET);
        checkBtn = findViewById(R.id.check);
        arTextCursor = findViewById(R.id.arTextCursor);
        arNumCursor = findViewById(R.id.arNumCursor);
        enNumCursor = findViewById(R.id.enNumCursor);
        enTextCursor = findViewById(R.id.enTextCursor);
        keyboardLayout = findViewById(R.id.keyboardLayout);
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        enableNumbers(false);
        populatePlate(false);

        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterPlateChar(v);
            }
        });

        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterPlateChar(v);
            }
        });

        plateTextArTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnLetters = true;
                changeLang("ar");
                enableNumbers(false);
                focusOnCursor(arTextCursor);
            }
        });

        plateNumArTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnLetters = false;
                changeLang("ar");
                enableNumbers(true);
                focusOnCursor(arNumCursor);
            }
        });

        plateNumEnTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnLetters = false;
                changeLang("en");
                enableNumbers(true);
                focusOnCursor(enNumCursor);
            }
        });

        // Switching to English letters with an incomplete plate clears the partial entry; the
        // check uses keyboardLang before changeLang updates it. The Arabic letter field does not
        // clear.
        plateTextEnTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnLetters = true;
                boolean discardPartial = !keyboardLang.equals("en") && !isPlateLettersComplete();
                changeLang("en");
                if (discardPartial) {
                    clearPlate();
                }
                enableNumbers(false);
                focusOnCursor(enTextCursor);
            }
        });

    }

    /**
     * Starts the Arabic letter cursor at slot 0 on a fresh plate; passing true stops an empty
     * plate from jumping focus to the digits.
     */
    @Override
    protected void onStart() {
        super.onStart();
        handleCursors(true);
    }

    @Override
    protected void onStop() {
        // Stops the self-reposting blink runnable so it does not keep running after the dialog
        // stops.
        cursorHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /**
     * The runnable toggles the view between VISIBLE and INVISIBLE and reposts itself, so it blinks
     * until removeCallbacksAndMessages(null) is called.
     */
    private void animateCursor(final View v) {
        cursorHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (v.getVisibility() == View.VISIBLE) {
                    v.setVisibility(View.INVISIBLE);
                } else {
                    v.setVisibility(View.VISIBLE);
                }
                cursorHandler.postDelayed(this, 500);          //set next event after half a second
            }
        }, 500);

    }

    /**
     * Single click handler for all keys, dispatched on view id; every key press first gives a
     * short vibration.
     */
    public void enterPlateChar(View v) {
        vibrate();
        switch (v.getId()) {
            // The language key flips keyboardLang; a complete set of letters is kept and only the
            // cursor moves, while a partial entry is cleared.
            case R.id.engKeyboard:
                if (keyboardLang.equals("ar")) {
                    changeLang("en");
                } else {
                    changeLang("ar");
                }
                if(isPlateLettersComplete()){
                    handleCursors(false);
                }else{
                    clearPlate();
                }
                break;
            case R.id.backspace:
                if (focusOnLetters) {
                    // countChars ends as the index of the last filled slot: two letters leave one
                    // null, giving 1; an empty plate gives -1 and returns.
                    int countChars = 2;
                    for (String e : inPlateAr) {
                        if (e == null) {
                            countChars--;
                        }
                    }
                    if (countChars < 0) {
                        return;
                    }
                    // Clears the same mirrored pair that insertCharacter wrote. On the English
                    // keyboard with two letters (countChars 1), it clears inPlateEn[1] and
                    // inPlateAr[1].
                    if (keyboardLang.equals("en")) {
                        inPlateAr[inPlateAr.length - 1 - countChars] = null;
                        inPlateEn[countChars] = null;
                    } else {
                        inPlateAr[countChars] = null;
                        inPlateEn[inPlateEn.length - 1 - countChars] = null;
                    }
                    if (numbersEnabled) {
                        enableNumbers(false);
                    }
                    populatePlate(true);
                } else {
                    // countDigits is the index of the last filled digit, or -1 when none are
                    // filled.
                    int countDigits = 3;
                    for (String e : inPlateNum) {
                        if (e == null) {
                            countDigits--;
                        }
                    }
                    // When the first digit is removed or no digits remain, focus goes back to the
                    // letter cursor of the current language.
                    if (countDigits <= 0) {
                        focusOnLetters = true;
                        View focusOnCursorView = keyboardLang.equals("en") ? enTextCursor : arTextCursor;
                        focusOnCursor(focusOnCursorView);
                        if(!numbersEnabled) {
                            enableNumbers(true);
                        }
                    }
                    if (countDigits < 0) {
                        return;
                    }
                    // Clears the last digit and redraws with backspace true, so the cursor does
                    // not jump forward again.
                    inPlateNum[countDigits] = null;
                    populatePlate(true);
                }
                break;
            // With no listener set, the check key does nothing and the dialog stays open.
            case R.id.check:
                if (listener != null) {
                    String arPlateChars = convertArrayToString(inPlateAr);
                    String enPlateChars = convertArrayToString(inPlateEn);
                    String enPlateNumbers = convertArrayToString(inPlateNum);
                    String arPlateNumbers = getArabicNumbers();
                    listener.plateReady(arPlateChars, enPlateChars, arPlateNumbers, enPlateNumbers);
                    this.dismiss();
                }
                break;
            //Digit keys
            case R.id.plateNo0:
                // Digit keys plateNo0 to plateNo9 pass their own value to insertDigit.
                insertDigit(0);
                break;

            case R.id.plateNo1:
                insertDigit(1);
                break;

            case R.id.plateNo2:
                insertDigit(2);
                break;

            case R.id.plateNo3:
                insertDigit(3);
                break;

            case R.id.plateNo4:
                insertDigit(4);
                break;

            case R.id.plateNo5:
                insertDigit(5);
                break;

            case R.id.plateNo6:
                insertDigit(6);
                break;


            case R.id.plateNo7:
                insertDigit(7);
                break;

            case R.id.plateNo8:
                insertDigit(8);
                break;

            case R.id.plateNo9:
                insertDigit(9);
                break;
            //Letter keys
            case R.id.plate0:
                // Letter keys plate0 to plate16 pass their index into plateAR and plateEN.
                insertCharacter(0);
                break;
            case R.id.plate1:
                insertCharacter(1);
                break;
            case R.id.plate2:
                insertCharacter(2);
                break;
            case R.id.plate3:
                insertCharacter(3);
                break;
            case R.id.plate4:
                insertCharacter(4);
                break;
            case R.id.plate5:
                insertCharacter(5);
                break;
            case R.id.plate6:
                insertCharacter(6);
                break;
            case R.id.plate7:
                insertCharacter(7);
                break;
            case R.id.plate8:
                insertCharacter(8);
                break;
            case R.id.plate9:
                insertCharacter(9);
                break;
            case R.id.plate10:
                insertCharacter(10);
                break;
            case R.id.plate11:
                insertCharacter(11);
                break;
            case R.id.plate12:
                insertCharacter(12);
                break;
            case R.id.plate13:
                insertCharacter(13);
                break;
            case R.id.plate14:
                insertCharacter(14);
                break;
            case R.id.plate15:
                insertCharacter(15);
                break;
            case R.id.plate16:
                insertCharacter(16);
                break;

        }
    }

    /**
     * Places and blinks the cursor for the current state. The argument is true after a deletion,
     * so three filled letters do not move focus to the digits.
     */
    private void handleCursors(boolean backspace) {
        //backspace => decrease cursor
        //add character => increase cursor

        //Handle Letters Cursor
        String[] inWhichKeyboard = keyboardLang.equals("ar") ? inPlateAr : inPlateEn;
        int countChars = 0;
        for (String e : inWhichKeyboard) {
            if (e == null) {
                break;
            } else {
                countChars++;
            }
        }
        // countChars never goes above 3, so focusOnLetters alone decides which branch runs.
        if (countChars <= 3 && focusOnLetters) {

            int allWidth = keyboardLang.equals("ar") ? plateTextArTV.getWidth() : plateTextEnTV.getWidth();
            // Integer division on the field width: with a width of 300, each slot is 100, and two
            // letters shift the cursor 200 pixels.
            float singleCharWidth = allWidth / 3;
            if (keyboardLang.equals("ar")) {
                // The Arabic cursor moves left because Arabic fills right to left; the English
                // cursor moves right.
                arTextCursor.setTranslationX(-(singleCharWidth * countChars));
            } else {
                enTextCursor.setTranslationX((singleCharWidth * countChars));
            }
            cursorHandler.removeCallbacksAndMessages(null);
            if (keyboardLang.equals("ar")) {
                arTextCursor.setVisibility(View.VISIBLE);
                animateCursor(arTextCursor);
                arNumCursor.setVisibility(View.GONE);
                enNumCursor.setVisibility(View.GONE);
                enTextCursor.setVisibility(View.GONE);
            } else {
                enTextCursor.setVisibility(View.VISIBLE);
                animateCursor(enTextCursor);
                arNumCursor.setVisibility(View.GONE);
                enNumCursor.setVisibility(View.GONE);
                arTextCursor.setVisibility(View.GONE);
            }
            //Handle Number Cursor focus
            if (countChars == 3 && !backspace) {
                // Moves focus to the digit cursor once the third letter is typed, and switches the
                // keyboard to digit keys.
                focusOnLetters = false;
                cursorHandler.removeCallbacksAndMessages(null);
                if (keyboardLang.equals("ar")) {
                    arNumCursor.setVisibility(View.VISIBLE);
                    animateCursor(arNumCursor);
                    arTextCursor.setVisibility(View.GONE);
                    enNumCursor.setVisibility(View.GONE);
                    enTextCursor.setVisibility(View.GONE);
                } else {
                    enNumCursor.setVisibility(View.VISIBLE);
                    animateCursor(enNumCursor);
                    arNumCursor.setVisibility(View.GONE);
                    enTextCursor.setVisibility(View.GONE);
                    arTextCursor.setVisibility(View.GONE);
                }
                enableNumbers(true);
            }
        } else {
            // Reached when focusOnLetters is false: the digit cursor of the current language
            // blinks and digit keys are shown.
            focusOnLetters = false;
            cursorHandler.removeCallbacksAndMessages(null);
            if (keyboardLang.equals("ar")) {
                arNumCursor.setVisibility(View.VISIBLE);
                animateCursor(arNumCursor);
                arTextCursor.setVisibility(View.GONE);
                enNumCursor.setVisibility(View.GONE);
                enTextCursor.setVisibility(View.GONE);
            } else {
                enNumCursor.setVisibility(View.VISIBLE);
                animateCursor(enNumCursor);
                arNumCursor.setVisibility(View.GONE);
                enTextCursor.setVisibility(View.GONE);
                arTextCursor.setVisibility(View.GONE);
            }
            enableNumbers(true);
        }
    }

    /**
     * Builds the Arabic digit string in reverse order: inPlateNum {"1","2",null,null} fills slots
     * 3 and 2 and gives "٢ ١".
     */
    private String getArabicNumbers() {
        String[] arabicNumbers = new String[4];
        for (int i = 0; i < 4; i++) {
            if (inPlateNum[i] != null) {
                arabicNumbers[3 - i] = String.valueOf(this.arabicNumbers[Integer.parseInt(inPlateNum[i])]);
            }
        }
        return convertArrayToString(arabicNumbers);
    }

    /**
     * Shows only the given cursor and restarts the blink on it, ending any earlier blink first.
     */
    private void focusOnCursor(View v) {
        v.setVisibility(View.VISIBLE);
        arTextCursor.setVisibility(View.GONE);
        arNumCursor.setVisibility(View.GONE);
        enTextCursor.setVisibility(View.GONE);
        enNumCursor.setVisibility(View.GONE);
        cursorHandler.removeCallbacksAndMessages(null);
        animateCursor(v);
    }

    private void insertDigit(int digit) {
        //check if all chars full
        if (focusOnLetters && !isPlateLettersComplete()) {
            return;
        }
        // Ignored until all three letters are in while letters have focus. count is the number of
        // filled digits, and a fifth digit is dropped.
        int count = 0;
        for (String e : inPlateNum) {
            if (e == null) {
                break;
            } else {
                count++;
            }
        }
        if (count > inPlateNum.length - 1) {
            return;
        }
        inPlateNum[count] = String.valueOf(digit);
        populatePlate(false);
    }

    /**
     * The parameter is a key index into plateAR and plateEN, not a digit. Letters are ignored once
     * focus has moved to the digits.
     */
    private void insertCharacter(int digit) {
        if (!focusOnLetters) {
            return;
        }
        String[] inSelectedLanguage = keyboardLang.equals("en") ?
                inPlateEn :
                inPlateAr;
        int count = 0;
        for (String e : inSelectedLanguage) {
            if (e == null) {
                break;
            } else {
                count++;
            }
        }
        // Both letter arrays have length 3, so a fourth letter is dropped.
        if (count > inPlateAr.length - 1) {
            return;
        }
        String ar = plateAR[digit];
        String en = plateEN[digit];
        // Example on the Arabic keyboard with no letters yet and key 1: inPlateAr[0] becomes "ع"
        // and inPlateEn[2] becomes "E".
        if (keyboardLang.equals("en")) {
            inPlateAr[inPlateAr.length - 1 - count] = ar;
            inPlateEn[count] = en;
        } else {
            inPlateAr[count] = ar;
            inPlateEn[inPlateEn.length - 1 - count] = en;

        }
        populatePlate(false);
    }

    /**
     * Checks only inPlateAr; both letter arrays fill and clear together, so their fill counts are
     * equal.
     */
    private boolean isPlateLettersComplete(){
        for (String inP : inPlateAr) {
            if (inP == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs after every change to the arrays. The cursor is updated first, then both letter rows
     * and both digit rows are redrawn, and the check key is enabled.
     */
    private void populatePlate(boolean backspace) {
        //modify strings
        handleCursors(backspace);
        StringBuilder inPlateArToDigitsC = new StringBuilder();
        int countAr = 0;
        for (String inP : inPlateAr) {
            if (TextUtils.isEmpty(inP)) {
                // An empty slot is drawn as the "{pro-circle 10dp}" token.
                inPlateArToDigitsC.append(String.format(" %s", "{pro-circle 10dp}"));
            } else {
                countAr++;
                inPlateArToDigitsC.append(String.format(" %s", inP));
            }
        }
        StringBuilder inPlateEnToDigitsC = new StringBuilder();
        for (String inP : inPlateEn) {
            if (TextUtils.isEmpty(inP)) {
                inPlateEnToDigitsC.append(String.format(" %s", "{pro-circle 10dp}"));
            } else {
                inPlateEnToDigitsC.append(String.format(" %s", inP));
            }
        }

        String enPlateNumbers = convertArrayToString(inPlateNum);
        String arPlateNumbers = getArabicNumbers();
        //populate tv
        plateTextArTV.setText(inPlateArToDigitsC.toString().trim());
        plateTextEnTV.setText(inPlateEnToDigitsC.toString().trim());
        // With no digits, both digit fields show four placeholder tokens.
        if (enPlateNumbers.length() > 0) {
            plateNumEnTV.setText(enPlateNumbers);
            plateNumArTV.setText(arPlateNumbers);
        } else {
            plateNumEnTV.setText("{pro-circle 10dp} {pro-circle 10dp} {pro-circle 10dp} {pro-circle 10dp}");
            plateNumArTV.setText("{pro-circle 10dp} {pro-circle 10dp} {pro-circle 10dp} {pro-circle 10dp}");
        }

        // The check key is enabled only with three letters and at least one digit.
        if (countAr == 3 && enPlateNumbers.length() > 0) {
            checkBtn.setEnabled(true);
        } else {
            checkBtn.setEnabled(false);
        }

    }

    /**
     * Walks keyboardLayout, then rows, then row containers, then keys; every level must be a
     * LinearLayout and every key a TextView, or the casts throw. "place_holder" keys are GONE on
     * the letter keyboard and INVISIBLE on the digit keyboard. Check, language and backspace keys
     * stay as they are.
     */
    private void enableNumbers(boolean val) {
        numbersEnabled = val;
        for (int i = 0; i < keyboardLayout.getChildCount(); i++) {
            //for each linearlayout
            LinearLayout row = (LinearLayout) keyboardLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                //for each row container per linearlayout
                LinearLayout rowContainer = (LinearLayout) row.getChildAt(j);
                // The extra digit row is shown only on the digit keyboard.
                if (rowContainer.getId() == R.id.extraRowNumbers) {
                    rowContainer.setVisibility(val ? View.VISIBLE : View.GONE);
                }
                for (int k = 0; k < rowContainer.getChildCount(); k++) {
                    TextView tv = (TextView) rowContainer.getChildAt(k);
                    String textViewString = tv.getText().toString();
                    if (!val && textViewString.equals("place_holder")) {
                        tv.setVisibility(View.GONE);
                    } else if (textViewString.equals("place_holder")) {
                        tv.setVisibility(View.INVISIBLE);
                    }
                    if (!textViewString.equals("place_holder") && tv.getId() != R.id.check && tv.getId() != R.id.engKeyboard && tv.getId() != R.id.backspace) {
                        // Arabic-Indic digits also pass isDigitsOnly, so digit keys are found in
                        // either language.
                        if(TextUtils.isDigitsOnly(textViewString)){
                            tv.setVisibility(val ? View.VISIBLE : View.GONE);
                        }else{
                            tv.setVisibility(!val ? View.VISIBLE : View.GONE);
                        }
                    }
                }

            }
        }
    }

    /**
     * Relabels the keys for the other script. The entered plate needs no change, since both forms
     * are already stored.
     */
    private void changeLang(String lang) {
        if (keyboardLang.equals(lang)) {
            return;
        }

        keyboardLang = lang;

        for (int i = 0; i < keyboardLayout.getChildCount(); i++) {
            //for each linearlayout
            LinearLayout row = (LinearLayout) keyboardLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                //for each row container per linearlayout
                LinearLayout rowContainer = (LinearLayout) row.getChildAt(j);
                for (int k = 0; k < rowContainer.getChildCount(); k++) {
                    TextView tv = (TextView) rowContainer.getChildAt(k);
                    // The language key shows the script you can switch to: "ع" while English is
                    // active, "EN" while Arabic is active.
                    if (tv.getId() == R.id.engKeyboard) {
                        if (lang.equals("en")) {
                            tv.setText("ع");
                        } else {
                            tv.setText("EN");
                        }
                    } else if (tv.getId() == R.id.check || tv.getId() == R.id.backspace) {
                        continue;
                    } else {
                        String textViewString = tv.getText().toString();
                        if (!textViewString.equals("place_holder")) {
                            if(TextUtils.isDigitsOnly(textViewString)){
                                //its a number
                                if(lang.equals("en")){
                                    // Integer.parseInt accepts Unicode decimal digits, so "٣"
                                    // turns back into "3"; in Arabic mode the value indexes
                                    // arabicNumbers.
                                    tv.setText(String.valueOf(Integer.parseInt(textViewString)));
                                }else{
                                    tv.setText(String.valueOf(arabicNumbers[Integer.parseInt(textViewString)]));
                                }
                            }else{
                                if (lang.equals("en")) {
                                    // Letters are swapped by their shared index in plateAR and
                                    // plateEN.
                                    tv.setText(getOppositeLetter(textViewString, plateAR, plateEN));
                                } else {
                                    tv.setText(getOppositeLetter(textViewString, plateEN, plateAR));
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Replaces all three arrays with empty ones and puts focus back on letters. The redraw runs
     * before the keyboard switches back to letter keys.
     */
    private void clearPlate() {
        inPlateNum = new String[4];
        inPlateAr = new String[3];
        inPlateEn = new String[3];
        focusOnLetters =true;
        populatePlate(false);
        if(numbersEnabled){
            enableNumbers(false);
        }
    }

    /**
     * Returns the entry at the same index in oppositeArray, or null when the letter is not found.
     */
    private String getOppositeLetter(String letter, String[] enterLetterArray, String[] oppositeArray) {
        int c = 0;
        for (String e : enterLetterArray) {
            if (e.equals(letter)) {
                return String.valueOf(oppositeArray[c]);
            }
            c++;
        }
        return null;
    }

    /**
     * Joins non-empty entries with single spaces; {"1","2",null,null} gives "1 2", and an
     * all-empty array gives "".
     */
    public static String convertArrayToString(String[] strArray) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < strArray.length; i++) {
            if (!TextUtils.isEmpty(strArray[i])) {
                result.append(" " + strArray[i]);
            }
        }
        return result.toString().trim();
    }

    /**
     * A 50 ms vibration; from API 26 it uses VibrationEffect, and older devices use the deprecated
     * duration overload.
     */
    private void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(50);
        }
    }


    /**
     * Gets the letters in each script and the digits with spaces between; the Arabic digits come
     * in reversed order.
     */
    interface PlateDialogListener {
        void plateReady(String arPlateChars, String enPlateChars, String arPlateNumbers, String enPlateNumbers);
    }
}
