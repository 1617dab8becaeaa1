/*
 * Holds the answers of a user rating form: free-text feedback plus three yes/no flags, all set to
 * false or empty by the constructor. Getters and setters pass values through with no checks.
 */
package com.jalnelor.app.backend;

public class HJRateUser {

    String feedback;
    /**
     * These are boxed Booleans, so a setter can store null and a caller unboxing the getter's
     * result would then get a NullPointerException.
     */
    Boolean hasAcceptedQuestion1;
    Boolean hasAcceptedQuestion2;
    Boolean hasAgreed;

    public HJRateUser(){
        hasAgreed = false;
        hasAcceptedQuestion1 = false;
        hasAcceptedQuestion2 = false;
        feedback = "";
    }

    public void setFeedback(String feedback) {

        this.feedback = feedback;
    }

    public void setHasAcceptedQuestion1(Boolean hasAcceptedQuestion1) {
        this.hasAcceptedQuestion1 = hasAcceptedQuestion1;
    }

    public void setHasAcceptedQuestion2(Boolean hasAcceptedQuestion2) {
        this.hasAcceptedQuestion2 = hasAcceptedQuestion2;
    }

    public String getFeedback() {

        return feedback;
    }

    public Boolean getHasAcceptedQuestion1() {
        return hasAcceptedQuestion1;
    }

    public Boolean getHasAcceptedQuestion2() {
        return hasAcceptedQuestion2;
    }

    public Boolean getHasAgreed() {
        return hasAgreed;
    }

    public void setHasAgreed(Boolean hasAgreed) {
        this.hasAgreed = hasAgreed;
    }
}
