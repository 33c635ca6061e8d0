/*
 * Describes the four states of a promo tab as a sealed hierarchy that can travel in a Parcel. Two
 * classes wrap an AdvertisingState, compare and hash by it, and write it as a nested parcelable.
 * Two singletons carry no data and write a single placeholder int. Each type supplies its own
 * CREATOR so the platform can rebuild it, and PromoTabViewStateListener.dispatch turns any of them
 * into a callback.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Parcel
import android.os.Parcelable
import app.account.dialogs.AdvertisingState

sealed class PromoTabViewState: Parcelable {

    /**
     * Equality ignores identity and depends only on the wrapped model, so two instances around
     * equal models are equal.
     */
    class LoggedFreshFromPromoTabMode(val tabOnClickReturnStatesModel: AdvertisingState) : PromoTabViewState(){
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoggedFreshFromPromoTabMode) return false
            if (tabOnClickReturnStatesModel != other.tabOnClickReturnStatesModel) return false
            return true
        }

        override fun hashCode(): Int {
            return tabOnClickReturnStatesModel.hashCode()
        }

        override fun toString(): String {
            return "LoggedFreshFromPromoTabMode(tabOnClickReturnStatesModel=$tabOnClickReturnStatesModel)"
        }

        /**
         * createFromParcel reads back exactly this one parcelable, so the write and read sides
         * must stay in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(tabOnClickReturnStatesModel, flags)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on this class,
         * which is where the platform looks for it.
         */
        companion object CREATOR : Parcelable.Creator<LoggedFreshFromPromoTabMode> {
            override fun createFromParcel(parcel: Parcel): LoggedFreshFromPromoTabMode {
                // The class loader lets the Parcel find the AdvertisingState class when reading it
                // back.
                val model = parcel.readParcelable<AdvertisingState>(LoggedFreshFromPromoTabMode::class.java.classLoader)
                return LoggedFreshFromPromoTabMode(model!!)
            }

            override fun newArray(size: Int): Array<LoggedFreshFromPromoTabMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    object LoadingState : PromoTabViewState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int is a placeholder: the creator reads and discards it, so both sides consume
            // the same bytes.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingState> = object : Parcelable.Creator<LoadingState> {
            override fun createFromParcel(parcel: Parcel): LoadingState {
                parcel.readInt()
                // Returning the existing object keeps one instance, so identity and equality
                // checks against LoadingState still hold after unparceling.
                return LoadingState
            }

            override fun newArray(size: Int): Array<LoadingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    class LoggedActiveFromPromoTabMode(val tabOnClickReturnStatesModel: AdvertisingState) : PromoTabViewState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoggedActiveFromPromoTabMode) return false
            if (tabOnClickReturnStatesModel != other.tabOnClickReturnStatesModel) return false
            return true
        }

        override fun hashCode(): Int {
            return tabOnClickReturnStatesModel.hashCode()
        }

        override fun toString(): String {
            return "LoggedActiveFromPromoTabMode(tabOnClickReturnStatesModel=$tabOnClickReturnStatesModel)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(tabOnClickReturnStatesModel, flags)
        }

        companion object CREATOR : Parcelable.Creator<LoggedActiveFromPromoTabMode> {
            override fun createFromParcel(parcel: Parcel): LoggedActiveFromPromoTabMode {
                val model = parcel.readParcelable<AdvertisingState>(LoggedActiveFromPromoTabMode::class.java.classLoader)
                return LoggedActiveFromPromoTabMode(model!!)
            }

            override fun newArray(size: Int): Array<LoggedActiveFromPromoTabMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    object EmptyState : PromoTabViewState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyState> = object : Parcelable.Creator<EmptyState> {
            override fun createFromParcel(parcel: Parcel): EmptyState {
                parcel.readInt()
                return EmptyState
            }

            override fun newArray(size: Int): Array<EmptyState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
