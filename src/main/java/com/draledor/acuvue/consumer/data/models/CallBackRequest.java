/*
 * Builds a callback request body from an id, a name and a mobile number, with one sharing consent
 * set to true and stamped with the current time in ISO UTC form.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.DateTimes;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class CallBackRequest {

    List<Consent> consent = new ArrayList<>();

    String myAcuvueId;
    String name;
    String mobile;

    private CallBackRequest(String name, String mobile) {
        // Only names longer than 41 characters are cut, to their first 40. A 50-character name
        // becomes 40, and a 41-character name is kept whole.
        this.name = name.length() > 41 ? name.substring(0, 40) : name;
        this.mobile = mobile;
        consent.add(new Consent(Consent.SHARING, true, DateTimes.isoUtcFormat.print(DateTime.now())));
    }

    public CallBackRequest(String myAcuvueId, String name, String mobile) {
        this(name, mobile);
        this.myAcuvueId = myAcuvueId;
    }
}
