/*
 * Defines the four splash modes as a sealed, Parcelable hierarchy, so a mode can travel in a
 * fragment argument Bundle. The three stateless modes are singletons that write one placeholder
 * int and read it back, always returning the same object. CmsPageMode carries a Banner, which is
 * written and read as a nested Parcelable.
 */
package com.draledor.acuvue.consumer.ui.splash

import android.os.Parcel
import android.os.Parcelable
import com.draledor.acuvue.consumer.data.models.Banner

sealed class SplashViewState : Parcelable {

    data object StartMode : SplashViewState() {
        @JvmField
        val CREATOR: Parcelable.Creator<StartMode> = object : Parcelable.Creator<StartMode> {

            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { StartMode }

            override fun newArray(size: Int) = arrayOfNulls<StartMode>(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0
    }

    data object RhombusMode : SplashViewState() {
        @JvmField
        val CREATOR: Parcelable.Creator<RhombusMode> = object : Parcelable.Creator<RhombusMode> {

            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { RhombusMode }

            override fun newArray(size: Int) = arrayOfNulls<RhombusMode>(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0
    }

    data object InfiniteMode : SplashViewState() {
        @JvmField
        val CREATOR: Parcelable.Creator<InfiniteMode> = object : Parcelable.Creator<InfiniteMode> {

            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { InfiniteMode }

            override fun newArray(size: Int) = arrayOfNulls<InfiniteMode>(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0
    }

    data class CmsPageMode(val banner: Banner) : SplashViewState() {

        /**
         * Naming the companion CREATOR gives CmsPageMode the static field Android looks up when
         * unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<CmsPageMode> {
            /**
             * Reads the banner with this class's loader, matching writeParcelable below; a null
             * banner in the parcel throws at the !!.
             */
            override fun createFromParcel(parcel: Parcel): CmsPageMode = CmsPageMode(parcel.readParcelable<Banner>(CmsPageMode::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<CmsPageMode?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(banner, flags)

        override fun describeContents() = 0
    }
}
