/*
 * Mobile ad type that adds no fields of its own: its JSON is exactly the base HJPostAd JSON, built
 * by the base method and then serialized again from jsonObject.
 */
package com.jalnelor.app.backend;

import com.jalnelor.app.Ad;

public class HJPostAdMobile extends HJPostAd {

    public HJPostAdMobile(Ad ad) {
        super(ad);
    }

    public HJPostAdMobile() {
        super();
    }

    @Override
    public void printInfo() {
        super.printInfo();
    }

    @Override
    public String getJsonRepresentationString() {
        super.getJsonRepresentationString();
        return jsonObject.toString();
    }
}
