/*
 * Keeps, per phone number, true/false flags recording which in-app tutorials have been passed, and
 * converts whole lists of these records to and from JSON text with Gson. Callers mark a tutorial
 * with setPassedFlag or resetPassedFlag using a Type value, and updatePassedFlag maps that value
 * to one field. Records compare equal by phone number alone, so list lookups such as indexOf or
 * contains match on the number only.
 */
package com.draledor.acuvue.consumer.data.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Instrumented
public class ContextualTutorials implements Serializable
{

  /**
   * Sole key for equals and hashCode; the flags play no part in identity.
   */
  private String phoneNumber;

  /**
   * Every flag starts false and becomes true only through setPassedFlag or a value read from JSON.
   */
  private boolean myLensesPassed;
  private boolean allAboutContactCLPassed;
  private boolean reminderToolTipPassed;
  private boolean collectPointsPassed;
  private boolean birthDayPointsPassed;
  private boolean valdaRiaWelcomePassed;
  private boolean ixriLioSurveyWelcomePartPassed;
  private boolean ixriLioSurveyWelcomeNewPassed;
  private boolean valdaRiaReminderPassed;

  public void setPhoneNumber(String phoneNumber)
  {
    this.phoneNumber = phoneNumber;
  }

  public String getPhoneNumber()
  {
    return phoneNumber;
  }

  public boolean isMyLensesPassed()
  {
    return myLensesPassed;
  }

  public boolean isAllAboutContactCLPassed()
  {
    return allAboutContactCLPassed;
  }

  public boolean isReminderToolTipPassed()
  {
    return reminderToolTipPassed;
  }

  public boolean isValdaRiaWelcomePassed()
  {
    return valdaRiaWelcomePassed;
  }

  public boolean isValdaRiaReminderPassed()
  {
    return valdaRiaReminderPassed;
  }

  public boolean isBirthDayPointsPassed()
  {
    return birthDayPointsPassed;
  }

  public boolean isCollectPointsPassed()
  {
    return collectPointsPassed;
  }

  public boolean isIxriLioSurveyWelcomePartPassed()
  {
    return ixriLioSurveyWelcomePartPassed;
  }

  public boolean isIxriLioSurveyWelcomeNewPassed()
  {
    return ixriLioSurveyWelcomeNewPassed;
  }

  /**
   * Parses a JSON array into an ArrayList of records. The anonymous TypeToken subclass keeps the
   * element type, which erasure would otherwise lose. Gson fills fields by their Java names, so
   * renaming a field drops its saved value.
   */
  public static List<ContextualTutorials> fromString(final String value)
  {
    Gson gson = new Gson();
    java.lang.reflect.Type listType = new TypeToken<ArrayList<ContextualTutorials>>() {}.getType();
    return GsonInstrumentation.fromJson(gson, value, listType);
  }

  /**
   * Inverse of fromString: writes the list as a JSON array keyed by field names.
   */
  public static String toString(final List<ContextualTutorials> tutorials)
  {
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, tutorials);
  }

  /**
   * Routes a Type to its one flag field. A Type with no case, such as
   * REMINDER_TUTORIAL_SET_UP_LENSES, leaves every flag unchanged. Example:
   * updatePassedFlag(COLLECT_POINTS, true) sets only collectPointsPassed.
   */
  private void updatePassedFlag(final Type type, final boolean isPassed)
  {
    switch (type)
    {
      case AFTER_FITTING_SURVEY_WELCOME_NEW:
        ixriLioSurveyWelcomeNewPassed = isPassed;
        break;
      case AFTER_FITTING_SURVEY_WELCOME_PART:
        ixriLioSurveyWelcomePartPassed = isPassed;
        break;
      case COLLECT_POINTS:
        collectPointsPassed = isPassed;
        break;
      case BIRTH_DAY_POINTS:
        birthDayPointsPassed = isPassed;
        break;
      case VISION_PROFILE_REMINDER:
        valdaRiaReminderPassed = isPassed;
        break;
      case VISION_PROFILE_WELCOME:
        valdaRiaWelcomePassed = isPassed;
        break;
      case REMINDER_TOOL_TIP:
        reminderToolTipPassed = isPassed;
        break;
      case ALL_ABOUT_CL:
        allAboutContactCLPassed = isPassed;
        break;
      case MY_LENSES:
        myLensesPassed = isPassed;
        break;
    }
  }

  public void setPassedFlag(final Type type)
  {
    updatePassedFlag(type, true);
  }

  public void resetPassedFlag(final Type type)
  {
    updatePassedFlag(type, false);
  }

  @Override
  public boolean equals(final Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof ContextualTutorials))
    {
      return false;
    }
    final ContextualTutorials that = (ContextualTutorials) o;
    // Two records with the same phone number but different flags are equal.
    return phoneNumber.equals(that.phoneNumber);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(phoneNumber);
  }

  /**
   * Keys for setPassedFlag and resetPassedFlag; constant names differ from the fields they set,
   * e.g. VISION_PROFILE_WELCOME sets valdaRiaWelcomePassed.
   */
  public enum Type
  {
    MY_LENSES,
    ALL_ABOUT_CL,
    REMINDER_TUTORIAL_SET_UP_LENSES,
    REMINDER_TOOL_TIP,
    VISION_PROFILE_WELCOME,
    VISION_PROFILE_REMINDER,
    BIRTH_DAY_POINTS,
    COLLECT_POINTS,
    AFTER_FITTING_SURVEY_WELCOME_NEW,
    AFTER_FITTING_SURVEY_WELCOME_PART,
  }
}
