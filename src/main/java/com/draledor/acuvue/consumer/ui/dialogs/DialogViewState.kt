/*
 * Defines the closed set of dialog states, nine singletons and two data classes holding a date
 * string, each written by hand to be Parcelable so a state can go into a Bundle and come back.
 * Singletons write one int and, when read, consume it and return the same instance, so identity
 * checks still hold after a round trip; the data classes write and read only their date. One
 * singleton also builds QR code bitmaps with the ZXing encoder, and the companion gives
 * screen-facing aliases for several singletons.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * A Bundle stores a Parcelable by its concrete class name and looks up that class's static CREATOR
 * on read, so each subtype declares its own CREATOR instead of sharing one here.
 */
sealed class DialogViewState : Parcelable {
    object StateB : DialogViewState() {
        /**
         * Zero because no subtype writes file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            // The written int is never inspected; what matters is that createFromParcel reads
            // exactly one int back, otherwise later values in the same parcel would be read at the
            // wrong offset.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StateB> = object :
            Parcelable.Creator<StateB> {
            override fun createFromParcel(parcel: Parcel): StateB {
                // The int is read and dropped to keep the parcel position in step, and the
                // existing singleton is returned rather than a new instance.
                parcel.readInt()
                return StateB
            }

            override fun newArray(i: Int): Array<StateB?> = arrayOfNulls(i)
        }
    }

    data class BanUserBlockedMode(val date: String) : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            // date is non-null, so the string written is never null and the !! on read holds for
            // parcels written by this class.
            dest.writeString(this.date)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BanUserBlockedMode> = object :
                Parcelable.Creator<BanUserBlockedMode> {
                override fun createFromParcel(parcel: Parcel): BanUserBlockedMode =
                    BanUserBlockedMode(parcel.readString()!!)

                override fun newArray(i: Int): Array<BanUserBlockedMode?> = arrayOfNulls(i)
            }
        }
    }

    object StateC : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StateC> = object :
            Parcelable.Creator<StateC> {
            override fun createFromParcel(parcel: Parcel): StateC {
                parcel.readInt()
                return StateC
            }

            override fun newArray(i: Int): Array<StateC?> = arrayOfNulls(i)
        }
    }

    object StateE : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StateE> = object :
            Parcelable.Creator<StateE> {
            override fun createFromParcel(parcel: Parcel): StateE {
                parcel.readInt()
                return StateE
            }

            override fun newArray(i: Int): Array<StateE?> = arrayOfNulls(i)
        }
    }

    object StateF : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StateF> = object :
            Parcelable.Creator<StateF> {
            override fun createFromParcel(parcel: Parcel): StateF {
                parcel.readInt()
                return StateF
            }

            override fun newArray(i: Int): Array<StateF?> = arrayOfNulls(i)
        }
    }

    object StateG : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StateG> = object :
            Parcelable.Creator<StateG> {
            override fun createFromParcel(parcel: Parcel): StateG {
                parcel.readInt()
                return StateG
            }

            override fun newArray(i: Int): Array<StateG?> = arrayOfNulls(i)
        }
    }

    object StateH : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StateH> = object :
            Parcelable.Creator<StateH> {
            override fun createFromParcel(parcel: Parcel): StateH {
                parcel.readInt()
                return StateH
            }

            override fun newArray(i: Int): Array<StateH?> = arrayOfNulls(i)
        }
    }

    /**
     * Same parcel layout as BanUserBlockedMode: one string and nothing else.
     */
    data class LoginBanTimedMode(val date: String) : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeString(this.date)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoginBanTimedMode> = object :
                Parcelable.Creator<LoginBanTimedMode> {
                override fun createFromParcel(parcel: Parcel): LoginBanTimedMode =
                    LoginBanTimedMode(parcel.readString()!!)

                override fun newArray(i: Int): Array<LoginBanTimedMode?> = arrayOfNulls(i)
            }
        }
    }

    object StateJ : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StateJ> = object :
            Parcelable.Creator<StateJ> {
            override fun createFromParcel(parcel: Parcel): StateJ {
                parcel.readInt()
                return StateJ
            }

            override fun newArray(i: Int): Array<StateJ?> = arrayOfNulls(i)
        }
    }

    object BarcodeType : DialogViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeType> = object :
            Parcelable.Creator<BarcodeType> {
            override fun createFromParcel(parcel: Parcel): BarcodeType {
                parcel.readInt()
                return BarcodeType
            }

            override fun newArray(i: Int): Array<BarcodeType?> = arrayOfNulls(i)
        }
    }

    object QrCodeState : DialogViewState() {
        override fun describeContents(): Int = 0

        /**
         * Encodes data as a QR code at the requested size and returns a new bitmap; it keeps no
         * state and does not depend on the current dialog state.
         */
        fun generateQrBitmap(
            primaryColor: Int,
            backgroundColor: Int,
            qrCodeSize: Int,
            data: String?
        ): Bitmap {
            val barcodeEncoder = com.journeyapps.barcodescanner.BarcodeEncoder()
            val bitMatrix = barcodeEncoder.encode(data, com.google.zxing.BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize)
            // The bitmap side comes from the matrix width rather than qrCodeSize, and the same
            // value bounds both loop axes, so the code relies on the encoder returning a square
            // matrix.
            val rawSize = bitMatrix.width
            // RGB_565 stores 16 bits per pixel with no alpha, so a translucent colour is drawn
            // opaque and channels lose low bits; opaque black 0xFF000000 and white 0xFFFFFFFF come
            // through exactly.
            val bitmap = Bitmap.createBitmap(rawSize, rawSize, Bitmap.Config.RGB_565)

            // Each set matrix cell is drawn in the primary colour, the rest in the background colour.
            for (x in 0 until rawSize) {
                for (y in 0 until rawSize) {
                    // setPixel takes column then row, so matrix cell (x, y) lands at column y, row
                    // x; a 512-pixel matrix means 262,144 setPixel calls.
                    bitmap.setPixel(y, x, if (bitMatrix.get(x, y)) primaryColor else backgroundColor)
                }
            }

            return bitmap
        }

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeState> = object :
            Parcelable.Creator<QrCodeState> {
            override fun createFromParcel(parcel: Parcel): QrCodeState {
                parcel.readInt()
                return QrCodeState
            }

            override fun newArray(i: Int): Array<QrCodeState?> = arrayOfNulls(i)
        }
    }

    /** The names screens open the dialog with. */
    companion object {
        /**
         * Each alias is a getter returning an existing singleton, so a state taken from here is
         * the named subtype itself; INITIAL and Initial differ only in case yet give StateF and
         * StateE.
         */
        val Default: DialogViewState get() = StateJ
        val INITIAL: DialogViewState get() = StateF
        val Initial: DialogViewState get() = StateE
        val UsageLimitReached: DialogViewState get() = StateH
        val ValidCode: DialogViewState get() = StateB
        val ReferFriend: DialogViewState get() = StateC
    }
}
