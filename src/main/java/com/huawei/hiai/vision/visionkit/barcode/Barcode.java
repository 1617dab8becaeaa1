/*
 * Holds the decoded content of one barcode as a tree of plain data holders, whose fields Gson
 * fills from the JSON keys named in their @SerializedName annotations. The outer object keeps one
 * reference per content kind plus an int array of content types. Nested holders such as
 * ContactInfo, Sms, Email and CalendarEvent in turn point to arrays of Phone, EmailAddress,
 * Address and Url, or to a GeoPoint and CalendarDateTime. Each nested holder has a shallow clone
 * that logs and returns null on CloneNotSupportedException. Each toString prints its fields and
 * renders nested holders through their own toString.
 */
package com.huawei.hiai.vision.visionkit.barcode;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.CVLog;

import java.util.Arrays;

/**
 * A barcode object, representing an identified barcode data
 */

public class Barcode {
    /**
     * Gson fills each field below from the JSON key in its annotation. Since Barcode has an
     * implicit no-arg constructor, a key missing from the input leaves its field null.
     */
    @SerializedName("text")
    private Text mText;

    @SerializedName("url")
    private Url mUrl;

    @SerializedName("iSBN")
    private ISBN mISBN;

    @SerializedName("product")
    private Product mProduct;

    /**
     * If the key is absent this stays null, and toString still works because Arrays.toString(null)
     * yields the text null rather than throwing.
     */
    @SerializedName("contentTypes")
    private int[] mContentTypes;

    @SerializedName("geoPoint")
    private GeoPoint mGeoPoint;

    @SerializedName("wiFi")
    private WiFi mWiFi;

    @SerializedName("calendarEvent")
    private CalendarEvent mCalendarEvent;

    @SerializedName("sms")
    private Sms mSms;

    @SerializedName("email")
    private Email mEmail;

    @SerializedName("phone")
    private Phone mPhone;

    @SerializedName("contactInfo")
    private ContactInfo mContactInfo;

    @SerializedName("emailAddress")
    private EmailAddress mEmailAddress;

    @SerializedName("personName")
    private PersonName mPersonName;

    @SerializedName("address")
    private Address mAddress;

    @SerializedName("calendarDateTime")
    private CalendarDateTime mCalendarDateTime;

    @Override
    public String toString() {
        // Lists fields in a different order from their declarations, so a parser of this text must
        // not assume declaration order. A null member prints as null, and an empty type array
        // prints as [], for example Barcode{mContentTypes=[], mPersonName=null, ...}.
        return "Barcode{" +
                "mContentTypes=" + Arrays.toString(mContentTypes) +
                ", mPersonName=" + mPersonName +
                ", mPhone=" + mPhone +
                ", mEmailAddress=" + mEmailAddress +
                ", mCalendarDateTime=" + mCalendarDateTime +
                ", mAddress=" + mAddress +
                ", mGeoPoint=" + mGeoPoint +
                ", mUrl=" + mUrl +
                ", mEmail=" + mEmail +
                ", mContactInfo=" + mContactInfo +
                ", mSms=" + mSms +
                ", mCalendarEvent=" + mCalendarEvent +
                ", mWiFi=" + mWiFi +
                ", mText=" + mText +
                ", mProduct=" + mProduct +
                ", mISBN=" + mISBN +
                '}';
    }

    /**
     * The information of the ISBN
     * The information of the ISBN value.
     */
    public static class ISBN implements Cloneable {
        /**
         * Unlike every other holder field in this document, this one is public, so callers can
         * read or overwrite it directly without reflection.
         */
        @SerializedName("isbn")
        public String isbn;

        /**
         * Object.clone copies the fields one by one. With a single String field, the copy shares
         * only an immutable value and is in effect independent of the original.
         */
        @Override
        public ISBN clone() {
            try {
                // The cast is sound because Object.clone returns an instance of the runtime class,
                // here ISBN or a subclass of it.
                return (ISBN) super.clone();
            } catch (CloneNotSupportedException e) {
                // Object.clone throws only when Cloneable is not implemented, and this class
                // implements it. The message is joined to getMessage with no separator, so a null
                // message appends the text null.
                CVLog.logError("Barcode", "ISBN CloneNotSupportedException" + e.getMessage());
            }

            // Reached only after the catch has logged, so callers of clone must be ready for null.
            return null;
        }

        @Override
        public String toString() {
            // String values are wrapped in single quotes even when null, so an unset value prints
            // as ISBN{isbn='null'}.
            return "ISBN{" +
                    "isbn='" + isbn + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the product information.
     */
    public static class Product implements Cloneable {
        @SerializedName("productID")
        private String productID;

        @SerializedName("normalizedProductID")
        private String normalizedProductID;

        /**
         * Both fields are Strings, so the shallow copy shares nothing that can change.
         */
        @Override
        public Product clone() {
            try {
                return (Product) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "Product CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "Product{" +
                    "productID='" + productID + '\'' +
                    ", normalizedProductID='" + normalizedProductID + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the text barcode.
     */
    public static class Text implements Cloneable {
        @SerializedName("text")
        private String text;
        /**
         * A primitive int, so a missing JSON key leaves it at 0 and cannot be told apart from an
         * explicit 0.
         */
        @SerializedName("languageType")
        private int languageType;

        @Override
        public Text clone() {
            try {
                return (Text) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "Text CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            // For text "abc" and languageType 2 this returns Text{text='abc', languageType=2}.
            return "Text{" +
                    "text='" + text + '\'' +
                    ", languageType=" + languageType +
                    '}';
        }
    }

    /**
     * This class presents the url type in barcode.
     */
    public static class Url implements Cloneable {
        @SerializedName("title")
        private String title;

        @SerializedName("url")
        private String url;

        /**
         * The shallow copy is independent here because both fields are immutable Strings.
         */
        @Override
        public Url clone() {
            try {
                return (Url) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "Url CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "Url{" +
                    "title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the calendarEvent type in barcode.
     */
    public static class CalendarEvent implements Cloneable {
        @SerializedName("summary")
        private String summary;

        @SerializedName("start")
        private CalendarDateTime start;

        /**
         * Primitive booleans, so this field and endAllDay default to false when their keys are
         * missing.
         */
        @SerializedName("allDay")
        private boolean allDay;

        @SerializedName("end")
        private CalendarDateTime end;

        @SerializedName("endAllDay")
        private boolean endAllDay;

        @SerializedName("organizer")
        private String organizer;

        /**
         * Arrays.toString in toString prints each element, or null when the whole array is absent.
         */
        @SerializedName("attendees")
        private String[] attendees;

        @SerializedName("description")
        private String description;

        @SerializedName("location")
        private String location;

        @SerializedName("geoPoint")
        private GeoPoint geoPoint;

        /**
         * This is a shallow copy, so the clone and the original share the same start and end
         * CalendarDateTime objects, the same GeoPoint and the same attendees array. Writing to an
         * element of clone.attendees therefore also changes the original's array.
         */
        @Override
        public CalendarEvent clone() {
            try {
                return (CalendarEvent) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "CalendarEvent CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            // Nested start, end and geoPoint are printed through CalendarDateTime.toString and
            // GeoPoint.toString, or as null when absent.
            return "CalendarEvent{" +
                    "summary='" + summary + '\'' +
                    ", start=" + start +
                    ", allDay=" + allDay +
                    ", end=" + end +
                    ", endAllDay=" + endAllDay +
                    ", organizer='" + organizer + '\'' +
                    ", attendees=" + Arrays.toString(attendees) +
                    ", description='" + description + '\'' +
                    ", location='" + location + '\'' +
                    ", geoPoint=" + geoPoint +
                    '}';
        }
    }

    /**
     * This class presents the SMS type in barcode.
     */
    public static class Sms implements Cloneable {
        /**
         * Holds Phone holders, each with a number and an int type, not plain strings.
         */
        @SerializedName("phones")
        private Phone[] phones;

        @SerializedName("vias")
        private String[] vias;

        @SerializedName("subject")
        private String subject;

        @SerializedName("message")
        private String message;

        /**
         * The shallow copy shares the phones and vias arrays and the Phone objects inside them
         * with the original, so only the subject and message references are copied independently.
         */
        @Override
        public Sms clone() {
            try {
                return (Sms) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "Sms CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            // Each Phone element is printed through Phone.toString, for example
            // phones=[Phone{number='1', type=0}].
            return "Sms{" +
                    "phones=" + Arrays.toString(phones) +
                    ", vias=" + Arrays.toString(vias) +
                    ", subject='" + subject + '\'' +
                    ", message='" + message + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the WiFi type in barcode.
     */
    public static class WiFi implements Cloneable {
        @SerializedName("ssid")
        private String ssid;

        /**
         * A primitive int, so a missing key gives 0. The same holds for hidden, which gives false.
         */
        @SerializedName("encryptionType")
        private int encryptionType;

        @SerializedName("password")
        private String password;

        @SerializedName("hidden")
        private boolean hidden;

        @SerializedName("identity")
        private String identity;

        @SerializedName("anonymousIdentity")
        private String anonymousIdentity;

        @SerializedName("eapMethod")
        private String eapMethod;

        @SerializedName("phase2Method")
        private String phase2Method;

        /**
         * All fields are Strings or primitives, so the shallow copy shares nothing that can
         * change.
         */
        @Override
        public WiFi clone() {
            try {
                return (WiFi) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "WiFi CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "WiFi{" +
                    "ssid='" + ssid + '\'' +
                    ", encryptionType=" + encryptionType +
                    ", password='" + password + '\'' +
                    ", hidden=" + hidden +
                    ", identity='" + identity + '\'' +
                    ", anonymousIdentity='" + anonymousIdentity + '\'' +
                    ", eapMethod='" + eapMethod + '\'' +
                    ", phase2Method='" + phase2Method + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the GeoPoint type in barcode.
     */
    public static class GeoPoint implements Cloneable {
        /**
         * All three coordinates are primitive doubles, so a missing key gives 0.0, the same value
         * as a real zero coordinate.
         */
        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;

        @SerializedName("altitude")
        private double altitude;

        @SerializedName("query")
        private String query;

        /**
         * Shares only the immutable query String with the original, so the copy is in effect
         * independent.
         */
        @Override
        public GeoPoint clone() {
            try {
                return (GeoPoint) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "GeoPoint CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            // Doubles print through Java's default conversion, so a default latitude appears as
            // latitude=0.0.
            return "GeoPoint{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", altitude=" + altitude +
                    ", query='" + query + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the Email type in barcode.
     */
    public static class Email implements Cloneable {

        /**
         * Recipients are EmailAddress holders, each with its own address string and int type. Any
         * of the three arrays can be null when its key is absent.
         */
        @SerializedName("tos")
        private EmailAddress[] tos;

        @SerializedName("ccs")
        private EmailAddress[] ccs;

        @SerializedName("bccs")
        private EmailAddress[] bccs;

        @SerializedName("subject")
        private String subject;

        @SerializedName("body")
        private String body;

        /**
         * The shallow copy shares the tos, ccs and bccs arrays and their EmailAddress elements
         * with the original.
         */
        @Override
        public Email clone() {
            try {
                return (Email) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "Email CloneNotSupportedException" + e.getMessage());

            }

            return null;
        }

        @Override
        public String toString() {
            return "Email{" +
                    "tos=" + Arrays.toString(tos) +
                    ", ccs=" + Arrays.toString(ccs) +
                    ", bccs=" + Arrays.toString(bccs) +
                    ", subject='" + subject + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the Phone type in barcode.
     */
    public static class Phone implements Cloneable {

        /**
         * Shares its JSON shape with EmailAddress and Address, a string plus an int type keyed
         * "type".
         */
        @SerializedName("number")
        private String number;

        @SerializedName("type")
        private int type;

        /**
         * Both fields are immutable or primitive, so the shallow copy is independent.
         */
        @Override
        public Phone clone() {
            try {
                return (Phone) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "Phone CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "Phone{" +
                    "number='" + number + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * This class presents the contactInfo type in barcode.
     */
    public static class ContactInfo implements Cloneable {
        /**
         * References a PersonName holder, and the arrays below hold Phone, EmailAddress, Address
         * and Url holders. All of these are the same nested types that Barcode also holds
         * directly.
         */
        @SerializedName("person")
        private PersonName person;

        @SerializedName("phones")
        private Phone[] phones;

        @SerializedName("emails")
        private EmailAddress[] emails;

        @SerializedName("instantMessenger")
        private String instantMessenger;

        @SerializedName("note")
        private String note;

        @SerializedName("addresses")
        private Address[] addresses;

        @SerializedName("org")
        private String org;

        @SerializedName("birthday")
        private String birthday;

        @SerializedName("title")
        private String title;

        @SerializedName("urls")
        private Url[] urls;

        /**
         * The shallow copy shares the person object and all four arrays with the original. Only
         * the String fields are effectively separate, because they are immutable.
         */
        @Override
        public ContactInfo clone() {
            try {
                return (ContactInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "ContactInfo CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            // Each nested array and the person are printed through their element types' toString,
            // so one contact can produce a long, nested line.
            return "ContactInfo{" +
                    "person=" + person +
                    ", phones=" + Arrays.toString(phones) +
                    ", emails=" + Arrays.toString(emails) +
                    ", instantMessenger='" + instantMessenger + '\'' +
                    ", note='" + note + '\'' +
                    ", addresses=" + Arrays.toString(addresses) +
                    ", org='" + org + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", title='" + title + '\'' +
                    ", urls=" + Arrays.toString(urls) +
                    '}';
        }
    }

    /**
     * This class presents the personName type in barcode.
     */
    public static class PersonName implements Cloneable {
        @SerializedName("name")
        private String name;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("pronunciation")
        private String pronunciation;

        /**
         * Three String fields only, so the copy shares nothing that can change.
         */
        @Override
        public PersonName clone() {
            try {
                return (PersonName) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "PersonName CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "PersonName{" +
                    "name='" + name + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", pronunciation='" + pronunciation + '\'' +
                    '}';
        }
    }

    /**
     * This class presents the EmailAddress type in barcode.
     */
    public static class EmailAddress implements Cloneable {
        @SerializedName("address")
        private String address;

        /**
         * The int type defaults to 0 when the key is missing. The same holds for the type in
         * Address, which has the same keys but is a separate class.
         */
        @SerializedName("type")
        private int type;

        @Override
        public EmailAddress clone() {
            try {
                return (EmailAddress) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "EmailAddress CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "EmailAddress{" +
                    "address='" + address + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * This class presents the Address type in barcode.
     */

    public static class Address implements Cloneable {

        @SerializedName("address")
        private String address;

        /**
         * Same keys as EmailAddress.type. Gson picks the class from the declared field type, not
         * from the JSON contents.
         */
        @SerializedName("type")
        private int type;

        @Override
        public Address clone() {
            try {
                return (Address) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "Address CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "Address{" +
                    "address='" + address + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * This class presents the CalendarDateTime type in barcode.
     */

    public static class CalendarDateTime implements Cloneable {

        /**
         * A primitive long, so a missing key gives 0. toString then prints
         * CalendarDateTime{utcTime=0}.
         */
        @SerializedName("utcTime")
        private long utcTime;

        /**
         * A single primitive field, so the shallow copy is fully independent.
         */
        @Override
        public CalendarDateTime clone() {
            try {
                return (CalendarDateTime) super.clone();
            } catch (CloneNotSupportedException e) {
                CVLog.logError("Barcode", "CalendarDateTime CloneNotSupportedException" + e.getMessage());
            }

            return null;
        }

        @Override
        public String toString() {
            return "CalendarDateTime{" +
                    "utcTime=" + utcTime +
                    '}';
        }
    }
}
