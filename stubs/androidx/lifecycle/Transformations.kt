// Stand-in for lifecycle-livedata-ktx (not served): the LiveData.map extension over Transformations.map.
@file:JvmName("TransformationsKt")

package androidx.lifecycle

inline fun <X, Y> LiveData<X>.map(crossinline transform: (X) -> Y): LiveData<Y> =
    Transformations.map(this) { transform(it) }
