/*
 * Holds a consumer's answers to a six-question survey: each unanswered question is a null field,
 * and progress, completeness and a follow-up vision check month are derived from which fields are
 * set. The fifth question counts as answered when either the predefined choices or the custom text
 * is present. getLeftQuestions, isFullyCompleted and isEmpty all decide "answered" by null checks
 * alone, so an empty list or an empty string counts as an answer.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.DateTimes;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.valdaria.SurveyQuestion;
import app.valdaria.ValdaRiaUtils;

import com.draledor.acuvue.consumer.type.GadgetsUseDuration;
import com.draledor.acuvue.consumer.type.TimeOutsideDuration;
import com.draledor.acuvue.consumer.type.WearFrequency;
import com.draledor.acuvue.consumer.type.WhatDoYouLike;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class ValdaRia implements Serializable {

    /**
     * Must equal the number of answered-checks in getLeftQuestions, so that a fully answered
     * survey yields zero.
     */
    private static final int NUMBER_QUESTIONS = 6;
    public long valdaRiaId;
    private String userId;
    private String consumerId;
    private DateTime dateOfBirth;
    private WearFrequency wearFrequency;
    private TimeOutsideDuration timeOutsideDuration;
    private GadgetsUseDuration gadgetsUseDuration;
    private List<WhatDoYouLike> whatDoYouLikePredefined;
    private String whatDoYouLikeCustom;
    private String lastVisionCheck;
    /**
     * Starts true on a new instance and changes only through its setter.
     */
    private boolean canUpdateDateOfBirth = true;

    /**
     * The public state field starts as NULL, and no method in this class changes it.
     */
    public enum State {
        EXIST,
        NULL
    }

    public State state = State.NULL;

    public boolean canUpdateDateOfBirth() {
        return canUpdateDateOfBirth;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    public GadgetsUseDuration getGadgetsUseDuration() {
        return gadgetsUseDuration;
    }

    public String getLastVisionCheck() {
        return lastVisionCheck;
    }

    /**
     * Starts from six and subtracts one for each answered question. For example, with only the
     * birth date and the custom text set, the result is 6 − 2 = 4; when isFullyCompleted is true,
     * the result is 0.
     */
    public int getLeftQuestions() {
        int leftQuestions = NUMBER_QUESTIONS;
        if (dateOfBirth != null) {
            leftQuestions--;
        }

        if (wearFrequency != null) {
            leftQuestions--;
        }

        if (timeOutsideDuration != null) {
            leftQuestions--;
        }

        if (gadgetsUseDuration != null) {
            leftQuestions--;
        }

        // The predefined list and the custom text form one question, so having both still
        // subtracts only one.
        if (whatDoYouLikePredefined != null || whatDoYouLikeCustom != null) {
            leftQuestions--;
        }

        if (lastVisionCheck != null) {
            leftQuestions--;
        }

        return leftQuestions;
    }

    /**
     * Expects lastVisionCheck as "year-month" with a 1-based month, and returns the same month one
     * year later, formatted by DateTimes, while that month has not yet passed. If the last check
     * was in month M of year Y, a current date in year Y, or in year Y+1 at month M or earlier,
     * returns month M of Y+1. A later date, or a year after the current one (negative difference),
     * returns null. Non-numeric parts make Integer.parseInt throw NumberFormatException.
     */
    public String getNextAppointmentVisionCheckDate() {
        if (TextUtils.isEmpty(lastVisionCheck)) {
            return null;
        }
        String[] lastVisionCheckData = lastVisionCheck.split("-");
        // Anything other than exactly two parts after splitting on "-", such as a full
        // year-month-day string, returns null.
        if (lastVisionCheckData.length != 2) {
            return null;
        }
        Calendar storedCalendar = Calendar.getInstance();
        int lastVisionCheckYear = Integer.parseInt(lastVisionCheckData[0]);
        // Calendar months are 0-based, hence the − 1.
        int lastVisionCheckMonth = Integer.parseInt(lastVisionCheckData[1]) - 1;
        int currentYear = storedCalendar.get(Calendar.YEAR);
        int currentMonth = storedCalendar.get(Calendar.MONTH);
        int difference = currentYear - lastVisionCheckYear;
        if (difference == 0 || (difference == 1 && currentMonth <= lastVisionCheckMonth)) {
            // The day is set to 1 before the month changes, so that today's day number cannot
            // overflow a shorter target month and roll the lenient Calendar into the next month.
            storedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            storedCalendar.set(Calendar.YEAR, lastVisionCheckYear + 1);
            storedCalendar.set(Calendar.MONTH, lastVisionCheckMonth);
            return DateTimes.formatMonthYearFromMillis(storedCalendar.getTimeInMillis());
        }
        return null;
    }

    /**
     * Lists the answered questions as PersonalInformation entries in a fixed order: birth date,
     * wear frequency, gadget use, time outside, last vision check. The "what do you like" answers
     * are never included, so a complete survey yields five entries.
     */
    public List<PersonalInformation> getPersonalInformation() {
        List<PersonalInformation> personalInformationList = new ArrayList<>();
        if (dateOfBirth != null) {
            personalInformationList.add(new PersonalInformation(dateOfBirth, SurveyQuestion.DATE_OF_BIRTH));
        }

        if (wearFrequency != null) {
            personalInformationList.add(new PersonalInformation(wearFrequency, SurveyQuestion.WEAR_FREQUENCY));
        }

        if (gadgetsUseDuration != null) {
            personalInformationList.add(new PersonalInformation(gadgetsUseDuration, SurveyQuestion.GADGETS_USE_DURATION));
        }

        if (timeOutsideDuration != null) {
            personalInformationList.add(new PersonalInformation(timeOutsideDuration, SurveyQuestion.TIME_OUTSIDE_DURATION));
        }

        if (lastVisionCheck != null) {
            personalInformationList.add(new PersonalInformation(lastVisionCheck, SurveyQuestion.LAST_VISION_CHECK));
        }
        return personalInformationList;
    }

    public TimeOutsideDuration getTimeOutsideDuration() {
        return timeOutsideDuration;
    }

    public String getUserId() {
        return userId;
    }

    public WearFrequency getWearFrequency() {
        return wearFrequency;
    }

    public String getWhatDoYouLikeCustom() {
        return whatDoYouLikeCustom;
    }

    public List<WhatDoYouLike> getWhatDoYouLikePredefined() {
        return whatDoYouLikePredefined;
    }

    /**
     * True only when all seven answer fields are null. The ids, state and canUpdateDateOfBirth are
     * ignored, and an empty predefined list already makes this false.
     */
    public boolean isEmpty() {
        return (dateOfBirth == null
                && wearFrequency == null
                && timeOutsideDuration == null
                && gadgetsUseDuration == null
                && whatDoYouLikePredefined == null
                && whatDoYouLikeCustom == null
                && lastVisionCheck == null);
    }

    /**
     * Uses the same null checks as getLeftQuestions, so it is true exactly when that method
     * returns 0.
     */
    public boolean isFullyCompleted() {
        return dateOfBirth != null
                && wearFrequency != null
                && timeOutsideDuration != null
                && gadgetsUseDuration != null
                && (whatDoYouLikePredefined != null || whatDoYouLikeCustom != null)
                && lastVisionCheck != null;
    }

    /**
     * A missing birth date is not treated as wrong; otherwise ValdaRiaUtils.isOlderThan99 decides.
     */
    public boolean isWrongBirthDay() {
        return dateOfBirth != null && ValdaRiaUtils.isOlderThan99(dateOfBirth);
    }

    public void setCanUpdateDateOfBirth(boolean canUpdateDateOfBirth) {
        this.canUpdateDateOfBirth = canUpdateDateOfBirth;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setDateOfBirth(DateTime dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGadgetsUseDuration(GadgetsUseDuration gadgetsUseDuration) {
        this.gadgetsUseDuration = gadgetsUseDuration;
    }

    public void setLastVisionCheck(String lastVisionCheck) {
        this.lastVisionCheck = lastVisionCheck;
    }

    public void setTimeOutsideDuration(TimeOutsideDuration timeOutsideDuration) {
        this.timeOutsideDuration = timeOutsideDuration;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWearFrequency(WearFrequency wearFrequency) {
        this.wearFrequency = wearFrequency;
    }

    public void setWhatDoYouLikeCustom(String whatDoYouLikeCustom) {
        this.whatDoYouLikeCustom = whatDoYouLikeCustom;
    }

    public void setWhatDoYouLikePredefined(List<WhatDoYouLike> whatDoYouLikePredefined) {
        this.whatDoYouLikePredefined = whatDoYouLikePredefined;
    }

    /**
     * Includes every field except state.
     */
    @NonNull
    @Override
    public String toString() {
        return "ValdaRia{" +
                "valdaRiaId=" + valdaRiaId +
                ", userId='" + userId + '\'' +
                ", consumerId='" + consumerId + '\'' +
                ", dateOfBirth=" + dateOfBirth +
                ", wearFrequency=" + wearFrequency +
                ", timeOutsideDuration=" + timeOutsideDuration +
                ", gadgetsUseDuration=" + gadgetsUseDuration +
                ", whatDoYouLikePredefined=" + whatDoYouLikePredefined +
                ", whatDoYouLikeCustom='" + whatDoYouLikeCustom + '\'' +
                ", lastVisionCheck='" + lastVisionCheck + '\'' +
                ", canUpdateDateOfBirth=" + canUpdateDateOfBirth +
                '}';
    }
}
