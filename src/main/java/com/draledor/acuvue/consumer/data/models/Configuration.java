/*
 * Holds one named, per-user configuration entry whose payload is a raw JSON string; the name
 * decides how that payload should be read. The is... checks compare the name with fixed keys. The
 * typed getters parse the same payload again with Gson on every call into one of the nested shapes
 * or AllowedOptics. A getter parses whatever payload is stored, whatever the name, so the name has
 * to be checked first for the parsed result to mean anything. Nothing is cached, so repeated
 * getter calls repeat the parse.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.CollectionUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

@Instrumented
public class Configuration implements Serializable {
    /**
     * Keys that name is matched against with String.equals, so case and hyphens must match
     * exactly.
     */
    private static final String PROMOCODES = "promocodes";
    private static final String FREE_PACKS = "freepacks";
    private static final String CAPTCHA = "captcha";
    private static final String CATARACT_SURGERY = "cataract-surgery";
    private static final String FRIENDS_BANNER = "friends-banner";
    private static final String C2C_PHASES = "c2c-phases";
    private static final String FEEDBACK = "feedback";
    private static final String MMS = "mms";
    private static final String APPSFLYER_EVENTS = "appsflyer-events";
    private static final String PHONE_CALL = "phone-call";
    private static final String KIDS_PROFILE = "kids-profile";
    private static final String VIDEO_CALL = "video-call";
    private static final String MYOPIA_CONTROL = "myopia-control";
    private static final String RELEASE_VERSION = "release-version";
    private static final String VOUCHER_TOTAL_COUNT = "voucher-total-count";
    private static final String EXTERNAL_APPOINTMENTS = "external-appointments";

    private static final String BANNER_AOM1D = "banner-aom1d";

    public long id;

    /**
     * Reads the payload as an ExternalAppointment and returns its group codes, which come from the
     * JSON key allowed-le-group-codes.
     */
    public Set<String> getAllowedGroupCodes() {
        return ((ExternalAppointment) GsonInstrumentation.fromJson(new Gson(), configuration, new TypeToken<ExternalAppointment>() {
        }.getType()))
                .getAllowedLeGroupCodes();
    }

    /**
     * Parses the payload into AllowedOptics; the JSON shape is defined by that type.
     */
    public AllowedOptics getAllowedOptics() {
        return GsonInstrumentation.fromJson(new Gson(), configuration,
                new TypeToken<AllowedOptics>() {
                }.getType());
    }

    public Captcha getCaptcha() {
        return GsonInstrumentation.fromJson(new Gson(), configuration, new TypeToken<Captcha>() {
        }.getType());
    }

    public String getConfiguration() {
        return configuration;
    }

    /**
     * Returns the C2C mode string, or "" when the payload has no mode. Compare the result with the
     * C2CPhase constants.
     */
    public String getMode() {
        return ((C2CPhase) GsonInstrumentation.fromJson(new Gson(), configuration, new TypeToken<C2CPhase>() {
        }.getType()))
                .getMode();
    }

    public String getName() {
        return name;
    }

    /**
     * Fields missing from the payload come back as null in the returned ReleaseVersion.
     */
    public ReleaseVersion getReleaseVersion() {
        return GsonInstrumentation.fromJson(new Gson(), configuration, new TypeToken<ReleaseVersion>() {
        }.getType());
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public boolean isAppsflyerEventsAllowedOptics() {
        return APPSFLYER_EVENTS.equals(name);
    }

    public boolean isBannerAOM1D() {
        return BANNER_AOM1D.equals(name);
    }

    public boolean isC2CPhases() {
        return C2C_PHASES.equals(name);
    }

    public boolean isCaptcha() {
        return CAPTCHA.equals(name);
    }

    public boolean isCataractSurgery() {
        return CATARACT_SURGERY.equals(name);
    }

    public boolean isConfigurationEnabled() {
        return ((Enabled) GsonInstrumentation.fromJson(new Gson(), configuration, new TypeToken<Enabled>() {
        }.getType()))
                .getEnabled();
    }

    public boolean isExternalAppointment() {
        return EXTERNAL_APPOINTMENTS.equals(name);
    }

    public boolean isFeedback() {
        return FEEDBACK.equals(name);
    }

    public boolean isFreepacks() {
        return FREE_PACKS.equals(name);
    }

    public boolean isInviteFriends() {
        return FRIENDS_BANNER.equals(name);
    }

    public boolean isKidsProfile() {
        return KIDS_PROFILE.equals(name);
    }

    public boolean isMMS() {
        return MMS.equals(name);
    }

    public boolean isMyopiaControl() {
        return MYOPIA_CONTROL.equals(name);
    }

    /**
     * Further name keys, checked the same way as the constants above.
     */
    private static final String NEW_YEAR_GAME="ny-game";
    public boolean isNewYearGame() {
        return NEW_YEAR_GAME.equals(name);
    }

    private static final String NOTIFICATION_CENTER = "notification-center";

    public boolean isNotificationCenter() {
        return NOTIFICATION_CENTER.equals(name);
    }

    public boolean isPhoneCallEnabled() {
        return PHONE_CALL.equals(name);
    }

    public boolean isPromoCodes() {
        return PROMOCODES.equals(name);
    }

    public boolean isReleaseVersion() {
        return RELEASE_VERSION.equals(name);
    }

    public boolean isVideoCall() {
        return VIDEO_CALL.equals(name);
    }

    public boolean isVoucherTotalCount() {
        return VOUCHER_TOTAL_COUNT.equals(name);
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        return "Configuration{" +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", configuration='" + configuration + '\'' +
                '}';
    }

    @NonNull
    private String userId;
    private String name;
    /**
     * Raw JSON text, parsed again by each typed getter.
     */
    private String configuration;

    public static class Enabled {
        @Expose
        private boolean enabled = false;

        public boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Captcha settings. enabled stays null when the key is absent, and isEnabled then returns
     * null, so unboxing it needs a null check.
     */
    public static class Captcha {
        @Expose
        @SerializedName("enabled")
        private Boolean enabled;
        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("visibleSmartCaptcha")
        private Boolean visibleSmartCaptcha;

        public Boolean isEnabled() {
            return enabled;
        }

        /**
         * A missing type counts as Google. For example, null or "RECAPTCHA" give true here, while
         * "smartcaptcha" gives false here and true in isYandexCaptcha. Any other value is false in
         * both.
         */
        public Boolean isGoogleCaptcha() {
            return type == null || type.equalsIgnoreCase("reCAPTCHA");
        }

        /**
         * Unlike isEnabled, this maps a missing value to false.
         */
        public Boolean isVisibleSmartCaptcha() {
            return visibleSmartCaptcha != null ? visibleSmartCaptcha : false;
        }

        public Boolean isYandexCaptcha() {
            return type != null && type.equalsIgnoreCase("SmartCaptcha");
        }
    }

    /**
     * The field stays null when the key is absent from the JSON. The getter routes it through
     * CollectionUtils.orEmpty instead of returning it raw.
     */
    public static class ExternalAppointment {
        @Expose
        @SerializedName("allowed-le-group-codes")
        private Set<String> allowedLeGroupCodes = null;

        public Set<String> getAllowedLeGroupCodes() {
            return CollectionUtils.orEmpty(allowedLeGroupCodes);
        }

        public void setAllowedLeGroupCodes(Set<String> allowedLeGroupCodes) {
            this.allowedLeGroupCodes = allowedLeGroupCodes;
        }
    }

    public static class C2CPhase {
        /**
         * Expected values of mode, to be compared with the result of getMode.
         */
        public static final String PARTIAL_MODE = "PARTIAL";
        public static final String FULL_MODE = "FULL";
        public static final String DISABLED_MODE = "DISABLED";

        @Expose
        private String mode = null;

        public String getMode() {
            // Objects.toString turns a null mode into "", so getMode never returns null and equals
            // checks against the constants cannot throw.
            return Objects.toString(mode, "");
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }

    public static class ReleaseVersion {
        /**
         * Both values are kept as raw strings from the JSON keys release-date and android-version;
         * no date or version parsing happens here.
         */
        @Expose
        @SerializedName("release-date")
        private String releaseDate = null;

        @Expose
        @SerializedName("android-version")
        private String appVersion = null;

        /**
         * A single shared instance whose fields are both null.
         */
        public static ReleaseVersion DEFAULT = new ReleaseVersion();

        public String getAppVersion() {
            return appVersion;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }
    }
}
