/*
 * Records one lens fitting for a user: who, at which store, when, how it was fitted, and which
 * brands, kept both as ids and as FittedBrand objects. Two comparators order fittings by creation
 * time. The formatting methods turn that time into display strings through DateTimes or an app
 * string resource. Equality uses the user, store and creation time, not the id.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.DateTimes;

import com.google.gson.annotations.Expose;

import android.content.Context;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.AcuvueApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class Fitting implements Serializable
{
    @NonNull
    @Expose
    private String userId;

    private DateTime createdDateTime;

    @Expose
    @NonNull
    private String id;

    private boolean isAutoFitted;
    private String fitType;

    @Expose
    private List<String> fittedBrandIds;

    private Store store;

    private List<FittedBrand> fittedBrands;

    /**
     * Ascending by creation time; both comparators call compareTo on createdDateTime, so every
     * fitting being sorted needs that value set.
     */
    public static final Comparator<Fitting> SORT_BY_OLDEST_NEWEST = Comparator.comparing(Fitting::getCreatedDateTime);
    /**
     * Descending: the arguments are swapped so the newest comes first.
     */
    public static final Comparator<Fitting> SORT_BY_NEWEST_TO_OLDEST = (o1, o2) -> o2.getCreatedDateTime().compareTo(o1.getCreatedDateTime());

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Fitting))
        {
            return false;
        }
        Fitting fitting = (Fitting) o;
        // The id is left out, so fittings with different ids but the same user, store and time are
        // equal; hashCode uses the same three fields to stay consistent.
        return userId.equals(fitting.userId) &&
                Objects.equals(store, fitting.store) &&
                Objects.equals(createdDateTime, fitting.createdDateTime);
    }

    public DateTime getCreatedDateTime()
    {
        return createdDateTime;
    }

    @NonNull
    public String getId()
    {
        return id;
    }

    public Store getStore()
    {
        return store;
    }

    @NonNull
    public String getUserId()
    {
        return userId;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(userId, store, createdDateTime);
    }

    public void setCreatedDateTime(DateTime createdDateTime)
    {
        this.createdDateTime = createdDateTime;
    }

    public void setId(@NonNull String id)
    {
        this.id = id;
    }

    public void setStore(Store store)
    {
        this.store = store;
    }

    public void setUserId(@NonNull String userId)
    {
        this.userId = userId;
    }

    public boolean isAutoFitted()
    {
        return isAutoFitted;
    }

    public void setAutoFitted(boolean autoFitted)
    {
        isAutoFitted = autoFitted;
    }

    public String getFitType()
    {
        return fitType;
    }

    public void setFitType(String fitType)
    {
        this.fitType = fitType;
    }

    @NonNull
    public List<String> getFittedBrandIds()
    {
        // A missing list gives a new empty list each call, and changes to that list are not stored
        // back.
        return fittedBrandIds == null ? new ArrayList<>() : fittedBrandIds;
    }

    public void setFittedBrandIds(List<String> fittedBrandIds)
    {
        this.fittedBrandIds = fittedBrandIds;
    }

    public List<FittedBrand> getFittedBrands()
    {
        return fittedBrands;
    }

    public void setFittedBrands(List<FittedBrand> fittedBrands)
    {
        this.fittedBrands = fittedBrands;
    }

    @Override
    public String toString()
    {
        return "Fitting{" +
                "userId='" + userId + '\'' +
                ", store=" + store +
                ", createdDateTime=" + createdDateTime +
                ", fitType='" + fitType +
                '\'' +
                '}';
    }

    public String getFittingDateTime()
    {
        return DateTimes.formatLongDateRu(createdDateTime);
    }

    public String getFittingShortDate()
    {
        // Copies createdDateTime into a new DateTime and passes its epoch milliseconds to the
        // dotted date formatter.
        DateTime fitDateLocal = new DateTime(createdDateTime);
        return DateTimes.formatDateDotted(fitDateLocal.getMillis());
    }

    public String getDateString()
    {
        // Takes the application instance as the context, so callers need not pass one; a null time
        // fills the string's argument with "".
        Context context = AcuvueApplication.getInstance();
        return context.getString(2131951841, createdDateTime != null ? DateTimes.formatMonthYear(createdDateTime) : "");
    }
}
