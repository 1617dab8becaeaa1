/*
 * Callback contract for reporting edits to an ad, each method carrying the new value of one part
 * such as title, images, body, contact, section id or tags; price arrives with its negotiable
 * flag.
 */
package com.jalnelor.app.backend.MyListeners;

import apollo.jalnelor.graphql.api.type.CarOrRelated;

import com.jalnelor.app.backend.HJCarExtraInfo;
import com.jalnelor.app.backend.HJProcessedImage;

import java.util.ArrayList;

public interface AdObjectChangeListener {
    void changeTitle(String value);
    void changeImages(ArrayList<HJProcessedImage> images);
    void changeBody(String newcontent);
    void changePrice(String price,boolean isNegotiable);
    void changeContact(String newcontact);
    void changeCarOrRelate(CarOrRelated carOrRelated);
    void changeCarExtraInfo(HJCarExtraInfo info);
    void changeSecID(String secId);
    void changeTags(ArrayList<String> newTags);
}
