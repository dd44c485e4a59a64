/*
 * Carries four integer edges through a Parcel: the constructor reads them in the same left, top,
 * right, bottom order that writeToParcel writes, and CREATOR lets the framework rebuild instances.
 */
package rect

import android.os.Parcel
import android.os.Parcelable

class Rect2 : Parcelable {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    constructor(`in`: Parcel) {
        left = `in`.readInt()
        top = `in`.readInt()
        right = `in`.readInt()
        bottom = `in`.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(right)
        dest.writeInt(bottom)
    }

    class RectCreator : Parcelable.Creator<Rect2> {
        override fun createFromParcel(source: Parcel): Rect2 {
            return Rect2(source)
        }

        override fun newArray(size: Int): Array<Rect2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a plain static field, where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: RectCreator = RectCreator()
    }
}
