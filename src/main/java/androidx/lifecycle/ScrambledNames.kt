package androidx.lifecycle

// The app's scrambled names for the lifecycle library (LiveData, ViewModel, ...), joined to the real classes.
typealias z_2<T> = LiveData<T>
typealias C_2<T> = MutableLiveData<T>
typealias A_2<T> = MediatorLiveData<T>
typealias D_2<T> = Observer<T>
typealias s_2 = LifecycleOwner
typealias a_2 = AndroidViewModel
typealias d0_2 = ViewModelProvider
typealias d0 = ViewModelProvider

/** Transformations: f = switchMap, d = map. */
object a0_2 {
    @JvmStatic fun <X, Y> f(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(transform)
    @JvmStatic fun <X, Y> d(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
